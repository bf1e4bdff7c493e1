/*
 * Covers the scratch-card list, the scratch dialog and the ad task a card can open, rendered under
 * Robolectric's native graphics mode. launch runs the real app start first, so the stored unique
 * id matches the cards the server holds, and cardsOnServer asks the same ApiService which cards
 * remain. A scratched card either goes through an in-app interstitial flow (a notes dialog, an ad
 * click, an 11-second stay, then close) or starts Get_Scratch_AdsclickActivity. That task's claim
 * depends on time spent away or on a newly installed package. A card the server already regards as
 * claimed gives the retry toast and no diamonds.
 */
package com.altatec.diamondfree.guideunlimiteddiamond.Activity.Scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestCase;
import app.api.ApiClient;
import app.api.ApiService;
import app.data.AdUtils;
import app.data.AppPreferences;
import app.data.AppUtils;
import com.guide.diamond.core.model.ScratchResponse;

import com.altatec.diamondfree.guideunlimiteddiamond.ExtraClass.ScratchImageView;
import com.altatec.diamondfree.guideunlimiteddiamond.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.Phone;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchTest extends AppTestCase {

    /** Runs the app's launch, which stores the config and the unique id the stand-in issues. */
    private static void launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Phone.settle(Phone.start(launch), true);
        // Records the installed-app count after launch as the baseline against which a later
        // install is noticed.
        AppUtils.installedAppCount = AppUtils.countInstalledApps(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static List<String> cardsOnServer() throws IOException {
        List<String> ids = new ArrayList<>();
        // A synchronous execute() against the same API the app uses. If the call returns no body,
        // getItems throws here and fails the test.
        for (ScratchResponse.ScratchItem item : ApiClient.getClient().create(ApiService.class)
                .fetchScratchCards(AppPreferences.getUniqueId()).execute().body().getItems()) {
            ids.add(item.getScratchId());
        }
        return ids;
    }

    /** Taps the card, scratches its whole cover in the dialog and lets the app go on. */
    private static Activity scratch(ScratchActivity screen, int card) {
        RecyclerView grid = screen.findViewById(R.id.recycler_scratch);
        // getChildAt indexes the attached child views, not adapter positions; the two coincide
        // here because every card is laid out.
        View child = grid.getChildAt(card);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the centre of the card, 50 ms apart, form a tap on that card inside
        // the grid.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((ScratchImageView) dialog.findViewById(R.id.scratch_view)).clearScratchArea();
        Activity shown = Phone.settle(screen, false);
        assertFalse(dialog.isShowing());
        return shown;
    }

    /** Scratches an interstitial card, reads its notes, clicks its ad, stays past the timer, closes it. */
    private static void watchCardAd(ScratchActivity screen, int card, String notes) {
        // The steps must run in this order: scratch, check the notes, press watch, click the view
        // tagged "ad", then let 11 seconds pass, one more than the 10 the notes ask for, and only
        // then click "close".
        scratch(screen, card);
        Dialog notesDialog = ShadowDialog.getLatestDialog();
        assertEquals(notes, text(notesDialog, R.id.txt_notes));
        notesDialog.findViewById(R.id.btn_watch_ad).performClick();
        Phone.settle(screen, false);
        View ad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ad.findViewWithTag("ad").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        ad.findViewWithTag("close").performClick();
        Phone.settle(screen, false);
    }

    /**
     * Builds the ad task directly with the extras a native card sends. It then clicks the first
     * child of ad_container and settles, leaving the task in the clicked state the claim checks
     * expect.
     */
    private static ActivityController<Get_Scratch_AdsclickActivity> clickedTask(String scratchId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Get_Scratch_AdsclickActivity.class)
                .putExtra("advertise", "native").putExtra("ads_show_type", "click")
                .putExtra("ads_notes", "Click the native ad").putExtra("scratch_id", scratchId)
                .putExtra("diamond_size", 50);
        ActivityController<Get_Scratch_AdsclickActivity> task =
                Robolectric.buildActivity(Get_Scratch_AdsclickActivity.class, intent).setup();
        idle();
        ((ViewGroup) task.get().findViewById(R.id.ad_container)).getChildAt(0).performClick();
        Phone.settle(task.get(), false);
        return task;
    }

    @Test
    public void interstitialCardIsClaimedAfterAdClickAndTimerUnlessTheServerRefuses() throws IOException {
        launch();
        ScratchActivity screen = (ScratchActivity) open(ScratchActivity.class);
        // The server holds 4 cards for this unique id.
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.recycler_scratch)).getAdapter().getItemCount());

        // Card 0 is SC1. Its claim adds 10 diamonds, shows the win dialog, drops the card from the
        // adapter's list (4 to 3) and removes it from the server.
        watchCardAd(screen, 0, "Watch the ad, click it and stay 10 seconds to win.");
        assertEquals(10, AppPreferences.getDiamond());
        assertEquals("You Win 10 Free Diamonds", text(ShadowDialog.getLatestDialog(), R.id.txt_win));
        assertEquals(3, screen.scratchItems.size());
        assertFalse(cardsOnServer().contains("SC1"));

        // After SC1 left, the list is SC2, SC3, SC4, so index 2 is SC4. Claiming SC4 first through
        // the API makes the in-app claim fail, leaving the balance at 10 with the retry toast.
        ApiClient.getClient().create(ApiService.class).claimReward(AppPreferences.getUniqueId(), 2, "SC4").execute();
        watchCardAd(screen, 2, "Watch the ad to win.");
        assertEquals(10, AppPreferences.getDiamond());
        assertEquals("Try Again After SomeTime.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeCardOpensTheAdTaskAndIndiaGetsNoCards() {
        launch();
        // In a fresh list, card 2 is SC3, a native card, so scratching it starts the ad task
        // carrying its id and a diamond size of 50.
        Activity task = scratch((ScratchActivity) open(ScratchActivity.class), 2);

        assertEquals(Get_Scratch_AdsclickActivity.class, task.getClass());
        Intent extras = task.getIntent();
        assertEquals("native", extras.getStringExtra("advertise"));
        assertEquals("SC3", extras.getStringExtra("scratch_id"));
        assertEquals(50, extras.getIntExtra("diamond_size", 0));
        assertEquals("Click the native ad and stay 10 seconds to win.",
                ((TextView) task.findViewById(R.id.body)).getText().toString());

        // With IsFromIndia set, the list shows the empty text instead of cards.
        AppPreferences.setIsFromIndia(true);
        Activity india = open(ScratchActivity.class);
        assertEquals(View.VISIBLE, india.findViewById(R.id.txt_empty).getVisibility());
    }

    @Test
    public void emptyListRedeemToastAndBackThroughTheExitAd() {
        // The redeem minimum is MinCoin times HowManyTimeCancel: 500 × 2 = 1000.
        AppPreferences.setMinCoin(500);
        AppPreferences.setHowManyTimeCancel(2);
        // A BackClick of 1 plus an interstitial unit make back pass through the exit ad: the
        // screen finishes only after closeAd.
        AppPreferences.setBackClick(1);
        AppPreferences.setAdmobInterstitial("exit-ad");
        Activity screen = open(ScratchActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_empty).getVisibility());

        screen.findViewById(R.id.layout_redeem).performClick();
        assertEquals("For Redeem \nMinimum Diamond Required:-1000", ShadowToast.getTextOfLatestToast());

        AdUtils.preloadAds(screen);
        idle();
        screen.findViewById(R.id.btn_back).performClick();
        idle();
        assertFalse(screen.isFinishing());
        assertTrue(Phone.closeAd());
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void adTaskClaimsAfterTheTimerOnce() throws IOException {
        launch();
        ActivityController<Get_Scratch_AdsclickActivity> task = clickedTask("SC3");
        assertEquals(0, AppPreferences.getDiamond());

        // Pausing, letting 10 seconds pass and resuming completes the task. The claim then credits
        // the card's 50 diamonds, shows them in the win dialog and removes SC3 from the server.
        task.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        task.resume();
        Phone.settle(task.get(), false);

        assertEquals(50, AppPreferences.getDiamond());
        assertEquals("You Win 50 Free Diamonds", text(ShadowDialog.getLatestDialog(), R.id.diamond_count));
        assertFalse(cardsOnServer().contains("SC3"));

        // A second task for the same SC3 cannot claim again: the balance stays 50 and the retry
        // toast shows.
        task = clickedTask("SC3");
        task.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        task.resume();
        Phone.settle(task.get(), false);
        assertEquals(50, AppPreferences.getDiamond());
        assertEquals("Try Again After SomeTime.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void earlyReturnCountsOnlyWithANewInstall() {
        launch();
        ActivityController<Get_Scratch_AdsclickActivity> task = clickedTask("SC3");
        // Coming back at once, with no time passed and no new package, fails the task: a toast,
        // the task finishes, and no diamonds are added.
        task.pause().resume();
        assertEquals("Sorry! Task is not completed.", ShadowToast.getTextOfLatestToast());
        assertTrue(task.get().isFinishing());
        assertEquals(0, AppPreferences.getDiamond());

        task = clickedTask("SC3");
        // Installing a package before returning raises the installed-app count above the baseline
        // launch() stored, which completes the task without the wait.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        task.pause().resume();
        Phone.settle(task.get(), false);
        assertEquals(50, AppPreferences.getDiamond());
    }
}
