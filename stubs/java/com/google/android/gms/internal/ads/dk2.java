// Stand-in for AdMob's initialisation listener.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class dk2 {
    public dk2(bk2 settings, Context context) {}
}
