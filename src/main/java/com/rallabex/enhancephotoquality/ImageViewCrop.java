package com.rallabex.enhancephotoquality;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.edmodo.cropper.CropImageView;

/**
 * The editors' image view with a crop window (edmodo cropper). The crop window is hidden until
 * a crop tool shows it.
 */
public class ImageViewCrop extends CropImageView {

    public ImageViewCrop(Context context) {
        this(context, null);
    }

    public ImageViewCrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCropVisible(false);
    }

    public void setCropVisible(boolean visible) {
        findViewById(R.id.CropOverlayView).setVisibility(visible ? VISIBLE : GONE);
    }

    public ImageView getImageView() {
        return (ImageView) findViewById(R.id.ImageView_image);
    }

    /** The cropper knows 0 (off), 1 (while touching) and 2 (always); larger values mean always. */
    @Override
    public void setGuidelines(int guidelines) {
        super.setGuidelines(Math.max(0, Math.min(2, guidelines)));
    }
}
