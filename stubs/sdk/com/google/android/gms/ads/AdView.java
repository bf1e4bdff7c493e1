// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdView), written from the app's
// callers: a placeholder banner (a coloured box with the text "Ad"). loadAd reports loaded (then an
// impression) for a non-empty ad unit id, else a load error, posted to the main looper to the
// listener set at that time. A tap is a click: onAdClicked, then opened.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 193, 7));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> AdListener.clicked(adListener));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight(Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The real AdView throws if the size or ad unit id is unset; here only an empty id fails, as a
     * load error.
     */
    public void loadAd(AdRequest adRequest) {
        PlaceholderAd.load(adUnitId, () -> adListener, () -> {
            AdListener.loaded(adListener);
            AdListener.impression(adListener);
        });
    }
}
