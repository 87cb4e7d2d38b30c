package ad.display;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;

/**
 * A control that the MiMo interstitial UI controller is given: bound to its screen, then shown and
 * dismissed. Delayed work is posted on the one main-looper handler, so it can be removed again.
 */
public interface InterstitialControl {
    Handler MAIN = new Handler(Looper.getMainLooper());

    void show();

    void dismiss();

    void bindUi(InterstitialUIControllerNew uiController, Activity activity);
}
