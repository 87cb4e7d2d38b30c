/*
 * Three static native readers that turn a context, a context with a name, or an input stream into
 * a string.
 */
package ad.sdk.bridge;

import android.content.Context;

import com.gu.pt.NativeUtil;

import java.io.InputStream;

public final class AppInfoReader {

	static {
		NativeUtil.classesInit0(42);
	}

	private static native String aaaaOaaaaaao(Context ctx);

	private static native String aaaaOaaaaaao(Context ctx, String name);

	private static native String aaaaOaaaaaao(InputStream in);
}
