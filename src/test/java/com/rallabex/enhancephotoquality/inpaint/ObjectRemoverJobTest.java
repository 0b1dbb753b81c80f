/*
 * Drives the object remover from a home-screen pick, through painting and the blending screen, and
 * back again. remover builds MainActivity from an intent, clicks away the gifViewInpaint overlay
 * if it shows, and advances the clock so the picture loads. The test paints a horizontal stroke
 * across the centre, presses Capture and pumps BlendingActivity until it restarts the remover. It
 * then checks three things: the red square became sky, the black corner mark stayed, and no
 * reddish pixels remain. Last, it checks the purchase button shows and the save button stays gone
 * after the overlay is opened and closed again.
 */
package com.rallabex.enhancephotoquality.inpaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.rallabex.enhancephotoquality.NewUi.HomePick;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.activity.ChooseEffectActivity;
import com.rallabex.enhancephotoquality.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The object remover from the home screen: paint over a thing, Remove, the result comes back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ObjectRemoverJobTest {

    /**
     * The filled centre must come back within 3 per channel of this colour.
     */
    private static final int SKY = Color.rgb(40, 120, 200);

    private static void idleFor(int seconds) {
        // Advances the main looper's clock and runs the tasks due in that span, without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The remover screen as the intent starts it, its picture loaded (3 s after the start). */
    private static MainActivity remover(Intent intent) {
        MainActivity remover = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        if (remover.findViewById(R.id.gifViewInpaint).getVisibility() == View.VISIBLE) {
            // A click on the overlay dismisses it, so the drawing view can take touches.
            remover.findViewById(R.id.gifViewInpaint).performClick();
        }
        // 4 s covers the 3 s delayed load with room to spare.
        idleFor(4);
        return remover;
    }

    @Test
    public void thePaintedThingIsFilledFromItsSurroundingsAndTheRestIsLeft() throws Exception {
        StandInServer.ensureStarted();
        // The inpaint flag and API link are stored before the screen is built, so it reads them on
        // start.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE).edit()
                .putBoolean("locked_bool_isInpaintBool", true)
                .putString("locked_string_inpaintApiLink", "http://localhost/lamaCleaner/")
                .commit();
        // These static counter and flag values decide which branch the screens take, so they are
        // reset to known values here.
        ChooseEffectActivity.inpaintActivityCounter = 0;
        BlendingActivity.isFromInpaintActivity = false;
        // Sky with a red thing in the middle and a black mark in the top left corner.
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(SKY);
        // One 40 x 40 loop paints the black mark over 0..39. From its first 16 x 16 cells it also
        // paints the red square over 92..107, about the middle of the 200 x 200 picture.
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 40; x++) {
                photo.setPixel(x, y, Color.BLACK);
                if (x < 16 && y < 16) {
                    photo.setPixel(92 + x, 92 + y, Color.RED);
                }
            }
        }

        // HomePick.open gives the intent the home screen sends for the object-remover tile with
        // this photo.
        MainActivity first = remover(HomePick.open(R.id.ob_remove_open_gallery, photo));
        View brush = first.findViewById(R.id.drawing_view);
        float cx = brush.getWidth() / 2f, cy = brush.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down, move and up with rising event times make one stroke, 60 px long across the view's
        // centre. The final 0 is the meta state.
        brush.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx - 30, cy, 0));
        brush.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, cx + 30, cy, 0));
        brush.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, cx + 30, cy, 0));
        first.findViewById(R.id.Capture).performClick();
        Intent blend = shadowOf(first).getNextStartedActivity();
        assertEquals(BlendingActivity.class.getName(), blend.getComponent().getClassName());

        Activity blending = Robolectric.buildActivity(BlendingActivity.class, blend).setup().get();
        Intent back = null;
        // Up to 600 rounds of 25 ms, until BlendingActivity starts the next screen.
        for (int i = 0; i < 600 && back == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            back = shadowOf(blending).getNextStartedActivity();
        }
        assertNotNull("no answer from the remover", back);
        // The returned intent reopens the remover with the result image.
        MainActivity result = remover(back);

        Bitmap shown = ((BitmapDrawable) ((ImageView) result.findViewById(R.id.imgView)).getDrawable()).getBitmap();
        int w = shown.getWidth(), h = shown.getHeight();
        int centre = shown.getPixel(w / 2, h / 2);
        assertEquals(Color.red(SKY), Color.red(centre), 3);
        assertEquals(Color.green(SKY), Color.green(centre), 3);
        assertEquals(Color.blue(SKY), Color.blue(centre), 3);
        // On a 200-pixel result, (w/10, h/10) is (20,20), inside the unpainted 40 x 40 black mark,
        // so it must come back exactly black.
        assertEquals(Color.BLACK, shown.getPixel(w / 10, h / 10));
        int tinted = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // A pixel counts as tinted when its red is above the sky's 40 by more than 8. The
                // black mark has red 0, so it never counts.
                tinted += Color.red(shown.getPixel(x, y)) > Color.red(SKY) + 8 ? 1 : 0;
            }
        }
        assertEquals("pixels redder than the sky", 0, tinted);

        // The free try is used up: an unpaid user gets the purchase button, also after the tutorial.
        assertEquals(View.VISIBLE, result.findViewById(R.id.premium_button).getVisibility());
        // The overlay is opened and closed again to show the save button stays hidden afterwards.
        result.findViewById(R.id.infoBtnInpaint).performClick();
        result.findViewById(R.id.gifViewInpaint).performClick();
        assertEquals(View.GONE, result.findViewById(R.id.SaveBtnInpaint).getVisibility());
    }
}
