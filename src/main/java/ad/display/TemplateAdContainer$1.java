package ad.display;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

import protect.runtime.jni.NativeLoader;

/**
 * Load listener for one container: a successful load delivers a list of template ads, and a
 * failure delivers a single error.
 */
final class TemplateAdContainer$1 implements MMAdTemplate.TemplateAdListener {
    final TemplateAdContainer this$0;

    TemplateAdContainer$1(TemplateAdContainer templateAdContainer) {
        this.this$0 = templateAdContainer;
    }

    static {
        NativeLoader.classesInit0(37);
    }

    @Override
    public final native void onTemplateAdLoaded(List<MMTemplateAd> mMTemplateAds);

    @Override
    public final native void onTemplateAdLoadError(MMAdError mMAdError);
}
