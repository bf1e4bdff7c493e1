// Stand-in for the Unity Ads SDK (com.unity3d.ads.UnityAds): only the finish state the app reads; the
// placeholder ad is always watched to its end.
package com.unity3d.ads;

public final class UnityAds {

    private UnityAds() {
    }

    public enum FinishState {
        /**
         * Unity Ads also has SKIPPED and ERROR.
         */
        COMPLETED
    }
}
