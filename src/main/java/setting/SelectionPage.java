/*
 * Lists the rows returned by SelectionDbHelper.getAllApps in a ListView through SelectionAdapter,
 * and hands item clicks to SelectionItemClickListener. onCreate opens the helper, turns its cursor
 * into SelectionItem objects with loadItems, and binds them to the list. onDestroy closes the
 * helper.
 */
package setting;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.ixvoro.socialmedia.R;

import java.util.ArrayList;

import app.adapter.SelectionAdapter;
import app.database.SelectionDbHelper;
import app.model.SelectionItem;

public class SelectionPage extends Activity {

    ArrayList<SelectionItem> items;
    SelectionDbHelper db;
    SelectionItem item;
    private SelectionAdapter adapter;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_selection_page);
        // The helper stays open for the life of the activity and is closed in onDestroy.
        db = new SelectionDbHelper(this);
        this.items = loadItems(db.getAllApps());
        listView = (ListView) findViewById(R.id.listView);
        this.adapter = new SelectionAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SelectionItemClickListener(this));

    }

    @Override
    protected void onDestroy() {
        db.close();
        super.onDestroy();
    }

    /**
     * Reads the rows of an app_list cursor in their order, then closes it; MainActivity reads its list this way too.
     */
    public static ArrayList<SelectionItem> loadItems(Cursor cursor) {
        ArrayList<SelectionItem> items = new ArrayList<SelectionItem>();
        // An empty cursor skips the read loop, but it is still closed and an empty list is
        // returned.
        int count = cursor.getCount();
        if (count != 0) {
            if (cursor.moveToFirst()) {
                do {
                    // Columns are taken by position, 0, 2 (a blob), 3, 1 and 4, in the
                    // constructor's argument order. Reordering the query's columns would change
                    // what each field holds.
                    items.add(new SelectionItem(cursor.getString(0), cursor.getBlob(2), cursor.getString(3), cursor.getString(1), cursor.getString(4)));

                } while (cursor.moveToNext());
            }

        }
        // loadItems closes the cursor itself, so callers must not use it afterwards.
        cursor.close();
        return items;
    }

}
