/*
 * Reads and writes flags kept in private SharedPreferences files. Its own file holds the feature
 * switch and the tutorial flag, and two other files are read for the premium and new-in-app flags.
 * Every getter answers false when its key was never written.
 */
package com.rallabex.enhancephotoquality.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Preference helpers of the face-retouch feature. */
public class FaceRetouchUtils {
    private static final String PREFS_NAME = "FaceRetouchPrefs";
    private static final String KEY_SHOW_FEATURE = "doShowFeature";
    private static final String KEY_TUTORIAL_SHOWN = "tutorialShown";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Whether the home screen offers face retouch (set from remote config at launch). */
    public static void setDoShowFeature(Context context, boolean doShow) {
        prefs(context).edit().putBoolean(KEY_SHOW_FEATURE, doShow).apply();
    }

    public static boolean getDoShowFeature(Context context) {
        // Stays false until launch has stored a value, so the feature is off by default.
        return prefs(context).getBoolean(KEY_SHOW_FEATURE, false);
    }

    /** True only the first time: the tutorial is shown once. */
    public static boolean doShowTutorial(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getBoolean(KEY_TUTORIAL_SHOWN, false)) {
            return false;
        }
        // apply writes to disk in the background but updates memory at once, so a second call,
        // even one made right away, returns false.
        prefs.edit().putBoolean(KEY_TUTORIAL_SHOWN, true).apply();
        return true;
    }

    public static boolean getIsUserPremium(Context context) {
        // Read from a separate preferences file that this class never writes.
        return context.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE)
                .getBoolean("global_billing_lock_bool", false);
    }

    public static boolean getIsNewInApp(Context context) {
        return context.getSharedPreferences("FirebaseInApp", Context.MODE_PRIVATE)
                .getBoolean("NewHomePage", false);
    }
}
