/*
 * Stand-in for the ads SDK's full-screen ad (the ads service is not rebuilt here). With no
 * network, loadAd leaves the ad loaded at once, and c() "shows" it by closing it straight away
 * and telling the listener, so the code that runs after an ad still runs.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private a_2 listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** Sets the listener. */
	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** Whether an ad is loaded. */
	public boolean a() {
		return loaded;
	}

	/** Whether an ad is loading; the stand-in loads at once. */
	public boolean b() {
		return false;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	/** Shows the loaded ad, which closes at once. */
	public void c() {
		if (loaded) {
			loaded = false;
			if (listener != null) {
				listener.a();
			}
		}
	}
}
