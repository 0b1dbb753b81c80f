package com.rallabex.enhancephotoquality;

/**
 * Ids of the bindable properties and layout variables of the app's data-binding layouts, as the
 * data-binding compiler generates them (activity_home, main_container and activity_erase_drip
 * each declare the variable "click").
 */
public class BR {
    public static final int _all = 0;

    public static final int click = 1;
}
