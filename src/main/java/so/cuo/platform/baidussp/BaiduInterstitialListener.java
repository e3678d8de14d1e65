package so.cuo.platform.baidussp;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

class BaiduInterstitialListener implements InterstitialAdListener
{
	final BaiduInterstitialAd owner;
	String placementId;

	public BaiduInterstitialListener(BaiduInterstitialAd owner)
	{
		this.owner = owner;
		// There is a single interstitial, so every event uses this fixed prefix. Failures carry
		// the reason, and other events carry the callback name.
		this.placementId = "defaultInterstitial";
	}

	@Override
	public void onAdClick(InterstitialAd ad)
	{
		owner.context.dispatchStatusEventAsync("onInterstitialLeaveApplication", this.placementId + "_" + "onAdClick");
	}

	@Override
	public void onAdDismissed()
	{
		owner.context.dispatchStatusEventAsync("onInterstitialDismiss", this.placementId + "_" + "onAdDismissed");

	}

	@Override
	public void onAdFailed(String reason)
	{
		owner.context.dispatchStatusEventAsync("onInterstitialFailedReceive", this.placementId + "_" + reason);
	}

	@Override
	public void onAdPresent()
	{
		owner.context.dispatchStatusEventAsync("onInterstitialPresent", this.placementId + "_" + "onAdPresent");

	}

	@Override
	public void onAdReady()
	{
		owner.context.dispatchStatusEventAsync("onInterstitialReceive", this.placementId + "_" + "onAdReady");

	}

}
