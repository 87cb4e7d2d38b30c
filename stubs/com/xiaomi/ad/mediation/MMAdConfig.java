package com.xiaomi.ad.mediation;

import android.view.ViewGroup;

/** Stand-in for the mediation SDK's request settings: the view that an ad is drawn in. */
public class MMAdConfig {
	public ViewGroup container;
}
