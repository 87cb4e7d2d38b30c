/*
 * Runnable posted to the container's main-looper handler when a template ad is dismissed, so the
 * view removal runs on the UI thread.
 */
package ad.display;

import com.xiaomi.ad.mediation.template.MMTemplateAd;

import com.gu.pt.NativeUtil;

final class AdContainer$4$1 implements Runnable {
    final MMTemplateAd val$templateAd;
    final AdContainer$4 this$1;

    AdContainer$4$1(AdContainer$4 adContainer$4, MMTemplateAd templateAd) {
        this.this$1 = adContainer$4;
        this.val$templateAd = templateAd;
    }

    static {
        NativeUtil.classesInit0(34);
    }

    // The dismissed ad leaves its layout.
    @Override
    public final void run() {
        // The layout is the one the ad's view was added to when it loaded.
        this$1.val$layout.removeView(val$templateAd.getView());
    }
}
