// Stand-in for the download manager library: a download request.
package e.d.a;

import android.net.Uri;
import android.os.Handler;

public class k {

    public int a_5 = -1;
    public o d;
    public volatile m e_3 = m.PENDING;
    public final Uri f;
    public l k_3;
    public volatile boolean n;
    public Handler o;

    final int retries;
    final long retryInterval;
    final String path;
    final q priority;
    final long progressInterval;
    final a callback;

    public k(b_2 builder, o logger) {
        f = builder.b;
        retries = builder.c;
        retryInterval = builder.d;
        path = builder.f;
        priority = builder.g;
        progressInterval = builder.h;
        callback = builder.i;
        d = logger;
    }

    public static class b_2 {
        public Uri b;
        public int c;
        public long d;
        public String f;
        public q g = q.NORMAL;
        public long h;
        public a i;
    }
}
