package com.rallabex.enhancephotoquality.txt;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.TextLayerView;

/**
 * Text entry of the text tool, in the screen's txt_main layout: editing shows the entry panel with
 * an empty field and the keyboard; the text layer takes no touches meanwhile. Ending it hides the
 * keyboard and the panel.
 */
public class TextEditorController {

    private final Activity activity;
    private final View panel;
    private final EditText field;
    private final TextLayerView layer;

    public TextEditorController(Activity activity, RelativeLayout layout, TextLayerView layer) {
        this.activity = activity;
        this.layer = layer;
        panel = layout.findViewById(R.id.txt_panel);
        field = (EditText) layout.findViewById(R.id.txt_edit);
    }

    public void setTextEditing(boolean editing) {
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        layer.setEnabled(!editing);
        if (editing) {
            field.setText("");
            panel.setVisibility(View.VISIBLE);
            field.requestFocus();
            keyboard.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        } else {
            keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
            panel.setVisibility(View.GONE);
        }
    }
}
