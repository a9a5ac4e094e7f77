// Stand-in for AdMob's wrapper of a rewarded load callback.
package com.google.android.gms.internal.ads;

import e.g.b.c.a.b0.c_2;

public class ai {
    public final c_2 a;

    public ai(c_2 a) { this.a = a; }
}
