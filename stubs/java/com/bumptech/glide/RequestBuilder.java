// Stand-in for Glide's request: placeholder now, the fetched and decoded image when it arrives.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import stubs.DataServer;

public class RequestBuilder {
    private final String url;
    private int placeholder;

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public void into(final ImageView view) {
        view.setImageResource(placeholder);
        if (url == null || url.isEmpty()) {
            return;
        }
        // Glide caches images and clears an earlier request on the same view. Here each call
        // fetches again on its own thread, so a slower older load can overwrite a newer one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(DataServer.url(url)).openConnection();
                    final Bitmap bitmap;
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        connection.disconnect();
                    }
                    if (bitmap != null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    // the placeholder stays
                }
            }
        }).start();
    }
}
