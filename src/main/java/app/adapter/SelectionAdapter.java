/*
 * Binds a list of SelectionItem values to rows inflated from selection_row, reusing a recycled row
 * when the list view offers one. The list is kept as passed, so edits to it show once the adapter
 * is told its data changed.
 */
package app.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvoro.socialmedia.R;

import java.util.ArrayList;

import app.model.SelectionItem;

/**
 * One row a site: its icon, its title and a mark that shows whether it is chosen.
 */
public class SelectionAdapter extends BaseAdapter {

	private final Context context;
	private final ArrayList<SelectionItem> items;

	public SelectionAdapter(Context context, ArrayList<SelectionItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions: the row at position 3 has id 3.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already has the three child views, so only a null convertView costs an
		// inflation.
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.selection_row, parent, false);
		// The checkbox is ticked only when the record is exactly "true"; "false", null or any
		// other text leaves it unticked.
		SelectionItem item = items.get(position);
		// The whole byte array is decoded, from offset 0 for image.length bytes; a null array
		// would throw at image.length.
		byte[] image = item.getImage();
		((ImageView) row.findViewById(R.id.icon)).setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
		((TextView) row.findViewById(R.id.title)).setText(item.getTitle());
		((CheckBox) row.findViewById(R.id.chosen)).setChecked("true".equals(item.getRecord()));
		return row;
	}
}
