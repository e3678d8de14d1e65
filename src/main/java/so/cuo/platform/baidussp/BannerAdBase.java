/*
 * Shared banner logic: subclasses build and destroy the network views, while this class keys each
 * banner by id in views, points and tags. It attaches banners to a full-screen RelativeLayout
 * added to the activity and places them by position code or by absolute margins. addBanner must
 * run first for an id; the show and remove methods do nothing for unknown ids.
 */
package so.cuo.platform.baidussp;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;

import java.util.HashMap;

/**
 * 封装不同渠道的BannerAd通用操作
 * 
 */
abstract class BannerAdBase {
	/**
	 * Must be set through setContext before any banner is created or shown, since views and the
	 * container are built from its activity.
	 */
	protected FREContext context;
	/**
	 * Made lazily by the show methods when not supplied through setContainer, and re-added to the
	 * activity whenever it has no parent.
	 */
	protected RelativeLayout bannerContainer;
	protected HashMap views = new HashMap();// 缓存所有广告实例
	protected HashMap points = new HashMap();// 尺寸列表, id : new Point(width, height);
	/**
	 * showIfPending removes an entry once the ad is ready, so this map only holds banners still
	 * waiting for their first ready callback.
	 */
	protected HashMap tags = new HashMap();// 实例列表, id : tags;

	/**
	 * Adds 0.5 before truncating, so 14 sp at scaledDensity 2 gives 28.5 and then 28; this
	 * rounding holds only for non-negative input.
	 */
	public static int spToPx(Context context, float sp) {
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (sp * scale + 0.5f);
	}

	/**
	 * The 0.5 takes the sign of dp, so halves round away from zero: 33 dp at density 1.5 (49.5 px)
	 * gives 50, and -33 dp gives -50.
	 */
	public static int dpToPx(Context context, final int dp) {
		final float scale = context.getResources().getDisplayMetrics().density;// 获取当前手机的像素密度
		return (int) ((dp >= 0 ? 1 : -1) * 0.5f + dp * scale);
	}

	// 像素转换成sp
	public static int pxToSp(Context context, float pxValue) {
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}

