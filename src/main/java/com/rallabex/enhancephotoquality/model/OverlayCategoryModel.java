/*
 * Root of the overlay feed; its only field, categories, is named as the JSON key.
 */
package com.rallabex.enhancephotoquality.model;

import java.util.List;

/** NewOverlay.json: {"categories":[{"name":..., "data":[{"url":..., "inApp":...}]}]} */
public class OverlayCategoryModel {
    private List<EffectCategoryModel> categories;

    public List<EffectCategoryModel> getCategories() {
        return categories;
    }
}
