// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.nativead.NativeAd), written
// from the app's callers: a placeholder native ad with headline, body and call-to-action text (the
// other assets are null). Built by AdLoader with what a click on its NativeAdView does.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final Runnable onClick;
    private final MediaContent mediaContent = new MediaContent();

    public NativeAd(Runnable onClick) {
        this.onClick = onClick;
    }

    void click() {
        onClick.run();
    }

    /**
     * Fixed text whatever the ad unit; real assets come from the served ad.
     */
    public String getHeadline() {
        return "Placeholder ad";
    }

    public String getBody() {
        return "This is a placeholder ad.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
