package com.rallabex.enhancephotoquality.frame;

import android.graphics.Bitmap;

/** The stages of the frame flow's picture: taken, person detected, erased, final. */
public class BitmapWork {
    public static Bitmap takeBitmap;
    public static Bitmap userDetected;
    public static Bitmap erasedBitmap;
    public static Bitmap finalBitmap;
}
