package com.xiaomi.ad.mediation;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Part of the mediation SDK stand-in: the view an ad draws, a plain coloured block whose click is
 * the ad's click, with a close mark in its corner that takes it away.
 */
public class AdCreativeView extends FrameLayout {
	public final View closeView;

	public AdCreativeView(Context context, Runnable onClick, Runnable onClose) {
		super(context);
		setBackgroundColor(Color.rgb(40, 110, 200));
		setOnClickListener(v -> onClick.run());
		closeView = new View(context);
		closeView.setBackgroundColor(Color.WHITE);
		closeView.setOnClickListener(v -> {
			if (getParent() instanceof ViewGroup) {
				((ViewGroup) getParent()).removeView(this);
			}
			onClose.run();
		});
		addView(closeView, new LayoutParams(48, 48));
	}
}
