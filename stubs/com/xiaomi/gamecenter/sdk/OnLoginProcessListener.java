package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

/** Stand-in for the game-center login listener: code {@link #LOGIN_SUCCESS} is a login. */
public interface OnLoginProcessListener {
	int LOGIN_SUCCESS = 0;
	int LOGIN_FAILED = -1;

	void finishLoginProcess(int code, MiAccountInfo info);
}
