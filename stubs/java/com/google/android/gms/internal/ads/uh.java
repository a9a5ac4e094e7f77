// Stand-in for AdMob's wrapper of a rewarded show callback.
package com.google.android.gms.internal.ads;

import e.g.b.c.a.b0.b_2;

public class uh {
    public uh(b_2 callback) {}
}
