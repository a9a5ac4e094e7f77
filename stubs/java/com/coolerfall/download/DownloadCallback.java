// Stand-in for the download manager library: the request callback, called on the main looper.
package com.coolerfall.download;

public abstract class DownloadCallback {
    // failure after the last try: HTTP status, or -1 for an I/O error
    public abstract void onFailure(int id, int statusCode, String message);

    public abstract void onProgress(int id, long total, long downloaded);

    public abstract void onRetry(int id);

    // total is -1 when unknown
    public abstract void onStart(int id, long total);

    public abstract void onSuccess(int id, String path);
}
