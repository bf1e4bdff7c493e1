// Stand-in for the Unity Ads SDK (com.unity3d.services.monetization.UnityMonetization), written from
// the app's callers: initialize makes the placement "Rewarded_Android" ready (a placeholder
// ShowAdPlacementContent) and tells the listener, posted to the main looper (a null activity is an
// INVALID_ARGUMENT error instead).
package com.unity3d.services.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.HashMap;
import java.util.Map;

public final class UnityMonetization {
    private static final String REWARDED_PLACEMENT = "Rewarded_Android";
    private static final Map<String, PlacementContent> readyContent = new HashMap<>();

    private UnityMonetization() {
    }

    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
        Handler main = new Handler(Looper.getMainLooper());
        if (activity == null) {
            main.post(() -> listener.onUnityServicesError(UnityServices.UnityServicesError.INVALID_ARGUMENT,
                    "Activity is null"));
            return;
        }
        // This ignores gameId and testMode and makes the placement ready at once; Unity Ads
        // fetches it from its servers first.
        PlacementContent content = new ShowAdPlacementContent(REWARDED_PLACEMENT);
        readyContent.put(REWARDED_PLACEMENT, content);
        main.post(() -> {
            listener.onPlacementContentStateChange(REWARDED_PLACEMENT, content,
                    PlacementContentState.NOT_AVAILABLE, PlacementContentState.READY);
            listener.onPlacementContentReady(REWARDED_PLACEMENT, content);
        });
    }

    public static boolean isReady(String placementId) {
        return readyContent.containsKey(placementId);
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return readyContent.get(placementId);
    }

    public enum PlacementContentState {
        NOT_AVAILABLE, READY
    }
}
