// Stand-in for the AIR runtime's Java API (the host program, not rebuilt): the host hands the
// context its activity, and status events are kept here, in order, as "code level".
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
	private Activity activity;
	public final List<String> events = new ArrayList<>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * This stub only appends "code level" to events at once; AIR instead queues a StatusEvent for
	 * ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		events.add(code + " " + level);
	}
}
