package com.rallabex.enhancephotoquality;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.rallabex.enhancephotoquality.adapters.ColorFilter_Adapter;

/**
 * A tapped filter of the effect strip shows the photo graded by its LUT (the editors' list, as in
 * ColorFilter_Adapter); 0 is the photo itself.
 */
class FilterItemClickListener implements AdapterView.OnItemClickListener {

    private final ToolsActivity activity;

    FilterItemClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            activity.mainImage.setImageBitmap(activity.currentBitmap);
        } else {
            activity.mainImage.setImageBitmap(activity.blendHelper.renderImage(activity.currentBitmap,
                    BitmapFactory.decodeResource(activity.getResources(), ColorFilter_Adapter.LUTS[position])));
        }
    }
}
