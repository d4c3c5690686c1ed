/*
 * Shows the main screen. On creation it seeds the site table on first run, wires the list tap and
 * the settings button, prepares an interstitial ad and asks for storage read permission. Each
 * resume reloads the chosen sites into the list, adds one to a visit count stored in the STARTAPP
 * preferences, and starts an ad load unless one is loading or loaded. The database helper opened
 * in onCreate serves both paths and is closed in onDestroy.
 */
package com.ixvoro.socialmedia;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import app.adapter.SelectionAdapter;
import app.database.SelectionDbHelper;
import app.model.SelectionItem;
import setting.SelectionPage;

/**
 * The main screen: the chosen sites, a tap opening one in LoginPage, and the settings button.
 */
public class MainActivity extends PermissionActivity {

	static final int STORAGE_REQUEST = 1;

	public static boolean launchedFromAd = false;
	// Set by SplashTimer: true when the start-up lock was asked for.
	public static boolean passwordEnabled = false;
	public static String themeColor = "#3F51B5";

	Context context;
	Intent intent;
	ArrayList<SelectionItem> items;
	/**
	 * The stored visit count after this resume's increment; the first resume on a fresh install
	 * gives 1.
	 */
	int clickCount;
	InterstitialAd interstitialAd;
	SharedPreferences prefs;
	private SelectionDbHelper db;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the platform rejects them.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		context = this;
		db = new SelectionDbHelper(this);
		// The cursor is used only for its row count and is closed right after, whether or not
		// seeding ran.
		Cursor allApps = db.getAllApps();
		// Seeding runs only while the table is empty.
		if (allApps.getCount() == 0) {
			insertFirstData();
		}
		allApps.close();
		listView = (ListView) findViewById(R.id.listView);
		listView.setOnItemClickListener(new ListItemClickListener(this));
		findViewById(R.id.btn_setting).setOnClickListener(new SettingButtonListener(this));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_adds));
		interstitialAd.setAdListener(new InterstitialAdLauncher(this));

		// The page's file upload reads external storage.
		requestPermissionsWithRationale(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
				PackageManager.PERMISSION_GRANTED, STORAGE_REQUEST);
	}

	/**
	 * Fills app_list once with the sites of the resource arrays, each chosen.
	 */
	private void insertFirstData() {
		Resources res = getResources();
		String[] names = res.getStringArray(R.array.site_names);
		String[] colors = res.getStringArray(R.array.site_colors);
		String[] urls = res.getStringArray(R.array.site_urls);
		TypedArray icons = res.obtainTypedArray(R.array.site_icons);
		// All four arrays are read by the same index, so they must share one order and be at least
		// as long as site_names.
		for (int i = 0; i < names.length; i++) {
			db.insertApp(names[i], "true", icons.getDrawable(i), colors[i], urls[i]);
		}
		// A TypedArray must be recycled once read.
		icons.recycle();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on each return, so the dashboard's choices show.
		items = SelectionPage.loadItems(db.getRecordedApps());
		listView.setAdapter(new SelectionAdapter(this, items));

		prefs = getSharedPreferences("STARTAPP", Context.MODE_PRIVATE);
		// The stored count is read, raised by one and written back: a stored 2 becomes 3. commit
		// writes synchronously, so the new value is on disk when onResume returns.
		clickCount = prefs.getInt("AddCount", 0) + 1;
		prefs.edit().putInt("AddCount", clickCount).commit();

		// No load starts while one is pending or an ad is already waiting, so repeated returns do
		// not stack requests.
		if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}

	@Override
	protected void onDestroy() {
		// Releases the helper that onCreate opened.
		db.close();
		super.onDestroy();
	}

	/**
	 * Tells that there is no connection.
	 */
	void showConnectionError() {
		// With a null button listener, OK only dismisses the dialog.
		new AlertDialog.Builder(this)
				.setMessage(R.string.internet)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}

	/**
	 * Nothing further runs once storage access is granted.
	 */
	@Override
	public void onPermissionGranted(int requestCode) {
	}
}
