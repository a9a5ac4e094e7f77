// Stand-in for the download manager library: the manager, holding one queue and its dispatchers.
package e.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class j_2 {

    public l e_3;
    public final o a_5;
    public final b_2 b;

    public j_2(a builder) {
        a_5 = builder.d;
        b = new b_2();
        e_3 = new l(builder.c);
    }

    public static class a {
        public Context a;
        public int c = 1;
        public o d;
    }

    // Hands out the main-looper handler requests deliver on.
    public static class b_2 {
        public Handler a() {
            return new Handler(Looper.getMainLooper());
        }
    }
}
