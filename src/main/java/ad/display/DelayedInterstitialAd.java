/*
 * Interstitial control that delays showing an ad. bindUi builds the show task from the UI
 * controller, show posts it to MAIN after delay, and dismiss cancels it if it has not yet run.
 * bindUi must be called before show or dismiss, because pendingTask is null until then.
 */
package ad.display;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;

import com.gu.pt.NativeUtil;

public final class DelayedInterstitialAd implements InterstitialControl {
    private Runnable pendingTask;
    private String placementId;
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
        NativeUtil.classesInit0(17);
    }

    public DelayedInterstitialAd(String placementId, long delay) {
        this.placementId = placementId;
        this.delay = delay;
    }

    @Override
    public final void bindUi(InterstitialUIControllerNew uiController, Activity activity) {
        pendingTask = new DelayedInterstitialAd$1(this, uiController.getAd(), activity);
    }
}
