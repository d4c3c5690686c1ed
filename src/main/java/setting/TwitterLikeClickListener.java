/*
 * Opens the twitter_url string through a view intent, so the user can reach and follow the app's
 * page.
 */
package setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvoro.socialmedia.R;

/**
 * Twitter row: the app's page to follow.
 */
class TwitterLikeClickListener implements View.OnClickListener {
    final SettingPage page;

    TwitterLikeClickListener(SettingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.getString(R.string.twitter_url))));
    }
}
