package com.rallabex.enhancephotoquality;

import android.content.DialogInterface;

/** "Give us 5 star" of the exit dialog: the store page, as the menu's Rate us. */
class RateClickListener implements DialogInterface.OnClickListener {

    private final ToolsActivity activity;

    RateClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new RateUsClickListener(activity).onClick(null);
    }
}
