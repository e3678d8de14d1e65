/*
 * Forwards video callbacks as status events, each with the payload AD_BAIDU_LEVEL. It also keeps
 * the owner's videoPrepared flag in step with the ad and takes the video view out of its parent
 * when playback ends.
 */
package so.cuo.platform.baidussp;

import android.view.ViewGroup;

import com.baidu.mobads.VideoAdViewListener;

class BaiduVideoListener implements VideoAdViewListener {
	final BaiduVideoAd owner;

	BaiduVideoListener(BaiduVideoAd owner) {
		this.owner = owner;

	}

	@Override
	public void onVideoClickAd() {
		owner.context.dispatchStatusEventAsync("onVideoClickAd", "AD_BAIDU_LEVEL");
	}

	@Override
	public void onVideoError() {
		// Detached as on finish, so the next playVideo can add it again.
		if (owner.videoView.getParent() != null) {
			((ViewGroup) owner.videoView.getParent()).removeView(owner.videoView);
		}
		owner.context.dispatchStatusEventAsync("onVideoError", "AD_BAIDU_LEVEL");
	}

	@Override
	public void onVideoFinish() {
		if (owner.videoView.getParent() != null) {
			ViewGroup container = (ViewGroup) owner.videoView.getParent();
			container.removeView(owner.videoView);
		}

		owner.context.dispatchStatusEventAsync("onVideoFinish", "AD_BAIDU_LEVEL");
	}

	@Override
	public void onVideoPrepared() {
		// Setting the flag here is what lets playVideo start the ad.
		owner.videoPrepared = true;
		owner.context.dispatchStatusEventAsync("onVideoPrepared", "AD_BAIDU_LEVEL");
	}

	@Override
	public void onVideoStart() {
		
		// Cleared once playback begins, so playVideo will not add the view again until another
		// load prepares a new ad.
		owner.videoPrepared = false;
		owner.context.dispatchStatusEventAsync("onVideoStart", "AD_BAIDU_LEVEL");
	}

}
