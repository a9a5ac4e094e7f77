// Stand-in for the download manager library: the request queue and its dispatcher threads, which
// fetch each request over HTTP and deliver its callbacks on the main looper.
package com.coolerfall.download;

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

public class DownloadRequestQueue {

    public final List<DownloadRequest> currentRequests = new ArrayList<>();
    public BlockingQueue<DownloadRequest> downloadQueue = new PriorityBlockingQueue<>(11,
            Comparator.comparing((DownloadRequest r) -> r.priority).reversed().thenComparingInt(r -> r.downloadId));
    public Thread[] dispatchers;
    public final AtomicInteger sequenceGenerator = new AtomicInteger();

    private final Thread[] threads;

    public DownloadRequestQueue(int threadPoolSize) {
        BlockingQueue<DownloadRequest> queue = downloadQueue;
        threads = new Thread[threadPoolSize];
        for (int i = 0; i < threadPoolSize; i++) {
            threads[i] = new Thread(() -> dispatch(queue), "download-" + i);
            threads[i].setDaemon(true);
            threads[i].start();
        }
        dispatchers = threads.clone();
    }

    public DownloadState query(Uri uri) {
        synchronized (currentRequests) {
            for (DownloadRequest r : currentRequests) {
                if (r.uri.equals(uri)) {
                    return r.downloadState;
                }
            }
        }
        return DownloadState.INVALID;
    }

    public void stop() {
        for (Thread t : threads) {
            t.interrupt();
        }
    }

    private void dispatch(BlockingQueue<DownloadRequest> queue) {
        try {
            while (true) {
                DownloadRequest r = queue.take();
                try {
                    if (r.canceled) {
                        r.downloadState = DownloadState.CANCELLED;
                        log(r, "cancelled id=" + r.downloadId);
                    } else {
                        run(r);
                    }
                } finally {
                    synchronized (currentRequests) {
                        currentRequests.remove(r);
                    }
                }
            }
        } catch (InterruptedException e) {
            // stopped by stop()
        }
    }

    private void run(DownloadRequest r) throws InterruptedException {
        r.downloadState = DownloadState.RUNNING;
        log(r, "start id=" + r.downloadId + " " + r.uri);
        // Unlike the library, which fetches the request's own URL, this stub passes it through
        // DataServer.url, so when stubs.server is set the scheme and host are swapped for the
        // local data server.
        String url = DataServer.url(r.uri.toString());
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
                    deliver(r, cb -> cb.onStart(r.downloadId, total));
                }
                if (status / 100 == 2) {
                    save(r, conn.getInputStream(), total);
                    r.downloadState = DownloadState.SUCCESSFUL;
                    log(r, "done id=" + r.downloadId + " " + r.path);
                    deliver(r, cb -> cb.onSuccess(r.downloadId, r.path));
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
                deliver(r, cb -> cb.onStart(r.downloadId, -1));
            }
            if (r.canceled || Thread.currentThread().isInterrupted()) {
                r.downloadState = DownloadState.CANCELLED;
                log(r, "cancelled id=" + r.downloadId);
                return;
            }
            int code = status;
            String text = message;
            if (attempt >= r.retries) {
                r.downloadState = DownloadState.FAILED;
                log(r, "failed id=" + r.downloadId + ": " + text);
                deliver(r, cb -> cb.onFailure(r.downloadId, code, text));
                return;
            }
            log(r, "retry id=" + r.downloadId + " after " + text);
            deliver(r, cb -> cb.onRetry(r.downloadId));
            try {
                Thread.sleep(r.retryInterval);
            } catch (InterruptedException e) {
                r.downloadState = DownloadState.CANCELLED;
                throw e;
            }
        }
    }

    // Writes the body to a temporary file next to the destination, then renames it.
    private static void save(DownloadRequest r, InputStream in, long total) throws IOException {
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
                    if (r.canceled || Thread.currentThread().isInterrupted()) {
                        throw new InterruptedIOException("cancelled");
                    }
                    out.write(buf, 0, count);
                    done += count;
                    long now = System.currentTimeMillis();
                    if (now - last >= r.progressInterval) {
                        last = now;
                        long sofar = done;
                        deliver(r, cb -> cb.onProgress(r.downloadId, total, sofar));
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
    private static void deliver(DownloadRequest r, Consumer<DownloadCallback> call) {
        r.deliveryHandler.post(() -> {
            if (!r.canceled) {
                call.accept(r.callback);
            }
        });
    }

    private static void log(DownloadRequest r, String line) {
        Logger logger = r.logger;
        if (logger != null) {
            r.deliveryHandler.post(() -> logger.log(line));
        }
    }
}
