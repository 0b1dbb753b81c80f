/*
 * Immutable holder: all six values are final, set once by the constructor and read through
 * getters; id has no getter, so it is only stored.
 */
package com.rallabex.enhancephotoquality.model;

/** A text-to-background sample: two thumbnails, two results and the prompt that made them. */
public class LocalPojoStableDefusion {
    private final String id;
    private final String thumburl1;
    private final String thumburl2;
    private final String mainurl1;
    private final String mainurl2;
    private final String prompt;

    /**
     * Arguments go in the order id, thumburl1, thumburl2, mainurl1, mainurl2, prompt; since all
     * are String, swapping two still compiles.
     */
    public LocalPojoStableDefusion(String id, String thumburl1, String thumburl2, String mainurl1, String mainurl2, String prompt) {
        this.id = id;
        this.thumburl1 = thumburl1;
        this.thumburl2 = thumburl2;
        this.mainurl1 = mainurl1;
        this.mainurl2 = mainurl2;
        this.prompt = prompt;
    }

    public String getThumburl1() {
        return thumburl1;
    }

    public String getThumburl2() {
        return thumburl2;
    }

    public String getMainurl1() {
        return mainurl1;
    }

    public String getMainurl2() {
        return mainurl2;
    }

    public String getPrompt() {
        return prompt;
    }
}
