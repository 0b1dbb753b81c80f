package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.RenderScriptLutColorFilter;
import com.rallabex.enhancephotoquality.databinding.AdapterListColorBinding;

/**
 * The colour filters of the tool editor: one thumbnail per entry of the screen's lutArray (same
 * order), graded with that LUT; entry 0 is the unfiltered thumbnail. The screen sets selectedid
 * to the tapped position, which is framed.
 */
public class ColorFilter_Adapter extends BaseAdapter {
    public static int selectedid;
    /** The LUTs in the order of the editors' lutArray; entry 0 is "no filter". */
    public static final int[] LUTS = {0, R.drawable.beauty_filter_4, R.drawable.beauty_filter_5,
            R.drawable.beauty_filter_8, R.drawable.beauty_filter_10, R.drawable.beauty_filter_12,
            R.drawable.beauty_filter_13, R.drawable.beauty_filter_16, R.drawable.beauty_filter_17,
            R.drawable.cre_lut_chest, R.drawable.cre_lut_cottoncandy, R.drawable.cre_lut_creamy,
            R.drawable.cre_lut_colorful, R.drawable.cre_lut_fall, R.drawable.cre_lut_food,
            R.drawable.cre_lut_highcarb, R.drawable.cre_lut_k1, R.drawable.cre_lut_kdynamic,
            R.drawable.cre_lut_lenin, R.drawable.cre_lut_pro400, R.drawable.cre_lut_soft,
            R.drawable.cre_lut_summer};
    private static final Bitmap[] thumbs = new Bitmap[LUTS.length];
    private final Context context;

    public ColorFilter_Adapter(Context context) {
        this.context = context;
    }

    /** The sample picture graded with LUT entry position, made once. */
    static Bitmap thumbnail(Context context, int position) {
        if (thumbs[position] == null) {
            if (thumbs[0] == null) {
                Bitmap sample = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                thumbs[0] = Bitmap.createScaledBitmap(sample, 96, 96, true);
            }
            if (position > 0) {
                Bitmap lut = BitmapFactory.decodeResource(context.getResources(), LUTS[position]);
                thumbs[position] = new RenderScriptLutColorFilter(context).renderImage(thumbs[0], lut);
            }
        }
        return thumbs[position];
    }

    @Override
    public int getCount() {
        return LUTS.length;
    }

    @Override
    public Object getItem(int position) {
        return LUTS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterListColorBinding binding = convertView == null
                ? AdapterListColorBinding.inflate(LayoutInflater.from(context), parent, false)
                : AdapterListColorBinding.bind(convertView);
        binding.imageItem.setImageBitmap(thumbnail(context, position));
        binding.borderItem.setVisibility(position == selectedid ? View.VISIBLE : View.INVISIBLE);
        return binding.getRoot();
    }
}
