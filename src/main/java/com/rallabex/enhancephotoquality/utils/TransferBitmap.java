package com.rallabex.enhancephotoquality.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Hands bitmaps from one screen to the next. */
public class TransferBitmap {
    public static Bitmap finalbitmap;
    public static List<Bitmap> allframethumb = new ArrayList<>();
    /** Whether a save goes on to ask for the review. */
    public static boolean isShowCount = true;
}
