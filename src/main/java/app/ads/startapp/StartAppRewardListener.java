/*
 * Shows a rewarded video as soon as its load succeeds; on failure it logs the type and starts
 * reloading the manager's shared ad instead.
 */
package app.ads.startapp;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppRewardListener implements AdEventListener {

    public final StartAppManager manager;
    /**
     * The ad that was loaded, not the callback parameter of the same name, which is read only for
     * its type.
     */
    public final StartAppAd ad;

    public StartAppRewardListener(StartAppManager manager, StartAppAd ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        manager.startAppAd.loadAd(new StartAppLoadListener(manager));

        manager.log("onFailedToReceiveAd ad:" + ad.getType());
    }

    @Override
    public void onReceiveAd(Ad ad) {
        this.ad.showAd();
    }
}
