// Stand-in for AdMob's adapter initialiser.
package e.g.b.c.f.a;

import android.content.Context;

public class la {
    public static la b;

    public void b(Context context, String s) {}
}
