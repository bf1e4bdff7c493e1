package com.altatec.diamondfree.guideunlimiteddiamond.Activity.Scratch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.ApiClient;
import app.api.ApiService;
import app.guide.main.core.ui.BaseActivity;

import app.data.AdUtils;
import app.data.AppPreferences;
import app.data.AppUtils;
import app.data.ItemCatalog;
import app.model.DiamondResponse;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.altatec.diamondfree.guideunlimiteddiamond.ExtraClass.Appcontroller;
import com.altatec.diamondfree.guideunlimiteddiamond.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class Get_Scratch_AdsclickActivity extends BaseActivity {

    public String advertiseType;
    public String showType;
    public String notes;
    public String scratchId;
    public Integer diamondSize;

    public RelativeLayout nativeAdLayout;
    public LinearLayout nativeAdContainer;
    public LinearLayout nativeLoadingLayout;

    public RelativeLayout bannerAdLayout;
    public LinearLayout bannerAdContainer;
    public LinearLayout bannerLoadingLayout;

    public RelativeLayout closeLayout;

    public TextView notesText;

    public static NativeAd nativeAd;
    public boolean adClicked = false;


    private CountDownTimer countDownTimer;
    public String callToActionText = "";
    public long timeLeft = 1000;
    public ApiService apiService;
    public boolean timerRunning = false;
    public boolean timerFinished = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Converts the configured wait from seconds to milliseconds and counts it down in one-second
     * ticks. For example, a setting of 15 gives 15000 ms and about fifteen ticks. The flags it
     * sets are read in onResume to decide whether the user stayed away long enough.
     */
    private void startAdTimer() {
        timeLeft = AppPreferences.getAdsClickTime() * 1000;
        Log.d("admobNative", "start time " + timeLeft);
        countDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("admobNative", "timer : " + millisUntilFinished);
                // Both flags are refreshed on every tick, so a timer that is still counting always
                // reads as running and not yet finished.
                timerRunning = true;
                timerFinished = false;
                timeLeft = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                Log.d("admobNative", "timer : finish ");
                timerRunning = false;
                timerFinished = true;
            }
        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get__scratch__ads);

        // A missing "diamond_size" extra becomes 0. claimDiamonds then takes the same request
        // branch as a plain click report and credits 0 diamonds.
        Intent intent = getIntent();
        advertiseType = intent.getStringExtra("advertise");
        showType = intent.getStringExtra("ads_show_type");
        notes = intent.getStringExtra("ads_notes");
        scratchId = intent.getStringExtra("scratch_id");
        diamondSize = intent.getIntExtra("diamond_size", 0);

        nativeAdLayout = findViewById(R.id.n_ad_layout);
        nativeAdContainer = findViewById(R.id.ad_container);
        nativeLoadingLayout = findViewById(R.id.ad_loading_layout);

        bannerAdLayout = findViewById(R.id.banner_ad_layout);
        bannerAdContainer = findViewById(R.id.banner_container_layout);
        bannerLoadingLayout = findViewById(R.id.banner_ad_loading_layout);

        notesText = findViewById(R.id.body);
        closeLayout = findViewById(R.id.close_layout);

        notesText.setText(notes);


        // The "banner" type still loads a native ad, rendered in the smaller banner-style layout.
        // Any other value loads no ad and leaves both layouts as the XML defines them.
        if (advertiseType.equals("banner")) {
            nativeAdLayout.setVisibility(View.GONE);
            bannerAdLayout.setVisibility(View.VISIBLE);
            loadNativeAdAlt(Get_Scratch_AdsclickActivity.this, bannerAdContainer, bannerLoadingLayout);

        } else if (advertiseType.equals("native")) {
            nativeAdLayout.setVisibility(View.VISIBLE);
            bannerAdLayout.setVisibility(View.GONE);
            loadNativeAd(Get_Scratch_AdsclickActivity.this, nativeAdContainer, nativeLoadingLayout);

        }

        // Closing goes through onBackPressed, the same path the win dialog's claim button uses to
        // leave the screen.
        closeLayout.setOnClickListener(v -> onBackPressed());
        RelativeLayout qurekaItem = findViewById(R.id.qureka_content);
        if (AppPreferences.getQurekaHeaderShow()) {
            qurekaItem.setVisibility(View.VISIBLE);
        } else {
            qurekaItem.setVisibility(View.GONE);
        }

        // The extras mark the intent as a Chrome Custom Tab. Because the intent is pinned to the
        // Chrome package, the launch throws when Chrome is absent. The catch swallows that, so the
        // tap does nothing.
        qurekaItem.setOnClickListener(v -> {
            try {
                // the implicit intent to open the link in chrome
                Intent linkIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                linkIntent.putExtras(extras);
                linkIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.toolbar_color));
                linkIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                linkIntent.setPackage("com.android.chrome");
                linkIntent.setData(Uri.parse(AppPreferences.getLink()));
                this.startActivity(linkIntent, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Runs when the user comes back from the ad. A timer that is still running is cancelled first,
     * so it can never finish later and mark a claim as earned after the fact.
     */
    @Override
    public void onResume() {
        if (timerRunning) {
            timerRunning = false;
            Log.d("admobNative", "onback 2");
            countDownTimer.cancel();
        }

        // adClicked is cleared before claiming, so a later resume without a new click does not
        // credit the reward twice.
        if (adClicked) {
            adClicked = false;

            // The reward is earned in one of two ways: the countdown completed while the user was
            // away, or the installed-app count rose since it was last recorded. In the second case
            // the stored count is moved up, so the same install is not counted again.
            if (timerFinished) {
                timerFinished = false;
                claimDiamonds(Get_Scratch_AdsclickActivity.this, diamondSize, "true");
            } else {
                // The task counts as done only if a new app was installed meanwhile
                int size = AppUtils.countInstalledApps(Get_Scratch_AdsclickActivity.this);
                Log.d("CheckInstallTask", "new size = " + size);
                Log.d("CheckInstallTask", "old_size = " + AppUtils.installedAppCount);
                if (AppUtils.installedAppCount < size) {
                    Log.d("CheckInstallTask", "true");
                    AppUtils.installedAppCount = size;
                    claimDiamonds(Get_Scratch_AdsclickActivity.this, diamondSize, "true");
                } else {
                    Log.d("CheckInstallTask", "false");
                    Toast.makeText(Get_Scratch_AdsclickActivity.this, "Sorry! Task is not completed.", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
            }


        }

        super.onResume();
    }

    /**
     * On a banner, opening the ad counts as the click. The click is reported to the server with 0
     * diamonds and nothing credited, and then the countdown starts.
     */
    public void loadAdmobBanner(Activity activity, LinearLayout adLayout, TextView loadingView, LinearLayout adContainer, AdView adView) {

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                adContainer.addView(adView);
                loadingView.setVisibility(View.GONE);
                adLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                adLayout.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }


            @Override
            public void onAdOpened() {
                adClicked = true;
                Appcontroller.isAdClicked = true;
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                claimDiamonds(Get_Scratch_AdsclickActivity.this, 0, "false");
                startTimerOf(Get_Scratch_AdsclickActivity.this);
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdSwipeGestureClicked() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * Static entry point so ad listeners can start the countdown on a given activity instance.
     */
    public static void startTimerOf(Get_Scratch_AdsclickActivity activity) {
        activity.startAdTimer();
    }


    /**
     * Same flow as loadNativeAd but with the second native ad unit and the banner-sized layout.
     */
    public void loadNativeAdAlt(Context context, LinearLayout nativeAdContainer, LinearLayout loadingLayout) {
        Log.e("AdmobAds", "admob adviewnative : ");

        AdLoader.Builder builder = new AdLoader.Builder(context, AppPreferences.getAdmobNativeTwo())
                .forNativeAd(nativeAd -> {
                    Log.d("AdmobAds", "on loaded");
                    // The static field always holds the most recently loaded ad. It is replaced on
                    // each load and cleared on failure.
                    if (Get_Scratch_AdsclickActivity.nativeAd != null) {
                        Get_Scratch_AdsclickActivity.nativeAd = null;
                    }
                    Get_Scratch_AdsclickActivity.nativeAd = nativeAd;

                    NativeAdView adView = (NativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate
                            (R.layout.native_ad_banner_layout, null);
                    loadingLayout.setVisibility(View.GONE);
                    nativeAdContainer.setVisibility(View.VISIBLE);

                    // This method sets the text, images and the native ad, etc into the ad
                    // view.
                    populateNativeAdView(Get_Scratch_AdsclickActivity.nativeAd, adView);

                    Log.e("Ads", "admob Native ad show : " + "");
                    // Earlier children are removed first, so the container shows only the newest
                    // ad view.
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(adView);
                    Log.e("AdmobAds", "admob Native ad show : " + "");

                }).withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if (Get_Scratch_AdsclickActivity.nativeAd != null) {
                            Get_Scratch_AdsclickActivity.nativeAd = null;
                        }
                        Log.d("AdmobAds", "on failed");
                        loadingLayout.setVisibility(View.GONE);
                        nativeAdContainer.setVisibility(View.GONE);
                    }


                    // When the call-to-action text contains "Install", no countdown is started.
                    // The reward then depends only on the installed-app count check in onResume.
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        adClicked = true;
                        Appcontroller.isAdClicked = true;
                        claimDiamonds(Get_Scratch_AdsclickActivity.this, 0, "false");

                        if (!callToActionText.contains("Install")) {
                            startTimerOf(Get_Scratch_AdsclickActivity.this);
                        }
                    }

                });

        Log.d("AdmobAds", "on loadeding...");
        Log.e("Utill_native_ads", "admob Native ad loading...: " + "");

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Loads a native ad from the primary native ad unit into the full native layout and wires
     * click handling to the reward flow.
     */
    public void loadNativeAd(Context context, LinearLayout nativeAdContainer, LinearLayout loadingLayout) {
        Log.e("AdmobAds", "admob adviewnative : ");
        AdLoader.Builder builder = new AdLoader.Builder(context, AppPreferences.getAdmobNative())
                .forNativeAd(nativeAd -> {
                    Log.d("AdmobAds", "on loaded");
                    if (Get_Scratch_AdsclickActivity.nativeAd != null) {
                        Get_Scratch_AdsclickActivity.nativeAd = null;
                    }
                    Get_Scratch_AdsclickActivity.nativeAd = nativeAd;

                    NativeAdView adView = (NativeAdView) ((LayoutInflater)
                            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate
                            (R.layout.native_ad_layout, null);
                    loadingLayout.setVisibility(View.GONE);
                    nativeAdContainer.setVisibility(View.VISIBLE);

                    // This method sets the text, images and the native ad, etc into the ad
                    // view.
                    populateNativeAdView(Get_Scratch_AdsclickActivity.nativeAd, adView);

                    Log.e("Ads", "admob Native ad show : " + "");
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(adView);
                    Log.e("AdmobAds", "admob Native ad show : " + "");

                }).withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if (Get_Scratch_AdsclickActivity.nativeAd != null) {
                            Get_Scratch_AdsclickActivity.nativeAd = null;
                        }
                        Log.d("AdmobAds", "on failed");
                        loadingLayout.setVisibility(View.GONE);
                        nativeAdContainer.setVisibility(View.GONE);
                    }


                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        adClicked = true;
                        Appcontroller.isAdClicked = true;
                        claimDiamonds(Get_Scratch_AdsclickActivity.this, 0, "false");
                        // callToActionText is set only when an ad has a call to action. It starts
                        // out empty and otherwise keeps the value from an earlier ad.
                        if (!callToActionText.contains("Install")) {
                            startTimerOf(Get_Scratch_AdsclickActivity.this);
                        }
                    }

                });

        Log.d("AdmobAds", "on loadeding...");
        Log.e("Utill_native_ads", "admob Native ad loading...: " + "");

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Binds every asset view before setNativeAd is called. Missing optional assets are made
     * INVISIBLE so the layout keeps its shape. The icon is the exception: it uses GONE and gives
     * up its space.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is set without a null check.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // The remaining assets are checked for null before they are displayed.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            // Saved for the click handlers, which read it to decide whether the ad is an install
            // offer.
            callToActionText = nativeAd.getCallToAction();
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating()
                            .floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Registers video callbacks only when the ad has a video asset.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Shows the reward amount in a fullscreen, title-less dialog. It cannot be cancelled with
     * back, so only its two buttons close it.
     */
    public void showWinDialog(Context context, Integer diamond) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The title feature has to be requested before setContentView, as Android requires window
        // features to be set before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.dialog_win_diamond);
        dialog.show();
        TextView diamond_count = dialog.findViewById(R.id.diamond_count);
        diamond_count.setText("You Win " + diamond + " Free Diamonds");

        RelativeLayout dismiss_popup = dialog.findViewById(R.id.dismiss_popup);
        RelativeLayout claim_diamond = dialog.findViewById(R.id.claim_diamond);
        LinearLayout nativeAdContainer;
        LinearLayout bannerContainer;
        LinearLayout mainAdContainer;

        nativeAdContainer = dialog.findViewById(R.id.dialog_native_container);
        bannerContainer = dialog.findViewById(R.id.dialog_banner_container);
        mainAdContainer = dialog.findViewById(R.id.dialog_ad_container);
        mainAdContainer.setVisibility(View.VISIBLE);

        // Fills the dialog's own ad area through AdUtils. It is separate from the ad shown on this
        // screen.
        AdUtils.loadBannerAd(this, bannerContainer, nativeAdContainer, mainAdContainer, 0, false);


        dismiss_popup.setOnClickListener(v -> {
            dialog.dismiss();

        });

        // Claiming closes both the dialog and this screen, while dismissing leaves the user here.
        claim_diamond.setOnClickListener(v -> {
            dialog.dismiss();
            onBackPressed();
        });
    }

    /**
     * Sends a claim to the server. A diamond count of 0 sends type 1, and any other count sends
     * type 2. The balance is changed only when addDiamonds is "true" and the response succeeds.
     * For example, a balance of 100 with 25 diamonds becomes 125.
     */
    public void claimDiamonds(Context context, Integer diamonds, String addDiamonds) {
        ItemCatalog.showProgress(Get_Scratch_AdsclickActivity.this, true);
        // The service is created on first use and reused for later claims.
        if (apiService == null)
            apiService = ApiClient.getClient().create(ApiService.class);

        Call<DiamondResponse> claimRewardCall;

        if (diamonds == 0) {
            claimRewardCall = apiService.claimReward(AppPreferences.getUniqueId(),
                    1, scratchId);
        } else {
            claimRewardCall = apiService.claimReward(AppPreferences.getUniqueId(), 2, scratchId);
        }

        claimRewardCall.enqueue(new Callback<DiamondResponse>() {
            @Override
            public void onResponse(Call<DiamondResponse> call, Response<DiamondResponse> response) {
                // An error status is a refused claim: nothing is credited.
                if (!response.isSuccessful()) {
                    // A non-success status goes to onFailure, so the progress indicator is hidden
                    // and a credited claim shows the retry message.
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (addDiamonds.equals("true")) {
                    AppPreferences.setDiamond(AppPreferences.getDiamond() + diamonds);
                    showWinDialog(Get_Scratch_AdsclickActivity.this, diamonds);
                }
                // The progress indicator shown at the start of the claim is hidden on every exit
                // path, both here and in onFailure.
                ItemCatalog.showProgress(Get_Scratch_AdsclickActivity.this, false);
                Log.d("timer_position", "diamond_log" + response.body().getData());
            }

            @Override
            public void onFailure(Call<DiamondResponse> call, Throwable t) {
                ItemCatalog.showProgress(Get_Scratch_AdsclickActivity.this, false);
                if (addDiamonds.equals("true")) {
                    Toast.makeText(Get_Scratch_AdsclickActivity.this, "Try Again After SomeTime.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * Banner variant. Opening the ad reports the click and starts the countdown, as in
     * loadAdmobBanner.
     */
    public void loadBannerAd(Activity context,
                             LinearLayout adLayout,
                             TextView loadingLayout,
                             LinearLayout adContainer) {


        AdView adView = new AdView(context);
        adView.setAdUnitId(AppPreferences.getAdmboBanner());


        Log.d("native_id", "" + AppPreferences.getAdmboBanner());

        // The container keeps only the new AdView.
        adContainer.removeAllViews();

        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdSize(AdUtils.getAdSize(context));
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            //AdFailed
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                loadingLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                Log.d("Admob_ads_check", "Banner---onAdFailedToLoad: " + loadAdError);
            }

            //AdOpen
            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Appcontroller.isAdClicked = true;
                adClicked = true;
                claimDiamonds(Get_Scratch_AdsclickActivity.this, 0, "false");
                startTimerOf(Get_Scratch_AdsclickActivity.this);

            }

            //AdImpression
            @Override
            public void onAdImpression() {
                super.onAdImpression();

            }

            //Adload
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                loadingLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);

                Log.d("Admob_ads_check", "Banner---onAdLoad: ");

            }


            //AdClose
            @Override
            public void onAdClosed() {
                super.onAdClosed();


            }

            // A click here sets only the global flag. The local click flag and the countdown are
            // handled in onAdOpened.
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Appcontroller.isAdClicked = true;
                Log.d("Admob_ads_check", "Banner---onAdFailedToLoad: clicks");

            }
        });

    }

}
