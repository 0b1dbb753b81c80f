/*
 * Checks the feature cards of ChooseEffectAdapter, shown in a vertical list in a ListHost, through
 * what host.tap returns. With both flags off there are exactly as many cards as ROUTED names, and
 * each reports its position and that name. With the banner flag and the face-retouch feature on,
 * two more cards follow. RecentAdapter, built from saved image paths, reports only the tapped
 * position.
 */
package com.rallabex.enhancephotoquality.adapters;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.utils.FaceRetouchUtils;
import com.rallabex.enhancephotoquality.utils.ListviewItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** The feature cards of ChooseEffectActivity, in its vertical list. */
@RunWith(RobolectricTestRunner.class)
public class ChooseEffectAdapterTest {

    /** The names ChooseEffectActivity routes on, at the positions its recentClick routes by. */
    private static final String[] ROUTED = {"AUTO ENHANCER", "COLORIZER", "OLD PHOTO RESTORE",
            "SKIN SMOOTHER", "OBJECT REMOVER", "BG REMOVER", "CUSTOM FX", "PHOTO FRAMES",
            "PIC COMPRESSOR", "MEME", "SPLASH", "BODY RESIZER", "ADD", "OVERLAY", "EXPOSURE", "DRAW",
            "TEXT", "STICKER", "BORDER"};

    /**
     * A new host per test instance, so the flag set in one test doesn't reach a list built in
     * another.
     */
    private final ListHost host = ListHost.start();

    /**
     * bannerFlag goes straight to the adapter.
     */
    private RecyclerView cards(boolean bannerFlag) {
        return host.show(new ChooseEffectAdapter(host, bannerFlag),
                new LinearLayoutManager(host, LinearLayoutManager.VERTICAL, false));
    }

    @Test
    public void eachCardReportsItsPositionAndTheCategoryNameTheScreenRoutesOn() {
        RecyclerView list = cards(false);
        assertEquals(ROUTED.length, list.getAdapter().getItemCount());
        for (int i = 0; i < ROUTED.length; i++) {
            // Card i has to report exactly position i and ROUTED[i].
            assertEquals(Arrays.asList(i, ROUTED[i]), host.tap(list, i));
        }
    }

    @Test
    public void imageExpanderAndFaceRetouchCardsFollowTheirFlagsAfterTheRoutedOnes() {
        // Turned on for this host before the adapter is built.
        FaceRetouchUtils.setDoShowFeature(host, true);
        RecyclerView list = cards(true);
        assertEquals(ROUTED.length + 2, list.getAdapter().getItemCount());
        // 19 is ROUTED.length, the first position after the routed cards.
        assertEquals(Arrays.asList(19, "IMAGE EXPANDER"), host.tap(list, 19));
        assertEquals(Arrays.asList(20, "FACE RETOUCH"), host.tap(list, 20));
    }

    @Test
    public void aRecentImageReportsItsPositionInTheSavedList() throws IOException {
        ArrayList<ListviewItem> saved = new ArrayList<>();
        // Three real 4x4 PNG files in the cache directory, one per saved item.
        for (int i = 0; i < 3; i++) {
            File file = new File(host.getCacheDir(), "saved" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ListviewItem item = new ListviewItem();
            item.setOriginalImagePath(file.getAbsolutePath());
            saved.add(item);
        }
        RecyclerView list = host.show(new RecentAdapter(host, saved));
        assertEquals(3, list.getAdapter().getItemCount());
        // A recent image reports only its position in the saved list.
        assertEquals(Arrays.asList(2), host.tap(list, 2));
    }
}
