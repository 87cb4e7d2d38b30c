package ad.display;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import com.gu.pt.NativeUtil;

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
        NativeUtil.classesInit0(100);
    }

    // An ad is either shown or fails, and is reported once.
    @Override
    public final void onAdError(MMFeedAd mMFeedAd, MMAdError mMAdError) {
        if (!handled) {
            handled = true;
            AdContainer.relayFeedError(this$0, mMAdError.errorMessage);
        }
    }

    @Override
    public final void onAdShown(MMFeedAd mMFeedAd) {
        if (!handled) {
            handled = true;
            AdContainer.handleOpen(this$0);
        }
    }

    @Override
    public final void onAdClicked(MMFeedAd mMFeedAd) {
        AdContainer.relayClick(this$0);
    }
}
