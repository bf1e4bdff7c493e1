// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdListener), written from the
// app's callers; the stand-in calls each event's method when it happens.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdSwipeGestureClicked() {
    }

    static void loaded(AdListener listener) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    static void failed(AdListener listener, LoadAdError error) {
        if (listener != null) {
            listener.onAdFailedToLoad(error);
        }
    }

    static void impression(AdListener listener) {
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    /** A tap on the ad: the click, then the overlay it opens. */
    static void clicked(AdListener listener) {
        if (listener != null) {
            listener.onAdClicked();
            listener.onAdOpened();
        }
    }

    static void closed(AdListener listener) {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
