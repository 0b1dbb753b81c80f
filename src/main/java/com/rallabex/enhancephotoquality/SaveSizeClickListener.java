package com.rallabex.enhancephotoquality;

import android.view.View;
import android.widget.Button;

/**
 * The save dialog's size buttons: high picks saveSizeIndex 2 (1280x720), mid 1 (1024x768), low 0
 * (612x816), as the border tool's save dialog numbers them; the picked one is marked.
 */
class SaveSizeClickListener implements View.OnClickListener {

    private final ToolsActivity activity;
    private final Button high, low, mid;

    SaveSizeClickListener(ToolsActivity activity, Button high, Button low, Button mid) {
        this.activity = activity;
        this.high = high;
        this.low = low;
        this.mid = mid;
    }

    @Override
    public void onClick(View v) {
        high.setBackgroundResource(v == high ? R.drawable.orange_box2 : 0);
        mid.setBackgroundResource(v == mid ? R.drawable.orange_box2 : 0);
        low.setBackgroundResource(v == low ? R.drawable.orange_box2 : 0);
        activity.saveSizeIndex = v == high ? 2 : v == mid ? 1 : 0;
    }
}
