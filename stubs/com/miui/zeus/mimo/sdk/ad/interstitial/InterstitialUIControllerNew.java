package com.miui.zeus.mimo.sdk.ad.interstitial;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.miui.zeus.mimo.sdk.n;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;

/**
 * Stand-in for the MiMo SDK's interstitial screen: its layout holds the video, a plain block, and
 * skipping takes the video away.
 */
public class InterstitialUIControllerNew {
	private final EventRecordRelativeLayout layout;
	private final View video;
	private final n ad;

	public InterstitialUIControllerNew(Context context) {
		layout = new EventRecordRelativeLayout(context);
		video = new View(context);
		video.setBackgroundColor(Color.DKGRAY);
		layout.addView(video);
		ad = new n(layout);
	}

	public EventRecordRelativeLayout getLayout() {
		return layout;
	}

	public n getAd() {
		return ad;
	}

	public void skip() {
		layout.removeView(video);
	}
}
