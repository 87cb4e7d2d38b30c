package ad.display;

import com.gu.pt.NativeUtil;

/**
 * Defers work for one BannerActionListener, which is fixed at construction.
 */
final class BannerActionTaskThree implements Runnable {

    final BannerActionListener listener;

    static {
        NativeUtil.classesInit0(27);
    }

    BannerActionTaskThree(BannerActionListener listener) {
        this.listener = listener;
    }

    // The banner failed to render: its frame is hidden.
    @Override
    public void run() {
        listener.adapter.handler.post(new BannerActionTaskThreeInner(this));
    }
}
