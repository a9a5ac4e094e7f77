// Stand-in for AdMob's wrapper of a rewarded load callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class ai {
    public final RewardedAdLoadCallback a;

    public ai(RewardedAdLoadCallback a) { this.a = a; }
}
