/*
 * Exercises NextScreen's withdrawal dialog, its menu and back handling, and the completion screen
 * a good withdrawal leads to. Each test seeds AppPreferences with a balance, the cancel multiplier
 * and ad settings, then builds the screen with Robolectric. The submit helper types an id and an
 * amount into the dialog, clicks U1, idles the looper and returns the latest toast. Where an ad
 * stands between a step and the next screen, the tests assert that nothing has started until
 * Phone.closeAd closes it.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import app.AppTestCase;
import app.data.AdUtils;
import app.data.AppPreferences;
import app.data.ItemCatalog;

import com.altatec.diamondfree.guideunlimiteddiamond.ExtraClass.Appcontroller;
import com.altatec.diamondfree.guideunlimiteddiamond.R;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.Phone;

public class NextScreenTest extends AppTestCase {

    /**
     * setup() brings NextScreen to resumed, which is when it shows the coin dialog if the balance
     * allows one.
     */
    private static NextScreen screen() {
        return Robolectric.buildActivity(NextScreen.class).setup().get();
    }

    /** The coin dialog when it shows, else null. */
    private static Dialog coinDialog() {
        // The U1 lookup tells the coin dialog apart from other dialogs that may be the latest one,
        // such as the exit dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.U1) != null ? dialog : null;
    }

    private static String submit(Dialog dialog, String id, String amount) {
        ((EditText) dialog.findViewById(R.id.z3)).setText(id);
        ((EditText) dialog.findViewById(R.id.y3)).setText(amount);
        dialog.findViewById(R.id.U1).performClick();
        // Idling flushes posted work so the validation's toast exists before it is read.
        // getTextOfLatestToast returns the newest toast so far, which can be one from an earlier
        // step.
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void goodWithdrawalDeductsResetsAndOpensTheCompletedScreenAfterTheAd() {
        // 500 diamonds with a multiplier of 2 lets the dialog show. The interstitial unit and an
        // AdsClick of 1 make preloadAds load an ad that the withdrawal must pass through.
        AppPreferences.setDiamond(500);
        AppPreferences.setHowManyTimeCancel(2);
        AppPreferences.setAdmobInterstitial("interstitial-unit");
        AppPreferences.setAdsClick(1);
        NextScreen next = screen();
        AdUtils.preloadAds(next);
        shadowOf(getMainLooper()).idle();

        Dialog coin = coinDialog();
        assertNotNull(coin);
        // Withdrawing 150 leaves 500 - 150 = 350 and lowers the multiplier from 2 to 1. A progress
        // dialog replaces the coin dialog.
        submit(coin, "123456789", "150");
        assertEquals(350, AppPreferences.getDiamond());
        assertEquals(1, AppPreferences.getHowManyTimeCancel());
        assertFalse(coin.isShowing());
        assertTrue(ItemCatalog.progressDialog.isShowing());

        // The progress dialog lasts 2000 ms and is then replaced by the ad. Nothing starts until
        // closeAd dismisses the ad; only then does WithDrawCompletedActivity start.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(ItemCatalog.progressDialog.isShowing());
        assertNull(shadowOf(next).getNextStartedActivity());
        assertTrue(Phone.closeAd());
        shadowOf(getMainLooper()).idle();
        assertEquals(WithDrawCompletedActivity.class.getName(),
                shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void submitChecksIdThenAmountThenMinimumThenBalance() {
        // With 300 diamonds the checks run in order. A 9-digit id is the only id accepted here, so
        // 8 and 10 digits fail. An empty amount fails next, then 99 falls under the minimum, then
        // 301 exceeds the balance. None of these deducts anything or closes the dialog.
        AppPreferences.setDiamond(300);
        screen();
        Dialog coin = coinDialog();

        assertEquals("Enter Valid FreeFire Id", submit(coin, "12345678", ""));
        assertEquals("Enter Valid FreeFire Id", submit(coin, "1234567890", "150"));
        assertEquals("Enter Your Diamond", submit(coin, "123456789", ""));
        assertEquals("You don't have minimum diamonds. Please Earn More Diamonds", submit(coin, "123456789", "99"));
        assertEquals("You have Not Sufficient Diamond", submit(coin, "123456789", "301"));
        assertEquals(300, AppPreferences.getDiamond());
        assertTrue(coin.isShowing());

        // With MinCoin at 300, an amount equal to the whole balance passes. It empties the balance
        // and closes the dialog.
        AppPreferences.setMinCoin(300);
        submit(coin, "123456789", "300");
        assertEquals(0, AppPreferences.getDiamond());
        assertFalse(coin.isShowing());
    }

    @Test
    public void coinDialogNeedsMinTimesMultiplierAndDoubleDoublesIt() {
        // Each O1 click doubles HowManyTimeCancel, to 2 and then 4, and closes the dialog. At 4
        // the 200 diamonds fall below MinCoin times the multiplier, so the third screen shows no
        // dialog.
        AppPreferences.setDiamond(200);
        screen();
        coinDialog().findViewById(R.id.O1).performClick();
        assertEquals(2, AppPreferences.getHowManyTimeCancel());
        assertNull(coinDialog());

        screen();
        coinDialog().findViewById(R.id.O1).performClick();
        assertEquals(4, AppPreferences.getHowManyTimeCancel());

        screen();
        assertNull(coinDialog());
    }

    @Test
    public void menuOpensTheHub() {
        NextScreen next = screen();
        next.findViewById(R.id.M4).performClick();
        assertEquals(StartActivity.class.getName(),
                shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Presses back once and asserts that a dialog is up and the screen has not finished; only
     * valid when an exit ad or QurekaShow is set.
     */
    private static Dialog exitDialog(NextScreen next) {
        next.onBackPressed();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(next.isFinishing());
        return dialog;
    }

    @Test
    public void backShowsTheExitDialogWithAnExitAdOrQurekaElseNeedsTwoTaps() {
        NextScreen next = screen();
        // With neither an exit ad nor QurekaShow, back needs two presses: the first only shows a
        // toast and the second finishes the screen.
        next.onBackPressed();
        assertEquals("Please tap again!", ShadowToast.getTextOfLatestToast());
        assertFalse(next.isFinishing());
        next.onBackPressed();
        assertTrue(next.isFinishing());

        AppPreferences.setQurekaShow(true);
        assertNotNull(exitDialog(screen()).findViewById(R.id.ab));

        AppPreferences.setQurekaShow(false);
        // A NativeAd placed in AdUtils.exitAd is shown in the exit dialog. Clicking its ab view
        // sets Appcontroller.exitRequested and finishes the screen.
        AdUtils.exitAd = new NativeAd(() -> { });
        next = screen();
        exitDialog(next).findViewById(R.id.ab).performClick();
        assertTrue(Appcontroller.exitRequested);
        assertTrue(next.isFinishing());
    }

    @Test
    public void completedScreenButtonAndBackFinish() {
        // P1 and back each finish the completion screen. Each case builds a fresh activity because
        // the first one is already finishing.
        Activity screen = Robolectric.buildActivity(WithDrawCompletedActivity.class).setup().get();
        screen.findViewById(R.id.P1).performClick();
        assertTrue(screen.isFinishing());

        screen = Robolectric.buildActivity(WithDrawCompletedActivity.class).setup().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
