/*
 * Stand-in for the ads SDK's ad request (the ads service is not rebuilt here): it carries
 * nothing, since no ad is ever fetched.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/** Names a test device; the stand-in has no devices to tell apart. */
		public Builder addTestDevice(String device) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
