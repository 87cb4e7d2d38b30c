/*
 * Ends the controller's current request and then tells the listener it failed, with an empty
 * message.
 */
package ad.sdk.bridge;

import com.gu.pt.NativeUtil;

public final class DeadlineTask implements Runnable {
	final AdController controller;
	final ResultListener listener;

	static {
		NativeUtil.classesInit0(62);
	}

	public DeadlineTask(AdController controller, ResultListener listener) {
		this.controller = controller;
		this.listener = listener;
	}

	@Override
	public final void run() {
		// The controller's own deadline always matches, so callers must check the deadline first,
		// as TimeoutHandler does.
		controller.aaaaOaaaaaao(controller.deadline);
		listener.onResult(false, "");
	}
}
