/*
 * Display listener that logs each StartApp display event with the ad's type, only when enabled; it
 * never loads or shows ads itself.
 */
package app.ads.startapp;

import android.util.Log;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener implements AdDisplayListener {
    public final String tag;
    public boolean enabled;

    public StartAppDisplayListener(boolean enabled, String tag) {
        this.enabled = enabled;
        this.tag = tag;
    }

    /**
     * enabled is copied from the caller's boolean at construction, so later changes to the
     * manager's testMode do not reach an existing listener.
     */
    public final void logEvent(String message) {
        if (enabled) {
            Log.d("ghermez", "StartApp " + tag + ": " + message);
        }
    }

    @Override
    public void adDisplayed(Ad ad) {
        logEvent("adDisplayed ad: " + ad.getType());
    }

    @Override
    public void adHidden(Ad ad) {
        logEvent("adHidden ad: " + ad.getType());
    }

    @Override
    public void adClicked(Ad ad) {
        logEvent("adClicked ad: " + ad.getType());
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        logEvent("adNotDisplayed ad: " + ad.getType());
    }
}
