package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/** Stand-in for the mediation SDK's reward video loader: an empty tag id fails, any other gives a video. */
public class MMAdRewardVideo {
	private final String tagId;

	public MMAdRewardVideo(Context context, String tagId) {
		this.tagId = tagId;
	}

	public void load(MMAdConfig config, RewardVideoAdListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(tagId)) {
				listener.onRewardVideoAdLoadError(new MMAdError(MMAdError.NO_AD, tagId));
			} else {
				listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
			}
		});
	}

	public interface RewardVideoAdListener {
		void onRewardVideoAdLoaded(MMRewardVideoAd ad);

		void onRewardVideoAdLoadError(MMAdError error);
	}
}
