package com.rallabex.enhancephotoquality;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped picture of the sticker strip (lens flares in the lens-flare tool) goes onto the text
 * layer, where it can be dragged; the first one brings in the delete button.
 */
class StickerItemClickListener implements AdapterView.OnItemClickListener {

    private final ToolsActivity activity;

    StickerItemClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int count = activity.textLayerView.addImage(activity,
                ToolsActivity.loadAssetBitmap(activity, (String) parent.getItemAtPosition(position)), true);
        if (count == 1) {
            activity.deleteButton.setVisibility(View.VISIBLE);
            activity.deleteButton.startAnimation(activity.slideInAnim);
        }
    }
}
