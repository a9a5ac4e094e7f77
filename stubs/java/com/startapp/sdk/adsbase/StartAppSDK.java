// Stand-in for the StartApp SDK setup: does nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {}

    public static void setUserConsent(Context context, String type, long time, boolean consent) {}
}
