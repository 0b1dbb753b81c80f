package com.rallabex.enhancephotoquality.face_retouch.models;

/** The face box in image pixels, as the landmark service sends it. */
public class FaceCoordinates {
    public int left;
    public int top;
    public int right;
    public int bottom;

    @Override
    public String toString() {
        return "{left : " + left + ", top : " + top + ", right : " + right + ", bottom : " + bottom + "}";
    }
}
