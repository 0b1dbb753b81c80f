package com.rallabex.enhancephotoquality;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

/** A tapped border frames the photo: it is stretched over the photo's whole size, above it. */
class BorderItemClickListener implements AdapterView.OnItemClickListener {

    private final ToolsActivity activity;

    BorderItemClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bitmap border = ToolsActivity.loadAssetBitmap(activity, (String) parent.getItemAtPosition(position));
        activity.overlayImage.setImageBitmap(Bitmap.createScaledBitmap(border,
                activity.currentBitmap.getWidth(), activity.currentBitmap.getHeight(), true));
    }
}
