package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the mediation SDK's reward video. Shown on a finishing activity it fails. Otherwise
 * it is shown, and once the video has run: if the player's activity is still there the video
 * completes and rewards, else the player has left and it counts as skipped; then it closes.
 */
public class MMRewardVideoAd {
	public static final long VIDEO_MILLIS = 15000;
	private RewardVideoAdInteractionListener listener;

	public void setInteractionListener(RewardVideoAdInteractionListener listener) {
		this.listener = listener;
	}

	public void showAd(Activity activity) {
		Handler main = new Handler(Looper.getMainLooper());
		if (activity.isFinishing()) {
			main.post(() -> listener.onAdError(this, new MMAdError(MMAdError.NO_AD, activity.toString())));
			return;
		}
		main.post(() -> listener.onAdShown(this));
		main.postDelayed(() -> {
			if (activity.isFinishing()) {
				listener.onAdVideoSkipped(this);
			} else {
				listener.onAdVideoComplete(this);
				listener.onAdReward(this, new MMAdReward());
			}
			listener.onAdClosed(this);
		}, VIDEO_MILLIS);
	}

	public interface RewardVideoAdInteractionListener {
		void onAdShown(MMRewardVideoAd ad);

		void onAdVideoComplete(MMRewardVideoAd ad);

		void onAdVideoSkipped(MMRewardVideoAd ad);

		void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

		void onAdError(MMRewardVideoAd ad, MMAdError error);

		void onAdClosed(MMRewardVideoAd ad);

		void onAdClicked(MMRewardVideoAd ad);
	}
}
