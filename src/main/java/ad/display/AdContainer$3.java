/*
 * Interaction listener passed to the feed ad's registerView, which turns the SDK's error, shown
 * and click callbacks into container calls. A single handled flag is shared by the error and shown
 * callbacks, so whichever arrives first wins and later ones of either kind are ignored. Clicks are
 * relayed every time.
 */
package ad.display;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import com.gu.pt.NativeUtil;

final class AdContainer$3 implements MMFeedAd.FeedAdInteractionListener {
    boolean handled;
    final ViewGroup val$container;
    final AdContainer this$0;

    AdContainer$3(AdContainer adContainer, ViewGroup container) {
        this.this$0 = adContainer;
        this.val$container = container;
    }

    static {
        NativeUtil.classesInit0(100);
    }

    // An ad is either shown or fails, and is reported once.
    @Override
    public final void onAdError(MMFeedAd feedAd, MMAdError error) {
        if (!handled) {
            handled = true;
            AdContainer.relayFeedError(this$0, error.errorMessage);
        }
    }

    @Override
    public final void onAdShown(MMFeedAd feedAd) {
        if (!handled) {
            handled = true;
            AdContainer.handleOpen(this$0);
        }
    }

    @Override
    public final void onAdClicked(MMFeedAd feedAd) {
        AdContainer.relayClick(this$0);
    }
}
