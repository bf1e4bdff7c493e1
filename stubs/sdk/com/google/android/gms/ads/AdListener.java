// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdListener), written from the
// app's callers. The app overrides both shortened names (K loaded, F failed to load, B closed,
// H opened, N impression) and full names; the stand-in calls both names of an event when it happens.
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

    public void K() {
    }

    public void F(LoadAdError adError) {
    }

    public void B() {
    }

    public void H() {
    }

    public void N() {
    }

    static void loaded(AdListener listener) {
        if (listener != null) {
            listener.K();
            listener.onAdLoaded();
        }
    }

    static void failed(AdListener listener, LoadAdError error) {
        if (listener != null) {
            listener.F(error);
            listener.onAdFailedToLoad(error);
        }
    }

    static void impression(AdListener listener) {
        if (listener != null) {
            listener.N();
            listener.onAdImpression();
        }
    }

    /** A tap on the ad: the click, then the overlay it opens. */
    static void clicked(AdListener listener) {
        if (listener != null) {
            listener.onAdClicked();
            listener.H();
            listener.onAdOpened();
        }
    }

    static void closed(AdListener listener) {
        if (listener != null) {
            listener.B();
            listener.onAdClosed();
        }
    }
}
