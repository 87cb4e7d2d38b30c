package ad.display;

import android.app.Activity;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import protect.runtime.jni.NativeLoader;

/**
 * Container for template ads that keeps the most recently stored MMTemplateAd for later events.
 */
public final class TemplateAdContainer extends AdContainer {
    private MMAdConfig adConfig;
    MMTemplateAd templateAd;

    @Override
    public final native void load(Activity context, ViewGroup container, GudaAdCallback callback, AdOptions.RequestConfig config);

    @Override
    protected final native void onAdEvent(int event, int state, long timeLeft);

    public TemplateAdContainer(AdSession handler) {
        // Decodes the request identifier and passes it to the base constructor.
        super(StringCodec.decode("cf84fd3ffbe748c62f"), handler);
    }

    private static void relayLoadError(TemplateAdContainer container, String message) {
        container.notifyError(message);
    }

    private static MMTemplateAd getTemplateAd(TemplateAdContainer container) {
        return container.templateAd;
    }

    /**
     * Returns its argument so callers can store and use the ad in one expression; passing null
     * clears the stored ad.
     */
    private static MMTemplateAd setTemplateAd(TemplateAdContainer container, MMTemplateAd templateAd) {
        container.templateAd = templateAd;
        return templateAd;
    }

    private static void relayRenderError(TemplateAdContainer container, String message) {
        container.notifyError(message);
    }

    static {
        NativeLoader.classesInit0(103);
    }
}
