// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded.RewardItem): the
// reward handed to OnUserEarnedRewardListener; the app reads nothing from it.
package com.google.android.gms.ads.rewarded;

public class RewardItem {

    RewardItem() {
    }
}
