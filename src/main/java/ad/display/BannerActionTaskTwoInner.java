package ad.display;

import shell.runtime.init.NativeLoader;

/**
 * Holds a BannerActionTaskTwo, so run can reach its listener through task.listener.
 */
final class BannerActionTaskTwoInner implements Runnable {

    final BannerActionTaskTwo task;

    static {
        NativeLoader.classesInit0(85);
    }

    BannerActionTaskTwoInner(BannerActionTaskTwo task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.adapter.adView.removeAllViews();
    }
}
