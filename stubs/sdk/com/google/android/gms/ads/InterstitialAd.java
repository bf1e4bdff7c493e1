// Stand-in for the Google Mobile Ads SDK, old interstitial API (com.google.android.gms.ads.
// InterstitialAd), written from the app's callers: loadAd loads (loaded for a non-empty ad unit id,
// else a load error; posted), show shows the placeholder full-screen ad of PlaceholderAd: impression
// when shown, a tap on it is the click (onAdClicked, opened), its close is the closed event.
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

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        PlaceholderAd.load(adUnitId, () -> adListener, () -> {
            loaded = true;
            AdListener.loaded(adListener);
        });
    }

    /** Shows the loaded ad once; does nothing when no ad is loaded. */
    public void show() {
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
