// Stand-in for AdMob's flags: a(Context) loads them, r2 = initialisation available.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class v {
    public static final i_2<Boolean> r2 = new i_2<>(true);

    public static void a(Context context) {}
}
