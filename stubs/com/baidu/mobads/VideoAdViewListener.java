// Stand-in for the Baidu ad SDK (an ad service, not rebuilt): video callbacks.
package com.baidu.mobads;

public interface VideoAdViewListener {
	void onVideoClickAd();

	void onVideoError();

	void onVideoFinish();

	void onVideoPrepared();

	void onVideoStart();
}
