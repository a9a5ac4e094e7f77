// Stand-in for AdMob's ad listener base.
package com.google.android.gms.ads;

public class AdListener {
    // The load failed with this error code.
    public void onAdFailedToLoad(int errorCode) {}

    // The ad was closed.
    public void onAdClosed() {}
}
