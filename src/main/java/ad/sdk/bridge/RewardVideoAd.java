/*
 * Loads a Xiaomi mediation rewarded video for the AdInfo slot, shows it as soon as it loads, and
 * turns its events into GudaAdCallback calls. load hands off to RewardLoadListener. On a
 * successful load, that listener attaches a RewardInteractionListener and shows the video on the
 * same activity; on failure it reports FAIL. The interaction listener records whether a reward
 * arrived and, on close, reports SUCCESS or CLOSE. extraJson gathers a show timestamp and the
 * reward flag, and the whole object goes to Guda.setOtherAdJsonObect after each update.
 */
package ad.sdk.bridge;

import android.app.Activity;

import com.android.support.sdk.Guda;
import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;
import com.gu.mobilead.GudaAd;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardVideoAd extends AdRequest {
    private MMAdConfig adConfig;
    /**
     * Shared by reportTimestamp and reportStatus. Keys build up across calls, a repeated key is
     * overwritten, and the full object is sent every time.
     */
    JSONObject extraJson;

    static {
        NativeUtil.classesInit0(95);
    }

    public RewardVideoAd(AdContext context) {
        super(StringCipher.decode("c684da01f6f258fd237f85dd33742697fbffd791"), context);
        extraJson = new JSONObject();
    }

    private native void aaaOaaaaaOo(boolean success);

    private native void aaaOaaaaaoa();

    @Override
    public final void load(Activity activity, GudaAdCallback callback, AdSdkConfig.AdInfo adInfo) {
        super.load(activity, callback, adInfo);
        // A fresh default config is made for each load and kept in this field.
        adConfig = new MMAdConfig();
        // The same activity goes to the loader and to the listener, so showAd later uses the
        // activity the load started from.
        new MMAdRewardVideo(activity, adInfo.slotId).load(adConfig, new RewardLoadListener(this, activity));
    }

    private static void reportTimestamp(RewardVideoAd ad) {
        // If put throws, the send on the next line is skipped and the exception is swallowed, so
        // this event is not reported.
        try {
            ad.extraJson.put(StringCipher.decode("ce9bdd"), System.currentTimeMillis());
            Guda.setOtherAdJsonObect(ad.extraJson, GudaAd.mClassLoader);
        } catch (JSONException e) {
        }
    }

    /**
     * Same pattern as reportTimestamp, but it stores the reward flag under a different key.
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
        public final void onRewardVideoAdLoaded(MMRewardVideoAd video) {
            ad.aaaOaaaaaOo();
            // The listener is attached before showAd, so events fired once playback starts reach
            // it.
            video.setInteractionListener(new RewardInteractionListener(this));
            video.showAd(activity);
        }

        @Override
        public final void onRewardVideoAdLoadError(MMAdError error) {
            ad.aaaOaaaaaOo();
            // The mediation error message becomes the text of the FAIL result.
            ad.callback.result(GudaAdResult.FAIL, error.errorMessage);
        }

        static final class RewardInteractionListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {
            /**
             * Starts false and is set only by onAdReward. Each loaded video gets a new listener,
             * so the flag never carries over between ads.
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
            public final void onAdShown(MMRewardVideoAd video) {
                // Records the show time first, then signals video start, then reports OPEN with an
                // empty message.
                reportTimestamp(loadListener.ad);
                loadListener.ad.callback.onVideoStart();
                loadListener.ad.callback.result(GudaAdResult.OPEN, "");
            }

            @Override
            public final void onAdVideoComplete(MMRewardVideoAd video) {
                loadListener.ad.callback.onVideoCompletion();
            }

            @Override
            public final void onAdVideoSkipped(MMRewardVideoAd video) {
                // A skip only reports the video as closed; the final result still comes from
                // onAdClosed.
                loadListener.ad.callback.onVideoClose();
            }

            @Override
            public final void onAdReward(MMRewardVideoAd video, MMAdReward reward) {
                rewarded = true;
            }

            @Override
            public final void onAdError(MMRewardVideoAd video, MMAdError error) {
                // A playback error raises the failure hook first, then reports FAIL with the error
                // message.
                loadListener.ad.callback.onVideoFailure();
                loadListener.ad.callback.result(GudaAdResult.FAIL, error.errorMessage);
            }

            @Override
            public final void onAdClosed(MMRewardVideoAd video) {
                reportStatus(loadListener.ad, rewarded);
                // If onAdReward fired before closing, rewarded is true: true is sent and SUCCESS
                // is reported. If the user closes before any reward, false is sent and CLOSE is
                // reported.
                loadListener.ad.callback.result(rewarded ? GudaAdResult.SUCCESS : GudaAdResult.CLOSE, "");
            }

            @Override
            public final void onAdClicked(MMRewardVideoAd video) {
                // Each click callback reports CLICK with an empty message.
                loadListener.ad.callback.result(GudaAdResult.CLICK, "");
            }
        }
    }
}
