// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.interstitial.
// InterstitialAdLoadCallback): a(error) the load failed, b(ad) it loaded.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void a(LoadAdError loadAdError) {
    }

    public void b(InterstitialAd interstitialAd) {
    }
}
