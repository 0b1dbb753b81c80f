package com.rallabex.enhancephotoquality;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.rallabex.enhancephotoquality.face_retouch.internal_operations.BitmapOperations;

/**
 * Pixel adjustments that return a new bitmap. Each neutral value gives an unchanged copy:
 * brightness 128 (range 0..255), contrast 64 (0..127), saturation 50 (0..100), sharpen 0.
 */
public class ColorFilter {

    /** Adds value - 128 to red, green and blue. */
    public static Bitmap SET_BRIGHTNESS(Bitmap src, int value) {
        float o = value - 128;
        return applyMatrix(src, new float[]{
                1, 0, 0, 0, o,
                0, 1, 0, 0, o,
                0, 0, 1, 0, o,
                0, 0, 0, 1, 0});
    }

    /** Scales the distance from mid-grey by value / 64. */
    public static Bitmap SET_CONTRAST(Bitmap src, int value) {
        float c = value / 64f;
        float o = 128 * (1 - c);
        return applyMatrix(src, new float[]{
                c, 0, 0, 0, o,
                0, c, 0, 0, o,
                0, 0, c, 0, o,
                0, 0, 0, 1, 0});
    }

    /** Scales the distance from the pixel's grey by value / 50. */
    public static Bitmap setSaturation(Bitmap src, int value) {
        float s = value / 50f;
        float r = 0.213f * (1 - s), g = 0.715f * (1 - s), b = 0.072f * (1 - s);
        return applyMatrix(src, new float[]{
                r + s, g, b, 0, 0,
                r, g + s, b, 0, 0,
                r, g, b + s, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** Unsharp mask: adds degree / 20 times the difference from a slightly blurred copy. */
    public static Bitmap sharpen(Bitmap src, int degree) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        int[] soft = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        BlurBuilder.blurBitmap(src, 1).getPixels(soft, 0, w, 0, 0, w, h);
        float amount = degree / 20f;
        for (int i = 0; i < px.length; i++) {
            int c = px[i], s = soft[i], out = c & 0xff000000;
            for (int shift = 16; shift >= 0; shift -= 8) {
                int v = c >> shift & 0xff;
                out |= clamp(Math.round(v + amount * (v - (s >> shift & 0xff)))) << shift;
            }
            px[i] = out;
        }
        return fromPixels(px, w, h);
    }

    /** Mirrors src at its own size: type 1 top to bottom, 2 left to right. */
    public static Bitmap flipImage(int width, int height, Bitmap src, int type) {
        Matrix m = new Matrix();
        m.setScale(type == 1 ? 1 : -1, type == 1 ? -1 : 1);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
    }

    /**
     * Turns src a quarter turn (left = counter-clockwise) and, when it is larger than the
     * width x height box, shrinks it to fit inside.
     */
    public static Bitmap rotateImage(int width, int height, Bitmap src, boolean left) {
        int w = src.getWidth(), h = src.getHeight();
        // The turned image is h wide and w high.
        Bitmap turned = BitmapOperations.rotateBitmap(src, left ? -90 : 90);
        if (width > 0 && height > 0 && (h > width || w > height)) {
            float scale = Math.min((float) width / h, (float) height / w);
            turned = Bitmap.createScaledBitmap(turned, Math.max(1, Math.round(h * scale)),
                    Math.max(1, Math.round(w * scale)), true);
        }
        return turned;
    }

    /** m is a 4x5 colour matrix in 0..255 units, as android.graphics.ColorMatrix holds it. */
    private static Bitmap applyMatrix(Bitmap src, float[] m) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int a = c >>> 24, r = c >> 16 & 0xff, g = c >> 8 & 0xff, b = c & 0xff;
            px[i] = a << 24
                    | clamp(Math.round(m[0] * r + m[1] * g + m[2] * b + m[4])) << 16
                    | clamp(Math.round(m[5] * r + m[6] * g + m[7] * b + m[9])) << 8
                    | clamp(Math.round(m[10] * r + m[11] * g + m[12] * b + m[14]));
        }
        return fromPixels(px, w, h);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }

    private static Bitmap fromPixels(int[] px, int w, int h) {
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }
}
