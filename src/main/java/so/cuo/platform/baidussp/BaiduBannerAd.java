/*
 * Adapts Baidu banners to BannerAdBase: createAdView builds a Baidu AdView bound to a
 * BaiduBannerListener under the caller's id, and destroyView destroys that view and then detaches
 * its listener.
 */
package so.cuo.platform.baidussp;

import android.graphics.Point;
import android.view.View;

import com.baidu.mobads.AdView;

class BaiduBannerAd extends BannerAdBase {

	@Override
	protected View createAdView(String id, String placeId, Point size) {
		AdView adView = new AdView(this.context.getActivity(), placeId);
		adView.setListener(new BaiduBannerListener(this, id));
		return adView;
	}

	@Override
	protected void destroyView(View view) {
		AdView adView = (AdView) view;
		adView.destroy();
		adView.setListener(null);
	}

	@Override
	protected void setupView(View adView, String tag) {
	}

}
