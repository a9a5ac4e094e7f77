// Stand-in for Firebase crash reporting: getInstance() = the instance, setCrashlyticsCollectionEnabled(on) turns it on or off (does nothing).
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() { return instance; }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {}
}
