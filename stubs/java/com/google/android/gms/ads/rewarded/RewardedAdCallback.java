// Stand-in for AdMob's rewarded ad callback base.
package com.google.android.gms.ads.rewarded;

public class RewardedAdCallback {}
