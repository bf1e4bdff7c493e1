/*
 * Splash screen that prepares remote settings, VPN credentials and ads, then sends the user to the
 * next screen. onCreate continues only with a network connection. initServices obtains a device
 * token and checks the VPN state; that leads to an optional geolocation lookup and then to
 * fetchAppConfig, which copies server settings into AppPreferences. A successful config either
 * shows an update dialog or runs initHydraSdk → loginToHydra → loginToVpn → continueAfterDelay,
 * which may reset traffic before an app-open ad, interstitial or promo dialog. Each ad or dialog
 * path ends in routeToNextScreen. The shared state is dateMatched, vpnId and vpnPassword, the
 * service fields and the preferences written along the way.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c.b.k.a8;
import c.b.k.m6;
import c.b.k.x7;
import c.b.k.y7;
import c.b.o.c0.r2;
import c.b.o.s.r;
import app.guide.main.core.ui.BaseActivity;
import app.data.AppUtils;
import app.data.AppPreferences;
import app.data.AdUtils;
import app.data.ItemCatalog;
import app.helper.shared.core.model.ApiResponse;
import app.model.AppConfig;
import app.model.GeoInfo;
import app.api.ApiClient;
import app.api.ApiService;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.altatec.diamondfree.guideunlimiteddiamond.ExtraClass.Appcontroller;
import com.altatec.diamondfree.guideunlimiteddiamond.R;
import com.altatec.diamondfree.guideunlimiteddiamond.VPN.N_Screen;
import com.onesignal.OneSignal;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SpalshActivity extends BaseActivity {

    /**
     * The same ID is used to create the notification channel and in the NotificationConfig built
     * in initHydraSdk, so both must stay equal for notifications to land in the created channel.
     */
    private static final String notificationChannelId = "VPNMaster";
    /**
     * Set once in onCreate from the device clock with a dd/MM/yyyy pattern. The daily reset
     * decision in fetchAppConfig compares the server's date string instead.
     */
    public String todayDate;
    /**
     * Starts true; fetchAppConfig sets it false when the server date differs from the stored one,
     * which makes continueAfterDelay run resetTraffic before loading the ad.
     */
    public boolean dateMatched = true;
    /**
     * Copied from the config response and written to preferences; routeToNextScreen reads the
     * stored preference, not this field.
     */
    public boolean vpnShow = true;
    public String adUnitId = "";

    /**
     * Filled from preferences in initHydraSdk, after fetchAppConfig has had a chance to store new
     * values. They serve as the ClientInfo value and as the login query parameters in
     * loginToHydra.
     */
    public String vpnId = "", vpnPassword = "";
    public a8 hydraSdk;
    /**
     * Rebuilt by addTraffic, deleteTraffic and loginToHydra, each with its own base URL, so it
     * always holds whichever service was built last.
     */
    public ApiService partnerApiService;
    public String countryName, regionName, cityName;
    public Dialog updateDialog;
    public TextView titleText;
    public Button positiveButton;
    public Button negativeButton;
    public Dialog settingsDialog;
    public LinearLayout dialogLayout;
    public RelativeLayout dialogContainer;
    public Button button1;
    public Button button2;
    public AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback;
    private InterstitialAd interstitialAd;
    public Dialog vpnDialog;

    /**
     * Static, so it outlives this activity. backendApiService is created lazily once and reused;
     * ipApiService is rebuilt on every fetchPublicIp call.
     */
    public static ApiService ipApiService, backendApiService;
    public static int retryCount = 0;

    /**
     * One listener instance shared by every launch of this activity; it is passed to
     * UnityMonetization.initialize in onCreate.
     */
    public static IUnityMonetizationListener unityListener = new PlacementListener();

    /**
     * Only logs placement readiness and errors; no state here feeds the splash flow.
     */
    public static class PlacementListener implements IUnityMonetizationListener {

        @Override
        public void onPlacementContentReady(String placementId, PlacementContent placementContent) {

                Log.d("unity_reward", "onPlacementContentReady = " + placementId);

            Log.d("unity_reward", "isload");

        }

        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
            Log.d("unity_reward", "error = " + error);
            Log.d("unity_reward", "error message = " + message);
        }

        @Override
        public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.O);

        // The reward ID comes from preferences before fetchAppConfig runs in this launch, so it is
        // the value saved by an earlier run.
        UnityMonetization.initialize(this, AppPreferences.getUnityRewardId(), unityListener, false);

        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        todayDate = format.format(date);
        Log.d("today", todayDate);

        // Without a network the dialog offers OK (finish) or Retry. Retry re-checks and either
        // starts initServices or shows a fresh dialog.
        if (AdUtils.isNetworkAvailable(this)) {
            initServices();
        } else
            showInternetDialog();
    }

    /**
     * Channels exist only from API 26 (O), so older devices skip this. Calling it again with the
     * same ID does not create a second channel.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "VPNMaster";
            String description = "VPN notification";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(notificationChannelId, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Promo dialog shown when the app-open ad fails to load and the Qureka flag is set. It cannot
     * be cancelled. Only tapping dialogLayout or pressing Back leaves it and routes onward. The
     * two buttons and the container open a custom tab and leave the dialog up.
     */
    private void showVpnDialog() {
        vpnDialog = new Dialog(this);
        vpnDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        vpnDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        vpnDialog.setContentView(R.layout.w0);
        vpnDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        vpnDialog.setCancelable(false);
        // Marks an ad as on screen while the dialog is open; both exit paths below clear it before
        // routing.
        Appcontroller.isAdShowing=true;
        vpnDialog.show();

        // The views can only be found after setContentView; they belong to the dialog's own
        // layout, not the activity's.
        dialogLayout = vpnDialog.findViewById(R.id.t5);
        dialogContainer = vpnDialog.findViewById(R.id.k8);

        button1 = vpnDialog.findViewById(R.id.R1);
        button2 = vpnDialog.findViewById(R.id.S1);


        dialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Appcontroller.isAdShowing=false;
                vpnDialog.dismiss();
                routeToNextScreen();
            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemCatalog.openCustomTab(SpalshActivity.this);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemCatalog.openCustomTab(SpalshActivity.this);
            }
        });
        dialogContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemCatalog.openCustomTab(SpalshActivity.this);
            }
        });


        // Returning true for every key consumes all key events while the dialog is up; only Back
        // acts on them.
        vpnDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Appcontroller.isAdShowing=false;
                    vpnDialog.dismiss();
                    routeToNextScreen();
                }

                return true;
            }
        });
    }

    /**
     * Non-cancelable, so the user must pick OK or Retry. Each failed Retry cancels the current
     * dialog and recurses to build a new one rather than reusing it.
     */
    private androidx.appcompat.app.AlertDialog.Builder showInternetDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Internet is required to use this app");
        builder.setPositiveButton("ok", (dialog, which) -> finishOnInternetDialogOk(dialog, which));
        builder.setNegativeButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AdUtils.isNetworkAvailable(SpalshActivity.this)) {
                    initServices();
                    dialog.cancel();
                } else {
                    dialog.cancel();
                    showInternetDialog();
                }
            }
        });
        builder.setCancelable(false);
        // Any exception from show is printed, and the builder is still returned.
        try {
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder;
    }

    private void finishOnInternetDialogOk(DialogInterface dialog, int which) {
        finish();
    }


    /**
     * The next step, checkVpnState, runs only after a device token exists. An empty stored token
     * triggers a Firebase instance-ID fetch first. OneSignal init and the topic subscription below
     * run immediately, without waiting for the token.
     */
    private void initServices() {
        if (AppPreferences.getDeviceTokenKey().equals("")) {
            Log.d("prefrences", "nulll");
            FirebaseInstanceId.getInstance()
                    .getInstanceId()
                    .addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            String newToken = instanceIdResult.getToken();
                            // Stored before checkVpnState so that fetchAppConfig, later in the
                            // chain, can send it for non-India users.
                            AppPreferences.setDeviceTokenKey(newToken);
                            checkVpnState();
                        }
                    });
        } else {
            checkVpnState();
        }


        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        try {
            // The completion listener is empty; any exception thrown while subscribing is printed
            // and startup carries on.
            FirebaseMessaging.getInstance().subscribeToTopic("diamond_guideunlimiteddiamond")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Second half of the daily traffic reset, reached only after deleteTraffic succeeds. It sends
     * the new limit for the stored user ID and access token. Success, HTTP error and network
     * failure all dismiss the loading dialog and continue to loadAppOpenAd.
     */
    private void addTraffic(long additionaltraffic) {

        AppUtils.showLoadingDialog(this);

        partnerApiService = new Retrofit.Builder()
                .baseUrl(ApiClient.baseUrl("https://developer.anchorfree.com/api/prod/partner/subscribers/"))
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build().create(ApiService.class);

        // The path and query are concatenated by hand from the user ID set in loginToVpn and the
        // access token set in loginToHydra.
        partnerApiService.get(AppPreferences.getAuraUserId() + "/traffic?access_token=" + AppPreferences.getAccessToken() + "&traffic_limit=" + additionaltraffic)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<ApiResponse> call, Throwable t) {
                        AppUtils.dismissLoadingDialog();
                        loadAppOpenAd();

                    }

                    @Override
                    public void onResponse(retrofit2.Call<ApiResponse> call, Response<ApiResponse> response) {
                        AppUtils.dismissLoadingDialog();

                        if (response.isSuccessful()) {

                            Log.d("ScratchActivity1", "Add_Trafic_size  =  OK");
                            loadAppOpenAd();
                        } else {
                            Log.d("ScratchActivity1", "Add_Trafic_size = " + response.message());
                            loadAppOpenAd();
                        }

                    }
                });
    }

    /**
     * Fallback ad used when the app-open ad fails to load and the Qureka flag is off. It uses the
     * general interstitial unit ID, not the splash one. The ad is shown as soon as it loads. Load
     * failure, dismissal and failure to show all end in routeToNextScreen.
     */
    private void loadInterstitialAd(Activity activity) {

        adUnitId = AppPreferences.getAdmobInterstitial();

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.d("Admob_full", loadAdError.getMessage());
                // Cleared so no stale ad reference outlives a failed load.
                interstitialAd = null;

                Log.d("Admob_full", "onAdFailedToLoad = " + loadAdError.getCode());
                routeToNextScreen();

            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitial) {
                // Kept in the field only until the ad reports it was shown, where it is set back
                // to null.
                interstitialAd = interstitial;
                Log.d("Admob_full", "onAdLoaded");
                interstitialAd.show(activity);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The ad was dismissed.
                        Log.d("Admob_full", "The ad was dismissed.");
                        routeToNextScreen();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The ad failed to show.
                        Log.d("Admob_full", "The ad failed to show.");
                        routeToNextScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The ad was shown.
                        interstitialAd = null;
                        Log.d("Admob_full", "The ad was shown.");
                    }
                });
            }
        });
    }

    /**
     * Requests remote settings and stores them in AppPreferences. The request variant depends on
     * whether the SIM network is Indian. The location sent is whatever the geolocation step
     * stored, possibly empty. Any non-2xx response or transport error goes straight to
     * routeToNextScreen, skipping VPN setup and the splash ad.
     */
    private void fetchAppConfig() {

        String token = AppPreferences.getDeviceTokenKey();
        Log.d("prefrences", "" + AppPreferences.getDeviceTokenKey());
        // Built once per process and reused on later launches because the field is static.
        if (backendApiService == null) {
            backendApiService = ApiClient.getClient().create(ApiService.class);
        }

        TelephonyManager tel = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Returns a lower-case ISO code such as "in", or an empty string when no network is
        // registered. Any value other than "in", including empty, counts as not India.
        String networkCountryIso = tel.getNetworkCountryIso();

        if (!networkCountryIso.equals("in")) {

            AppPreferences.setIsFromIndia(false);
        } else {

            AppPreferences.setIsFromIndia(true);

        }


        retrofit2.Call<AppConfig> call = null;

        // Indian users get the variant without the device token; all others send the token fetched
        // in initServices.
        if (AppPreferences.getIsFromIndia()) {
            call = backendApiService.fetchAppConfigWithoutToken(getPackageName(), AppPreferences.getCountryNameVpn(), AppPreferences.getStateNameVpn(), AppPreferences.getCityNameVpn());
        } else {
            call = backendApiService.fetchAppConfig(getPackageName(), token, AppPreferences.getCountryNameVpn(), AppPreferences.getStateNameVpn(), AppPreferences.getCityNameVpn());

        }


        call.enqueue(new Callback<AppConfig>() {
            @Override
            public void onResponse(retrofit2.Call<AppConfig> call, Response<AppConfig> response) {
                if (response.isSuccessful()) {
                    // Every accessor below goes through response.body(), so the body and its
                    // settings object must be non-null on a 2xx response.
                    Log.d("prefrences", "onResponse: " + new com.google.gson.Gson().toJson(response.body().getSettings()));

                    AppPreferences.setFbNativeBanner(response.body().getSettings().getFacebookNativeBanner());
                    // Both the native-banner and banner preferences are filled from the same
                    // getFacebookNativeBanner value.
                    AppPreferences.setSetFbBanner(response.body().getSettings().getFacebookNativeBanner());
                    AppPreferences.setFbNative(response.body().getSettings().getFacebookNative());
                    AppPreferences.setFbInterstitial(response.body().getSettings().getFacebookInterstitialId());
                    AppPreferences.setAdmboBanner(response.body().getSettings().getAdmobBanner());
                    AppPreferences.setAdmobInterstitial(response.body().getSettings().getAdmobInterstitial());
                    AppPreferences.setAdmobInterstitialSplash(response.body().getSettings().getAdmobSplashInterstitial());
                    AppPreferences.setAdmobNative(response.body().getSettings().getAdmobNative());
                    AppPreferences.setAddOpenInterstitial(response.body().getSettings().getAddOpenInterstitial());
                    AppPreferences.setAdType(response.body().getSettings().getAdsType());
                    AppPreferences.setAdmobRewardId(response.body().getSettings().getAdmobRewardId());
                    AppPreferences.setUnityRewardId(response.body().getSettings().getUnityId());
                    AppPreferences.setRewardType(response.body().getSettings().getRewardVideo());
                    AppPreferences.setBackClick(response.body().getSettings().getBackClick());
                    AppPreferences.setAdsClick(response.body().getSettings().getAdsClick());
                    AppPreferences.setGuideAvailability(response.body().getSettings().getGuideDiamondAvailability());
                    AppPreferences.setNotesWithdraw(response.body().getSettings().getNotes());
                    AppPreferences.setAdsClickTime(response.body().getSettings().getAdsClickTime());
                    AppPreferences.setTotalSpin(response.body().getSettings().getTotalSpin());
                    AppPreferences.setTotalDailyVideo(response.body().getSettings().getTotalWatchVideo());
                    AppPreferences.setMinCoin(response.body().getSettings().getMinCoin());
                    AppPreferences.setAdsOpenTime(response.body().getSettings().getAdsOpenTime());
                    AppPreferences.setPrivacyPolicy(response.body().getSettings().getPrivacyPolicy());
                    if (!AppPreferences.getIsFromIndia()) {
                        // The unique ID is stored only for non-India users, matching the request
                        // that carried the device token.
                        AppPreferences.setUniqueId(response.body().getSettings().getUniqueId());

                    }
                    AppPreferences.setUpdateUrl(response.body().getSettings().getUpdateUrl());
                    AppPreferences.setVersionCode(response.body().getSettings().getVersionCode());
                    AppPreferences.setIsUpdate(response.body().getSettings().getIsUpdate());
                    AppPreferences.setSpinAvailability(response.body().getSettings().getSpinAvailability());
                    AppPreferences.setScratchTopicAvailability(response.body().getSettings().getScratchTopicAvailability());
                    AppPreferences.setScratchAvailability(response.body().getSettings().getScratchAvailability());
                    AppPreferences.setAdmobNativeTwo(response.body().getSettings().getAdmobNativeTwo());
                    AppPreferences.setAppOpenId(response.body().getSettings().getAppOpenId());

                    // Only the exact string "true" enables Qureka; "TRUE", "1" or any other text
                    // turns it off.
                    if (response.body().getSettings().getQurekaShow().equals("true"))
                        AppPreferences.setQurekaShow(true);
                    else
                        AppPreferences.setQurekaShow(false);

                    AppPreferences.setLink(response.body().getSettings().getLink());
                    AppPreferences.setAppOpenClick(response.body().getSettings().appOpenInterstitialClick);
                    AppPreferences.setAppOpenInterShow(response.body().getSettings().appOpenInterstitialShow);
                    AppPreferences.setPrivacyPolicyHtml(response.body().privacyPolicy );
                    AppPreferences.setLetsGoScreen(response.body().getSettings().letsGoScreen);
                    AppPreferences.setNextScreen(response.body().getSettings().nextScreen);
                    AppPreferences.setRandomServer(response.body().getSettings().randomServer);
                    AppPreferences.setServerShort(response.body().getSettings().serverShort);
                    AppPreferences.setServerName(response.body().getSettings().serverName);
                    AppPreferences.setServerImage(response.body().getSettings().serverImage);
                    AppPreferences.setNativeButtonColor(response.body().getSettings().nativeButtonColor);
                    AppPreferences.setNativeBtnTextColor (response.body().getSettings().nativeBtnTextColor);
                    AppPreferences.setQurekaHeaderShow(response.body().getSettings().qurekaHeaderShow);
                    // Stored in a static field of AppUtils, shared with any screen that reads it
                    // later in the same process.
                    AppUtils.countries = response.body().countries;

                    String formattedDate = response.body().date;
                    vpnShow = response.body().vpnShow;

                    AppPreferences.setVpnShow(vpnShow);


                    Log.d("Splash_app_open", "formattedDate = " + formattedDate);
                    Log.d("Splash_app_open", "pre Date = " + AppPreferences.getVpnTimeDate());

                    // Drives the once-per-server-date traffic reset. With stored "A" and server
                    // "B", dateMatched becomes false and "B" is saved. The next launch that
                    // receives "B" matches, so no reset runs.
                    if (!AppPreferences.getVpnTimeDate().equals(formattedDate)) {
                        Log.d("Splash_app_open", "Not Match");
                        dateMatched = false;
                        AppPreferences.setVpnTimeDate(formattedDate);
                    } else {
                        dateMatched = true;
                        Log.d("Splash_app_open", " Match");

                    }
                    try {
                        // Credentials are replaced only when both are non-empty. A null in either
                        // throws, the exception is printed, and the previously stored pair stays
                        // in place.
                        if (!response.body().getSettings().vnid.isEmpty() && !response.body().getSettings().vnPassword.isEmpty()) {
                            AppPreferences.setVnid(response.body().getSettings().vnid);
                            AppPreferences.setVnPassword(response.body().getSettings().vnPassword);
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // An isUpdate of 1 forces the type 1 dialog, which can only close the app.
                    // Otherwise an installed version older than the server's versionName gives the
                    // optional type 2 dialog. Only when neither applies does the VPN chain start
                    // directly.
                    if (response.body().getSettings().getIsUpdate().equals(1)) {
                        showUpdateDialog(1, response.body().getSettings().getAppMsg(), response.body().getSettings().getUpdateUrl());


                    } else {
                        // compareVersions returns -1 when the first argument is older. Installed
                        // "1.4" against server "1.10" compares 4 < 10, so the optional dialog
                        // appears.
                        if (compareVersions(getAppVersionName(), response.body().getSettings().getVersionName()) == -1) {
                            showUpdateDialog(2, response.body().getSettings().getAppMsg(), response.body().getSettings().getUpdateUrl());

                        } else {

                            SpalshActivity.this.initHydraSdk();
                        }
                    }

                } else {
                    // Wraps the HTTP error so non-2xx responses follow the same path as transport
                    // failures.
                    onFailure(call, new HttpException(response));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<AppConfig> call, Throwable t) {
                Log.d("prefrences", "onFailure: " + t.toString());
                routeToNextScreen();

            }
        });
    }

    /**
     * Looks up the device's public region, country and city through a public IP geolocation
     * service and stores them in preferences. Success, HTTP error and transport failure all
     * continue to fetchAppConfig, so the config request is made even when no location was
     * obtained.
     */
    private void fetchPublicIp() {

        ipApiService = new Retrofit.Builder()
                .baseUrl(ApiClient.baseUrl("http://ip-api.com/json/"))
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build().create(ApiService.class);


        ipApiService.getPublicIp().enqueue(new Callback<GeoInfo>() {
            @Override
            public void onResponse(retrofit2.Call<GeoInfo> call, Response<GeoInfo> response) {

                if (response.isSuccessful()) {
                    // response.body() is assumed non-null on a 2xx response.
                    regionName = response.body().getRegionName();
                    countryName = response.body().getCountry();
                    cityName = response.body().getCity();
                    AppPreferences.setStateNameVpn(regionName);
                    AppPreferences.setCountryNameVpn(countryName);
                    AppPreferences.setCityNameVpn(cityName);

                    Log.d("publicip", "Region = " + regionName);
                    Log.d("publicip", "Country = " + countryName);
                    Log.d("publicip", "Country = " + cityName);
                } else {
                    Log.d("publicip", "onResponse: failed");

                }

                fetchAppConfig();
            }

            @Override
            public void onFailure(retrofit2.Call<GeoInfo> call, Throwable t) {
                Log.d("publicip", "onfailure: failed");
                fetchAppConfig();
            }
        });
    }


    /**
     * Branches on the state passed to the callback given to y7.n. The CONNECTING_* and PAUSED
     * constants only log and take no further step. CONNECTED records the connection and goes
     * straight to fetchAppConfig, skipping the IP lookup. IDLE and the error callback record no
     * connection, then either show the conflict dialog or fetch location and config.
     */
    private void checkVpnState() {
        y7.n(new c.b.o.p.b_2<r2>() {
            @Override
            public void b(@NonNull r2 state) {
                switch (state) {
                    case CONNECTING_VPN:
                        Log.d("SplashActivity12", "CONNECTING_VPN = " + state);
                        break;
                    case PAUSED:
                    case CONNECTING_CREDENTIALS:
                    case CONNECTING_PERMISSIONS:
                        Log.d("SplashActivity12", "PAUSED  = " + state);
                        break;
                    case CONNECTED:
                        Log.d("SplashActivity12", "CONNECTED = " + state);
                        AppPreferences.setIsVpnConnect(true);
                        // Both this flag and the preference are read elsewhere; routeToNextScreen
                        // depends on the preference.
                        AppUtils.initialized=true;
                        fetchAppConfig();
                        break;
                    case IDLE:
                        Log.d("SplashActivity12", "IDLE = " + state);
                        AppPreferences.setIsVpnConnect(false);
                        AppUtils.initialized=false;
                        // Checked only once this app reports no connection of its own, so a tunnel
                        // found here is treated as another VPN.
                        if (isOtherVpnConnected()) {
                            Log.d("SplashActivity12", "other vpn connected");
                            showVpnConflictDialog();

                        } else {
                            Log.d("SplashActivity12", "vpn disconnect");

                            // An empty value in any one of the three fields triggers a full
                            // lookup. A stored country with an empty city still re-fetches all
                            // three.
                            if (AppPreferences.getCountryNameVpn().isEmpty() || AppPreferences.getStateNameVpn().isEmpty() || AppPreferences.getCityNameVpn().isEmpty()) {
                                Log.d("SplashActivity12", "check ip");

                                fetchPublicIp();
                            } else {
                                Log.d("SplashActivity12", "not check ip");
                                fetchAppConfig();
                            }
                        }


                        break;
                }

            }

            @Override
            public void a(@NonNull r error) {
                Log.d("SplashActivity12", "getVpnState  failure = " + error.getMessage());
                // Unlike the IDLE branch, the error path leaves AppUtils.initialized unchanged.
                AppPreferences.setIsVpnConnect(false);
                if (isOtherVpnConnected()) {
                    Log.d("SplashActivity12", "other vpn connected");
                    showVpnConflictDialog();

                } else {
                    Log.d("SplashActivity12", "vpn disconnect");

                    if (AppPreferences.getCountryNameVpn().isEmpty() || AppPreferences.getStateNameVpn().isEmpty() || AppPreferences.getCityNameVpn().isEmpty()) {
                        Log.d("SplashActivity12", "check ip");

                        fetchPublicIp();
                    } else {
                        Log.d("SplashActivity12", "not check ip");
                        fetchAppConfig();
                    }
                }
            }
        });
    }

    /**
     * First half of the traffic reset: it deletes the stored user's traffic record. Only a 2xx
     * response continues to addTraffic with the same amount. HTTP errors and transport failures
     * skip the add and load the ad directly. The loading dialog is dismissed in every case, and
     * addTraffic shows it again.
     */
    private void deleteTraffic(long additionaltraffic) {

        AppUtils.showLoadingDialog(this);

        partnerApiService = new Retrofit.Builder()
                .baseUrl(ApiClient.baseUrl("https://developer.anchorfree.com/api/prod/partner/subscribers/"))
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build().create(ApiService.class);

        partnerApiService.delete(AppPreferences.getAuraUserId() + "/traffic?access_token=" + AppPreferences.getAccessToken())
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<ApiResponse> call, Throwable t) {
                        AppUtils.dismissLoadingDialog();
                        loadAppOpenAd();

                    }

                    @Override
                    public void onResponse(retrofit2.Call<ApiResponse> call, Response<ApiResponse> response) {
                        AppUtils.dismissLoadingDialog();

                        if (response.isSuccessful()) {

                            Log.d("ScratchActivity1", "Delete_ApiCall  =  OK");
                            addTraffic(additionaltraffic);
                        } else {
                            loadAppOpenAd();
                            Log.d("ScratchActivity1", "Delete_ApiCall = " + response.message());
                        }

                    }
                });
    }

    /**
     * Type 1 forces an update: its positive button finishes the activity. Type 2 labels the
     * positive button "Update" and reveals the negative button, which dismisses the dialog and
     * continues to initHydraSdk. Type 3 shows a fixed internet message and finishes on the
     * positive button. For any type other than 2, the negative button finishes the activity.
     */
    private void showUpdateDialog(int type, String message, String url) {
        updateDialog = new Dialog(this);
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updateDialog.setContentView(R.layout.x0);
        updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        updateDialog.setCancelable(false);

        // The dialog must be shown before findViewById below can return its views.
        updateDialog.show();

        titleText = updateDialog.findViewById(R.id.Ta);
        positiveButton = updateDialog.findViewById(R.id.Q1);
        negativeButton = updateDialog.findViewById(R.id.O1);

        if (type == 2) {
            positiveButton.setText("Update");

            negativeButton.setVisibility(View.VISIBLE);
        }
        if (type == 3) {

            titleText.setText("Internet is required to use this app");
        } else {
            titleText.setText(message);

        }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    finish();
                } else if (type == 2) {

                    String appPackageName = SpalshActivity.this.getPackageName();
                    try {
                        // Opens the server-provided update URL. If no installed app can handle it,
                        // the Play Store page built from this package name is opened instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                } else if (type == 3) {
                    finish();
                }
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    updateDialog.dismiss();
                    initHydraSdk();

                } else {
                    finish();
                }
            }
        });

    }


    /**
     * Falls back to "1.0" when the package lookup throws. compareVersions then treats the app as
     * version 1.0.
     */
    private String getAppVersionName() {
        PackageManager pm = this.getPackageManager();
        String versionName = "1.0";
        try {
            versionName = pm.getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Reuses the update dialog layout and overwrites the shared titleText, positiveButton and
     * negativeButton fields. The positive "Setting" button is set to GONE, so the only control
     * left is "Ok", which closes every activity in the task through finishAffinity.
     */
    private void showVpnConflictDialog() {
        settingsDialog = new Dialog(this);
        settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        settingsDialog.setContentView(R.layout.x0);
        settingsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        settingsDialog.setCancelable(false);
        settingsDialog.show();
        titleText = settingsDialog.findViewById(R.id.Ta);
        positiveButton = settingsDialog.findViewById(R.id.Q1);
        negativeButton = settingsDialog.findViewById(R.id.O1);
        titleText.setText("Please disconnect other VPN, after use our APP!");
        positiveButton.setText("Setting");
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText("Ok");
        positiveButton.setVisibility(View.GONE);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.dismiss();
                Intent intent = new Intent("android.net.vpn.SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Request code 10 is not handled by any onActivityResult in this class.
                startActivityForResult(intent, 10);

            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.dismiss();
                finishAffinity();

            }
        });

    }


    /**
     * Compares dotted numeric versions part by part and returns -1, 0 or 1. A missing part counts
     * as older, so "1.2" against "1.2.0" returns -1. A non-numeric part such as "2-beta" makes
     * Integer.valueOf throw NumberFormatException, which is not caught here and reaches the
     * caller's response callback.
     */
    public int compareVersions(String oldVersion, String newVersion) {
        // Split the version strings into parts based on the dot "."
        String[] oldVersionParts = oldVersion.split("\\.");
        String[] newVersionParts = newVersion.split("\\.");

        // Get the length of the shortest array
        int length = Math.min(oldVersionParts.length, newVersionParts.length);

        // Compare each part of the versions
        for (int i = 0; i < length; i++) {
            int oldPart = Integer.valueOf(oldVersionParts[i]);
            int newPart = Integer.valueOf(newVersionParts[i]);

            // If the part of oldVersion is less than newVersion, return -1
            if (oldPart < newPart) {
                return -1;
            }
            // If the part of oldVersion is greater than newVersion, return 1
            else if (oldPart > newPart) {
                return 1;
            }
        }

        // If both arrays have the same length and no differences, return 0
        if (oldVersionParts.length == newVersionParts.length) {
            return 0;
        }

        // If oldVersion has more parts return 1, otherwise -1
        return oldVersionParts.length > newVersionParts.length ? 1 : -1;
    }

    /**
     * Runs after VPN login, whether it succeeded or failed. On a new server date the reset chain
     * runs first and ends in loadAppOpenAd itself. Otherwise the ad load is posted with a 200 ms
     * delay.
     */
    private void continueAfterDelay() {
        if (!dateMatched) {
            resetTraffic();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAppOpenAd();
                }
            }, 200L);
        }
    }


    /**
     * Picks the next screen from two stored flags, after asking AdUtils to preload ads. Connected
     * with vpnShow off goes through showMainUiAd. Connected with vpnShow on opens NextScreen. Not
     * connected with vpnShow on opens N_Screen. Not connected with vpnShow off ends at NextScreen.
     * Every branch finishes this activity.
     */
    private void routeToNextScreen() {

        AdUtils.preloadAds(this);

        if (AppPreferences.getIsVpnConnect()) {
            if (!AppPreferences.getVpnShow()) {
                showMainUiAd();
            } else {
                Intent intent = new Intent(this, NextScreen.class);
                startActivity(intent);
                finish();
            }
        } else {

            if (AppPreferences.getVpnShow()) {
                Intent intent = new Intent(this, N_Screen.class);
                startActivity(intent);
                finish();

            } else {
                if (AppPreferences.getIsVpnConnect()) {
                    showMainUiAd();

                } else {
                    Intent intent = new Intent(this, NextScreen.class);
                    startActivity(intent);
                    finish();
                }
            }
        }

    }

    /**
     * Calls y7.g().e().f with "m_ui". Completion clears both connection flags before opening
     * NextScreen, so the next launch sees no connection. The error callback opens NextScreen
     * without clearing them.
     */
    public void showMainUiAd() {
        y7.g().e().f("m_ui", new c.b.o.p.c_2() {

            @Override
            public void complete() {
                AppUtils.initialized = false;

                AppPreferences.setIsVpnConnect(false);
                Intent intent = new Intent(SpalshActivity.this, NextScreen.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void a(@NonNull r error) {
                startActivity(new Intent(SpalshActivity.this, NextScreen.class));
                finish();
            }


        });

    }


    /**
     * Must run after fetchAppConfig has stored the VPN ID and password, because it reads them from
     * preferences. The notification channel is created before the NotificationConfig that names
     * its ID. Ends by starting the partner login in loginToHydra.
     */
    public void initHydraSdk() {
        vpnId = AppPreferences.getVnid();
        vpnPassword = AppPreferences.getVnPassword();
        Log.d("vpn_id_pass", "initHydraSdk: id:" + vpnId);


        createNotificationChannel();

        // The vpnId read above is passed to g; an empty value is passed unchanged.
        ClientInfo clientInfo = ClientInfo.newBuilder()
                .e("https://d2isj403unfbyl.cloudfront.net")
                .g(vpnId)
                .f();
        List<x7> sdks = new ArrayList<>();

        sdks.add(m6.a());
        sdks.add(c.k.a.h.a());
        sdks.add(c.k.a.h.b());

        // The three entries gathered above are handed to y7.z before y7.i is called with the
        // client info.
        y7.z(sdks, c.b.o.p.c_2.a);
        hydraSdk = y7.i(clientInfo, UnifiedSDKConfig.newBuilder()
                .b(false).a());


        y7.w(NotificationConfig.newBuilder().title(getResources().getString(R.string.B))
                .channelId(notificationChannelId).build());


        y7.u(2);

        loginToHydra();


    }

    /**
     * Logs into the partner API with the stored ID and password. An "OK" status saves the access
     * token that deleteTraffic and addTraffic later put in their URLs. Every outcome, including
     * HTTP errors and transport failures, still calls loginToVpn, which then runs with whatever
     * token was stored before.
     */
    private void loginToHydra() {
        partnerApiService = new Retrofit.Builder()
                .baseUrl(ApiClient.baseUrl("https://api-prod.northghost.com/partner/"))
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build().create(ApiService.class);

        partnerApiService.get("login?login=" + vpnId + "&password=" + vpnPassword)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d("ScratchActivity1", "LoginAPi_Token  =  response succ = " + response.body().status);

                            // response.body() and its status must be non-null here; the comparison
                            // is case-sensitive against "OK".
                            if (response.body().status.equals("OK")) {
                                Log.d("ScratchActivity1", "LoginAPi_Token  =  OK");


                                Log.d("ScratchActivity1", "LoginAPi_Token  =  access_token received");

                                AppPreferences.setAccessToken(response.body().accessToken);

                                SpalshActivity.this.loginToVpn();


                            } else {
                                SpalshActivity.this.loginToVpn();
                            }
                        } else {
                            Log.d("ScratchActivity1", "LoginAPi_Token = " + response.message());
                            SpalshActivity.this.loginToVpn();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ApiResponse> call, Throwable t) {
                        SpalshActivity.this.loginToVpn();
                        Log.d("ScratchActivity1", "LoginAPi_Token onFailure= " + t.getMessage());
                    }
                });


    }

    /**
     * Success stores a value from the result as the Aura user ID, later used in the traffic URLs,
     * then continues. Failure sets VpnShow to false so routing avoids N_Screen, and continues the
     * same way. Both paths reach continueAfterDelay.
     */
    public void loginToVpn() {
        Log.e("MainActivity12", "loginToVpn");


        c.b.g.d.d.a_2 request = c.b.g.d.d.a_2.a();

        y7.g().c().j(request, new c.b.o.p.b_2<c.b.g.d.i.g_2>() {
            @Override
            public void b(@NonNull c.b.g.d.i.g_2 success) {
                AppPreferences.setAuraUserId(success.b().i());
                Log.e("MainActivity12", "success" + success);
                continueAfterDelay();

            }

            @Override
            public void a(@NonNull r error) {

                AppPreferences.setVpnShow(false);
                continueAfterDelay();
                Log.e("MainActivity12", "success = " + error);
            }


        });
    }


    /**
     * Loads the splash app-open ad with the ID stored by fetchAppConfig. A load failure falls back
     * to the promo dialog when the Qureka flag is set, otherwise to an interstitial. A loaded ad
     * gets its callback before show, so dismissal and failure to show both route onward. The
     * isAdShowing flag is set when the ad appears and cleared only on dismissal.
     */
    private void loadAppOpenAd() {

        // initAdmobAds is called twice in a row before the app-open setup.
        AdUtils.initAdmobAds(this);
        AdUtils.initAdmobAds(this);
        AdUtils.initOpenAppAds(this);


        appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                Log.d("app_open_ads", "failed " + loadAdError.getMessage());
                if (AppPreferences.getQurekaShow())
                    showVpnDialog();
                else
                    loadInterstitialAd(SpalshActivity.this);

            }

            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                Log.d("app_open_ads", "load ");
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    /** Called when full screen content is dismissed. */
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        Appcontroller.isAdShowing=false;

                        routeToNextScreen();

                    }

                    /** Called when full screen content failed to show. */
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Code to be invoked when the app open ad failed to show full screen content.

                        Log.d("app_open_ads", "failed Aderror " + adError.getMessage());
                        routeToNextScreen();

                    }

                    /** Called when full screen content is shown. */
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Appcontroller.isAdShowing=true;

                        // Code to be invoked when the ad showed full screen content.
                    }
                });
                // Shown as soon as it loads; nothing keeps a reference to the ad after this call.
                appOpenAd.show(SpalshActivity.this);
            }


        };
        Log.d("app_open_ads", "OpenAppAdsId:" + AppPreferences.getAppOpenId());
        AdRequest request = new AdRequest.Builder().build();
        // 1 = portrait orientation
        AppOpenAd.load(this, AppPreferences.getAppOpenId(), request, 1, appOpenAdLoadCallback);
    }

    private void resetTraffic() {
        // The amount goes unchanged through deleteTraffic and, when the delete succeeds, becomes
        // the traffic_limit query value in addTraffic.
        deleteTraffic(1048576000);
    }


    /**
     * Detects a tunnel or point-to-point interface by name. A SocketException gives false.
     */
    public boolean isOtherVpnConnected() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // Holds the name of the last interface found up. A down interface is tested against
            // the previous up interface's name. With wlan0 up and tun0 down, the loop tests
            // "wlan0" twice and returns false.
            String iface_name = "";
            for (NetworkInterface intf : interfaces) {

                if (intf.isUp()) {

                    iface_name = intf.getName();
                }

                Log.d("DEBUG", "IFACE NAME: " + iface_name);
                // Substring matching, so names such as "tun0" or "ppp0" match. Any name containing
                // one of these fragments counts.
                if (iface_name.contains("tun") || iface_name.contains("ppp") || iface_name.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e1) {
            e1.printStackTrace();
        }
        return false;
    }


}
