package com.rallabex.enhancephotoquality.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The movable part of a frame slot. A slot reports its frame id through SendframeId. */
public class ZoomLayout extends RelativeLayout {

    public interface SendframeId {
        void sendValues(int id);
    }

    public ZoomLayout(Context context) {
        super(context);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
