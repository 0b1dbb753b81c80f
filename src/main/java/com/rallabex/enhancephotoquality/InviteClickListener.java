/*
 * Builds a line naming the app from its app_name string and appends the store details address for
 * this package. It then offers that text as plain text through a share chooser started from the
 * held activity.
 */
package com.rallabex.enhancephotoquality;

import android.content.Intent;
import android.view.View;

/** Invite friends: shares a line about the app with its store link. */
class InviteClickListener implements View.OnClickListener {

    private final ToolsActivity activity;

    InviteClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The newline puts the address on a line of its own.
        String shareBody = "I just love " + activity.getString(R.string.app_name)
                + " App and hope you will love it too. \n https://play.google.com/store/apps/details?id="
                + activity.getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share App Via"));
    }
}
