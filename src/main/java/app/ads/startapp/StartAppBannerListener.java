/*
 * Banner listener that writes each StartApp banner event to the debug log under a caller-chosen
 * tag, only when enabled; it does nothing else with the events.
 */
package app.ads.startapp;

import android.util.Log;
import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

public class StartAppBannerListener implements BannerListener {
    public final String tag;
    public boolean enabled;

    public StartAppBannerListener(boolean enabled, String tag) {
        this.enabled = enabled;
        this.tag = tag;
    }

    /**
     * With tag Banner, a click logs "StartApp Banner: onClick".
     */
    public final void logEvent(String message) {
        if (enabled) {
            Log.d("ghermez", "StartApp " + tag + ": " + message);
        }
    }

    @Override
    public void onReceiveAd(View view) {
        logEvent("onReceiveAd");
    }

    @Override
    public void onFailedToReceiveAd(View view) {
        logEvent("onFailedToReceiveAd");
    }

    @Override
    public void onImpression(View view) {
        logEvent("onImpression");
    }

    @Override
    public void onClick(View view) {
        logEvent("onClick");
    }

}
