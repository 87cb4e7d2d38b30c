/*
 * Click listener set on a feed ad's container view, so that a tap anywhere on the container is
 * passed to the owning AdContainer as an ad click.
 */
package ad.display;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import com.gu.pt.NativeUtil;

final class AdContainer$2 implements View.OnClickListener {
    final MMFeedAd val$feedAd;
    final ViewGroup val$container;
    final AdContainer this$0;

    AdContainer$2(AdContainer adContainer, MMFeedAd feedAd, ViewGroup container) {
        this.this$0 = adContainer;
        this.val$feedAd = feedAd;
        this.val$container = container;
    }

    static {
        NativeUtil.classesInit0(102);
    }

    @Override
    public final void onClick(View view) {
        // Uses the same relay as the SDK's own click callback, so both kinds of click end in
        // notifyClick.
        AdContainer.relayClick(this$0);
    }
}
