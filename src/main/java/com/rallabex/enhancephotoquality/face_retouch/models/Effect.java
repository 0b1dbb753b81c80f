/*
 * Describes one selectable effect by a resource id, a name and the function that renders it. The
 * function takes normalized landmarks, a bitmap and slider progress, and returns the edited
 * bitmap.
 */
package com.rallabex.enhancephotoquality.face_retouch.models;

import android.graphics.Bitmap;

import java.util.List;

public class Effect {
    public final int resId;
    public final String name;
    public final CallbackFunction callbackFunction;

    public Effect(int id, String name, CallbackFunction callbackFunction) {
        this.resId = id;
        this.name = name;
        this.callbackFunction = callbackFunction;
    }

    public interface CallbackFunction{
        Bitmap apply(List<NormalizedLandmark> coors, Bitmap mainImage, int progress);
    }
}
