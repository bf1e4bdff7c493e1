/*
 * Shows a list of promo entries from ItemCatalog with the same ad area, optional header link and
 * ad-gated exit as CharacterListActivity. onCreate sets the layout, then initViews binds views and
 * configures ads and header, then setupList fills the list and wires the back button, relying on
 * fields initViews set.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity.FreeDiamond;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.main.core.ui.BaseActivity;
import app.guide.main.core.ui.ItemAdapter;

import app.data.AdUtils;
import app.data.AppPreferences;
import app.data.ItemCatalog;

import com.altatec.diamondfree.guideunlimiteddiamond.R;

public class FreeDiamondActivity extends BaseActivity
{
    public RelativeLayout backButton;
    public RecyclerView recyclerView;
    @Override
    public void onCreate(Bundle saveInstanceState)
    {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.G);
        initViews();
        setupList();
    }
    private void initViews()
    {
        backButton = findViewById(R.id.i8);
        // Uses a different RecyclerView id than the character screen, while the back button,
        // header and ad container ids are shared.
        recyclerView = findViewById(R.id.x8);

        LinearLayout mrec =  findViewById(R.id.O5);
        LinearLayout banner =  findViewById(R.id.z5);
        LinearLayout adlayout =  findViewById(R.id.o5);
        if(AdUtils.isBannerEnabled)
        {
            adlayout.setVisibility( View.VISIBLE);
            AdUtils.loadBannerAd(this,banner,mrec,adlayout,0,false);

        }
        else
        {
            adlayout.setVisibility( View.GONE);
        }
        RelativeLayout headerLayout =  findViewById(R.id.k8);
        // Only visibility depends on the preference; the listener is attached either way and fires
        // only while the header is visible.
        if (AppPreferences.getQurekaHeaderShow())
        {
            headerLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            headerLayout.setVisibility(View.GONE);
        }
        headerLayout.setOnClickListener(v -> {
            try
            {
                // Opens the header link in a Chrome custom tab
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // The null-binder SESSION extra is what makes the VIEW intent a custom tab
                // request; the toolbar color comes from resources.
                extras.putBinder("android.support.customtabs.extra.SESSION",null);
                customTabsIntent.putExtras(extras);

                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.M0));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                customTabsIntent.setPackage("com.android.chrome");
                customTabsIntent.setData(Uri.parse(AppPreferences.getLink()));
                startActivity(customTabsIntent,null);
            }
            catch (Exception ex)
            {
                // Catches failures such as ActivityNotFoundException when the pinned browser is
                // absent; the tap then does nothing visible beyond the logged trace.
                ex.printStackTrace();
            }
        });
    }

    private void setupList()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Same adapter as the character screen, but fed ItemCatalog's promo list and the integer 5
        // instead of 1.
        ItemAdapter adapter = new ItemAdapter(this, ItemCatalog.getPromoList(),5);
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // No super call here; back presses, including from the button, close the screen only
        // through finish after the interstitial's listener runs.
        AdUtils.showInterstitialAd(this, new AdUtils.AdClosedListener() {
            @Override
            public void onAdClosed(boolean isSuccess) {
                finish();
            }
        });
    }
}
