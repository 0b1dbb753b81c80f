package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

/**
 * Stand-in for the sharpen filter of alhazmy13 ImageFilter (upstream is native and has no such
 * public method): a 3x3 sharpen, each channel raised by level/4 times its difference from the
 * four neighbours.
 */
public class SharpenFilter {

    public static Bitmap applyShapening(Bitmap src, int level) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        float a = level / 4f;
        for (int y = 0; y < h; y++) {
            int up = Math.max(0, y - 1) * w, down = Math.min(h - 1, y + 1) * w, row = y * w;
            for (int x = 0; x < w; x++) {
                int left = Math.max(0, x - 1), right = Math.min(w - 1, x + 1);
                int c = in[row + x], n = in[up + x], s = in[down + x], l = in[row + left], r = in[row + right];
                int pixel = c & 0xff000000;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    int sum = (n >> shift & 0xff) + (s >> shift & 0xff) + (l >> shift & 0xff) + (r >> shift & 0xff);
                    int value = Math.round((c >> shift & 0xff) * (1 + 4 * a) - a * sum);
                    pixel |= Math.max(0, Math.min(255, value)) << shift;
                }
                out[row + x] = pixel;
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }
}
