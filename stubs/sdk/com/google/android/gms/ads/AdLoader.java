// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdLoader), written from the
// app's callers: loads one placeholder NativeAd for a non-empty ad unit id (to forNativeAd's
// listener), else reports a load error to the AdListener; posted to the main looper. A tap on the
// NativeAdView showing the ad is a click: the AdListener's onAdClicked, then opened.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        PlaceholderAd.post(() -> {
            LoadAdError error = PlaceholderAd.checkUnitId(adUnitId);
            if (error != null) {
                AdListener.failed(adListener, error);
            } else if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new NativeAd(() -> AdListener.clicked(adListener)));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
