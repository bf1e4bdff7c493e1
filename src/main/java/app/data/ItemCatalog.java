/*
 * Supplies static helpers shared across screens: a day/month/year date-equality check, one
 * app-wide progress dialog toggled on and off, a launcher that opens a stored link as a Custom
 * Tab, and builders for five fixed catalogs of ListItem rows. Each catalog builder first clears
 * ItemCache.entries, then returns a new ArrayList. Its items carry an index starting at 1, an
 * optional label and a drawable resource ID stored through setCount, with null elements placed
 * between some items. Callers must expect nulls in every returned list and an emptied cache after
 * any builder call.
 */
package app.data;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import app.model.ListItem;

import com.altatec.diamondfree.guideunlimiteddiamond.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ItemCatalog {


    /**
     * Returns true only when both strings parse as dd/MM/yyyy and give the same instant, because
     * the three nested compareTo checks together reduce to equality. If either string fails to
     * parse, the ParseException is printed and false is returned. The formatter is lenient and
     * parse(String) ignores trailing text, so an out-of-range day rolls into the next month, and a
     * value followed by time text still matches its date-only form.
     */
    public static boolean isSameDate(String firstTimeDate, String secondTimeDate) {
        // The formatter is created on each call because SimpleDateFormat keeps mutable parse
        // state, so calls from different threads stay independent.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        boolean isSameDate = false;
        try {
            Date f_date = sdf.parse(firstTimeDate);
            Date s_date = sdf.parse(secondTimeDate);
            if (f_date.compareTo(s_date) <= 0) {
                if (f_date.compareTo(s_date) >= 0) {
                    if (f_date.compareTo(s_date) == 0) {
                        isSameDate = true;
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isSameDate;
    }

    public static long lastOpenTime = 0;
    /**
     * One dialog is shared by the whole app. Each show dismisses the earlier dialog and replaces
     * this reference.
     */
    public static ProgressDialog progressDialog;

    /**
     * With show true, it replaces the shared dialog with a new one bound to context. With show
     * false, it dismisses the current dialog but keeps the reference, so a later hide just
     * dismisses that same dialog again.
     */
    public static void showProgress(Context context, boolean show) {
        if (show) {
            // Dismissing the earlier dialog first keeps it from staying on screen after this field
            // stops pointing to it.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(context);
            // show() throws BadTokenException when context has no valid window, for example an
            // activity that is finishing. The exception is swallowed so the caller keeps running,
            // and the steps below still run on the dialog that was not shown.
            try {
                progressDialog.show();
            } catch (WindowManager.BadTokenException e) {
            }
            // The dialog is not cancelable, so back presses and outside taps cannot close it. Only
            // showProgress(context, false) or a later show removes it.
            progressDialog.setCancelable(false);
            // The transparent window background removes the default dialog box, so only the J1
            // layout's own drawing appears.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.J1);
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }


    /**
     * Opens AppPreferences.getLink() in Chrome as a Custom Tab. Any failure, including Chrome not being
     * installed, is caught and printed, and nothing opens.
     */
    public static void openCustomTab(Activity activity) {
        try {
            // Custom Tabs intent built by hand, aimed at Chrome
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            // A SESSION extra, even one holding a null binder, marks this VIEW intent as a Custom
            // Tab request; here no session is attached.
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                    activity.getResources().getColor(R.color.M0));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            // Restricting the intent to this package means no other browser is chosen. If the
            // package is absent, startActivity throws ActivityNotFoundException, which the catch
            // below prints.
            intent.setPackage("com.android.chrome");
            intent.setData(Uri.parse(AppPreferences.getLink()));
            activity.startActivity(intent, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns its argument unchanged. getCharacterList passes each drawable ID through it, so the
     * stored value matches the direct setCount calls in the other builders.
     */
    public static int resId(int id) {
        return id;
    }


    public static List<ListItem> getCharacterList() {
        // Every builder clears the shared ItemCache.entries first, so calling any of them discards
        // whatever an earlier call or screen left there.
        ItemCache.entries.clear();
        List<ListItem> items = new ArrayList<>();
        ListItem item;

        item = new ListItem();
        item.setIndex(1);
        item.setLabel("andrew");
        item.setCount(resId(R.drawable.G0));
        items.add(item);

        item = new ListItem();
        item.setIndex(2);
        item.setLabel("antonio");
        item.setCount(resId(R.drawable.H0));
        items.add(item);


        item = new ListItem();
        item.setIndex(3);
        item.setLabel("carroline");
        item.setCount(resId(R.drawable.g1));
        items.add(item);
        // A null follows every third character, giving 15 items plus 5 nulls, or 20 elements in
        // all. Code reading this list by position must handle those nulls.
        items.add(null);


        item = new ListItem();
        item.setIndex(4);
        item.setLabel("ford");
        item.setCount(resId(R.drawable.M1));
        items.add(item);


        item = new ListItem();
        item.setIndex(5);
        item.setLabel("hayato");
        item.setCount(resId(R.drawable.R1));
        items.add(item);

        item = new ListItem();
        item.setIndex(6);
        item.setLabel("kelly");
        item.setCount(resId(R.drawable.G2));
        items.add(item);
        items.add(null);

        item = new ListItem();
        item.setIndex(7);
        item.setLabel("kla");
        item.setCount(resId(R.drawable.H2));
        items.add(item);


        item = new ListItem();
        item.setIndex(8);
        item.setLabel("maxima");
        item.setCount(resId(R.drawable.V2));
        items.add(item);

        item = new ListItem();
        item.setIndex(9);
        item.setLabel("miguel");
        item.setCount(resId(R.drawable.X2));
        items.add(item);
        items.add(null);


        item = new ListItem();
        item.setIndex(10);
        item.setLabel("misha");
        item.setCount(resId(R.drawable.Z2));
        items.add(item);


        item = new ListItem();
        item.setIndex(11);
        item.setLabel("moco");
        item.setCount(resId(R.drawable.a3));
        items.add(item);

        item = new ListItem();
        item.setIndex(12);
        item.setLabel("nikita");
        item.setCount(resId(R.drawable.p3));
        items.add(item);
        items.add(null);


        item = new ListItem();
        item.setIndex(13);
        item.setLabel("paloma");
        item.setCount(resId(R.drawable.D3));
        items.add(item);


        item = new ListItem();
        item.setIndex(14);
        item.setLabel("olivia");
        item.setCount(resId(R.drawable.C3));
        items.add(item);


        item = new ListItem();
        item.setIndex(15);
        item.setLabel("wukong");
        item.setCount(resId(R.drawable.m4));
        items.add(item);
        // The list ends with a null, so its last element is never an item.
        items.add(null);


        return items;
    }

    public static List<ListItem> getPromoList() {
        // The list holds 3 items plus 1 null after the second item, so it has 4 elements with the
        // null at position 2.
        ItemCache.entries.clear();
        List<ListItem> items = new ArrayList<>();
        ListItem item;

        item = new ListItem();
        item.setIndex(1);
        item.setLabel("Play Game");
        item.setCount(R.drawable.o2);
        items.add(item);


        item = new ListItem();
        item.setIndex(2);
        item.setLabel("Enter the game everyday");
        item.setCount(R.drawable.b2);
        items.add(item);
        items.add(null);

        item = new ListItem();
        item.setIndex(3);
        item.setCount(R.drawable.s2);
        item.setLabel("Open free box and participate gold royal");
        items.add(item);
        return items;

    }

    public static List<ListItem> getIconList() {
        ItemCache.entries.clear();
        List<ListItem> items = new ArrayList<>();
        ListItem item;

        // Items in this list have no label set, so their label stays at the ListItem default. The
        // list holds 7 items plus 2 nulls, or 9 elements.
        item = new ListItem();
        item.setIndex(1);
        item.setCount(R.drawable.B2);
        items.add(item);


        item = new ListItem();
        item.setIndex(2);
        item.setCount(R.drawable.X1);
        items.add(item);

        item = new ListItem();
        item.setIndex(3);
        item.setCount(R.drawable.i2);
        items.add(item);
        items.add(null);


        item = new ListItem();
        item.setIndex(4);
        item.setCount(R.drawable.t2);
        items.add(item);

        item = new ListItem();
        item.setIndex(5);
        item.setCount(R.drawable.h2);
        items.add(item);

        item = new ListItem();
        item.setIndex(6);
        item.setCount(R.drawable.a2);
        items.add(item);
        items.add(null);


        item = new ListItem();
        item.setIndex(7);
        item.setCount(R.drawable.f2);
        items.add(item);
        return items;
    }

    /**
     * The list holds 7 labelled vehicles with nulls after the third and sixth, giving 9 elements
     * in total.
     */
    public static List<ListItem> getVehicleList() {
        ItemCache.entries.clear();
        List<ListItem> items = new ArrayList<>();
        ListItem item;

        item = new ListItem();
        item.setIndex(1);
        item.setLabel("AMPHIBIAN");
        item.setCount(R.drawable.D0);
        items.add(item);


        item = new ListItem();
        item.setIndex(2);
        item.setLabel("MILITRY JEEP");
        item.setCount(R.drawable.Y2);
        items.add(item);


        item = new ListItem();
        item.setIndex(3);
        item.setLabel("MONSTER CAR");
        item.setCount(R.drawable.b3);
        items.add(item);
        items.add(null);


        item = new ListItem();
        item.setIndex(4);
        item.setLabel("MOTO");
        item.setCount(R.drawable.c3);
        items.add(item);


        item = new ListItem();
        item.setIndex(5);
        item.setLabel("SPORT CAR");
        item.setCount(R.drawable.e4);
        items.add(item);


        item = new ListItem();
        item.setIndex(6);
        item.setLabel("TUK TUK");
        item.setCount(R.drawable.j4);
        items.add(item);
        items.add(null);


        item = new ListItem();
        item.setIndex(7);
        item.setLabel("VAN");
        item.setCount(R.drawable.l4);
        items.add(item);

        return items;
    }

    public static List<ListItem> getWeaponList() {
        ItemCache.entries.clear();
        List<ListItem> items = new ArrayList<>();
        ListItem item;

        item = new ListItem();
        item.setIndex(1);
        item.setLabel("Ak");
        item.setCount(R.drawable.B0);
        items.add(item);


        item = new ListItem();
        item.setIndex(2);
        item.setLabel("AN94");
        item.setCount(R.drawable.E0);
        items.add(item);
        items.add(null);


        item = new ListItem();
        // Indices here are not consecutive: this list uses 1, 2, 4, 5, 7, 8 and 12. An index
        // therefore identifies an item rather than giving its position. With 3 nulls the list has
        // 10 elements.
        item.setIndex(4);
        item.setLabel("FAMAS");
        item.setCount(R.drawable.I1);
        items.add(item);

        item = new ListItem();
        item.setIndex(5);
        item.setLabel("GROZA");
        item.setCount(R.drawable.P1);
        items.add(item);

        item = new ListItem();
        item.setIndex(7);
        item.setLabel("M4A1");
        item.setCount(R.drawable.K2);
        items.add(item);

        items.add(null);


        item = new ListItem();
        item.setIndex(8);
        item.setLabel("M14");
        item.setCount(R.drawable.I2);
        items.add(item);


        item = new ListItem();
        item.setIndex(12);
        item.setLabel("SCAR");
        item.setCount(R.drawable.X3);
        items.add(item);
        // As in the character list, a trailing null makes the final element empty.
        items.add(null);
        return items;
    }

}
