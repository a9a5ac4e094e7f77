// Stand-in for an AdMob feature flag holding its value.
package com.google.android.gms.internal.ads;

public class i_2<T> {
    public final T a;

    public i_2(T a) { this.a = a; }
}
