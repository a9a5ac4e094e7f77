// Stand-in for StartApp's rewarded video listener.
package com.startapp.sdk.adsbase;

public interface VideoListener {
    void onVideoCompleted();
}
