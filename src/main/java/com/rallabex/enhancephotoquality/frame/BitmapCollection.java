package com.rallabex.enhancephotoquality.frame;

import android.graphics.Bitmap;

/** The picture of one frame slot (callers also hand the slot's id and its cut-out, unused). */
public class BitmapCollection {
    private final Bitmap bitmap;

    public BitmapCollection(Bitmap bitmap, int frameId, Bitmap front) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
