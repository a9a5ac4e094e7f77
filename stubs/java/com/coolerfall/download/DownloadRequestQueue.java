// Stand-in for the download manager library: the request queue and its dispatcher threads, which
// fetch each request over HTTP and deliver its callbacks on the main looper.
package e.d.a;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import stubs.DataServer;

public class l {

    public final List<k> a = new ArrayList<>();
    public BlockingQueue<k> b = new PriorityBlockingQueue<>(11,
            Comparator.comparing((k r) -> r.priority).reversed().thenComparingInt(r -> r.a_5));
    public Thread[] c;
    public final AtomicInteger e_3 = new AtomicInteger();

    private final Thread[] dispatchers;

    public l(int threads) {
        BlockingQueue<k> queue = b;
        dispatchers = new Thread[threads];
        for (int i = 0; i < threads; i++) {
            dispatchers[i] = new Thread(() -> dispatch(queue), "download-" + i);
            dispatchers[i].setDaemon(true);
            dispatchers[i].start();
        }
        c = dispatchers.clone();
    }

    public m a(Uri uri) {
        synchronized (a) {
            for (k r : a) {
                if (r.f.equals(uri)) {
                    return r.e_3;
                }
            }
        }
        return m.INVALID;
    }

    public void b() {
        for (Thread t : dispatchers) {
            t.interrupt();
        }
    }

    private void dispatch(BlockingQueue<k> queue) {
        try {
            while (true) {
                k r = queue.take();
                try {
                    if (r.n) {
                        r.e_3 = m.CANCELLED;
                        log(r, "cancelled id=" + r.a_5);
                    } else {
                        run(r);
                    }
                } finally {
                    synchronized (a) {
                        a.remove(r);
                    }
                }
            }
        } catch (InterruptedException e) {
            // stopped by b()
        }
    }

    private void run(k r) throws InterruptedException {
        r.e_3 = m.RUNNING;
        log(r, "start id=" + r.a_5 + " " + r.f);
        String url = DataServer.url(r.f.toString());
        boolean started = false;
        for (int attempt = 0; ; attempt++) {
            int status;
            String message;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                status = conn.getResponseCode();
                long total = status / 100 == 2 ? conn.getContentLengthLong() : -1;
                if (!started) {
                    started = true;
                    deliver(r, cb -> cb.d(r.a_5, total));
                }
                if (status / 100 == 2) {
                    save(r, conn.getInputStream(), total);
                    r.e_3 = m.SUCCESSFUL;
                    log(r, "done id=" + r.a_5 + " " + r.path);
                    deliver(r, cb -> cb.e(r.a_5, r.path));
                    return;
                }
                message = "HTTP " + status;
            } catch (IOException e) {
                status = -1;
                message = e.toString();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            if (!started) {
                started = true;
                deliver(r, cb -> cb.d(r.a_5, -1));
            }
            if (r.n || Thread.currentThread().isInterrupted()) {
                r.e_3 = m.CANCELLED;
                log(r, "cancelled id=" + r.a_5);
                return;
            }
            int code = status;
            String text = message;
            if (attempt >= r.retries) {
                r.e_3 = m.FAILED;
                log(r, "failed id=" + r.a_5 + ": " + text);
                deliver(r, cb -> cb.a(r.a_5, code, text));
                return;
            }
            log(r, "retry id=" + r.a_5 + " after " + text);
            deliver(r, cb -> cb.c(r.a_5));
            try {
                Thread.sleep(r.retryInterval);
            } catch (InterruptedException e) {
                r.e_3 = m.CANCELLED;
                throw e;
            }
        }
    }

    // Writes the body to a temporary file next to the destination, then renames it.
    private static void save(k r, InputStream in, long total) throws IOException {
        File dest = new File(r.path);
        File tmp = new File(r.path + ".tmp");
        File dir = dest.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        long done = 0;
        long last = System.currentTimeMillis();
        try {
            try (InputStream body = in; OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                for (int count; (count = body.read(buf)) != -1; ) {
                    if (r.n || Thread.currentThread().isInterrupted()) {
                        throw new InterruptedIOException("cancelled");
                    }
                    out.write(buf, 0, count);
                    done += count;
                    long now = System.currentTimeMillis();
                    if (now - last >= r.progressInterval) {
                        last = now;
                        long sofar = done;
                        deliver(r, cb -> cb.b(r.a_5, total, sofar));
                    }
                }
            }
            Files.move(tmp.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            tmp.delete();
            throw e;
        }
    }

    // Posts a callback to the main looper; it is dropped if the request is cancelled by then.
    private static void deliver(k r, Consumer<a> call) {
        r.o.post(() -> {
            if (!r.n) {
                call.accept(r.callback);
            }
        });
    }

    private static void log(k r, String line) {
        o logger = r.d;
        if (logger != null) {
            r.o.post(() -> logger.a(line));
        }
    }
}
