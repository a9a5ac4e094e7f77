// Stand-in for AdMob's initialisation status.
package com.google.android.gms.internal.ads;

public class ek2 {
    public ek2(bk2 settings) {}
}
