package setting;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * When the page's interstitial closes, loads the next one.
 */
class InterstitialAdListener extends AdListener {
    final SettingPage page;

    InterstitialAdListener(SettingPage page) {
        this.page = page;
    }

    @Override
    public void onAdClosed() {
        page.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
