package com.rallabex.enhancephotoquality.frame;

import android.graphics.ColorFilter;

import com.rallabex.enhancephotoquality.ColorFilterGenerator;

/** Hue filter for the background and overlay views. */
public class ApplyHue {

    /** The filter turns hues by hue degrees; the first argument (7 at every call) plays no part. */
    public static ColorFilter adjustColor(int value, int hue) {
        return ColorFilterGenerator.adjustHue(hue);
    }
}
