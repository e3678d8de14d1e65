/*
 * Plays one Baidu video ad: loadVideo builds the VideoAdView and its listener once, then requests
 * an ad with a countdown. BaiduVideoListener sets videoPrepared when the ad is ready, and
 * playVideo then adds the view, centred, into a full-screen container and starts it.
 */
package so.cuo.platform.baidussp;

import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.baidu.mobads.VideoAdRequest;
import com.baidu.mobads.VideoAdView;

class BaiduVideoAd {

	FREContext context;
	VideoAdView videoView;
	private RelativeLayout.LayoutParams layoutParams;
	private RelativeLayout	container;

	boolean videoPrepared = false;

	public void playVideo() {
		// Without a prepared ad nothing happens; onVideoStart clears the flag again, so each play
		// needs a fresh loadVideo.
		if (this.videoPrepared) {
			if (container == null) {
				container = new RelativeLayout(context.getActivity());
			}

			if (container != null) {
				// The centring params are built only when the container is attached here; the
				// container itself fills the whole activity.
				if (container.getParent() == null) {
					RelativeLayout.LayoutParams rparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					rparams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
					rparams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
					this.layoutParams = rparams;
					context.getActivity().addContentView(container, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

				}
			}
			container.addView(videoView, this.layoutParams);
			videoView.startVideo();
		}

	}

	public void setContainer(RelativeLayout container) {
		this.container = container;

	}

	public void setContext(FREContext c) {
		context = c;
	}

	public void loadVideo(String slotId) {

		if (videoView == null) {
			videoView = new VideoAdView(context.getActivity(), slotId);
			videoView.setListener(new BaiduVideoListener(this));
		}
		VideoAdRequest request = new VideoAdRequest.Builder().isShowCountdown(true).build();
		videoView.requestAd(request);
	}

	public boolean isPrepared() {
		return videoPrepared;
	}

}
