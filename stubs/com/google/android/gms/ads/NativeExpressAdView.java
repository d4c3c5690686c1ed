/*
 * Stand-in for the ads SDK's native ad view (the ads service is not rebuilt here): an empty view
 * that loads nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeExpressAdView extends View {

	public NativeExpressAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}

	/** resume */
	public void a() {
	}

	/** pause */
	public void b() {
	}

	/** destroy */
	public void c() {
	}
}