	/**
	 * The inverse of dpToPx, with the same rounding: 1080 px at density 3 is 360 dp, and 100 px at
	 * density 1.5 (66.7) gives 67.
	 */
	public static int pxToDp(Context context, int pxValue) {
		// 获取当前手机的像素密度
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) ((pxValue >= 0 ? 1 : -1) * 0.5f + pxValue / scale);
	}

	/**
	 * Reads the default display's pixel size and converts each side with pxToDp, so 1080x1920 at
	 * density 3 returns 360x640.
	 */
	public static Point getScreenSizeDp(FREContext context) {
		DisplayMetrics dm = new DisplayMetrics();
		context.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;// 获取屏幕分辨率宽度
		int screenHeight = dm.heightPixels;
		screenWidth = pxToDp(context.getActivity(), screenWidth);
		screenHeight = pxToDp(context.getActivity(), screenHeight);
		return new Point(screenWidth, screenHeight);

	}

	/**
	 * 创建平台广告视图 id, placeId, new Point(width, height); 需保证id唯一
	 */
	protected abstract View createAdView(String id, String placeId, Point size);

	/************** 子类实现 *************/
	protected abstract void setupView(View adView, String tag);

	protected abstract void destroyView(View view);

	/**
	 * Maps a position code to alignment rules. 0 and 1 are top-left; 2 and 3 are top centre and
	 * top right. 4 to 6 are left, centre and right at mid height, and 7 to 9 are bottom left,
	 * centre and right. Any other code gives top centre.
	 */
	protected RelativeLayout.LayoutParams createLayoutParams(int position, int adX) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		switch (position) {
		case 0:
		case 1:
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			break;
		case 2:
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			break;
		case 3:
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			break;
		case 4:
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			break;
		case 5:
			params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			break;
		case 6:
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			break;
		case 7:
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;
		case 8:
			params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;
		case 9:
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;
		default:
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE); // 默认顶部居中
			break;
		}
		return params;
	}

	/**
	 * Creates the view only for a new id, storing view, size and tag before setupView runs; for an
	 * existing id nothing changes and the id is just returned.
	 */
	public String addBanner(int width, int height, String placeId, String id, String tag) {
		Point point = new Point(width, height);
		if (!this.views.containsKey(id)) {
			View adView = createAdView(id, placeId, point);
			this.views.put(id, adView);
			this.points.put(id, point);
			this.tags.put(id, tag);
			this.setupView(adView, tag);
		}
		return id;
	}

	public void setContext(FREContext context) {
		this.context = context;
	}

	public void setContainer(RelativeLayout container) {
		this.bannerContainer = container;
	}

	/**
	 * Only a position of 0 or below gets a top margin of adX, and only 7 or above gets a bottom
	 * margin of adX; positions 1 to 6 sit flush. For example, position 8 with adX 20 centres the
	 * banner at the bottom, 20 px up.
	 */
	public String showBanner(String viewId, int position, int adX, String tag, boolean animation) {
		View adView = (View) views.get(viewId);

		if (adView != null) {
			RelativeLayout.LayoutParams params = createLayoutParams(position, adX);
			if (position <= 0) { // 顶部时，自适应adX
				params.setMargins(0, adX, 0, 0);
			} else if (position >= 7) { // 底部时，自适应adX
				params.setMargins(0, 0, 0, adX);
			}

			if (bannerContainer == null) {
				bannerContainer = new RelativeLayout(context.getActivity());
			}
			if (bannerContainer.getParent() == null) {
				// 添加容器视图
				context.getActivity().addContentView(bannerContainer, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			}
			// A banner already shown somewhere is detached first, since Android refuses to add a
			// view that still has a parent.
			removeFromParent(viewId);
			bannerContainer.addView(adView, params);

		}
		return viewId;
	}

	/**
	 * Places the banner absolutely from the top-left: adX is the left margin and adY the
	 * top margin.
	 */
	public String showBannerAt(String viewId, int adX, int adY, String tag, boolean animation) {
		View adView = (View) views.get(viewId);
		if (adView != null) {

			RelativeLayout.LayoutParams params = createLayoutParams(0, 0);
			params.setMargins(adX, adY, 0, 0);
			if (bannerContainer == null) {
				bannerContainer = new RelativeLayout(context.getActivity());
			}
			if (bannerContainer.getParent() == null) {
				// 添加容器视图
				context.getActivity().addContentView(bannerContainer, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			}
			removeFromParent(viewId);
			bannerContainer.addView(adView, params);

		}
		return viewId;
	}

	/**
	 * 从父视图移除
	 * 
	 * @param viewId
	 */
	public void removeFromParent(String viewId) {
		if (views.containsKey(viewId)) {
			View adView = (View) views.get(viewId);
			ViewGroup adViewContainer = (ViewGroup) adView.getParent();
			if (adViewContainer != null) {
				adViewContainer.removeView(adView);
			}
		}
	}

	/**
	 * Detaches and destroys the banner, then drops its id so addBanner can make it anew. An
	 * unknown id does nothing.
	 */
	public void removeBanner(String viewId) {
		if (views.containsKey(viewId)) {
			removeFromParent(viewId);
			destroyView((View) views.remove(viewId));
			points.remove(viewId);
			tags.remove(viewId);
		}
	}

	/**
	 * The listener calls this when an ad is ready. For a banner still holding its tag, it removes
	 * the tag and calls setupView once more, so a second ready event for the same id does nothing
	 * here.
	 */
	protected void showIfPending(String id) {
		if (this.tags.containsKey(id) && this.views.containsKey(id)) {
			View adView = (View) this.views.get(id);
			Object tag = this.tags.remove(id);
			this.setupView(adView, (String) tag);
		}
	}

}
