// Stand-in for AdMob's request parcel builder.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class vg2 {
    public static yj2 a(Context context, yj2 request) { return request; }
}
