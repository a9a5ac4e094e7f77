// Stand-in for AdMob's ad request and its builder.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.yj2;

public class AdRequest {
    public final yj2 a = new yj2();

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
