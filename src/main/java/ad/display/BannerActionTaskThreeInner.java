/*
 * Runs on the adapter's handler after a render failure and sets the banner frame to GONE, so it
 * takes no layout space.
 */
package ad.display;

import android.view.View;

import com.gu.pt.NativeUtil;

final class BannerActionTaskThreeInner implements Runnable {

    final BannerActionTaskThree task;

    static {
        NativeUtil.classesInit0(67);
    }

    BannerActionTaskThreeInner(BannerActionTaskThree task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.adapter.adView.setVisibility(View.GONE);
    }
}
