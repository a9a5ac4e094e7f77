// Stand-in for AdMob's request configuration (-1 = unset).
package com.google.android.gms.ads;

public class RequestConfiguration {
    public int a = -1, b = -1;
}
