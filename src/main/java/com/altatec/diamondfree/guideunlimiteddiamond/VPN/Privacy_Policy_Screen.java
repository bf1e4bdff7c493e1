/*
 * Shows the stored privacy policy with ad placements and leads on to the next screen. onCreate
 * shows or hides two header views by a stored flag, and both open a custom tab when tapped. It
 * then loads a banner ad and runs AppUtils.start, whose callback either renders the policy HTML or
 * closes every activity of the task. The next button shows an interstitial and, once it closes,
 * starts NextScreen and finishes this screen.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.VPN;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.guide.main.core.ui.BaseActivity;
import app.data.AdUtils;
import app.data.AppPreferences;
import app.data.AppUtils;
import app.data.ItemCatalog;

import com.altatec.diamondfree.guideunlimiteddiamond.Activity.NextScreen;
import com.altatec.diamondfree.guideunlimiteddiamond.R;

public class Privacy_Policy_Screen extends BaseActivity {
    public TextView privacyPolicy;
    /**
     * Set on the first back press and never cleared, so after that every back press exits.
     */
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            // finishAffinity closes this activity and all activities below it in the same task,
            // not just this screen.
            finishAffinity();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please tap again to exit!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.L);
        RelativeLayout layout_appheader = findViewById(R.id.k8);
        RelativeLayout layout_header = findViewById(R.id.m8);


        // Both headers share one flag, so they are always shown or hidden together.
        if(AppPreferences.getQurekaHeaderShow()){
        layout_appheader.setVisibility(View.VISIBLE);
        layout_header.setVisibility(View.VISIBLE);
        }
        else {
        layout_appheader.setVisibility(View.GONE);
        layout_header.setVisibility(View.GONE);
        }

        layout_appheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemCatalog.openCustomTab(Privacy_Policy_Screen.this);
            }
        });
        layout_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemCatalog.openCustomTab(Privacy_Policy_Screen.this);
            }
        });

        LinearLayout adContainer = findViewById(R.id.O5);
        LinearLayout adLayout = findViewById(R.id.z5);
        LinearLayout adBGLayout = findViewById(R.id.o5);
        AdUtils.loadBannerAd(this,adLayout,adContainer,adBGLayout,0,false);


        privacyPolicy = findViewById(R.id.cb);
        TextView btnnext = findViewById(R.id.h7);

        // Show the stored privacy policy once the check succeeds, otherwise leave the app
        AppUtils.start(Privacy_Policy_Screen.this, new AppUtils.ConnectionCallback() {
            @Override
            public void onResult(boolean connected) {
                // The policy text is only filled in from this callback, so the TextView stays
                // empty until start reports its result; a false result exits the app.
                if (connected) {
                    try {
                        // When no HTML is stored the view stays empty and only a toast is shown.
                        if (AppPreferences.getPrivacyPolicyHtml() != null) {
                            // LinkMovementMethod makes the links inside the converted HTML
                            // tappable.
                            privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
                            // The flag-taking fromHtml overload exists only from API 24 (N); older
                            // devices use the single-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                privacyPolicy.setText(Html.fromHtml(AppPreferences.getPrivacyPolicyHtml(), Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                privacyPolicy.setText(Html.fromHtml(AppPreferences.getPrivacyPolicyHtml()));
                            }
                        } else {
                            Toast.makeText(Privacy_Policy_Screen.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    finishAffinity();
                }
            }
        });

        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdUtils.showInterstitialAd(Privacy_Policy_Screen.this, new AdUtils.AdClosedListener() {
                    @Override
                    public void onAdClosed(boolean showed) {
                        // Runs whether or not the ad was actually shown, since the showed argument
                        // is not checked, so the user always moves on.
                        startActivity(new Intent(Privacy_Policy_Screen.this, NextScreen.class));
                        finish();
                    }
                });

            }
        });


    }

    public class UrlLoadingClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps every link inside this
            // WebView instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
