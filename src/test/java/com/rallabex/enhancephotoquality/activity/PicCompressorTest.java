/*
 * Drives CustomShapeGalleryActivity as the picture compressor. At start it asks ImagePicker for a
 * picture, and the test answers with a noisy PNG written to the cache directory. The picture is
 * compressed, replaced by a second, larger one and compressed again. Choosing an effect must
 * change the preview, the preview button must bring back the compressed picture, and btnFix must
 * hand that picture to SaveActivity through TransferBitmap.finalbitmap.
 */
package com.rallabex.enhancephotoquality.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/** The PIC COMPRESSOR screen, as its tile starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicCompressorTest {

    /** A noisy picture, saved as the picker hands it over. */
    private static Intent picked(Activity activity, int w, int h) throws Exception {
        // Red is random per pixel, while green and blue follow x and y modulo 256.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Seeding with the width makes each picture size repeat exactly from run to run.
        Random random = new Random(w);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), x % 256, y % 256));
            }
        }
        // The file is named by width, so the 300- and 400-wide pictures don't overwrite each
        // other.
        File file = new File(activity.getCacheDir(), "picked_" + w + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    private static void handBack(ShadowActivity screen, Intent picked) {
        // Takes the next pending start-for-result and checks it carries ImagePicker's request
        // code. Each call uses up one request, so btn_replace must start a new pick before the
        // second handBack.
        ShadowActivity.IntentForResult request = screen.getNextStartedActivityForResult();
        assertEquals(ImagePicker.REQUEST_CODE, request.requestCode);
        // Answers with RESULT_OK and the file Uri in the data, the way the picker returns a
        // picture.
        screen.receiveResult(request.intent, Activity.RESULT_OK, picked);
    }

    /** The KB figure of a size line such as "300 x 200, 150 KB". */
    private static int kb(Activity activity, int id) {
        String text = ((TextView) activity.findViewById(id)).getText().toString();
        // For "300 x 200, 150 KB", indexOf(", ") + 2 points at "150" and indexOf(" KB") ends it,
        // so the result is 150. Text in any other shape makes parseInt or substring throw.
        return Integer.parseInt(text.substring(text.indexOf(", ") + 2, text.indexOf(" KB")));
    }

    private static Bitmap shown(Activity activity) {
        // Assumes iv_user holds a BitmapDrawable; any other drawable fails the cast.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_user)).getDrawable()).getBitmap();
    }

    /** Compress: the output size is below the input size, and the compressed picture is shown. */
    private static void compressShrinks(Activity activity) {
        Bitmap original = shown(activity);
        activity.findViewById(R.id.btn_compress).performClick();
        // Compares the output size line with the input size line.
        assertTrue(kb(activity, R.id.op_details) < kb(activity, R.id.ip_details));
        // sameAs compares dimensions, config and pixels, so this fails if compression left the
        // shown picture unchanged.
        assertFalse(shown(activity).sameAs(original));
    }

    @Test
    public void twoPicturesCompressedInTurnShrinkAndSaveHandsOnTheCompressedOne() throws Exception {
        CustomShapeGalleryActivity activity = Robolectric.buildActivity(CustomShapeGalleryActivity.class).setup().get();
        ShadowActivity screen = shadowOf(activity);
        handBack(screen, picked(activity, 300, 200));
        compressShrinks(activity);
        activity.findViewById(R.id.btn_replace).performClick();
        handBack(screen, picked(activity, 400, 300));
        // A width of 400 shows that the second picture replaced the first.
        assertEquals(400, shown(activity).getWidth());
        compressShrinks(activity);

        Bitmap compressed = shown(activity);
        activity.findViewById(R.id.radiocfx1).performClick();
        // Choosing an effect has to alter what iv_user shows.
        assertFalse(shown(activity).sameAs(compressed));
        activity.findViewById(R.id.btn_preview).performClick();
        // Preview has to bring back exactly the compressed picture, pixel for pixel.
        assertTrue(shown(activity).sameAs(compressed));
        activity.findViewById(R.id.btnFix).performClick();
        assertEquals(SaveActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        // The saved hand-off is the compressed picture, not the effect preview.
        assertTrue(TransferBitmap.finalbitmap.sameAs(compressed));
    }
}
