package ad.sdk.bridge;

import android.app.Activity;

import com.android.support.sdk.Guda;
import com.gu.mobilead.GudaAdCallback;
import com.gu.mobileada.GudaAd;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reward video request. extraJson collects fields across calls, and the whole object is passed to
 * Guda.setOtherAdJsonObect again after each change.
 */
public final class RewardVideoAd extends AdRequest {
    private MMAdConfig adConfig;
    JSONObject extraJson;

    static {
        NativeUtil.classesInit0(95);
    }

    public RewardVideoAd(AdContext context) {
        super(StringCipher.decode("c684da01f6f258fd237f85dd33742697fbffd791"), context);
        // Starts empty, so the first report carries only the field it adds.
        extraJson = new JSONObject();
    }

    private native void aaaOaaaaaOo(boolean success);

    private native void aaaOaaaaaoa();

    @Override
    public final native void load(Activity activity, GudaAdCallback callback, AdSdkConfig.AdInfo adInfo);

    /**
     * Stores the current time in milliseconds under a fixed decoded key. This overwrites any
     * earlier value, then passes the whole object again. If put throws, the exception is swallowed
     * and nothing is passed on.
     */
    private static void reportTimestamp(RewardVideoAd ad) {
        try {
            ad.extraJson.put(StringCipher.decode("ce9bdd"), System.currentTimeMillis());
            Guda.setOtherAdJsonObect(ad.extraJson, GudaAd.mClassLoader);
        } catch (JSONException e) {
        }
    }

    /**
     * Same pattern as reportTimestamp, but for a boolean. A later call replaces the earlier value
     * under the same key.
     */
    static void reportStatus(RewardVideoAd ad, boolean value) {
        try {
            ad.extraJson.put(StringCipher.decode("cb9efa19f5e477d92e488f"), value);
            Guda.setOtherAdJsonObect(ad.extraJson, GudaAd.mClassLoader);
        } catch (JSONException e) {
        }
    }

    static final class RewardLoadListener implements MMAdRewardVideo.RewardVideoAdListener {
        final RewardVideoAd ad;
        final Activity activity;

        static {
            NativeUtil.classesInit0(53);
        }

        RewardLoadListener(RewardVideoAd ad, Activity activity) {
            this.ad = ad;
            this.activity = activity;
        }

        @Override
        public final native void onRewardVideoAdLoaded(MMRewardVideoAd video);

        @Override
        public final native void onRewardVideoAdLoadError(MMAdError error);

        static final class RewardInteractionListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {
            /**
             * Starts false for each new interaction listener.
             */
            boolean rewarded;
            final RewardLoadListener loadListener;

            static {
                NativeUtil.classesInit0(85);
            }

            RewardInteractionListener(RewardLoadListener loadListener) {
                this.loadListener = loadListener;
            }

            @Override
            public final native void onAdShown(MMRewardVideoAd video);

            @Override
            public final native void onAdVideoComplete(MMRewardVideoAd video);

            @Override
            public final native void onAdVideoSkipped(MMRewardVideoAd video);

            @Override
            public final native void onAdReward(MMRewardVideoAd video, MMAdReward reward);

            @Override
            public final native void onAdError(MMRewardVideoAd video, MMAdError error);

            @Override
            public final native void onAdClosed(MMRewardVideoAd video);

            @Override
            public final native void onAdClicked(MMRewardVideoAd video);
        }
    }
}
