/*
 * Runs a screen of scratch cards that a user scratches to earn diamonds, loaded from the server
 * and shown in a two-column grid. Tapping a card copies its reward fields into the activity's
 * fields, which the scratch dialog, the ad flow and the reward call all read later. Scratching
 * past 90% either shows a notes dialog that loads an interstitial ad, or opens
 * Get_Scratch_AdsclickActivity for other ad types. For the interstitial, a click on the ad starts
 * a timer from a stored number of seconds. Closing the ad then decides through addDiamonds whether
 * the card's diamonds are credited, and a successful credit refreshes the balance and the card
 * list.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity.Scratch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.main.core.ui.BaseActivity;
import com.guide.diamond.core.base.adapter.ScratchAdapter;
import app.data.AdUtils;
import app.data.AppPreferences;
import app.data.AppUtils;
import app.data.RecyclerTouchListener;
import app.api.ApiClient;
import app.api.ApiService;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.altatec.diamondfree.guideunlimiteddiamond.ExtraClass.Appcontroller;
import com.altatec.diamondfree.guideunlimiteddiamond.ExtraClass.ScratchImageView;
import com.altatec.diamondfree.guideunlimiteddiamond.R;

import app.model.DiamondResponse;
import com.guide.diamond.core.model.ScratchResponse;

import retrofit2.HttpException;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class ScratchActivity extends BaseActivity {

    public RelativeLayout backButton;
    public TextView balanceText;
    public RecyclerView scratchList;
    public ApiService apiService;
    public List<ScratchResponse.ScratchItem> scratchItems = new ArrayList<ScratchResponse.ScratchItem>();
    public Button button;
    public Dialog notesDialog;
    public RelativeLayout loadingLayout;
    /**
     * Created only by startCountdown; it stays null until the first ad click.
     */
    private CountDownTimer countDownTimer;
    /**
     * Neither flag is read or written anywhere in this class.
     */
    public Boolean adLoaded=false, adFlag=false;
    public InterstitialAd interstitialAd;
    public TextView emptyText;
    /**
     * Set true by each new scratch dialog and cleared once it launches the ad screen, so repeated
     * progress callbacks start only one activity.
     */
    public boolean canLaunchAd = true;
    /**
     * Milliseconds left on the click timer, updated on every tick.
     */
    public long remainingTime = 1000;
    /**
     * isTimerRunning turns true only inside onTick, so whenever it is true the timer object
     * already exists and can be cancelled.
     */
    public boolean isTimerRunning = false;
    public boolean isTimerFinished = false;
    public LinearLayout redeemLayout;
    /**
     * These five fields hold the last tapped card. They are shared state: the dialog, the ad
     * listener and addDiamonds all read them instead of taking them as parameters.
     */
    public String scratchId;
    public Integer diamondSize;
    public String advertiseType;
    public String adsShowType;
    public String adsNotes;

    /**
     * The stored click time is in seconds and is turned into milliseconds, e.g. 30 gives 30000 ms
     * with one tick per 1000 ms, so about 30 ticks before onFinish.
     */
    private void startCountdown() {
        remainingTime = (AppPreferences.getAdsClickTime()*1000);
        Log.d("Admob_full","start time "+remainingTime);
        countDownTimer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("Admob_full","timer : "+millisUntilFinished);
                isTimerRunning=true;
                isTimerFinished=false;
                remainingTime = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                Log.d("Admob_full","timer : "+"finish");
                isTimerRunning=false;
                isTimerFinished=true;
            }
        }.start();
    }

    /**
     * Static helpers that let the anonymous ad listener reach this activity's timer through
     * ScratchActivity.this.
     */
    public static CountDownTimer getCountdownTimer(ScratchActivity activity) {
        return activity.countDownTimer;
    }
    public static void startCountdownOf(ScratchActivity activity) {
        activity.startCountdown();
    }

    /**
     * Builds a new interstitial on each call and shows it as soon as it loads. The progress
     * indicator that showInterstitialDialog turned on is hidden on either load or failure.
     */
    public void loadInterstitialAd(final Context context) {

        Log.d("Scratch_ads","admob_scratch_interstitial:"+AppPreferences.getAdmobInterstitial());

        interstitialAd=new InterstitialAd(context);
        interstitialAd.setAdUnitId(AppPreferences.getAdmobInterstitial());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Scratch_ads","admob_scratch_interstitial falied:");
                AppUtils.showProgress(context,false);

            }

            @Override
            public void onAdClosed() {
                // Closing the ad before the timer ends stops it, so isTimerFinished stays false
                // and the install check below decides the reward.
                if(isTimerRunning){
                    isTimerRunning=false;
                    Log.d("admobNative", "onback 2");
                    getCountdownTimer(ScratchActivity.this).cancel();
                }

                // Without a finished click timer, the task only counts if a new app got installed
                if(!isTimerFinished) {
                    int size = AppUtils.countInstalledApps(context);
                    Log.d("CheckInstallTask", "new size = "+size);
                    Log.d("CheckInstallTask", "old_size = "+AppUtils.installedAppCount);

                    // The reward needs the installed-app count to have grown since the stored
                    // count. The stored count is then raised, so the same install is not counted
                    // twice.
                    if (AppUtils.installedAppCount < size) {
                        Log.d("CheckInstallTask","true");
                        AppUtils.installedAppCount = size;
                        addDiamonds(context,2,diamondSize);
                    } else {
                        Log.d("CheckInstallTask","false");
                        Toast.makeText(context, "Your task is not completed, try again", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // Reset so that a later ad closed without waiting does not reuse this finished
                    // timer.
                    isTimerFinished=false;
                    addDiamonds(context,2,diamondSize);
                }
            }

            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdClicked() {
                // code to execute when the user clicks on the ad
                Log.d("Scratch_ads","admob_scratch_interstitial clicked:");
                Appcontroller.isAdClicked = true;
               // Type 1 with size 0 records the click on the server without changing the balance.
               // Size 0 also suppresses the failure toast and the win dialog.
               addDiamonds(context,1,0);
                Log.d("timer_position","start");
               // The timer starts on the click, so the user must stay away for the full stored
               // time before closing the ad for the type 2 reward.
               startCountdownOf(ScratchActivity.this);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Scratch_ads","admob_scratch_interstitial loaded:");
                AppUtils.showProgress(context, false);
                // Shown straight from the load callback, so the ad appears right after the notes
                // dialog's watch button.
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // The exit ad's callback finishes the activity whatever value it passes.
        AdUtils.showExitAd(this, wantExit -> {
            finish();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch);

        balanceText = findViewById(R.id.txt_balance);
        scratchList = findViewById(R.id.recycler_scratch);
        redeemLayout = findViewById(R.id.layout_redeem);
        backButton = findViewById(R.id.btn_back);
        loadingLayout = findViewById(R.id.layout_loading);
        emptyText = findViewById(R.id.txt_empty);

        LinearLayout layBanner = findViewById(R.id.layout_banner);
        LinearLayout layNative = findViewById(R.id.layout_native);
        LinearLayout largeBanner = findViewById(R.id.layout_large_banner);

        // The large banner container is shown only when banners are enabled; otherwise it is
        // hidden and no ad is requested.
        if (AdUtils.isBannerEnabled) {
            largeBanner.setVisibility(View.VISIBLE);
            AdUtils.loadBannerAd(ScratchActivity.this, layNative, layBanner, largeBanner, 0, false);
        }else{
            largeBanner.setVisibility(View.GONE);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Add item click listener to the RecyclerView
        scratchList.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), scratchList, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Positions index scratchItems, which loadScratchCards replaces together with the
                // adapter, so the clicked position matches the card shown.
                adsNotes = scratchItems.get(position).getNotes();
                advertiseType = scratchItems.get(position).getAdvertise();
                adsShowType = scratchItems.get(position).getAdsShowType();
                diamondSize = scratchItems.get(position).getDiamondSize();
                scratchId = scratchItems.get(position).getScratchId();
                showScratchDialog(ScratchActivity.this);
            }

            @Override
            public void onItemLongPress(View view, int position) {
            }
        }));


        // Each time the activity starts, onCreate and onResume both load the cards, so two fetches
        // are made.
        balanceText.setText("Balance:-" + AppPreferences.getDiamond());
        loadScratchCards();

        redeemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The minimum is the product of two stored values, e.g. 50 and 3 give 150.
                Toast.makeText(ScratchActivity.this, "For Redeem \nMinimum Diamond Required:-"+(AppPreferences.getMinCoin()*AppPreferences.getHowManyTimeCancel()), Toast.LENGTH_SHORT).show();
            }
        });
        RelativeLayout qurekaItem = findViewById(R.id.layout_qureka);

        // The header item shows only when the stored flag is set, though its click handler is
        // attached either way.
        if(AppPreferences.getQurekaHeaderShow()){
            qurekaItem.setVisibility(View.VISIBLE);
        }else{
            qurekaItem.setVisibility(View.GONE);
        }
        qurekaItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens the link as a Chrome custom tab
                    Intent linkIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // A custom-tab session extra with a null binder asks for a custom tab without
                    // a bound session.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    linkIntent.putExtras(extras);
                    linkIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.toolbar_color));
                    linkIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    linkIntent.setPackage("com.android.chrome");
                    linkIntent.setData(Uri.parse(AppPreferences.getLink()));
                    // Any exception thrown while launching, such as no activity handling the
                    // package, is printed and the tap does nothing.
                    ScratchActivity.this.startActivity(linkIntent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        // balanceText is null only before onCreate has set the views, so the refresh is skipped
        // then.
        if (balanceText != null) {
            balanceText.setText("Balance:-" + AppPreferences.getDiamond());
            loadScratchCards();
        }
        super.onResume();
    }


    /**
     * Reads diamondSize and the other card fields set by the item click, so it must run after a
     * card is tapped.
     */
    public void showScratchDialog(Context mContext) {

        canLaunchAd = true;
        final Dialog scratchCardDialog = new Dialog(mContext);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(scratchCardDialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        scratchCardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        scratchCardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        scratchCardDialog.setCancelable(false);
        scratchCardDialog.getWindow().setAttributes(params);
        scratchCardDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        scratchCardDialog.setContentView(R.layout.dialog_scratch);

        TextView diamond = scratchCardDialog.findViewById(R.id.txt_diamond);
        diamond.setText(diamondSize.toString());

        ScratchImageView scratchView = scratchCardDialog.findViewById(R.id.scratch_view);
        scratchView.setRevealListener(new ScratchImageView.RevealListener() {
            @Override
            public void onRevealed(ScratchImageView iv) {

            }

            @Override
            public void onProgressChanged(ScratchImageView iv, float percent) {
                // The listener reports a fraction, so it is scaled to percent. For example, 0.91
                // becomes 91 and reveals the card, while 0.90 stays below the limit.
                if ((percent*100) > 90) {

                    // The area is cleared and the dialog dismissed before an ad opens. Progress
                    // callbacks can still fire more than once, so the checks below guard against
                    // repeats.
                    scratchView.clearScratchArea();
                    scratchCardDialog.dismiss();
                    if (advertiseType.equals("interstitial")) {
                        // Skips opening a second notes dialog while one is already on screen.
                        if(notesDialog == null || !notesDialog.isShowing()) {
                            showInterstitialDialog(ScratchActivity.this,adsNotes,adsShowType);
                        }
                    }else{
                        if (canLaunchAd) {
                            canLaunchAd = false; // preventing multiple ad launches
                            // Launch the ad click event
                            Intent intent = new Intent(ScratchActivity.this, Get_Scratch_AdsclickActivity.class);
                            // The other ad types are handed off with all card fields, so that
                            // screen handles the reward.
                            intent.putExtra("advertise", advertiseType);
                            intent.putExtra("ads_show_type", adsShowType);
                            intent.putExtra("ads_notes", adsNotes);
                            intent.putExtra("scratch_id", scratchId);
                            intent.putExtra("diamond_size", diamondSize);
                            startActivity(intent);
                        }
                    }
                    Log.d("percent", "clear");
                } else {
                    Log.d("percent", percent + "");
                }
            }
        });
        scratchCardDialog.show();
    }


    public void showInterstitialDialog(Context context, String notes, String adsShowType) {
        // Stored in the field so the scratch dialog can tell whether it is still showing.
        notesDialog = new Dialog(context);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(notesDialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        notesDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        notesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        notesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        notesDialog.setCancelable(false);
        notesDialog.getWindow().setAttributes(params);
        notesDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        notesDialog.setContentView(R.layout.dialog_scratch_ad);

        TextView notesText = notesDialog.findViewById(R.id.txt_notes);
        LinearLayout watchAdButton = notesDialog.findViewById(R.id.btn_watch_ad);

        notesText.setText(notes);
        watchAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               notesDialog.dismiss();

                // The short 200 ms delay lets the notes dialog close before the progress indicator
                // and ad loading start.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                         AppUtils.showProgress(ScratchActivity.this, true);
                         loadInterstitialAd(ScratchActivity.this);
                    }
                }, 200);
            }
        });

        notesDialog.show();
    }


    /**
     * Only the close and update buttons dismiss the dialog, because it cannot be cancelled by back
     * or outside taps.
     */
    public void showWinDialog(Context mContext,Integer diamondSize) {
        Dialog winDialog = new Dialog(mContext);
        winDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        winDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        winDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        winDialog.setCancelable(false);
        winDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        winDialog.setContentView(R.layout.dialog_win);
        // Views are looked up after show(); setContentView has already created them, so lookups
        // work either way.
        winDialog.show();

        TextView winText = winDialog.findViewById(R.id.txt_win);
        winText.setText("You Win " + diamondSize + " Free Diamonds");

        RelativeLayout button_update = winDialog.findViewById(R.id.btn_win_update);
        RelativeLayout button_close = winDialog.findViewById(R.id.btn_win_close);

        LinearLayout layBanner = winDialog.findViewById(R.id.win_layout_banner);
        LinearLayout layNative = winDialog.findViewById(R.id.win_layout_native);
        LinearLayout largeBanner = winDialog.findViewById(R.id.win_layout_large_banner);

        largeBanner.setVisibility(View.VISIBLE);
        // The win dialog has its own ad containers, and the large one is always made visible for
        // the native ad.
        AdUtils.loadNativeAd(ScratchActivity.this, layNative, layBanner,largeBanner, 0, false);


        button_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                winDialog.dismiss();
            }
        });

        button_update.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                winDialog.dismiss();
            }
        });
    }

    /**
     * Type 1 records an ad click and type 2 claims the card. The request sends the scratchId field
     * for both, so it must match the card last tapped.
     */
    public void addDiamonds(Context context, Integer type,Integer diamondSize) {
        Log.d("scrach_removed", "Called :");

        if(apiService == null)
        {
            apiService = ApiClient.getClient().create(ApiService.class);
        }
        // The service is created once on first use and shared with loadScratchCards.
        apiService.claimReward(AppPreferences.getUniqueId(),type,scratchId).enqueue(new retrofit2.Callback<DiamondResponse>() {
            @Override
            public void onFailure(retrofit2.Call<DiamondResponse> call, Throwable t) {
                Log.d("scrach_removed", "Called failed:" + t.toString());
                // Failures are reported only for real claims, not for the silent click record sent
                // with size 0.
                if (diamondSize != 0) {
                    Toast.makeText(context, "Try Again After SomeTime.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(retrofit2.Call<DiamondResponse> call, Response<DiamondResponse> response) {
                Log.d("scrach_removed", "Called:" + new com.google.gson.Gson().toJson(response.body()));
                // An error status is a refused claim: nothing is credited.
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.d("timer_position", "diamond_log" + response.body().getMessage());

                // Adds the size passed in, not the field. For example, balance 100 with size 5
                // stores 105, and size 0 leaves it unchanged.
                AppPreferences.setDiamond(AppPreferences.getDiamond() + diamondSize);

                balanceText.setText("Balance:-" + AppPreferences.getDiamond());

                if (diamondSize != 0) {
                    // The list is reloaded after a claim, and the win dialog shows the field
                    // value, which normally equals the parameter for a type 2 claim.
                    loadScratchCards();
                    showWinDialog(context, ScratchActivity.this.diamondSize);
                }

            }
        });
    }


    /**
     * Fills the grid from the server, or shows the empty text when the stored country flag is set
     * or the request fails.
     */
    public void loadScratchCards()
    {
        emptyText.setVisibility(View.GONE);
        // When the flag is set, no request is made and the empty text stays visible.
        if(!AppPreferences.getIsFromIndia()){
            loadingLayout.setVisibility(View.VISIBLE);
            if(apiService == null) {
                apiService = ApiClient.getClient().create(ApiService.class);
            }
            apiService.fetchScratchCards(AppPreferences.getUniqueId()).enqueue(new retrofit2.Callback<ScratchResponse>() {
                @Override
                public void onFailure(retrofit2.Call<ScratchResponse> call, Throwable t) {
                    ScratchActivity.this.emptyText.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                }
                @Override
                public void onResponse(retrofit2.Call<ScratchResponse> call, Response<ScratchResponse> response) {
                    if (!response.isSuccessful()) {
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    // The list field is replaced rather than updated in place, so the item click
                    // listener reads the new cards.
                    ScratchActivity.this.scratchItems = response.body().getItems();

                    // An empty list hides the grid and shows the empty text; the loading layout is
                    // hidden in both cases below.
                    if(response.body().getItems().size()==0){
                        emptyText.setVisibility(View.VISIBLE);
                        scratchList.setVisibility(View.GONE);
                    }else{
                        scratchList.setVisibility(View.VISIBLE);
                        // Two columns; the layout manager and adapter are recreated on every
                        // successful load.
                        scratchList.setLayoutManager(new GridLayoutManager(ScratchActivity.this,2));
                        ScratchAdapter adapter = new ScratchAdapter(ScratchActivity.this, ScratchActivity.this.scratchItems);
                        scratchList.setAdapter(adapter);
                    }
                    loadingLayout.setVisibility(View.GONE);
                }
            });
        } else{
            emptyText.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }

    }
}
