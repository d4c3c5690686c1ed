/*
 * Stores a list of apps in one SQLite table of "socialmedia.db", one row per app holding its name,
 * a record flag string, PNG image bytes, color codes and a URL. insertApp adds rows and
 * updateStatus rewrites the record flag by app name. The two query methods return cursors over
 * either the rows whose record is 'true' or all rows. Each call opens the database through the
 * helper and keeps it in the database field.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.ByteArrayOutputStream;

public class SelectionDbHelper extends SQLiteOpenHelper {
	
	private String tableName = "app_list";
	private SQLiteDatabase database;
	
	public SelectionDbHelper(Context context) {
		super(context, "socialmedia.db", null, 1);	
	}
	
	@Override
	public void onCreate(SQLiteDatabase database) {
		// SQLite column types are only affinities, so the PNG bytes put into image are stored as a
		// blob despite the TEXT declaration.
		database.execSQL("create table " + this.tableName + " (app_name TEXT NOT NULL, record TEXT, image TEXT,color_codes TEXT,url TEXT)");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// Any version change drops the table and recreates it empty, so every stored row is lost.
		database.execSQL("DROP TABLE IF EXISTS " + tableName);
		onCreate(database);
	}
	
	public void insertApp(String appName, String status, Drawable image, String colorCodes, String url) {
		this.database = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// image must be a BitmapDrawable; any other Drawable makes this cast throw
		// ClassCastException.
		Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		values.put("app_name", appName);
		values.put("record", status);
		values.put("image", stream.toByteArray());
		values.put("color_codes",colorCodes);
		values.put("url",url);
		
		this.database.insert(this.tableName, null, values);
	}
	
	public void updateStatus(String appName, String status) {
		this.database = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("record", status);
		
		// app_name is not unique, so every row with that name is updated; the returned count is 0
		// when no row matches.
		int affectedRow = this.database.update(this.tableName, values, "app_name=?", new String[]{appName});
		Log.e("STATUS","status is "+affectedRow+"    appName  "+appName+"  status   "+status);
		}
	
	public Cursor getRecordedApps() {
		this.database = this.getReadableDatabase();
		// Matches only the exact text 'true', so a status must be stored as "true" to be counted
		// as recorded.
		return this.database.rawQuery("select * from " + this.tableName + " where record='true'", null);
	}
	
	public Cursor getAllApps() {
		this.database = this.getReadableDatabase();
		return this.database.rawQuery("select * from " + this.tableName, null);
	}
}
