/*
 * Runs ToolsActivity with native graphics, so effects, overlays, text and paint really render. The
 * results are checked through pixels of the shown bitmap, or of views drawn into a bitmap. The
 * photo goes in through the static TransferBitmap.finalbitmap before the activity is built. The
 * intent startWith builds carries only the target class. Touch helpers build MotionEvent sequences
 * with their own timestamps. TransferBitmap, StickerViews.items and ToolsActivity.pendingImageUrl
 * are static, and each test that uses them sets or clears them itself.
 */
package com.rallabex.enhancephotoquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.rallabex.enhancephotoquality.standin.StandInServer;
import com.rallabex.enhancephotoquality.stickerapihhitter.StickerAPIcaller;
import com.rallabex.enhancephotoquality.stickerview.StickerViews;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;
import com.rallabex.enhancephotoquality.widget.ScrollSeek;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/** ToolsActivity as the screens start it in place of ActivityTool. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsActivityTest {

    /**
     * Runs only the tasks already due. It does not advance the looper clock, so delayed posts
     * wait.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Assumes the crop view's drawable is a BitmapDrawable; any other drawable throws
     * ClassCastException.
     */
    private static Bitmap shown(ToolsActivity activity) {
        ImageViewCrop image = activity.findViewById(R.id.imageView);
        return ((BitmapDrawable) image.getImageView().getDrawable()).getBitmap();
    }

    /**
     * For a 300x200 picture this reads pixel (150, 100).
     */
    private static int center(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * For a grey picture red equals green and blue, so the red channel alone gives the level.
     */
    private static int grey(Bitmap bitmap) {
        return Color.red(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    /**
     * The static is set before the build because it is the only way the photo reaches the activity
     * here.
     */
    private static ToolsActivity startWith(Bitmap photo) {
        TransferBitmap.finalbitmap = photo;
        ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ToolsActivity.class)).setup().get();
        idle();
        return activity;
    }

    private static Bitmap grey(int w, int h, int level) {
        Bitmap photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(level, level, level));
        return photo;
    }

    /**
     * The view must already be laid out. Zero width or height makes createBitmap throw
     * IllegalArgumentException.
     */
    private static Bitmap drawn(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    /**
     * Counts exact ARGB matches, so an anti-aliased edge pixel does not count as the colour.
     */
    private static int count(Bitmap b, int color) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                n += b.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    /** One finger dragged sideways by dx over the view, at height y. */
    private static void drag(View view, float dx) {
        // The finger goes down at (200, 10).
        drag(view, 200, 10, dx);
    }

    /**
     * One DOWN, then ten MOVEs spaced 10 ms and dx/10 apart, then UP at 120 ms on the last point.
     * For example, dx = -80 moves through x = 192, 184 and so on down to 120.
     */
    private static void drag(View view, float x, float y, float dx) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /** A finger tapping item i of a strip. */
    private static void tap(HorizontalView strip, int i) {
        View item = strip.getChildAt(i);
        // Child bounds are in the strip's content coordinates. Subtracting the scroll puts the tap
        // where the item is drawn.
        float x = (item.getLeft() + item.getRight()) / 2f - strip.getScrollX(), y = strip.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP 50 ms apart at the same point, read as a tap rather than a drag.
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aFilterPickedFromTheEffectStripGradesThePicture() {
        ToolsActivity activity = startWith(grey(300, 200, 100));
        activity.findViewById(R.id.effect).performClick();
        idle();
        assertEquals(Color.rgb(100, 100, 100), center(shown(activity)));
        tap(activity.findViewById(R.id.gallery), 1);
        // The first filter in the strip must change the centre pixel away from grey 100.
        assertNotEquals(Color.rgb(100, 100, 100), center(shown(activity)));
    }

    @Test
    public void theOverlayWheelAtItsTopShowsTheOverlayFullyOpaque() {
        ToolsActivity activity = startWith(grey(300, 200, 100));
        activity.findViewById(R.id.overlay).performClick();
        idle();
        tap(activity.findViewById(R.id.Listoverlay), 0);
        idle();
        ScrollSeek wheel = activity.findViewById(R.id.panel_overlay).findViewById(R.id.scroll_seek);
        // One wheel tick is 8 dp, converted to pixels with the screen density.
        float tick = 8 * activity.getResources().getDisplayMetrics().density;
        // Leftward drags raise the value (20 ticks left takes 50 to 70 below). 101 ticks is enough
        // to reach MAX from the starting value.
        drag(wheel, -101 * tick);
        assertEquals(ScrollSeek.MAX, wheel.getValue());
        ImageViewCrop overlay = activity.findViewById(R.id.imageViewover);
        // An alpha of 255 means the overlay is drawn fully opaque.
        assertEquals(255, overlay.getImageView().getDrawable().getAlpha());
    }

    /** A tablet-sized screen, so the picture on screen is larger than the save sizes. */
    @Test
    @Config(qualifiers = "w1400dp-h1800dp-mdpi")
    public void startedAsActivityToolItShowsTheImageBrightensItAndSavesTheChosenSize() throws Exception {
        ToolsActivity activity = startWith(grey(3000, 2000, 100));
        // Fitted to 90 % of the 1400 px wide image area.
        assertEquals(1260, shown(activity).getWidth());
        // The height keeps the 3:2 ratio: 2000 × 1260 / 3000 = 840.
        assertEquals(840, shown(activity).getHeight());
        assertEquals(100, grey(shown(activity)));

        activity.findViewById(R.id.lightning).performClick();
        activity.findViewById(R.id.brightness).performClick();
        idle();
        ScrollSeek wheel = activity.findViewById(R.id.panel_color).findViewById(R.id.scroll_seek);
        // 20 ticks to the left: 50 -> 70, brightness ceil(70 * 2.55) = 179, 51 above neutral.
        float tick = 8 * activity.getResources().getDisplayMetrics().density;
        // The extra half tick makes the drag end between two ticks rather than exactly on one.
        drag(wheel, -20 * tick - tick / 2);
        assertEquals(70, wheel.getValue());
        // 100 plus the 51 above neutral gives 151 on each channel.
        assertEquals(151, grey(shown(activity)));

        activity.findViewById(R.id.btnDone).performClick();
        // Done commits the brightness, and back leaves the adjust panel before Fix opens the save
        // dialog.
        activity.onBackPressed();
        idle();
        activity.findViewById(R.id.btnFix).performClick();
        idle();
        Dialog save = ShadowDialog.getLatestDialog();
        // Picks the medium save size before the name is typed and OK is pressed.
        save.findViewById(R.id.mid_btn).performClick();
        ((EditText) save.findViewById(R.id.save_text)).setText("tools_job");
        save.findViewById(R.id.ok_txt_save).performClick();
        Dialog saving = ShadowDialog.getLatestDialog();
        // Waits up to 400 × 25 ms = 10 s for the saving dialog to close.
        for (int i = 0; i < 400 && saving.isShowing(); i++) {
            Thread.sleep(25);
            idle();
        }

        Bitmap written = BitmapFactory.decodeFile(
                new File(Environment.getExternalStorageDirectory(), "Enhance Photo Quality/tools_job.jpg").getPath());
        // Medium shrinks the 1260x840 picture into 1024x768: 1024x683.
        assertEquals(1024, written.getWidth());
        // The width limits the scale. 1024 / 1260 applied to 840 gives 682.67, which rounds to
        // 683.
        assertEquals(683, written.getHeight());
        // The tolerance of 3 allows for JPEG compression error in the saved grey.
        assertEquals(151, grey(written), 3);
    }

    @Test
    public void typedTextGoesOnTheLayerAndDeleteClearsIt() throws InterruptedException {
        ToolsActivity activity = startWith(grey(300, 200, 100));
        activity.findViewById(R.id.text).performClick();
        RelativeLayout collage = activity.findViewById(R.id.collageView);
        // The text layer is the collage's first child; it is drawn on its own and its white pixels
        // are counted.
        View layer = collage.getChildAt(0);
        View delete = activity.findViewById(R.id.delete);
        // Each typed text must add more white pixels than the text before it.
        int white = 0;
        for (String text : new String[]{"Hello", "World"}) {
            activity.findViewById(R.id.txt_icon).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_panel).getVisibility());
            ((EditText) activity.findViewById(R.id.txt_edit)).setText(text);
            activity.findViewById(R.id.txt_ok).performClick();
            // the text task ends through AsyncTask's background thread
            for (long end = System.currentTimeMillis() + 10_000; activity.findViewById(R.id.txt_panel).getVisibility() != View.GONE
                    && System.currentTimeMillis() < end; Thread.sleep(20)) {
                idle();
            }
            assertEquals(View.GONE, activity.findViewById(R.id.txt_panel).getVisibility());
            assertEquals(View.VISIBLE, delete.getVisibility());
            int now = count(drawn(layer), Color.WHITE);
            assertTrue(now > white);
            white = now;
        }

        delete.performClick();
        // After delete the layer holds no white pixels, so both texts are cleared, not just the
        // last.
        assertEquals(0, count(drawn(layer), Color.WHITE));
        assertEquals(View.GONE, delete.getVisibility());
    }

    @Test
    public void paintStrokesUndoAndRedoAndANewStrokeDropsTheRedo() {
        ToolsActivity activity = startWith(grey(300, 200, 100));
        activity.findViewById(R.id.draw).performClick();
        idle();
        RelativeLayout frame = activity.findViewById(R.id.main_frame);
        // The paint surface is the last child added to the main frame.
        View paint = frame.getChildAt(frame.getChildCount() - 1);
        float cx = paint.getWidth() / 2f, cy = paint.getHeight() / 2f;
        // A 200 px horizontal stroke centred on the middle of the surface.
        drag(paint, cx - 100, cy, 200);
        // The stroke is red by default.
        assertEquals(Color.RED, drawn(paint).getPixel((int) cx, (int) cy));

        activity.findViewById(R.id.mPaintMenuUndo).performClick();
        // After undo the grey photo shows through at the centre again.
        assertEquals(Color.rgb(100, 100, 100), drawn(paint).getPixel((int) cx, (int) cy));
        activity.findViewById(R.id.mPaintMenuRedo).performClick();
        assertEquals(Color.RED, drawn(paint).getPixel((int) cx, (int) cy));

        // Undo, then a new stroke 40 px lower, then redo. The redo must bring nothing back, so the
        // centre stays grey while the new stroke is red.
        activity.findViewById(R.id.mPaintMenuUndo).performClick();
        drag(paint, cx - 100, cy + 40, 200);
        activity.findViewById(R.id.mPaintMenuRedo).performClick();
        assertEquals(Color.rgb(100, 100, 100), drawn(paint).getPixel((int) cx, (int) cy));
        assertEquals(Color.RED, drawn(paint).getPixel((int) cx, (int) cy + 40));
    }

    @Test
    public void aStickerPickedFromTheFeedLandsOnThePhoto() throws Exception {
        StandInServer.ensureStarted();
        TransferBitmap.finalbitmap = grey(300, 200, 100);
        ActivityController<ToolsActivity> tools = Robolectric.buildActivity(ToolsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ToolsActivity.class)).setup();
        idle();
        tools.get().findViewById(R.id.sticker).performClick();
        tools.get().findViewById(R.id.stkr_icon).performClick();
        // The sticker icon starts the sticker browser rather than adding a sticker directly.
        Intent browse = shadowOf(tools.get()).getNextStartedActivity();
        assertEquals(StickerAPIcaller.class.getName(), browse.getComponent().getClassName());

        // Pauses the tools screen, as it would be while the browser is in front.
        tools.pause();
        StickerAPIcaller browser = Robolectric.buildActivity(StickerAPIcaller.class, browse).setup().get();
        GridView grid = browser.findViewById(R.id.sticker_grid);
        // Waits up to 10 s for the feed to fill the grid.
        for (int i = 0; i < 400 && grid.getAdapter() == null; i++) {
            Thread.sleep(25);
            idle();
        }
        assertEquals(2, grid.getAdapter().getCount());
        // Picks position 1. The browser finishes and leaves the picture's address in the static
        // pendingImageUrl.
        grid.performItemClick(null, 1, 1);
        assertTrue(browser.isFinishing());
        assertEquals("http://files.example/Data/Images/Stickers/heart.png", ToolsActivity.pendingImageUrl);

        // Cleared so the count below sees only the sticker added on resume.
        StickerViews.items.clear();
        tools.resume();
        // the loader batches its results on its own clock, so the clock moves on while waiting
        for (int i = 0; i < 400 && StickerViews.items.isEmpty(); i++) {
            Thread.sleep(25);
            // idleFor moves the looper clock 25 ms on each pass, so the loader's delayed batches
            // can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertEquals(1, StickerViews.items.size());
        RelativeLayout frame = tools.get().findViewById(R.id.main_frame);
        assertEquals(frame, StickerViews.items.get(0).getParent());
        // The address is cleared once the sticker is placed.
        assertEquals(null, ToolsActivity.pendingImageUrl);
    }
}
