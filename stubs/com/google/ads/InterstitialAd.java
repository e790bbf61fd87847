// Stand-in for the old AdMob SDK's InterstitialAd (served by no registry here): no network; a
// load is ready at once, and a shown ad is closed at once.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

	protected AdListener listener;
	protected boolean ready = false;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** The ad is ready, and the listener told so, on the main looper. */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				ready = true;
				if (listener != null)
					listener.onReceiveAd(InterstitialAd.this);
			}
		});
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		ready = false;
		if (listener != null) {
			listener.onPresentScreen(this);
			listener.onDismissScreen(this);
		}
	}

	public void stopLoading() {
	}
}
