/*
 * Application subclass that runs setup at process start. It records the package name in a static
 * field, initializes Fresco and Firebase, enables Crashlytics collection and subscribes to the
 * "all" messaging topic. Two static helpers serve other code: isNetworkAvailable checks the active
 * network, and disableTemporarily turns a view off for half a second so that clicks during that
 * time have no effect. Extending MultiDexApplication installs multidex before onCreate runs.
 */
package com.cytaria.cake_rec.UTILS;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.messaging.FirebaseMessaging;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class app extends MultiDexApplication {
public static  String packageName;

    /**
     * Returns false when there is no active network, since netInfo is then null. Otherwise all
     * three connection checks must pass.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting()
                && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected();
    }

    public static void disableTemporarily(final View view) {
        view.setEnabled(false);
        // The runnable goes through the view's handler on the UI thread and re-enables the view
        // after 500 ms.
        view.postDelayed(new Runnable() {
            public void run() {
                view.setEnabled(true);
            }
        }, 500);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // packageName stays null until this line runs, so any read before application start sees
        // null.
        packageName = getApplicationContext().getPackageName();

        // Fresco must be initialized before any Drawee view is inflated, which is why it happens
        // here at process start.
        Fresco.initialize(this);
        FirebaseApp.initializeApp(getApplicationContext());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseMessaging.getInstance().subscribeToTopic("all");
    }
}
