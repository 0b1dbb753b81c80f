/*
 * One background category of the feed: its name and its pictures, with fields named as the JSON
 * keys they are read from.
 */
package com.rallabex.enhancephotoquality.model;

import java.util.ArrayList;

public class BgDataModel {
    private String name;
    private ArrayList<Data> dataList;

    public String getName() {
        return name;
    }

    public ArrayList<Data> getDataList() {
        return dataList;
    }

    /** One background picture. */
    public static class Data {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
