package com.rallabex.enhancephotoquality;

import android.view.View;

/** The delete button takes every text and sticker off the text layer and slides away. */
class DeleteClickListener implements View.OnClickListener {

    private final ToolsActivity activity;

    DeleteClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.textLayerView.clear();
        activity.deleteButton.startAnimation(activity.slideOutAnim);
        activity.deleteButton.setVisibility(View.GONE);
    }
}
