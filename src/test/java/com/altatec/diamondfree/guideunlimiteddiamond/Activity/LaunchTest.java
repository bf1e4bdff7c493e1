/*
 * Runs the app's launch path under Robolectric against the `server` object from AppTestCase and
 * checks what SpalshActivity writes to AppPreferences and which screen it ends on. Each test first
 * bends the server's answer with override or refuse. It then starts the splash, either through the
 * package launch intent or directly, and lets Phone.settle carry it to the screen it rests on. The
 * offline, forced-update and newer-version cases stop on a dialog, and those tests drive the
 * dialog's buttons instead.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.AppTestCase;
import app.data.AppPreferences;

import com.altatec.diamondfree.guideunlimiteddiamond.R;
import com.altatec.diamondfree.guideunlimiteddiamond.VPN.N_Screen;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import standin.Phone;

public class LaunchTest extends AppTestCase {

    /**
     * Builds today's date in the dd/MM/yyyy pattern with the default locale, which is the form the
     * launch is expected to store in VpnTimeDate.
     */
    private static String today() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
    }

    @Test
    public void launchStoresTheConfigAndOpensTheVpnScreen() {
        // Asks the package manager for the launcher intent, so this test enters through whatever
        // activity the manifest marks as launcher rather than a class it names.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Phone.settle lets the started screen run on and returns the activity shown at the end,
        // which is what the class assertion below checks.
        Activity screen = Phone.settle(Phone.start(launch), true);

        assertEquals(N_Screen.class, screen.getClass());
        // A fresh launch must fill the whole config: a device token, the country and unique id the
        // server hands out, the VPN flag, an access token, today's date and a non-zero user id.
        assertFalse(AppPreferences.getDeviceTokenKey().isEmpty());
        assertEquals("Loopback", AppPreferences.getCountryNameVpn());
        assertEquals("UID1", AppPreferences.getUniqueId());
        assertTrue(AppPreferences.getVpnShow());
        assertFalse(AppPreferences.getAccessToken().isEmpty());
        assertEquals(today(), AppPreferences.getVpnTimeDate());
        assertNotEquals(0L, AppPreferences.getAuraUserId());
        // VpnTimeDate was empty before this launch, so the launch also records traffic on the
        // server for the new user. That record is keyed by the user id's decimal string and
        // compared as a Long.
        assertEquals(Long.valueOf(1048576000L), server.traffic(String.valueOf(AppPreferences.getAuraUserId())));
    }

    @Test
    public void sameDayLaunchKeepsTrafficAndWithoutVpnShowOpensNextScreen() {
        // Storing today's date first makes this a same-day launch. The traffic record must then
        // stay null, although a user id is still created.
        AppPreferences.setVpnTimeDate(today());
        // With vpn_show forced to false, the splash skips N_Screen and lands on NextScreen.
        server.override("vpn_show", new JsonPrimitive(false));

        Activity screen = Phone.settle(Phone.start(
                new Intent(RuntimeEnvironment.getApplication(), SpalshActivity.class)), true);

        assertEquals(NextScreen.class, screen.getClass());
        assertNotEquals(0L, AppPreferences.getAuraUserId());
        assertNull(server.traffic(String.valueOf(AppPreferences.getAuraUserId())));
    }

    @Test
    public void configWithoutBackClickLaunchesWithNoExitAds() {
        // A JSON null in package.back_click must not stop the launch: the stored back-click count
        // falls to 0 and the splash still reaches N_Screen.
        server.override("package.back_click", JsonNull.INSTANCE);

        Activity screen = Phone.settle(Phone.start(
                new Intent(RuntimeEnvironment.getApplication(), SpalshActivity.class)), true);

        assertEquals(N_Screen.class, screen.getClass());
        assertEquals(0, AppPreferences.getBackClick());
    }

    @Test
    public void offlineShowsTheInternetDialogWhoseRetryAsksAgainAndOkFinishes() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the splash treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // setup() takes the splash through create, start and resume, which is enough for it to
        // raise the internet dialog without any settling.
        Activity splash = Robolectric.buildActivity(SpalshActivity.class).setup().get();

        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertTrue(Phone.texts(first.getWindow().getDecorView()).contains("Internet is required to use this app"));
        assertEquals("ok", first.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The negative button retries. Once the looper idles, a new dialog instance appears
        // because the check ran again and still found no network, and the splash stays open.
        first.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        assertFalse(splash.isFinishing());
        // The positive "ok" button is the way out, and the splash is finishing once the looper
        // idles.
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void isUpdateShowsTheConfigMessageAndStopsTheLaunch() {
        // An is_update of 1 makes the splash show app_msg in the Ta view and stop there. The user
        // id staying 0 shows that no user was created.
        server.override("package.is_update", new JsonPrimitive(1));
        server.override("package.app_msg", new JsonPrimitive("Please update the app."));

        Activity screen = open(SpalshActivity.class);

        assertEquals(SpalshActivity.class, screen.getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please update the app.", ((TextView) dialog.findViewById(R.id.Ta)).getText().toString());
        assertEquals(0L, AppPreferences.getAuraUserId());
    }

    @Test
    public void newerVersionOffersUpdateOpeningTheUpdateUrlOrLaterGoesOn() {
        // A version_name of 1.10 counts as newer than the app's own version under compareVersions,
        // so a dialog appears; clicking Q1 starts a VIEW intent for the update URL.
        server.override("package.version_name", new JsonPrimitive("1.10"));

        Activity screen = open(SpalshActivity.class);

        assertEquals(SpalshActivity.class, screen.getClass());
        Button update = ShadowDialog.getLatestDialog().findViewById(R.id.Q1);
        assertEquals("Update", update.getText().toString());
        update.performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/update", view.getDataString());

        // Clicking O1 on the same dialog lets the launch continue, and it settles on N_Screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.O1).performClick();
        assertEquals(N_Screen.class, Phone.settle(screen, true).getClass());
    }

    @Test
    public void compareVersionsComparesNumericPartsThenLength() {
        // No setup() call: compareVersions needs only an instance, not a created activity.
        SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class).get();
        // Parts compare as numbers, so 1.10 beats 1.9 because 10 > 9, where a string compare would
        // not. When every shared part is equal, the longer version is greater, so 1.0.1 > 1.0 and
        // two equal versions give 0.
        assertEquals(0, splash.compareVersions("1.0", "1.0"));
        assertEquals(-1, splash.compareVersions("1.0", "1.0.1"));
        assertEquals(1, splash.compareVersions("1.0.1", "1.0"));
        assertEquals(1, splash.compareVersions("1.10", "1.9"));
        assertEquals(-1, splash.compareVersions("1.9", "1.10"));
    }

    @Test
    public void unknownPackageStoresNothingAndGoesOn() {
        // refuse makes the server reject this package, so the unique id and date stay empty and
        // the user id stays 0. The launch still goes on to N_Screen, and the country reads
        // Loopback.
        server.refuse(RuntimeEnvironment.getApplication().getPackageName());

        Activity screen = open(SpalshActivity.class);

        assertEquals(N_Screen.class, screen.getClass());
        assertEquals("Loopback", AppPreferences.getCountryNameVpn());
        assertEquals("", AppPreferences.getUniqueId());
        assertEquals("", AppPreferences.getVpnTimeDate());
        assertEquals(0L, AppPreferences.getAuraUserId());
    }
}
