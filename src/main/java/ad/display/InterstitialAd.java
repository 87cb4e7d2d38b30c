/*
 * Interstitial control that shows and hides the SDK controller's layout by changing its
 * visibility. A click on that layout closes or skips the ad, depending on two flags set at
 * construction. bindUi must be called first, because show and dismiss use adView, which is null
 * until then.
 */
package ad.display;

import android.app.Activity;
import android.view.View;

import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;

import com.gu.pt.NativeUtil;

public final class InterstitialAd implements InterstitialControl {
    boolean closeable;
    boolean skipEnable;
    View adView;

    @Override
    public final void show() {
        // Visibility is all that changes, so calling show after dismiss makes the same view
        // visible again, with nothing reloaded or reported.
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void dismiss() {
        adView.setVisibility(View.GONE);
    }

    static {
        NativeUtil.classesInit0(22);
    }

    public InterstitialAd(boolean closeable, boolean skipEnable) {
        this.closeable = closeable;
        this.skipEnable = skipEnable;
    }

    private static boolean isCloseable(InterstitialAd interstitialAd) {
        return interstitialAd.closeable;
    }

    private static boolean isSkipEnable(InterstitialAd interstitialAd) {
        return interstitialAd.skipEnable;
    }

    private static View getAdView(InterstitialAd interstitialAd) {
        return interstitialAd.adView;
    }

    // The controller's layout is the ad's view, and a click on it is its close control.
    @Override
    public final void bindUi(InterstitialUIControllerNew uiController, Activity activity) {
        adView = uiController.getLayout();
        adView.setOnClickListener(new InterstitialAd$1(this, uiController.getLayout(), uiController, activity));
    }
}
