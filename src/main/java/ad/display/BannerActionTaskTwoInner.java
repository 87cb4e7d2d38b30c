/*
 * Runs on the adapter's handler after the dismiss is reported and removes every child view,
 * leaving the banner frame empty.
 */
package ad.display;

import com.gu.pt.NativeUtil;

final class BannerActionTaskTwoInner implements Runnable {

    final BannerActionTaskTwo task;

    static {
        NativeUtil.classesInit0(85);
    }

    BannerActionTaskTwoInner(BannerActionTaskTwo task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.adapter.adView.removeAllViews();
    }
}
