// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdError), written from the
// app's callers: `b()` is the error code, `d()` the message.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int b() {
        return code;
    }

    public String d() {
        return message;
    }
}
