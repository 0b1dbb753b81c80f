/*
 * Tests ImageViewCrop, BgEraserView, DrawingView and Vignette_Processing inside a plain Activity,
 * reading the results from bitmaps. stroke() sends one DOWN, MOVE, UP sequence along a horizontal
 * line in view coordinates. ListHost.layOut gives a view a fixed pixel size before it is touched
 * or drawn, so the touch positions and pixel probes in each test refer to known places.
 */
package com.rallabex.enhancephotoquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.rallabex.enhancephotoquality.adapters.ListHost;
import com.rallabex.enhancephotoquality.custom.BgEraserView;
import com.rallabex.enhancephotoquality.inpaint.DrawingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The shared editor views, used the way the editor screens use them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorViewsTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** One finger from (x0, y) to (x1, y). */
    private static void stroke(View view, float x0, float x1, float y) {
        // The three events share one down time and are 10 ms apart. With a single MOVE, the view
        // sees one straight segment.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y, 0));
    }

    @Test
    public void cropViewCropsToTheSquareRatio() {
        ImageViewCrop crop = new ImageViewCrop(activity);
        activity.setContentView(crop);
        crop.setGuidelines(10);
        crop.setImageBitmap(solid(300, 200, Color.GREEN));
        shadowOf(Looper.getMainLooper()).idle();
        crop.setCropVisible(true);
        shadowOf(Looper.getMainLooper()).idle();
        crop.setFixedAspectRatio(true);
        crop.setAspectRatio(1, 1);
        Bitmap cropped = crop.getCroppedImage();
        assertTrue(cropped.getWidth() > 0);
        // Allows one pixel of rounding between the width and height of the square crop.
        assertEquals(cropped.getWidth(), cropped.getHeight(), 1);
        // Green in the corner shows the crop came from the picture itself.
        assertEquals(Color.GREEN, cropped.getPixel(0, 0));
    }

    @Test
    public void eraserErasesThenUndoRestoresAndDrawModeBringsBackTheOriginal() {
        // The first bitmap, red, is what draw mode brings back; the second, blue, is what gets
        // erased, as the assertions below show.
        BgEraserView eraser = new BgEraserView(activity, solid(100, 100, Color.RED), solid(100, 100, Color.BLUE));
        activity.setContentView(eraser);
        ListHost.layOut(eraser, 100, 100);
        // A 20-wide brush along y = 50 from x 40 to 60 covers (50, 50) and leaves (50, 10) alone.
        eraser.setNewStrokeWidth(20);

        stroke(eraser, 40, 60, 50);
        assertEquals(0, Color.alpha(eraser.getFinalBitmap().getPixel(50, 50)));
        assertEquals(Color.BLUE, eraser.getFinalBitmap().getPixel(50, 10));
        // Undo puts the blue back, and Redo erases it again, both read from getFinalBitmap.
        eraser.Undo();
        assertEquals(Color.BLUE, eraser.getFinalBitmap().getPixel(50, 50));
        eraser.Redo();
        assertEquals(0, Color.alpha(eraser.getFinalBitmap().getPixel(50, 50)));

        // In draw mode the same stroke paints the red original back over the erased path.
        eraser.setDrawMode(true);
        stroke(eraser, 40, 60, 50);
        assertEquals(Color.RED, eraser.getFinalBitmap().getPixel(50, 50));
    }

    @Test
    public void drawingViewReportsTheDrawnAreaAndUndoEmptiesIt() {
        RelativeLayout cs = new RelativeLayout(activity);
        AppCompatImageView img = new AppCompatImageView(activity);
        DrawingView drawing = new DrawingView(activity);
        // The image and the drawing overlay share one 200x100 box, so a stroke and the mask use
        // the same coordinates.
        cs.addView(img, new RelativeLayout.LayoutParams(200, 100));
        cs.addView(drawing, new RelativeLayout.LayoutParams(200, 100));
        activity.setContentView(cs);
        img.setImageBitmap(solid(200, 100, Color.GRAY));
        ListHost.layOut(cs, 200, 100);
        drawing.setBackgroundImageView(img);
        drawing.setSeekBarSizePaint(10);
        assertEquals(0, drawing.getDrawnSize());

        stroke(drawing, 20, 120, 50);
        // getDrawnSize goes up from 0 after the stroke from x 20 to 120; the 500 bound only checks
        // that a sizeable area was counted.
        assertTrue(drawing.getDrawnSize() > 500);
        Bitmap mask = drawing.getDrawnAreaBitmap();
        assertEquals(200, mask.getWidth());
        // The mask is white where drawn and black elsewhere: (70, 50) lies on the line, and (70,
        // 5) is 45 px above it.
        assertEquals(Color.WHITE, mask.getPixel(70, 50));
        assertEquals(Color.BLACK, mask.getPixel(70, 5));
        drawing.undo();
        assertEquals(0, drawing.getDrawnSize());
    }

    @Test
    public void vignetteDarkensTheCornersAndNotTheCentre() {
        RelativeLayout frame = new RelativeLayout(activity);
        activity.setContentView(frame);
        SeekBar intensity = new SeekBar(activity), feather = new SeekBar(activity);
        intensity.setMax(100);
        intensity.setProgress(100);
        feather.setMax(100);
        feather.setProgress(50);
        Vignette_Processing vignette = new Vignette_Processing();
        vignette.initialize(activity, frame, intensity, feather, solid(100, 100, Color.rgb(200, 200, 200)));
        vignette.showEclipse(false);
        ListHost.layOut(frame, 100, 100);
        Bitmap shot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Draws the laid-out frame into a bitmap to capture what the vignette shows.
        frame.draw(new Canvas(shot));
        // With full intensity and the feather at 50, the centre keeps the grey 200 within 2, while
        // both corners drop below 60.
        assertEquals(200, Color.red(shot.getPixel(50, 50)), 2);
        assertTrue(Color.red(shot.getPixel(2, 2)) < 60);
        assertTrue(Color.red(shot.getPixel(97, 97)) < 60);
    }
}
