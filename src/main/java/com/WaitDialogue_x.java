/*
 * Builds a modal dialog in code, with no layout file: a white horizontal row holding a spinner and
 * a text, padded by 20 density-independent pixels, on a transparent window.
 */
package com;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's modal wait dialog: a spinner and a message. show() builds it and shows it at once;
 * the returned Dialog can be shown again and dismissed by the caller.
 */
public class WaitDialogue_x {

    public static Dialog show(Context context, String msg) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView; Android rejects window features requested after content
        // has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With both flags off, neither Back nor a tap outside closes the dialog; only the caller's
        // dismiss() does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        float density = context.getResources().getDisplayMetrics().density;
        // On a density-2 screen this is 40 px.
        int padding = (int) (20 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar);

        TextView message = new TextView(context);
        message.setText(msg);
        message.setTextColor(Color.BLACK);
        // With no unit given, the size is read as scaled pixels.
        message.setTextSize(16);
        message.setPadding(padding, 0, 0, 0);
        layout.addView(message);

        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }
}
