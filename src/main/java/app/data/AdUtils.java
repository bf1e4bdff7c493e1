package app.data;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatec.diamondfree.guideunlimiteddiamond.ExtraClass.Appcontroller;
import com.altatec.diamondfree.guideunlimiteddiamond.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's ad helper. The slot flags come from the stored ad config (initAdmobAds): a banner slot
 * is on when a banner unit id is stored, a native slot when a native unit id is. The slot loaders
 * put the ad view into the given layouts and hide the slot on failure; their int and boolean
 * arguments are not used. Full-screen ads: every ads_click-th showInterstitialAd call and every
 * back_click-th showExitAd call shows the preloaded interstitial; the listener's onAdClosed is
 * always called, with false when no ad showed. exitAd is the native ad of NextScreen's exit dialog.
 */
public class AdUtils {

    private static final String TAG = "AdUtils";

    /**
     * Both flags stay false until initAdmobAds runs. The slot loaders never check them; their
     * callers must.
     */
    public static boolean isBannerEnabled = false;
    public static boolean nativeAdEnabled = false;
    /**
     * Set only by preloadAds and never cleared in this class, so every opening of the exit dialog
     * shows the same native ad.
     */
    public static NativeAd exitAd;
    /** Calls of showInterstitialAd so far. */
    public static int counter = 0;
    /** Calls of showExitAd so far. */
    public static int backCounter = 0;

    private static InterstitialAd interstitialAd;
    private static Application openAppAdsApplication;

    public interface AdClosedListener {
        void onAdClosed(boolean adShown);
    }

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Sets the slot flags from the stored ad config. */
    public static void initAdmobAds(Activity activity) {
        // An empty stored unit id turns the slot off. The flags change only here, so a later
        // change to the config needs another call.
        isBannerEnabled = !AppPreferences.getAdmboBanner().isEmpty();
        nativeAdEnabled = !AppPreferences.getAdmobNative().isEmpty();
    }

