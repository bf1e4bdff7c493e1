/*
 * Shows a list of character entries from ItemCatalog above an optional ad area and an optional
 * clickable header. onCreate sets the layout, initViews looks up views and sets up ads and header,
 * and setupList fills the RecyclerView and wires the back button using fields initViews assigned,
 * so that order must hold.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity.Character;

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

public class CharacterListActivity extends BaseActivity
{
    public RelativeLayout backButton;
    public RecyclerView recyclerView;
    @Override
    public void onCreate(Bundle saveInstanceState)
    {
        super.onCreate(saveInstanceState);
        // Must precede initViews, as each findViewById below searches this layout and would
        // otherwise return null.
        setContentView(R.layout.D);
        initViews();
        setupList();
    }
    private void initViews()
    {
        backButton = findViewById(R.id.i8);
        recyclerView = findViewById(R.id.w8);

        LinearLayout mrec =  findViewById(R.id.O5);
        LinearLayout banner =  findViewById(R.id.z5);
        LinearLayout adlayout =  findViewById(R.id.o5);
        // The ad container is filled only when AdUtils enables banners; otherwise GONE collapses
        // it so it takes no space.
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
        // The click listener below is attached whatever this flag says; a GONE header gets no
        // clicks, so the link only opens when the header is shown.
        if (AppPreferences.getQurekaHeaderShow())
        {
            headerLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            headerLayout.setVisibility(View.GONE);
        }
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    // Opens the header link in a Chrome custom tab
                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // A SESSION extra, even with a null binder, marks this VIEW intent as a custom
                    // tab request rather than a plain browser view.
                    extras.putBinder("android.support.customtabs.extra.SESSION",null);
                    customTabsIntent.putExtras(extras);

                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.M0));
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    // With the package pinned, a missing browser makes startActivity throw
                    // ActivityNotFoundException, which the catch only logs.
                    customTabsIntent.setPackage("com.android.chrome");
                    customTabsIntent.setData(Uri.parse(AppPreferences.getLink()));
                    startActivity(customTabsIntent,null);
                }
                catch (Exception ex)
            {
                ex.printStackTrace();
            }
            }
        });
    }

    private void setupList()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ItemAdapter adapter = new ItemAdapter(this, ItemCatalog.getCharacterList(),1);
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
        // Both the back button and the system back key end here; the activity finishes only from
        // the listener, after the interstitial closes, whatever isSuccess reports.
        AdUtils.showInterstitialAd(this, new AdUtils.AdClosedListener() {
            @Override
            public void onAdClosed(boolean isSuccess) {
                finish();
            }
        });
    }
}
