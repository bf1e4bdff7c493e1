package com.altatec.diamondfree.guideunlimiteddiamond.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.guide.main.core.ui.BaseActivity;

import app.data.AdUtils;
import app.data.AppPreferences;
import app.data.AppUtils;
import app.data.ItemCatalog;

import com.altatec.diamondfree.guideunlimiteddiamond.ExtraClass.Appcontroller;
import com.altatec.diamondfree.guideunlimiteddiamond.R;

import java.util.List;

/**
 * Screen that lets a withdrawal go through only once the stored balance passes a threshold. Every
 * way forward or out waits on an interstitial or exit ad.
 */
public class NextScreen extends BaseActivity {

    public EditText freeFireIdInput, diamondInput;
    public Button submitButton, doubleCoinButton;
    /**
     * Static, so it holds the exit dialog most recently built by any instance. A new dialog
     * replaces it on each back press that leads to showExitDialog.
     */
    public static Dialog bottomDialog;
    public Dialog coinDialog;
    public TextView balanceText;
    /**
     * One-shot guard: setupScreen opens the coin dialog at most once per activity instance.
     */
    public boolean coinDialogPending = true;
    /**
     * Set by the first back press when no exit dialog applies. The next such press then closes the
     * whole task.
     */
    public boolean backPressedOnce = false;
    public ImageView menuImage;
    public LinearLayout bannerRoot, bannerFrame, bannerContainer;

