package ad.display;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import shell.runtime.init.NativeLoader;

/**
 * Handles the events of one reward video. The adapter, type and start time are fixed when the
 * listener is created.
 */
final class RewardInteractionListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {

    final RewardVideoAdapter adapter;
    final int type;
    final long startTime;
    boolean rewarded;
    private RewardTracker rewardTracker;

    static {
        NativeLoader.classesInit0(91);
    }

    RewardInteractionListener(RewardVideoAdapter adapter, int type, long startTime) {
        this.adapter = adapter;
        this.type = type;
        this.startTime = startTime;
        // Each new listener starts unrewarded. The flag is not final, so a later callback can
        // still set it.
        this.rewarded = false;
    }

    @Override
    public native void onAdError(MMRewardVideoAd ad, MMAdError error);

    @Override
    public native void onAdShown(MMRewardVideoAd ad);

    @Override
    public native void onAdClicked(MMRewardVideoAd ad);

    @Override
    public native void onAdVideoComplete(MMRewardVideoAd rewardVideoAd);

    @Override
    public native void onAdVideoSkipped(MMRewardVideoAd rewardVideoAd);

    @Override
    public native void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

    @Override
    public native void onAdClosed(MMRewardVideoAd ad);
}
