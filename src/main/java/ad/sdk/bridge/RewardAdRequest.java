/*
 * Walks the entry list of a request. handleResponse runs when a request starts and after each
 * failed or timed-out show. It moves the next entry from the list key to the entry key and sends
 * the JSON back to AdController, which initialises the config and shows that entry. An empty list
 * makes failAfter post a delayed time-out message.
 */
package ad.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.gu.GuSdk;
import com.gu.pt.NativeUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class RewardAdRequest extends BaseAdRequest {

	public static final String adapterName;
	private int attempts;

	static {
		NativeUtil.classesInit0(111);
		adapterName = StringCipher.decode("d484df1ec8f655c2336484");
	}

	public RewardAdRequest(Activity activity, TimeoutListener timeoutListener) {
		super(activity, timeoutListener);
		// Initialises the host SDK with the application each time one is built; AdController
		// builds one.
		GuSdk.init(activity.getApplication());
	}

	private native void aaaOaaaaaOo(JSONObject json, ResultListener listener, StringLookup lookup);

	static void handleResponse(RewardAdRequest request, JSONObject json, ResultListener listener, StringLookup lookup) {
		// A JSON whose deadline is not the controller's, or that falls back to the default when
		// the key is absent, belongs to an ended request and is dropped.
		if (AdController.aaaaOaaaaaao(request.activity).deadline
				== Long.parseLong(json.optString(StringCipher.decode("d088d825f3f04a"),
				StringCipher.decode("8fdc")))) {
			try {
				String value = json.optString(StringCipher.decode("d28cc015"));
				// An empty list means no entry is left; the failure waits for a delay from another
				// key, 3000 ms when absent.
				if (TextUtils.isEmpty(value)) {
					request.failAfter(Long.parseLong(json.optString(StringCipher.decode("d088d825f3f04a"),
							StringCipher.decode("8fdc"))),
							json.optLong(StringCipher.decode("cb9eef18f6e744c2"), 3000L));
					return;
				}
				// Split the value at the separator: the tail is stored back, the head is stored under a second key
				int separatorIndex = value.indexOf(StringCipher.decode("8e"));
				// With no separator the value is the last entry: it is used and the list is
				// emptied, so the next call fails. For "a<sep>b<sep>c" the entry is "a" and
				// "b<sep>c" stays.
				if (separatorIndex == -1) {
					json.put(StringCipher.decode("d28cc015"), "");
				} else {
					String head = value.substring(0, separatorIndex);
					String key = StringCipher.decode("d28cc015");
					// Skipping the separator's length makes the stored tail start just after it.
					separatorIndex += StringCipher.decode("8e").length();
					json.put(key, value.substring(separatorIndex));
					value = head;
				}
				json.put(StringCipher.decode("c389cd10eef2"), value);
				// The JSON now carries a deadline, so the controller takes its config-init branch.
				AdController.aaaaOaaaaaao(request.activity).aaaaOaaaaaao(json.toString(), listener, lookup);
			} catch (JSONException e) {
				// JSON errors are only printed, so the listener hears nothing until the request
				// times out.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Nothing is left to try: after the delay the request with this deadline fails, unless it is
	 * over by then.
	 */
	protected final void failAfter(long deadline, long delayMillis) {
		// For a delay of 3000, the current TimeoutHandler gets the deadline 3000 ms later and
		// fails the request if it still runs.
		Handler handler = AdController.aaaaOaaaaaao(activity).mainHandler;
		handler.sendMessageDelayed(handler.obtainMessage(0, deadline), delayMillis);
	}

	protected final native void aaaaOaaaaaao(String placementId, ResultListener listener, StringLookup lookup);
}
