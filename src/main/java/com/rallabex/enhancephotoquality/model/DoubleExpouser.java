/*
 * Pairs two strings, thumburl and mainurl, in public fields the constructor sets.
 */
package com.rallabex.enhancephotoquality.model;

public class DoubleExpouser {
    public String thumburl;
    public String mainurl;

    public DoubleExpouser(String thumburl, String mainurl) {
        this.thumburl = thumburl;
        this.mainurl = mainurl;
    }
}
