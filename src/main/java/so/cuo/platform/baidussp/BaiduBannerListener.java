package so.cuo.platform.baidussp;

import android.view.View;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

/**
 * Every event payload starts with the slot id, then "_" and the detail.
 */
class BaiduBannerListener implements AdViewListener
{
	private String slotId;
	final BaiduBannerAd owner;
	public BaiduBannerListener(BaiduBannerAd owner, String slotId)
	{
		this.owner = owner;
		this.slotId = slotId;
	}

	@Override
	public void onAdClick(JSONObject jsonObject)
	{
		owner.context.dispatchStatusEventAsync("onBannerLeaveApplication", slotId + "_" + jsonObject.toString());
	}

	@Override
	public void onAdFailed(String reason)
	{
		owner.context.dispatchStatusEventAsync("onBannerFailedReceive", slotId + "_" + reason);
	}

	@Override
	public void onAdReady(AdView adView)
	{
		// Relies on addBanner having stored the view under slotId right after createAdView.
		View view = (View) owner.views.get(slotId);

		owner.showIfPending(slotId);

		// Reports size in dp. For example, 1080x150 px at density 3 is sent as slotId_360_50.
		owner.context.dispatchStatusEventAsync("onBannerReceive", slotId + "_"
				+ BannerAdBase.pxToDp(owner.context.getActivity(), view.getWidth()) + "_"
				+ BannerAdBase.pxToDp(owner.context.getActivity(), view.getHeight()));
	}

	@Override
	public void onAdShow(JSONObject jsonObject)
	{
		owner.context.dispatchStatusEventAsync("onBannerPresent", slotId + "_onAdShow");
	}

	@Override
	public void onAdSwitch()
	{
		owner.context.dispatchStatusEventAsync("onAdSwitch",slotId + "_onAdSwitch");
	}

}
