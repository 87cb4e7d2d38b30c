/*
 * Task built by TimedInterstitialAd.bindUi and posted on MAIN after the delay; running it
 * dismisses the mimo ad held by the interstitial controller.
 */
package ad.display;

import com.miui.zeus.mimo.sdk.n;

import com.gu.pt.NativeUtil;

final class TimedInterstitialAd$1 implements Runnable {
    final n val$mimoAd;
    final TimedInterstitialAd this$0;

    TimedInterstitialAd$1(TimedInterstitialAd timedInterstitialAd, n mimoAd) {
        this.this$0 = timedInterstitialAd;
        this.val$mimoAd = mimoAd;
    }

    static {
        NativeUtil.classesInit0(5);
    }

    // The ad's time is up: it is taken away.
    @Override
    public final void run() {
        val$mimoAd.dismiss();
    }
}
