package com.rallabex.enhancephotoquality;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Runs once, when the image area has its size: keeps the size for the rotate tool, and shows the
 * picture handed to the screen (sharedBitmap) scaled to fit in it, as the image loaders do.
 */
class ImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final ToolsActivity activity;

    ImageLayoutListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        RelativeLayout container = activity.imageContainer;
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.cropWidth = container.getWidth();
        activity.cropHeight = container.getHeight();
        if (ToolsActivity.sharedBitmap != null) {
            activity.findViewById(R.id.sample).setVisibility(View.GONE);
            activity.currentBitmap = activity.scaleToFit(ToolsActivity.sharedBitmap,
                    container.getMeasuredWidth(), container.getMeasuredHeight());
            ToolsActivity.sharedBitmap = activity.currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
            activity.mainImage.setImageBitmap(activity.currentBitmap);
        }
    }
}
