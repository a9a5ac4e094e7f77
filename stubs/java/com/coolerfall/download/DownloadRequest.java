// Stand-in for the download manager library: a download request.
package com.coolerfall.download;

import android.net.Uri;
import android.os.Handler;

public class DownloadRequest {

    public int downloadId = -1;
    public Logger logger;
    public volatile DownloadState downloadState = DownloadState.PENDING;
    public final Uri uri;
    public DownloadRequestQueue downloadRequestQueue;
    public volatile boolean canceled;
    public Handler deliveryHandler;

    final int retries;
    final long retryInterval;
    final String path;
    final Priority priority;
    final long progressInterval;
    final DownloadCallback callback;

    public DownloadRequest(Builder builder, Logger logger) {
        uri = builder.uri;
        retries = builder.retryTime;
        retryInterval = builder.retryInterval;
        path = builder.destinationFilePath;
        priority = builder.priority;
        progressInterval = builder.progressInterval;
        callback = builder.downloadCallback;
        this.logger = logger;
    }

    public static class Builder {
        public Uri uri;
        public int retryTime;
        public long retryInterval;
        public String destinationFilePath;
        public Priority priority = Priority.NORMAL;
        public long progressInterval;
        public DownloadCallback downloadCallback;
    }
}
