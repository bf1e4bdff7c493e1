// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.FullScreenContentCallback),
// written from the app's callers: a() dismissed, b(error) failed to show (with its full name
// onAdFailedToShowFullScreenContent, called too), c() shown, onAdClicked() a tap on the ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void a() {
    }

    public void b(AdError adError) {
    }

    public void c() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdClicked() {
    }
}
