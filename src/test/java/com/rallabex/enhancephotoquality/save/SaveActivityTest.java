/*
 * Checks what SaveActivity writes to MediaStore. Its input comes through static fields: the
 * @Before method resets flags other features set and puts a 300 by 200 red bitmap in
 * TransferBitmap.finalbitmap. Each test then builds the activity, clicks its handlers and dialogs,
 * idles the main looper so the save finishes, and decodes the newest stored image to check its
 * size.
 */
package com.rallabex.enhancephotoquality.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import com.rallabex.enhancephotoquality.EnhanceEditActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.activity.ToolEditActivityS;
import com.rallabex.enhancephotoquality.inpaint.MainActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

/** SaveActivity's jobs: Save/Share with Original, and the one-save upscale of the object remover. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveActivityTest {

    @Before
    public void aPictureIsHandedOn() {
        // a fresh process: no other feature's one-save upscale pending
        EnhanceEditActivity.isFromEnhanceEditActivity = false;
        ToolEditActivityS.position_width = ToolEditActivityS.position_height = 0;
        TransferBitmap.finalbitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        TransferBitmap.finalbitmap.eraseColor(Color.RED);
    }

    /** The newest picture the app wrote through MediaStore. */
    private static Bitmap lastSaved() throws Exception {
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID}, null, null, null)) {
            assertNotNull(rows);
            // With no sort order, the last row is taken as the newest, which rests on rows coming
            // back in insertion order; an empty table makes getLong throw and fails the test.
            rows.moveToLast();
            long id = rows.getLong(0);
            try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id))) {
                // decodeStream gives null for bytes it can't decode, and the caller's getWidth
                // then fails.
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Test
    public void saveAndShareWithOriginalSavesThePictureAtItsOwnSize() throws Exception {
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class).setup().get();
        save.clickSaveAndShare(null);
        // The JPG option opens a second sheet, which becomes the latest dialog and is the one
        // filled in below.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_save_jpg).performClick();
        Dialog jpg = ShadowDialog.getLatestDialog();
        // with the width cleared, save asks for the size and the sheet stays
        EditText width = jpg.findViewById(R.id.et_width);
        width.setText("");
        jpg.findViewById(R.id.ll_saveButton).performClick();
        // The toast shows the save was refused, so the same sheet is used again for the valid
        // attempt.
        assertEquals("Enter width and height", ShadowToast.getTextOfLatestToast());
        width.setText("300");
        jpg.findViewById(R.id.ll_saveButton).performClick();
        // Runs the main-thread work the save posted, so the picture is in MediaStore before
        // lastSaved reads it.
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap saved = lastSaved();
        assertEquals(300, saved.getWidth());
        assertEquals(200, saved.getHeight());
    }

    @Test
    public void aSaveAfterHomeFromAnUpscaledSaveIsNotUpscaled() throws Exception {
        MainActivity.saveActivityChecker = true; // the object remover's "Enhance & upscale"
        SaveActivity upscaled = Robolectric.buildActivity(SaveActivity.class).setup().get();
        upscaled.clickHome(null);

        SaveActivity next = Robolectric.buildActivity(SaveActivity.class).setup().get();
        next.clickSave(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep gives work running off the main thread time to end, and the second idle then
        // runs what it posted back.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // 300 px doubled is 600; the remover's factor would give 300 * 2.5 = 750.
        assertEquals("the plain save's 2x, not the remover's 2.5x", 600, lastSaved().getWidth());
    }
}
