/*
 * Loads one banner into a frame that it adds to the caller's container, then shows it when the
 * adapter's event arrives. The banner load listener stores the loaded banner, and onAdEvent shows
 * it, so onAdEvent needs a successful load first.
 */
package ad.display;

import android.app.Activity;
import android.view.ViewGroup;

import com.gu.mi.adType.LycView;
import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import com.gu.pt.NativeUtil;

public final class BannerAdAdapter extends AdContainer {

    LycView adView;
    Runnable refreshTask;
    MMBannerAd bannerAd;
    private MMAdConfig adConfig;

    static {
        NativeUtil.classesInit0(18);
    }

    public BannerAdAdapter(AdWrapper adWrapper) {
        super(StringLookup.decode("cf84eb10f4fd44c2"), adWrapper);
    }

    @Override
    public final void load(Activity activity, ViewGroup adContainer, GudaAdCallback callback, AdOptions.RequestConfig requestConfig) {
        super.load(activity, adContainer, callback, requestConfig);
        adView = new LycView(activity);
        adContainer.addView(adView);
        adConfig = new MMAdConfig();
        // The SDK config points at this frame, so the banner renders inside it and not directly in
        // the caller's container.
        adConfig.container = adView;
        new MMAdBanner(activity, requestConfig.adId).load(adConfig, new BannerLoadListener(this));
    }

    // The loaded banner is shown; the code is the type its listener is given.
    @Override
    public final void onAdEvent(int event, int code, long timestamp) {
        bannerAd.show(new BannerActionListener(this, code));
    }

    final native int aaaOaaaaaoO();
}
