// Stand-in for Firebase Instance ID (com.google.firebase.iid), written from the app's callers.
// The token is made once per install and kept in the app's SharedPreferences file
// "firebase_iid_standin" (key "token"); clearing that file gives a new token.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    /** The default instance. */
    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /** The instance id and its token, as a completed task. */
    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = ActivityThread.currentApplication()
                .getSharedPreferences("firebase_iid_standin", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            // A random UUID; the real token is issued by Firebase servers.
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return new Task<>(new InstanceIdResult(token));
    }
}
