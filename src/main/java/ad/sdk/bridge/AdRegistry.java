/*
 * Holds a static instance field; its accessor and its other three static methods are all native.
 */
package ad.sdk.bridge;

import com.gu.pt.NativeUtil;

public class AdRegistry {

	private static AdRegistry instance;

	static {
		NativeUtil.classesInit0(49);
	}

	private static native void aaaOaaaaaOo();

	private static native void aaaOaaaaao();

	private static native void aaaOaaaaaoa();

	public static native AdRegistry aaaaOaaaaaao();
}
