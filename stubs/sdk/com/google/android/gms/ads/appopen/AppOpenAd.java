// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.appopen.AppOpenAd), written
// from the app's callers: load (a placeholder ad for a non-empty ad unit id, else a load error;
// posted to the main looper), show puts up the placeholder full-screen ad of PlaceholderAd.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.PlaceholderAd;

public class AppOpenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    private AppOpenAd() {
    }

    /**
     * Context, request and orientation are ignored; any non-empty id loads, while a real load can
     * get no ad.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                         AppOpenAdLoadCallback loadCallback) {
        PlaceholderAd.post(() -> {
            LoadAdError error = PlaceholderAd.checkUnitId(adUnitId);
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new AppOpenAd());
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

    public abstract static class AppOpenAdLoadCallback {

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }
    }
}
