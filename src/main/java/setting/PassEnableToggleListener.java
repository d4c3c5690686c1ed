package setting;

import android.widget.CompoundButton;

import com.ixvoro.socialmedia.R;

/**
 * The enable toggle: stores the choice and colours the password label as onCreate does.
 */
class PassEnableToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SettingPage page;

    PassEnableToggleListener(SettingPage page) {
        this.page = page;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        page.savePassEnableToggle(isChecked);
        page.passwordText.setTextColor(page.getResources().getColor(isChecked ? R.color.greencolor : R.color.transparent));
    }
}
