// Part of the stand-in for the Google Mobile Ads SDK (no such class in the SDK): what the stand-in ads
// share. Callbacks are posted to the main looper; a full-screen ad is a placeholder full-screen
// Dialog built in code: a coloured area with the text "Ad" (tag "ad"; a tap on it is the ad click)
// and a button "Close" (tag "close"); the button, back or cancel dismisses the ad.
package com.google.android.gms.ads;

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

import java.util.function.Supplier;

public final class PlaceholderAd {

    private PlaceholderAd() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Loads an ad of the AdListener API: posted; a load error for an empty id, else onLoaded. */
    static void load(String adUnitId, Supplier<AdListener> listener, Runnable onLoaded) {
        post(() -> {
            LoadAdError error = checkUnitId(adUnitId);
            if (error != null) {
                AdListener.failed(listener.get(), error);
            } else {
                onLoaded.run();
            }
        });
    }

    /** Null when the ad unit id can serve an ad, else the load error. */
    public static LoadAdError checkUnitId(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(1, "Invalid request: empty ad unit id");
        }
        return null;
    }

    /** Puts up the placeholder dialog; onShown is posted, onClick runs on a tap, onClosed on dismiss. */
    public static Dialog show(Context context, Runnable onShown, Runnable onClick, Runnable onClosed) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Context dialogContext = dialog.getContext();

        LinearLayout layout = new LinearLayout(dialogContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.rgb(63, 81, 181));

        TextView adArea = new TextView(dialogContext);
        adArea.setText("Ad");
        adArea.setTag("ad");
        adArea.setTextColor(Color.WHITE);
        adArea.setTextSize(48);
        adArea.setGravity(Gravity.CENTER);
        adArea.setOnClickListener(v -> onClick.run());
        layout.addView(adArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Button close = new Button(dialogContext);
        close.setText("Close");
        close.setTag("close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        post(onShown);
        return dialog;
    }

    /**
     * Shows a full-screen ad of the current API, telling the callback the supplier gives at each
     * event (the app may set it after show). An ad shows once: a second show fails to show.
     * beforeDismissed (may be null) runs on close before the dismissed callback.
     */
    public static void showFullScreen(Context context, boolean alreadyShown,
                                      Supplier<FullScreenContentCallback> callback, Runnable beforeDismissed) {
        if (alreadyShown) {
            AdError error = new AdError(1, "The ad has already been shown.");
            post(() -> {
                FullScreenContentCallback c = callback.get();
                if (c != null) {
                    c.onAdFailedToShowFullScreenContent(error);
                }
            });
            return;
        }
        show(context, () -> {
            FullScreenContentCallback c = callback.get();
            if (c != null) {
                c.onAdShowedFullScreenContent();
            }
        }, () -> {
            FullScreenContentCallback c = callback.get();
            if (c != null) {
                c.onAdClicked();
            }
        }, () -> {
            if (beforeDismissed != null) {
                beforeDismissed.run();
            }
            FullScreenContentCallback c = callback.get();
            if (c != null) {
                c.onAdDismissedFullScreenContent();
            }
        });
    }
}
