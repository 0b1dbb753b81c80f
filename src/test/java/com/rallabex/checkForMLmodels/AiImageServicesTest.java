/*
 * Sends the background-remover upload through ApiServiceAnother, built with Retrofit and OkHttp,
 * to the local server StandInServer starts, then decodes the image that comes back. picture()
 * writes a PNG to the cache, image0() turns its Uri into a multipart part named image0 via
 * FileUtils, and text() wraps each text field. service() takes its base URL from the preference
 * that setUp writes.
 */
package com.rallabex.checkForMLmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.rallabex.enhancephotoquality.inpaint.FileUtils;
import com.rallabex.enhancephotoquality.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The AI uploads as BgRemoverActivity makes them (ApiServiceAnother, part image0 through FileUtils,
 * text parts), against the local stand-in server. MainActivity's uploads are taken by the jobs of
 * activity/ChooseEffectJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiImageServicesTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        StandInServer.ensureStarted();
        context = RuntimeEnvironment.getApplication();
        // what HomeActivity stores once the credentials allow this package
        prefs = context.getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE);
        // The link must be stored before service() reads it. Retrofit accepts a base URL only if
        // it ends in a slash, as this one does.
        prefs.edit()
                .putString("locked_string_backgroundRemoverApiLink", "http://localhost/background_remover_p3m/")
                .commit();
    }

    /** A white picture with a red square in the middle, saved as the picker hands it over. */
    private Uri picture(int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // The red square runs from w/4 up to 3w/4 - 1 on each axis: rows and columns 12..35 for
        // 48.
        for (int y = h / 4; y < h * 3 / 4; y++) {
            for (int x = w / 4; x < w * 3 / 4; x++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        // A fixed name in the cache directory, so each call overwrites the previous picture.
        File file = new File(context.getCacheDir(), "2024_01_01_10_00_00.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/*"), value);
    }

    private List<MultipartBody.Part> image0(Uri uri) throws Exception {
        File file = FileUtils.getFile(context, uri);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        List<MultipartBody.Part> files = new ArrayList<>();
        // The file name is URL-encoded before it is put into the part.
        files.add(MultipartBody.Part.createFormData("image0", URLEncoder.encode(file.getName(), "UTF-8"), requestFile));
        return files;
    }

    private ApiServiceAnother service(String linkKey) {
        // 20 s connect and read timeouts, so a server that never answers makes execute() throw
        // instead of waiting forever.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        // An unknown key yields an empty base URL, which Retrofit refuses when building.
        return new Retrofit.Builder()
                .baseUrl(prefs.getString(linkKey, ""))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiServiceAnother.class);
    }

    private static Bitmap decode(Response<ResponseBody> response) {
        // Fails with the HTTP code before decoding, so an error body is never decoded as an image.
        assertTrue("HTTP " + response.code(), response.isSuccessful());
        return BitmapFactory.decodeStream(response.body().byteStream());
    }

    @Test
    public void backgroundRemoverUploadComesBackWithTheBackgroundCleared() throws Exception {
        // Four text parts and then the image list, in the order uploadMultipleBg takes its
        // parameters.
        Bitmap result = decode(service("locked_string_backgroundRemoverApiLink")
                .uploadMultipleBg(text("2.0"), text("100"), text("cartoon"), text("28"), image0(picture(48, 48))).execute());

        assertEquals(48, result.getWidth());
        // Points in the white area come back fully transparent: (1, 1) in the corner and (47, 24)
        // at the right edge, well past column 35. The square's centre at (24, 24) stays opaque
        // red.
        assertEquals(0, Color.alpha(result.getPixel(1, 1)));
        assertEquals(0, Color.alpha(result.getPixel(47, 24)));
        assertEquals(Color.RED, result.getPixel(24, 24));
    }
}
