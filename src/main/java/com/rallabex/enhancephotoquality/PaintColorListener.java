package com.rallabex.enhancephotoquality;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

/** The colour picked for the draw tool's next strokes. */
class PaintColorListener implements ColorPickerDialog.OnColorChangedListener {

    private final ToolsActivity activity;

    PaintColorListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
        activity.paintController.setColor(color);
    }
}
