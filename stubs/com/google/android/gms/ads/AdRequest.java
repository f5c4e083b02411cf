// Stand-in for Google Mobile Ads' AdRequest: the ad network can't be had here.
// It carries no targeting; only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
