/*
 * Holds the activity and application context shared across the package, and runs a start-up chain
 * on top of them. aaaOaaaaaOo(Activity) starts game-center login. If login succeeds,
 * aaaaOaaaaaao(Activity) posts to a main-looper handler that initialises the mediation config, and
 * ConfigInitListener sets ready and adEnabled together from the result. If login fails, or
 * aaaOaaaaaoa(Activity) is called, an OK/Cancel dialog appears on the shared activity: OK marks
 * the entry finished and finishes the activity, while Cancel only closes the dialog. The static
 * aaaaOaaaaaao(Context, Activity) must run first, because the dialog path and DialogManager read
 * these fields.
 */
package ad.sdk.bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.internal.config.MediationConfig;
import com.xiaomi.gamecenter.sdk.GameCenterLogin;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class SdkEntry {
    static {
        NativeUtil.classesInit0(87);
    }

    /**
     * Five constant strings produced by StringCipher.decode once when the class initialises; only
     * two of them are public.
     */
    private static final String prefKeyTertiary = StringCipher.decode("90d59143a9a312877c1cd59b653273f0a6a282");
    public static final String prefKeyPrimary = StringCipher.decode("c598f61cf3cc45d13e4c82cb2163");
    private static final String prefKeyQuaternary = StringCipher.decode("c48cc214c5f251c0154685d3");
    private static final String prefKeyQuinary = StringCipher.decode("c48cc214c5f251c015598fc13768");
    public static final String prefKeySecondary = StringCipher.decode("cb9ee01ff3e7");

    /**
     * Fills the shared fields. runDialogOnUiThread and LoginListener read activity, and
     * DialogManager reads appContext, so this must run before any of them.
     */
    protected static void aaaaOaaaaaao(Context context, Activity activity) {
        appContext = context;
        SdkEntry.activity = activity;
    }
    private static native void aaaOaaaaaOo();
    protected static SdkEntry instance;

    /**
     * The synchronized lazy check creates one SdkEntry, even when called from several threads.
     */
    public static synchronized SdkEntry aaaaOaaaaaao() {
        if (instance == null) {
            instance = new SdkEntry();
        }
        return instance;
    }

    /**
     * Shared by every nested class here and by DialogManager, and replaced by
     * aaaOaaaaaoa(Activity).
     */
    protected static Activity activity;
    protected static Context appContext;

    /**
     * Stays false until config init succeeds, and is always written together with ready.
     */
    public boolean adEnabled;
    /**
     * Set only by the dialog's OK button, and never reset in this class.
     */
    private boolean finished = false;
    boolean ready;
    
    private native void aaaOaaaaao();

    private native void aaaOaaaaaoa();

    public final void aaaOaaaaaOo(Activity activity) {
        // The login result arrives in LoginListener.finishLoginProcess.
        GameCenterLogin.login(activity, new LoginListener(this));
    }

    public final void aaaOaaaaaoa(Activity activity) {
        // The shared activity is replaced before the dialog is queued, so the dialog opens on the
        // caller's activity.
        SdkEntry.activity = activity;
        runDialogOnUiThread(this);
    }

    public final void aaaaOaaaaaao(Activity activity) {
        // The message's what value is ignored; any message starts config init on the main thread,
        // whatever thread calls this.
        new ActivityHandler(this, Looper.getMainLooper(), activity).sendEmptyMessage(0);
    }

    static boolean markFinished(SdkEntry entry) {
        entry.finished = true;
        return true;
    }

    static void runDialogOnUiThread(SdkEntry entry) {
        // Runs on the shared activity's UI thread, so activity must be non-null here.
        activity.runOnUiThread(new DialogRunnable(entry));
    }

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
        public final void finishLoginProcess(int code, MiAccountInfo info) {
            // Logged in, the ads start; without a login the game can only be left.
            if (code == OnLoginProcessListener.LOGIN_SUCCESS) {
                // Passes the shared static activity, not the one given to login, to start ad
                // config init.
                entry.aaaaOaaaaaao(activity);
            } else {
                runDialogOnUiThread(entry);
            }
        }
    }
    //处理消息的Handler
    static final class ActivityHandler extends Handler {
        final SdkEntry entry;
        final Activity activity;

        static {
            NativeUtil.classesInit0(82);
        }

        ActivityHandler(SdkEntry entry, Looper looper, Activity activity) {
            super(looper);
            this.entry = entry;
            this.activity = activity;
        }

        @Override
        public final void handleMessage(Message msg) {
            // The result of init is delivered to ConfigInitListener; handleMessage does nothing
            // else with msg.
            MediationConfig.init(activity, activity.getPackageName(), new ConfigInitListener(this));
        }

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
            public final void onSuccess() {
                handler.entry.ready = true;
                handler.entry.adEnabled = true;
            }

            @Override
            public final void onFailed(int errorCode) {
                // The error code is not used. Both flags go false, and a later successful init
                // sets them true again.
                handler.entry.ready = false;
                handler.entry.adEnabled = false;
            }
        }
    }
    //在UI线程执行的对话框任务
    static final class DialogRunnable implements Runnable {
        final SdkEntry entry;

        static {
            NativeUtil.classesInit0(79);
        }

        DialogRunnable(SdkEntry entry) {
            this.entry = entry;
        }

        @Override
        public final void run() {
            // Reads the shared activity when the runnable executes, not when it was queued.
            new AlertDialog.Builder(activity)
                    .setPositiveButton(android.R.string.ok, new DialogPositiveListener(this))
                    .setNegativeButton(android.R.string.cancel, new DialogNegativeListener(this))
                    .show();
        }

        static final class DialogPositiveListener implements DialogInterface.OnClickListener {
            final DialogRunnable runnable;

            static {
                NativeUtil.classesInit0(32);
            }

            DialogPositiveListener(DialogRunnable runnable) {
                this.runnable = runnable;
            }

            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before finish(), so its window is closed before the
                // owning activity ends.
                markFinished(runnable.entry);
                dialog.dismiss();
                activity.finish();
            }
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
            public final void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog; finished and the activity are left as they were.
                dialog.dismiss();
            }
        }
    }
}
