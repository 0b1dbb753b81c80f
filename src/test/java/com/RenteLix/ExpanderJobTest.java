/*
 * Drives RenteLixActivity from start to finish: it is opened from the home pick with a two-colour
 * photo and works against a local HTTP server started in setUp. setUp switches on
 * StableDiffusionPainting and points its link preference at localhost, so the expand button's
 * upload reaches that server. Each test opens the screen through expander(), works the crop view
 * (child 0 shows the picture, child 1 is the draggable frame), then checks the toast, dialog,
 * result bitmap or TimeManager's allowance. The successful expansion finishes later, so that test
 * polls the main looper until the picture's width changes.
 */
package com.RenteLix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallabex.enhancephotoquality.FullMediaStore;
import com.rallabex.enhancephotoquality.NewUi.HomePick;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.standin.StandInServer;
import com.rallabex.enhancephotoquality.utils.TimeManager;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;
import com.rallabex.enhancephotoquality.utils.ZoomView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The image expander from the home screen, expanding through the stand-in outpainting service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpanderJobTest {
    /**
     * Two clearly different colours, so each side of the result can be traced back to the half of
     * the photo it came from.
     */
    private static final int GREEN = Color.rgb(30, 160, 60), BLUE = Color.rgb(30, 60, 200);
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.ensureStarted();
        app = RuntimeEnvironment.getApplication();
        // commit writes at once, so the feature switch and link are in place before the activity
        // built in a test reads them.
        app.getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE).edit()
                .putBoolean("StableDiffusionPainting", true)
                .putString("locked_string_StableDiffusionPainting", "http://localhost/stable_diffusion_outpainting/")
                .commit();
    }

    /** A 300x200 picture, green on the left, blue on the right, opened in the expander. */
    private static RenteLixActivity expander() throws Exception {
        // Columns 0..149 end up green and 150..299 blue.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(BLUE);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 150; x++) {
                photo.setPixel(x, y, GREEN);
            }
        }
        // setup() takes the activity through create, start and resume with the intent
        // HomePick.open returns. Idling the looper then runs any work that was posted during
        // setup.
        RenteLixActivity expander = Robolectric.buildActivity(RenteLixActivity.class,
                HomePick.open(R.id.expander_gallery_icon, photo)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return expander;
    }

    private static Bitmap cropperPicture(RenteLixActivity expander) {
        ViewGroup cropper = expander.findViewById(R.id.cropImageView);
        // Reads the picture straight from the cropper's first child, which must hold a
        // BitmapDrawable for the cast to succeed.
        return ((BitmapDrawable) ((ImageView) cropper.getChildAt(0)).getDrawable()).getBitmap();
    }

    @Test
    public void aPaidUserDragsTheFramePastThePictureAndItIsExpandedFromItsEdge() throws Exception {
        // Marks the user as paid and uses up today's free try, so the expansion can only go ahead
        // as a paid one.
        app.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE).edit()
                .putBoolean("global_billing_lock_bool", true).commit();
        new TimeManager(app).updateLastUsedTimestamp("RenteLix"); // today's free try already used
        RenteLixActivity expander = expander();
        // The picture sits at (25, 25)-(325, 225) on its 350x250 black canvas; its right edge is
        // dragged out to the canvas's edge.
        View frame = ((ViewGroup) expander.findViewById(R.id.cropImageView)).getChildAt(1);
        float[] edge = {325, 125};
        // Converts the canvas point to the frame's view coordinates with ZoomView.fitMatrix for a
        // 350x250 canvas at the frame's laid-out size. The touch then lands on the picture's right
        // edge at mid height, whatever size the frame has.
        ZoomView.fitMatrix(350, 250, frame.getWidth(), frame.getHeight()).mapPoints(edge);
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, edge[0], edge[1], 0));
        // One MOVE 100 view pixels to the right, so the frame sees the drag as a single jump
        // before the UP.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, edge[0] + 100, edge[1], 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, edge[0] + 100, edge[1], 0));
        expander.findViewById(R.id.cropImageBtn).performClick();
        // Runs up to 600 rounds of a 25 ms sleep while the picture is still the 350-wide canvas.
        // Each round idles the main looper so the server's answer can be delivered, and the loop
        // stops as soon as the width changes.
        for (int i = 0; i < 600 && cropperPicture(expander).getWidth() == 350; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // 325x200 scaled to 950 wide; the black strip on the right is now the picture's blue.
        Bitmap expanded = cropperPicture(expander);
        // 950 * 200 / 325 = 584.6, which comes out as 584.
        assertEquals(950, expanded.getWidth());
        assertEquals(584, expanded.getHeight());
        // Row 292 is half of 584. Column 5 at the left is still green, and column 944 at the right
        // is blue, the colour now filling the strip the drag added.
        assertEquals(GREEN, expanded.getPixel(5, 292));
        assertEquals(BLUE, expanded.getPixel(944, 292));

        // Next hands the whole expanded picture on, to its last column and row
        expander.findViewById(R.id.btnNext).performClick();
        // TransferBitmap.finalbitmap is a static field read straight after the click, with no
        // idling, so the handoff happens during the click itself.
        assertEquals(950, TransferBitmap.finalbitmap.getWidth());
        assertEquals(584, TransferBitmap.finalbitmap.getHeight());
    }

    @Test
    public void expandingNothingShowsTheMessageAndSendsNothing() throws Exception {
        // Nothing is dragged here, so the frame still matches the picture when the expand button
        // is pressed.
        RenteLixActivity expander = expander();
        expander.findViewById(R.id.cropImageBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please expand your image first!", ShadowToast.getTextOfLatestToast());
        assertFalse("waiting for an answer", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(350, cropperPicture(expander).getWidth());
        // When nothing is sent, TimeManager still reports the feature available.
        assertTrue("free try used up", new TimeManager(app).isFeatureAvailable("RenteLix"));
    }

    @Test
    public void aPictureThatCannotBeStoredForTheUploadSaysSoAndSendsNothing() throws Exception {
        RenteLixActivity expander = expander();
        // Installed after the activity is built, so only the save done by the expand button meets
        // the media store that makes no record.
        FullMediaStore.install();
        expander.findViewById(R.id.cropImageBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Could not save image", ShadowToast.getTextOfLatestToast());
        assertFalse("waiting for an answer", ShadowDialog.getLatestDialog().isShowing());
    }
}
