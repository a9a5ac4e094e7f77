// Stand-in for androidx multidex: a plain Application (no multidex is needed on the JVM).
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {}
