package ad.display;

import android.app.Activity;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.feedad.MMFeedAd;

/**
 * What a feed load answered: the ad, and the activity and container it is shown in.
 */
public class AdResponse {
    public MMFeedAd feedAd;
    public ViewGroup container;
    public Activity activity;
}
