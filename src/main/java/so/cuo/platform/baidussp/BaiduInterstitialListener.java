/*
 * Forwards Baidu interstitial callbacks to the owner's FREContext as status events. Each payload
 * is the id, an underscore and a detail, such as defaultInterstitial_onAdReady.
 */
package so.cuo.platform.baidussp;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

class BaiduInterstitialListener implements InterstitialAdListener
{
	final BaiduInterstitialAd owner;
	String id;

	public BaiduInterstitialListener(BaiduInterstitialAd owner)
	{
		this.owner = owner;
		// All five events build their payload from this id, which is fixed here because the owner
		// only ever holds one interstitial.
		this.id = "defaultInterstitial";
	}

	@Override
	public void onAdClick(InterstitialAd ad)
	{
		owner.context.dispatchStatusEventAsync("onInterstitialLeaveApplication", this.id + "_" + "onAdClick");
	}

	@Override
	public void onAdDismissed()
	{
		owner.context.dispatchStatusEventAsync("onInterstitialDismiss", this.id + "_" + "onAdDismissed");

	}

	@Override
	public void onAdFailed(String reason)
	{
		owner.context.dispatchStatusEventAsync("onInterstitialFailedReceive", this.id + "_" + reason);
	}

	@Override
	public void onAdPresent()
	{
		owner.context.dispatchStatusEventAsync("onInterstitialPresent", this.id + "_" + "onAdPresent");

	}

	@Override
	public void onAdReady()
	{
		owner.context.dispatchStatusEventAsync("onInterstitialReceive", this.id + "_" + "onAdReady");

	}

}
