/*
 * Load listener that reports, through the manager's log, whether a StartApp ad load succeeded or
 * failed, along with the ad's type; the log writes only in test mode.
 */
package app.ads.startapp;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppLoadListener implements AdEventListener {

    public final StartAppManager manager;

    public StartAppLoadListener(StartAppManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        manager.log("startAd load faild with ad: " + ad.getType());
    }

    @Override
    public void onReceiveAd(Ad ad) {
        manager.log("startAd loaded successfully with ad: " + ad.getType());
    }
}
