package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;

/**
 * The lens flares of the lens-flare tool, from assets/lens; a tapped one is placed over the
 * photo like a sticker.
 */
public class LensAdapter extends AssetImageAdapter {

    public LensAdapter(Context context) {
        super(context, "lens");
    }
}
