/*
 * Checks the home and guide screens: each tile starts its screen only after a full-screen ad
 * closes, back finishes the screen the same way, and the home tiles show according to stored
 * flags. screenWithAds sets ad preferences and preloads an ad, and afterAd asserts that nothing
 * starts before Phone.closeAd and returns what starts after it. The home helper sets the five
 * flags the tiles read and builds the screen without ads.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity.SubActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import app.AppTestCase;
import app.data.AdUtils;
import app.data.AppPreferences;

import com.altatec.diamondfree.guideunlimiteddiamond.Activity.Character.CharacterListActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.FreeDiamond.FreeDiamondActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.Scratch.ScratchActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.Spin.SpinWinActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.TipTricks.TipTricksActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.Vehicle.VehicleActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.Activity.Weapon.WeaponsActivity;
import com.altatec.diamondfree.guideunlimiteddiamond.R;
import com.altatec.diamondfree.guideunlimiteddiamond.VPN.N_Screen;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.Phone;

public class HomeTest extends AppTestCase {

    /**
     * An interstitial unit with AdsClick and BackClick at 1 makes every tap and back wait on an
     * ad. preloadAds plus an idle has the ad loaded before the first tap.
     */
    private static <T extends Activity> T screenWithAds(Class<T> type) {
        AppPreferences.setAdmobInterstitial("interstitial-unit");
        AppPreferences.setAdsClick(1);
        AppPreferences.setBackClick(1);
        T screen = Robolectric.buildActivity(type).setup().get();
        AdUtils.preloadAds(screen);
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    /** Taps the view; nothing starts until the full-screen ad is closed. Returns what started then. */
    private static Class<?> afterAd(Activity screen, Runnable tap) {
        tap.run();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(Phone.closeAd());
        shadowOf(getMainLooper()).idle();
        // Returns null when the action finished the screen instead of starting another one, as
        // back does.
        if (screen.isFinishing()) {
            return null;
        }
        // getNextStartedActivity consumes the intent it returns, so each call sees only what the
        // latest tap started.
        return classOf(shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeTilesOpenTheirScreensAfterTheAdAndBackFinishes() {
        // The scratch and spin tiles show only when their availability strings are exactly "true".
        AppPreferences.setScratchAvailability("true");
        AppPreferences.setSpinAvailability("true");
        MainAllListActivity home = screenWithAds(MainAllListActivity.class);

        assertEquals(GuideListActivity.class, afterAd(home, home.findViewById(R.id.J4)::performClick));
        assertEquals(ScratchActivity.class, afterAd(home, home.findViewById(R.id.P4)::performClick));
        assertEquals(SpinWinActivity.class, afterAd(home, home.findViewById(R.id.R4)::performClick));
        assertEquals(N_Screen.class, afterAd(home, home.findViewById(R.id.V4)::performClick));
        assertNull(afterAd(home, home::onBackPressed));
        assertTrue(home.isFinishing());
    }

    @Test
    public void guideTilesOpenTheirListsAfterTheAdAndBackFinishes() {
        GuideListActivity guide = screenWithAds(GuideListActivity.class);

        assertEquals(CharacterListActivity.class, afterAd(guide, guide.findViewById(R.id.E4)::performClick));
        assertEquals(VehicleActivity.class, afterAd(guide, guide.findViewById(R.id.U4)::performClick));
        assertEquals(WeaponsActivity.class, afterAd(guide, guide.findViewById(R.id.W4)::performClick));
        assertEquals(TipTricksActivity.class, afterAd(guide, guide.findViewById(R.id.T4)::performClick));
        assertEquals(FreeDiamondActivity.class, afterAd(guide, guide.findViewById(R.id.H4)::performClick));
        // i8 on the guide screen behaves like back: once the ad closes, the screen finishes.
        assertNull(afterAd(guide, guide.findViewById(R.id.i8)::performClick));
        assertTrue(guide.isFinishing());
    }

    private static MainAllListActivity home(String scratch, boolean india, String spin, boolean vpn, boolean header) {
        AppPreferences.setScratchAvailability(scratch);
        AppPreferences.setIsFromIndia(india);
        AppPreferences.setSpinAvailability(spin);
        AppPreferences.setVpnShow(vpn);
        AppPreferences.setQurekaHeaderShow(header);
        return Robolectric.buildActivity(MainAllListActivity.class).setup().get();
    }

    @Test
    public void homeTilesShowByTheStoredFlags() {
        MainAllListActivity home = home("true", false, "true", true, false);
        assertEquals(View.VISIBLE, home.scratch.getVisibility());
        assertEquals(View.VISIBLE, home.spin.getVisibility());
        assertEquals(View.VISIBLE, home.vpn.getVisibility());
        assertEquals(View.GONE, home.qurekaTop.getVisibility());

        // IsFromIndia hides scratch even with "true". "True" hides spin, so only the lowercase
        // form shows a tile, and a false VpnShow hides the VPN tile.
        home = home("true", true, "True", false, false);
        assertEquals(View.GONE, home.scratch.getVisibility());
        assertEquals(View.GONE, home.spin.getVisibility());
        assertEquals(View.GONE, home.vpn.getVisibility());
        assertEquals(View.GONE, home.qurekaTop.getVisibility());

        // "TRUE" hides scratch as well. With QurekaHeaderShow on, both the top and bottom views
        // show.
        home = home("TRUE", false, "", true, true);
        assertEquals(View.GONE, home.scratch.getVisibility());
        assertEquals(View.VISIBLE, home.vpn.getVisibility());
        assertEquals(View.VISIBLE, home.qurekaTop.getVisibility());
        assertEquals(View.VISIBLE, home.qurekaBottom.getVisibility());
    }
}
