package com.altatec.diamondfree.guideunlimiteddiamond.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.guide.main.core.ui.BaseActivity;

import app.data.AdUtils;
import app.data.AppPreferences;

import com.altatec.diamondfree.guideunlimiteddiamond.Activity.SubActivity.MainAllListActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.R;

/**
 * Hub screen with a forward button, privacy, more-apps and share entries, and optional header link
 * slots.
 */
public class StartActivity extends BaseActivity {
    public ImageView ivForward, star1, star2, star3;
    public RelativeLayout rlQurekaBottom, rlQurekaTop;
    public LinearLayout privacyLayout, playMoreAppsLayout, shareAppLayout, bannerRoot, bannerFrame, bannerContainer;

    private void initViews() {
        ivForward = findViewById(R.id.S4);
        star1 = findViewById(R.id.N4);
        star2 = findViewById(R.id.O4);
        star3 = findViewById(R.id.Q4);
        rlQurekaTop = findViewById(R.id.k8);
        rlQurekaBottom = findViewById(R.id.l8);
        privacyLayout = findViewById(R.id.A5);
        playMoreAppsLayout = findViewById(R.id.C5);
        shareAppLayout = findViewById(R.id.E5);

        bannerRoot = findViewById(R.id.L5);
        bannerFrame = findViewById(R.id.w5);
        bannerContainer = findViewById(R.id.l5);

        LinearLayout adRoot = findViewById(R.id.M5);
        LinearLayout mediaContent = findViewById(R.id.x5);
        LinearLayout adContainer = findViewById(R.id.m5);

        // The same native-ad rule as NextScreen: INVISIBLE keeps the icon container's space when
        // the top ad is off.
        if (AdUtils.nativeAdEnabled) {
            adContainer.setVisibility(View.VISIBLE);
            AdUtils.loadNativeAd(this, mediaContent, adRoot, adContainer, 0, false);
        } else {
            adContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void setupClicks() {
        // Ad Logic
        if (AppPreferences.getQurekaHeaderShow()) {
            rlQurekaTop.setVisibility(View.VISIBLE);
            rlQurekaBottom.setVisibility(View.VISIBLE);
        } else {
            rlQurekaTop.setVisibility(View.GONE);
            rlQurekaBottom.setVisibility(View.GONE);
        }
        if (AdUtils.isBannerEnabled) {
            bannerContainer.setVisibility(View.VISIBLE);
            AdUtils.loadBannerAd(this, bannerFrame, bannerRoot, bannerContainer, 0, false);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
        ivForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation waits for onAdClosed. adShown is not checked, so the next screen
                // opens either way.
                AdUtils.showInterstitialAd(StartActivity.this, new AdUtils.AdClosedListener() {
                    @Override
                    public void onAdClosed(boolean adShown) {
                        startActivity(new Intent(StartActivity.this, MainAllListActivity.class));
                    }
                });
            }
        });
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the stored privacy policy URL. An empty value makes the tap do nothing.
                if (!AppPreferences.getPrivacyPolicy().isEmpty()) {
                    final String browserpackage = "com.android.chrome";
                    String url = AppPreferences.getPrivacyPolicy();
                    Intent i_broser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    i_broser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Tries the browserpackage app first. On ActivityNotFoundException the package
                    // is cleared so any app that handles the URL may open it.
                    i_broser.setPackage(browserpackage);
                    try {
                        startActivity(i_broser);
                    } catch (ActivityNotFoundException e) {
                        i_broser.setPackage(null);
                        startActivity(i_broser);
                    }
                }
            }
        });

        playMoreAppsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.altatec.diamondfree.guideunlimiteddiamond"));
                startActivity(intent);
            }
        });

        shareAppLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any exception is swallowed, so a failing share silently does nothing.
                try {
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.B));
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.altatec.diamondfree.guideunlimiteddiamond" + "\n\n";
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                }
            }
        });
        rlQurekaBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A VIEW intent is built by hand with a null session binder, toolbar colour and
                // instant-apps extras, pinned to browserpackage. Any failure, such as no matching
                // app or a bad link, is only logged.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle session = new Bundle();
                    session.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(session);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.M0));
                    String EXTRA_ENABLE_INSTANT_APPS = "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS";
                    intent.putExtra(EXTRA_ENABLE_INSTANT_APPS, true);
                    final String browserpackage = "com.android.chrome";
                    intent.setPackage(browserpackage);
                    intent.setData(Uri.parse(AppPreferences.getLink()));
                    startActivity(intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Same intent and error handling as rlQurekaBottom; the two handlers must be changed together.
        rlQurekaTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle session = new Bundle();
                    session.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(session);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.M0));
                    String EXTRA_ENABLE_INSTANT_APPS = "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS";
                    intent.putExtra(EXTRA_ENABLE_INSTANT_APPS, true);
                    final String browserpackage = "com.android.chrome";
                    intent.setPackage(browserpackage);
                    intent.setData(Uri.parse(AppPreferences.getLink()));
                    startActivity(intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The activity finishes only after the exit-ad callback, whether or not an ad was shown.
     */
    @Override
    public void onBackPressed() {
        AdUtils.showExitAd(StartActivity.this, new AdUtils.AdClosedListener() {
            @Override
            public void onAdClosed(boolean adShown) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.I);
        initViews();
        setupClicks();
    }


}
