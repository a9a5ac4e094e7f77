/*
 * Keeps AdMob interstitials coming: once one is closed, it asks the manager to load the next.
 */
package app.ads.admob;

import com.google.android.gms.ads.AdListener;

public class AdMobListener extends AdListener {
    public final AdMobManager manager;

    public AdMobListener(AdMobManager manager) {
        this.manager = manager;
    }

    // Loads the next interstitial
    @Override
    public void onAdClosed() {
        manager.loadInterstitial();
    }
}
