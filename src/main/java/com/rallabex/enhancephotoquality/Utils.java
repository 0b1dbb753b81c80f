package com.rallabex.enhancephotoquality;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import com.rallabex.enhancephotoquality.frame.BitmapWork;

public class Utils {

    /** The video the video editor saved last. */
    public static Uri resultVidURI;

    /**
     * What the view shows, drawn into a bitmap of its size and trimmed to the part that is not
     * transparent (the whole bitmap when nothing is).
     */
    public static Bitmap getFinalBitmap(View view) {
        Bitmap shown = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        int w = shown.getWidth(), h = shown.getHeight();
        int[] px = new int[w * h];
        shown.getPixels(px, 0, w, 0, 0, w, h);
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (px[y * w + x] >>> 24 != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return shown;
        }
        return Bitmap.createBitmap(shown, left, top, right - left + 1, bottom - top + 1);
    }

    /**
     * BitmapWork.takeBitmap with everything the mask covers cut away (the mask is stretched to
     * the picture). Null when there is no picture or mask.
     */
    public static Bitmap srcOutBitmap(Bitmap mask, Context context) {
        Bitmap picture = BitmapWork.takeBitmap;
        if (picture == null || mask == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(mask, null, new Rect(0, 0, out.getWidth(), out.getHeight()), null);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawBitmap(picture, 0, 0, paint);
        return out;
    }
}
