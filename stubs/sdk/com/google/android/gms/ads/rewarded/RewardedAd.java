// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded.RewardedAd), written
// from the app's callers: load (a placeholder ad for a non-empty ad unit id, else a load error;
// posted to the main looper), show puts up the placeholder full-screen ad of PlaceholderAd; shown
// through to its close it gives the reward, then the dismissed callback follows.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.PlaceholderAd;

public class RewardedAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        PlaceholderAd.post(() -> {
            LoadAdError error = PlaceholderAd.checkUnitId(adUnitId);
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // The reward comes at every close, however soon; the real SDK rewards only once the user
        // earns it.
        PlaceholderAd.showFullScreen(activity, shown, () -> callback,
                () -> rewardListener.onUserEarnedReward(new RewardItem()));
        shown = true;
    }
}
