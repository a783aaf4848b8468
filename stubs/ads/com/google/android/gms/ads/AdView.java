// Stand-in for the AdMob ad service (com.google.android.gms.ads): a banner view that keeps its
// unit and size, shows nothing and calls no network, so a destroy has nothing to release.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private String adUnitId;
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public AdSize getAdSize() {
		return adSize;
	}

	/**
	 * Empty here; AdMob's AdView fetches a banner.
	 */
	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
