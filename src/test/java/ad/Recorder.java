/*
 * Records what the game's ad callback and the controller's result listener are told, as strings in
 * arrival order, so a test can compare the whole sequence with one list.
 */
package ad;

import ad.sdk.bridge.ResultListener;

import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;

import java.util.ArrayList;
import java.util.List;

/** Plays the game's callback and result listener, writing down what each hears. */
public class Recorder implements GudaAdCallback, ResultListener {
	public final List<String> heard = new ArrayList<>();

	@Override
	public void onVideoStart() {
		heard.add("start");
	}

	@Override
	public void onVideoCompletion() {
		heard.add("completion");
	}

	@Override
	public void onVideoClose() {
		heard.add("close");
	}

	@Override
	public void onVideoFailure() {
		heard.add("failure");
	}

	@Override
	public void result(GudaAdResult result, String message) {
		// A result is written as its enum name, a space and the message, so an empty message
		// leaves a trailing space, as in "OPEN ".
		heard.add(result + " " + message);
	}

	@Override
	public void onVideoEvent(int event) {
		heard.add("video " + event);
	}

	@Override
	public void onResult(boolean success, String message) {
		heard.add((success ? "success " : "failure ") + message);
	}
}
