package com.gu.mobilead;

/** Stand-in for the host SDK's ad results that the game hears. */
public enum GudaAdResult {
	SUCCESS, FAIL, OPEN, CLICK, CLOSE, TIMEOUTAD
}
