/*
 * Keeps login state and arbitrary key-value pairs in a private SharedPreferences file named "MY
 * LOGIN". A user counts as logged in while the "userinfo" string exists: saveUserInfo writes it,
 * and clearSession removes it along with every other key. Writers use commit, which blocks the
 * calling thread until the disk write finishes, and every boolean-returning method returns true
 * whatever commit reports. Boolean keys are trimmed and lowercased on both read and write, while
 * keys of other types are used exactly as passed.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
  public static final String logTag = "SessionManagement====>";

  /**
   * saveUserInfo with a null value removes the key, because putString with null acts as remove,
   * and this then returns false.
   */
  public static boolean isLoggedIn(Context ctx) {
    SharedPreferences prefs = ctx.getSharedPreferences("MY LOGIN", Context.MODE_PRIVATE);
    return prefs.getString("userinfo", null) != null;
  }

  public static boolean saveUserInfo(Context context, String UserInfo) {
    context
        .getSharedPreferences("MY LOGIN", Context.MODE_PRIVATE)
        .edit()
        .putString("userinfo", UserInfo)
        .commit();

    return true;
  }

  public static boolean getBoolean2(Context ctx, String key, boolean defaultval) {

    // This normalization must match putBoolean. For example, putBoolean(ctx, " Sound ", true)
    // stores "sound", and getBoolean2(ctx, "SOUND", false) then finds it. A null key throws
    // NullPointerException.
    key = key.trim().toLowerCase();
    SharedPreferences preferences = ctx.getSharedPreferences("MY LOGIN", Context.MODE_PRIVATE);
    return preferences.getBoolean(key, defaultval);
  }

  /**
   * The key is used exactly as passed, so "Count" and "count" are separate entries here, unlike in
   * the boolean methods.
   */
  public static int getInt2(Context ctx, String key, int defaultval) {
    SharedPreferences preferences = ctx.getSharedPreferences("MY LOGIN", Context.MODE_PRIVATE);
    return preferences.getInt(key, defaultval);
  }

  public static long getLong2(Context ctx, String key, long defaultval) {
    SharedPreferences preferences = ctx.getSharedPreferences("MY LOGIN", Context.MODE_PRIVATE);
    return preferences.getLong(key, defaultval);
  }

  public static String getString2(Context ctx, String key, String defaultString) {
    SharedPreferences preferences = ctx.getSharedPreferences("MY LOGIN", Context.MODE_PRIVATE);
    return preferences.getString(key, defaultString);
  }

  public static void clearSession(Context ctx) {
    // Removes every key in the file, including userinfo, so isLoggedIn returns false afterwards.
    ctx.getSharedPreferences("MY LOGIN", Context.MODE_PRIVATE).edit().clear().commit();
  }

  public static boolean putIntAsLong(Context context, String key, int value) {
    SharedPreferences prefsPrivate =
        context.getSharedPreferences("MY LOGIN", Context.MODE_PRIVATE);
    SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
    // Widens the int to a long before storing, so the value must be read with getLong2; getInt2 on
    // this key would throw ClassCastException.
    prefsPrivateEditor.putLong(key, value);
    prefsPrivateEditor.commit();

    return true;
  }

  public static boolean putLong(Context context, String key, long value) {
    SharedPreferences prefsPrivate =
        context.getSharedPreferences("MY LOGIN", Context.MODE_PRIVATE);
    SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
    prefsPrivateEditor.putLong(key, value);
    prefsPrivateEditor.commit();

    return true;
  }

  public static boolean putString2(Context context, String key, String value) {
    SharedPreferences prefsPrivate =
        context.getSharedPreferences("MY LOGIN", Context.MODE_PRIVATE);
    SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
    // A null value removes the key, so a later getString2 returns the caller's default.
    prefsPrivateEditor.putString(key, value);
    prefsPrivateEditor.commit();

    return true;
  }

  public static boolean putBoolean(Context context, String key, boolean value) {

    // The same trim and lowercase as getBoolean2, so both methods resolve a key to the same entry.
    key = key.trim().toLowerCase();

    SharedPreferences prefsPrivate =
        context.getSharedPreferences("MY LOGIN", Context.MODE_PRIVATE);
    SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
    prefsPrivateEditor.putBoolean(key, value);
    prefsPrivateEditor.commit();

    return true;
  }

  public static boolean putInt(Context context, String key, int value) {
    SharedPreferences prefsPrivate =
        context.getSharedPreferences("MY LOGIN", Context.MODE_PRIVATE);
    SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
    // Stored as an int; reading it through getLong2 throws ClassCastException, so int and long
    // keys must not be mixed.
    prefsPrivateEditor.putInt(key, value);
    prefsPrivateEditor.commit();

    return true;
  }
}
