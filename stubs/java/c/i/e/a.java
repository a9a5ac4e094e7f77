// Stand-in for the androidx core library: delivers permission results below API 23.
package c.i.e;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Checks each permission with the package manager and passes the results to the activity,
 * which must be a b_2.a.
 */
public class a implements Runnable {
    private final String[] permissions;
    private final Activity activity;
    private final int requestCode;

    public a(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        PackageManager packageManager = activity.getPackageManager();
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = packageManager.checkPermission(permissions[i], activity.getPackageName());
        }
        ((b_2.a) activity).onRequestPermissionsResult(requestCode, permissions, results);
    }
}
