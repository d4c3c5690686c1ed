package com.ixvoro.socialmedia;

class InterstitialAdLauncher extends com.google.android.gms.ads.a_2 {
	final MainActivity activity;
	
	InterstitialAdLauncher(MainActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * Marks the launch as ad-driven, then starts the intent prepared by the list click.
	 */
	@Override
	public void a() {
		MainActivity.launchedFromAd = true;
		this.activity.context.startActivity(this.activity.intent);
	}
}
