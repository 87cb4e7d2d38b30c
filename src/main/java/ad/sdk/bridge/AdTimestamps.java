/*
 * Creates its single instance eagerly along with a date format and a pattern string from
 * StringCipher. Its methods taking a context, date string and message are native.
 */
package ad.sdk.bridge;

import android.content.Context;

import com.gu.pt.NativeUtil;

import java.text.SimpleDateFormat;

public final class AdTimestamps {

	private static final String datePattern;
	private static final AdTimestamps instance;
	/**
	 * SimpleDateFormat is not thread-safe, so this per-instance format must not be used from
	 * several threads without locking.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat(StringCipher.decode("efa0cd15"));

	static {
		NativeUtil.classesInit0(55);
		datePattern = StringCipher.decode("c181c012f1cc40d4");
		instance = new AdTimestamps();
	}

	private AdTimestamps() {}

	private native String aaaOaaaaaOo();

	private native boolean aaaOaaaaaOo(Context context, String dateString, String message);

	private static native AdTimestamps aaaaOaaaaaao();

	private native void aaaaOaaaaaao(Context context, String dateString, String message);
}
