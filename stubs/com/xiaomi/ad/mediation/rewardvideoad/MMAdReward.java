package com.xiaomi.ad.mediation.rewardvideoad;

/** Stand-in for the mediation SDK's reward notice. */
public class MMAdReward {
}
