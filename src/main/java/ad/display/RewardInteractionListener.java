/*
 * Relays a shown reward video's events to its adapter and to the adapter's callback. It remembers
 * whether a reward was granted so the close can report it. Both an error and a close post a task
 * that ends the video on the adapter's handler, passing back the type and start time given here.
 */
package ad.display;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import com.gu.pt.NativeUtil;

final class RewardInteractionListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {

    final RewardVideoAdapter adapter;
    final int type;
    final long startTime;
    /**
     * Stays false until onAdReward fires.
     */
    boolean rewarded;
    private RewardTracker rewardTracker;

    static {
        NativeUtil.classesInit0(91);
    }

    RewardInteractionListener(RewardVideoAdapter adapter, int type, long startTime) {
        this.adapter = adapter;
        this.type = type;
        this.startTime = startTime;
        this.rewarded = false;
    }

    @Override
    public void onAdError(MMRewardVideoAd ad, MMAdError error) {
        adapter.notifyError(error.errorMessage);
        adapter.handler.post(new RewardInteractionTask(this, ad));
    }

    @Override
    public void onAdShown(MMRewardVideoAd ad) {
        adapter.recordTimestamp();
        AdContainer.handleOpen(adapter);
    }

    @Override
    public void onAdClicked(MMRewardVideoAd ad) {
        adapter.notifyClick();
    }

    @Override
    public void onAdVideoComplete(MMRewardVideoAd rewardVideoAd) {
        adapter.callback.onVideoCompletion();
    }

    @Override
    public void onAdVideoSkipped(MMRewardVideoAd rewardVideoAd) {
        adapter.callback.onVideoClose();
    }

    @Override
    public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
        rewarded = true;
        // The reward state is saved as soon as the reward fires, and saved again at close with the
        // same value.
        adapter.recordRewardState(true);
    }

    @Override
    public void onAdClosed(MMRewardVideoAd ad) {
        // If onAdReward never fired, rewarded is still false here, so both calls report false.
        adapter.notifyResult(rewarded);
        adapter.recordRewardState(rewarded);
        adapter.handler.post(new RewardInteractionTask(this, ad));
    }
}
