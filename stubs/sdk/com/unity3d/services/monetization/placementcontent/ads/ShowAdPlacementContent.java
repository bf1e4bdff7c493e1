// Stand-in for the Unity Ads SDK (com.unity3d.services.monetization.placementcontent.ads.
// ShowAdPlacementContent): show puts up the ads stand-in's placeholder full-screen dialog (an area
// "Ad", tag "ad", and a button "Close", tag "close"; back or cancel close it too), then onAdStarted
// is posted; closing it is onAdFinished(placementId, COMPLETED).
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;

import com.google.android.gms.ads.PlaceholderAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    private final String placementId;

    public ShowAdPlacementContent(String placementId) {
        this.placementId = placementId;
    }

    public void show(Activity activity, ShowAdListenerAdapter listener) {
        // Always COMPLETED, even on early close, unlike Unity Ads.
        PlaceholderAd.show(activity, () -> listener.onAdStarted(placementId), () -> { },
                () -> listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED));
    }
}
