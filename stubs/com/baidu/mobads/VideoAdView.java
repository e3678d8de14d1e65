// Stand-in for the Baidu ad SDK (an ad service, not rebuilt, no network): a video view that is
// prepared for a slotId and finishes right after it starts.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class VideoAdView extends View {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final String slotId;
	private VideoAdViewListener listener;

	public VideoAdView(Context context, String slotId) {
		super(context);
		this.slotId = slotId;
		setOnClickListener(v -> listener.onVideoClickAd());
	}

	public void setListener(VideoAdViewListener listener) {
		this.listener = listener;
	}

	public void requestAd(VideoAdRequest request) {
		handler.post(slotId.isEmpty() ? listener::onVideoError : listener::onVideoPrepared);
	}

	public void startVideo() {
		listener.onVideoStart();
		handler.post(listener::onVideoFinish);
	}
}
