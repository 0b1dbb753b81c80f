/*
 * Handles "Yes" in the dialog shown after a save. It turns the save task's output path into a
 * content URI through the app's FileProvider authority and opens a chooser to send it, with the
 * MIME type taken from the file's ending.
 */
package com.rallabex.enhancephotoquality;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** "Yes" after a save: shares the saved file. */
class ShareYesClickListener implements DialogInterface.OnClickListener {

    private final ToolsActivity.SaveImageTask task;

    ShareYesClickListener(ToolsActivity.SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = ((Dialog) dialog).getContext();
        Uri uri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority),
                new File(task.outputPath));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(task.outputPath.endsWith(".png") ? "image/png" : "image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets whichever app is chosen open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "Share Image"));
    }
}
