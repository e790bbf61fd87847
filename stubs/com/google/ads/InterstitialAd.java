// Stand-in for the old AdMob SDK's InterstitialAd (served by no registry here): no network; a
// load is ready at once, and a shown ad is closed as soon as the main looper runs.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

	protected AdListener listener;
	protected boolean ready = false;
	protected final Handler handler = new Handler(Looper.getMainLooper());

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** The ad is ready, and the listener told so, on the main looper. */
	public void loadAd(AdRequest request) {
		// Never calls onFailedToReceiveAd, which the SDK does when no ad can be loaded.
		handler.post(new Runnable() {
			public void run() {
				ready = true;
				listener.onReceiveAd(InterstitialAd.this);
			}
		});
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		ready = false;
		listener.onPresentScreen(this);
		handler.post(new Runnable() {
			public void run() {
				listener.onDismissScreen(InterstitialAd.this);
			}
		});
	}

	public void stopLoading() {
	}
}
