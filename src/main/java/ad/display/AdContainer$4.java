/*
 * Listener for one template ad shown through showTemplateAd, bound to the frame layout made for it
 * and to its index. Load success adds the ad's view to that layout. Dismissal notifies the
 * container and then removes the view on the main thread. Clicks, errors and shows go straight to
 * the container's relays, while a render failure goes through the handler as event 2 carrying the
 * index.
 */
package ad.display;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import com.gu.pt.NativeUtil;

final class AdContainer$4 implements MMTemplateAd.TemplateAdInteractionListener {
    private AdPlacement placement;
    final int val$index;
    final FrameLayout val$layout;
    final MMTemplateAd val$templateAd;
    final AdContainer this$0;

    AdContainer$4(AdContainer adContainer, int index, FrameLayout layout, MMTemplateAd templateAd) {
        this.this$0 = adContainer;
        this.val$index = index;
        this.val$layout = layout;
        this.val$templateAd = templateAd;
    }

    static {
        NativeUtil.classesInit0(99);
    }

    @Override
    public final void onAdClicked() {
        AdContainer.relayTemplateClick(this$0);
    }

    @Override
    public final void onAdDismissed() {
        AdContainer.relayDismiss(this$0);
        // Removal is posted rather than done inline, so it runs on the main looper after the
        // dismiss notification and the current callback have returned.
        this$0.handler.post(new AdContainer$4$1(this, val$templateAd));
    }

    @Override
    public final void onError(MMAdError error) {
        AdContainer.relayTemplateError(this$0, error.errorMessage);
    }

    @Override
    public final void onAdLoaded() {
        showTemplate(val$templateAd, val$layout);
    }

    // The container's own onAdEvent relays it: event 2 is a render failure.
    @Override
    public final void onAdRenderFailed() {
        this$0.handler.obtainMessage(2, val$index, 0, 0L).sendToTarget();
    }

    @Override
    public final void onAdShow() {
        AdContainer.handleOpen(this$0);
    }

    private void showTemplate(MMTemplateAd templateAd, ViewGroup group) {
        group.addView(templateAd.getView());
    }
}
