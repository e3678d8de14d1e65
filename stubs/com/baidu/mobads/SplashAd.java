// Stand-in for the Baidu ad SDK (an ad service, not rebuilt, no network): a splash that shows a
// plain view in the container and is dismissed right after.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
	public enum SplashType {
		CACHE
	}

	public SplashAd(Context context, ViewGroup container, SplashAdListener listener, String slotId, boolean needStartDemoList, SplashType type) {
		Handler handler = new Handler(Looper.getMainLooper());
		if (slotId.isEmpty()) {
			handler.post(() -> listener.onAdFailed("empty slotId"));
			return;
		}
		View view = new View(context);
		view.setOnClickListener(v -> listener.onAdClick());
		container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		listener.onAdPresent();
		handler.post(() -> {
			container.removeView(view);
			listener.onAdDismissed();
		});
	}
}
