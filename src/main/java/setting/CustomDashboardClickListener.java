package setting;

import android.content.Intent;
import android.view.View;

/**
 * Custom dashboard row: opens the choice of sites.
 */
class CustomDashboardClickListener implements View.OnClickListener {
    final SettingPage page;

    CustomDashboardClickListener(SettingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.startActivity(new Intent(page, SelectionPage.class));
    }
}
