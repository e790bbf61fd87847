// Stand-in for the old AdMob SDK's AdView (served by no registry here): an empty View in the
// banner's place that loads nothing; once destroyed it no longer shows.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/**
	 * Requests nothing, unlike the SDK, which fetches a banner over the network.
	 */
	public void loadAd(AdRequest request) {
	}

	public void destroy() {
		setVisibility(View.GONE);
	}
}
