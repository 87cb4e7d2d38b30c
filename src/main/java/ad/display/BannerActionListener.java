package ad.display;

import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import shell.runtime.init.NativeLoader;

/**
 * Receives show, render-failure, dismiss and click events. The adapter and type are fixed at
 * construction and shared by all of them.
 */
final class BannerActionListener implements MMBannerAd.AdBannerActionListener {

    final BannerAdAdapter adapter;
    final int type;
    private Runnable pendingTask;

    static {
        NativeLoader.classesInit0(4);
    }

    BannerActionListener(BannerAdAdapter adapter, int type) {
        this.adapter = adapter; this.type = type;
    }

    @Override
    public native void onAdShow();

    @Override
    public native void onAdRenderFail(int err, String msg);

    @Override
    public native void onAdDismissed();

    private native int aaaaOaaaaaao();

    @Override
    public native void onAdClicked();
}
