/*
 * Rewarded-ad callback that stores the manager and activity it is given and overrides none of the
 * base class's methods.
 */
package app.ads.admob;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class AdMobRewardedCallback extends RewardedAdCallback {
    public final AdMobManager manager;
    public final Activity activity;

    public AdMobRewardedCallback(AdMobManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
}
