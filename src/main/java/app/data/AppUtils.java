/*
 * Holds app-wide static helpers and state: a network check that reports through a stored callback,
 * three dialogs kept in static fields so later calls can dismiss them, an installed-app counter
 * and random drawable pickers. Callers invoke start with a ConnectionCallback, which stores it and
 * checks connectivity. When connected, onResult(true) runs at once. Otherwise a non-cancelable
 * error dialog appears. Its positive button reruns the check with the same callback, and its
 * negative button reports false, so the callback hears nothing until the user acts or the network
 * is up.
 */
package app.data;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.model.AppConfig;

import com.altatec.diamondfree.guideunlimiteddiamond.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AppUtils {
    public static Integer installedAppCount = 0;
    /**
     * Static country list, null until some other code assigns it, so readers must check for null
     * first.
     */
    public static List<AppConfig.Country> countries = null;
    /**
     * Returns the number of packages the package manager reports with flags 0; a null or empty
     * list yields 0, and both branches log under the CheckInstallTask tag.
     */
    public static int countInstalledApps(Context context) {
        int count = 0;
        List<ApplicationInfo> pkgAppsList = context.getPackageManager().
                getInstalledApplications(0);
        if (pkgAppsList != null && pkgAppsList.size() != 0) {
            Log.d("CheckInstallTask", "pkgAppsList = " + pkgAppsList.size());
            count = pkgAppsList.size();
        } else {
            Log.d("CheckInstallTask", "pkgAppsList null");
        }
        return count;
    }



    /**
     * Callback shared by checkConnection, retry and both dialog buttons; it is null until start
     * assigns it, so start must run before retry or before any check that finds a network.
     */
    private static ConnectionCallback listener;








    /**
     * A null active network counts as disconnected. On success the callback fires synchronously
     * inside this call; on failure only the dialog is shown, and the result waits for a button
     * tap.
     */
    private static void checkConnection(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        if (isConnected) {
            listener.onResult(true);
        } else {
            try {
                showErrorDialog(context, context.getString(com.anchorfree.R.string.B), context.getString(R.string.w0), "Retry");
            } catch (NumberFormatException e) {
            }
        }
    }

    public interface ConnectionCallback {

        public void onResult(boolean result);
    }

    /**
     * The dialog's No button reads the callback at tap time, so a start call made while the dialog
     * is open decides who receives false.
     */
    public static ConnectionCallback getListener() {
        return listener;
    }

    public static boolean initialized = false;
    /**
     * Reruns the whole check with whichever callback start stored last.
     */
    public static void retry(Context context) {
        checkConnection(context);
    }

    /**
     * show=true dismisses the stored dialog, if any, and builds a new one in its place; show=false
     * dismisses the stored one.
     */
    public static void showProgress(Context context, boolean show) {

        // show() runs before setContentView; a BadTokenException, raised when the context's window
        // is gone, is swallowed and the remaining setup still runs on the unshown dialog.
        if (show) {
            if (progressDialog != null)
                progressDialog.dismiss();
            progressDialog = new ProgressDialog(context);
            try {
                progressDialog.show();
            }catch (WindowManager.BadTokenException e) {

            }
            progressDialog.setCancelable(false);

            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));

            progressDialog.setContentView(R.layout.Z);

        } else if (progressDialog != null)
            progressDialog.dismiss();
    }

    public static ArrayList<Integer> iconIds = new ArrayList<Integer>();
    public static ArrayList<Integer> backgroundIds = new ArrayList<Integer>();
    public static ArrayList<Integer> buttonIds = new ArrayList<Integer>();
    /**
     * Every id sits in the list the same number of times, so nextInt(size) picks each of the five
     * with a one-in-five chance; with size 5, an index of 2 yields H3's neighbour J3, the third id
     * added.
     */
    public static int randomBackgroundId(){
        backgroundIds.add(R.drawable.H3);
        backgroundIds.add(R.drawable.I3);
        backgroundIds.add(R.drawable.J3);
        backgroundIds.add(R.drawable.K3);
        backgroundIds.add(R.drawable.L3);

        Random random=new Random();
        return backgroundIds.get(random.nextInt(backgroundIds.size()));
    }
    /**
     * Same selection scheme as randomBackgroundId, over its own five icon ids.
     */
    public static int randomIconId(){
        iconIds.add(R.drawable.M3);
        iconIds.add(R.drawable.N3);
        iconIds.add(R.drawable.O3);
        iconIds.add(R.drawable.P3);
        iconIds.add(R.drawable.Q3);
           Random random=new Random();
        return iconIds.get(random.nextInt(iconIds.size()));
    }

    /**
     * Same selection scheme again, over the five button drawables.
     */
    public static int randomButtonId(){
        buttonIds.add(R.drawable.S3);
        buttonIds.add(R.drawable.T3);
        buttonIds.add(R.drawable.U3);
        buttonIds.add(R.drawable.V3);
        buttonIds.add(R.drawable.W3);

        Random random=new Random();
        return buttonIds.get(random.nextInt(buttonIds.size()));
    }

    /**
     * Dismisses only a stored dialog that is showing; exceptions are printed, not thrown, so it
     * can be called when no dialog was ever shown.
     */
    public static void dismissLoadingDialog() {
        try {
            if (AppUtils.loadingDialog != null && AppUtils.loadingDialog.isShowing()) {
                AppUtils.loadingDialog.dismiss();
            }
        }  catch (NullPointerException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Single shared reference; each showLoadingDialog call replaces it, so only the latest dialog
     * can be closed through it.
     */
    public static Dialog loadingDialog;
    /**
     * Closes any previous dialog first so two never stack, then builds a transparent dialog around
     * layout f0 that neither back nor outside taps can close; only dismissLoadingDialog or a later
     * call removes it, and failures are printed, not thrown.
     */
    public static void showLoadingDialog(Activity activity) {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            loadingDialog = new Dialog(activity);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater inflater = loadingDialog.getLayoutInflater();
            // With a null parent, the layout_ attributes on the root of f0 are ignored when
            // inflating.
            View view = inflater.inflate(R.layout.f0, null);
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }

        catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Kept apart from loadingDialog; only showProgress creates or dismisses it.
     */
    public static ProgressDialog progressDialog;

    /**
     * The callback is stored before the check because checkConnection may call it immediately.
     */
    public static void start(final Context context, ConnectionCallback connectionCallback, boolean... needsConnection) {


        listener = connectionCallback;
        checkConnection(context);
    }
    /**
     * Built non-cancelable, so the back key cannot close it; the only ways out are its two
     * buttons, leading to another check or onResult(false).
     */
    public static void showErrorDialog(final Context context, String title, String subTitle, String positiveButton){
        new androidx.appcompat.app.AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_alert).setTitle(title)
                .setMessage(subTitle).setCancelable(false)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If still offline, the new check shows a fresh copy of this dialog.
                        retry(context);
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Fails if the callback was never set, which cannot happen through start.
                        getListener().onResult(false);
                    }

                }).show();
    }



}
