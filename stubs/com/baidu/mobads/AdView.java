// Stand-in for the Baidu ad SDK (an ad service, not rebuilt, no network): a banner that takes the
// width offered and 3/20 of it as height, and answers once it is attached and laid out.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

public class AdView extends View {
	private final String placeId;
	private AdViewListener listener;
	private boolean answered, destroyed;

	public AdView(Context context, String placeId) {
		super(context);
		this.placeId = placeId;
		setOnClickListener(v -> {
			if (live()) {
				listener.onAdClick(new JSONObject());
			}
		});
	}

	public void setListener(AdViewListener listener) {
		this.listener = listener;
	}

	public void destroy() {
		destroyed = true;
	}

	private boolean live() {
		return listener != null && !destroyed;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int width = MeasureSpec.getSize(widthSpec);
		setMeasuredDimension(width, width * 3 / 20);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (answered) {
			return;
		}
		answered = true;
		post(() -> {
			if (!live()) {
				return;
			}
			if (placeId.isEmpty()) {
				listener.onAdFailed("empty placeId");
			} else {
				listener.onAdReady(this);
				if (live()) {
					listener.onAdShow(new JSONObject());
				}
			}
		});
	}
}
