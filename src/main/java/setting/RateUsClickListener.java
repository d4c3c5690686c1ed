package setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvoro.socialmedia.R;

/**
 * Rate us row: opens this app's page in the store.
 */
class RateUsClickListener implements View.OnClickListener {
    final SettingPage page;

    RateUsClickListener(SettingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.getString(R.string.market_details) + page.getPackageName())));
    }
}
