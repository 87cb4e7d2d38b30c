package com.miui.zeus.mimo.sdk.view;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for the MiMo SDK's interstitial layout. */
public class EventRecordRelativeLayout extends RelativeLayout {
	public EventRecordRelativeLayout(Context context) {
		super(context);
	}
}
