package com.rallabex.enhancephotoquality.stickerapihhitter;

import java.io.UnsupportedEncodingException;

/**
 * Fallback addresses of the feeds, used when the first download fails: the same feed's path on
 * the backup host.
 */
public class Controller {
    private static final String BACKUP_HOST = "backup.example";
    private static Controller instance;

    private Controller() {
    }

    public static synchronized Controller getInstance() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    /** The overlay feed. */
    public String getAvalueOverMatch() {
        return "http://" + BACKUP_HOST + "/Data/JsonFilesAll/Android/ExampleDeveloper/EnhancePhotoQuality/Overlay/overlay(1).json";
    }

    /** The photo-frames feed. */
    public String getRequstdata() throws UnsupportedEncodingException {
        return "https://" + BACKUP_HOST + "/Data/JsonFilesAll/photoframes/AllFramesJson/frames.json";
    }

    /** The exposure-effects feed. */
    public String getAvalueExpoMatch() {
        return "http://" + BACKUP_HOST + "/Data/JsonFilesAll/Android/app/EnhancePhotoQuality/ExposureEffect/exposure.json";
    }
}
