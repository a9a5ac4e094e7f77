package com.cytaria.cake_rec.UTILS;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.messaging.FirebaseMessaging;

import e.f.g.b.a.b_2;
import e.g.d.c_2;
import e.g.d.h.d_2;

/**
 * Extending MultiDexApplication sets up multidex for the app. packageName stays null until
 * onCreate runs.
 */
public class app extends MultiDexApplication {
public static  String packageName;

    /**
     * Returns true only when an active network exists and reports connecting, available and
     * connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting()
                && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Guards against repeated taps. The view stays disabled for 500 ms and is re-enabled through
     * its own post queue.
     */
    public static void disableTemporarily(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            public void run() {
                view.setEnabled(true);
            }
        }, 500);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        packageName = getApplicationContext().getPackageName();

        b_2.a(this);
        c_2.e(getApplicationContext());
        d_2.a().b(true);
        FirebaseMessaging.a().b("all");
    }
}
