/*
 * Sends plain text through a share chooser. The text is share_text, a space, then store_link
 * followed by this app's package name, so the link leads to this app's own listing.
 */
package setting;

import android.content.Intent;
import android.view.View;

import com.ixvoro.socialmedia.R;

/**
 * Share row: a share chooser with a line and the app's store link.
 */
class ShareClickListener implements View.OnClickListener {
    final SettingPage page;

    ShareClickListener(SettingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, page.getString(R.string.share_text) + " "
                + page.getString(R.string.store_link) + page.getPackageName());
        page.startActivity(Intent.createChooser(share, "Share via"));
    }
}
