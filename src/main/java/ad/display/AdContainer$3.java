package ad.display;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import protect.runtime.jni.NativeLoader;

/**
 * Interaction listener for a feed ad in one host view.
 */
final class AdContainer$3 implements MMFeedAd.FeedAdInteractionListener {
    /**
     * False when constructed; each listener keeps its own flag, so separate feed ads never share
     * this state.
     */
    boolean handled;
    final ViewGroup val$container;
    final AdContainer this$0;

    AdContainer$3(AdContainer adContainer, ViewGroup viewGroup) {
        this.this$0 = adContainer;
        this.val$container = viewGroup;
    }

    static {
        NativeLoader.classesInit0(100);
    }

    @Override
    public final native void onAdError(MMFeedAd mMFeedAd, MMAdError mMAdError);

    @Override
    public final native void onAdShown(MMFeedAd mMFeedAd);

    @Override
    public final native void onAdClicked(MMFeedAd mMFeedAd);
}
