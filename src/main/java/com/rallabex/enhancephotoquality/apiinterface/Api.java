/*
 * Builds Retrofit clients whose responses Gson converts into model objects. Two public base URLs
 * are defined, and getService uses whichever one the caller passes.
 */
package com.rallabex.enhancephotoquality.apiinterface;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {

    private static Retrofit retrofit = null;
    public static String AWS_BASE_URL = "https://data.example/Android/EnhancePhotoQuality/Overlay/";
    public static String Godaddy_BASE_URL = "http://backup.example/Data/Android/EnhancePhotoQuality/Overlay/";


    public static DataService getService(String baseUrl) {
        // Each call replaces the shared field with a new client for the given URL. Both defined
        // URLs end in "/", which Retrofit's baseUrl requires.
        retrofit = null;
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build();
        return retrofit.create(DataService.class);
    }
}
