package com.altatec.diamondfree.guideunlimiteddiamond.VPN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.AppTestCase;
import app.data.AdUtils;
import app.data.AppPreferences;

import com.altatec.diamondfree.guideunlimiteddiamond.Activity.NextScreen;
import com.altatec.diamondfree.guideunlimiteddiamond.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Phone;

public class VpnTest extends AppTestCase {

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectFailsWithoutCountryThenConnectsAndOpensThePrivacyPolicy() {
        AppPreferences.setServerShort("");
        Activity screen = open(N_Screen.class);
        tap(screen, R.id.vpn_button);
        assertEquals("No server country given", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPreferences.getIsVpnConnect());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The same screen retried with a country succeeds. It sets the flag, starts the privacy
        // policy screen and finishes itself.
        AppPreferences.setServerShort("US");
        tap(screen, R.id.vpn_button);
        assertTrue(AppPreferences.getIsVpnConnect());
        assertEquals(Privacy_Policy_Screen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tapWhileConnectedDisconnects() {
        RuntimeEnvironment.getApplication().getSharedPreferences("vpn_sdk_standin", Context.MODE_PRIVATE)
                .edit().putString("state", "CONNECTED").commit();
        AppPreferences.setIsVpnConnect(true);
        Activity screen = open(N_Screen.class);
        tap(screen, R.id.vpn_button);
        assertFalse(AppPreferences.getIsVpnConnect());
        // After stopping, the button label is expected to read Connect again, and no screen is
        // started.
        assertEquals("Connect", ((TextView) screen.findViewById(R.id.vpn_button)).getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void privacyPolicyShowsTheStoredHtmlAndNextGoesOnAfterTheAd() {
        // The stored HTML is expected on screen as plain text with its tags removed.
        AppPreferences.setPrivacyPolicyHtml("<p>We keep <b>nothing</b>.</p>");
        AppPreferences.setAdmobInterstitial("interstitial-unit");
        // An interstitial unit together with a click count of 1 is the setup under which tapping
        // h7 shows an ad before going on.
        AppPreferences.setAdsClick(1);
        Activity screen = open(Privacy_Policy_Screen.class);
        assertEquals("We keep nothing.",
                ((TextView) screen.findViewById(R.id.cb)).getText().toString().trim());

        AdUtils.preloadAds(screen);
        shadowOf(Looper.getMainLooper()).idle();
        tap(screen, R.id.h7);
        // Nothing starts while the ad placeholder is open. Phone.closeAd clicks its Close view and
        // returns true only if it found one; NextScreen starts only after that.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(Phone.closeAd());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NextScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyPolicyOfflineNoClosesTheApp() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen show a Retry dialog on open instead of finishing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity screen = open(Privacy_Policy_Screen.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Retry", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertFalse(screen.isFinishing());

        // The negative button must close the app, seen here as the screen finishing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyPolicyBackTwiceExits() {
        Activity screen = open(Privacy_Policy_Screen.class);
        // The first back press only shows a toast. The second one finishes the screen.
        screen.onBackPressed();
        assertEquals("Please tap again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
