package com.rallabex.enhancephotoquality.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The free-use trial of the AI features, one window per feature key (AutoEnhancer, Colorizer,
 * OldPhotoRestore, ObjectRemover, RenteLix): after a recorded use the feature is blocked for 24
 * hours, then free again.
 */
public class TimeManager {
    private static final String PREFS_NAME = "FeatureTimeManager";
    private static final long BLOCK_PERIOD = 24 * 60 * 60 * 1000; // 24 hours in milliseconds

    private final SharedPreferences prefs;

    public TimeManager(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isFeatureAvailable(String featureKey) {
        if (!prefs.contains(featureKey)) {
            return true;
        }
        long lastUsed = prefs.getLong(featureKey, 0);
        long elapsed = System.currentTimeMillis() - lastUsed;
        // A clock set back before the last use does not free the feature early.
        return elapsed >= BLOCK_PERIOD;
    }

    public void updateLastUsedTimestamp(String featureKey) {
        prefs.edit().putLong(featureKey, System.currentTimeMillis()).apply();
    }
}
