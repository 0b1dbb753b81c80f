/*
 * Works out which read permissions this Android version needs, checks which are not yet granted,
 * and asks only for those. checkPermission and anaylyze share the same missing-list step, so they
 * always agree on what counts as granted.
 */
package com.rallabex.enhancephotoquality.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The storage permission the pickers need: the media-images permission from Android 13, the
 * external-storage permissions before it.
 */
public class Permission_Utility {
    private static final int PERMISSION_REQUEST_CODE = 1;

    private static String[] neededPermissions() {
        // Android 13 and later use READ_MEDIA_IMAGES; Android 10 to 12 ask only to read; Android 9
        // and below also ask to write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private static List<String> missing(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : neededPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    public static boolean checkPermission(Activity activity) {
        return missing(activity).isEmpty();
    }

    /** Finds which of the needed permissions are missing and asks for them. */
    public static void anaylyze(Activity activity) {
        List<String> missing = missing(activity);
        if (!missing.isEmpty()) {
            // The answer reaches the activity's onRequestPermissionsResult with request code 1;
            // nothing is asked when every permission is already granted.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }
}
