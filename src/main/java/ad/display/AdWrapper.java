package ad.display;

import android.app.Activity;
import android.view.ViewGroup;

import com.android.support.sdk.Guda;
import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;

/**
 * Base of the ad containers: keeps what a load was given and tells the game's callback what
 * happened. The shared instance keeps whether the last shown ad rewarded.
 */
public class AdWrapper implements AdSession {
    private static AdWrapper instance;
    public boolean rewarded;
    GudaAdCallback callback;
    AdSession session;
    String adSource;
    AdOptions.RequestConfig adInfo;

    public AdWrapper(String adSource, AdSession session) {
        this.adSource = adSource;
        this.session = session;
    }

    public static synchronized AdWrapper getInstance() {
        if (instance == null) {
            instance = new AdWrapper("", null);
        }
        return instance;
    }

    public void load(Activity activity, ViewGroup container, GudaAdCallback callback, AdOptions.RequestConfig config) {
        load(activity, callback, config);
    }

    public void load(Activity activity, GudaAdCallback callback, AdOptions.RequestConfig config) {
        this.callback = callback;
        this.adInfo = config;
    }

    // A new ad on screen has not rewarded yet.
    void markShown() {
        getInstance().rewarded = false;
    }

    void notifyResult(boolean success) {
        callback.result(success ? GudaAdResult.SUCCESS : GudaAdResult.FAIL, "");
    }

    void notifyError(String message) {
        callback.result(GudaAdResult.FAIL, message);
    }

    void notifyClick() {
        callback.result(GudaAdResult.CLICK, "");
    }

    void notifyDismiss() {
        callback.result(GudaAdResult.CLOSE, "");
    }

    void reportEvent(AdSession session, String adSource, AdOptions.RequestConfig adInfo, int event, String message, String adId) {
        Guda.report(adSource, event, adId);
    }
}
