/*
 * Runs two filter lists and one crop list inside a ListHost activity under Robolectric with native
 * graphics, so the thumbnails are really drawn. The first test fills a HorizontalView strip from
 * ColorFilter_Adapter, lays it out at 1080 x 200 and compares the item bitmaps. It then sets the
 * static ColorFilter_Adapter.selectedid, rebinds the strip and checks which item's border shows.
 * The second test shows FilterAdapter and CropAdapter in ListHost's horizontal lists, taps rows
 * and reads back the adapter and position that ListHost recorded.
 */
package com.rallabex.enhancephotoquality.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.HorizontalView;
import com.rallabex.enhancephotoquality.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The filter and crop lists of the tool editor (ToolEditActivityS) and the add tool (AddLayout). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorFilterListsTest {

    /** Both screens' lutArray have 22 entries, 0 being "no filter". */
    private static final int LUTS = 22;

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own host and
     * its own reports log.
     */
    private final ListHost host = ListHost.start();

    private static Bitmap thumbnail(View item) {
        // Reads the bitmap behind the item's imageItem view; the cast throws ClassCastException if
        // that drawable is not a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) item.findViewById(R.id.imageItem)).getDrawable()).getBitmap();
    }

    @Test
    public void everyFilterThumbnailIsGradedByItsOwnLutAndTheSelectedOneIsFramed() {
        HorizontalView strip = new HorizontalView(host);
        ColorFilter_Adapter adapter = new ColorFilter_Adapter(host.getApplicationContext());
        strip.setAdapter(adapter);
        host.setContentView(strip);
        // Child views exist only after measure and layout, and the count check below expects all
        // 22 items to be attached at this size.
        ListHost.layOut(strip, 1080, 200);

        assertEquals(LUTS, strip.getChildCount());
        Bitmap plain = thumbnail(strip.getChildAt(0));
        for (int i = 1; i < LUTS; i++) {
            Bitmap graded = thumbnail(strip.getChildAt(i));
            assertFalse("filter " + i + " grades the thumbnail", graded.sameAs(plain));
            // Index 0 is the plain thumbnail. The i > 1 guard skips comparing item 1 with item 0,
            // because the line above already covers that pair.
            assertFalse("filter " + i + " has its own LUT", i > 1 && graded.sameAs(thumbnail(strip.getChildAt(i - 1))));
        }

        // selectedid is static, so it is set on the class rather than on this adapter. The rebind
        // and the second layout pass make the items show the new value.
        ColorFilter_Adapter.selectedid = 3;
        adapter.notifyDataSetChanged();
        ListHost.layOut(strip, 1080, 200);
        for (int i = 0; i < LUTS; i++) {
            // Only item 3 shows its border. Every other item keeps it INVISIBLE, not GONE.
            assertEquals(i == 3 ? View.VISIBLE : View.INVISIBLE, strip.getChildAt(i).findViewById(R.id.borderItem).getVisibility());
        }
    }

    @Test
    public void theAddToolsFilterAndCropListsReportThemselvesAndThePositionToTheirListener() {
        // ListHost implements FilterAdapter.OnRecyclerItemClickListener, so passing host lets taps
        // land in host.reports.
        FilterAdapter filters = new FilterAdapter(host, host);
        RecyclerView filterList = host.show(filters);
        assertEquals(LUTS, filters.getItemCount());
        // tap returns the newest report, [adapter, position], as onRecycleAddFilterItemClick
        // recorded it.
        List<Object> filter = host.tap(filterList, 5);
        assertSame(filters, filter.get(0));
        assertEquals(5, filter.get(1));

        CropAdapter crops = new CropAdapter(host, host);
        RecyclerView cropList = host.show(crops);
        // AddLayout.cropRatio has 13 rows; row 10 is 16:9.
        assertEquals(13, crops.getItemCount());
        List<Object> crop = host.tap(cropList, 10);
        assertSame(crops, crop.get(0));
        assertEquals(10, crop.get(1));
        // Row 10 stays bound after the tap, so its holder can still be read for the label.
        assertEquals("16:9", ((TextView) cropList.findViewHolderForAdapterPosition(10).itemView
                .findViewById(R.id.tv_size)).getText().toString());
    }
}
