// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.VideoController): placeholder
// ads carry no video.
package com.google.android.gms.ads;

public class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    /**
     * Callbacks are dropped, so onVideoEnd never fires, unlike the real controller playing a video
     * ad.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
