/*
 * Base for loading one placement with a time-out. The four-argument aaaaOaaaaaao stores info and
 * sends this request to a CallbackHandler on the main looper, which calls load there. load stores
 * activity, callback and info, then posts timeoutTask on the AdContext's handler after
 * AdSdkConfig.delayMillisA. If aaaOaaaaaOo runs first, the time-out is dropped. Otherwise
 * notifyTimeout reports the event and hands TIMEOUTAD to the callback.
 */
package ad.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.android.support.sdk.Guda;
import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;
import com.gu.pt.NativeUtil;

public abstract class AdRequest {

	public GudaAdCallback callback;
	public AdSdkConfig.AdInfo info;
	public Activity activity;
	/**
	 * One instance per request, so removeCallbacks cancels only this request's time-out.
	 */
	private final Runnable timeoutTask = new Runnable() {
		static {
			NativeUtil.classesInit0(20);
		}

		@Override
		public final void run() {
			notifyTimeout(AdRequest.this);
		}
	};
	public AdContext manager;
	public String placementId;
	public String extraInfo;
	public boolean isMuted;

	static {
		NativeUtil.classesInit0(78);
	}

	public AdRequest(String placementId, AdContext manager) {
		this.manager = manager;
		this.placementId = placementId;
	}

	private native void aaaOaaaaao();

	private native void aaaOaaaaaoO();

	private native void aaaOaaaaaoa();

	private native void aaaOaaaaaoo();

	private native void aaaaOaaaaaao(int seconds);

	private static native void aaaaOaaaaaao(Context ctx, String appId);

	/**
	 * Reports an event of the placement to the host.
	 */
	public static void aaaaOaaaaaao(Context ctx, String placementId, AdSdkConfig.AdInfo info, int extra, String slotId) {
		Guda.report(placementId, extra, slotId);
	}

	private native void aaaaOaaaaaao(String placementId, AdContext manager);

	/**
	 * Reports with extra 0 and an empty slot id; callback must already be set by load.
	 */
	private static void notifyTimeout(AdRequest request) {
		aaaaOaaaaaao(request.activity, request.placementId, request.info, 0, "");
		request.callback.result(GudaAdResult.TIMEOUTAD, "");
	}

	/**
	 * The load answered in time: the time-out is dropped.
	 */
	public final void aaaOaaaaaOo() {
		manager.handler.removeCallbacks(timeoutTask);
	}

	public final native void aaaaOaaaaaao();

	/**
	 * Hands the load to the main looper; the container is kept by the handler.
	 */
	public void aaaaOaaaaaao(Activity activity, ViewGroup container, GudaAdCallback callback, AdSdkConfig.AdInfo info) {
		this.info = info;
		// The handler reads info from the request, so info is set before the message is sent.
		new CallbackHandler(manager, Looper.getMainLooper(), callback, activity, container).obtainMessage(0, this).sendToTarget();
	}

	public void load(Activity activity, GudaAdCallback callback, AdSdkConfig.AdInfo info) {
		this.activity = activity;
		this.callback = callback;
		this.info = info;
		// Removing first leaves only one pending time-out when load runs again.
		manager.handler.removeCallbacks(timeoutTask);
		manager.handler.postDelayed(timeoutTask, AdSdkConfig.delayMillisA);
	}

	public final void aaaaOaaaaaao(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public final void aaaaOaaaaaao(boolean isMuted) {
		this.isMuted = isMuted;
	}
}
