package com.rallabex.enhancephotoquality;

import android.view.View;

/** Closes the brush size dialog; the size is already set while the bar moves. */
class BrushSizeOkListener implements View.OnClickListener {

    private final ToolsActivity activity;

    BrushSizeOkListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.brushSizeDialog.dismiss();
    }
}
