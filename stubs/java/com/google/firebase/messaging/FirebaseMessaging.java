// Stand-in for Firebase messaging: getInstance() = the instance, subscribeToTopic(topic) subscribes (does nothing).
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() { return instance; }

    public void subscribeToTopic(String topic) {}
}