    /** A banner size as wide as the screen. */
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // AdSize takes dp, so the width is pixels over density. For example, 1080 px at density
        // 2.75 gives a banner 392 dp wide and 50 dp tall.
        return new AdSize((int) (metrics.widthPixels / metrics.density), 50);
    }

    /** Puts a banner into frame; shows root and container when it loaded, hides container when not. */
    public static void loadBannerAd(Activity activity, LinearLayout frame, LinearLayout root, LinearLayout container,
                                    int unusedInt, boolean unusedFlag) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AppPreferences.getAdmboBanner());
        adView.setAdSize(getAdSize(activity));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The frame is emptied first because addView throws when adView is still in frame
                // from an earlier onAdLoaded.
                frame.removeAllViews();
                frame.addView(adView);
                frame.setVisibility(View.VISIBLE);
                root.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(TAG, "banner failed: " + adError.getMessage());
                // Only container is hidden; root and frame keep whatever state they had.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
                // This lets showAppOpenAd skip the one return to the foreground that follows
                // leaving the app through the ad.
                Appcontroller.isAdClicked = true;
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Puts a native ad into frame; shows root and container when it loaded, hides container when not. */
    public static void loadNativeAd(Activity activity, LinearLayout frame, LinearLayout root, LinearLayout container,
                                    int unusedInt, boolean unusedFlag) {
        // Each call loads a fresh native ad. Nothing is reused here; ItemCache keeps the filled
        // rows instead.
        new AdLoader.Builder(activity, AppPreferences.getAdmobNative())
                .forNativeAd(nativeAd -> {
                    showNativeAd(activity, nativeAd, frame);
                    root.setVisibility(View.VISIBLE);
                    container.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(TAG, "native failed: " + adError.getMessage());
                        container.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClicked() {
                        Appcontroller.isAdClicked = true;
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** Shows exitAd in the exit dialog's ad layout (hidden when there is none); the loading view goes. */
    public static void loadDialogAds(Activity activity, View loading, LinearLayout adLayout, View unusedView) {
        // exitAd is still null while the preloadAds load is running or after it failed, and the
        // dialog then shows no ad.
        if (exitAd != null) {
            showNativeAd(activity, exitAd, adLayout);
        } else {
            adLayout.setVisibility(View.GONE);
        }
        loading.setVisibility(View.GONE);
    }

    /** Loads the interstitial the full-screen calls show and the exit dialog's native ad, if missing. */
    public static void preloadAds(Activity activity) {
        // Skipped while an interstitial is held. A shown one is already null, and its close loads
        // the next.
        if (interstitialAd == null) {
            loadInterstitial(activity);
        }
        if (exitAd == null) {
            new AdLoader.Builder(activity, AppPreferences.getAdmobNative())
                    .forNativeAd(nativeAd -> exitAd = nativeAd)
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.d(TAG, "exit ad failed: " + adError.getMessage());
                        }

                        @Override
                        public void onAdClicked() {
                            Appcontroller.isAdClicked = true;
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * The listener hears exactly once per call. With no ad it hears false at once; with an ad it
     * hears when the ad closes or fails to show.
     */
    public static void showInterstitialAd(Activity activity, AdClosedListener listener) {
        // Counted before the check, so with ads_click 3 the 3rd, 6th and later calls show an ad.
        // Calls made while no ad is loaded still count.
        counter++;
        int adsClick = AppPreferences.getAdsClick();
        // The check adsClick > 0 comes first: a value of 0 or less means never, and it keeps %
        // from dividing by zero.
        if (adsClick > 0 && counter % adsClick == 0 && interstitialAd != null) {
            showLoadedInterstitial(activity, listener);
        } else {
            listener.onAdClosed(false);
        }
    }

    public static void showExitAd(Activity activity, AdClosedListener listener) {
        // This counts and checks like showInterstitialAd, using back_click. For example,
        // back_click 2 shows an ad on every second call.
        backCounter++;
        int backClick = AppPreferences.getBackClick();
        if (backClick > 0 && backCounter % backClick == 0 && interstitialAd != null) {
            showLoadedInterstitial(activity, listener);
        } else {
            listener.onAdClosed(false);
        }
    }

    /**
     * Once per Application: when the app comes back to the foreground (no started activity, then one again; not a
     * configuration change), an app-open ad is loaded and shown, unless an ad is showing, an ad was
     * just clicked (skipped once) or the user asked to exit. The calling activity counts as started.
     */
    public static void initOpenAppAds(Activity activity) {
        // A second registration on the same Application would add another callback and show two
        // app-open ads on each return.
        if (openAppAdsApplication == activity.getApplication()) {
            return;
        }
        openAppAdsApplication = activity.getApplication();
        Set<Activity> started = new HashSet<>();
        // The caller may already have started before the callback was registered. It is counted
        // here so that its stop can empty the set.
        started.add(activity);
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean inBackground = false;

            @Override
            public void onActivityStarted(Activity startedActivity) {
                started.add(startedActivity);
                // Only the first start after a real move to the background shows an ad; later
                // starts find inBackground false.
                if (inBackground) {
                    inBackground = false;
                    showAppOpenAd(startedActivity);
                }
            }

            @Override
            public void onActivityStopped(Activity stoppedActivity) {
                started.remove(stoppedActivity);
                // A rotation stops and restarts the activity. isChangingConfigurations keeps that
                // from counting as leaving the app.
                if (started.isEmpty() && !stoppedActivity.isChangingConfigurations()) {
                    inBackground = true;
                }
            }

            @Override
            public void onActivityCreated(Activity createdActivity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity resumedActivity) {
            }

            @Override
            public void onActivityPaused(Activity pausedActivity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity savedActivity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity destroyedActivity) {
            }
        });
    }

    private static void showAppOpenAd(Activity activity) {
        // Order matters here. An exit request wins, and the click flag is cleared only when it is
        // the reason for skipping.
        if (Appcontroller.exitRequested) {
            return;
        }
        if (Appcontroller.isAdClicked) {
            Appcontroller.isAdClicked = false;
            return;
        }
        // This guards against an app-open ad on top of an interstitial or another app-open ad.
        if (Appcontroller.isAdShowing) {
            return;
        }
        // 1 = portrait orientation
        AppOpenAd.load(activity, AppPreferences.getAppOpenId(), new AdRequest.Builder().build(), 1,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "app open failed: " + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Appcontroller.isAdShowing = false;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Appcontroller.isAdShowing = false;
                            }

                            @Override
                            public void onAdClicked() {
                                Appcontroller.isAdClicked = true;
                            }
                        });
                        // Set before show and kept true until the ad is dismissed or fails to
                        // show, which blocks other app-open ads meanwhile.
                        Appcontroller.isAdShowing = true;
                        appOpenAd.show(activity);
                    }
                });
    }

    private static void loadInterstitial(Context context) {
        InterstitialAd.load(context, AppPreferences.getAdmobInterstitial(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // There is no retry here. interstitialAd stays null, and full-screen calls
                        // answer false until preloadAds or the close of a shown ad loads one.
                        Log.d(TAG, "interstitial failed: " + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /** Shows the preloaded interstitial; on its close the listener hears true and the next one loads. */
    private static void showLoadedInterstitial(Activity activity, AdClosedListener listener) {
        // The field is taken and cleared before showing, so a second call while this ad is up
        // finds null and cannot show the same ad twice.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Appcontroller.isAdShowing = false;
                listener.onAdClosed(true);
                // The next ad loads with the activity that showed this one as context.
                loadInterstitial(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Appcontroller.isAdShowing = false;
                // The listener still hears once, with false, because no ad was seen.
                listener.onAdClosed(false);
                loadInterstitial(activity);
            }

            @Override
            public void onAdClicked() {
                Appcontroller.isAdClicked = true;
            }
        });
        Appcontroller.isAdShowing = true;
        ad.show(activity);
    }

    /** Inflates native_ad_layout into layout and fills it with the ad's headline, body and call to action. */
    private static void showNativeAd(Activity activity, NativeAd nativeAd, LinearLayout layout) {
        // Inflated with layout as parent only for its layout params. It is attached below, after
        // the old ad view is removed.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity)
                .inflate(R.layout.native_ad_layout, layout, false);
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Called after the asset views are registered and filled, so they belong to this native
        // ad.
        adView.setNativeAd(nativeAd);
        layout.removeAllViews();
        layout.addView(adView);
        layout.setVisibility(View.VISIBLE);
    }
}
