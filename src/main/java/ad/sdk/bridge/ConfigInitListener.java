/*
 * Waits for the mediation config init that AdController starts for each entry of a running
 * request. Success passes the captured arguments to loadWithConfig, which shows the entry. Failure
 * sends the error code and the JSON's deadline to the controller's handler.
 */
package ad.sdk.bridge;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

import org.json.JSONObject;

final class ConfigInitListener implements IMediationConfigInitListener {
	final AdController controller;
	final ResultListener listener;
	final StringLookup lookup;
	final String[] keys;
	final String name;
	final JSONObject json;

	static {
		NativeUtil.classesInit0(65);
	}

	ConfigInitListener(AdController controller, ResultListener listener, StringLookup lookup, String[] keys, String name, JSONObject json) {
		this.controller = controller;
		this.listener = listener;
		this.lookup = lookup;
		this.keys = keys;
		this.name = name;
		this.json = json;
	}

	@Override
	public final void onFailed(int code) {
		// mainHandler is read at failure time, so the controller's current handler gets it; it
		// fails the request only if the carried deadline still matches.
		controller.mainHandler.obtainMessage(code, json.optLong(StringCipher.decode("d088d825f3f04a"))).sendToTarget();
	}

	@Override
	public final void onSuccess() {
		AdController.loadWithConfig(controller, listener, lookup, keys, name, json);
	}
}
