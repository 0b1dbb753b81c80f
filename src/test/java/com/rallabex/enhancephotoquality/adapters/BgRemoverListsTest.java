/*
 * Builds BgRemoverActivity's lists in a ListHost and checks what each tapped item reports, as the
 * list returned by host.tap. ColorAdapter puts the colour picker first, then "nocolor", then hex
 * colours, then pictures. FragmentAdapter reports a background's URL together with the layout
 * manager, the list and the position, and updateData swaps in another category.
 * CategoryName_Adapter reports the tapped index, and AiImageAdapter reports the tapped bitmap
 * itself. The feed is parsed with Gson from inline JSON.
 */
package com.rallabex.enhancephotoquality.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.model.BgMainModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lists of BgRemoverActivity, built as its SetColorAdapter and background tab build them. */
@RunWith(RobolectricTestRunner.class)
public class BgRemoverListsTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own host.
     */
    private final ListHost host = ListHost.start();

    /**
     * Two categories: Nature with two URLs and City with one.
     */
    private final BgMainModel feed = new Gson().fromJson("{\"backgrounds\":["
            + "{\"name\":\"Nature\",\"dataList\":[{\"url\":\"https://frames.example/n1.png\"},{\"url\":\"https://frames.example/n2.png\"}]},"
            + "{\"name\":\"City\",\"dataList\":[{\"url\":\"https://frames.example/c1.png\"}]}]}", BgMainModel.class);

    @Test
    public void swatchesReportThePickerThenNoColourThenHexColoursThenPictures() {
        RecyclerView list = host.show(new ColorAdapter(host));
        int count = list.getAdapter().getItemCount();

        List<Object> picker = host.tap(list, 0);
        // Position 0, the picker, reports its index 0 and no picture.
        assertEquals(0, picker.get(2));
        assertNull(picker.get(1));
        assertEquals(Arrays.asList("nocolor", null, 1), host.tap(list, 1));

        int firstPicture = -1;
        // Scans from position 2 while items report no picture; the first item with one ends the
        // run of plain colours.
        for (int i = 2; i < count && firstPicture < 0; i++) {
            List<Object> swatch = host.tap(list, i);
            if (swatch.get(1) == null) {
                // The screen paints the background with Color.parseColor of the reported value.
                Color.parseColor((String) swatch.get(0));
                assertEquals(i, swatch.get(2));
            } else {
                firstPicture = i;
            }
        }
        // At least one plain colour has to come before the first picture.
        assertEquals("plain colours come first", true, firstPicture > 2);
        List<Object> last = host.tap(list, count - 1);
        // The last item, a picture, reports an empty string, a non-null picture and its own
        // position.
        assertEquals("", last.get(0));
        assertNotNull(last.get(1));
        assertEquals(count - 1, last.get(2));
    }

    @Test
    public void aBackgroundReportsItsUrlWithItsListAndUpdateDataSwitchesTheCategory() {
        LinearLayoutManager manager = new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView list = new RecyclerView(host);
        FragmentAdapter adapter = new FragmentAdapter(host, feed.getBackgrounds().get(0).getDataList(), manager, list);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        host.setContentView(list);
        // Lays the list out at 1080x300, so holders exist for the taps.
        ListHost.layOut(list, 1080, 300);

        assertEquals(2, adapter.getItemCount());
        List<Object> tapped = host.tap(list, 1);
        assertEquals("https://frames.example/n2.png", tapped.get(0));
        // The same manager and list objects are handed back, not copies.
        assertSame(manager, tapped.get(1));
        assertSame(list, tapped.get(2));
        assertEquals(1, tapped.get(3));

        // updateData swaps the list, and notifyDataSetChanged rebinds the holders, so position 0
        // now shows City's single URL.
        adapter.updateData(feed.getBackgrounds().get(1).getDataList());
        adapter.notifyDataSetChanged();
        assertEquals(1, adapter.getItemCount());
        assertEquals("https://frames.example/c1.png", host.tap(list, 0).get(0));
    }

    @Test
    public void categoryNamesAndGeneratedBackgroundsReportTheTappedItem() {
        RecyclerView names = host.show(new CategoryName_Adapter(host, feed.getBackgrounds()));
        assertEquals(2, names.getAdapter().getItemCount());
        assertEquals(Arrays.asList(1), host.tap(names, 1));
        assertEquals("City", ((TextView) names.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_lightCategoryName)).getText().toString());

        Bitmap first = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        RecyclerView generated = host.show(new AiImageAdapter(host, new ArrayList<>(Arrays.asList(first, second))));
        assertEquals(2, generated.getAdapter().getItemCount());
        // The generated list reports the bitmap object itself, not a copy.
        assertSame(second, host.tap(generated, 1).get(0));
    }
}
