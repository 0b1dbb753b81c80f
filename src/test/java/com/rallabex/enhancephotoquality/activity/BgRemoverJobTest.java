/*
 * Opens BgRemoverActivity the way the home screen's background-remover tile does, through
 * HomePick, and checks what reaches the save step. It also checks two failed picks. The first test
 * stores shared-preference values the app reads: an API link, an A/B flag and the billing lock. It
 * then builds a photo of a green square on white and taps past the tutorial. After the manual
 * layout fills, it refines, picks colour swatches and reads the static TransferBitmap.finalbitmap
 * that Save leaves behind. The other two tests assert that a file that is no picture, or a picture
 * that cannot be stored, starts no screen.
 */
package com.rallabex.enhancephotoquality.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rallabex.enhancephotoquality.FullMediaStore;
import com.rallabex.enhancephotoquality.NewUi.HomePick;
import com.rallabex.enhancephotoquality.NewUi.NewUiActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.standin.StandInServer;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The background remover from the home screen: the cut-out over a chosen colour, saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BgRemoverJobTest {
    /**
     * The square's colour; the test expects it unchanged at the saved picture's centre, which
     * shows the cut-out kept the square.
     */
    private static final int GREEN = Color.rgb(30, 160, 60);

    /**
     * Runs every task queued on the main looper; clicks and layout post work there that would
     * otherwise not have run when the next assertion reads the views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The holder is looked up by adapter position, which only exists once the list has scrolled to
     * it and laid it out, hence the idle between; without it findViewHolderForAdapterPosition
     * gives null and itemView throws.
     */
    private static void tapSwatch(RecyclerView swatches, int position) {
        swatches.scrollToPosition(position);
        idle();
        swatches.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void theCutOutOverAColourChosenAfterNoColourIsSavedWithThatColourBehindIt() throws Exception {
        // StandInServer is started before the remover's API link is stored as a localhost path.
        StandInServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE).edit()
                .putString("locked_string_backgroundRemoverApiLink", "http://localhost/background_remover_p3m/").commit();
        // The splash sets the in-app config defaults and stores the purchase test's flag; a paid
        // user gets Save.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.mappings_remote_config);
        app.getSharedPreferences("FirebaseInApp", Context.MODE_PRIVATE).edit().putBoolean("abTestingInAppBool", true).commit();
        app.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE).edit()
                .putBoolean("global_billing_lock_bool", true).commit();
        // A green square on white.
        Bitmap photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int y = 45; y < 105; y++) {
            for (int x = 70; x < 130; x++) {
                photo.setPixel(x, y, GREEN);
            }
        }

        // setup() takes the activity through create, start and resume with the intent HomePick
        // builds for the bg_remove tile.
        BgRemoverActivity remover = Robolectric.buildActivity(BgRemoverActivity.class,
                HomePick.open(R.id.bg_remove, photo)).setup().get();
        Dialog tutorial = ShadowDialog.getLatestDialog();
        tutorial.findViewById(R.id.main_ralative).performClick();
        RelativeLayout manual = remover.findViewById(R.id.rlManual);
        // Polls at most 600 times, 25 ms apart, about 15 s in all, and stops as soon as rlManual
        // has any child; the sleep gives work off the main thread real time, and idle delivers its
        // results.
        for (int i = 0; i < 600 && manual.getChildCount() == 0; i++) {
            Thread.sleep(25);
            idle();
        }
        // Refine, then done: the cut-out goes onto the background.
        remover.findViewById(R.id.edit_click).performClick();
        remover.findViewById(R.id.btnFix).performClick();
        remover.findViewById(R.id.color_layout).performClick();
        idle();
        RecyclerView swatches = remover.findViewById(R.id.color_recycler);
        // Positions are adapter positions in color_recycler; choosing "no colour" first checks
        // that a later colour still takes effect.
        tapSwatch(swatches, 1); // no colour
        tapSwatch(swatches, 5); // #F44336
        assertEquals(View.VISIBLE, remover.findViewById(R.id.btnSave).getVisibility());
        remover.findViewById(R.id.btnSave).performClick();

        // Save must start SaveActivity; the picture itself is read from
        // TransferBitmap.finalbitmap, not from the intent.
        Intent save = shadowOf(remover).getNextStartedActivity();
        assertNotNull(save);
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        Bitmap saved = TransferBitmap.finalbitmap;
        // (2, 2) lies outside the square, where the removed white background now shows the chosen
        // red; the centre (100, 75) keeps the square's GREEN.
        assertEquals(Color.parseColor("#F44336"), saved.getPixel(2, 2));
        assertEquals(GREEN, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void aPickedFileThatIsNoPictureStartsNoEditor() throws Exception {
        // Text bytes in a file named like a PNG, so the pick finds a file that will not decode as
        // an image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_broken.png");
        Files.write(file.toPath(), "no picture".getBytes());
        NewUiActivity home = HomePick.pick(R.id.bg_remove, file);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aPictureThatCannotBeStoredForTheRemoverStartsNoEditor() throws Exception {
        // Installed before the pick so that storing the picture fails, which the toast text then
        // confirms.
        FullMediaStore.install();
        NewUiActivity home = HomePick.pick(R.id.bg_remove, HomePick.saved(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Could not save image", ShadowToast.getTextOfLatestToast());
    }
}
