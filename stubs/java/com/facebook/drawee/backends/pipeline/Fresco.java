// Stand-in for Fresco: initialize(Context) initialises the image pipeline (does nothing).
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    public static void initialize(Context context) {}
}
