package com.xiaomi.ad.mediation.internal.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdError;

/** Stand-in for the mediation SDK's config init: an empty app id fails, any other succeeds. */
public final class MediationConfig {
	public static void init(Context context, String appId, IMediationConfigInitListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(appId)) {
				listener.onFailed(MMAdError.NO_AD);
			} else {
				listener.onSuccess();
			}
		});
	}
}
