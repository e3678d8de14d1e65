/*
 * Ties the four ad objects to one context when it is built, so each function made by getFunctions
 * reaches the same ads by casting its context. dispose frees nothing.
 */
package so.cuo.platform.baidussp;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one ad of each kind and hands AIR a function for each name in BaiduSSPFunction.NAMES.
 */
class BaiduSSPContext extends FREContext {
	final BaiduBannerAd banner = new BaiduBannerAd();
	final BaiduInterstitialAd interstitial = new BaiduInterstitialAd();
	final BaiduSplashAd splash = new BaiduSplashAd();
	final BaiduVideoAd video = new BaiduVideoAd();

	BaiduSSPContext() {
		banner.setContext(this);
		interstitial.setContext(this);
		splash.setContext(this);
		video.setContext(this);
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A new map and new function objects are built on each call. Each function holds only its
		// name, so any copies still share the ads through the context.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		for (String name : BaiduSSPFunction.NAMES) {
			functions.put(name, new BaiduSSPFunction(name));
		}
		return functions;
	}

	@Override
	public void dispose() {
	}

}
