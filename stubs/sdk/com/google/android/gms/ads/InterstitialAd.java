// Stand-in for the Google Mobile Ads SDK, old interstitial API (com.google.android.gms.ads.
// InterstitialAd), written from the app's callers: k(id) sets the ad unit id, i(listener) the
// AdListener, h(request) loads (loaded for a non-empty id, else a load error; posted), o() shows the
// placeholder full-screen ad of PlaceholderAd: impression when shown, a tap on it is the click
// (onAdClicked, opened), its close is the closed event.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void k(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void i(AdListener adListener) {
        this.adListener = adListener;
    }

    public void h(AdRequest adRequest) {
        PlaceholderAd.load(adUnitId, () -> adListener, () -> {
            loaded = true;
            AdListener.loaded(adListener);
        });
    }

    /** Shows the loaded ad once; does nothing when no ad is loaded. */
    public void o() {
        if (!loaded) {
            return;
        }
        loaded = false;
        PlaceholderAd.show(context,
                () -> AdListener.impression(adListener),
                () -> AdListener.clicked(adListener),
                () -> AdListener.closed(adListener));
    }
}
