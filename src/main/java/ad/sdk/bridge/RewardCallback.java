package ad.sdk.bridge;

import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;
import com.gu.pt.NativeUtil;

import org.json.JSONObject;

/**
 * Ad callback that holds the reward request, lookup, JSON and listener, so video events and the
 * final result can be routed with the same request data.
 */
final class RewardCallback implements GudaAdCallback {
	final RewardAdRequest rewardRequest;
	final StringLookup lookup;
	final JSONObject json;
	final ResultListener listener;

	static {
		NativeUtil.classesInit0(94);
	}

	RewardCallback(RewardAdRequest rewardRequest, StringLookup lookup, JSONObject json, ResultListener listener) {
		this.rewardRequest = rewardRequest;
		this.lookup = lookup;
		this.json = json;
		this.listener = listener;
	}

	@Override
	public final void onVideoClose() {
		listener.onVideoEvent(ResultListener.VIDEO_CLOSE);
	}

	@Override
	public final void onVideoCompletion() {
		listener.onVideoEvent(ResultListener.VIDEO_COMPLETE);
	}

	@Override
	public final void onVideoFailure() {
		listener.onVideoEvent(ResultListener.VIDEO_FAILURE);
	}

	@Override
	public final void onVideoStart() {
		listener.onVideoEvent(ResultListener.VIDEO_START);
	}

	/**
	 * A failure moves on through the list. An ad that opens has answered in time, so its time-out
	 * is dropped; a reward, or a close without one, ends the request and the listener hears it,
	 * once. An answer of a request that is over is stale.
	 */
	@Override
	public final void result(GudaAdResult result, String message) {
		if (result == GudaAdResult.FAIL || result == GudaAdResult.TIMEOUTAD) {
			RewardAdRequest.handleResponse(rewardRequest, json, listener, lookup);
			return;
		}
		AdController controller = AdController.aaaaOaaaaaao(rewardRequest.activity);
		long deadline = json.optLong(StringCipher.decode("d088d825f3f04a"));
		if (controller.deadline != deadline) {
			return;
		}
		if (result == GudaAdResult.OPEN) {
			controller.mainHandler.removeCallbacksAndMessages(null);
		} else if (result == GudaAdResult.SUCCESS || result == GudaAdResult.CLOSE) {
			rewardRequest.timeoutListener.aaaaOaaaaaao(deadline);
			listener.onResult(result == GudaAdResult.SUCCESS, message);
		}
	}
}
