package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.AdCreativeView;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the mediation SDK's feed ad. Registered in a container, an ad with an empty tag id
 * reports an error; any other draws its view there and reports it shown, and its view reports
 * clicks.
 */
public class MMFeedAd {
	private final String tagId;

	public MMFeedAd(String tagId) {
		this.tagId = tagId;
	}

	public void registerView(Context context, ViewGroup container, FeedAdInteractionListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(tagId)) {
				listener.onAdError(this, new MMAdError(MMAdError.NO_AD, tagId));
				return;
			}
			container.addView(new AdCreativeView(context, () -> listener.onAdClicked(this), () -> { }));
			listener.onAdShown(this);
		});
	}

	public interface FeedAdInteractionListener {
		void onAdError(MMFeedAd ad, MMAdError error);

		void onAdShown(MMFeedAd ad);

		void onAdClicked(MMFeedAd ad);
	}
}
