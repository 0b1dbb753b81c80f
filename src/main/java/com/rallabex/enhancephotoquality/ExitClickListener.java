/*
 * Handles the exit dialog's button by finishing the ToolsActivity it was given, which closes that
 * screen.
 */
package com.rallabex.enhancephotoquality;

import android.content.DialogInterface;

/** "Exit" of the exit dialog closes the screen. */
class ExitClickListener implements DialogInterface.OnClickListener {

    private final ToolsActivity activity;

    ExitClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
