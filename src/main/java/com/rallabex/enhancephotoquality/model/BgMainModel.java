/*
 * Root of the background feed; its only field is named as the JSON key it holds.
 */
package com.rallabex.enhancephotoquality.model;

import java.util.ArrayList;

/** EnhanceBgChanger.json: {"backgrounds":[{"name":..., "dataList":[{"url":...}]}]} */
public class BgMainModel {
    private ArrayList<BgDataModel> backgrounds;

    public ArrayList<BgDataModel> getBackgrounds() {
        return backgrounds;
    }
}
