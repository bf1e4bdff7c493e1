/*
 * Tests the spin wheel's allowance and the rewarded ad that restores it. Each spin must pay one of
 * the wheel_wins values into the balance and count one used spin. Once the allowance is used up,
 * the wheel shows Out Of Spin, and that dialog's s8 view plays an ad that resets the used count
 * after closeAd. openWheel seeds one spin and 100 diamonds, tapWheel clicks R5 and waits, and
 * spinOutAndWatch chains a win, the out-of-spin dialog and the watch tap.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity.Spin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import app.AppTestCase;
import app.data.AppPreferences;

import com.altatec.diamondfree.guideunlimiteddiamond.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import standin.Phone;

public class SpinTest extends AppTestCase {

    private static Activity openWheel(String adType, String rewardId) {
        AppPreferences.setTotalSpin(1);
        AppPreferences.setUsedSpin(0);
        AppPreferences.setDiamond(100);
        AppPreferences.setAdType(adType);
        AppPreferences.setAdmobRewardId(rewardId);
        return open(SpinWinActivity.class);
    }

    private static void tapWheel(Activity screen) {
        screen.findViewById(R.id.R5).performClick();
        // Advances the main looper 6 seconds so the spin finishes and its result dialog is
        // showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.Ma)).getText().toString();
    }

    /**
     * Spins to the end of the allowance (the win must be one of the wheel's and what the dialog
     * names), then taps the wheel and the out-of-spin dialog's watch button; gives the win.
     */
    private static int spinOutAndWatch(Activity screen) {
        tapWheel(screen);
        String text = dialogText();
        assertTrue(text, text.matches("You Win \\d+ Diamonds"));
        // Strips every non-digit, so "You Win 25 Diamonds" gives 25.
        int win = Integer.parseInt(text.replaceAll("\\D", ""));
        assertTrue(Arrays.stream(screen.getResources().getIntArray(R.array.wheel_wins)).anyMatch(w -> w == win));
        assertEquals(100 + win, AppPreferences.getDiamond());
        assertEquals(1, (int) AppPreferences.getUsedSpin());
        ShadowDialog.getLatestDialog().findViewById(R.id.p8).performClick();

        tapWheel(screen);
        // The second tap finds 1 of 1 spins used, so the balance does not change.
        assertEquals(100 + win, AppPreferences.getDiamond());
        assertEquals("Out Of Spin", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.s8).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return win;
    }

    @Test
    public void spinWinsUntilOutOfSpinThenTheRewardedAdGivesTheSpinsBack() {
        Activity screen = openWheel("admob", "reward-unit");
        // With ad type admob and a reward unit set, the rewarded ad is already loaded when the
        // wheel opens.
        assertNotNull(((SpinWinActivity) screen).rewardedAd);

        int win = spinOutAndWatch(screen);
        assertTrue(Phone.closeAd());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, (int) AppPreferences.getUsedSpin());

        tapWheel(screen);
        // The restored spin pays again, so the balance is 100 plus both wins.
        assertEquals(100 + win + Integer.parseInt(dialogText().replaceAll("\\D", "")), AppPreferences.getDiamond());
        assertEquals(1, (int) AppPreferences.getUsedSpin());
    }

    @Test
    public void wheelReopenedAtTheTotalRunsOutAfterItsNextSpin() {
        // Opening with used equal to total still allows one spin, which pays. Only after it, with
        // used at 2, does the wheel report Out Of Spin.
        AppPreferences.setTotalSpin(1);
        AppPreferences.setUsedSpin(1);
        Activity screen = open(SpinWinActivity.class);
        tapWheel(screen);
        assertTrue(dialogText().startsWith("You Win"));
        ShadowDialog.getLatestDialog().findViewById(R.id.p8).performClick();

        tapWheel(screen);
        assertEquals("Out Of Spin", dialogText());
        assertEquals(2, (int) AppPreferences.getUsedSpin());
    }

    @Test
    public void unityFallbackGivesTheSpinsBackAndRedeemToastsTheMinimum() {
        // The redeem minimum is MinCoin times HowManyTimeCancel: 30 × 4 = 120.
        AppPreferences.setMinCoin(30);
        AppPreferences.setHowManyTimeCancel(4);
        // Ad type unity with an empty AdMob reward id takes the other ad route, which still resets
        // the used spins once closed.
        Activity screen = openWheel("unity", "");
        screen.findViewById(R.id.s5).performClick();
        assertEquals("For Redeem \nMinimum Diamond Required:-120", ShadowToast.getTextOfLatestToast());

        spinOutAndWatch(screen);
        assertTrue(Phone.closeAd());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, (int) AppPreferences.getUsedSpin());
    }
}
