// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.interstitial.InterstitialAd),
// written from the app's callers: e(...) loads (a placeholder ad for a non-empty ad unit id, else a
// load error; posted to the main looper), f(callback) sets the FullScreenContentCallback, i(activity)
// shows the placeholder full-screen ad of PlaceholderAd.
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

    public static void e(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        PlaceholderAd.post(() -> {
            LoadAdError error = PlaceholderAd.checkUnitId(adUnitId);
            if (error != null) {
                loadCallback.a(error);
            } else {
                loadCallback.b(new InterstitialAd());
            }
        });
    }

    public void f(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void i(Activity activity) {
        PlaceholderAd.showFullScreen(activity, shown, () -> callback, null);
        shown = true;
    }
}
