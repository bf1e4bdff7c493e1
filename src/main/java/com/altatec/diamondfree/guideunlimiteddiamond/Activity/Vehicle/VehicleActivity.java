/*
 * Shows a scrolling list of vehicle entries from ItemCatalog.getVehicleList under an optional
 * banner and an optional tappable header. onCreate sets the layout before initViews looks up
 * views, and setupRecyclerView runs last because it needs the backButton and recyclerView fields
 * that initViews fills. AdUtils.isBannerEnabled decides the banner and an AppPreferences flag
 * decides the header, each checked once per creation. Both ways of going back pass through
 * AdUtils.showExitAd before the screen finishes.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity.Vehicle;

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

public class VehicleActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public RelativeLayout backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before initViews, because the lookups there search this layout and
        // return null for views it does not contain.
        setContentView(R.layout.R);

        initViews();
        setupRecyclerView();
    }

    private void initViews() {
        backButton = findViewById(R.id.i8);
        recyclerView = findViewById(R.id.A8);

        LinearLayout bannerRoot = findViewById(R.id.O5);
        LinearLayout bannerFrame = findViewById(R.id.z5);
        LinearLayout bannerParent = findViewById(R.id.o5);

        // When the flag is false, the banner container is removed from the layout with GONE and no
        // banner load is started.
        if (AdUtils.isBannerEnabled) {
            bannerParent.setVisibility(View.VISIBLE);
            AdUtils.loadBannerAd(VehicleActivity.this, bannerFrame, bannerRoot, bannerParent, 0, false);
        } else {
            bannerParent.setVisibility(View.GONE);
        }

        RelativeLayout headerLayout = findViewById(R.id.k8);

        // The header's click listener is attached whatever this flag says, but while the header is
        // GONE it cannot receive taps.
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
                    // A custom-tab intent must include the session key even when the binder is
                    // null. The toolbar colour and instant-app extras customise the tab that
                    // opens.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    actionIntent.putExtras(extras);
                    actionIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                            getResources().getColor(R.color.M0));
                    actionIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Restricting the intent to this package makes startActivity throw if the
                    // browser is missing. The catch below only prints the error.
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
        // Entries are taken from ItemCatalog.getVehicleList, and the trailing argument goes to
        // ItemAdapter unchanged.
        ItemAdapter adapter = new ItemAdapter(this, ItemCatalog.getVehicleList(),2);
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // The screen closes only once showExitAd calls back; the toolbar back button goes through
        // here too.
        AdUtils.showExitAd(this, isContinue -> finish());
    }
}
