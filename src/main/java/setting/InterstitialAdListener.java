package setting;

import com.google.android.gms.ads.AdRequest;

/**
 * When the page's interstitial closes, loads the next one.
 */
class InterstitialAdListener extends com.google.android.gms.ads.a_2 {
    final SettingPage page;

    InterstitialAdListener(SettingPage page) {
        this.page = page;
    }

    @Override
    public void a() {
        page.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
