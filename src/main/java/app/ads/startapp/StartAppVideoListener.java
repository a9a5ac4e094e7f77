/*
 * After a rewarded video finishes, starts reloading the manager's shared StartApp ad, which
 * AdManager shows on StartApp interstitial turns.
 */
package app.ads.startapp;

import com.startapp.sdk.adsbase.VideoListener;

public class StartAppVideoListener implements VideoListener {

    public final StartAppManager manager;

    public StartAppVideoListener(StartAppManager manager) {
        this.manager = manager;
    }

    @Override
    public void onVideoCompleted() {
        manager.startAppAd.loadAd(new StartAppLoadListener(manager));
    }
}
