package app.ads.admob;

import e.g.b.c.a.b_2;

/**
 * Holds the manager so its event callback can request the next interstitial.
 */
public class AdMobListener extends b_2 {
    public final AdMobManager manager;

    public AdMobListener(AdMobManager manager) {
        this.manager = manager;
    }

    // Loads the next interstitial
    @Override
    public void b() {
        manager.loadInterstitial();
    }
}
