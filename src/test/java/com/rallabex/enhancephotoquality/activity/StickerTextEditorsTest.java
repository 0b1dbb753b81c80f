/*
 * Drives the sticker and text editors from launch until they start SaveActivity, then checks the
 * bitmap left in TransferBitmap.finalbitmap. Each editor takes its photo from a static bitmap set
 * before launch. Taps idle the main looper before and after clicking, so layout and click effects
 * are done before anything is checked. The sticker case uses the static StickerViews.items list,
 * which is cleared at the start and has to be empty again after saving.
 */
package com.rallabex.enhancephotoquality.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.stickerview.StickerViews;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;

/** The STICKER and TEXT editors as NewUiActivity starts them, up to the hand-off to SaveActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTextEditorsTest {

    /**
     * Runs every task queued on the main looper without moving its clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * Idling first lets pending layout create the holder at the given position; idling afterwards
     * runs whatever the click posted.
     */
    private static void tap(RecyclerView list, int position) {
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Fails unless the next started activity is SaveActivity, then returns the static bitmap
     * handed to it.
     */
    private static Bitmap handedToSave(Activity editor) {
        assertEquals(SaveActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        return TransferBitmap.finalbitmap;
    }

    @Test
    public void aStickerTappedFromTheListLandsOnThePicture() throws Exception {
        // The list is static and shared across tests, so it is emptied to make the count below
        // start from zero.
        StickerViews.items.clear();
        StickerActivity.bitmap = solid(300, 200, Color.GRAY);
        StickerActivity editor = Robolectric.buildActivity(StickerActivity.class).setup().get();
        RecyclerView list = editor.findViewById(R.id.rv_stickerlist);
        for (int i = 0; i < 400 && list.getAdapter() == null; i++) {
            Thread.sleep(25);
            idle();
        }
        // Two stickers are expected from the feed.
        assertEquals(2, list.getAdapter().getItemCount());
        tap(list, 0);
        // Tapping a sticker adds exactly one sticker view.
        assertEquals(1, StickerViews.items.size());

        editor.findViewById(R.id.btnFix).performClick();
        Bitmap saved = handedToSave(editor);
        Bitmap sticker;
        // Decodes the same asset the screen places, so pixels can be compared with the source.
        try (InputStream in = editor.getAssets().open("stickers/sticker1.png")) {
            sticker = BitmapFactory.decodeStream(in);
        }
        // Placed in the middle of the screen, which is the middle of the picture.
        assertEquals(sticker.getPixel(64, 64), saved.getPixel(150, 100));
        // A pixel near the corner, away from the sticker, keeps the plain grey photo.
        assertEquals(Color.GRAY, saved.getPixel(2, 2));
        // Saving empties the shared sticker list.
        assertTrue(StickerViews.items.isEmpty());
    }

    @Test
    public void textInAChosenColourAtHalfOpacityLandsOnAPortraitPicture() {
        // A portrait 200x400 blue picture.
        TextActivity.bitmap = solid(200, 400, Color.BLUE);
        TextActivity editor = Robolectric.buildActivity(TextActivity.class).setup().get();
        editor.findViewById(R.id.cl_newText).performClick();
        ((EditText) editor.findViewById(R.id.et_hud)).setText("Hi");
        editor.findViewById(R.id.cl_color).performClick();
        tap(editor.findViewById(R.id.rv_color), 0); // red
        ((SeekBar) editor.findViewById(R.id.seekOpacity)).setProgress(128);
        // The seek bar value takes effect only when applyseekopac is clicked.
        editor.findViewById(R.id.applyseekopac).performClick();
        idle();

        editor.findViewById(R.id.iv_done).performClick();
        Bitmap saved = handedToSave(editor);
        // Red at 128/255 over blue gives red ≈ 255 × 0.502 = 128 and blue ≈ 255 × 0.498 = 127,
        // which is what half counts. Full counts pixels with red above 140, which only a more
        // opaque red would reach.
        int half = 0, full = 0;
        for (int y = 0; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                int c = saved.getPixel(x, y);
                half += Math.abs(Color.red(c) - 128) <= 3 && Math.abs(Color.blue(c) - 127) <= 3 ? 1 : 0;
                full += Color.red(c) > 140 ? 1 : 0;
            }
        }
        // More than ten half-opacity text pixels, and none at full red.
        assertTrue(half > 10);
        assertEquals(0, full);
    }
}
