/*
 * Starts a view intent for the privacy policy web page from the held activity; the system opens it
 * in an app that handles web addresses.
 */
package com.rallabex.enhancephotoquality;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the privacy policy page. */
class PrivacyPolicyClickListener implements View.OnClickListener {

    private final ToolsActivity activity;

    PrivacyPolicyClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy-policy.example/")));
    }
}
