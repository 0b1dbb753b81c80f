package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;

/**
 * The overlay pictures, from assets/overlays: ToolsActivity shows this list in its overlay tool,
 * where a tapped one lies over the whole photo.
 */
public class StickerAdapter extends AssetImageAdapter {

    public StickerAdapter(Context context) {
        super(context, "overlays");
    }
}
