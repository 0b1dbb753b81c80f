package com.amnix.skinsmoothness;

import android.graphics.Bitmap;

/**
 * Stand-in for AmniX skin smoothing (not served by Maven Central; upstream is native code), in
 * plain Java: an edge-preserving smoothing (a self-guided filter per colour channel). Flat areas
 * such as skin are evened out while strong edges stay; the higher the level, the larger the
 * differences that count as texture and are smoothed away.
 */
public class AmniXSkinSmooth {

    private static final AmniXSkinSmooth INSTANCE = new AmniXSkinSmooth();

    private int width, height;
    private int[] pixels;

    public static AmniXSkinSmooth getInstance() {
        return INSTANCE;
    }

    public void storeBitmap(Bitmap bitmap, boolean recycle) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        if (recycle) {
            bitmap.recycle();
        }
    }

    /** Nothing to prepare in the Java version. */
    public void initSdk() {
    }

    public void startSkinSmoothness(int level) {
        if (pixels == null || level <= 0) {
            return;
        }
        int n = width * height;
        int radius = Math.max(2, Math.min(width, height) / 60);
        float sigma = level / 5f;
        float eps = sigma * sigma;
        float[] mean = new float[n];
        float[] sq = new float[n];
        int[] result = new int[n];
        for (int i = 0; i < n; i++) {
            result[i] = pixels[i] & 0xff000000;
        }
        for (int shift = 16; shift >= 0; shift -= 8) {
            for (int i = 0; i < n; i++) {
                float v = pixels[i] >> shift & 0xff;
                mean[i] = v;
                sq[i] = v * v;
            }
            box(mean, radius);
            box(sq, radius);
            for (int i = 0; i < n; i++) {
                float var = Math.max(0f, sq[i] - mean[i] * mean[i]);
                float a = var / (var + eps);
                sq[i] = a;
                mean[i] = mean[i] - a * mean[i];
            }
            box(sq, radius);
            box(mean, radius);
            for (int i = 0; i < n; i++) {
                int v = Math.round(sq[i] * (pixels[i] >> shift & 0xff) + mean[i]);
                result[i] |= Math.max(0, Math.min(255, v)) << shift;
            }
        }
        pixels = result;
    }

    public Bitmap getBitmapAndFree() {
        if (pixels == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        pixels = null;
        return out;
    }

    public void unInitSdk() {
        pixels = null;
    }

    public void onDestroy() {
        pixels = null;
    }

    /** In-place mean over a (2r+1)² window, the window cut at the borders. */
    private void box(float[] data, int r) {
        float[] line = new float[Math.max(width, height)];
        for (int y = 0; y < height; y++) {
            boxLine(data, y * width, 1, width, r, line);
        }
        for (int x = 0; x < width; x++) {
            boxLine(data, x, width, height, r, line);
        }
    }

    private static void boxLine(float[] data, int start, int stride, int len, int r, float[] line) {
        for (int i = 0; i < len; i++) {
            line[i] = data[start + i * stride];
        }
        float sum = 0;
        int count = 0;
        for (int i = 0; i < Math.min(r, len); i++) {
            sum += line[i];
            count++;
        }
        for (int i = 0; i < len; i++) {
            if (i + r < len) {
                sum += line[i + r];
                count++;
            }
            if (i - r - 1 >= 0) {
                sum -= line[i - r - 1];
                count--;
            }
            data[start + i * stride] = sum / count;
        }
    }
}
