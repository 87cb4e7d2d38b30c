package com.gu.mobilead;

/** Stand-in for the host SDK's ad entry: only the class loader that data is handed on with. */
public class GudaAd {
	public static ClassLoader mClassLoader = GudaAd.class.getClassLoader();
}
