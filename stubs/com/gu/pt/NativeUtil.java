package com.gu.pt;

/**
 * Stand-in for the protection runtime that bound the native method bodies from its library. The
 * bodies are Java now, so there is nothing left to bind.
 */
public class NativeUtil {
	public static void classesInit0(int index) {
	}
}
