/*
 * On every bar change, sets the draw tool's brush size to the progress and resizes the first child
 * of the preview frame to a square that many pixels wide. This keeps the dot matching the bar
 * while it moves.
 */
package com.rallabex.enhancephotoquality;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/** Sets the draw tool's brush size as the bar moves, and shows a dot of that size in the dialog. */
class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    private final ToolsActivity activity;
    private final FrameLayout preview;

    BrushSizeSeekListener(ToolsActivity activity, FrameLayout preview) {
        this.activity = activity;
        this.preview = preview;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.paintController.setBrushSize(progress);
        View dot = preview.getChildAt(0);
        ViewGroup.LayoutParams params = dot.getLayoutParams();
        // Progress 0 still gives a 1 px dot.
        params.width = Math.max(1, progress);
        params.height = params.width;
        // Setting the params again is what makes the new size take effect in layout.
        dot.setLayoutParams(params);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
