/*
 * Holds the activity and the TimeoutListener that RewardAdRequest needs. showRewardVideo resolves
 * the entry name through the lookup and asks the host SDK to show it. The RewardCallback it passes
 * is bound to the same JSON, so answers can be matched to their deadline.
 */
package ad.sdk.bridge;

import android.app.Activity;

import com.gu.GuSdk;
import com.gu.pt.NativeUtil;

import org.json.JSONObject;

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

	/**
	 * Asks the host for the reward video of the request's current entry.
	 */
	protected final void showRewardVideo(JSONObject json, ResultListener listener, StringLookup lookup) {
		// The cast means only a RewardAdRequest may call this; any other subclass would throw
		// ClassCastException.
		GuSdk.showRewardVideo(activity, lookup.lookup(json.optString(StringCipher.decode("c389cd10eef2"))),
				new RewardCallback((RewardAdRequest) this, lookup, json, listener));
	}
}
