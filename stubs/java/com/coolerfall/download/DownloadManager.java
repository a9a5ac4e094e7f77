// Stand-in for the download manager library: the manager, holding one queue and its dispatchers.
package com.coolerfall.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DownloadManager {

    public DownloadRequestQueue downloadRequestQueue;
    public final Logger logger;
    public final DeliveryHandlerFactory deliveryHandlerFactory;

    public DownloadManager(Builder builder) {
        logger = builder.logger;
        deliveryHandlerFactory = new DeliveryHandlerFactory();
        downloadRequestQueue = new DownloadRequestQueue(builder.threadPoolSize);
    }

    public static class Builder {
        public Context context;
        public int threadPoolSize = 1;
        public Logger logger;
    }

    // Hands out the main-looper handler requests deliver on.
    public static class DeliveryHandlerFactory {
        public Handler create() {
            return new Handler(Looper.getMainLooper());
        }
    }
}
