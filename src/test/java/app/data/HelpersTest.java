/*
 * Checks the data helpers on Robolectric's application, connectivity manager, package manager and
 * dialogs: stored session values, preference defaults, date comparison, the online check and its
 * dialog, package counting, random drawable ids, the two shared dialogs and row taps. Each test
 * builds what it needs, and the base class clears the helpers' static dialogs and counters first.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestCase;

import com.altatec.diamondfree.guideunlimiteddiamond.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HelpersTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume so dialogs can be shown on it.
     */
    private static Activity screen() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void sessionIsSavedAndClearedWithTypedValues() {
        assertFalse(SessionManager.isLoggedIn(app));
        // Saving user info is what makes isLoggedIn true.
        SessionManager.saveUserInfo(app, "{\"id\":7}");
        // Written as " Sound " and read back as "SOUND" and later "sound", which shows keys are
        // trimmed and compared without case; the int 7 comes back as the long 7.
        SessionManager.putBoolean(app, " Sound ", true);
        SessionManager.putIntAsLong(app, "visits", 7);

        assertTrue(SessionManager.isLoggedIn(app));
        assertTrue(SessionManager.getBoolean2(app, "SOUND", false));
        assertEquals(7L, SessionManager.getLong2(app, "visits", 0));

        // Clearing drops the login and the stored flag alike, so both reads give their defaults.
        SessionManager.clearSession(app);
        assertFalse(SessionManager.isLoggedIn(app));
        assertFalse(SessionManager.getBoolean2(app, "sound", false));
    }

    @Test
    public void preferencesGiveTheDefaultsScreensUse() {
        // A fresh install reads 100, 1 and an empty string for these.
        assertEquals(100, AppPreferences.getMinCoin());
        assertEquals(1, AppPreferences.getHowManyTimeCancel());
        assertEquals("", AppPreferences.getVpnTimeDate());
    }

    @Test
    public void isSameDateComparesDays() {
        // Leading zeros do not matter, so the days are compared as dates, not as strings; text
        // that is not a date gives false rather than an exception.
        assertTrue(ItemCatalog.isSameDate("05/03/2024", "5/3/2024"));
        assertFalse(ItemCatalog.isSameDate("05/03/2024", "06/03/2024"));
        assertFalse(ItemCatalog.isSameDate("05/03/2024", "today"));
    }

    @Test
    public void connectionCheckReportsOnlineAtOnceAndOfflineThroughItsDialog() {
        Activity activity = screen();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Kept so the test can bring the connection back later.
        NetworkInfo online = cm.getActiveNetworkInfo();
        List<Boolean> results = new ArrayList<>();

        // Online, the callback gets true at once and no dialog shows.
        AppUtils.start(activity, results::add);
        assertEquals(List.of(true), results);

        // A null active network counts as offline: the dialog shows and the callback waits.
        shadowOf(cm).setActiveNetworkInfo(null);
        AppUtils.start(activity, results::add);
        AlertDialog offline = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertEquals(List.of(true), results);

        // The network comes back before the positive button is pressed, so its new check finds it
        // online and reports true.
        shadowOf(cm).setActiveNetworkInfo(online);
        offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, true), results);

        shadowOf(cm).setActiveNetworkInfo(null);
        AppUtils.start(activity, results::add);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button gives up and reports false.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, true, false), results);
    }

    @Test
    public void countInstalledAppsFollowsThePackageManager() {
        PackageManager pm = app.getPackageManager();
        // Removing the app's own package leaves the count at zero; one added package then counts
        // as one.
        shadowOf(pm).deletePackage(app.getPackageName());
        assertEquals(0, AppUtils.countInstalledApps(app));

        PackageInfo other = new PackageInfo();
        other.packageName = "app.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = "app.other";
        shadowOf(pm).installPackage(other);
        assertEquals(1, AppUtils.countInstalledApps(app));
    }

    @Test
    public void randomIdsComeFromTheirFive() {
        Set<Integer> backgrounds = Set.of(R.drawable.H3, R.drawable.I3, R.drawable.J3, R.drawable.K3, R.drawable.L3);
        Set<Integer> icons = Set.of(R.drawable.M3, R.drawable.N3, R.drawable.O3, R.drawable.P3, R.drawable.Q3);
        Set<Integer> buttons = Set.of(R.drawable.S3, R.drawable.T3, R.drawable.U3, R.drawable.V3, R.drawable.W3);
        // Twenty draws per helper, each of which must land among its five drawables.
        for (int i = 0; i < 20; i++) {
            assertTrue(backgrounds.contains(AppUtils.randomBackgroundId()));
            assertTrue(icons.contains(AppUtils.randomIconId()));
            assertTrue(buttons.contains(AppUtils.randomButtonId()));
        }
    }

    @Test
    public void loadingAndProgressDialogsStayUntilHiddenAndAreReplacedByTheNext() {
        Activity activity = screen();
        AppUtils.showLoadingDialog(activity);
        Dialog first = AppUtils.loadingDialog;
        // Back does not close the loading dialog.
        first.onBackPressed();
        assertTrue(first.isShowing());

        // A second show closes the first dialog and shows a new one in its place.
        AppUtils.showLoadingDialog(activity);
        assertFalse(first.isShowing());
        assertTrue(AppUtils.loadingDialog.isShowing());

        AppUtils.dismissLoadingDialog();
        assertFalse(AppUtils.loadingDialog.isShowing());

        AppUtils.showProgress(activity, true);
        Dialog progress = AppUtils.progressDialog;
        // The progress dialog is replaced the same way, and hiding it leaves neither the first nor
        // the current one showing.
        AppUtils.showProgress(activity, true);
        AppUtils.showProgress(activity, false);
        assertFalse(progress.isShowing());
        assertFalse(AppUtils.progressDialog.isShowing());
    }

    @Test
    public void tapOnARowGivesItsPosition() {
        Activity activity = screen();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(400, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // Five rows of 100 px fill the 500 px list, measured and laid out by hand so the listener
        // can find the row under a point.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 500);
        List<Integer> taps = new ArrayList<>();
        list.addOnItemTouchListener(new RecyclerTouchListener(activity, list, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                taps.add(position);
            }

            @Override
            public void onItemLongPress(View view, int position) {
            }
        }));

        long t = SystemClock.uptimeMillis();
        // y = 250 falls in the third row (200 to 300), position 2; the up comes 50 ms after the
        // down at the same point, so it reads as a tap, not a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 250, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 250, 0));
        assertEquals(List.of(2), taps);
    }
}
