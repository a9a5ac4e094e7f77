// Stand-in for the androidx core library: activity permission helpers.
package androidx.core.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public class ActivityCompat {
    /** Whether to show the rationale for the permission (API 23+; false below). */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(permission);
    }

    /** Told the request code before permissions are requested. */
    public interface RequestPermissionsRequestCodeValidator {
        void validateRequestPermissionsRequestCode(int requestCode);
    }

    /** Receives the results of a permission request. */
    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /**
     * Delivers permission results below API 23: checks each permission with the package manager
     * and passes the results to the activity, which must be an OnRequestPermissionsResultCallback.
     */
    public static class PermissionResultsRunnable implements Runnable {
        private final String[] permissions;
        private final Activity activity;
        private final int requestCode;

        public PermissionResultsRunnable(String[] permissions, Activity activity, int requestCode) {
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
            ((OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(requestCode, permissions, results);
        }
    }
}
