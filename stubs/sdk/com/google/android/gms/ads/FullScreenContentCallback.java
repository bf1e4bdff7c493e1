// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.FullScreenContentCallback),
// written from the app's callers.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdClicked() {
    }
}
