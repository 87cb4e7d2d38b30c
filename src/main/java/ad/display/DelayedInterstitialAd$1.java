/*
 * Task built by DelayedInterstitialAd.bindUi and posted on MAIN after the configured delay;
 * running it shows the mimo ad held by the interstitial controller on the captured activity.
 */
package ad.display;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.n;

import com.gu.pt.NativeUtil;

final class DelayedInterstitialAd$1 implements Runnable {
    final n val$mimoAd;
    final Activity val$activity;
    final DelayedInterstitialAd this$0;

    DelayedInterstitialAd$1(DelayedInterstitialAd delayedInterstitialAd, n mimoAd, Activity activity) {
        this.this$0 = delayedInterstitialAd;
        this.val$mimoAd = mimoAd;
        this.val$activity = activity;
    }

    static {
        NativeUtil.classesInit0(71);
    }

    // After the delay the ad is shown on the activity.
    @Override
    public final void run() {
        val$mimoAd.show(val$activity);
    }
}
