package com.rallabex.enhancephotoquality;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

/** Blurred copies of a bitmap (see BlurBuilder for the radius). */
public class Snippet {

    public static Bitmap GetBlurredBitmap(Bitmap original, int radius) {
        return BlurBuilder.blurBitmap(original, radius);
    }

    /**
     * Also starts the focus tool (Square_CircleImageProcessing) on the activity's editor views,
     * the original as the sharp picture and the blurred copy around it.
     */
    public static Bitmap GetBlurredBitmap(Bitmap original, int radius, Activity activity) {
        Bitmap blurred = GetBlurredBitmap(original, radius);
        new Square_CircleImageProcessing().start((ImageViewCrop) activity.findViewById(R.id.imageView), original, blurred,
                activity, (RelativeLayout) activity.findViewById(R.id.main_frame), (SeekBar) activity.findViewById(R.id.blur_seek));
        return blurred;
    }
}
