package setting;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import app.model.SelectionItem;

/**
 * A tap flips the site between chosen ("true") and not ("false"), stores it and redraws the row.
 */
class SelectionItemClickListener implements AdapterView.OnItemClickListener {
    final SelectionPage page;

    SelectionItemClickListener(SelectionPage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectionItem item = page.items.get(position);
        item.setRecord("true".equals(item.getRecord()) ? "false" : "true");
        page.db.updateStatus(item.getTitle(), item.getRecord());
        ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
    }
}
