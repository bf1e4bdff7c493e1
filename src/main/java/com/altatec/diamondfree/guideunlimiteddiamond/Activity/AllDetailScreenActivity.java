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

/**
 * Detail screen chosen by extras: "from" picks the category (1 to 5), "name" the item within it,
 * "image" the header drawable.
 */
public class AllDetailScreenActivity extends BaseActivity {
    public LinearLayout centerLayout;
    public ImageView descriptionText;

    public RelativeLayout backLayout;
    public LinearLayout leftLayout;

    public ImageView headerImage;
    public TextView titleText;
    public LinearLayout rightLayout;

    public TextView detailText;

    private void initViews() {
        this.backLayout = (RelativeLayout) findViewById(R.id.i8);
        this.headerImage = (ImageView) findViewById(R.id.F4);
        this.titleText = (TextView) findViewById(R.id.Sa);
        this.detailText = (TextView) findViewById(R.id.Pa);
        this.descriptionText = (ImageView) findViewById(R.id.K4);
        this.leftLayout = (LinearLayout) findViewById(R.id.L5);
        this.centerLayout = (LinearLayout) findViewById(R.id.w5);
        this.rightLayout = (LinearLayout) findViewById(R.id.l5);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.O5);
        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.z5);
        LinearLayout linearLayout3 = (LinearLayout) findViewById(R.id.o5);
        // Visibility 0 is VISIBLE and 8 is GONE. Only the o5 container is toggled; the other two
        // layouts are passed to the ad call.
        if (AdUtils.isBannerEnabled) {
            linearLayout3.setVisibility(0);
            AdUtils.loadBannerAd(this, linearLayout2, linearLayout, linearLayout3, 0, false);
        } else {
            linearLayout3.setVisibility(8);
        }
        // Same pattern as above, using the stored centre, left and right layouts; only rightLayout
        // is hidden when disabled.
        if (AdUtils.isBannerEnabled) {
            this.rightLayout.setVisibility(0);
            AdUtils.loadBannerAd(this, this.centerLayout, this.leftLayout, this.rightLayout, 0, true);
        } else {
            this.rightLayout.setVisibility(8);
        }
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.k8);
        // Header visibility comes from a stored preference; the click listener below is attached
        // either way, but a GONE view receives no taps.
        if (AppPreferences.getQurekaHeaderShow()) {
            relativeLayout.setVisibility(0);
        } else {
            relativeLayout.setVisibility(8);
        }
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            // Opens the stored link in a Chrome custom tab
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Bundle bundle = new Bundle();
                    // The session extra must be present, even as null, for the browser to open a
                    // custom tab; Intent has no IBinder putExtra, hence the Bundle.
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", AllDetailScreenActivity.this.getResources().getColor(R.color.M0));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Targets one browser package only; if it isn't installed, startActivity
                    // throws and the catch only logs it, so nothing opens.
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(AppPreferences.getLink()));
                    AllDetailScreenActivity.this.startActivity(intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadDetails() {
        // In-screen back goes through onBackPressed so it shows the same back-press ad.
        this.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllDetailScreenActivity.this.onBackPressed();
            }
        });
        if (getIntent() != null) {
            // A missing "from" reads as 0, which matches no category, so only the header image is
            // set.
            int intExtra = getIntent().getIntExtra("from", 0);
            String stringExtra = getIntent().getStringExtra("name");
            // Precondition: "image" must be a valid drawable id; the default 0 isn't one and
            // getDrawable would throw.
            int intExtra2 = getIntent().getIntExtra("image", 0);
            this.headerImage.setImageDrawable(getResources().getDrawable(intExtra2));
            // For categories 1 to 5, "name" must be non-null since equals is called on it.
            // Matching is exact and case-sensitive; an unmatched name leaves the layout's text or
            // image unchanged.
            if (intExtra == 1) {
                this.detailText.setVisibility(View.VISIBLE);
                this.descriptionText.setVisibility(View.GONE);
                if (stringExtra.equals("andrew")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.j2)));
                } else if (stringExtra.equals("antonio")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.k2)));
                } else if (stringExtra.equals("carroline")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.l2)));
                } else if (stringExtra.equals("ford")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.m2)));
                } else if (stringExtra.equals("hayato")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.w2)));
                } else if (stringExtra.equals("kelly")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.n2)));
                } else if (stringExtra.equals("kla")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.o2)));
                } else if (stringExtra.equals("maxima")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.p2)));
                } else if (stringExtra.equals("miguel")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.q2)));
                } else if (stringExtra.equals("misha")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.r2)));
                } else if (stringExtra.equals("moco")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.s2)));
                } else if (stringExtra.equals("nikita")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.t2)));
                } else if (stringExtra.equals("paloma")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.v2)));
                } else if (stringExtra.equals("olivia")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.u2)));
                } else if (stringExtra.equals("wukong")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.x2)));
                }
            } else if (intExtra == 2) {
                this.detailText.setVisibility(View.VISIBLE);
                this.descriptionText.setVisibility(View.GONE);
                if (stringExtra.equals("AMPHIBIAN")) {
                    // Category 2 strings are set as plain text; categories 1, 4 and 5 are parsed
                    // as HTML.
                    this.detailText.setText(getResources().getString(R.string.N2));
                } else if (stringExtra.equals("MILITRY JEEP")) {
                    this.detailText.setText(getResources().getString(R.string.O2));
                } else if (stringExtra.equals("MONSTER CAR")) {
                    this.detailText.setText(getResources().getString(R.string.L2));
                } else if (stringExtra.equals("MOTO")) {
                    this.detailText.setText(getResources().getString(R.string.M2));
                } else if (stringExtra.equals("SPORT CAR")) {
                    this.detailText.setText(getResources().getString(R.string.K2));
                } else if (stringExtra.equals("TUK TUK")) {
                    this.detailText.setText(getResources().getString(R.string.P2));
                } else if (stringExtra.equals("VAN")) {
                    this.detailText.setText(getResources().getString(R.string.Q2));
                }
            } else if (intExtra == 3) {
                // Category 3 shows an image instead of text, set as the view's background.
                this.detailText.setVisibility(View.GONE);
                this.descriptionText.setVisibility(View.VISIBLE);
                if (stringExtra.equals("Ak")) {
                    this.descriptionText.setBackgroundResource(R.drawable.C0);
                } else if (stringExtra.equals("AN94")) {
                    this.descriptionText.setBackgroundResource(R.drawable.F0);
                } else if (stringExtra.equals("FAMAS")) {
                    this.descriptionText.setBackgroundResource(R.drawable.J1);
                } else if (stringExtra.equals("GROZA")) {
                    this.descriptionText.setBackgroundResource(R.drawable.Q1);
                } else if (stringExtra.equals("M4A1")) {
                    this.descriptionText.setBackgroundResource(R.drawable.W2);
                } else if (stringExtra.equals("M14")) {
                    this.descriptionText.setBackgroundResource(R.drawable.J2);
                } else if (stringExtra.equals("SCAR")) {
                    this.descriptionText.setBackgroundResource(R.drawable.Y3);
                }
            } else if (intExtra == 4) {
                // Categories 4 and 5 don't set visibility, so detailText shows only as the layout
                // defines it.
                if (stringExtra.equals("1")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.p0)));
                } else if (stringExtra.equals("2")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.q0)));
                } else if (stringExtra.equals("3")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.r0)));
                } else if (stringExtra.equals("4")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.s0)));
                } else if (stringExtra.equals("5")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.t0)));
                } else if (stringExtra.equals("6")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.u0)));
                } else if (stringExtra.equals("7")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.v0)));
                }
            } else if (intExtra == 5) {
                if (stringExtra.equals("1")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.m0)));
                } else if (stringExtra.equals("2")) {
                    this.detailText.setText(Html.fromHtml(getResources().getString(R.string.n0)));
                } else if (stringExtra.equals("3")) {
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
        // Order matters: views must exist before initViews looks them up, and loadDetails uses
        // fields that initViews sets.
        setContentView(R.layout.C);
        initViews();
        loadDetails();
    }
}
