// Stand-in for AdMob's settings singleton: a = lock, c_4 = initialised, b = manager, e_3 = config.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;

public class bk2 {
    private static final bk2 instance = new bk2();
    public final Object a = new Object();
    public boolean c_4;
    public final wi2 b = new wi2();
    public final RequestConfiguration e_3 = new RequestConfiguration();
    public ek2 f;

    public static bk2 c() { return instance; }

    public void b(Context context) {}

    // The SDK version.
    public String a() { return "0"; }
}
