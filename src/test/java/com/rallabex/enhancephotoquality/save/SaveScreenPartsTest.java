/*
 * Tests SaveActivity's adapters and BorderMoveView inside a ListHost activity. show puts an
 * adapter in a laid-out RecyclerView, tap clicks one row and returns the positions the adapter
 * reported, and labels are read back from bound view holders. The last test draws the framed view
 * into a bitmap and reads single pixels.
 */
package com.rallabex.enhancephotoquality.save;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.adapters.ListHost;
import com.rallabex.enhancephotoquality.adapters.SocialMediaAdapter;
import com.rallabex.enhancephotoquality.save.adapter.FitImageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/** The parts of SaveActivity: its fit ratios, its share targets and the framed picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveScreenPartsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own host.
     */
    private final ListHost host = ListHost.start();

    private static String label(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row with no bound holder, and the
        // lookup then throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_size)).getText().toString();
    }

    @Test
    public void fitRatiosAreTheOriginalAtZeroThenTheScreensEighteenRatios() {
        RecyclerView list = host.show(new FitImageAdapter(host));
        // SaveActivity.fitRatioList has 18 rows; position p > 0 reads row p - 1.
        assertEquals(19, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(0), host.tap(list, 0));
        assertEquals("Original", label(list, 0));
        assertEquals(Arrays.asList(2), host.tap(list, 2));
        // Position 2 reads fitRatioList row 1.
        assertEquals("16:9", label(list, 2));
        assertEquals(Arrays.asList(18), host.tap(list, 18));
        assertEquals("4:3", label(list, 18));
    }

    @Test
    public void aShareTargetReportsItsSlotAndShowsItsName() {
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Five grid columns hold all three targets in one row.
        RecyclerView list = host.show(new SocialMediaAdapter(host, new ArrayList<>(Arrays.asList(icon, icon, icon)),
                new ArrayList<>(Arrays.asList("Facebook", "Viber", "More"))), new GridLayoutManager(host, 5));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(2), host.tap(list, 2));
        assertEquals("More", ((TextView) list.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.tv_category)).getText().toString());
    }

    @Test
    public void theFramedPictureIsFittedAndCentredInTheBoxWithTheFilterBarsAlpha() {
        Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        BorderMoveView view = new BorderMoveView(host);
        ListHost.layOut(view, 100, 100);
        view.setBitmap(wide, 100, 100);
        // 128 of 255 is about half opacity, read back below with a tolerance of 1 for rounding.
        view.setAlpha(128);

        Bitmap shot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        // 200 x 100 fits a 100 x 100 box as 100 x 50, rows 25 to 74.
        assertEquals(0, Color.alpha(shot.getPixel(50, 20)));
        assertEquals(128, Color.alpha(shot.getPixel(50, 30)), 1);
        // getPixel returns the colour unpremultiplied, so red reads 255 even at half alpha.
        assertEquals(255, Color.red(shot.getPixel(50, 30)));
        assertEquals(128, Color.alpha(shot.getPixel(50, 70)), 1);
        assertEquals(0, Color.alpha(shot.getPixel(50, 80)));
    }
}
