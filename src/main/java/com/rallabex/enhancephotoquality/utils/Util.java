package com.rallabex.enhancephotoquality.utils;

import android.graphics.Bitmap;

import com.rallabex.enhancephotoquality.ColorFilter;

public class Util {

    /** Mirrors the bitmap: mode 1 top to bottom, 2 left to right. */
    public static Bitmap flip(Bitmap bitmap, int mode) {
        return ColorFilter.flipImage(bitmap.getWidth(), bitmap.getHeight(), bitmap, mode);
    }
}
