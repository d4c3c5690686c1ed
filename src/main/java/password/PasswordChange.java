/*
 * Four-symbol keypad screen with three jobs: check a stored password before opening MainActivity,
 * change it (current, new, confirm), or set a first one (new, confirm). onCreate picks the mode
 * from AppConfig.changePasswordRequested and from whether a password is stored. Each key press
 * goes through onClick to enterDigit, which fills the first empty box. Once the fourth box is
 * filled, enterDigit acts on the four collected symbols according to verifyMode and stage. The
 * boxes only show asterisks while digit1 to digit4 hold the symbols, and clearInputs resets both
 * together. A wrong entry blinks the boxes, vibrates, and starts AnimationClearThread to stop the
 * blinking.
 */
package password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.ixvoro.socialmedia.MainActivity;
import com.ixvoro.socialmedia.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import app.common.AppConfig;
import app.common.ToastHelper;
import app.prefs.PreferenceStore;

import java.util.ArrayList;

import setting.SettingPage;

public class PasswordChange extends Activity implements View.OnClickListener {
    /**
     * Steps of the entry flow. enterDigit moves CHANGE_PASSWORD or OLD to NEW once the stored
     * password matches, and moves NEW to CONFIRM after any four symbols.
     */
    private enum PasswordStage {
        OLD, // check old password
        NEW,//enter new password
        CONFIRM, //confirm password
        CHANGE_PASSWORD  // change password
    }

