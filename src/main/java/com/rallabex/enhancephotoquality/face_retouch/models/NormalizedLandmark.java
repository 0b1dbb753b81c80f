package com.rallabex.enhancephotoquality.face_retouch.models;

/** A face landmark, its coordinates relative to the face box (0..1). */
public class NormalizedLandmark {
    private float x;
    private float y;

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
