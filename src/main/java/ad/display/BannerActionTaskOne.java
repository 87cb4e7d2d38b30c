package ad.display;

import com.gu.pt.NativeUtil;

/**
 * Defers work for one BannerActionListener, which is fixed at construction.
 */
final class BannerActionTaskOne implements Runnable {

    final BannerActionListener listener;

    static {
        NativeUtil.classesInit0(26);
    }

    BannerActionTaskOne(BannerActionListener listener) {
        this.listener = listener;
    }

    // The banner is on screen: it is reported open.
    @Override
    public void run() {
        AdContainer.handleOpen(listener.adapter);
    }
}
