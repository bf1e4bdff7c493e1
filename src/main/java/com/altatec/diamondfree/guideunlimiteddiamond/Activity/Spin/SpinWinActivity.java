/*
 * Runs a spin-the-wheel screen that builds an eight-segment LuckyWheel. On each finished spin it
 * counts a used spin in AppPreferences, adds the win to the stored diamond balance and shows a win
 * dialog, but only while the activity is resumed. When used spins reach the total, the wheel is
 * flagged out of spin, and its out-of-spin callback opens a dialog that offers a rewarded video. A
 * completed video calls resetSpins, which sets the used count back to zero, and then initRewardAds
 * loads the next ad. Rewarded ads come from Google Mobile Ads when the stored ad type is "admob"
 * and from Unity Monetization otherwise; the watch button uses Unity whenever no AdMob ad is held.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity.Spin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.guide.main.core.ui.BaseActivity;
import app.guide.diamond.core.base.wheel.LevelChangeListener;
import app.guide.diamond.core.base.wheel.LuckyWheelReachTheTargetListener;
import app.guide.diamond.core.base.wheel.LuckyWheelStartListener;
import app.guide.diamond.core.base.wheel.OnOutOfSpinListener;
import app.guide.diamond.core.base.wheel.OnWinHashChangeListener;
import app.guide.diamond.core.base.wheel.WheelItem;
import app.api.ApiService;

import app.data.AdUtils;
import app.data.AppPreferences;
import app.data.AppUtils;
import app.data.ItemCatalog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.altatec.diamondfree.guideunlimiteddiamond.R;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.ArrayList;
import java.util.List;

public class SpinWinActivity extends BaseActivity {
    /**
     * Holds the loaded AdMob rewarded ad. It is set in onAdLoaded and cleared on load failure and
     * on dismissal, so null means the watch button takes the Unity path.
     */
    public RewardedAd rewardedAd;

    public LinearLayout redeemLayout;
    public TextView balanceText, maxSpinText, spinCountText;
    public Button actionButton;
    /**
     * Filled in onCreate from the stored AdMob reward id and only logged; loadRewardedAd reads the
     * preference again itself.
     */
    public String adUnitId = "";
    public RelativeLayout backLayout;
    public ApiService adConfig;
    /**
     * Set to true by the reward listener while an AdMob ad plays. It is read and reset to false on
     * dismissal, so each ad decides alone whether spins are restored.
     */
    public boolean rewardEarned = false;
    /**
     * One listener instance, passed to every Unity initialize call made by this activity.
     */
    public IUnityMonetizationListener unityListener = new UnityListener();
    /**
     * Cleared in onPause and set in onResume. A spin result that arrives while paused is neither
     * counted nor credited.
     */
    public Boolean isResumed = true;
    private LuckyWheel wheel;
    /**
     * Rotation time given to the wheel in setupWheel; spinRotationCount below is derived from it.
     */
    private int wheelRotationTime = 5000;
    /**
     * Scales 15 by the rotation time over 5000 with integer division: 5000 gives (15*5000)/5000 =
     * 15, and 10000 would give 30. Field initializers run in declaration order, so
     * wheelRotationTime must stay declared above this line or it would be read as 0.
     */
    private int spinRotationCount = (15 * wheelRotationTime)/ 5000;

    @Override
    public void onBackPressed() {
        // The activity finishes only from the exit ad's close callback, and it does so whether or
        // not an ad was actually shown.
        AdUtils.showExitAd(this, new AdUtils.AdClosedListener() {
            @Override
            public void onAdClosed(boolean adShown) {
                finish();
            }
        });
    }

    private void loadRewardedAd() {
        // Loads asynchronously behind a loading dialog, and both callbacks dismiss that dialog.
        // Nothing is shown here; the watch button shows the ad later.
        Log.d("WatchRewardAds", "Called:");

        AppUtils.showLoadingDialog(this);
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(this, AppPreferences.getAdmobRewardId(),
                request, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("WatchRewardAds", loadAdError.getMessage());
                        AppUtils.dismissLoadingDialog();
                        rewardedAd = null;
                        // After a failed AdMob load under the "admob" ad type, Unity is
                        // initialized so the watch button's Unity fallback has something to try
                        // while rewardedAd stays null.
                        if (AppPreferences.getAdType().equals("admob")) {
                            UnityMonetization.initialize(SpinWinActivity.this, AppPreferences.getUnityRewardId(), unityListener, false);
                        }

                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        AppUtils.dismissLoadingDialog();
                        SpinWinActivity.this.rewardedAd = ad;
                        Log.d("WatchRewardAds", "Ad was loaded.");
                    }
                });
    }

    /**
     * AdMob branch of initRewardAds; it just delegates to loadRewardedAd.
     */
    private void loadAdmobReward() {
        loadRewardedAd();
    }

    private void showUnityAd() {
        // Polls placement readiness at the moment of showing. If the content is not a
        // ShowAdPlacementContent, nothing happens and no toast appears.
        if (UnityMonetization.isReady("Rewarded_Android")) {
            Log.d("start", "restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("Rewarded_Android");
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent)placementContent).show(this, new ShowAdListenerAdapter() {
                    @Override
                    public void onAdFinished(String placementId, UnityAds.FinishState finalState) {
                        // Only a COMPLETED finish restores spins and preloads another reward; a
                        // skipped or errored video just shows the toast.
                        if (finalState == UnityAds.FinishState.COMPLETED) {
                            Log.d("test_check", "unity completed");
                            resetSpins(SpinWinActivity.this);
                            initRewardAds(SpinWinActivity.this);
                        } else {
                            Toast.makeText(SpinWinActivity.this, "Please watch proper video!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAdStarted(String placementId) {

                    }
                });
            }
        } else {
            Log.d("start", "restart 1");
            Log.d("test_check", "unity failed");

            // When the placement is not ready, initialization is retried so a later tap may find
            // it ready.
            Toast.makeText(SpinWinActivity.this, "Try Again After SomeTime.", Toast.LENGTH_SHORT).show();
            initRewardAds(this);
        }
    }
    /**
     * Static entry used by the out-of-spin dialog's watch button when no AdMob ad is loaded.
     */
    public static void triggerUnityAd(SpinWinActivity spinWinActivity) {
        spinWinActivity.showUnityAd();

    }
    /**
     * Static accessor that the wheel listeners use to reach the private wheel field.
     */
    public static LuckyWheel getWheel(SpinWinActivity spinWinActivity) {
        return spinWinActivity.wheel;
    }


    private void setupWheel() {
        // Each segment pairs a parsed colour with a decoded drawable, and the list is handed to
        // the wheel in one call. Sound, timing, rotation count and listeners are then configured
        // on the same wheel.
        List<WheelItem> spinList = new ArrayList<>();

        Bitmap userDecorator = BitmapFactory.decodeResource(getResources(), R.drawable.n4);
        spinList.add(new WheelItem(Color.parseColor("#FEFB70"), userDecorator));
        userDecorator = BitmapFactory.decodeResource(getResources(), R.drawable.g4);
        spinList.add(new WheelItem(Color.parseColor("#FC844F"), userDecorator));
        userDecorator = BitmapFactory.decodeResource(getResources(), R.drawable.L1);
        spinList.add(new WheelItem(Color.parseColor("#67FF7D"), userDecorator));
        userDecorator = BitmapFactory.decodeResource(getResources(), R.drawable.b4);
        spinList.add(new WheelItem(Color.parseColor("#FF476A"), userDecorator));
        userDecorator = BitmapFactory.decodeResource(getResources(), R.drawable.H1);
        spinList.add(new WheelItem(Color.parseColor("#FF7FC8"), userDecorator));
        userDecorator = BitmapFactory.decodeResource(getResources(), R.drawable.K1);
        spinList.add(new WheelItem(Color.parseColor("#D67FFF"), userDecorator));
        userDecorator = BitmapFactory.decodeResource(getResources(), R.drawable.G1);
        spinList.add(new WheelItem(Color.parseColor("#009AF9"), userDecorator));
        userDecorator = BitmapFactory.decodeResource(getResources(), R.drawable.k4);
        spinList.add(new WheelItem(Color.parseColor("#1AD7FE"), userDecorator));

        wheel.addWheelItems(spinList);
        wheel.setIsLive(true);
        wheel.setSoundFile(R.raw.b);
        wheel.setWheelRotationTime(wheelRotationTime);
        wheel.setWheelRotationNo(spinRotationCount);
        // The isOutOfSpin and isOutOfCoin arguments are not read; out of spin is decided from the
        // stored counters instead. For example, with total 10 and used 9, the increment makes used
        // 10, 10 >= 10 flags the wheel, and the win is still credited.
        wheel.setLuckyWheelReachTheTarget(new LuckyWheelReachTheTargetListener() {
            @Override
            public void onReachTarget(int index, int winAmount, boolean isOutOfSpin, boolean isOutOfCoin) {
                Log.d("spin_start", "reach_target"+winAmount);
                // Skips the whole result while paused, so the stored counters and balance only
                // change with the screen in front.
                if (isResumed) {
                    AppPreferences.setUsedSpin(AppPreferences.getUsedSpin() + 1);
                    // Out of spin is flagged once the used count reaches the total after this
                    // increment; winnings are added either way.
                    if (AppPreferences.getUsedSpin() >= AppPreferences.getTotalSpin()) {
                        getWheel(SpinWinActivity.this).setOutOfSpin(true);
                        addWinnings(SpinWinActivity.this, winAmount);
                    } else {
                        addWinnings(SpinWinActivity.this, winAmount);
                    }
                }
            }
        });
        wheel.setLuckyWheelStart(new LuckyWheelStartListener() {
            @Override
            public int onStart(boolean isStartingSpin) {
                // Returns 0 for every start, whatever isStartingSpin is.
                return 0;
            }

        });

        wheel.setOnOutOfSpin(new OnOutOfSpinListener() {

            @Override
            public void onOutOfSpin() {
                // Opens the out-of-spin dialog. Its watch button is the only route that leads to
                // resetSpins.
                SpinWinActivity.this.showOutOfSpinDialog(SpinWinActivity.this, 0);
                Log.d("spin_start", "out_of_spin");

            }
        });
        wheel.setOnWinHashChange(new OnWinHashChangeListener() {
            @Override
            public void onWinHashChange(SparseIntArray newWinHash) {
                // Win-hash changes are only logged; the new SparseIntArray is not stored.
                Log.d("spin_start", "win_hash_change");


            }
        });
        wheel.setLevelChangeListener(new LevelChangeListener() {
            @Override
            public SparseIntArray onLevelChange(int newLevel) {
                Log.d("spin_start", "level change");
                // Level changes are logged and answered with null.
                return null;
            }


        });


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.P);
        // The wheel must be found before setupWheel runs below, because setupWheel configures this
        // field directly.
        wheel = this.findViewById(R.id.R5);
        spinCountText = this.findViewById(R.id.Za);
        maxSpinText = this.findViewById(R.id.Ya);
        balanceText = this.findViewById(R.id.Qa);
        backLayout = this.findViewById(R.id.i8);
        redeemLayout = this.findViewById(R.id.s5);
        LinearLayout adRoot = this.findViewById(R.id.O5);
        LinearLayout adFrame = this.findViewById(R.id.z5);
        LinearLayout adContainer = this.findViewById(R.id.o5);
        // The screen's native ad is loaded only when AdUtils.nativeAdEnabled is true; otherwise
        // its container is hidden.
        if (AdUtils.nativeAdEnabled) {
            adContainer.setVisibility(View.VISIBLE);
            AdUtils.loadNativeAd(this, adFrame, adRoot, adContainer, 0,false);
        } else {
            adContainer.setVisibility(View.GONE);
        }
        setupWheel();
        // The counters and balance on screen are read from AppPreferences. addWinnings and
        // resetSpins rewrite these same texts afterwards.
        balanceText.setText("Balance:-" + String.valueOf(AppPreferences.getDiamond()));
        spinCountText.setText(AppPreferences.getUsedSpin().toString());
        maxSpinText.setText(AppPreferences.getTotalSpin().toString());
        Log.d("prefrencessss", "" + AppPreferences.getUniqueId());
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });
        adUnitId = AppPreferences.getAdmobRewardId();
        Log.d("admob_reward", "onCreate: " + adUnitId);
        // Preloads a rewarded ad at start so one may already be held when spins run out.
        initRewardAds(SpinWinActivity.this);

        redeemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minimum shown is min coin times the withdrawal multiplier; for example 10 coins at 5
                // shows 50.
                Toast.makeText(SpinWinActivity.this,"For Redeem \nMinimum Diamond Required:-"+ AppPreferences.getMinCoin()*(AppPreferences.getHowManyTimeCancel()), Toast.LENGTH_SHORT).show();
            }
        });
        RelativeLayout quereka = this.findViewById(R.id.k8);
        // The quereka header's visibility follows a stored flag, but its click listener is
        // attached either way.
        if (AppPreferences.getQurekaHeaderShow()) {
            quereka.setVisibility(View.VISIBLE);
        } else {
            quereka.setVisibility(View.GONE);

        }

        quereka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Builds an ACTION_VIEW intent with Custom Tabs extras: a null session binder,
                    // a toolbar colour and instant apps enabled. It is limited to one browser
                    // package and opens the stored link. Any exception, such as that package being
                    // absent, is printed and the tap does nothing.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.M0));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setPackage("com.android.chrome");
                    String url = AppPreferences.getLink();
                    intent.setData(Uri.parse(url));
                    startActivity(intent, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Cleared before the super call, so spin results delivered from here on are ignored.
        isResumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        isResumed = true;
        super.onResume();
    }

    public void showOutOfSpinDialog(final Context contexts, Integer winningAmount) {
        // Non-cancelable, so only the close or watch buttons dismiss it. Unlike onCreate, it
        // always loads a native ad into its own container without checking nativeAdEnabled.
        final Dialog dialog = new Dialog(contexts);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android needs window features to be requested before content is set, so this must stay
        // above setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.E3;
        dialog.setContentView(R.layout.L1);
        dialog.show();

        TextView text = dialog.findViewById(R.id.Ma);
        // The same layout serves showWinDialog; only the texts differ.
        text.setText("Out Of Spin");  //Message
        RelativeLayout close = dialog.findViewById(R.id.p8);
        RelativeLayout watchButton = dialog.findViewById(R.id.s8);
        TextView watchText = dialog.findViewById(R.id.Wa);
        watchText.setText("Watch Now");
        LinearLayout adRoot = dialog.findViewById(R.id.L5);
        LinearLayout adFrame = dialog.findViewById(R.id.w5);
        LinearLayout adContainer = dialog.findViewById(R.id.l5);
        adContainer.setVisibility(View.VISIBLE);
        AdUtils.loadNativeAd(this, adFrame, adRoot, adContainer, 0,false);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses AdMob only when an ad is already loaded. Otherwise it falls through to
                // Unity, which may itself toast "Try Again" if no placement is ready.
                if (rewardedAd != null) {
                    rewardedAd.show(SpinWinActivity.this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            Log.d("WatchRewardAds", "The user earned the reward.");
                            rewardEarned = true;
                            Log.d("WatchRewardAds", "onRewardedVideoCompleted: ");
                        }
                    });
                    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("WatchRewardAds", "Ad was dismissed.");
                            // A shown rewarded ad cannot be shown again, so it is dropped. Spins
                            // are restored only if the reward callback fired first, and a new ad
                            // is then loaded.
                            rewardedAd = null;
                            if (rewardEarned) {
                                rewardEarned = false;
                                resetSpins(SpinWinActivity.this);
                                initRewardAds(SpinWinActivity.this);
                            } else {
                                Toast.makeText(SpinWinActivity.this, "Your task is not completed, try again", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            Log.d("WatchRewardAds", "Ad failed to show.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("WatchRewardAds", "Ad was shown.");
                        }
                    });
                    // The dialog is dismissed at once in both branches; the outcome arrives later
                    // through the ad callbacks.
                    dialog.dismiss();

                } else {
                    triggerUnityAd(SpinWinActivity.this);
                    dialog.dismiss();

                }
            }
        });


    }

    /**
     * Clears only the wheel's flag; the stored spin counters are untouched.
     */
    public void resetOutOfSpin() {
        wheel.setOutOfSpin(false);
    }

    public void initRewardAds(Activity activity) {
        // Any stored ad type other than "admob" goes to Unity. A null activity skips Unity
        // initialization entirely.
        if (AppPreferences.getAdType().equals("admob")) {
            loadAdmobReward();
        } else {
            if (activity != null) {
                UnityMonetization.initialize(activity, AppPreferences.getUnityRewardId(), unityListener, false);
            }
        }
    }


    public void showWinDialog(final Context context, Integer winningAmount) {
        // Same full-screen, transparent, non-cancelable setup as the out-of-spin dialog. Close and
        // OK both just dismiss it.
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.E3;
        dialog.setContentView(R.layout.L1);
        dialog.show();

        TextView text = dialog.findViewById(R.id.Ma);
        // The amount is concatenated as is; for example 30 gives "You Win 30 Diamonds".
        text.setText("You Win " + winningAmount + " Diamonds");  //Message
        RelativeLayout close = dialog.findViewById(R.id.p8);
        RelativeLayout okButton = dialog.findViewById(R.id.s8);
        LinearLayout adRoot = dialog.findViewById(R.id.L5);
        LinearLayout adFrame = dialog.findViewById(R.id.w5);
        LinearLayout adContainer = dialog.findViewById(R.id.l5);
        adContainer.setVisibility(View.VISIBLE);
        AdUtils.loadNativeAd(this, adFrame, adRoot, adContainer, 0, false);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


    }


    public void addWinnings(Context context, Integer winningAmount) {
        // Adds the win to the stored balance before refreshing the texts, so they show the new
        // total. For example, 120 plus a win of 30 stores 150, and the balance reads
        // "Balance:-150".
        AppPreferences.setDiamond(AppPreferences.getDiamond()+winningAmount);
        // The used-spin text is refreshed here because onReachTarget has just incremented the
        // stored count.
        spinCountText.setText(AppPreferences.getUsedSpin().toString());
        balanceText.setText("Balance:-" + String.valueOf(AppPreferences.getDiamond()));
        showWinDialog(SpinWinActivity.this, winningAmount);
    }

    public void resetSpins(Context context) {
        // Posts to the UI thread so ad-finish callbacks can call this whatever thread they run on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                balanceText.setText("Balance:-" + String.valueOf(AppPreferences.getDiamond()));
                ItemCatalog.showProgress(SpinWinActivity.this, false);
                AppPreferences.setTotalSpin(AppPreferences.getTotalSpin());
                // The total stays as stored and only the used count returns to 0. For example,
                // total 10 and used 10 becomes used 0, and the texts read "10" and "0".
                AppPreferences.setUsedSpin(0);
                maxSpinText.setText(AppPreferences.getTotalSpin().toString());
                spinCountText.setText(AppPreferences.getUsedSpin().toString());
                // Clearing the wheel's flag allows spinning again, matching the counter reset
                // above.
                getWheel(SpinWinActivity.this).setOutOfSpin(false);

            }
        });
    }

    /**
     * Only logs. Readiness is checked later by polling isReady in showUnityAd, not from these
     * callbacks.
     */
    public static class UnityListener implements IUnityMonetizationListener {
        @Override
        public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
            Log.d("unity_reward_spin", "onPlacementContentReady = " + placementId);
            Log.d("unity_reward_spin", "isload");
        }

        @Override
        public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {
        }

        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
            // Errors are only logged. showUnityAd then finds the placement not ready and shows its
            // retry toast.
            Log.d("unity_reward_spin", "error = " + error);
            Log.d("unity_reward_spin", "error message = " + message);
        }
    }

}
