// Stand-in for the androidx core library: the permission check of a context.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    /** PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