    /**
     * A native ad is requested only when the top-ad flag is on. Otherwise the icon container
     * becomes INVISIBLE, which keeps its layout space, unlike GONE.
     */
    private void initViews() {
        menuImage = findViewById(R.id.M4);

        bannerRoot = findViewById(R.id.L5);
        bannerFrame = findViewById(R.id.w5);
        bannerContainer = findViewById(R.id.l5);
        LinearLayout adRoot = findViewById(R.id.M5);
        LinearLayout mediaContent = findViewById(R.id.x5);
        LinearLayout adContainer = findViewById(R.id.m5);

        if (AdUtils.nativeAdEnabled) {
            adContainer.setVisibility(View.VISIBLE);
            AdUtils.loadNativeAd(this, mediaContent, adRoot, adContainer, 0, false);
        } else {
            adContainer.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Builds a fresh bottom-anchored, full-width dialog on every call. Back or an outside touch
     * dismisses it and leaves the activity open; only the yes view exits.
     */
    private void showExitDialog() {
        bottomDialog = new Dialog(NextScreen.this);
        bottomDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view_ = bottomDialog.getLayoutInflater().inflate(R.layout.e0, null);
        bottomDialog.setContentView(view_);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bottomDialog.getWindow().getAttributes().windowAnimations = R.style.H3;
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);

        TextView txYesExit = bottomDialog.findViewById(R.id.ab);
        LinearLayout llExitAd = bottomDialog.findViewById(R.id.G5);

        AdUtils.loadDialogAds(this,
                bottomDialog.findViewById(R.id.I5),
                llExitAd,
                bottomDialog.findViewById(R.id.X0));

        txYesExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is raised before finishAffinity, which finishes this activity and those
                // below it in the task.
                Appcontroller.exitRequested=true;
                bottomDialog.dismiss();
                finishAffinity();
            }
        });
        bottomDialog.show();

    }

    /**
     * Records the installed-app count, wires the banner and the menu, then may open the coin
     * dialog.
     */
    private void setupScreen() {
        PackageManager pm = getPackageManager();
        List<ApplicationInfo> pkgAppsList = pm.getInstalledApplications(0);

        // AppUtils.installedAppCount is written only for a non-empty list; otherwise it keeps its previous
        // value.
        if (pkgAppsList != null && pkgAppsList.size() != 0) {
            Log.d("CheckInstallTask", "pkgAppsList = " + pkgAppsList.size());
            AppUtils.installedAppCount = pkgAppsList.size();
        }

        if (AdUtils.isBannerEnabled) {
            bannerContainer.setVisibility(View.VISIBLE);
            AdUtils.loadBannerAd(this, bannerFrame, bannerRoot, bannerContainer, 0, false);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }

        menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdUtils.showInterstitialAd(NextScreen.this, new AdUtils.AdClosedListener() {
                    @Override
                    public void onAdClosed(boolean adShown) {
                        startActivity(new Intent(NextScreen.this, StartActivity.class));
                    }
                });

            }
        });

        // The threshold is min coin times the cancel multiplier. With a min of 100 and a
        // multiplier of 2, the balance must be at least 200.
        if ((AppPreferences.getMinCoin() * AppPreferences.getHowManyTimeCancel()) <= AppPreferences.getDiamond() && coinDialogPending) {
            coinDialogPending = false;
            showCoinDialog();
        }
    }

    /**
     * The dialog cannot be cancelled. Only the double button or a successful withdrawal dismisses
     * it.
     */
    private void showCoinDialog() {
        coinDialog = new Dialog(NextScreen.this);
        coinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (coinDialog.getWindow() != null) {
            coinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            coinDialog.getWindow().getAttributes().windowAnimations = R.style.F3;
        }

        coinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        coinDialog.setContentView(R.layout.y0);
        coinDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        coinDialog.setCancelable(false);
        coinDialog.show();
        // These views live in the dialog's content, so they can be looked up only after
        // setContentView.
        balanceText = coinDialog.findViewById(R.id.Qa);
        freeFireIdInput = coinDialog.findViewById(R.id.z3);
        diamondInput = coinDialog.findViewById(R.id.y3);
        doubleCoinButton = coinDialog.findViewById(R.id.O1);
        submitButton = coinDialog.findViewById(R.id.U1);
        balanceText.setText("Balance:-" + AppPreferences.getDiamond());

        doubleCoinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Doubles the multiplier: 1, 2, 4, 8 and so on. The next check in setupScreen then
                // needs twice the balance. withdrawDiamonds resets it to 1.
                AppPreferences.setHowManyTimeCancel(AppPreferences.getHowManyTimeCancel() * 2);
                coinDialog.dismiss();
            }
        });

        // Hint cleared while focused and restored when focus leaves.
        diamondInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    diamondInput.setHint("");
                } else if (diamondInput.getText().toString() != null) {
                    diamondInput.setHint("Enter Your Coin");
                }
            }
        });

        freeFireIdInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    freeFireIdInput.setHint("");
                } else if (freeFireIdInput.getText().toString() != null) {
                    freeFireIdInput.setHint("Enter Your FreeFire ID");
                }
            }
        });

        // Checks run in order: ID length exactly 9, amount given, amount at least getMinCoin,
        // amount not above the stored balance. withdrawDiamonds runs only when all pass.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (freeFireIdInput.getText().length() == 9) {
                    if (freeFireIdInput.getText().toString().equals("")) {
                        Toast.makeText(NextScreen.this, "Enter Free Fire ID", Toast.LENGTH_SHORT).show();
                    } else if (diamondInput.getText().toString().equals("")) {
                        Toast.makeText(NextScreen.this, "Enter Your Diamond", Toast.LENGTH_SHORT).show();
                    } else {
                        long diamondValue = Long.parseLong(diamondInput.getText().toString());
                        // With a min of 100, an entry of 150 and a balance of 120, the minimum
                        // check passes and the balance check fails.
                        if (AppPreferences.getMinCoin() > diamondValue) {
                            Toast.makeText(NextScreen.this, "You don't have minimum diamonds. Please Earn More Diamonds", Toast.LENGTH_SHORT).show();
                        } else {
                            if (AppPreferences.getDiamond() >= diamondValue) {
                                withdrawDiamonds(NextScreen.this, diamondValue);
                            } else {
                                Toast.makeText(NextScreen.this, "You have Not Sufficient Diamond", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    Toast.makeText(NextScreen.this, "Enter Valid FreeFire Id", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Show the exit dialog when an exit ad is loaded or Qureka is enabled
        if (AdUtils.exitAd != null) {
            // Both dialog branches clear backPressedOnce, so an earlier single tap cannot turn a
            // later press into an immediate exit.
            backPressedOnce = false;
            showExitDialog();
        } else if (AppPreferences.getQurekaShow()) {
            backPressedOnce = false;
            showExitDialog();
        } else {
            // Double-tap to exit
            if (backPressedOnce) {
                finishAffinity();
            } else {
                // No timeout resets this flag. It stays set until the next press or a dialog
                // branch clears it.
                backPressedOnce = true;
                Toast.makeText(this, "Please tap again!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.K);
        initViews();
        setupScreen();
    }

    /**
     * The balance is deducted and the multiplier reset to 1 right away, before the delay. Both
     * changes persist even if the activity closes during the wait.
     */
    public void withdrawDiamonds(Context context, long totalDiamonds) {
        ItemCatalog.showProgress(NextScreen.this, true);
        AppPreferences.setDiamond(AppPreferences.getDiamond() - totalDiamonds);

        if (coinDialog != null) {
            coinDialog.dismiss();
        }

        AppPreferences.setHowManyTimeCancel(1);

        // Created on the calling thread's looper, which is the main thread here since the call
        // comes from a click. After 2000 ms the progress is hidden and the interstitial shown. The
        // completed screen opens whether or not the ad was shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ItemCatalog.showProgress(NextScreen.this, false);

                AdUtils.showInterstitialAd(NextScreen.this, new AdUtils.AdClosedListener() {
                    @Override
                    public void onAdClosed(boolean adShown) {
                        startActivity(new Intent(NextScreen.this, WithDrawCompletedActivity.class));
                    }
                });

            }

        }, 2000);
    }
}
