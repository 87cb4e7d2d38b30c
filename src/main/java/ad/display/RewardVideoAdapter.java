package ad.display;

import android.app.Activity;
import android.app.Application;

import com.android.support.sdk.Guda;
import com.gu.mobilead.GudaAd;
import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import com.gu.pt.NativeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardVideoAdapter extends AdContainer {

    Activity activity;
    MMRewardVideoAd rewardVideoAd;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private MMAdConfig adConfig;
    /**
     * One object per adapter, reused by every call. Keys written earlier stay in it, so each
     * hand-off also resends the timestamp and reward flag from past calls.
     */
    JSONObject extraJson = new JSONObject();

    static {
        NativeUtil.classesInit0(0);
    }

    public RewardVideoAdapter(AdWrapper adWrapper) {
        super(StringLookup.decode("c684da01f6f258fd237f85dd33742697fbffd791"), adWrapper);
    }

    @Override
    public final void load(Activity activity, GudaAdCallback callback, AdOptions.RequestConfig requestConfig) {
        super.load(activity, callback, requestConfig);
        this.activity = activity;
        adConfig = new MMAdConfig();
        new MMAdRewardVideo(activity, requestConfig.adId).load(adConfig, new RewardLoadListener(this));
    }

    private native void aaaOaaaaaoO();

    private native void aaaOaaaaaOo(boolean value);

    // Stores the current time in the extra ad data and hands it to the SDK
    void recordTimestamp() {
        try {
            // If put throws, the catch also skips the SDK call, and the SDK keeps whatever data it
            // last received.
            extraJson.put(StringLookup.decode("ce9bdd"), System.currentTimeMillis());
            Guda.setOtherAdJsonObect(extraJson, GudaAd.mClassLoader);
        } catch (JSONException e) {
        }
    }

    // Stores the flag in the extra ad data, hands it to the SDK and keeps it on the shared wrapper
    void recordRewardState(boolean rewarded) {
        try {
            extraJson.put(StringLookup.decode("cb9efa19f5e477d92e488f"), rewarded);
            Guda.setOtherAdJsonObect(extraJson, GudaAd.mClassLoader);
            // This runs last, so a JSONException from put also leaves the wrapper's flag
            // unchanged.
            AdWrapper.getInstance().rewarded = rewarded;
        } catch (JSONException e) {
        }
    }

    /**
     * Event 0: the loaded video is shown, its lifecycle callbacks follow the activity meanwhile;
     * any other: the video is over and they are removed.
     */
    @Override
    public final void onAdEvent(int event, int code, long timestamp) {
        if (event == 0) {
            rewardVideoAd.setInteractionListener(new RewardInteractionListener(this, code, timestamp));
            lifecycleCallbacks = new RewardLifecycleCallbacks(this);
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            rewardVideoAd.showAd(activity);
        } else {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            rewardVideoAd = null;
        }
    }
}
