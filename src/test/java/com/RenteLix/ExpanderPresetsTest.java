/*
 * Checks the parts the expander's size presets are built from, without starting the activity.
 * ImageUtils.resizeBitmap fits a picture inside a preset box, ImageUtils.mergeBitmaps centres it
 * on a canvas, and CropperAdapter lists the presets and reports taps. ListHost hosts the
 * RecyclerView and records what the click listener is given.
 */
package com.RenteLix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.adapters.ListHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/** The size presets of the image expander (RenteLixActivity.onItemClick). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpanderPresetsTest {

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void thePictureIsFittedInsideThePresetAndCentredOnItsCanvas() {
        // Scales by the smaller of the two ratios, and can shrink as well as enlarge. 400x200 in
        // 1080x1080 takes min(2.7, 5.4) and gives 1080x540. 200x400 in 1080x566 takes min(5.4,
        // 1.415) and gives 283x566. 3000x1000 in 1080x608 takes 0.36 and gives 1080x360.
        Bitmap wide = ImageUtils.resizeBitmap(solid(400, 200, Color.RED), 1080, 1080);
        assertEquals(1080, wide.getWidth());
        assertEquals(540, wide.getHeight());
        Bitmap tall = ImageUtils.resizeBitmap(solid(200, 400, Color.RED), 1080, 566);
        assertEquals(283, tall.getWidth());
        assertEquals(566, tall.getHeight());
        Bitmap shrunk = ImageUtils.resizeBitmap(solid(3000, 1000, Color.RED), 1080, 608);
        assertEquals(1080, shrunk.getWidth());
        assertEquals(360, shrunk.getHeight());

        // A 50x20 picture centred on 100x100 covers x 25..74 and y 40..59. The probes sit one
        // pixel inside and one pixel outside each edge.
        Bitmap canvas = solid(100, 100, Color.BLACK);
        Bitmap merged = ImageUtils.mergeBitmaps(canvas, solid(50, 20, Color.RED));
        assertEquals(100, merged.getWidth());
        assertEquals(100, merged.getHeight());
        assertEquals(Color.RED, merged.getPixel(25, 40));
        assertEquals(Color.RED, merged.getPixel(74, 59));
        assertEquals(Color.BLACK, merged.getPixel(24, 50));
        assertEquals(Color.BLACK, merged.getPixel(50, 39));
        assertEquals(Color.BLACK, merged.getPixel(75, 50));
        assertEquals(Color.BLACK, merged.getPixel(50, 60));
        assertEquals("the canvas itself is left as it was", Color.BLACK, canvas.getPixel(50, 50));
    }

    @Test
    public void aPresetShowsItsNameAndReportsItsPositionToTheClickListener() {
        ListHost host = ListHost.start();
        CropperAdapter adapter = new CropperAdapter(host, Arrays.asList(
                new MyModel(R.drawable.ic_face, "Custom", 1080, 1080, R.drawable.ic_face),
                new MyModel(R.drawable.ic_eyes, "Insta Square", 1080, 1080, R.drawable.ic_eyes),
                new MyModel(R.drawable.ic_lips, "Insta Landscape", 1080, 566, R.drawable.ic_lips)));
        adapter.setClickListener(host);
        RecyclerView list = host.show(adapter);
        assertEquals(3, adapter.getItemCount());
        // tap clicks the item at position 2 and returns what the listener received: the item view
        // first, then the position, as the assertions read them.
        List<Object> tapped = host.tap(list, 2);
        assertEquals(2, tapped.get(1));
        assertSame(list.findViewHolderForAdapterPosition(2).itemView, tapped.get(0));
        assertEquals("Insta Landscape", ((TextView) list.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.rec_tect_view)).getText().toString());
    }
}
