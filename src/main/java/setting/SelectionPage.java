package setting;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.ixvoro.socialmedia.R;

import java.util.ArrayList;

import adapter.SelectionAdapter;
import database.SelectionDbHelper;
import model.SelectionItem;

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
        this.items = loadItems();
        listView = (ListView) findViewById(R.id.listView);
        this.adapter = new SelectionAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SelectionItemClickListener(this));

    }

    private ArrayList<SelectionItem> loadItems() {
        ArrayList<SelectionItem> items = new ArrayList<SelectionItem>();
        db = new SelectionDbHelper(this);
        Cursor cursor = db.queryItems();
        int count = cursor.getCount();
        if (count != 0) {
            if (cursor.moveToFirst()) {
                do {
                    items.add(new SelectionItem(cursor.getString(0), cursor.getBlob(2), cursor.getString(3), cursor.getString(1), cursor.getString(4)));

                } while (cursor.moveToNext());
            }

        }
        return items;
    }

}
