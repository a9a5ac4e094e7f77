/*
 * Initializes the StartApp SDK, turns off its splash ad, records user consent and starts loading
 * the one shared StartAppAd that AdManager shows as an interstitial and the reward and video
 * listeners reload.
 */
package app.ads.startapp;

import android.app.Activity;
import android.util.Log;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class StartAppManager {
    public StartAppAd startAppAd;
    public boolean testMode = false;

    public StartAppManager(Activity activity, boolean testMode) {
        this.testMode = testMode;

        log("MyStartApp called");

        StartAppSDK.init(activity.getApplicationContext(), "YOUR_STARTAPP_APP_ID", false);

        StartAppAd.disableSplash();

        StartAppSDK.setUserConsent(activity,
                "pas",
                System.currentTimeMillis(),
                true);

        startAppAd = new StartAppAd(activity);

        startAppAd.loadAd(new StartAppLoadListener(this));
    }

    /**
     * Writes only when testMode is true; AdManager builds this manager with false, so nothing is
     * logged by default.
     */
    public final void log(String message) {
        if (testMode)
            Log.d("ghermez", "StartApp: " + message);
    }
}
