/*
 * Handles the save dialog's OK button. It builds the output name from the typed text plus an
 * extension chosen by the checked radio button, stores that name on the activity, closes the
 * dialog and starts the activity's save task.
 */
package com.rallabex.enhancephotoquality;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

/** Saves under the typed name, as PNG when that type is checked and JPG otherwise. */
class SaveOkClickListener implements View.OnClickListener {

    private final ToolsActivity activity;
    private final RadioGroup fileType;
    private final EditText fileName;
    private final Dialog dialog;

    SaveOkClickListener(ToolsActivity activity, RadioGroup fileType, EditText fileName, Dialog dialog) {
        this.activity = activity;
        this.fileType = fileType;
        this.fileName = fileName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Any checked id other than radioButton2, including none (-1), gives ".jpg".
        String extension = fileType.getCheckedRadioButtonId() == R.id.radioButton2 ? ".png" : ".jpg";
        activity.outputFileName = fileName.getText() + extension;
        dialog.dismiss();
        activity.new SaveImageTask(false).execute();
    }
}
