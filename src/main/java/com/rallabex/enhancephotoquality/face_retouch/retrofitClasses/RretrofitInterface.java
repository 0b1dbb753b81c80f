/*
 * Declares the landmark service's calls: a GET ping and a multipart image upload that returns
 * landmark sets.
 */
package com.rallabex.enhancephotoquality.face_retouch.retrofitClasses;

import com.google.gson.internal.LinkedTreeMap;
import com.rallabex.enhancephotoquality.face_retouch.models.Landmarks;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RretrofitInterface {
    /**
     * The leading slash resolves this path from the host root rather than from the base URL's
     * path.
     */
    @GET("/face_landmark/")
    Call<LinkedTreeMap<String, Boolean>> ping();

    @Multipart
    @POST("image4")
    Call<ArrayList<Landmarks>> getCoordinates(@Part MultipartBody.Part image);
}
