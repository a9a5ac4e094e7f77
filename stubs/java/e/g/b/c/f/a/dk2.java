// Stand-in for AdMob's initialisation listener.
package e.g.b.c.f.a;

import android.content.Context;

public class dk2 {
    public dk2(bk2 settings, Context context) {}
}
