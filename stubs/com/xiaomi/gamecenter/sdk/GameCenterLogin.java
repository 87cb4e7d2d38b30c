package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

/**
 * Stand-in for the game-center login. It answers on the main looper: a login from a finishing
 * activity fails, any other succeeds with an account named after the game's package.
 */
public final class GameCenterLogin {
	public static void login(Activity activity, OnLoginProcessListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (activity.isFinishing()) {
				listener.finishLoginProcess(OnLoginProcessListener.LOGIN_FAILED, null);
			} else {
				listener.finishLoginProcess(OnLoginProcessListener.LOGIN_SUCCESS, new MiAccountInfo(activity.getPackageName()));
			}
		});
	}
}
