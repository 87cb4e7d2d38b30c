/*
 * Registered on the application while a reward video shows, and ignores every activity event
 * except destruction. When the adapter's own activity is destroyed, it unregisters itself, so the
 * application stops calling it once that activity is gone.
 */
package ad.display;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.gu.pt.NativeUtil;

final class RewardLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    final RewardVideoAdapter adapter;

    static {
        NativeUtil.classesInit0(89);
    }

    RewardLifecycleCallbacks(RewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    // Gone with the adapter's own activity, they are removed.
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity, so destroying any other activity leaves the callbacks registered.
        if (activity == adapter.activity) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }
}
