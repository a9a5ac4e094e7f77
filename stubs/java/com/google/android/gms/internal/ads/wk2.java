// Stand-in for AdMob's request configuration parcel.
package com.google.android.gms.internal.ads;

import e.g.b.c.a.m;

public class wk2 {
    public wk2(m configuration) {}
}
