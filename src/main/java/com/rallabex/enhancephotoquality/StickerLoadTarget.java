package com.rallabex.enhancephotoquality;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.rallabex.enhancephotoquality.stickerview.StickerViews;

/**
 * Receives the sticker picked in StickerAPIcaller (ToolsActivity.onResume loads it): it becomes a
 * sticker over the photo. The spinner started for the load stops either way.
 */
class StickerLoadTarget implements com.c.b.af {

    private final ToolsActivity activity;

    StickerLoadTarget(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Bitmap bitmap) {
        stopSpinner();
        StickerViews sticker = new StickerViews(activity, bitmap);
        activity.mainFrame.addView(sticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        StickerViews.items.add(sticker);
    }

    @Override
    public void a(Drawable errorDrawable) {
        stopSpinner();
        Toast.makeText(activity, "The sticker could not be loaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(Drawable placeHolderDrawable) {
    }

    private void stopSpinner() {
        activity.loadingIcon.clearAnimation();
        activity.loadingIcon.setVisibility(View.INVISIBLE);
    }
}
