package com.rallabex.enhancephotoquality.activity;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * The tool editor's lightning adjustments as one colour filter. Each value runs from -50 to 50,
 * 0 leaving the picture as it is.
 */
public class CFF {

    public static ColorMatrixColorFilter getAdjustColorFilter(int saturation, int brightness, int contrast,
                                                              int highlight, int warmth, int ambience, int shadow) {
        ColorMatrix cm = new ColorMatrix();

        ColorMatrix sat = new ColorMatrix();
        sat.setSaturation(1f + saturation / 50f);
        cm.postConcat(sat);

        // contrast scales around mid grey, brightness shifts every channel
        float scale = 1f + contrast / 100f;
        float shift = 128f * (1f - scale) + brightness * 1.5f;
        cm.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0}));

        // highlight lifts the bright end, shadow the dark end, ambience both towards the middle
        float gain = 1f + highlight / 200f - shadow / 200f - ambience / 400f;
        float lift = shadow * 0.8f + ambience * 0.4f;
        // warmth moves red up and blue down
        float warm = warmth * 0.6f;
        cm.postConcat(new ColorMatrix(new float[]{
                gain, 0, 0, 0, lift + warm,
                0, gain, 0, 0, lift,
                0, 0, gain, 0, lift - warm,
                0, 0, 0, 1, 0}));
        return new ColorMatrixColorFilter(cm);
    }
}
