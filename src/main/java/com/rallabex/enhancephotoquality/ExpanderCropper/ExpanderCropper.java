package com.rallabex.enhancephotoquality.ExpanderCropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The image expander's crop view: the picture fitted in the view with a crop rectangle over it
 * (ExpanderOverlay) that the user moves and resizes. Rectangle and minimum size are in the
 * picture's pixels; the rectangle stays inside the picture, padding included.
 */
public class ExpanderCropper extends FrameLayout {

    private final ImageView imageView;
    private final ExpanderOverlay overlay;
    private Bitmap bitmap;

    public ExpanderCropper(Context context) {
        this(context, null);
    }

    public ExpanderCropper(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlay = new ExpanderOverlay(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the picture with the crop rectangle over all of it. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        overlay.setImageSize(bitmap.getWidth(), bitmap.getHeight());
    }

    public void setCropRect(Rect rect) {
        overlay.setCropRect(rect);
    }

    public Rect getCropRect() {
        return overlay.getCropRect();
    }

    public void setMinCropResultSize(int width, int height) {
        overlay.setMinSize(width, height);
    }

    public Bitmap getCroppedImage() {
        Rect r = overlay.getCropRect();
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }
}
