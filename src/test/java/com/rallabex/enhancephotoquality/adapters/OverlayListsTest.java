/*
 * Checks the category list and the overlay list of the overlay screen, with ListHost as their
 * listener. The category list is built from plain names, and a tap reports its position and name.
 * The overlay list is built from the first category of a feed parsed with Gson. A tap on it
 * reports the item's url, position and inApp value, and its label numbers items from one.
 */
package com.rallabex.enhancephotoquality.adapters;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.model.OverlayCategoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The category and overlay lists of NewOverlayActivity, fed from the overlay categories feed. */
@RunWith(RobolectricTestRunner.class)
public class OverlayListsTest {

    private final ListHost host = ListHost.start();

    /**
     * The feed has two categories: one with a free and a paid overlay, and one whose data list is
     * empty.
     */
    private final OverlayCategoryModel feed = new Gson().fromJson("{\"categories\":["
            + "{\"name\":\"Artistic\",\"data\":[{\"url\":\"https://frames.example/a1.png\",\"inApp\":\"free\"},"
            + "{\"url\":\"https://frames.example/a2.png\",\"inApp\":\"paid\"}]},"
            + "{\"name\":\"Light\",\"data\":[]}]}", OverlayCategoryModel.class);

    @Test
    public void aCategoryReportsItsPositionAndNameAndAnOverlayItsUrlPositionAndPurchase() {
        RecyclerView names = host.show(new EffectCategoryAdapter(host, new ArrayList<>(Arrays.asList("Artistic", "Light"))));
        assertEquals(2, names.getAdapter().getItemCount());
        // Position 1 is "Light". The report is [position, name], as CategoryClick records it.
        assertEquals(Arrays.asList(1, "Light"), host.tap(names, 1));

        RecyclerView overlays = host.show(new MainCategoryAdapter(host, feed.getCategories().get(0).getData(), "Artistic"));
        assertEquals(2, overlays.getAdapter().getItemCount());
        assertEquals(Arrays.asList("https://frames.example/a2.png", 1, "paid"), host.tap(overlays, 1));
        // The label is the category name given to the adapter plus the position plus one, so row 1
        // reads "Artistic 2".
        assertEquals("Artistic 2", ((TextView) overlays.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.namelightfxFilter)).getText().toString());
    }
}
