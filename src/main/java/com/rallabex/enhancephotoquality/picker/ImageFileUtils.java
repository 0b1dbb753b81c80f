package com.rallabex.enhancephotoquality.picker;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/** Files and pictures of ImagePicker. */
public class ImageFileUtils {

    /** Longest side a picked picture keeps, so the editor's copies of it stay small enough. */
    private static final int MAX_SIDE = 2048;

    /** Where the camera writes the photo it takes. */
    public static File getTempFile(Context context) {
        return new File(context.getCacheDir(), "picker_photo.jpg");
    }

    /** The picture scaled down to MAX_SIDE on its longest side if larger, as an editable ARGB_8888 copy. */
    public static Bitmap prepareBitmap(Bitmap bitmap) {
        return scaleDown(bitmap, MAX_SIDE).copy(Bitmap.Config.ARGB_8888, true);
    }

    /** The picture scaled (filtered) so that its longest side is at most maxSide; never scaled up. */
    public static Bitmap scaleDown(Bitmap bitmap, int maxSide) {
        float scale = Math.min(1f, (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
