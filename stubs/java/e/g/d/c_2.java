// Stand-in for Firebase: e(Context) initialises it (does nothing).
package e.g.d;

import android.content.Context;

public class c_2 {
    public static void e(Context context) {}
}
