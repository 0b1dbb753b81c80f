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
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        NewUiActivity home = Robolectric.buildActivity(NewUiActivity.class).setup().get();
        home.findViewById(featureView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertNotNull("no picker started", picker);

        File file = new File(app.getCacheDir(), "IMG_picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = null;
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (!started.getComponent().equals(picker.intent.getComponent())) {
                editor = started;
            }
        }
        assertNotNull("no editor started", editor);
        return editor;
    }
}
