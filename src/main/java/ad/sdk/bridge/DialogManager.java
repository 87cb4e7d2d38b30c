/*
 * A single manager registers a receiver, on the application context, for a broadcast whose action
 * is this class's fully qualified name. Each such broadcast shows an OK-only AlertDialog on
 * SdkEntry's current activity. Tapping OK calls that activity's onContentClick on its UI thread,
 * then queues dismissTask on the main-thread handler, which closes the dialog and clears the
 * dialog field. The nested listeners reach the manager only through the static instance and the
 * static accessors. SdkEntry.appContext must be set before the first call to aaaaOaaaaaao, and
 * SdkEntry.activity must be set before a broadcast arrives.
 */
package ad.sdk.bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.gu.pt.NativeUtil;

public class DialogManager {
    private static DialogManager instance;
    private AlertDialog dialog;
    Activity activity;
    /**
     * Bound to the main looper, so dismissTask runs on the UI thread whichever thread posts it.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Dismisses the current dialog and nulls the field, so dialog must be non-null whenever this
     * runs.
     */
    private Runnable dismissTask = new Runnable() {
        static {
            NativeUtil.classesInit0(31);
        }

        @Override
        public final void run() {
            getDialog(DialogManager.this).dismiss();
            setDialog(DialogManager.this, null);
        }
    };

    static {
        NativeUtil.classesInit0(40);
    }

    /**
     * These static accessors let the nested classes read and write the manager's private state.
     */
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
     * Returns the value it stored, so a call can be used inline.
     */
    static AlertDialog setDialog(DialogManager manager, AlertDialog dialog) {
        manager.dialog = dialog;
        return dialog;
    }

    /**
     * The one manager; it shows its dialog when the broadcast named after this class comes.
     */
    public static synchronized DialogManager aaaaOaaaaaao() {
        // The class lock from synchronized means only one instance is created and the receiver is
        // registered only once.
        if (instance == null) {
            instance = new DialogManager();
            // RECEIVER_NOT_EXPORTED means only the app itself can deliver this broadcast.
            SdkEntry.appContext.registerReceiver(new ActionReceiver(instance),
                    new IntentFilter(DialogManager.class.getName()), Context.RECEIVER_NOT_EXPORTED);
        }
        return instance;
    }
    /**
     * The activity is the dialog's content listener: its button is heard there.
     */
    private void showDialog(Activity activity) {
        // Saved so the button listener can later run work on this activity's UI thread.
        this.activity = activity;
        // Drops a dismiss that an earlier tap left queued, so it cannot close the dialog about to
        // be shown.
        uiHandler.removeCallbacks(dismissTask);
        // The null listener is replaced once show() has created the button, and a listener set
        // directly on the button stops the automatic dismiss. The dialog therefore stays open
        // until dismissTask runs.
        setDialog(this, new AlertDialog.Builder(activity).setPositiveButton(android.R.string.ok, null).show());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new DialogButtonListener((DialogContentListener) activity));
    }

    static final class DialogButtonListener implements View.OnClickListener {
        final DialogContentListener contentListener;

        static {
            NativeUtil.classesInit0(50);
        }

        DialogButtonListener(DialogContentListener contentListener) {
            this.contentListener = contentListener;
        }

        @Override
        public final void onClick(View view) {
            // Uses the manager's saved activity, not the clicked view, to get onto the UI thread.
            getActivity(instance).runOnUiThread(new DialogTaskRunnable(this));
        }
        static final class DialogTaskRunnable implements Runnable {
            final DialogButtonListener listener;

            static {
                NativeUtil.classesInit0(57);
            }

            DialogTaskRunnable(DialogButtonListener listener) {
                this.listener = listener;
            }

            @Override
            public final void run() {
                listener.contentListener.onContentClick();
                // Removing before posting keeps at most one dismissTask queued, even after quick
                // repeated taps.
                getUiHandler(instance).removeCallbacks(getDismissTask(instance));
                getUiHandler(instance).post(getDismissTask(instance));
            }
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
        public final void onReceive(Context context, Intent intent) {
            // Reads SdkEntry.activity when the broadcast arrives, so the dialog attaches to
            // whichever activity is current then.
            manager.showDialog(SdkEntry.activity);
        }
    }
}
