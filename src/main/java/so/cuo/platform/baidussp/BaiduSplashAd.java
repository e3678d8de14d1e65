/*
 * Shows a Baidu splash ad: show makes the listener and a container once, attaches the container
 * full-screen to the activity when it has no parent, and then builds a new SplashAd into it on
 * every call.
 */
package so.cuo.platform.baidussp;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.baidu.mobads.SplashAd;

class BaiduSplashAd {

	FREContext context;
	RelativeLayout container;
	private BaiduSplashListener listener;

	public void setContainer(RelativeLayout container) {
		this.container = container;
	}

	public void setContext(FREContext c) {
		context = c;
	}

	public void show(String slotId, boolean needStartDemoList) {
		Activity activity = context.getActivity();

		if (this.listener == null) {
			this.listener = new BaiduSplashListener(this);
		}

		if (container == null) {
			container = new RelativeLayout(context.getActivity());
		}

		// BaiduSplashListener detaches the container on dismiss or failure, so this step
		// re-attaches it for the next splash.
		if (container.getParent() == null) {
			// 添加容器视图
			activity.addContentView(container, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
		}

		new SplashAd(activity, container, listener, slotId, needStartDemoList, SplashAd.SplashType.CACHE);
	}
}
