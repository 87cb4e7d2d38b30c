/*
 * Main-looper handler that takes an AdRequest from msg.obj and calls its load with the captured
 * activity and callback. This way load and its time-out posting run on the main thread.
 */
package ad.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;

final class CallbackHandler extends Handler {
	final AdContext adContext;
	final GudaAdCallback callback;
	final Activity activity;
	final ViewGroup container;

	static {
		NativeUtil.classesInit0(24);
	}

	CallbackHandler(AdContext adContext, Looper looper, GudaAdCallback callback, Activity activity, ViewGroup container) {
		super(looper);
		this.adContext = adContext;
		this.callback = callback;
		this.activity = activity;
		this.container = container;
	}

	@Override
	public final void handleMessage(Message msg) {
		// msg.obj must be an AdRequest, or the cast throws; info comes from the request, set
		// before sending.
		AdRequest request = (AdRequest) msg.obj;
		request.load(activity, callback, request.info);
	}
}
