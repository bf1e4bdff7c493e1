// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.appopen.AppOpenAd), written
// from the app's callers: d(...) loads (a placeholder ad for a non-empty ad unit id, else a load
// error; posted to the main looper), g(callback) sets the FullScreenContentCallback, i(activity)
// shows the placeholder full-screen ad of PlaceholderAd.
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

    public static void d(Context context, String adUnitId, AdRequest adRequest, int orientation,
                         AppOpenAdLoadCallback loadCallback) {
        PlaceholderAd.post(() -> {
            LoadAdError error = PlaceholderAd.checkUnitId(adUnitId);
            if (error != null) {
                loadCallback.a(error);
            } else {
                loadCallback.b(new AppOpenAd());
            }
        });
    }

    public void g(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void i(Activity activity) {
        PlaceholderAd.showFullScreen(activity, shown, () -> callback, null);
        shown = true;
    }

    /** a(error) the load failed, b(ad) it loaded. */
    public abstract static class AppOpenAdLoadCallback {

        public void a(LoadAdError loadAdError) {
        }

        public void b(AppOpenAd appOpenAd) {
        }
    }
}
