/*
 * Holds one image path as a plain bean; the path is null until it is set.
 */
package com.rallabex.enhancephotoquality.utils;

public class ListviewItem {
    private String originalImagePath;

    public String getOriginalImagePath() {
        return originalImagePath;
    }

    public void setOriginalImagePath(String originalImagePath) {
        this.originalImagePath = originalImagePath;
    }
}
