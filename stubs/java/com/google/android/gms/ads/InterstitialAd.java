// Stand-in for AdMob's interstitial: never loaded, a load answers "no ad", a show shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.ck2;

public class InterstitialAd {
    public final ck2 a = new ck2();
    private AdListener listener;

    public InterstitialAd(Context context) {}

    // Sets the ad unit id.
    public void setAdUnitId(String adUnitId) {}

    // Loads: answers "no ad" (code 3) to the listener, if any.
    public void loadAd(AdRequest request) { if (listener != null) listener.onAdFailedToLoad(3); }

    // Sets the listener.
    public void setAdListener(AdListener listener) { this.listener = listener; }

    // Shows: nothing is loaded, so nothing shows.
    public void show() {}
}
