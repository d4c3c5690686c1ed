/*
 * Opens a mail app with a SENDTO intent whose mailto: URI carries the feedback_mail address, and
 * uses the app name as the subject. A mailto URI with SENDTO limits the handlers to mail apps.
 */
package setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvoro.socialmedia.R;

/**
 * Feedback row: an e-mail to the feedback address.
 */
class FeedbackClickListener implements View.OnClickListener {
    final SettingPage page;

    FeedbackClickListener(SettingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + page.getString(R.string.feedback_mail)));
        mail.putExtra(Intent.EXTRA_SUBJECT, page.getString(R.string.app_name));
        page.startActivity(mail);
    }
}
