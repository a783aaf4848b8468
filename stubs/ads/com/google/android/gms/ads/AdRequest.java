// Stand-in for the AdMob ad service (com.google.android.gms.ads), which no registry here serves:
// a request carries nothing and reaches no network.
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
