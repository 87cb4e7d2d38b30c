package ad.display;

import com.gu.pt.NativeUtil;

/**
 * Defers work for one BannerActionListener, which is fixed at construction.
 */
final class BannerActionTaskTwo implements Runnable {

    final BannerActionListener listener;

    static {
        NativeUtil.classesInit0(28);
    }

    BannerActionTaskTwo(BannerActionListener listener) {
        this.listener = listener;
    }

    // The banner was dismissed: it is reported closed, then its frame is emptied.
    @Override
    public void run() {
        listener.adapter.notifyDismiss();
        listener.adapter.handler.post(new BannerActionTaskTwoInner(this));
    }
}
