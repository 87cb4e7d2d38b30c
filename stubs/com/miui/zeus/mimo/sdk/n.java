package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;

/** Stand-in for the MiMo SDK's interstitial ad: shown, its layout lies over the activity. */
public class n {
	private final EventRecordRelativeLayout layout;

	public n(EventRecordRelativeLayout layout) {
		this.layout = layout;
	}

	public void show(Activity activity) {
		activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void dismiss() {
		if (layout.getParent() != null) {
			((ViewGroup) layout.getParent()).removeView(layout);
		}
	}
}
