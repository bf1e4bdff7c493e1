/*
 * Lists weapon entries from ItemCatalog.getWeaponList in a vertical RecyclerView. The screen can
 * also show a banner and a header that opens a configured link. The order in onCreate matters: the
 * layout is inflated, then initViews binds views and decides visibility, then setupRecyclerView
 * uses the recyclerView and backButton fields set by initViews. Visibility comes from
 * AdUtils.isBannerEnabled and an AppPreferences header flag, both read only at creation. Any back
 * action is routed to AdUtils.showExitAd, whose callback finishes the screen.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity.Weapon;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AdUtils;
import app.data.AppPreferences;
import app.data.ItemCatalog;

import app.guide.main.core.ui.BaseActivity;
import app.guide.main.core.ui.ItemAdapter;

import com.altatec.diamondfree.guideunlimiteddiamond.R;

public class WeaponsActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public RelativeLayout backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews depends on this call, since each findViewById it makes searches this layout.
        setContentView(R.layout.S);

        initViews();
        setupRecyclerView();
    }

    private void initViews() {
        backButton = findViewById(R.id.i8);
        recyclerView = findViewById(R.id.X7);

        LinearLayout bannerRoot = findViewById(R.id.O5);
        LinearLayout bannerFrame = findViewById(R.id.z5);
        LinearLayout bannerParent = findViewById(R.id.o5);

        // The banner is loaded only when this flag is on; otherwise its parent is hidden with GONE
        // so it takes up no space.
        if (AdUtils.isBannerEnabled) {
            bannerParent.setVisibility(View.VISIBLE);
            AdUtils.loadBannerAd(WeaponsActivity.this, bannerFrame, bannerRoot, bannerParent, 0, false);
        } else {
            bannerParent.setVisibility(View.GONE);
        }

        RelativeLayout headerLayout = findViewById(R.id.k8);

        // Reading the flag here means the header's visibility is fixed for the life of this
        // screen.
        if (AppPreferences.getQurekaHeaderShow()) {
            headerLayout.setVisibility(View.VISIBLE);
        } else {
            headerLayout.setVisibility(View.GONE);
        }

        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // open the configured link in Chrome as a custom tab
                    Intent actionIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // Even with a null binder, the session key marks the intent as a custom-tab
                    // request. The other extras set the toolbar colour and allow instant apps.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    actionIntent.putExtras(extras);
                    actionIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                            getResources().getColor(R.color.M0));
                    actionIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // With the package fixed, a missing browser makes startActivity throw, and the
                    // catch below just prints the stack trace.
                    actionIntent.setPackage("com.android.chrome");
                    actionIntent.setData(Uri.parse(AppPreferences.getLink()));

                    startActivity(actionIntent, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows come from ItemCatalog.getWeaponList, and the final argument is handed to
        // ItemAdapter as given.
        ItemAdapter adapter = new ItemAdapter(this, ItemCatalog.getWeaponList(),3);
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Finishing waits for showExitAd's callback; the toolbar back button routes through here
        // as well.
        AdUtils.showExitAd(this, isContinue -> finish());
    }
}
