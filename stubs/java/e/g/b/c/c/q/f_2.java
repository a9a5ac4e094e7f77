// Stand-in for AdMob's logger.
package e.g.b.c.c.q;

import android.util.Log;

public class f_2 {
    public static void C2(String message, Throwable t) { Log.w("Ads", message, t); }

    public static void Y2(String message) { Log.w("Ads", message); }

    public static void I2(String message, Throwable t) { Log.w("Ads", message, t); }

    public static void O2(String message, Throwable t) { Log.w("Ads", message, t); }
}
