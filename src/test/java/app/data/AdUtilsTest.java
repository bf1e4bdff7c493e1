/*
 * Drives AdUtils on a bare Activity and counts full-screen ads through the dialogs Robolectric
 * records as shown. That count only grows, so each assertion gives a running total. The base class
 * zeroes the click counters and ad flags before each test, and idle() runs the main-looper work
 * that loading and closing post.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import app.AppTestCase;

import com.altatec.diamondfree.guideunlimiteddiamond.ExtraClass.Appcontroller;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.Phone;

public class AdUtilsTest extends AppTestCase {
    private ActivityController<Activity> controller;
    private Activity activity;
    /**
     * Results each callback receives, in call order: false when a call shows nothing, true once a
     * shown ad is closed.
     */
    private final List<Boolean> closed = new ArrayList<>();

    @Before
    public void openScreen() {
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int adsShown() {
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void fullScreenAdsShowOnTheirNthCallOnlyWhenLoaded() {
        AppPreferences.setAdsClick(2);
        AppPreferences.setBackClick(3);
        AppPreferences.setAdmobInterstitial("interstitial-unit");

        // With an interval of 2 the second call is due, but nothing is loaded yet, so both calls
        // report false at once.
        AdUtils.showInterstitialAd(activity, closed::add);
        AdUtils.showInterstitialAd(activity, closed::add);
        assertEquals(List.of(false, false), closed);

        AdUtils.preloadAds(activity);
        idle();
        // After preloading, the third call is not due and shows nothing; the fourth is due and
        // shows the ad, reporting nothing until it is closed.
        AdUtils.showInterstitialAd(activity, closed::add);
        assertEquals(0, adsShown());
        AdUtils.showInterstitialAd(activity, closed::add);
        assertEquals(1, adsShown());
        assertEquals(List.of(false, false, false), closed);
        assertTrue(Phone.closeAd());
        idle();
        assertEquals(List.of(false, false, false, true), closed);

        closed.clear();
        // Exit ads follow the interval of 3: the first two calls report false and the third shows
        // a second ad, bringing the total to two.
        AdUtils.showExitAd(activity, closed::add);
        AdUtils.showExitAd(activity, closed::add);
        AdUtils.showExitAd(activity, closed::add);
        assertEquals(2, adsShown());
        assertEquals(List.of(false, false), closed);
        assertTrue(Phone.closeAd());
        idle();
        assertEquals(List.of(false, false, true), closed);
    }

    @Test
    public void slotsFollowTheStoredUnitIds() {
        // A non-empty banner id turns the banner slot on; an empty one with a native id turns it
        // off and the native slot on.
        AppPreferences.setAdmboBanner("banner-unit");
        AdUtils.initAdmobAds(activity);
        assertTrue(AdUtils.isBannerEnabled);
        assertFalse(AdUtils.nativeAdEnabled);

        AppPreferences.setAdmboBanner("");
        AppPreferences.setAdmobNative("native-unit");
        AdUtils.initAdmobAds(activity);
        assertFalse(AdUtils.isBannerEnabled);
        assertTrue(AdUtils.nativeAdEnabled);

        LinearLayout frame = new LinearLayout(activity);
        LinearLayout root = new LinearLayout(activity);
        LinearLayout container = new LinearLayout(activity);
        // With the banner id empty the container is hidden and nothing is added to the frame; the
        // same frame is reused once the id is set again.
        AdUtils.loadBannerAd(activity, frame, root, container, 0, false);
        idle();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, frame.getChildCount());

        AppPreferences.setAdmboBanner("banner-unit");
        AdUtils.loadBannerAd(activity, frame, root, container, 0, false);
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(frame.getChildAt(0) instanceof AdView);
    }

    @Test
    public void appOpenAdShowsOnComingBackUnlessJustClickedOrExiting() {
        AppPreferences.setAppOpenId("app-open-unit");
        AdUtils.initOpenAppAds(activity);

        comeBack();
        assertEquals(1, adsShown());
        assertTrue(Appcontroller.isAdShowing);
        assertTrue(Phone.closeAd());
        idle();
        assertFalse(Appcontroller.isAdShowing);

        // The click flag skips only the next return; the one after it shows an ad again.
        Appcontroller.isAdClicked = true;
        comeBack();
        assertEquals(1, adsShown());
        comeBack();
        assertEquals(2, adsShown());
        Phone.closeAd();
        idle();

        // Once exit is requested no app-open ad shows, so the total stays at two.
        Appcontroller.exitRequested = true;
        comeBack();
        assertEquals(2, adsShown());
    }

    /**
     * Pausing and stopping, then restarting and resuming, is how the activity sees the user leave
     * and come back.
     */
    private void comeBack() {
        controller.pause().stop();
        controller.restart().resume();
        idle();
    }
}
