package ad.sdk.bridge;

import android.app.Activity;

import com.gu.pt.NativeUtil;

import org.json.JSONObject;

/**
 * Base for ad requests that holds the activity and timeout listener. Subclasses read the activity
 * directly, for example to look up the controller.
 */
abstract class BaseAdRequest {
	protected Activity activity;
	protected TimeoutListener timeoutListener;

	static {
		NativeUtil.classesInit0(63);
	}

	public BaseAdRequest(Activity activity, TimeoutListener timeoutListener) {
		this.activity = activity;
		this.timeoutListener = timeoutListener;
	}

	private static native boolean aaaaOaaaaaao(JSONObject json);

	protected final native void aaaaOaaaaaao(JSONObject json, ResultListener listener, StringLookup lookup);
}
