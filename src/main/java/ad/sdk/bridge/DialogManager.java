package ad.sdk.bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.gu.pt.NativeUtil;

public class DialogManager {
    private static DialogManager instance;
    private AlertDialog dialog;
    Activity activity;
    /**
     * Bound to the main looper, so posted tasks such as dismissTask run on the UI thread whatever
     * thread posts them.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * One task per manager, and getDismissTask always returns this same object. That lets
     * Handler.removeCallbacks cancel a pending post of it.
     */
    private Runnable dismissTask = new Runnable() {
        static {
            NativeUtil.classesInit0(31);
        }

        @Override
        public final native void run();
    };

    static {
        NativeUtil.classesInit0(40);
    }

    static Activity getActivity(DialogManager manager) {
        return manager.activity;
    }

    static Handler getUiHandler(DialogManager manager) {
        return manager.uiHandler;
    }

    static Runnable getDismissTask(DialogManager manager) {
        return manager.dismissTask;
    }

    static AlertDialog getDialog(DialogManager manager) {
        return manager.dialog;
    }

    /**
     * Replaces the stored dialog and returns the argument. Passing null clears the reference, and
     * the previous dialog is not dismissed here.
     */
    static AlertDialog setDialog(DialogManager manager, AlertDialog dialog) {
        manager.dialog = dialog;
        return dialog;
    }

    public static native DialogManager aaaaOaaaaaao();
    private native void aaaaOaaaaaao(Activity activity);

    static final class DialogButtonListener implements View.OnClickListener {
        final DialogContentListener contentListener;

        static {
            NativeUtil.classesInit0(50);
        }

        DialogButtonListener(DialogContentListener contentListener) {
            this.contentListener = contentListener;
        }

        @Override
        public final native void onClick(View view);
        static final class DialogTaskRunnable implements Runnable {
            final DialogButtonListener listener;

            static {
                NativeUtil.classesInit0(57);
            }

            DialogTaskRunnable(DialogButtonListener listener) {
                this.listener = listener;
            }

            @Override
            public final native void run();
        }
    }
    static final class ActionReceiver extends BroadcastReceiver {
        final DialogManager manager;

        static {
            NativeUtil.classesInit0(30);
        }

        ActionReceiver(DialogManager manager) {
            this.manager = manager;
        }

        @Override
        public final native void onReceive(Context context, Intent intent);
    }
}
