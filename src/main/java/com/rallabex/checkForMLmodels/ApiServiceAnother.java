package com.rallabex.checkForMLmodels;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The AI image services. Each base URL (from the credentials feed) names one model; the reply
 * body is the resulting image. The image goes in the file parts (image0).
 */
public interface ApiServiceAnother {

    /** Enhance, colorize, old-photo restore and auto-selection. */
    @Multipart
    @POST("upload")
    Call<ResponseBody> uploadMultiple(@Part("scale") RequestBody scale,
                                      @Part("quality") RequestBody quality,
                                      @Part List<MultipartBody.Part> files);

    /** Background remover: the reply keeps the subject and clears the background. */
    @Multipart
    @POST("remove_background")
    Call<ResponseBody> uploadMultipleBg(@Part("mode") RequestBody mode,
                                        @Part("similarity_threshold") RequestBody similarityThreshold,
                                        @Part("sensitivity") RequestBody sensitivity,
                                        @Part("edge_intensity") RequestBody edgeIntensity,
                                        @Part List<MultipartBody.Part> files);

    /** Text to image: a picture made from the prompt. */
    @Multipart
    @POST("generate")
    Call<ResponseBody> postRequest(@Part("secretKey") RequestBody key,
                                   @Part("prompt") RequestBody prompt,
                                   @Part List<MultipartBody.Part> files);
}
