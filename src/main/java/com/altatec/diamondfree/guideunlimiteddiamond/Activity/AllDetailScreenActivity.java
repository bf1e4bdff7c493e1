/*
 * Shows one detail page chosen by the launching Intent: the "from" extra picks a category, the
 * "name" extra picks a string or drawable resource within it, and the "image" extra sets the
 * header picture. onCreate inflates the layout. initViews then looks up the views and sets up two
 * banner ad areas and the optional header link, and loadDetails fills in the content. Both back
 * paths, the on-screen back layout and the system back key, go through onBackPressed. It shows an
 * exit ad and finishes the activity once the ad callback fires.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.guide.main.core.ui.BaseActivity;
import app.data.AdUtils;
import app.data.AppPreferences;
import com.altatec.diamondfree.guideunlimiteddiamond.R;

public class AllDetailScreenActivity extends BaseActivity {
    /**
     * View fields are public and assigned in initViews; loadDetails reads backLayout, headerImage,
     * detailText and detailImage, so it has to run after initViews.
     */
    public LinearLayout bottomBannerFrame;
    public ImageView detailImage;

    public RelativeLayout backLayout;
    public LinearLayout bottomBannerRoot;

    public ImageView headerImage;
    public TextView titleText;
    public LinearLayout bottomBannerContainer;

    public TextView detailText;

    /**
     * Must run after setContentView, because each findViewById lookup searches the inflated layout
     * and returns null before it exists. Two sets of three banner layouts are looked up: the local
     * variables serve one ad area and the fields serve the other.
     */
    private void initViews() {
        this.backLayout = findViewById(R.id.i8);
        this.headerImage = findViewById(R.id.F4);
        this.titleText = findViewById(R.id.Sa);
        this.detailText = findViewById(R.id.Pa);
        this.detailImage = findViewById(R.id.K4);
        this.bottomBannerRoot = findViewById(R.id.L5);
        this.bottomBannerFrame = findViewById(R.id.w5);
        this.bottomBannerContainer = findViewById(R.id.l5);
        LinearLayout bannerRoot = findViewById(R.id.O5);
        LinearLayout bannerFrame = findViewById(R.id.z5);
        LinearLayout bannerContainer = findViewById(R.id.o5);
        // Only the o5 container is toggled; the other two layouts are passed to the ad call.
        if (AdUtils.isBannerEnabled) {
            bannerContainer.setVisibility(View.VISIBLE);
            // The two ad calls differ only in the layouts passed and the final flag, which is
            // false here and true for the bottom banner.
            AdUtils.loadBannerAd(this, bannerFrame, bannerRoot, bannerContainer, 0, false);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
        // Same pattern as above, for the bottom banner fields; only bottomBannerContainer is hidden
        // when disabled.
        if (AdUtils.isBannerEnabled) {
            this.bottomBannerContainer.setVisibility(View.VISIBLE);
            AdUtils.loadBannerAd(this, this.bottomBannerFrame, this.bottomBannerRoot, this.bottomBannerContainer, 0, true);
        } else {
            this.bottomBannerContainer.setVisibility(View.GONE);
        }
        // The header link row is visible only while AppPreferences.getQurekaHeaderShow() is true,
        // but its click listener is attached either way; a row set to GONE takes no touches, so
        // the listener then never fires.
        RelativeLayout headerLayout = findViewById(R.id.k8);
        if (AppPreferences.getQurekaHeaderShow()) {
            headerLayout.setVisibility(View.VISIBLE);
        } else {
            headerLayout.setVisibility(View.GONE);
        }
        headerLayout.setOnClickListener(new View.OnClickListener() {
            // Opens the stored link in a Chrome custom tab
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    // Putting the session key, even with a null binder, is what marks the intent
                    // as a custom-tab request rather than a plain view request.
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", AllDetailScreenActivity.this.getResources().getColor(R.color.M0));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Limiting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that browser is not installed; the catch
                    // below then only prints the stack trace and nothing opens.
                    intent.setPackage("com.android.chrome");
                    // The URL is read from AppPreferences at click time, not when the listener is
                    // set, so a link stored later is still the one used.
                    intent.setData(Uri.parse(AppPreferences.getLink()));
                    AllDetailScreenActivity.this.startActivity(intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads three Intent extras: "from" (default 0), "name" and "image" (default 0). Categories 1
     * and 2 show detailText and hide detailImage, and category 3 does the reverse. Categories 4
     * and 5 leave visibility as the layout sets it, and any other "from" value changes nothing
     * below the header. Names are matched with case-sensitive equals, so an unmatched name leaves
     * the text or image untouched. Example: from=3 with name="SCAR" hides the text, shows the
     * image and sets its background to drawable Y3.
     */
    private void loadDetails() {
        // The on-screen back control reuses onBackPressed, so it also goes through the exit ad.
        this.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllDetailScreenActivity.this.onBackPressed();
            }
        });
        if (getIntent() != null) {
            int category = getIntent().getIntExtra("from", 0);
            String itemName = getIntent().getStringExtra("name");
            int imageId = getIntent().getIntExtra("image", 0);
            // The header image is set before the category check, so it is applied whatever "from"
            // holds.
            this.headerImage.setImageDrawable(getResources().getDrawable(imageId));
            if (category == 1) {
                this.detailText.setVisibility(View.VISIBLE);
                this.detailImage.setVisibility(View.GONE);
                // Category 1 strings go through Html.fromHtml, so markup in them is rendered as
                // styled text.
                if (itemName.equals("andrew")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.j2)));
                } else if (itemName.equals("antonio")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.k2)));
                } else if (itemName.equals("carroline")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.l2)));
                } else if (itemName.equals("ford")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.m2)));
                } else if (itemName.equals("hayato")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.w2)));
                } else if (itemName.equals("kelly")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.n2)));
                } else if (itemName.equals("kla")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.o2)));
                } else if (itemName.equals("maxima")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.p2)));
                } else if (itemName.equals("miguel")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.q2)));
                } else if (itemName.equals("misha")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.r2)));
                } else if (itemName.equals("moco")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.s2)));
                } else if (itemName.equals("nikita")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.t2)));
                } else if (itemName.equals("paloma")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.v2)));
                } else if (itemName.equals("olivia")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.u2)));
                } else if (itemName.equals("wukong")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.x2)));
                }
            } else if (category == 2) {
                this.detailText.setVisibility(View.VISIBLE);
                this.detailImage.setVisibility(View.GONE);
                // Unlike the other text categories, category 2 strings are set without
                // Html.fromHtml.
                if (itemName.equals("AMPHIBIAN")) {
                    this.detailText.setText(getResources().getString(R.string.N2));
                } else if (itemName.equals("MILITRY JEEP")) {
                    this.detailText.setText(getResources().getString(R.string.O2));
                } else if (itemName.equals("MONSTER CAR")) {
                    this.detailText.setText(getResources().getString(R.string.L2));
                } else if (itemName.equals("MOTO")) {
                    this.detailText.setText(getResources().getString(R.string.M2));
                } else if (itemName.equals("SPORT CAR")) {
                    this.detailText.setText(getResources().getString(R.string.K2));
                } else if (itemName.equals("TUK TUK")) {
                    this.detailText.setText(getResources().getString(R.string.P2));
                } else if (itemName.equals("VAN")) {
                    this.detailText.setText(getResources().getString(R.string.Q2));
                }
            } else if (category == 3) {
                this.detailText.setVisibility(View.GONE);
                this.detailImage.setVisibility(View.VISIBLE);
                if (itemName.equals("Ak")) {
                    // setBackgroundResource sets the view's background rather than its image
                    // source, so the drawable is stretched to the ImageView's bounds.
                    this.detailImage.setBackgroundResource(R.drawable.C0);
                } else if (itemName.equals("AN94")) {
                    this.detailImage.setBackgroundResource(R.drawable.F0);
                } else if (itemName.equals("FAMAS")) {
                    this.detailImage.setBackgroundResource(R.drawable.J1);
                } else if (itemName.equals("GROZA")) {
                    this.detailImage.setBackgroundResource(R.drawable.Q1);
                } else if (itemName.equals("M4A1")) {
                    this.detailImage.setBackgroundResource(R.drawable.W2);
                } else if (itemName.equals("M14")) {
                    this.detailImage.setBackgroundResource(R.drawable.J2);
                } else if (itemName.equals("SCAR")) {
                    this.detailImage.setBackgroundResource(R.drawable.Y3);
                }
            } else if (category == 4) {
                // Category 4 names are the digit strings "1" to "7", and category 5 uses "1" to
                // "3". Neither branch changes detailText visibility, so the text is seen only if
                // the layout already shows it.
                if (itemName.equals("1")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.p0)));
                } else if (itemName.equals("2")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.q0)));
                } else if (itemName.equals("3")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.r0)));
                } else if (itemName.equals("4")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.s0)));
                } else if (itemName.equals("5")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.t0)));
                } else if (itemName.equals("6")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.u0)));
                } else if (itemName.equals("7")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.v0)));
                }
            } else if (category == 5) {
                if (itemName.equals("1")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.m0)));
                } else if (itemName.equals("2")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.n0)));
                } else if (itemName.equals("3")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.o0)));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The screen closes only when AdUtils calls onAdClosed, whatever the result;
        // super.onBackPressed is never called.
        AdUtils.showExitAd(this, new AdUtils.AdClosedListener() {
            @Override // app.data.AdUtils.AdClosedListener
            public void onAdClosed(boolean result) {
                AllDetailScreenActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be inflated before initViews looks up views, and initViews must run
        // before loadDetails, which uses the fields it assigns.
        setContentView(R.layout.C);
        initViews();
        loadDetails();
    }
}
