/*
 * Posted to the adapter's handler when a reward video errs or closes. It hands the listener's type
 * and start time back to the adapter's onAdEvent, which removes the lifecycle callbacks.
 */
package ad.display;

import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import com.gu.pt.NativeUtil;

final class RewardInteractionTask implements Runnable {

    final RewardInteractionListener listener;
    final MMRewardVideoAd ad;

    static {
        NativeUtil.classesInit0(30);
    }

    RewardInteractionTask(RewardInteractionListener listener, MMRewardVideoAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    // The video is over: the adapter lets it go (event 1).
    @Override
    public void run() {
        listener.adapter.onAdEvent(1, listener.type, listener.startTime);
    }
}
