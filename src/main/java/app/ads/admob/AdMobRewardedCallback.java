package app.ads.admob;

import android.app.Activity;

/**
 * Stores the manager and activity only. It overrides no callback of its base class.
 */
public class AdMobRewardedCallback extends e.g.b.c.a.b0.b_2 {
    public final AdMobManager manager;
    public final Activity activity;

    public AdMobRewardedCallback(AdMobManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
}
