package com.rallabex.enhancephotoquality;

import android.view.View;

/** The header's menu icon shows or hides the menu of app links. */
class HomeMenuClickListener implements View.OnClickListener {

    private final ToolsActivity activity;

    HomeMenuClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.menuLayout.setVisibility(activity.menuLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
