/*
 * A plain holder of five strings, all set together by the constructor and left public for direct
 * reads and writes.
 */
package com.rallabex.enhancephotoquality.activity;

public class SingleFrameItem {
    public String thumburl;
    public String id;
    public String frontlayerurl;
    public String cordinateurl;
    public String inapp;

    public SingleFrameItem(String thumburl, String id, String frontlayerurl, String cordinateurl, String inapp) {
        this.thumburl = thumburl;
        this.id = id;
        this.frontlayerurl = frontlayerurl;
        this.cordinateurl = cordinateurl;
        this.inapp = inapp;
    }
}
