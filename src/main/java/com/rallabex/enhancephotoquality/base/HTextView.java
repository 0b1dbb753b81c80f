/*
 * A plain AppCompatTextView subclass; both constructors hand straight to the superclass, and the
 * attribute one serves layout inflation.
 */
package com.rallabex.enhancephotoquality.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text view whose animation an AnimationListener follows. */
public class HTextView extends AppCompatTextView {

    public HTextView(Context context) {
        super(context);
    }

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
