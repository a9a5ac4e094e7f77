// Stand-in for AdMob's ad request and its builder.
package e.g.b.c.a;

import com.google.android.gms.internal.ads.yj2;

public class d_2 {
    public final yj2 a = new yj2();

    public static class a {
        public d_2 a() { return new d_2(); }
    }
}
