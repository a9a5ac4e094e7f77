// Stand-in for AdMob's adapter initialiser.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class la {
    public static la b;

    public void b(Context context, String s) {}
}
