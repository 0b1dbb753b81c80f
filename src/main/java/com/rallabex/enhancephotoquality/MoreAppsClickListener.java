/*
 * Starts a view intent for the developer's store listing from the held activity, so the system
 * hands that web address to whichever app handles it.
 */
package com.rallabex.enhancephotoquality;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the developer's page in the store. */
class MoreAppsClickListener implements View.OnClickListener {

    private final ToolsActivity activity;

    MoreAppsClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
    }
}
