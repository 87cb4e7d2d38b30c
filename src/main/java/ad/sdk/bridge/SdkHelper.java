/*
 * Holds a static activity field and declares four native static methods, one of which takes
 * category, action and label strings.
 */
package ad.sdk.bridge;

import android.app.Activity;

import com.gu.pt.NativeUtil;

public final class SdkHelper {
    private static Activity activity;

    static {
        NativeUtil.classesInit0(39);
    }

    private static native void aaaOaaaaaOo();

private static native void aaaOaaaaaoa();

private static native void aaaaOaaaaaao();

private static native void aaaaOaaaaaao(String category, String action, String label);
    
}
