/*
 * Builds a plain-text send intent addressed to the feedback mailbox with the subject Feedback,
 * then starts it through a chooser from the held activity. If no handler can be resolved, a short
 * toast says so instead.
 */
package com.rallabex.enhancephotoquality;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/** Starts a feedback mail. */
class FeedbackClickListener implements View.OnClickListener {

    private final ToolsActivity activity;

    FeedbackClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        try {
            // If nothing can handle the intent, startActivity throws ActivityNotFoundException,
            // which the catch below turns into the toast.
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
