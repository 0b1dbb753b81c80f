/*
 * One overlay category of the feed shown in OverlayCategoryModel: a name and its items, each
 * holding a url and an inApp value, with fields named as the keys.
 */
package com.rallabex.enhancephotoquality.model;

import java.util.ArrayList;

public class EffectCategoryModel {
    private String name;
    private ArrayList<CommonModel> data;

    public String getName() {
        return name;
    }

    public ArrayList<CommonModel> getData() {
        return data;
    }

    /** One overlay: its image and "free" or the purchase it needs. */
    public static class CommonModel {
        private String url;
        private String inApp;

        public String getUrl() {
            return url;
        }

        public String getInApp() {
            return inApp;
        }
    }
}
