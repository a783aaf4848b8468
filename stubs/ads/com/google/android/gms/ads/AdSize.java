// Stand-in for the AdMob ad service (com.google.android.gms.ads): the sizes a banner can take.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
