package com.example.matchblur;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Turns a segmenter's category mask into a picture of what is cut away. */
public class MatchBlur {

    /**
     * labels holds one category per pixel, row by row (0 = background). Background pixels come
     * back opaque black, every detected object transparent.
     */
    public Bitmap getRawPixelToBmp(int[] labels, int height, int width) {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = labels[i] == 0 ? Color.BLACK : Color.TRANSPARENT;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
