// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), written from the app's
// callers: subscribing to a topic completes at once; nothing is sent anywhere.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    /** The default instance. */
    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /** Subscribes to a topic. */
    public Task<Void> subscribeToTopic(String topic) {
        return new Task<>(null);
    }
}
