package com.altatec.diamondfree.guideunlimiteddiamond.ExtraClass;

import android.app.Application;

/**
 * The app's Application. getInstance() gives the running instance (AppPreferences reads its
 * preferences through it). The flags are read by the app-open ad shown when the user comes back to the app
 * (AdUtils.initOpenAppAds): it is skipped while an ad shows, once right after an ad click, and
 * once the user asked to exit.
 */
public class Appcontroller extends Application {

    private static Appcontroller instance;

    public static boolean isAdShowing = false;
    public static boolean exitRequested = false;
    public static boolean isAdClicked = false;

    public static Appcontroller getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance() returns null, so nothing that reads preferences through
        // it may run before the Application's onCreate.
        instance = this;
    }
}
