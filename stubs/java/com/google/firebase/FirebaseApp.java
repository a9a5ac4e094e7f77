// Stand-in for Firebase: initializeApp(Context) initialises it (does nothing).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static void initializeApp(Context context) {}
}
