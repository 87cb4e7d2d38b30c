package com.xiaomi.ad.mediation.template;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.xiaomi.ad.mediation.AdCreativeView;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the mediation SDK's template ad: shown, it renders its view and reports it loaded,
 * then shown; its view reports clicks and its close mark the dismissal.
 */
public class MMTemplateAd {
	private final Context context;
	private View view;

	MMTemplateAd(Context context) {
		this.context = context;
	}

	public View getView() {
		return view;
	}

	public void showAd(TemplateAdInteractionListener listener) {
		view = new AdCreativeView(context, listener::onAdClicked, listener::onAdDismissed);
		Handler main = new Handler(Looper.getMainLooper());
		main.post(listener::onAdLoaded);
		main.post(listener::onAdShow);
	}

	public interface TemplateAdInteractionListener {
		void onAdClicked();

		void onAdDismissed();

		void onError(MMAdError error);

		void onAdLoaded();

		void onAdRenderFailed();

		void onAdShow();
	}
}
