/*
 * Runs BodyResizeLayout in a Robolectric activity with native graphics: each test gives it a
 * synthetic bitmap, lays it out at 600 by 1000 through ListHost, drags one slider end to end with
 * real touch events and checks the bitmap the layout gives back.
 */
package com.rallabex.enhancephotoquality.resize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.adapters.ListHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The body resizer's Height and Waist sliders, through the editor's own HeightView and WaistView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BodyResizeLayoutTest {

    @Test
    public void heightSliderStretchesTheMiddleBandOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BodyResizeLayout resize = new BodyResizeLayout(activity, null);
        activity.setContentView(resize);
        // Top third red, the rest green: the band between the lines (30..60) is green.
        Bitmap photo = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 90; x++) {
                photo.setPixel(x, y, Color.RED);
            }
        }
        resize.setBitmap(photo);
        // The layout pass gives the slider a width and height, which slideAllTheWay reads to place
        // its touches; at zero size every touch would land at 0.
        ListHost.layOut(resize, 600, 1000);

        slideAllTheWay(BodyResizeLayout.sb_height);

        // At most each edge of the 30 px band moves a quarter of it out: 30 + 2 * 7.5 = 45.
        Bitmap result = resize.getBitmap();
        assertEquals(90, result.getWidth());
        // 30 red rows, then the green band stretched from 30 to 45 rows, then the 30 green rows
        // below: 30 + 45 + 30 = 105.
        assertEquals(105, result.getHeight());
        assertEquals(Color.RED, result.getPixel(45, 0));
        assertEquals(Color.RED, result.getPixel(45, 10));
        // Row 60 now lies inside the stretched band, rows 30 to 74, and row 104 is the last row,
        // so both must be green.
        assertEquals(Color.GREEN, result.getPixel(45, 60));
        assertEquals(Color.GREEN, result.getPixel(45, 104));
    }

    @Test
    public void waistSliderNarrowsASmallPicture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BodyResizeLayout resize = new BodyResizeLayout(activity, null);
        activity.setContentView(resize);
        // Each column its own red level, so a squeeze shows.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                // Column x gets red x * 255 / 299 in integer maths: column 0 gives 0, column 150
                // gives 127, column 299 gives 255.
                photo.setPixel(x, y, Color.rgb(x * 255 / 299, 0, 0));
            }
        }
        resize.setBitmap(photo);
        ListHost.layOut(resize, 600, 1000);
        resize.findViewById(R.id.bottom_waistClick).performClick();
        // Laid out again after the tap, so views the tap changes are measured before the drag
        // reads the slider's size.
        ListHost.layOut(resize, 600, 1000);

        slideAllTheWay(BodyResizeLayout.sb_waist);

        Bitmap result = resize.getBitmap();
        assertEquals(300, result.getWidth());
        assertEquals(200, result.getHeight());
        // Width and height match the input, so sameAs can only be false because pixels changed.
        assertFalse(result.sameAs(photo));
    }

    /** The user drags the slider all the way. */
    private static void slideAllTheWay(SeekBar slider) {
        float y = slider.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down near the left end at the slider's vertical middle, moves to the middle and then the
        // right end 10 ms apart, then up there: a full drag to the maximum.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, slider.getWidth() / 2f, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, slider.getWidth() - 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, slider.getWidth() - 1, y, 0));
    }
}
