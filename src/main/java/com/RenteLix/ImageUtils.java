package com.RenteLix;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Size presets of the image expander: the picture fitted into a canvas and centred on it. */
public class ImageUtils {

    /** Scales bitmap, keeping its aspect ratio, to the largest size that fits inside width x height. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** A new bitmap of the background's size with overlay drawn centred on it. */
    public static Bitmap mergeBitmaps(Bitmap background, Bitmap overlay) {
        Bitmap merged = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(overlay, (background.getWidth() - overlay.getWidth()) / 2,
                (background.getHeight() - overlay.getHeight()) / 2, null);
        return merged;
    }
}
