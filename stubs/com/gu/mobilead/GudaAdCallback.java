package com.gu.mobilead;

/** Stand-in for the host SDK's ad callback, which the game implements. */
public interface GudaAdCallback {
	void onVideoStart();

	void onVideoCompletion();

	void onVideoClose();

	void onVideoFailure();

	void result(GudaAdResult result, String message);
}
