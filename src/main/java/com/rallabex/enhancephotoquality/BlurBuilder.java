/*
 * Makes blurred or grey copies of a bitmap, working on int pixel arrays. Both blur overloads
 * ignore the context and call blurBitmap. blurBitmap turns the radius into a Gaussian sigma, picks
 * a box half-width from that sigma, and runs three rounds of a horizontal then a vertical box
 * pass, swapping between px and tmp so the result ends in px. grayImage replaces each pixel with
 * its weighted luminance.
 */
package com.rallabex.enhancephotoquality;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blur and grey copies of a bitmap, in plain Java (the radius follows RenderScript's blur
 * radius: about 0.4 * radius + 0.6 pixels of Gaussian spread). The source is not changed.
 */
public class BlurBuilder {

    private static final int DEFAULT_RADIUS = 20;

    public Bitmap blur(Context context, Bitmap image) {
        return blurBitmap(image, DEFAULT_RADIUS);
    }

    public Bitmap blur(Context context, Bitmap image, int radius) {
        return blurBitmap(image, radius);
    }

    /** Luminance grey; alpha is kept. */
    public Bitmap grayImage(Bitmap image) {
        int w = image.getWidth(), h = image.getHeight();
        int[] px = new int[w * h];
        image.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // For pure red, 0.299 * 255 = 76.245, which rounds to 76.
            int l = Math.round(0.299f * (c >> 16 & 0xff) + 0.587f * (c >> 8 & 0xff) + 0.114f * (c & 0xff));
            px[i] = (c & 0xff000000) | l << 16 | l << 8 | l;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** Three box-blur passes, which come close to a Gaussian; edge pixels are repeated. */
    static Bitmap blurBitmap(Bitmap image, int radius) {
        int w = image.getWidth(), h = image.getHeight();
        int[] px = new int[w * h];
        int[] tmp = new int[w * h];
        image.getPixels(px, 0, w, 0, 0, w, h);
        // Radii below 1 count as 1. Radius 20 gives sigma 8.6.
        float sigma = 0.4f * Math.max(1, radius) + 0.6f;
        // For sigma 8.6, sqrt(73.96 + 0.25) - 0.5 is about 8.11, which rounds to a half-width of
        // 8, a window of 17 pixels.
        int box = Math.max(1, Math.round((float) Math.sqrt(sigma * sigma + 0.25f) - 0.5f));
        for (int pass = 0; pass < 3; pass++) {
            // The horizontal pass writes tmp and the vertical pass reads it back into px.
            boxPass(px, tmp, w, h, box, true);
            boxPass(tmp, px, w, h, box, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        // lines are rows or columns, and step is the distance between neighbours: 1 along a row, w
        // along a column.
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        int step = horizontal ? 1 : w, div = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            // The sums start as the window around pixel 0, with indices clamped, so the edge pixel
            // counts r extra times.
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[start + Math.max(0, Math.min(len - 1, i)) * step];
                a += c >>> 24; red += c >> 16 & 0xff; g += c >> 8 & 0xff; b += c & 0xff;
            }
            for (int i = 0; i < len; i++) {
                // Integer division truncates, and each channel average stays within 0..255.
                out[start + i * step] = (a / div) << 24 | (red / div) << 16 | (g / div) << 8 | (b / div);
                // The window slides by one: the pixel at i + r + 1 enters and the one at i - r
                // leaves, both clamped, so each output costs constant time.
                int add = in[start + Math.min(len - 1, i + r + 1) * step];
                int sub = in[start + Math.max(0, i - r) * step];
                a += (add >>> 24) - (sub >>> 24);
                red += (add >> 16 & 0xff) - (sub >> 16 & 0xff);
                g += (add >> 8 & 0xff) - (sub >> 8 & 0xff);
                b += (add & 0xff) - (sub & 0xff);
            }
        }
    }
}
