package com.gu.mi.adType;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the host SDK's banner frame: a plain frame that the banner is drawn in. */
public class LycView extends FrameLayout {
	public LycView(Context context) {
		super(context);
	}
}
