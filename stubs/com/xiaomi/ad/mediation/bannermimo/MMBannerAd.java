package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.AdCreativeView;
import com.xiaomi.ad.mediation.MMAdConfig;

/**
 * Stand-in for the mediation SDK's banner: shown, it draws itself in the config's container and
 * reports the show, or a render failure when there is no container; its view reports clicks and
 * its close mark the dismissal.
 */
public class MMBannerAd {
	private final Context context;
	private final MMAdConfig config;

	MMBannerAd(Context context, MMAdConfig config) {
		this.context = context;
		this.config = config;
	}

	public void show(AdBannerActionListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (config.container == null) {
				listener.onAdRenderFail(-1, "no container");
				return;
			}
			config.container.addView(new AdCreativeView(context, listener::onAdClicked, listener::onAdDismissed));
			listener.onAdShow();
		});
	}

	public interface AdBannerActionListener {
		void onAdShow();

		void onAdRenderFail(int code, String message);

		void onAdDismissed();

		void onAdClicked();
	}
}
