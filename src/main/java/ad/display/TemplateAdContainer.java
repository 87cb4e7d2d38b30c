/*
 * Container for a single template ad. load starts a template request into the given view group,
 * and the result comes back through TemplateAdContainer$1 as handler messages. onAdEvent turns
 * those messages into a shown ad or an error. On success a new frame layout is added to the
 * container, and the ad is shown into it with showTemplateAd.
 */
package ad.display;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import com.gu.pt.NativeUtil;

public final class TemplateAdContainer extends AdContainer {
    private MMAdConfig adConfig;
    MMTemplateAd templateAd;

    @Override
    public final void load(Activity activity, ViewGroup container, GudaAdCallback callback, AdOptions.RequestConfig config) {
        super.load(activity, container, callback, config);
        // adConfig keeps the container, so that onAdEvent can reach it later on the main thread.
        adConfig = new MMAdConfig();
        adConfig.container = container;
        new MMAdTemplate(activity, config.adId).load(adConfig, new TemplateAdContainer$1(this));
    }

    /**
     * Event 0: the stored ad is placed in a new layout in the container; 1: the load failed with
     * the error code in state; 2: the ad failed to render.
     */
    @Override
    protected final void onAdEvent(int event, int state, long timeLeft) {
        if (event == 0) {
            FrameLayout layout = new FrameLayout(adConfig.container.getContext());
            adConfig.container.addView(layout);
            // state is the message's arg1, which the success message sets to 0, so the ad gets
            // index 0; that index comes back as state in an event 2 render failure.
            showTemplateAd(getTemplateAd(this), state, layout);
        } else if (event == 1) {
            relayLoadError(this, String.valueOf(state));
        } else {
            // Every event other than 0 or 1 ends up here, so a render failure reports the ad index
            // as its message, not an error code.
            relayRenderError(this, String.valueOf(state));
        }
    }

    public TemplateAdContainer(AdSession session) {
        super(StringLookup.decode("cf84fd3ffbe748c62f"), session);
    }

    private static void relayLoadError(TemplateAdContainer container, String message) {
        container.notifyError(message);
    }

    private static MMTemplateAd getTemplateAd(TemplateAdContainer container) {
        return container.templateAd;
    }

    private static MMTemplateAd setTemplateAd(TemplateAdContainer container, MMTemplateAd templateAd) {
        container.templateAd = templateAd;
        return templateAd;
    }

    private static void relayRenderError(TemplateAdContainer container, String message) {
        container.notifyError(message);
    }

    static {
        NativeUtil.classesInit0(103);
    }
}
