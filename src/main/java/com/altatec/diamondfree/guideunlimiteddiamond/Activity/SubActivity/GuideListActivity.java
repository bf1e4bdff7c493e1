/*
 * Shows a menu whose five image tiles each start an activity once the callback of
 * AdUtils.showInterstitialAd runs. It also loads banner ads at the top and bottom and shows a
 * header that opens a stored link in a Chrome custom tab. onCreate sets the layout, initViews
 * looks up views and loads the top banner and header, then setupListeners loads the bottom banners
 * and wires the clicks, so that order must hold. One bottom banner loads at once and the other
 * after a 3000 ms delay on a Handler that onDestroy clears.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity.SubActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.guide.main.core.ui.BaseActivity;

import app.data.AdUtils;
import app.data.AppPreferences;

import com.altatec.diamondfree.guideunlimiteddiamond.R;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.Character.CharacterListActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.FreeDiamond.FreeDiamondActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.TipTricks.TipTricksActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.Vehicle.VehicleActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.Weapon.WeaponsActivity;

/**
 * Menu of guide sections. Every section opens only after the ad from AdUtils.showInterstitialAd closes,
 * and leaving goes through the exit ad.
 */
public class GuideListActivity extends BaseActivity implements View.OnClickListener {


    public RelativeLayout back;
    public ImageView character;
    public ImageView vehicle;
    public ImageView weapon;
    public ImageView tips;
    public ImageView free_diamonds;
    /**
     * Two separate bottom banner slots: the underscored set loads at once in setupListeners, and
     * the camelCase set loads in the delayed runnable.
     */
    public LinearLayout adFrame, adContainer, adRoot;
    public LinearLayout ad_frame, ad_container, ad_root;
    /**
     * One Handler instance holds the delayed banner post, so removeCallbacksAndMessages in
     * onDestroy reaches that same post.
     */
    private final Handler handler = new Handler();

    private void initViews()
    {
        // Every lookup must run after setContentView in onCreate; the public fields stay null
        // until here, and setupListeners dereferences them.
        character = findViewById(R.id.E4);
        vehicle = findViewById(R.id.U4);
        weapon = findViewById(R.id.W4);
        tips = findViewById(R.id.T4);
        free_diamonds = findViewById(R.id.H4);
        back = findViewById(R.id.i8);
        ad_root = findViewById(R.id.L5);
        ad_frame = findViewById(R.id.w5);
        ad_container = findViewById(R.id.l5);
        adRoot = findViewById(R.id.M5);
        adFrame = findViewById(R.id.x5);
        adContainer = findViewById(R.id.m5);
        // The top banner views are locals used only here; this call passes false as the last
        // argument, while both bottom banners pass true.
        LinearLayout topAdRoot = findViewById(R.id.O5);
        LinearLayout topAdFrame = findViewById(R.id.z5);
        LinearLayout topAdContainer = findViewById(R.id.o5);
        // Visibility is set before loading, so with banners off the container takes no space and
        // loadBannerAd is never called for it.
        if (AdUtils.isBannerEnabled) {
            topAdContainer.setVisibility(View.VISIBLE);
            AdUtils.loadBannerAd(GuideListActivity.this, topAdFrame, topAdRoot, topAdContainer, 0, false);
        } else {
            topAdContainer.setVisibility(View.GONE);
        }

        RelativeLayout qurekaHeader = findViewById(R.id.k8);
        // Visibility is fixed once per onCreate from the stored flag; the click listener is
        // attached either way, but a GONE view gets no taps.
        if (AppPreferences.getQurekaHeaderShow()) {
            qurekaHeader.setVisibility(View.VISIBLE);
        } else {
            qurekaHeader.setVisibility(View.GONE);
        }

        // Opens the configured link in a Chrome custom tab
        qurekaHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    Bundle extras = new Bundle();
                    // The custom tabs protocol expects this session extra to be present; a null
                    // binder means no bound session.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.M0));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Pinned to Chrome's package: if nothing there handles the intent,
                    // startActivity throws, the catch only logs the stack trace, and the tap has
                    // no visible effect.
                    intent.setPackage("com.android.chrome");
                    Uri uri = Uri.parse(AppPreferences.getLink());
                    intent.setData(uri);
                    startActivity(intent, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    private void setupListeners() {
        // This banner shows at once in the underscored slot and passes true as the last argument.
        if (AdUtils.isBannerEnabled) {
            ad_container.setVisibility(View.VISIBLE);
            AdUtils.loadBannerAd(
                    GuideListActivity.this,
                    ad_frame, ad_root, ad_container, 0, true);
        } else {
            ad_container.setVisibility(View.GONE);
        }

        // The second bottom banner loads 3000 ms later and reads isBannerEnabled again at that
        // moment, unless the screen is gone by then. The no-arg Handler posts to the creating
        // thread, here the main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AdUtils.isBannerEnabled) {
                    adContainer.setVisibility(View.VISIBLE);
                    AdUtils.loadBannerAd(
                            GuideListActivity.this,
                            adFrame, adRoot, adContainer, 0, true);
                } else {
                    adContainer.setVisibility(View.GONE);
                }
            }
        }, 3000);





        // Routing the back button through onBackPressed makes both this tap and the system back
        // show the exit ad.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // All five tiles share this activity as their listener, so onClick tells them apart by
        // view id.
        character.setOnClickListener(this);
        vehicle.setOnClickListener(this);
        weapon.setOnClickListener(this);
        tips.setOnClickListener(this);
        free_diamonds.setOnClickListener(this);


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called; finish runs only inside this callback and ignores
        // isCompleted.
        AdUtils.showExitAd(GuideListActivity.this, new AdUtils.AdClosedListener() {
            @Override
            public void onAdClosed(boolean isCompleted) {
                finish();
            }
        });
    }

    @Override
    public void onClick(final View view) {
        // The final view lets the callback read its id later. isCompleted is not read, so the
        // section opens however the ad ended, and an id outside the five branches starts nothing.
        AdUtils.showInterstitialAd(GuideListActivity.this, new AdUtils.AdClosedListener() {
            @Override
            public void onAdClosed(boolean isCompleted) {
                if (view.getId() == R.id.E4) {
                    startActivity(new Intent(GuideListActivity.this, CharacterListActivity.class));
                } else if (view.getId() == R.id.U4) {
                    startActivity(new Intent(GuideListActivity.this, VehicleActivity.class));
                } else if (view.getId() == R.id.W4) {
                    startActivity(new Intent(GuideListActivity.this, WeaponsActivity.class));
                } else if (view.getId() == R.id.T4) {
                    startActivity(new Intent(GuideListActivity.this, TipTricksActivity.class));
                } else if (view.getId() == R.id.H4) {
                    startActivity(new Intent(GuideListActivity.this, FreeDiamondActivity.class));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, and initViews must run before setupListeners,
        // which reads the fields initViews assigns; swapping them gives a NullPointerException.
        setContentView(R.layout.H);

        initViews();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        // A null token matches every pending callback and message on this handler, so the delayed
        // banner runnable cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
