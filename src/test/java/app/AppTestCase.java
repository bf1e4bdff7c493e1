package app;

import android.app.Activity;
import android.content.Intent;

import app.data.AdUtils;
import app.data.AppUtils;
import app.data.ItemCatalog;

import com.altatec.diamondfree.guideunlimiteddiamond.ExtraClass.Appcontroller;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import standin.Phone;
import standin.StandInServer;

/**
 * Base of the app's tests: the stand-in server is up with the server setting pointed at it, and
 * what tests share (the stand-in's state and the static fields of the app's helpers) starts anew.
 * Robolectric gives each test fresh preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StandInServer server;

    @Before
    public void resetShared() throws ReflectiveOperationException {
        server = Phone.server();
        // Clears the server state left over from the previous test.
        server.reset();
        // Static fields live for the whole test run, so each one is reset before every test.
        AdUtils.counter = 0;
        AdUtils.backCounter = 0;
        AdUtils.exitAd = null;
        // interstitialAd is private, so reflection clears it; otherwise an ad loaded in one test
        // would show in the next.
        Field interstitial = AdUtils.class.getDeclaredField("interstitialAd");
        interstitial.setAccessible(true);
        interstitial.set(null, null);
        AdUtils.isBannerEnabled = false;
        AdUtils.nativeAdEnabled = false;
        Appcontroller.isAdShowing = false;
        Appcontroller.exitRequested = false;
        Appcontroller.isAdClicked = false;
        AppUtils.installedAppCount = 0;
        AppUtils.loadingDialog = null;
        AppUtils.progressDialog = null;
        ItemCatalog.progressDialog = null;
    }

    /** Starts the screen as the app does (an explicit intent) and lets it settle. */
    protected static <T extends Activity> Activity open(Class<T> screen) {
        return Phone.settle(Phone.start(new Intent(RuntimeEnvironment.getApplication(), screen)), false);
    }
}
