/*
 * Click listener that InterstitialAd.bindUi sets on the controller's layout. It reads the
 * interstitial's closeable and skipEnable flags at click time, so later changes to them change
 * what a click does. Closeable takes priority, and with neither flag set a click does nothing.
 */
package ad.display;

import android.app.Activity;
import android.view.View;

import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;

import com.gu.pt.NativeUtil;

final class InterstitialAd$1 implements View.OnClickListener {
    final InterstitialAd this$0;
    final EventRecordRelativeLayout val$layout;
    final InterstitialUIControllerNew val$uiController;
    final Activity val$activity;

    InterstitialAd$1(InterstitialAd interstitialAd, EventRecordRelativeLayout layout, InterstitialUIControllerNew uiController, Activity activity) {
        this.this$0 = interstitialAd;
        this.val$layout = layout;
        this.val$uiController = uiController;
        this.val$activity = activity;
    }

    static {
        NativeUtil.classesInit0(15);
    }

    // A closeable ad closes; one that may only be skipped skips its video.
    @Override
    public final void onClick(View view) {
        if (this$0.closeable) {
            // dismiss only sets the layout to GONE; the controller itself is not told.
            this$0.dismiss();
        } else if (this$0.skipEnable) {
            val$uiController.skip();
        }
    }
}
