// Stand-in for the Glide image loader: with(context).load(url).placeholder(res).into(view) shows
// the placeholder at once, then fetches the image on a background thread (through the stubs.server
// setting), decodes it and sets it on the main thread; a failed fetch leaves the placeholder.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
