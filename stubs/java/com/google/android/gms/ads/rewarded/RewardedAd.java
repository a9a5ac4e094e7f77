// Stand-in for AdMob's rewarded ad.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.internal.ads.sh;

public class RewardedAd {
    public final sh a;

    /**
     * The ad unit id is ignored here.
     */
    public RewardedAd(Context context, String adUnitId) { a = new sh(context); }
}
