package com.gu;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;

/**
 * Stand-in for the host SDK's ad service. A reward video for an empty slot fails; any other slot
 * plays on the main looper: start and open, then after the video completion and reward, then close.
 */
public final class GuSdk {
	public static final long VIDEO_MILLIS = 15000;
	public static Application application;

	public static void init(Application app) {
		application = app;
	}

	public static void showRewardVideo(Activity activity, String slotId, GudaAdCallback callback) {
		Handler main = new Handler(Looper.getMainLooper());
		if (TextUtils.isEmpty(slotId)) {
			main.post(() -> callback.result(GudaAdResult.FAIL, slotId));
			return;
		}
		main.post(() -> {
			callback.onVideoStart();
			callback.result(GudaAdResult.OPEN, slotId);
		});
		main.postDelayed(() -> {
			callback.onVideoCompletion();
			callback.result(GudaAdResult.SUCCESS, slotId);
			callback.onVideoClose();
			callback.result(GudaAdResult.CLOSE, slotId);
		}, VIDEO_MILLIS);
	}
}
