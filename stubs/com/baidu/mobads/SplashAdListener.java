// Stand-in for the Baidu ad SDK (an ad service, not rebuilt): splash callbacks.
package com.baidu.mobads;

public interface SplashAdListener {
	void onAdClick();

	void onAdDismissed();

	void onAdFailed(String reason);

	void onAdPresent();
}
