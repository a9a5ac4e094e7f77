// Stand-in for Fresco: a(Context) initialises the image pipeline (does nothing).
package e.f.g.b.a;

import android.content.Context;

public class b_2 {
    public static void a(Context context) {}
}
