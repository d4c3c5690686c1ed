/*
 * Stand-in for the ads SDK's ad listener (the ads service is not rebuilt here).
 * a() is called when an ad closes.
 */
package com.google.android.gms.ads;

public class a_2 {

	public void a() {
	}
}
