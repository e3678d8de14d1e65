package so.cuo.platform.baidussp;

import android.view.View;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

/**
 * Every event payload starts with the banner id, then "_" and the detail.
 */
class BaiduBannerListener implements AdViewListener
{
	private String id;
	final BaiduBannerAd owner;
	public BaiduBannerListener(BaiduBannerAd owner, String id)
	{
		this.owner = owner;
		this.id = id;
	}

	@Override
	public void onAdClick(JSONObject jsonObject)
	{
		owner.context.dispatchStatusEventAsync("onBannerLeaveApplication", id + "_" + jsonObject.toString());
	}

	@Override
	public void onAdFailed(String reason)
	{
		owner.context.dispatchStatusEventAsync("onBannerFailedReceive", id + "_" + reason);
	}

	@Override
	public void onAdReady(AdView adView)
	{
		// Relies on addBanner having stored the view under id right after createAdView.
		View view = (View) owner.views.get(id);

		owner.showIfPending(id);

		// Reports size in dp. For example, 1080x150 px at density 3 is sent as id_360_50.
		owner.context.dispatchStatusEventAsync("onBannerReceive", id + "_"
				+ BannerAdBase.pxToDp(owner.context.getActivity(), view.getWidth()) + "_"
				+ BannerAdBase.pxToDp(owner.context.getActivity(), view.getHeight()));
	}

	@Override
	public void onAdShow(JSONObject jsonObject)
	{
		owner.context.dispatchStatusEventAsync("onBannerPresent", id + "_onAdShow");
	}

	@Override
	public void onAdSwitch()
	{
		owner.context.dispatchStatusEventAsync("onAdSwitch",id + "_onAdSwitch");
	}

}
