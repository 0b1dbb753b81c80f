package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;

/** The frames of the border tool, from assets/borders. */
public class BorderAdapter extends AssetImageAdapter {

    public BorderAdapter(Context context) {
        super(context, "borders");
    }
}
