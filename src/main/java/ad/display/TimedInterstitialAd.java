/*
 * Interstitial control that limits how long an ad stays up. show schedules a dismiss task after
 * delay, and dismiss cancels that task if it has not run, leaving the ad itself in place. bindUi
 * must be called first to create the task.
 */
package ad.display;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;

import com.gu.pt.NativeUtil;

public final class TimedInterstitialAd implements InterstitialControl {
    private Runnable pendingTask;
    private long delay;

    @Override
    public final void show() {
        MAIN.postDelayed(pendingTask, delay);
    }

    @Override
    public final void dismiss() {
        MAIN.removeCallbacks(pendingTask);
    }

    static {
        NativeUtil.classesInit0(38);
    }

    public TimedInterstitialAd(long delay) {
        this.delay = delay;
    }

    @Override
    public final void bindUi(InterstitialUIControllerNew uiController, Activity activity) {
        pendingTask = new TimedInterstitialAd$1(this, uiController.getAd());
    }
}
