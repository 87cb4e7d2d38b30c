package ad.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

/**
 * What the ad requests of one game share: the main looper's handler their tasks are posted on.
 */
public class AdContext {
	public final Handler handler = new Handler(Looper.getMainLooper());
}
