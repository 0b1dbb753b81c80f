/*
 * Builds the landmark service proxy once and uploads a bitmap to it as a PNG multipart request.
 * getRetrofitInstance caches the proxy in a static field, so its base URL and HTTP client come
 * from the first call's context and preferences. uploadBitmap writes the image to the cache
 * directory, then enqueues the request, reporting both results and local failures through the same
 * callback.
 */
package com.rallabex.enhancephotoquality.face_retouch.retrofitClasses;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;

import com.rallabex.enhancephotoquality.face_retouch.models.Landmarks;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static String BASE_URL = "http://203.0.113.10";
    private static RretrofitInterface retrofit;

    public static RretrofitInterface getRetrofitInstance(Context context){
        SharedPreferences prefs = context.getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE);

        // Once the proxy exists, later changes to the stored base URL have no effect. The fallback
        // ends in a slash, which Retrofit's builder requires of a base URL.
        if(retrofit == null){
            retrofit = new Retrofit.Builder()
                    .baseUrl(prefs.getString("locked_string_FaceCoordinate", BASE_URL + "/face_landmark/"))       //base url is read from shared prefs
                    .client(OkHttpUtil.getClient(context))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RretrofitInterface.class);
        }
        return retrofit;
    }
    public static void uploadBitmap(Bitmap bitmap, Context context, RetrofitResponseCallback<ArrayList<Landmarks>> callback){
        FileOutputStream outStream = null;
        try{
            File output = new File(context.getCacheDir(), "image.png");
            // The file name is fixed, so each upload replaces the previous upload's file.
            if(!output.exists()){
                output.createNewFile();
            }else{
                output.delete();
                output.createNewFile();
            }
            outStream = new FileOutputStream(output);
            // PNG is lossless, so compress ignores the quality value 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
            Log.i("test->Retrofit", "Written to : "+(output.getPath()));
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), output);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("image", URLEncoder.encode("image.png", "UTF-8"), requestFile);

            getRetrofitInstance(context).getCoordinates(body).enqueue(callback);
        }catch(Exception e){
            Log.i("test->Retrofit", "Unable to write: "+(e));
            // Local errors, such as a failed write, reach the caller through onFailure with a null
            // call, so callers must not rely on the call argument.
            callback.onFailure(null, e);
        }
    }
}
