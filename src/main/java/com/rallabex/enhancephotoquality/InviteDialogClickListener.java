package com.rallabex.enhancephotoquality;

import android.content.DialogInterface;

/** "Invite" of the exit dialog, as the menu's Invite friends. */
class InviteDialogClickListener implements DialogInterface.OnClickListener {

    private final ToolsActivity activity;

    InviteDialogClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new InviteClickListener(activity).onClick(null);
    }
}
