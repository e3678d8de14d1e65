/*
 * Drives the extension under Robolectric the way AIR would. start builds a fresh activity and
 * context for each test, and call wraps Java values as FREObjects and invokes a function by name.
 * Each test then checks the returned string, the views attached under the content view and the
 * ordered status events the stub context records. The stub ads answer through tasks posted to the
 * main looper, so any assertion on those answers must follow idle.
 */
package so.cuo.platform.baidussp;

import static android.widget.RelativeLayout.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Calls the functions by name through the extension and its context, as AIR does.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduSSPTest {
	Activity activity;
	BaiduSSPContext context;
	Map<String, FREFunction> functions;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = (BaiduSSPContext) new BaiduSSPExtension().createContext("");
		context.setActivity(activity);
		functions = context.getFunctions();
	}

	/**
	 * Only Integer, Boolean and String arguments are handled; anything else fails the String cast.
	 * A null result stays null rather than becoming the string "null".
	 */
	String call(String name, Object... args) {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			Object a = args[i];
			objects[i] = a instanceof Integer ? FREObject.newObject((Integer) a)
					: a instanceof Boolean ? FREObject.newObject((Boolean) a) : FREObject.newObject((String) a);
		}
		FREObject result = functions.get(name).call(context, objects);
		return result == null ? null : result.toString();
	}

	/**
	 * Runs every task queued on the main looper, which is where the stub SDK delivers its ready,
	 * dismiss, finish and fail callbacks.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Gives null when no banner is stored under that id.
	 */
	View banner(String id) {
		return (View) context.banner.views.get(id);
	}

	View content() {
		return activity.findViewById(android.R.id.content);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void addAndShowBannersInOneContainer() {
		assertEquals("b1", call("addBanner", 320, 50, "place", "b1", "t"));
		call("addBanner", 320, 50, "place", "b2", "t");
		assertEquals("b1", call("showBanner", "b1", 8, 0, "t", false));
		call("showBanner", "b2", 2, 0, "t", false);
		idle();
		assertSame(content(), context.banner.bannerContainer.getParent());
		assertSame(context.banner.bannerContainer, banner("b1").getParent());
		assertSame(context.banner.bannerContainer, banner("b2").getParent());
		// At xhdpi (density 2), a 320 dp banner is 640 px wide. The stub makes it 640*3/20 = 96 px
		// tall, which is 48 dp, so the event says 320_48 rather than the 50 asked for.
		assertTrue(context.events.contains("onBannerReceive b1_320_48"));
	}

	@Test
	public void showBannerAtMargins() {
		call("addBanner", 320, 50, "place", "b1", "t");
		// With showBannerAt, the two ints arrive as the view's left and top after layout: 10 and
		// 200.
		call("showBannerAt", "b1", 10, 200, "t", false);
		idle();
		assertEquals(10, banner("b1").getLeft());
		assertEquals(200, banner("b1").getTop());
	}

	@Test
	public void hideShowAndRemoveBanner() {
		call("addBanner", 320, 50, "place", "b1", "t");
		call("showBanner", "b1", 2, 0, "t", false);
		View first = banner("b1");
		call("hideBanner", "b1");
		assertNull(first.getParent());
		call("showBanner", "b1", 2, 0, "t", false);
		assertSame(context.banner.bannerContainer, first.getParent());
		call("removeBanner", "b1");
		assertNull(first.getParent());
		// A removed banner must raise no event when clicked.
		first.performClick();
		assertTrue(context.events.isEmpty());
		// The id is free again after removal, so addBanner builds a new view instead of reusing
		// the old one.
		call("addBanner", 320, 50, "place", "b1", "t");
		assertNotSame(first, banner("b1"));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void screenSizeInDp() {
		// Robolectric's default screen is 320x470 dp, and at density 2 the answer stays 320_470,
		// so the size is in dp.
		assertEquals("320_470", call("getScreenSize"));
	}

	@Test
	public void interstitial() {
		// Showing before any load raises no event.
		call("showInterstitial");
		idle();
		assertTrue(context.events.isEmpty());
		call("loadInterstitial", "place", "0");
		idle();
		assertEquals("true", call("isInterstitialReady"));
		call("showInterstitial");
		idle();
		// The dismiss event comes only after idle, because the stub posts it after presenting.
		assertEquals(Arrays.asList("onInterstitialReceive defaultInterstitial_onAdReady", "onInterstitialPresent defaultInterstitial_onAdPresent",
				"onInterstitialDismiss defaultInterstitial_onAdDismissed"), context.events);
	}

	@Test
	public void splash() {
		for (int i = 0; i < 2; i++) {
			call("showSplash", "slot", false);
			// The container is attached at full height as soon as the call returns, and it is
			// removed only once the posted dismissal runs.
			assertSame(content(), context.splash.container.getParent());
			assertEquals(LayoutParams.MATCH_PARENT, context.splash.container.getLayoutParams().height);
			idle();
			assertNull(context.splash.container.getParent());
		}
		assertEquals(Arrays.asList("onSplashPresent onAdPresent", "onSplashDismissed onAdDismissed", "onSplashPresent onAdPresent",
				"onSplashDismissed onAdDismissed"), context.events);
		context.events.clear();
		// An empty slot id makes the stub fail on a posted task, and the container still ends up
		// detached.
		call("showSplash", "", false);
		idle();
		assertTrue(context.events.get(0).startsWith("onSplashFailed onAdFailed_"));
		assertNull(context.splash.container.getParent());
	}

	@Test
	public void video() {
		// Playing before a load must add no event, as the exact list checked below shows.
		call("playVideo");
		call("loadVideo", "slot");
		idle();
		assertEquals("true", call("isVideoPrepared"));
		call("playVideo");
		View view = context.video.videoView;
		ViewGroup container = (ViewGroup) view.getParent();
		assertSame(content(), container.getParent());
		int[] rules = ((LayoutParams) view.getLayoutParams()).getRules();
		assertTrue(rules[CENTER_HORIZONTAL] != 0 && rules[CENTER_VERTICAL] != 0);
		idle();
		assertNull(view.getParent());
		// A finished video no longer counts as prepared.
		assertEquals("false", call("isVideoPrepared"));
		assertEquals(Arrays.asList("onVideoPrepared AD_BAIDU_LEVEL", "onVideoStart AD_BAIDU_LEVEL", "onVideoFinish AD_BAIDU_LEVEL"), context.events);
		// An error during playback detaches the view too, so the next video can be added.
		call("loadVideo", "slot");
		idle();
		call("playVideo");
		// The stub reports an error only for an empty slot id, so here the listener is called
		// directly.
		new BaiduVideoListener(context.video).onVideoError();
		assertNull(view.getParent());
	}

	@Test
	public void positionsAndMargins() {
		// Each row gives a position code and the only two RelativeLayout verbs that may be set.
		// Codes 10 and -1 fall back to the same top-center layout as 2.
		int[][] table = { { 0, ALIGN_PARENT_TOP, ALIGN_PARENT_LEFT }, { 1, ALIGN_PARENT_TOP, ALIGN_PARENT_LEFT },
				{ 2, ALIGN_PARENT_TOP, CENTER_HORIZONTAL }, { 3, ALIGN_PARENT_TOP, ALIGN_PARENT_RIGHT },
				{ 4, ALIGN_PARENT_LEFT, CENTER_VERTICAL }, { 5, CENTER_HORIZONTAL, CENTER_VERTICAL }, { 6, ALIGN_PARENT_RIGHT, CENTER_VERTICAL },
				{ 7, ALIGN_PARENT_LEFT, ALIGN_PARENT_BOTTOM }, { 8, CENTER_HORIZONTAL, ALIGN_PARENT_BOTTOM },
				{ 9, ALIGN_PARENT_RIGHT, ALIGN_PARENT_BOTTOM }, { 10, ALIGN_PARENT_TOP, CENTER_HORIZONTAL }, { -1, ALIGN_PARENT_TOP, CENTER_HORIZONTAL } };
		for (int[] row : table) {
			int[] rules = context.banner.createLayoutParams(row[0], 0).getRules();
			for (int verb = 0; verb < rules.length; verb++) {
				assertEquals("position " + row[0] + " rule " + verb, verb == row[1] || verb == row[2], rules[verb] != 0);
			}
		}
		call("addBanner", 320, 50, "place", "b1", "t");
		// Each row gives a position, then the expected topMargin and bottomMargin for margin 9.
		// Position 0 takes it on top, 7 on the bottom, and 1 and 6 take no margin.
		int[][] margins = { { 0, 9, 0 }, { 1, 0, 0 }, { 6, 0, 0 }, { 7, 0, 9 } };
		for (int[] row : margins) {
			call("showBanner", "b1", row[0], 9, "t", false);
			LayoutParams params = (LayoutParams) banner("b1").getLayoutParams();
			assertEquals(Arrays.asList(row[1], row[2]), Arrays.asList(params.topMargin, params.bottomMargin));
		}
	}

	@Test
	public void roundingHalfAwayFromZero() {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// At density 1.5, 3 dp is 4.5 px, which rounds away from zero to 5, or -5. At density 2, 3
		// px is 1.5 dp, giving 2 and -2.
		metrics.density = 1.5f;
		assertEquals(5, BannerAdBase.dpToPx(activity, 3));
		assertEquals(-5, BannerAdBase.dpToPx(activity, -3));
		metrics.density = 2;
		assertEquals(2, BannerAdBase.pxToDp(activity, 3));
		assertEquals(-2, BannerAdBase.pxToDp(activity, -3));
	}

	@Test
	public void addBannerOncePerIdAndSetupOnce() {
		int[] setups = { 0 };
		// setupView is overridden so that it only counts its calls.
		BaiduBannerAd ads = new BaiduBannerAd() {
			@Override
			protected void setupView(View adView, String tag) {
				setups[0]++;
			}
		};
		ads.setContext(context);
		ads.addBanner(320, 50, "place", "b1", "t");
		View first = (View) ads.views.get("b1");
		// A second add with the same id keeps the first view, even with a different place id and
		// tag.
		ads.addBanner(320, 50, "other", "b1", "t2");
		assertSame(first, ads.views.get("b1"));
		ads.showIfPending("b1");
		ads.showIfPending("b1");
		// Exactly two setups happen across the two adds and two showIfPending calls for one id.
		assertEquals(2, setups[0]);
	}

	@Test
	public void unreadableArgumentsDoNothing() {
		// The string "50" fails getAsInt, and two arguments give an out-of-bounds read. Both calls
		// return null and store no banner.
		assertNull(call("addBanner", 320, "50", "place", "b1", "t"));
		assertNull(call("addBanner", 320, 50));
		assertTrue(context.banner.views.isEmpty());
	}

	@Test
	public void emptyPlaceIdFails() {
		// The stub AdView fails an empty place id only after it is laid out, so idle must run
		// before the single event can be seen.
		call("addBanner", 320, 50, "", "b1", "t");
		call("showBanner", "b1", 2, 0, "t", false);
		idle();
		List<String> events = context.events;
		assertEquals(1, events.size());
		assertTrue(events.get(0).startsWith("onBannerFailedReceive b1_"));
	}
}
