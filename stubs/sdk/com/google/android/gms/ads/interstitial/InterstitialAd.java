// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.interstitial.InterstitialAd),
// written from the app's callers: load (a placeholder ad for a non-empty ad unit id, else a load
// error; posted to the main looper), show puts up the placeholder full-screen ad of PlaceholderAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.PlaceholderAd;

public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd() {
    }

    /**
     * Context and request are ignored; any non-empty id loads, while a real load can get no ad.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        PlaceholderAd.post(() -> {
            LoadAdError error = PlaceholderAd.checkUnitId(adUnitId);
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        PlaceholderAd.showFullScreen(activity, shown, () -> callback, null);
        shown = true;
    }
}
