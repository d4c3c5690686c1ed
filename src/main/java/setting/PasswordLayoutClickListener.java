package setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.common.AppConfig;
import password.PasswordChange;

/**
 * Password row: opens PasswordChange, to change the password when one is active, else to set one.
 */
class PasswordLayoutClickListener implements View.OnClickListener {
    final SettingPage page;

    PasswordLayoutClickListener(SettingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        AppConfig.changePasswordRequested = page.getSharedPreferences("STARTAPP", Context.MODE_PRIVATE)
                .getBoolean("PasswordActivation", false);
        page.startActivity(new Intent(page, PasswordChange.class));
    }
}
