package ad.display;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import protect.runtime.jni.NativeLoader;

/**
 * Template ad listener tied to one slot: the index, host layout and ad are fixed when it is
 * constructed.
 */
final class AdContainer$4 implements MMTemplateAd.TemplateAdInteractionListener {
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    private AdPlacement placement;
    final int val$index;
    final FrameLayout val$layout;
    final MMTemplateAd val$templateAd;
    final AdContainer this$0;

    AdContainer$4(AdContainer adContainer, int n, FrameLayout frameLayout, MMTemplateAd mMTemplateAd) {
        this.this$0 = adContainer;
        this.val$index = n;
        this.val$layout = frameLayout;
        this.val$templateAd = mMTemplateAd;
    }

    static {
        NativeLoader.classesInit0(99);
    }

    @Override
    public final native void onAdClicked();

    @Override
    public final native void onAdDismissed();

    @Override
    public final native void onError(MMAdError mMAdError);

    @Override
    public final native void onAdLoaded();

    @Override
    public final native void onAdRenderFailed();

    @Override
    public final native void onAdShow();

    /**
     * Places a template ad into the given view group.
     */
    private native void showTemplate(MMTemplateAd mMTemplateAd, ViewGroup viewGroup);
}
