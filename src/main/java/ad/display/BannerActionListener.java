/*
 * Relays the banner's show, render-failure, dismiss and click callbacks to its adapter. Clicks are
 * reported directly, while show, failure and dismiss work is posted to the adapter's handler as
 * runnables that hold this listener.
 */
package ad.display;

import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import com.gu.pt.NativeUtil;

final class BannerActionListener implements MMBannerAd.AdBannerActionListener {

    final BannerAdAdapter adapter;
    final int type;
    /**
     * Holds the last show or failure task that was posted; the dismiss task is kept on the adapter
     * instead.
     */
    private Runnable pendingTask;

    static {
        NativeUtil.classesInit0(4);
    }

    BannerActionListener(BannerAdAdapter adapter, int type) {
        this.adapter = adapter; this.type = type;
    }

    @Override
    public void onAdShow() {
        pendingTask = new BannerActionTaskOne(this);
        adapter.handler.post(pendingTask);
    }

    @Override
    public void onAdRenderFail(int err, String msg) {
        // The error is reported at once, and hiding the frame waits for the handler.
        adapter.notifyError(msg);
        pendingTask = new BannerActionTaskThree(this);
        adapter.handler.post(pendingTask);
    }

    @Override
    public void onAdDismissed() {
        adapter.refreshTask = new BannerActionTaskTwo(this);
        adapter.handler.post(adapter.refreshTask);
    }

    private native int aaaaOaaaaaao();

    @Override
    public void onAdClicked() {
        adapter.notifyClick();
    }
}
