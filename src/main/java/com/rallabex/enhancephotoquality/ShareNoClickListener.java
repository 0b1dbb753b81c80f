package com.rallabex.enhancephotoquality;

import android.content.DialogInterface;

/** "No" after a save: the picture stays saved and unshared. */
class ShareNoClickListener implements DialogInterface.OnClickListener {

    ShareNoClickListener(ToolsActivity.SaveImageTask task) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
