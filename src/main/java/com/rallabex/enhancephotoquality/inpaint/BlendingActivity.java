/*
 * Takes the object remover's picture and mask, sends them together as one multipart form to an
 * inpaint endpoint, and returns to MainActivity. onCreate shows the picture, builds the endpoint
 * from a stored base link, and starts InpaintTask. That task uploads both images as PNG on a
 * background thread and decodes the reply into a bitmap, or produces null on any failure.
 * backToRemover then either publishes the result and records the feature's use, or shows a toast.
 * In both cases it restarts MainActivity and closes this screen.
 */
package com.rallabex.enhancephotoquality.inpaint;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rallabex.enhancephotoquality.databinding.ActivityBlendingBinding;
import com.rallabex.enhancephotoquality.utils.TimeManager;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the object remover's picture (MainActivity.b1) and the painted mask (b2) to the inpaint
 * service named by the pref locked_string_inpaintApiLink, then reopens MainActivity: with the
 * answer in TransferBitmap.finalbitmap and isFromInpaintActivity set, or as it was on failure.
 */
public class BlendingActivity extends AppCompatActivity {

    /** True while MainActivity shows a result from here. */
    public static boolean isFromInpaintActivity;
    /**
     * Set in onCreate before anything else uses it. It supplies the view that shows the picture
     * while the request runs.
     */
    private ActivityBlendingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityBlendingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The picture is shown while the request is running. This screen has no cancel action, so
        // it stays until the task finishes.
        binding.imageView7.setImageBitmap(MainActivity.b1);
        // The stored base link has "inpaint" appended directly, so the value is expected to end
        // with a slash.
        String link = getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE)
                .getString("locked_string_inpaintApiLink", "http://203.0.113.10/lamaCleaner/");
        new InpaintTask(link + "inpaint").execute(MainActivity.b1, MainActivity.b2);
    }

    private void backToRemover(Bitmap result) {
        // Only a decoded bitmap counts as success. Null covers an HTTP error, a missing body, an
        // undecodable reply and any exception.
        if (result != null) {
            TransferBitmap.finalbitmap = result;
            isFromInpaintActivity = true;
            TimeManager manager = new TimeManager(this);
            // The ObjectRemover timestamp is updated only when TimeManager reports the feature as
            // available.
            if (manager.isFeatureAvailable("ObjectRemover")) {
                manager.updateLastUsedTimestamp("ObjectRemover");
            }
        } else {
            Toast.makeText(this, "Could not remove it, try again", Toast.LENGTH_SHORT).show();
        }
        // MainActivity is restarted in both cases. On failure isFromInpaintActivity is left as it
        // was.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private static RequestBody png(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so the mask's edges reach the service
        // unchanged.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return RequestBody.create(MediaType.parse("image/png"), bytes.toByteArray());
    }

    private class InpaintTask extends AsyncTask<Bitmap, Void, Bitmap> {
        private final String url;

        InpaintTask(String url) {
            this.url = url;
        }

        @Override
        protected Bitmap doInBackground(Bitmap... pictureAndMask) {
            try {
                // The form part names image0 and mask are what the request sends. The picture is
                // passed first and the mask second, matching the order of the execute call in
                // onCreate.
                RequestBody form = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("image0", "image.png", png(pictureAndMask[0]))
                        .addFormDataPart("mask", "mask.png", png(pictureAndMask[1]))
                        .build();
                // A new client is built for each request, with 100-second connect and read
                // timeouts, because the service can take that long to answer.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(100, TimeUnit.SECONDS)
                        .readTimeout(100, TimeUnit.SECONDS)
                        .build();
                // try-with-resources closes the response, and with it the body stream, once
                // decoding has finished.
                try (Response response = client.newCall(new Request.Builder().url(url).post(form).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        return null;
                    }
                    // decodeStream returns null for a body that is not an image, and backToRemover
                    // treats that the same as a failed request.
                    return BitmapFactory.decodeStream(response.body().byteStream());
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread, so backToRemover can show a toast and start the activity
            // from here.
            backToRemover(result);
        }
    }
}
