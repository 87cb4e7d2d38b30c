/*
 * Holds two delays and AdInfo, a public, mutable holder of per-slot settings built by a native
 * factory. Each delay is drawn once when the class initialises, and it keeps that value for the
 * life of the process.
 */
package ad.sdk.bridge;

import com.gu.pt.NativeUtil;

public abstract class AdSdkConfig {

	public static int delayMillisA;
	public static int delayMillisB;

	static {
		NativeUtil.classesInit0(14);
		// Math.random is in [0,1), so each delay lies in 5000–6999 ms; e.g. 0.6 gives 1200, so
		// 6200.
		delayMillisA = 5000 + (int) (Math.random() * 2000.0);
		delayMillisB = 5000 + (int) (Math.random() * 2000.0);
	}

	private static native int aaaOaaaaaOo();

	private static native int aaaaOaaaaaao();

	public static final class AdInfo {
		public String slotId;
		public boolean autoPlay;
		public String appKey;
		public boolean reportEnabled;
		public int rewardType;
		public long expireTime;
		public int priority;
		public boolean closeOnClick;
		public boolean skippable;
		public String packageName;
		public String title;
		public int retryCount;
		public boolean enabled;
		public boolean cacheable;
		public int timeoutSeconds;
		public String url;
		public boolean valid;

		static {
			NativeUtil.classesInit0(47);
		}

		public static native AdInfo aaaaOaaaaaao(String first, String second);
	}
}
