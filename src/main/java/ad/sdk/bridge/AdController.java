/*
 * Runs one reward-video request at a time through a list of entries, each request bound to a
 * deadline. A config without the deadline key starts a request: the start time and deadline are
 * recorded, a TimeoutHandler replaces mainHandler, timeoutTask is posted, and
 * RewardAdRequest.handleResponse picks the first entry. Each later entry comes back into the same
 * method with the deadline set, waits for mediation config init, and is shown through
 * ConfigInitListener and showEntry. The deadline is the token every handler and callback compares
 * before acting, and aaaaOaaaaaao(long) clears it to end the request.
 */
package ad.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.internal.config.MediationConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AdController implements TimeoutListener {

	/**
	 * Static, so it outlives requests; set to the start time of each new request.
	 */
	private static long lastLoadTime;
	/**
	 * Volatile so the double-checked locking in the factory publishes a fully initialised
	 * controller.
	 */
	private static volatile AdController instance;
	/**
	 * Start of the running request in epoch millis; reset to 0 when the request ends.
	 */
	private long startTime;
	private RewardAdRequest rewardRequest;
	private Activity activity;
	private String placementId;
	/**
	 * Starts at 0 and is filled lazily by resolveTimeoutMillis.
	 */
	private int timeoutMillis;
	public long requestTime;
	public Thread loadThread;
	/**
	 * Token of the running request; 0 when none runs.
	 */
	protected long deadline;
	/**
	 * Config of the last new request, kept without its deadline so a replay starts a fresh
	 * request.
	 */
	private JSONObject extras = new JSONObject();
	/**
	 * A plain main-looper handler until the first request, then that request's TimeoutHandler.
	 */
	protected Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Stops a second new request from starting while one is running.
	 */
	private boolean loading = false;
	private Runnable timeoutTask = new Runnable() {
		static {
			NativeUtil.classesInit0(66);
		}

		// The time is up: the controller's handler, the request's TimeoutHandler, hears it.
		@Override
		public final void run() {
			mainHandler.obtainMessage(0, deadline).sendToTarget();
		}
	};
	public boolean ready = false;

	static {
		NativeUtil.classesInit0(0);
	}

	private AdController() {}

	private native int aaaOaaaaaOo();

	static long setLastLoadTime(long time) {
		lastLoadTime = time;
		return time;
	}

	static long getStartTime(AdController controller) {
		return controller.startTime;
	}

	/**
	 * Building RewardAdRequest also initialises the host SDK with the activity's application.
	 */
	private void init(Activity activity) {
		this.activity = activity;
		rewardRequest = new RewardAdRequest(activity, this);
	}

	private native void aaaOaaaaaOo(ResultListener listener);

	/**
	 * Any value under 1000 becomes 5000 plus a random 0–1999, e.g. random 0.25 gives 500, so 5500;
	 * after that the value sticks, so the two calls in one request agree.
	 */
	static int resolveTimeoutMillis(AdController controller) {
		if (controller.timeoutMillis < 1000) {
			controller.timeoutMillis = (int) (Math.random() * 2000.0) + 5000;
		}
		return controller.timeoutMillis;
	}

	private native void aaaOaaaaao(ResultListener listener);

	private native void aaaOaaaaaoO(ResultListener listener);

	static long resetStartTime(AdController controller) {
		controller.startTime = 0L;
		return 0L;
	}

	private native void aaaOaaaaaoa(ResultListener listener);

	private native void aaaOaaaaaoo(ResultListener listener);

	static long getLastLoadTime() {
		return lastLoadTime;
	}

	/**
	 * Only the first call's activity is used; later calls get the same instance whatever they
	 * pass.
	 */
	public static AdController aaaaOaaaaaao(Activity activity) {
		if (instance == null) {
			synchronized (AdController.class) {
				if (instance == null) {
					AdController controller = new AdController();
					controller.init(activity);
					instance = controller;
				}
			}
		}
		return instance;
	}

	private native void aaaaOaaaaaao(int timeout);

	private void showEntry(ResultListener listener, StringLookup lookup, String[] configKeys, String configKey, JSONObject localJson) {
		rewardRequest.showRewardVideo(localJson, listener, lookup);
	}

	/**
	 * Replays the last config through the overload taking a listener and a lookup, using the
	 * default lookup.
	 */
	static void loadWithDefaultLookup(AdController controller, ResultListener listener) {
		controller.aaaaOaaaaaao(listener, StringLookup.DEFAULT);
	}

	static void loadWithConfig(AdController controller, ResultListener listener, StringLookup lookup, String[] configKeys,
			String configKey, JSONObject localJson) {
		controller.showEntry(listener, lookup, configKeys, configKey, localJson);
	}

	static boolean clearLoading(AdController controller) {
		controller.loading = false;
		return false;
	}

	/**
	 * Ends the request whose deadline is the given time, if it is the current one: later answers
	 * to it are stale, its tasks are dropped and the controller is free for the next load.
	 */
	@Override
	public final void aaaaOaaaaaao(long time) {
		// A stale deadline does nothing; a match also drops the pending timeoutTask and any queued
		// time-out messages.
		if (time == deadline) {
			deadline = 0L;
			resetStartTime(this);
			clearLoading(this);
			mainHandler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * A config without a deadline is a new request: it gets one, with its own TimeoutHandler, and
	 * its first entry. A config with a deadline is the next entry of the running request.
	 */
	public final void aaaaOaaaaaao(String configKey, ResultListener listener, StringLookup lookup) {
		try {
			JSONObject json = new JSONObject(configKey);
			if (json.has(StringCipher.decode("d088d825f3f04a"))) {
				// The list key is split at the separator into the keys handed on; the entry is
				// shown only once config init reports back.
				String[] keys = json.optString(StringCipher.decode("d28cc015")).split(StringCipher.decode("8e"));
				MediationConfig.init(activity, activity.getPackageName(),
						new ConfigInitListener(this, listener, lookup, keys, configKey, json));
				return;
			}
			// A new request while one runs is ignored, and its listener hears nothing.
			if (loading) {
				return;
			}
			loading = true;
			extras = new JSONObject(configKey);
			// setLastLoadTime returns its argument, so the start time and lastLoadTime are equal.
			startTime = setLastLoadTime(System.currentTimeMillis());
			// E.g. a start of 1,000,000 with a timeout of 5500 gives a deadline of 1,005,500.
			deadline = startTime + resolveTimeoutMillis(this);
			json.put(StringCipher.decode("d088d825f3f04a"), deadline);
			// The handler is swapped before posting, so this request's time-out reaches a handler
			// bound to its listener and lookup.
			mainHandler = new TimeoutHandler(this, Looper.getMainLooper(), lookup, listener);
			mainHandler.postDelayed(timeoutTask, resolveTimeoutMillis(this));
			RewardAdRequest.handleResponse(rewardRequest, json, listener, lookup);
		} catch (JSONException e) {
			// A config that is not valid JSON is reported as a failure carrying the parser's
			// message.
			listener.onResult(false, e.getMessage());
		}
	}

	public final void aaaaOaaaaaao(ResultListener listener) {
		loadWithDefaultLookup(this, listener);
	}

	/**
	 * Loads with the config of the last request.
	 */
	public final void aaaaOaaaaaao(ResultListener listener, StringLookup lookup) {
		aaaaOaaaaaao(extras.toString(), listener, lookup);
	}
}
