// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): the service base whose
// hooks the app's FCM class overrides. Nothing calls them here; whoever delivers a message (a test,
// the launcher) calls onMessageReceived with a RemoteMessage it builds.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** A new device token. */
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
