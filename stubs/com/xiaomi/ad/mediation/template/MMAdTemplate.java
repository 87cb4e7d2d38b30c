package com.xiaomi.ad.mediation.template;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

/** Stand-in for the mediation SDK's template loader: an empty tag id fails, any other gives an ad. */
public class MMAdTemplate {
	private final Context context;
	private final String tagId;

	public MMAdTemplate(Context context, String tagId) {
		this.context = context;
		this.tagId = tagId;
	}

	public void load(MMAdConfig config, TemplateAdListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(tagId)) {
				listener.onTemplateAdLoadError(new MMAdError(MMAdError.NO_AD, tagId));
			} else {
				listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(context)));
			}
		});
	}

	public interface TemplateAdListener {
		void onTemplateAdLoaded(List<MMTemplateAd> ads);

		void onTemplateAdLoadError(MMAdError error);
	}
}
