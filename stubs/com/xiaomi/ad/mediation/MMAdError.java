package com.xiaomi.ad.mediation;

/** Stand-in for the mediation SDK's error: a code and a message. */
public class MMAdError {
	public static final int NO_AD = 1;
	public final int errorCode;
	public final String errorMessage;

	public MMAdError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
}
