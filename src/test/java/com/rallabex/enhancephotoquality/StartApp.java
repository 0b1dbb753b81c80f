package com.rallabex.enhancephotoquality;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.rallabex.enhancephotoquality.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, as a phone's launcher does (README: the start command; not part of
 * the plain test run). It plays the device's part only: launches the manifest's launcher activity,
 * ends each video as the player would, follows every activity the app starts, prints each screen
 * and saves its picture to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        File screens = new File("target/screens");
        screens.mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; intent != null; n++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("screen " + n + ": " + screen.getName());
            intent = null;
            // the app's own network and timers get up to 20 s to lead on
            for (long end = System.currentTimeMillis() + 20_000; intent == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                endVideos(activity.getWindow().getDecorView());
                intent = shadowOf(app).getNextStartedActivity();
                Thread.sleep(50);
            }
            save(activity, new File(screens, n + "-" + screen.getSimpleName() + ".png"));
            if (intent != null && intent.getComponent() == null) {
                System.out.println("  asks the system for: " + intent);
                intent = null;
            }
        }
    }

    /** The host's player never finishes a video: end each one as the device's player would. */
    private static void endVideos(View view) {
        if (view instanceof VideoView && view.isShown()) {
            android.media.MediaPlayer.OnCompletionListener done = shadowOf((VideoView) view).getOnCompletionListener();
            if (done != null && ((VideoView) view).isPlaying()) {
                ((VideoView) view).stopPlayback();
                done.onCompletion(null);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endVideos(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file);
    }
}
