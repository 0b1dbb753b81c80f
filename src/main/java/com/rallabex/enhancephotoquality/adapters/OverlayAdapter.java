package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;

/**
 * Stickers, from assets/stickers: ToolsActivity first gives this list to its sticker strip, which
 * the lens-flare tool then fills with LensAdapter.
 */
public class OverlayAdapter extends AssetImageAdapter {

    public OverlayAdapter(Context context) {
        super(context, "stickers");
    }
}
