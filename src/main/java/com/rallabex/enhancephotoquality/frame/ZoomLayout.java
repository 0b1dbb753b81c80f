package com.rallabex.enhancephotoquality.frame;

/** A frame slot reports its frame id through SendframeId. */
public class ZoomLayout {

    public interface SendframeId {
        void sendValues(int id);
    }
}
