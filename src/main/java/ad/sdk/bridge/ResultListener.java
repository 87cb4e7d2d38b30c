package ad.sdk.bridge;

/**
 * What the game hears of one reward ad from the controller: the video's events as they come, then
 * its result once.
 */
public interface ResultListener {
	int VIDEO_START = 0;
	int VIDEO_COMPLETE = 1;
	int VIDEO_CLOSE = 2;
	int VIDEO_FAILURE = 3;

	void onVideoEvent(int event);

	void onResult(boolean success, String message);
}
