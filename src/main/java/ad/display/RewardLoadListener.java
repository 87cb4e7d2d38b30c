/*
 * Handles the reward video load result. An error is passed to the adapter as its message. A loaded
 * video is kept on the adapter, and a message with what and arg1 of 0 and the load time as obj is
 * sent to the adapter's handler.
 */
package ad.display;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import com.gu.pt.NativeUtil;

final class RewardLoadListener implements MMAdRewardVideo.RewardVideoAdListener {

    final RewardVideoAdapter adapter;

    static {
        NativeUtil.classesInit0(87);
    }

    RewardLoadListener(RewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRewardVideoAdLoadError(MMAdError err) {
        adapter.notifyError(err.errorMessage);
    }

    @Override
    public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
        adapter.rewardVideoAd = ad;
        adapter.handler.obtainMessage(0, 0, 0, System.currentTimeMillis()).sendToTarget();
    }
}
