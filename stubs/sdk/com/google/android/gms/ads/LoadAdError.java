// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.LoadAdError): the error a failed
// ad load reports (an empty or missing ad unit id here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
