package setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvoro.socialmedia.R;

/**
 * All apps row: the store's search for the maker's apps.
 */
class AllAppsClickListener implements View.OnClickListener {
    final SettingPage page;

    AllAppsClickListener(SettingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.getString(R.string.all_apps_uri))));
    }
}
