/*
 * Stand-in for the ads SDK's native ad view (the ads service is not rebuilt here): an empty view
 * that loads nothing, like the banner stand-in that it extends.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView {

	public NativeExpressAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
