// Stand-in for the Baidu ad SDK (an ad service, not rebuilt, no network): an interstitial that is
// ready once loaded with a placeId, and is dismissed right after it is shown.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final String placeId;
	private InterstitialAdListener listener;
	private boolean ready;

	public InterstitialAd(Context context, String placeId) {
		this.placeId = placeId;
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public boolean isAdReady() {
		return ready;
	}

	public void loadAd() {
		handler.post(() -> {
			if (placeId.isEmpty()) {
				listener.onAdFailed("empty placeId");
			} else {
				ready = true;
				listener.onAdReady();
			}
		});
	}

	public void showAd(Activity activity) {
		if (ready) {
			ready = false;
			listener.onAdPresent();
			handler.post(listener::onAdDismissed);
		}
	}
}
