package shell.runtime.init;

import com.gu.pt.NativeUtil;

/** The protection runtime under another name: see {@link NativeUtil}. */
public class NativeLoader extends NativeUtil {
}
