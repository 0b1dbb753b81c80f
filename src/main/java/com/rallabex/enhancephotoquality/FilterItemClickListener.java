package com.rallabex.enhancephotoquality;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

/** A tapped filter of the effect strip shows the photo graded by its LUT; 0 is the photo itself. */
class FilterItemClickListener implements AdapterView.OnItemClickListener {

    private static final int[] LUTS = {0, R.drawable.beauty_filter_4, R.drawable.beauty_filter_5,
            R.drawable.beauty_filter_8, R.drawable.beauty_filter_10, R.drawable.beauty_filter_12,
            R.drawable.beauty_filter_13, R.drawable.beauty_filter_16, R.drawable.beauty_filter_17,
            R.drawable.cre_lut_chest, R.drawable.cre_lut_cottoncandy, R.drawable.cre_lut_creamy,
            R.drawable.cre_lut_colorful, R.drawable.cre_lut_fall, R.drawable.cre_lut_food,
            R.drawable.cre_lut_highcarb, R.drawable.cre_lut_k1, R.drawable.cre_lut_kdynamic,
            R.drawable.cre_lut_lenin, R.drawable.cre_lut_pro400, R.drawable.cre_lut_soft,
            R.drawable.cre_lut_summer};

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
                    BitmapFactory.decodeResource(activity.getResources(), LUTS[position])));
        }
    }
}
