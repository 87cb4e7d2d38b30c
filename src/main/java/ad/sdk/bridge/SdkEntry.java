package ad.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

/**
 * Entry point whose work is done mostly in native methods. The static activity, appContext and
 * instance fields are shared by every caller.
 */
public class SdkEntry {
    static {
        NativeUtil.classesInit0(87);
    }

    /**
     * These keys are decoded once, during class initialization. Static initializers run in textual
     * order, so the static block above runs before any of them.
     */
    private static final String prefKeyTertiary = StringCipher.decode("90d59143a9a312877c1cd59b653273f0a6a282");
    public static final String prefKeyPrimary = StringCipher.decode("c598f61cf3cc45d13e4c82cb2163");
    private static final String prefKeyQuaternary = StringCipher.decode("c48cc214c5f251c0154685d3");
    private static final String prefKeyQuinary = StringCipher.decode("c48cc214c5f251c015598fc13768");
    public static final String prefKeySecondary = StringCipher.decode("cb9ee01ff3e7");

    protected static native void aaaaOaaaaaao(Context context, Activity activity);
    private static native void aaaOaaaaaOo();
    protected static SdkEntry instance;

    public static native SdkEntry aaaaOaaaaaao();

    protected static Activity activity;
    protected static Context appContext;

    public boolean adEnabled;
    /**
     * Starts false. markFinished sets it to true, and no Java method here sets it back to false.
     */
    private boolean finished = false;
    boolean ready;
    
    private native void aaaOaaaaao();

    private native void aaaOaaaaaoa();

    public final native void aaaOaaaaaOo(Activity activity);

    public final native void aaaOaaaaaoa(Activity activity);

    public final native void aaaaOaaaaaao(Activity activity);

    /**
     * Sets the private flag on the given entry. It always returns true.
     */
    static boolean markFinished(SdkEntry entry) {
        entry.finished = true;
        return true;
    }

    /**
     * Reads the static activity, so that field must be set before this call or a
     * NullPointerException follows. runOnUiThread runs the task at once if the caller is already
     * on the UI thread; otherwise it posts the task.
     */
    static void runDialogOnUiThread(SdkEntry entry) {
        activity.runOnUiThread(new DialogRunnable(entry));
    }

    /**
     * Reads the flag of the given entry without changing it.
     */
    static boolean isFinished(SdkEntry entry) {
        return entry.finished;
    }

    //小米账号登录模块
    static final class LoginListener implements OnLoginProcessListener {
        final SdkEntry entry;

        static {
            NativeUtil.classesInit0(80);
        }

        LoginListener(SdkEntry entry) {
            this.entry = entry;
        }

        @Override
        public final native void finishLoginProcess(int code, MiAccountInfo info);
    }
    //处理消息的Handler
    static final class ActivityHandler extends Handler {
        final SdkEntry entry;
        final Activity activity;

        static {
            NativeUtil.classesInit0(82);
        }

        /**
         * Bound to the given looper, so handleMessage runs on that looper's thread whichever
         * thread sends the message.
         */
        ActivityHandler(SdkEntry entry, Looper looper, Activity activity) {
            super(looper);
            this.entry = entry;
            this.activity = activity;
        }

        @Override
        public final native void handleMessage(Message msg);

        //广告配置初始化
        static final class ConfigInitListener implements IMediationConfigInitListener {
            final ActivityHandler handler;

            static {
                NativeUtil.classesInit0(81);
            }

            ConfigInitListener(ActivityHandler handler) {
                this.handler = handler;
            }

            @Override
            public final native void onSuccess();

            @Override
            public final native void onFailed(int errorCode);
        }
    }
    //在UI线程执行的对话框任务
    static final class DialogRunnable implements Runnable {
        final SdkEntry entry;

        static {
            NativeUtil.classesInit0(79);
        }

        /**
         * Each run builds from this entry, so the entry must outlive the posted task.
         */
        DialogRunnable(SdkEntry entry) {
            this.entry = entry;
        }

        @Override
        public final native void run();

        static final class DialogPositiveListener implements DialogInterface.OnClickListener {
            final DialogRunnable runnable;

            static {
                NativeUtil.classesInit0(32);
            }

            DialogPositiveListener(DialogRunnable runnable) {
                this.runnable = runnable;
            }

            @Override
            public final native void onClick(DialogInterface dialog, int which);
        }
        static final class DialogNegativeListener implements DialogInterface.OnClickListener {
            final DialogRunnable runnable;

            static {
                NativeUtil.classesInit0(34);
            }

            DialogNegativeListener(DialogRunnable runnable) {
                this.runnable = runnable;
            }

            @Override
            public final native void onClick(DialogInterface dialog, int which);
        }
    }
}
