// Stand-in for the androidx core library: activity permission helpers.
package c.i.e;

import android.app.Activity;
import android.os.Build;

public class b_2 {
    /** Whether to show the rationale for the permission (API 23+; false below). */
    public static boolean m(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= 23 && activity.shouldShowRequestPermissionRationale(permission);
    }

    /** Told the request code before permissions are requested. */
    public interface c_2 {
        void b(int requestCode);
    }

    /** Receives the results of a permission request. */
    public interface a {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
