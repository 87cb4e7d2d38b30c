/*
 * Load listener for the template request started in TemplateAdContainer.load. It stores the first
 * loaded ad on the container and passes the outcome to the main-looper handler as a message
 * instead of acting on it here.
 */
package ad.display;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

import com.gu.pt.NativeUtil;

final class TemplateAdContainer$1 implements MMAdTemplate.TemplateAdListener {
    final TemplateAdContainer this$0;

    TemplateAdContainer$1(TemplateAdContainer templateAdContainer) {
        this.this$0 = templateAdContainer;
    }

    static {
        NativeUtil.classesInit0(37);
    }

    // The container's onAdEvent takes it on: event 0 shows the stored ad, 1 is a load error.
    @Override
    public final void onTemplateAdLoaded(List<MMTemplateAd> templateAds) {
        // An empty list is treated as a load error, with the NO_AD code in arg1, just like an SDK
        // error code.
        if (templateAds.isEmpty()) {
            this$0.handler.obtainMessage(1, MMAdError.NO_AD, 0, 0L).sendToTarget();
            return;
        }
        // Only the first ad is kept; any others in the list are not stored.
        this$0.templateAd = templateAds.get(0);
        this$0.handler.obtainMessage(0, 0, 0, 0L).sendToTarget();
    }

    @Override
    public final void onTemplateAdLoadError(MMAdError error) {
        this$0.handler.obtainMessage(1, error.errorCode, 0, 0L).sendToTarget();
    }
}
