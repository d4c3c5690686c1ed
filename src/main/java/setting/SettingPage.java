/*
 * Settings screen that wires ten rows to their own click listener classes, shows a password
 * toggle, a banner ad and a prepared interstitial ad. onCreate reads the STARTAPP preferences.
 * PasswordActivation switches the password row label to Change Password and raises
 * AppConfig.changePasswordRequested for PasswordChange. PassEnableToggle sets the toggle's state
 * and the label color. savePassEnableToggle writes the toggle state back, and onResume requests a
 * new interstitial when none is loading or loaded.
 */
package setting;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixvoro.socialmedia.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.common.AppConfig;

public class SettingPage extends Activity {

    private ToggleButton passwordToggle;
    TextView passwordText;
    private RelativeLayout rateUsLayout, shareLayout, feedbackLayout, allAppsLayout, likeLayout, passwordLayout,
            twitterLikeLayout, customDashboardLayout, socialClubLayout, callBlockerLayout;
    private SharedPreferences preferences;
    /**
     * Created in onCreate and reloaded in onResume; its InterstitialAdListener is given this
     * activity.
     */
    InterstitialAd interstitialAd;

    /**
     * These listeners are built during field initialisation, before onCreate runs, so their
     * constructors receive the activity before any views are set up.
     */
    View.OnClickListener customDashboardListener = new CustomDashboardClickListener(this);
    View.OnClickListener passwordLayoutListener = new PasswordLayoutClickListener(this);
    View.OnClickListener rateUsListener = new RateUsClickListener(this);
    View.OnClickListener shareListener = new ShareClickListener(this);
    View.OnClickListener feedbackListener = new FeedbackClickListener(this);
    View.OnClickListener allAppsListener = new AllAppsClickListener(this);
    View.OnClickListener likeListener = new LikeClickListener(this);
    View.OnClickListener twitterLikeListener = new TwitterLikeClickListener(this);
    View.OnClickListener socialClubListener = new SocialClubClickListener(this);
    View.OnClickListener callBlockerListener = new CallBlockerClickListener(this);



@Override
protected void onCreate(Bundle savedInstance) {
  super.onCreate(savedInstance);
    // Must come before setContentView, or the framework throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.setting_page);
    passwordText = (TextView) findViewById(R.id.setPassword);
    SharedPreferences settingsPassword = getSharedPreferences("STARTAPP", Context.MODE_PRIVATE);
    // PasswordChange writes PasswordActivation once a new password is confirmed. The flag raised
    // here is what makes PasswordChange start in change mode.
    if (settingsPassword.getBoolean("PasswordActivation", false)) {
        // Raised on each creation while a password exists; onBackPressed and PasswordChange clear
        // it.
        AppConfig.changePasswordRequested = true;
        passwordText.setText("Change Password");
    } else {
        passwordText.setText("Set Password");
    }


    passwordToggle = (ToggleButton) findViewById(R.id.toggleButton2);
    this.rateUsLayout = (RelativeLayout) findViewById(R.id.rateusLayout);
    this.shareLayout = (RelativeLayout) findViewById(R.id.shareLayout);
    this.feedbackLayout = (RelativeLayout) findViewById(R.id.feedbackLayout);
    this.allAppsLayout = (RelativeLayout) findViewById(R.id.allApsLayout);
    this.likeLayout = (RelativeLayout) findViewById(R.id.likeLayout);
    this.passwordLayout = (RelativeLayout) findViewById(R.id.passwordLayout);
    this.twitterLikeLayout = (RelativeLayout) findViewById(R.id.twitterlikeLayout);
    this.customDashboardLayout = (RelativeLayout) findViewById(R.id.customDashboardLayout);
    this.socialClubLayout = (RelativeLayout) findViewById(R.id.socialClubLayout);
    this.callBlockerLayout = (RelativeLayout) findViewById(R.id.callBlickerLayout);


        this.rateUsLayout.setOnClickListener(this.rateUsListener);
        this.shareLayout.setOnClickListener(this.shareListener);
        this.feedbackLayout.setOnClickListener(this.feedbackListener);
        this.allAppsLayout.setOnClickListener(this.allAppsListener);
        this.likeLayout.setOnClickListener(this.likeListener);
        this.twitterLikeLayout.setOnClickListener(twitterLikeListener);
        this.passwordLayout.setOnClickListener(passwordLayoutListener);
        this.customDashboardLayout.setOnClickListener(customDashboardListener);
        this.socialClubLayout.setOnClickListener(socialClubListener);
        this.callBlockerLayout.setOnClickListener(callBlockerListener);

    // MobileAds is initialised with the app id from resources before the interstitial is built.
    MobileAds.initialize(this, this.getResources().getString(R.string.app_id));
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(this.getResources().getString(R.string.interestial_adds));
    interstitialAd.setAdListener(new InterstitialAdListener(this));

    // Reads the same STARTAPP file again. PassEnableToggle sets the toggle's starting state and
    // shows the label in green or transparent.
    SharedPreferences settings = getSharedPreferences("STARTAPP", Context.MODE_PRIVATE);
    if (settings.getBoolean("PassEnableToggle", false)) {
        passwordText.setTextColor(getResources().getColor(R.color.greencolor));
        passwordToggle.setChecked(true);
    } else {
        passwordText.setTextColor(getResources().getColor(R.color.transparent));
        passwordToggle.setChecked(false);
    }

    // The listener is attached after setChecked, so setting the initial state above does not
    // trigger it.
    passwordToggle.setOnCheckedChangeListener(new PassEnableToggleListener(this));
    loadBannerAd();// add advertistment
}



  final void savePassEnableToggle(boolean toggle) {
    // Writes only PassEnableToggle, leaving PasswordActivation and PassEnable as PasswordChange
    // set them; commit writes synchronously.
    preferences = getSharedPreferences("STARTAPP", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean("PassEnableToggle", toggle);
    editor.commit();
}

    /**
     * load the banner ad of the page
     */
    private void loadBannerAd() {
        // Initialises MobileAds again with the same app id as onCreate.
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
        AdView adView = (AdView) findViewById(R.id.ad_view);

        // The request registers a fixed test device id.
        AdRequest adRequest = new AdRequest.Builder()
                //only for  testing.
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
  

  @Override
    protected void onResume() {


        super.onResume();

        // Loading only when nothing is loading or loaded avoids replacing a pending or ready
        // interstitial each time the screen resumes.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

    }

    @Override
    public void onBackPressed() {

            // Clearing the flag on back keeps a request raised in onCreate from carrying over to a
            // later PasswordChange opened from elsewhere.
            super.onBackPressed();
            AppConfig.changePasswordRequested = false;

    }

}
