/*
 * A seek bar with no behaviour of its own; both constructors pass straight to AppCompatSeekBar,
 * the second serving XML inflation.
 */
package com.rallabex.enhancephotoquality.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** The overlay screen's seek bar. */
public class CustomSeekBar extends AppCompatSeekBar {

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
