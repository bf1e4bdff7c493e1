// Stand-in for Firebase Instance ID (com.google.firebase.iid): the result carrying the device token.
package com.google.firebase.iid;

public class InstanceIdResult {
    private final String token;

    public InstanceIdResult(String token) {
        this.token = token;
    }

    /** The device token. */
    public String getToken() {
        return token;
    }
}
