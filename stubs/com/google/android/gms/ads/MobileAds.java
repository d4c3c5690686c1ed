/*
 * Stand-in for the ads SDK's start-up call (the ads service is not rebuilt here).
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	public static void initialize(Context context, String appId) {
	}
}
