package com.rallabex.enhancephotoquality;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/** Colour filters for image views. */
public class ColorFilterGenerator {

    /**
     * Turns every hue by value degrees (-180..180; 0 leaves colours as they are) around the
     * luminance axis, as the SVG hueRotate colour matrix does.
     */
    public static android.graphics.ColorFilter adjustHue(int value) {
        float angle = (float) Math.toRadians(Math.max(-180, Math.min(180, value)));
        float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                lr + cos * (1 - lr) - sin * lr, lg - cos * lg - sin * lg, lb - cos * lb + sin * (1 - lb), 0, 0,
                lr - cos * lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb - cos * lb - sin * 0.283f, 0, 0,
                lr - cos * lr - sin * (1 - lr), lg - cos * lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0}));
    }
}
