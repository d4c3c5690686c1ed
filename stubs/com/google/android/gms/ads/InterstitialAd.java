/*
 * Stand-in for the ads SDK's full-screen ad (the ads service is not rebuilt here). With no
 * network, loadAd leaves the ad loaded at once, and show() "shows" it by closing it straight away
 * and telling the listener, so the code that runs after an ad still runs.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** The stand-in loads at once, so it is never loading. */
	public boolean isLoading() {
		return false;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	/** Shows the loaded ad, which closes at once. */
	public void show() {
		if (loaded) {
			loaded = false;
			if (listener != null) {
				listener.onAdClosed();
			}
		}
	}
}
