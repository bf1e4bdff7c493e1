/*
 * Builds the home screen. The guide, scratch, spin and VPN tiles each start their activity from
 * the callback of AdUtils.showInterstitialAd, two banners load at once, and two header views open
 * a stored link in a Chrome custom tab. onCreate sets the layout, then initViews finds views and
 * loads the first banner. setupListeners then loads the second banner, attaches listeners and sets
 * visibility from AppPreferences flags. The visibility writes run in sequence, so a later write to
 * the same view overwrites an earlier one.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity.SubActivity;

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

import com.altatec.diamondfree.guideunlimiteddiamond.R;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.Scratch.ScratchActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.Spin.SpinWinActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.VPN.N_Screen;

/**
 * Home hub. The guide, scratch, spin and VPN tiles each show an ad through showInterstitialAd before
 * starting their screen.
 */
public class MainAllListActivity extends BaseActivity {

    // UI
    public ImageView guide, spin, scratch, vpn;
    /**
     * qurekaTop's visibility is written twice in setupListeners, first by the VPN flag and then by
     * the header flag; qurekaBottom is written only by the header flag.
     */
    public RelativeLayout qurekaTop, qurekaBottom;
    /**
     * This set is the banner loaded in setupListeners with true as the last argument; initViews
     * loads a separate set held in locals with false.
     */
    public LinearLayout ad_root, ad_frame, ad_container;

    /**
     * Initialize views
     */
    private void initViews() {
        // All lookups need the layout from setContentView in onCreate; these fields stay null
        // until here, and setupListeners dereferences every one of them.
        guide = findViewById(R.id.J4);
        scratch = findViewById(R.id.P4);
        spin = findViewById(R.id.R4);
        ad_root = findViewById(R.id.L5);
        ad_frame = findViewById(R.id.w5);
        ad_container = findViewById(R.id.l5);
        qurekaTop = findViewById(R.id.k8);
        qurekaBottom = findViewById(R.id.l8);
        vpn = findViewById(R.id.V4);

        LinearLayout adRoot = findViewById(R.id.N5);
        LinearLayout adFrame = findViewById(R.id.y5);
        LinearLayout adContainer = findViewById(R.id.n5);
        // With banners off the container is GONE and loadBannerAd is never called for this slot.
        if (AdUtils.isBannerEnabled) {
            adContainer.setVisibility(View.VISIBLE);
            AdUtils.loadBannerAd(MainAllListActivity.this, adFrame, adRoot, adContainer, 0, false);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Setup click listeners and visibility
     */
    private void setupListeners() {
        if (AdUtils.isBannerEnabled) {
            ad_container.setVisibility(View.VISIBLE);
            AdUtils.loadBannerAd(
                    MainAllListActivity.this,
                    ad_frame, ad_root, ad_container, 0, true);
        } else {
            ad_container.setVisibility(View.GONE);
        }

        // Each tile starts its activity inside onAdClosed and ignores isCompleted, so no screen
        // opens until showInterstitialAd calls the listener back.
        guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdUtils.showInterstitialAd(MainAllListActivity.this, new AdUtils.AdClosedListener() {
                    @Override
                    public void onAdClosed(boolean isCompleted) {
                        startActivity(new Intent(MainAllListActivity.this, GuideListActivity.class));
                    }
                });
            }
        });

        scratch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdUtils.showInterstitialAd(MainAllListActivity.this, new AdUtils.AdClosedListener() {
                    @Override
                    public void onAdClosed(boolean isCompleted) {
                        startActivity(new Intent(MainAllListActivity.this, ScratchActivity.class));
                    }
                });
            }
        });

        spin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdUtils.showInterstitialAd(MainAllListActivity.this, new AdUtils.AdClosedListener() {
                    @Override
                    public void onAdClosed(boolean isCompleted) {
                        startActivity(new Intent(MainAllListActivity.this, SpinWinActivity.class));
                    }
                });
            }
        });

        // Scratch shows only for the exact, case-sensitive string "true" together with
        // getIsFromIndia false. For example, "true" with getIsFromIndia true hides it, and "TRUE"
        // hides it whatever the region. Its listener is already attached, but a GONE tile gets no
        // taps.
        if (AppPreferences.getScratchAvailability().equals("true")) {
            if (!AppPreferences.getIsFromIndia()) {
                scratch.setVisibility(View.VISIBLE);
            } else {
                scratch.setVisibility(View.GONE);
            }
        } else {
            scratch.setVisibility(View.GONE);
        }
        // Spin depends only on its availability string, which is compared the same exact way.
        if (AppPreferences.getSpinAvailability().equals("true")) {
            spin.setVisibility(View.VISIBLE);
        } else {
            spin.setVisibility(View.GONE);
        }


        // With getVpnShow true the VPN tile shows and qurekaTop is hidden, but only until the
        // header block below runs.
        if (AppPreferences.getVpnShow()) {
            vpn.setVisibility(View.VISIBLE);
            qurekaTop.setVisibility(View.GONE);
        } else {
            vpn.setVisibility(View.GONE);
            qurekaTop.setVisibility(View.VISIBLE);
        }

        // The VPN tile follows the same pattern and starts N_Screen from the ad callback.
        vpn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdUtils.showInterstitialAd(MainAllListActivity.this, new AdUtils.AdClosedListener() {
                    @Override
                    public void onAdClosed(boolean isCompleted) {
                        startActivity(new Intent(MainAllListActivity.this, N_Screen.class));
                    }
                });
            }
        });

        // Both headers open the configured link in a Chrome custom tab
        qurekaTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    Bundle extras = new Bundle();
                    // The custom tabs protocol expects this session extra to be present, and a
                    // null binder means no bound session. Both header listeners here and the
                    // header in GuideListActivity build the same intent.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.M0));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Pinned to Chrome's package: if nothing there handles the intent,
                    // startActivity throws and the catch only logs it, so the tap has no visible
                    // effect.
                    intent.setPackage("com.android.chrome");
                    Uri uri = Uri.parse(AppPreferences.getLink());
                    intent.setData(uri);
                    startActivity(intent, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        qurekaBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.M0));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Same package pin as qurekaTop, with the same logged-and-ignored failure when
                    // no handler exists.
                    intent.setPackage("com.android.chrome");
                    Uri uri = Uri.parse(AppPreferences.getLink());
                    intent.setData(uri);
                    startActivity(intent, null);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // This runs after the VPN block, so the header flag alone decides qurekaTop's final
        // visibility and overrides the choice made above.
        if (AppPreferences.getQurekaHeaderShow()) {
            // Worked case: with getVpnShow true and the header flag true, both the VPN tile and
            // qurekaTop end visible. With getVpnShow false and the header flag false, both end
            // hidden.
            qurekaBottom.setVisibility(View.VISIBLE);
            qurekaTop.setVisibility(View.VISIBLE);
        } else {
            qurekaBottom.setVisibility(View.GONE);
            qurekaTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the screen closes only through finish in the exit ad
        // callback, whatever isCompleted holds.
        AdUtils.showExitAd(MainAllListActivity.this, new AdUtils.AdClosedListener() {
            @Override
            public void onAdClosed(boolean isCompleted) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, and initViews must run before setupListeners, which
        // dereferences the fields initViews assigns.
        setContentView(R.layout.J);

        initViews();
        setupListeners();
    }
}
