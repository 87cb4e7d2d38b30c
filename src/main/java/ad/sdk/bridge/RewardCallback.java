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

	RewardCallback(RewardAdRequest req, StringLookup lk, JSONObject j, ResultListener l) {
		this.rewardRequest = req;
		this.lookup = lk;
		this.json = j;
		this.listener = l;
	}

	@Override
	public final native void onVideoClose();

	@Override
	public final native void onVideoCompletion();

	@Override
	public final native void onVideoFailure();

	@Override
	public final native void onVideoStart();

	@Override
	public final native void result(GudaAdResult result, String message);
}
