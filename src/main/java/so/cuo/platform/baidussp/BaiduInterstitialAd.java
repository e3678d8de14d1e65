/*
 * Manages one Baidu interstitial: load builds it and its listener once, then requests an ad unless
 * one is already ready. show displays it only when isReady agrees, so calling show before loading
 * finishes does nothing.
 */
package so.cuo.platform.baidussp;

import com.adobe.fre.FREContext;
import com.baidu.mobads.InterstitialAd;

class BaiduInterstitialAd {

	FREContext context;
	private InterstitialAd interstitialAd;

	public void setContext(FREContext c) {
		context = c;
	}

	public void load(String placeId, String position) {
		if (this.interstitialAd == null) {
			this.interstitialAd = new InterstitialAd(this.context.getActivity(), placeId);
			this.interstitialAd.setListener(new BaiduInterstitialListener(this));
		}
		if (!interstitialAd.isAdReady()) {
			this.interstitialAd.loadAd();
		}

	}

	public boolean isReady() {
		if (this.interstitialAd == null) {
			return false;
		}
		return this.interstitialAd.isAdReady();
	}

	public void show() {
		if (isReady()) {
			this.interstitialAd.showAd(this.context.getActivity());
		}

	}

}
