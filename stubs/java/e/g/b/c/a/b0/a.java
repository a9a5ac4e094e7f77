// Stand-in for AdMob's rewarded ad.
package e.g.b.c.a.b0;

import android.content.Context;

import com.google.android.gms.internal.ads.sh;

public class a {
    public final sh a;

    public a(Context context, String adUnitId) { a = new sh(context); }
}
