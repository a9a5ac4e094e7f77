// Stand-in for AdMob's interstitial: never loaded, a load answers "no ad", a show shows nothing.
package e.g.b.c.a;

import android.content.Context;

import com.google.android.gms.internal.ads.ck2;

public class i_2 {
    public final ck2 a = new ck2();
    private b_2 listener;

    public i_2(Context context) {}

    // Sets the ad unit id.
    public void c(String adUnitId) {}

    // Loads: answers "no ad" (code 3) to the listener, if any.
    public void a(d_2 request) { if (listener != null) listener.a(3); }

    // Sets the listener.
    public void b(b_2 listener) { this.listener = listener; }

    // Shows: nothing is loaded, so nothing shows.
    public void e() {}
}
