package com.rallabex.enhancephotoquality;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.rallabex.enhancephotoquality.stickerview.StickerViews;

/** A touch on the photo beside every sticker hides the stickers' frames and handles, and the menu. */
class MainFrameTouchListener implements View.OnTouchListener {

    private final ToolsActivity activity;

    MainFrameTouchListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activity.menuLayout.setVisibility(View.GONE);
            for (StickerViews sticker : StickerViews.items) {
                sticker.setControlItemsHidden(true);
            }
        }
        return false;
    }
}
