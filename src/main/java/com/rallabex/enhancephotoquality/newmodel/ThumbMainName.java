/*
 * Three strings, id, thumburl and mainurl, set by the constructor and kept in public fields that
 * stay reassignable.
 */
package com.rallabex.enhancephotoquality.newmodel;

public class ThumbMainName {
    public String id;
    public String thumburl;
    public String mainurl;

    public ThumbMainName(String id, String thumburl, String mainurl) {
        this.id = id;
        this.thumburl = thumburl;
        this.mainurl = mainurl;
    }
}
