// Stand-in for the Unity Ads SDK (com.unity3d.services.monetization.placementcontent.ads.
// ShowAdPlacementContent): show puts up a placeholder full-screen Dialog built in code (a coloured
// area with the text "Ad", tag "ad", and a button "Close", tag "close"; back or cancel close it too),
// then onAdStarted is posted; closing it is onAdFinished(placementId, COMPLETED).
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    private final String placementId;

    public ShowAdPlacementContent(String placementId) {
        this.placementId = placementId;
    }

    public void show(Activity activity, ShowAdListenerAdapter listener) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Context context = dialog.getContext();

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.rgb(33, 33, 33));

        TextView adArea = new TextView(context);
        adArea.setText("Ad");
        adArea.setTag("ad");
        adArea.setTextColor(Color.WHITE);
        adArea.setTextSize(48);
        adArea.setGravity(Gravity.CENTER);
        layout.addView(adArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Button close = new Button(context);
        close.setText("Close");
        close.setTag("close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED));
        dialog.show();
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdStarted(placementId));
    }
}
