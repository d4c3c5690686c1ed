/*
 * Opens the like_url string through a view intent, letting the system choose a browser or an app
 * that handles the link.
 */
package setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvoro.socialmedia.R;

/**
 * Like row: the app's page to like.
 */
class LikeClickListener implements View.OnClickListener {
    final SettingPage page;

    LikeClickListener(SettingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.getString(R.string.like_url))));
    }
}
