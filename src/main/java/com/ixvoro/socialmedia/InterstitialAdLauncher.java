/*
 * When an interstitial ad closes, marks the launch as coming from an ad and starts the intent
 * MainActivity stored before showing the ad.
 */
package com.ixvoro.socialmedia;

import com.google.android.gms.ads.AdListener;

class InterstitialAdLauncher extends AdListener {
	final MainActivity activity;
	
	InterstitialAdLauncher(MainActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed() {
		MainActivity.launchedFromAd = true;
		this.activity.context.startActivity(this.activity.intent);
	}
}
