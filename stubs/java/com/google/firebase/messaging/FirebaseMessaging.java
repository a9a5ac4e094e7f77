// Stand-in for Firebase messaging: a() = the instance, b(topic) subscribes (does nothing).
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging a() { return instance; }

    public void b(String topic) {}
}
