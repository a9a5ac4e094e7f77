// Stand-in for AdMob's wrapper of a rewarded show callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class uh {
    public uh(RewardedAdCallback callback) {}
}
