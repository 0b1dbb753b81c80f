/*
 * Declares two GET requests for JSON files, resolved against the base URL given to Api.getService
 * and parsed into category and background models.
 */
package com.rallabex.enhancephotoquality.apiinterface;

import com.rallabex.enhancephotoquality.model.BgMainModel;
import com.rallabex.enhancephotoquality.model.OverlayCategoryModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DataService {

    @GET("NewOverlay.json")
    Call<OverlayCategoryModel> getAllCategoryData();

    @GET("EnhanceBgChanger.json")
    Call<BgMainModel> getAllBackgrounds();
}
