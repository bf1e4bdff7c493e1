/*
 * Checks what each row of the StartActivity hub starts and when its header views show. The tap
 * helper clicks a view and reads back the intent Robolectric recorded, and each test sets
 * AppPreferences before building the hub. The second test registers a browser so the privacy row's
 * fallback intent can resolve.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import app.AppTestCase;
import app.data.AppPreferences;

import com.altatec.diamondfree.guideunlimiteddiamond.Activity.SubActivity.MainAllListActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartActivityTest extends AppTestCase {
    /**
     * The app's own store page; both the More and Share rows must carry it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.altatec.diamondfree.guideunlimiteddiamond";

    /**
     * Returns the intent the click started, or null when nothing was started.
     */
    private static Intent tap(StartActivity hub, int id) {
        hub.findViewById(id).performClick();
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void hubRowsSendTheirIntentsAndBackFinishes() {
        AppPreferences.setPrivacyPolicy("https://example.com/privacy");
        AppPreferences.setLink("https://example.com/link");
        AppPreferences.setQurekaHeaderShow(true);
        StartActivity hub = Robolectric.buildActivity(StartActivity.class).setup().get();

        assertEquals(MainAllListActivity.class.getName(), tap(hub, R.id.S4).getComponent().getClassName());

        Intent privacy = tap(hub, R.id.A5);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://example.com/privacy", privacy.getDataString());

        Intent more = tap(hub, R.id.C5);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(STORE, more.getDataString());

        // The share row starts a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = tap(hub, R.id.E5).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));

        // With QurekaHeaderShow on, clicking k8 starts an intent whose data is the stored link.
        assertEquals("https://example.com/link", tap(hub, R.id.k8).getDataString());

        hub.onBackPressed();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void privacyFallsBackToAnyBrowserNeedsAUrlAndHeaderFollowsItsFlag() {
        StartActivity hub = Robolectric.buildActivity(StartActivity.class).setup().get();
        // With default preferences, k8 and l8 are gone and an empty privacy URL starts nothing.
        assertEquals(View.GONE, hub.findViewById(R.id.k8).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.l8).getVisibility());
        assertNull(tap(hub, R.id.A5));

        AppPreferences.setPrivacyPolicy("https://example.com/privacy");
        // checkActivities(true) makes starting an unresolvable intent fail. Registering a browser
        // for the VIEW intent lets the fallback start with no package set, so any browser can take
        // it.
        shadowOf(hub.getApplication()).checkActivities(true);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/privacy"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(hub.getPackageManager()).addResolveInfoForIntent(view, browser);

        Intent privacy = tap(hub, R.id.A5);
        assertNull(privacy.getPackage());
        assertEquals("https://example.com/privacy", privacy.getDataString());
    }
}
