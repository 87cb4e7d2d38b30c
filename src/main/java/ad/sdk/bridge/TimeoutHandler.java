package ad.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.gu.pt.NativeUtil;

/**
 * Handler on the given looper that carries the controller, lookup and listener it was built with
 * into message handling.
 */
final class TimeoutHandler extends Handler {
	final AdController controller;
	final StringLookup lookup;
	final ResultListener listener;

	static {
		NativeUtil.classesInit0(64);
	}

	TimeoutHandler(AdController controller, Looper looper, StringLookup lookup, ResultListener listener) {
		super(looper);
		this.controller = controller;
		this.lookup = lookup;
		this.listener = listener;
	}

	/**
	 * A message carries the deadline of the request that ran out; only the current one fails.
	 */
	@Override
	public final void handleMessage(Message msg) {
		if ((Long) msg.obj == controller.deadline) {
			new DeadlineTask(controller, listener).run();
		}
	}
}
