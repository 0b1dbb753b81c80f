/*
 * Adapts Retrofit's two callbacks into one OnResponse function that receives either a body or an
 * error.
 */
package com.rallabex.enhancephotoquality.face_retouch.retrofitClasses;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitResponseCallback<T> implements Callback <T> {
    public static final String TAG = "test->Response";
    public interface OnResponse<T>{
        public void apply(T response, Throwable t);
    }

    private final OnResponse<T> onResponse;
    public RetrofitResponseCallback(OnResponse<T> onResponse){
        this.onResponse = onResponse;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onResponse.apply(response.body(), null);
        } else {
            // Non-2xx replies become an Exception carrying the status code and message, so callers
            // see a null body with a non-null error.
            onResponse.apply(null, new Exception("HTTP " + response.code() + " " + response.message()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onResponse.apply(null, t);
    }
}
