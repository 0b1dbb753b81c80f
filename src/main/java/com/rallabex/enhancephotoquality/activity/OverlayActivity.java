package com.rallabex.enhancephotoquality.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * The overlay screen under the name ChooseEffectActivity starts: it is NewOverlayActivity, which
 * shows OverlayActivity.bitmap as the user's photo.
 */
public class OverlayActivity extends NewOverlayActivity {

    public static Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ChooseEffectActivity hands the photo over only here; NewOverlayActivity blends onto
        // selectedBitmap, which NewUiActivity sets beside this field.
        selectedBitmap = bitmap;
        super.onCreate(savedInstanceState);
    }
}
