/*
 * Pairs an effect function with the slider progress it was applied at. equals matches another
 * AppliedEffect only when it is the same instance, and matches a CallbackFunction when it is the
 * same function reference as the stored effect.
 */
package com.rallabex.enhancephotoquality.face_retouch.models;

import android.util.Log;

public class AppliedEffect {
    public static final String TAG = "test->ApEfx";
    public final int progress;
    public final Effect.CallbackFunction effect;

    public AppliedEffect(Effect.CallbackFunction effect, int progress) {
        this.progress = progress;
        this.effect = effect;
    }

    @Override
    public boolean equals(Object obj) {
        Log.d(TAG, "Comparing : "+obj);
        if(obj == null)
            return false;
        if(obj instanceof AppliedEffect) return this == (AppliedEffect) obj;
        else if(obj instanceof Effect.CallbackFunction) return effect == (Effect.CallbackFunction) obj;
        else return false;
    }
}