    private PasswordStage stage;
    private Button button0;
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    private Button button9;
    private Button hintButton;
    private Button deleteButton;
    private Button hashButton;
    private Button dollarButton;
    private Button starButton;
    private Button passwordBox1;
    private Button passwordBox2;
    private Button passwordBox3;
    private Button passwordBox4;
    private TextView promptView;
    private NativeExpressAdView adView;
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;
    boolean pendingChange = false;
    ArrayList<String> history = new ArrayList<String>();
    /**
     * Symbols typed into boxes 1 to 4, in order. The boxes only display an asterisk, so these
     * fields are the only record of what was entered.
     */
    String digit1 = "";
    String digit2 = "";
    String digit3 = "";
    String digit4 = "";
    private boolean changeMode = false;
    /**
     * When true, enterDigit compares the four symbols with the stored password and opens
     * MainActivity on a match, without looking at stage.
     */
    private boolean verifyMode = false;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lock_screen);

        passwordBox1 = (Button) findViewById(R.id.btn_passwd1);
        passwordBox2 = (Button) findViewById(R.id.btn_passwd2);
        passwordBox3 = (Button) findViewById(R.id.btn_passwd3);
        passwordBox4 = (Button) findViewById(R.id.btn_passwd4);
        button0 = (Button) findViewById(R.id.btn_num0);
        button1 = (Button) findViewById(R.id.btn_num1);
        button2 = (Button) findViewById(R.id.btn_num2);
        button3 = (Button) findViewById(R.id.btn_num3);
        button4 = (Button) findViewById(R.id.btn_num4);
        button5 = (Button) findViewById(R.id.btn_num5);
        button6 = (Button) findViewById(R.id.btn_num6);
        button7 = (Button) findViewById(R.id.btn_num7);
        button8 = (Button) findViewById(R.id.btn_num8);
        button9 = (Button) findViewById(R.id.btn_num9);
        hashButton = (Button) findViewById(R.id.btn_hax);
        dollarButton = (Button) findViewById(R.id.btn_doller);
        starButton = (Button) findViewById(R.id.btn_star);
        hintButton = (Button) findViewById(R.id.btn_hint);
        deleteButton = (Button) findViewById(R.id.btn_del);
        promptView = (TextView) findViewById(R.id.txtPleaseEnterPassword);


        // All fifteen keys share this activity as their listener; onClick tells them apart by view
        // id.
        button0.setOnClickListener(this);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);
        hintButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        hashButton.setOnClickListener(this);
        dollarButton.setOnClickListener(this);
        starButton.setOnClickListener(this);
        // Reads the saved password once for the mode choice; enterDigit builds its own store later
        // to read the current value.
        PreferenceStore store = new PreferenceStore(this);
        // Change mode takes priority and consumes the one-shot flag, so PasswordChange opens in
        // change mode only after SettingPage raises it again.
        if (AppConfig.changePasswordRequested) {
            this.changeMode = true;
            AppConfig.changePasswordRequested = false;
            // The current password is asked for first, under the CHANGE_PASSWORD stage.
            stage=PasswordStage.CHANGE_PASSWORD;
            promptView.setText(getResources().getString(R.string.old_password));
        } else if (!store.getPassword().equals("00000")) {
            // a password is already set: ask for it before unlocking
            loadNativeAd();
            // With a password stored, stage stays NEW but verifyMode makes enterDigit check the
            // entry instead of saving it. The native ad is loaded only in this branch, so adView
            // stays null otherwise and the lifecycle methods skip it.
            stage = PasswordStage.NEW;
            promptView.setText(getResources().getString(R.string.enter_password));
            verifyMode = true;
        } else
            stage = PasswordStage.NEW;
    }


    @Override
    public void onClick(View v) {
        // Each key passes its own label text, so what is collected is whatever that button
        // displays.
        switch (v.getId()) {

            case R.id.btn_num1:
                enterDigit(button1.getText().toString());
                break;
            case R.id.btn_num2:
                enterDigit(button2.getText().toString());
                break;
            case R.id.btn_num3:
                enterDigit(button3.getText().toString());
                break;
            case R.id.btn_num4:
                enterDigit(button4.getText().toString());
                break;
            case R.id.btn_num5:
                enterDigit(button5.getText().toString());
                break;
            case R.id.btn_num6:
                enterDigit(button6.getText().toString());
                break;
            case R.id.btn_num7:
                enterDigit(button7.getText().toString());
                break;
            case R.id.btn_num8:
                enterDigit(button8.getText().toString());
                break;
            case R.id.btn_num9:
                enterDigit(button9.getText().toString());
                break;
            case R.id.btn_hax:
                enterDigit(hashButton.getText().toString());
                break;
            case R.id.btn_doller:
                enterDigit(dollarButton.getText().toString());
                break;
            case R.id.btn_star:
                enterDigit(starButton.getText().toString());
                break;
            // The hint key wipes all four boxes and the collected symbols.
            case R.id.btn_hint:
                this.clearInputs();
                break;
            case R.id.btn_num0:
                enterDigit(button0.getText().toString());
                break;
            // Delete empties the last filled box.
            case R.id.btn_del:

                // Boxes are searched from 4 back to 1. The matching digit field keeps its old
                // symbol, but it is overwritten when that box is filled again, because enterDigit
                // writes the digit before marking the box. Example: with boxes 1 to 3 filled,
                // delete empties box 3, and the next key replaces digit3.
                if (!passwordBox4.getText().toString().equalsIgnoreCase("")) {
                    passwordBox4.setText("");
                } else if (!passwordBox3.getText().toString().equalsIgnoreCase("")) {
                    passwordBox3.setText("");
                } else if (!passwordBox2.getText().toString().equalsIgnoreCase("")) {
                    passwordBox2.setText("");
                } else if (!passwordBox1.getText().toString().equalsIgnoreCase("")) {
                    passwordBox1.setText("");
                }
                break;
        }
    }

    /**
     * handle digit inputs and check for valid password action
     *
     * @param buffer symbol of the pressed key
     */
    void enterDigit(String buffer) {
        // Boxes are tested in order 1 to 4, so each press fills the lowest empty box and stores
        // its symbol in the matching digit field.
        if (passwordBox1.getText().toString().equalsIgnoreCase("")) {
            digit1 = buffer;
            passwordBox1.setText("*");
        } else if (passwordBox2.getText().toString().equalsIgnoreCase("")) {
            digit2 = buffer;
            passwordBox2.setText("*");

        } else if (passwordBox3.getText().toString().equalsIgnoreCase("")) {
            digit3 = buffer;
            passwordBox3.setText("*");
        } else if (passwordBox4.getText().toString().equalsIgnoreCase("")) {
            digit4 = buffer;
            passwordBox4.setText("*");
        }

        // The entry is acted on only once box 4 holds a symbol, that is after four presses.
        if (!passwordBox4.getText().toString().equalsIgnoreCase("")) {
            // Example: buttons labelled 1, 2, 3 and 4 pressed in that order give "1234".
            String inputPassword = digit1 + digit2 + digit3 + digit4;
            // A fresh store is built so the comparison uses the password saved at this moment.
            PreferenceStore store = new PreferenceStore(this);
            // verifyMode is checked before stage, so during verification the stage value plays no
            // part.
            if (verifyMode) {
                if (store.getPassword().equals(inputPassword)) {
                    // Marks the session unlocked in the shared static state before opening
                    // MainActivity.
                    AppConfig.unlocked = true;
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    verifyMode = false;
                } else {
                    // Wrong password: blink, vibrate and clear, so the next attempt starts again
                    // at box 1.
                    shakeAndReset();
                    ToastHelper.showToast(getApplicationContext(), getResources().getString(R.string.correct_password));
                }
            }
            else if (stage == PasswordStage.CHANGE_PASSWORD){
                // In the change flow the current password must match before a new one is accepted.
                if (store.getPassword().equals(inputPassword)) {
                    // From NEW, the next four symbols become the candidate, and confirmation
                    // follows.
                    stage = PasswordStage.NEW;
                    promptView.setText(getResources().getString(R.string.new_password));
                    clearInputs();
                    // newPassword briefly holds the current password; the NEW branch overwrites it
                    // with the next entry.
                    newPassword = inputPassword;
                } else {
                    shakeAndReset();

                    ToastHelper.showToast(getApplicationContext(), getResources().getString(R.string.correct_password));
                }
            }
            else if (stage == PasswordStage.OLD && inputPassword.equalsIgnoreCase(store.getPassword())) {
                // The OLD stage advances only on a case-insensitive match; a mismatch falls
                // through to the final else.
                clearInputs();
                this.oldPassword = inputPassword;
                promptView.setText(getResources().getString(R.string.new_password));
                stage = PasswordStage.NEW;
            }

            else if (stage == PasswordStage.NEW) {
                // Any four symbols are accepted as the candidate, and the boxes are cleared for
                // the confirmation entry.
                clearInputs();
                newPassword = inputPassword;
                promptView.setText(getResources().getString(R.string.confirm_password));
                stage = PasswordStage.CONFIRM;
                ToastHelper.showToast(this, getResources().getString(R.string.enter_confirm_password));
            } else if (stage == PasswordStage.CONFIRM) {
                // Compared with the candidate ignoring case. On a match the password is saved and
                // MainActivity opens. On a mismatch only the boxes clear and stage stays CONFIRM,
                // so the confirmation is entered again against the same candidate.
                confirmPassword = inputPassword;
                if (newPassword.equalsIgnoreCase(confirmPassword)) {
                    ToastHelper.showToast(getApplicationContext(), getResources().getString(R.string.password_successfully));
                    // Saved through PreferenceStore under the password key with a synchronous
                    // commit.
                    store.setPassword(inputPassword);

                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);

                    // Three flags in the separate STARTAPP preferences record that a password now
                    // exists and is enabled. SettingPage reads PasswordActivation and
                    // PassEnableToggle from this file.
                    SharedPreferences preferences = getSharedPreferences("STARTAPP", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("PasswordActivation", true);
                    editor.putBoolean("PassEnable",true);
                    editor.putBoolean("PassEnableToggle",true);
                    editor.commit();
                } else {
                    clearInputs();
                    // The vibrator is fetched from the system service each time; with the default
                    // duration of 500 ms it buzzes for half a second.
                    Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(AppConfig.vibrateDuration);
                    ToastHelper.showToast(getApplicationContext(), getResources().getString(R.string.password_not_match_any));
                }
            } else {

                // Reached by a mismatch in the OLD stage or by any other unhandled stage. It
                // clears the boxes and vibrates without changing stage.
                clearInputs();
                Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(AppConfig.vibrateDuration);
                ToastHelper.showToast(getApplicationContext(), getResources().getString(R.string.password_not_match));
            }
        }
    }

    /**
     * reset fields for password box
     */
    private void clearInputs() {
        // Box text and digit fields are reset together, so enterDigit's first-empty-box rule
        // starts again at box 1.
        passwordBox1.setText("");
        passwordBox2.setText("");
        passwordBox3.setText("");
        passwordBox4.setText("");
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
    }

    @Override
    public void onBackPressed() {
        // When MainActivity.passwordEnabled is true, back just closes the screen. Otherwise it
        // opens SettingPage, and this screen is then finished by onStop.
        if (MainActivity.passwordEnabled) {
            finish();
        } else {
            Intent intent = new Intent(this, SettingPage.class);
            startActivity(intent);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Finishing in onStop means the screen does not outlive being hidden; any return goes
        // through a fresh onCreate and a new mode check.
        finish();
    }

    /**
     * blink the password fields, vibrate
     * and reset (clear) them
     */
    private void shakeAndReset() {
        // blink starts the animation on all four boxes.
        blink(passwordBox3);
        Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(AppConfig.vibrateDuration);
        clearInputs();
        // The clear thread sleeps off the UI thread, so the keypad stays responsive. With the
        // default 100 ms delay it clears box 1 after about 100 ms, box 2 after 200, box 3 after
        // 300 and box 4 after 400.
        final AnimationClearThread clearThread = new AnimationClearThread(this);
        clearThread.start(); // clears the blink animations one after another
    }

    private void loadNativeAd() {
        // The request registers a test device id read from resources.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.native_add))
                .build();
        // Assigning adView here is what makes pause, resume and destroy act on it.
        adView = (NativeExpressAdView) findViewById(R.id.adView);
        adView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // adView is null unless loadNativeAd ran, hence the null checks in each lifecycle method.
        if (this.adView != null) {
            // Paused before the superclass call; onResume resumes it after the superclass call.
            adView.pause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            adView.resume();
        }

    }

    @Override
    public void onDestroy() {
        if (this.adView != null) {
            // Destroyed before the superclass teardown.
            adView.destroy();
        }

        super.onDestroy();

    }

    public void blink(View v) {

        // One Animation instance is shared by all four boxes, so they blink together.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        passwordBox1.startAnimation(anim);
        passwordBox2.startAnimation(anim);
        passwordBox3.startAnimation(anim);
        passwordBox4.startAnimation(anim);
    }

    /**
     * Runs on AnimationClearThread. It sleeps blinkDelay milliseconds on that thread, then posts
     * the clear to the UI thread, where views must be changed. If the sleep is interrupted, the
     * exception is printed and this box's clear is skipped.
     */
    final void clearBox1Animation() {
        try {
            Thread.sleep(AppConfig.blinkDelay);

            runOnUiThread(passwordBox1::clearAnimation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as clearBox1Animation, for box 2.
     */
    final void clearBox2Animation() {
        try {
            Thread.sleep(AppConfig.blinkDelay);
            runOnUiThread(passwordBox2::clearAnimation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as clearBox1Animation, for box 3.
     */
    final void clearBox3Animation() {
        try {
            Thread.sleep(AppConfig.blinkDelay);
            runOnUiThread(passwordBox3::clearAnimation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as clearBox1Animation, for box 4.
     */
    final void clearBox4Animation() {
        try {
            Thread.sleep(AppConfig.blinkDelay);
            runOnUiThread(passwordBox4::clearAnimation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
