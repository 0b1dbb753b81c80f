package com.rallabex.enhancephotoquality.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.enhancephotoquality.NewUi.NewUiActivity;
import com.rallabex.enhancephotoquality.NoNetwork;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.adapters.ListHost;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.standin.StandInServer;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The overlay screen as NewUiActivity's OVERLAY tile starts it, its list fetched from the feed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewOverlayActivityTest {

    /** Opens the screen on a grey 300x200 photo and taps the first (free) overlay of the list. */
    private static NewOverlayActivity openWithFreeOverlay() throws Exception {
        // Builds on openList, so the list is already laid out and position 0 has a view holder to
        // click.
        NewOverlayActivity activity = openList();
        ImageView front = activity.findViewById(R.id.iv_current_front);
        ((RecyclerView) activity.findViewById(R.id.main_data_recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The blend is shown 1100 ms after the overlay arrives.
        for (int i = 0; i < 400 && front.getDrawable() == null; i++) {
            Thread.sleep(25);
            // idleFor moves the looper clock 50 ms each round, so the delay of 1100 ms passes
            // after about 22 rounds. A plain idle() would never reach the delayed post.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return activity;
    }

    /** Opens the screen on a grey 300x200 photo, its overlay list laid out. */
    private static NewOverlayActivity openList() throws Exception {
        StandInServer.ensureStarted();
        // Resets a static list so that nothing stored there by an earlier test carries into this
        // one.
        NewUiActivity.modelArrayList = null;
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(100, 100, 100));
        // The two static fields get separate mutable copies, so the two screens never share one
        // bitmap.
        NewOverlayActivity.selectedBitmap = photo.copy(Bitmap.Config.ARGB_8888, true);
        OverlayActivity.bitmap = photo.copy(Bitmap.Config.ARGB_8888, true);
        NewOverlayActivity activity = Robolectric.buildActivity(NewOverlayActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.main_data_recycler);
        // Waits only for an adapter to be set, not for a given item count.
        for (int i = 0; i < 400 && list.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListHost.layOut(list, list.getWidth(), list.getHeight());
        return activity;
    }

    /**
     * Renders the view into a bitmap of its own size, so the pixel read is what the view draws,
     * including any colour filter.
     */
    private static int pixel(View view, int x, int y) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    /**
     * Returns the hue in degrees, from 0 up to 360.
     */
    private static float hue(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[0];
    }

    @Test
    public void aFreeOverlayAtHalfOpacityIsExportedInsideThePhoto() throws Exception {
        NewOverlayActivity activity = openWithFreeOverlay();
        ((SeekBar) activity.findViewById(R.id.seekbaralpha)).setProgress(128);
        // 128 of 255 is about 50.2 percent, and the label shows the whole number 50.
        assertEquals("50", ((TextView) activity.findViewById(R.id.iv_alphaReset)).getText().toString());

        activity.findViewById(R.id.iconDone).performClick();
        assertEquals(SaveActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bitmap export = TransferBitmap.finalbitmap;
        View area = activity.findViewById(R.id.rlManual);
        // The 300x200 photo as it fits the area (one pixel is lost to the transparent-area crop).
        float fit = Math.min(area.getWidth() / 300f, area.getHeight() / 200f);
        // The photo is scaled by one factor on both sides to fit the area. For example, an area
        // 600 wide and at least 400 high gives fit 2 and an export of about 600x400. The 1.5
        // tolerance covers the cropped pixel and rounding.
        assertEquals(300 * fit, export.getWidth(), 1.5);
        assertEquals(200 * fit, export.getHeight(), 1.5);
        // light1's colour (255, 241, 118) at half opacity over the grey photo.
        int middle = export.getPixel(export.getWidth() / 2, export.getHeight() / 2);
        // Red is 100 + 155 × 0.502 ≈ 177.8, so 178. Green is 100 + 141 × 0.502 ≈ 170.8, so 171.
        // Blue is 100 + 18 × 0.502 ≈ 109.0, so 109.
        assertEquals(178, Color.red(middle), 3);
        assertEquals(171, Color.green(middle), 3);
        assertEquals(109, Color.blue(middle), 3);
    }

    @Test
    public void aHueStepTurnsTheOverlayByOneStep() throws Exception {
        NewOverlayActivity activity = openWithFreeOverlay();
        ((SeekBar) activity.findViewById(R.id.seekbaralpha)).setProgress(255);
        // At full opacity the front centre shows the overlay's own colour, unmixed with the grey
        // photo, so a hue change of one degree can be measured.
        View front = activity.findViewById(R.id.iv_current_front);
        float before = hue(pixel(front, front.getWidth() / 2, front.getHeight() / 2));

        // One label step: progress 250 shows 0, 255 shows 1.
        ((SeekBar) activity.findViewById(R.id.seekbarhue)).setProgress(255);
        // The pause and idle let the hue change reach the front view before its pixel is read
        // again.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((TextView) activity.findViewById(R.id.iv_hueReset)).getText().toString());
        float after = hue(pixel(front, front.getWidth() / 2, front.getHeight() / 2));
        // The hue has to move by one degree, give or take half a degree.
        assertEquals(1f, Math.abs(after - before), 0.5f);
    }

    @Test
    public void anOverlayThatCannotBeFetchedClosesTheWait() throws Exception {
        // nothing of the overlay kept from an earlier test or the list's thumbnail
        Glide.tearDown();
        // Glide is torn down first, so the screen and its thumbnails work with a fresh Glide
        // instance.
        NewOverlayActivity activity = openList();
        // Glide's clearDiskCache has to run off the main thread, so it runs on its own thread,
        // joined before the tap.
        Thread clear = new Thread(() -> Glide.get(activity).clearDiskCache());
        clear.start();
        clear.join();
        // NoNetwork is closed by try-with-resources when the block ends, even if an assertion
        // fails.
        try (NoNetwork off = new NoNetwork()) {
            ((RecyclerView) activity.findViewById(R.id.main_data_recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
            // The wait dialog has to be showing right after the tap, before the failed fetch is
            // handled.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Up to 200 rounds of 25 ms (about 5 s) for the failure to dismiss the dialog.
            for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
