package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config). The served 21.5.0
 * runs only inside a FirebaseApp, which needs the google-services settings the app does not have,
 * and it fetches from Google's servers, which are out of reach. Here the service serves no values:
 * fetchAndActivate succeeds and activates nothing, so every get answers from the in-app defaults
 * (setDefaultsAsync, parsed from the XML for real), else the static default (false, "").
 */
public class FirebaseRemoteConfig {

    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the defaults map of an XML resource: entries of a key and a value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        // The SDK reads the resource through its FirebaseApp's context; here, the process's Application.
        try (XmlResourceParser xml = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            int event = xml.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = xml.getText();
                    } else if ("value".equals(tag)) {
                        value = xml.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        } else {
                            Log.w(TAG, "An entry in the defaults XML is missing its key or value.");
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
                event = xml.next();
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not read the defaults XML.", e);
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    /** The fetch reaches no server and brings no values, so nothing new is activated (false). */
    public Task<Boolean> fetchAndActivate() {
        Log.i(TAG, "Fetch within " + settings + ": no remote values, the defaults stay in force.");
        return Tasks.forResult(false);
    }

    public boolean getBoolean(String key) {
        String value = getValue(key);
        if (value == null) {
            return false;
        }
        if (TRUE_REGEX.matcher(value).matches()) {
            return true;
        }
        if (!FALSE_REGEX.matcher(value).matches()) {
            Log.w(TAG, "Value of " + key + " is not a boolean: " + value);
        }
        return false;
    }

    public String getString(String key) {
        String value = getValue(key);
        return value != null ? value : "";
    }

    private String getValue(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }
}
