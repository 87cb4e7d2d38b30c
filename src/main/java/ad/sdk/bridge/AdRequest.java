package ad.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;
import com.gu.pt.NativeUtil;

public abstract class AdRequest {

	public GudaAdCallback callback;
	public AdSdkConfig.AdInfo info;
	public Activity activity;
	/**
	 * A single final instance is used, so posting and removing this task on a handler refer to the
	 * same object.
	 */
	private final Runnable timeoutTask = new Runnable() {
		static {
			NativeUtil.classesInit0(20);
		}

		@Override
		public final native void run();
	};
	public AdContext manager;
	public String placementId;

	static {
		NativeUtil.classesInit0(78);
	}

	/**
	 * Only the placement and context are set here. The callback, info and activity stay null until
	 * they are assigned later.
	 */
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

	public static native void aaaaOaaaaaao(Context ctx, String placementId, AdSdkConfig.AdInfo info, int extra, String slotId);

	private native void aaaaOaaaaaao(String placementId, AdContext manager);

	/**
	 * The report call happens first, with extra 0 and an empty slot id, and then the callback gets
	 * TIMEOUTAD. A null callback throws only after the report is made.
	 */
	private static void notifyTimeout(AdRequest request) {
		aaaaOaaaaaao(request.activity, request.placementId, request.info, 0, "");
		request.callback.result(GudaAdResult.TIMEOUTAD, "");
	}

	public final native void aaaOaaaaaOo();

	public final native void aaaaOaaaaaao();

	public native void aaaaOaaaaaao(Activity activity, ViewGroup container, GudaAdCallback callback, AdSdkConfig.AdInfo info);

	public native void aaaaOaaaaaao(Activity activity, GudaAdCallback callback, AdSdkConfig.AdInfo info);

	public final native void aaaaOaaaaaao(String extraInfo);

	public final native void aaaaOaaaaaao(boolean isMuted);
}
