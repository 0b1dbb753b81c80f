package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

/**
 * Stand-in for alhazmy13 ImageFilter (not served by Maven Central; upstream is native code), in
 * plain Java with the one filter the app calls. SOFT_GLOW screens a blurred copy over the image
 * at half strength, so light spreads softly over dark neighbours.
 */
public class ImageFilter {

    public enum Filter {
        SOFT_GLOW
    }

    public static Bitmap applyFilter(Bitmap src, Filter filter) {
        int w = src.getWidth(), h = src.getHeight();
        // Down- and up-scaling with filtering gives the blurred glow layer.
        int step = Math.max(2, Math.min(w, h) / 50);
        Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, w / step), Math.max(1, h / step), true);
        Bitmap glow = Bitmap.createScaledBitmap(small, w, h, true);
        int[] px = new int[w * h];
        int[] gl = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        glow.getPixels(gl, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i], g = gl[i];
            px[i] = (c & 0xff000000)
                    | glowChannel(c >> 16 & 0xff, g >> 16 & 0xff) << 16
                    | glowChannel(c >> 8 & 0xff, g >> 8 & 0xff) << 8
                    | glowChannel(c & 0xff, g & 0xff);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int glowChannel(int c, int g) {
        int screen = 255 - (255 - c) * (255 - g) / 255;
        return (c + screen) / 2;
    }
}
