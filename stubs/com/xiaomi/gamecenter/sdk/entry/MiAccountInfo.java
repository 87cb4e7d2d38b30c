package com.xiaomi.gamecenter.sdk.entry;

/** Stand-in for the game-center account of a login. */
public class MiAccountInfo {
	public final String uid;

	public MiAccountInfo(String uid) {
		this.uid = uid;
	}
}
