package com.altatec.diamondfree.guideunlimiteddiamond.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.guide.main.core.ui.BaseActivity;

import app.data.AdUtils;

import com.altatec.diamondfree.guideunlimiteddiamond.R;

/**
 * Confirmation screen reached after a withdrawal. Every way out goes through the exit-ad path.
 */
public class WithDrawCompletedActivity extends BaseActivity {
    public Button doneButton;
    public ImageView backImage;
    public LinearLayout bannerRoot, bannerFrame, bannerContainer;

    /**
     * Unlike the other screens, this one loads only a banner and no native ad.
     */
    private void initViews() {
        doneButton = findViewById(R.id.P1);
        backImage = findViewById(R.id.D4);
        bannerRoot = findViewById(R.id.L5);
        bannerFrame = findViewById(R.id.w5);
        bannerContainer = findViewById(R.id.l5);
    }
    private void setupClicks() {
        // Ad Logic
        if (AdUtils.isBannerEnabled) {
            bannerContainer.setVisibility(View.VISIBLE);
            AdUtils.loadBannerAd(this, bannerFrame, bannerRoot, bannerContainer, 0, false);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }

        // Both the back image and the button call onBackPressed, so they share the
        // exit-ad-then-finish flow.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WithDrawCompletedActivity.this.onBackPressed();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WithDrawCompletedActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish waits for the exit-ad callback, so the screen stays open until the ad is closed.
        AdUtils.showExitAd(WithDrawCompletedActivity.this, new AdUtils.AdClosedListener() {
            @Override
            public void onAdClosed(boolean adShown) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.E);
        initViews();
        setupClicks();
    }
}
