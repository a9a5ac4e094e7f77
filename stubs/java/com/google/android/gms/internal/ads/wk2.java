// Stand-in for AdMob's request configuration parcel.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.RequestConfiguration;

public class wk2 {
    public wk2(RequestConfiguration configuration) {}
}
