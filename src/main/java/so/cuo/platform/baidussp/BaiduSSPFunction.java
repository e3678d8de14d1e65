/*
 * Routes each ActionScript call to one ad method on the calling context. call casts the context,
 * reads the arguments by position and type, and wraps any return value as an FREObject. Functions
 * with no result, and calls whose arguments can't be read, return null.
 */
package so.cuo.platform.baidussp;

import android.graphics.Point;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;

/**
 * One function per name; the names are the contract with the ActionScript side.
 */
class BaiduSSPFunction implements FREFunction {
	/**
	 * getFunctions registers exactly these names. A name listed here with no case in the switch
	 * would do nothing and return null.
	 */
	static final String[] NAMES = { "addBanner", "showBanner", "showBannerAt", "hideBanner", "removeBanner", "getScreenSize",
			"loadInterstitial", "isInterstitialReady", "showInterstitial", "showSplash", "loadVideo", "isVideoPrepared", "playVideo" };
	private final String name;

	BaiduSSPFunction(String name) {
		this.name = name;
	}

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// The context must be the one BaiduSSPExtension creates. Any other FREContext throws
		// ClassCastException, which the catch below does not take.
		BaiduSSPContext c = (BaiduSSPContext) context;
		try {
			switch (name) {
			case "addBanner":
				// The arguments are read by position: two ints, then three strings. With 320 50
				// place b1 t, the test gets back b1.
				return FREObject.newObject(c.banner.addBanner(args[0].getAsInt(), args[1].getAsInt(), args[2].getAsString(), args[3].getAsString(), args[4].getAsString()));
			case "showBanner":
				return FREObject.newObject(c.banner.showBanner(args[0].getAsString(), args[1].getAsInt(), args[2].getAsInt(), args[3].getAsString(), args[4].getAsBool()));
			case "showBannerAt":
				return FREObject.newObject(c.banner.showBannerAt(args[0].getAsString(), args[1].getAsInt(), args[2].getAsInt(), args[3].getAsString(), args[4].getAsBool()));
			case "hideBanner":
				c.banner.removeFromParent(args[0].getAsString());
				break;
			case "removeBanner":
				c.banner.removeBanner(args[0].getAsString());
				break;
			case "getScreenSize":
				Point size = BannerAdBase.getScreenSizeDp(c);
				// The two sizes are joined with an underscore, so 320 by 470 becomes 320_470.
				return FREObject.newObject(size.x + "_" + size.y);
			case "loadInterstitial":
				c.interstitial.load(args[0].getAsString(), args[1].getAsString());
				break;
			case "isInterstitialReady":
				return FREObject.newObject(c.interstitial.isReady());
			case "showInterstitial":
				c.interstitial.show();
				break;
			case "showSplash":
				c.splash.show(args[0].getAsString(), args[1].getAsBool());
				break;
			case "loadVideo":
				c.video.loadVideo(args[0].getAsString());
				break;
			case "isVideoPrepared":
				return FREObject.newObject(c.video.isPrepared());
			case "playVideo":
				c.video.playVideo();
				break;
			}
		} catch (FRETypeMismatchException | ArrayIndexOutOfBoundsException e) {
			// Arguments that can't be read (too few, or of the wrong type): the call does nothing.
		}
		// Every case that breaks instead of returning ends here, as does any unreadable argument
		// list.
		return null;
	}

}
