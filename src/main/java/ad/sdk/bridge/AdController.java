package ad.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.gu.pt.NativeUtil;

import org.json.JSONObject;

public class AdController implements TimeoutListener {

	private static long lastLoadTime;
	/**
	 * volatile makes an instance published by one thread fully visible to the others.
	 */
	private static volatile AdController instance;
	private long startTime;
	private RewardAdRequest rewardRequest;
	private Activity activity;
	private String placementId;
	private int timeoutMillis;
	public long requestTime;
	public Thread loadThread;
	protected long deadline;
	private JSONObject extras = new JSONObject();
	/**
	 * Tasks posted here run on the main thread, whichever thread posts them.
	 */
	protected Handler mainHandler = new Handler(Looper.getMainLooper());
	private boolean loading = false;
	private Runnable timeoutTask = new Runnable() {
		static {
			NativeUtil.classesInit0(66);
		}

		@Override
		public final native void run();
	};
	public boolean ready = false;

	static {
		NativeUtil.classesInit0(0);
	}

	private AdController() {}

	private native int aaaOaaaaaOo();

	/**
	 * These static helpers let companion classes read and write private state. Setters return the
	 * stored value so a call can be used inline.
	 */
	static long setLastLoadTime(long time) {
		lastLoadTime = time;
		return time;
	}

	static long getStartTime(AdController controller) {
		return controller.startTime;
	}

	private native void aaaOaaaaaOo(Activity activity);

	private native void aaaOaaaaaOo(ResultListener listener);

	/**
	 * A timeout below 1000 ms, including the unset 0, is replaced once by a random value in [5000,
	 * 7000). For example, 0 becomes 6000 when Math.random() is 0.5. Later calls reuse the stored
	 * value.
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

	public static native AdController aaaaOaaaaaao(Activity activity);

	private native void aaaaOaaaaaao(int timeout);

	private native void aaaaOaaaaaao(ResultListener listener, StringLookup lookup, String[] configKeys, String configKey, JSONObject localJson);

	/**
	 * Callers with no lookup of their own get StringLookup.DEFAULT.
	 */
	static void loadWithDefaultLookup(AdController controller, ResultListener listener) {
		controller.aaaaOaaaaaao(listener, StringLookup.DEFAULT);
	}

	static void loadWithConfig(AdController controller, ResultListener listener, StringLookup lookup, String[] configKeys,
			String configKey, JSONObject localJson) {
		controller.aaaaOaaaaaao(listener, lookup, configKeys, configKey, localJson);
	}

	/**
	 * Always returns false, the value just stored.
	 */
	static boolean clearLoading(AdController controller) {
		controller.loading = false;
		return false;
	}

	@Override
	public final native void aaaaOaaaaaao(long time);

	public final native void aaaaOaaaaaao(String configKey, ResultListener listener, StringLookup lookup);

	public final native void aaaaOaaaaaao(ResultListener listener);

	public final native void aaaaOaaaaaao(ResultListener listener, StringLookup lookup);
}
