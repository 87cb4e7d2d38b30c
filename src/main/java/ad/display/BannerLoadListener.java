/*
 * Handles the banner load result. An error or an empty list is reported as an error; otherwise one
 * banner is kept on the adapter, and a message carrying the load time is sent to the adapter's
 * handler.
 */
package ad.display;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

import com.gu.pt.NativeUtil;

final class BannerLoadListener implements MMAdBanner.BannerAdListener {

    final BannerAdAdapter adapter;

    static {
        NativeUtil.classesInit0(3);
    }

    BannerLoadListener(BannerAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBannerAdLoadError(MMAdError err) {
        adapter.notifyError(err.errorMessage);
    }

    @Override
    public void onBannerAdLoaded(List<MMBannerAd> ads) {
        if (ads.isEmpty()) {
            adapter.notifyError("");
            return;
        }
        // Only the first banner is kept, and any others in the list go unused.
        adapter.bannerAd = ads.get(0);
        adapter.handler.obtainMessage(0, 0, 0, System.currentTimeMillis()).sendToTarget();
    }
}
