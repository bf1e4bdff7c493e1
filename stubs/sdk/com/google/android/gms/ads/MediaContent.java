// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.MediaContent): the media of a
// native ad (no video here).
package com.google.android.gms.ads;

public class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
