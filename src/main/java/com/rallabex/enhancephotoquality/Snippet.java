package com.rallabex.enhancephotoquality;

import android.graphics.Bitmap;

/** Blurred copies of a bitmap (see BlurBuilder for the radius). */
public class Snippet {

    public static Bitmap GetBlurredBitmap(Bitmap original, int radius) {
        return BlurBuilder.blurBitmap(original, radius);
    }
}
