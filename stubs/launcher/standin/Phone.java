/*
 * Stand-in for the phone around the app (the host's part, not the app's): it starts the stand-in
 * server and points the app's server setting at it, follows the activities the app starts as the
 * system would, closes full-screen ad placeholders as a user would, and runs the main looper (with
 * real time for the network) until the screens stop changing. Used by the start (AppLauncher) and
 * the tests.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public final class Phone {
    private static StandInServer server;

    private Phone() {
    }

    /** The one stand-in server of this run, with "api.server" pointed at it. */
    public static StandInServer server() {
        if (server == null) {
            server = StandInServer.start();
        }
        System.setProperty("api.server", server.url());
        return server;
    }

    /** Starts the activity an explicit intent names, as the system does. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the app from the given screen until nothing changes for a while: idles the main looper
     * in steps of 100 ms, lets the network answer, opens each activity that is started, closes ad
     * placeholders when closeAds is set. Returns the screen shown at the end.
     */
    public static Activity settle(Activity activity, boolean closeAds) {
        int quiet = 0;
        for (int round = 0; round < 600 && quiet < 25; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
            quiet++;
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only intents that name a component are followed. Unlike Android, which resolves
            // implicit intents through the package manager, implicit starts are skipped here and
            // also never reach start().
            if (next != null && next.getComponent() != null) {
                activity = start(next);
                quiet = 0;
            }
            if (closeAds && closeAd()) {
                quiet = 0;
            }
        }
        return activity;
    }

    /** Closes the open full-screen ad placeholder, if one shows; true when one was closed. */
    public static boolean closeAd() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View close = find(dialog.getWindow().getDecorView(), "Close");
                if (close != null) {
                    close.performClick();
                    return true;
                }
            }
        }
        return false;
    }

    /** The first shown view whose text is the given text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    private static void sleep() {
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
