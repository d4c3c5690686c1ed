/*
 * Opens the call blocker app's store page through a view intent. The link is the market_details
 * prefix with the call_blocker_id string appended.
 */
package setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvoro.socialmedia.R;

/**
 * Call blocker row: that app's page in the store.
 */
class CallBlockerClickListener implements View.OnClickListener {
    final SettingPage page;

    CallBlockerClickListener(SettingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.getString(R.string.market_details) + page.getString(R.string.call_blocker_id))));
    }
}
