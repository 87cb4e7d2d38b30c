/*
 * Base for containers that show mediation feed and template ads in a view group and report their
 * outcome to a callback. SDK listeners reach it through the static relay methods, which forward to
 * AdWrapper's notify methods. Events the subclass must decide on are sent as messages to a
 * main-looper handler and delivered to onAdEvent. handleResponse shows a feed ad from an
 * AdResponse, and showTemplateAd shows a template ad in a layout the subclass supplies.
 */
package ad.display;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdResult;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import com.gu.pt.NativeUtil;

public abstract class AdContainer extends AdWrapper {

    static {
        NativeUtil.classesInit0(84);
    }

    public AdContainer(String request, AdSession session) {
        super(request, session);
    }

    private static Handler getHandler(AdContainer container) {
        return container.handler;
    }

    private static void notifyFailure(AdContainer container) {
        container.notifyResult(false);
    }

    private static void relayError(AdContainer container, String message) {
        container.notifyError(message);
    }

    // Marks the ad shown, reports OPEN to the callback and logs event 21.
    static void handleOpen(AdContainer container) {
        container.markShown();
        container.callback.result(GudaAdResult.OPEN, "");
        container.reportEvent(container.session, container.adSource, container.adInfo, 21, "", container.adInfo.adId);
    }

    private static void notifySuccess(AdContainer container) {
        container.notifyResult(true);
    }

    static void relayClick(AdContainer container) {
        container.notifyClick();
    }

    static void relayFeedError(AdContainer container, String message) {
        container.notifyError(message);
    }

    static void relayTemplateClick(AdContainer container) {
        container.notifyClick();
    }

    static void relayDismiss(AdContainer container) {
        container.notifyDismiss();
    }

    static void relayTemplateError(AdContainer container, String message) {
        container.notifyError(message);
    }

    /**
     * Bound to the main looper, so onAdEvent runs on the UI thread whichever thread sends the
     * message. obj is cast to Long and unboxed, so senders must pass a non-null Long; the senders
     * here pass 0L.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        static {
            NativeUtil.classesInit0(2);
        }

        @Override
        public final void handleMessage(Message message) {
            onAdEvent(message.what, message.arg1, (Long) message.obj);
        }
    };

    protected abstract void onAdEvent(int event, int state, long timeLeft);

    public final void handleResponse(AdResponse response) {
        showFeedAd(response.feedAd, response.container, response.activity);
    }

    protected final void showTemplateAd(MMTemplateAd mmAd, int index, FrameLayout layout) {
        mmAd.showAd(new AdContainer$4(this, index, layout, mmAd));
    }

    private void showFeedAd(MMFeedAd mmAd, ViewGroup container, Activity activity) {
        // Container taps are reported as clicks here, separately from the onAdClicked callback of
        // the listener given to registerView.
        container.setOnClickListener(new AdContainer$2(this, mmAd, container));
        mmAd.registerView(activity, container, new AdContainer$3(this, container));
    }
}
