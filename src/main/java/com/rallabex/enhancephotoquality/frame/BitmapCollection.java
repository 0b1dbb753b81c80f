package com.rallabex.enhancephotoquality.frame;

import android.graphics.Bitmap;

/** The picture of one frame slot, with the slot's id and its foreground (the cut-out). */
public class BitmapCollection {
    private final Bitmap bitmap;
    private final int frameId;
    private final Bitmap front;

    public BitmapCollection(Bitmap bitmap, int frameId, Bitmap front) {
        this.bitmap = bitmap;
        this.frameId = frameId;
        this.front = front;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
