/*
 * Stand-in for the ads SDK's native ad view (the ads service is not rebuilt here): an empty view
 * that loads nothing, with the banner stand-in's load, resume, pause and destroy.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView {

	public NativeExpressAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
