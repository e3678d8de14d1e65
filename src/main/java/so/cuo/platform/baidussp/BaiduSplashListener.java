/*
 * Relays splash callbacks as status events. On dismiss or failure it also removes the owner's
 * container from its parent, so the splash layer stops covering the app and the next show can
 * attach it again.
 */
package so.cuo.platform.baidussp;

import android.view.ViewGroup;

import com.baidu.mobads.SplashAdListener;

class BaiduSplashListener implements SplashAdListener {
	final BaiduSplashAd owner;

	BaiduSplashListener(BaiduSplashAd owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClick() {
		owner.context.dispatchStatusEventAsync("onSplashClick", "onAdClick");
	}

	@Override
	public void onAdDismissed() {
		if (owner.container.getParent() != null) {
			ViewGroup parent = (ViewGroup) owner.container.getParent();
			parent.removeView(owner.container);
		}
		owner.context.dispatchStatusEventAsync("onSplashDismissed", "onAdDismissed");
	}

	@Override
	public void onAdFailed(String reason) {
		if (owner.container.getParent() != null) {
			ViewGroup parent = (ViewGroup) owner.container.getParent();
			parent.removeView(owner.container);
		}
		// The failure payload is onAdFailed_ followed by the reason text from Baidu.
		owner.context.dispatchStatusEventAsync("onSplashFailed", "onAdFailed_" + reason);
	}

	@Override
	public void onAdPresent() {
		owner.context.dispatchStatusEventAsync("onSplashPresent", "onAdPresent");
	}

}
