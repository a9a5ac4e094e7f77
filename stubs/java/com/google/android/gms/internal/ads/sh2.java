// Stand-in for AdMob's flag reader: j.f.a(flag) = the flag's value.
package com.google.android.gms.internal.ads;

public class sh2 {
    public static final sh2 j = new sh2();
    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(i_2<T> flag) { return flag.a; }
    }
}
