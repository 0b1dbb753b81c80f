package com.rallabex.enhancephotoquality.NewUi;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** A feature opened from the home screen (NewUiActivity): its view tapped, a picture picked. */
public final class HomePick {

    private HomePick() {
    }

    /** Taps the feature, hands the picture back as the picker does and returns the editor it starts. */
    public static Intent open(int featureView, Bitmap picture) throws Exception {
        NewUiActivity home = pick(featureView, saved(picture));
        Intent editor = null;
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            editor = started;
        }
        assertNotNull("no editor started", editor);
        return editor;
    }

    /** The picture as a PNG file where the picker leaves it. */
    public static File saved(Bitmap picture) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the feature and hands the file back as the picker does; returns the home screen. */
    public static NewUiActivity pick(int featureView, File file) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        NewUiActivity home = Robolectric.buildActivity(NewUiActivity.class).setup().get();
        home.findViewById(featureView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertNotNull("no picker started", picker);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the picker itself
        }
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }
}
