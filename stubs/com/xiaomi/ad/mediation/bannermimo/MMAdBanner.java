package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

/** Stand-in for the mediation SDK's banner loader: an empty tag id fails, any other gives a banner. */
public class MMAdBanner {
	private final Context context;
	private final String tagId;

	public MMAdBanner(Context context, String tagId) {
		this.context = context;
		this.tagId = tagId;
	}

	public void load(MMAdConfig config, BannerAdListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(tagId)) {
				listener.onBannerAdLoadError(new MMAdError(MMAdError.NO_AD, tagId));
			} else {
				listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(context, config)));
			}
		});
	}

	public interface BannerAdListener {
		void onBannerAdLoaded(List<MMBannerAd> ads);

		void onBannerAdLoadError(MMAdError error);
	}
}
