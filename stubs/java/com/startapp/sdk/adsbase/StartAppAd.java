// Stand-in for a StartApp ad: a load answers "no ad", a show shows nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode { REWARDED_VIDEO }

    public StartAppAd(Context context) {}

    public static void disableSplash() {}

    /**
     * Always reports a failed load at once, unlike the StartApp SDK, which requests an ad.
     */
    public void loadAd(AdEventListener listener) { listener.onFailedToReceiveAd(this); }

    public void loadAd(AdMode mode, AdEventListener listener) { listener.onFailedToReceiveAd(this); }

    public void showAd() {}

    public void showAd(AdDisplayListener listener) { listener.adNotDisplayed(this); }

    public void setVideoListener(VideoListener listener) {}
}
