package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for dhaval2404 ImagePicker's picker screen: starts the system's image chooser, then
 * writes the chosen picture, scaled down to fit the requested maximum, to a PNG in the app's
 * cache and returns its file Uri as the result data.
 */
public class ImagePickerActivity extends Activity {

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Only the system chooser opens here, even where the library would offer the camera;
            // galleryOnly() changes nothing.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(pick, PICK);
            } catch (ActivityNotFoundException e) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri file = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            file = scaledCopy(data.getData(),
                    getIntent().getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0),
                    getIntent().getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0));
        }
        if (file != null) {
            setResult(RESULT_OK, new Intent().setData(file));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Null when the picture can't be read or written. */
    private Uri scaledCopy(Uri source, int maxWidth, int maxHeight) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            float scale = 1f;
            if (maxWidth > 0 && maxHeight > 0) {
                scale = Math.min(1f, Math.min((float) maxWidth / bounds.outWidth, (float) maxHeight / bounds.outHeight));
            }
            // Decode at the largest power-of-two reduction that still covers the result size.
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            while (bounds.outWidth / (opts.inSampleSize * 2) >= bounds.outWidth * scale
                    && bounds.outHeight / (opts.inSampleSize * 2) >= bounds.outHeight * scale) {
                opts.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, opts);
            }
            if (bitmap == null) {
                return null;
            }
            int width = Math.max(1, Math.round(bounds.outWidth * scale));
            int height = Math.max(1, Math.round(bounds.outHeight * scale));
            if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
            File dir = new File(getCacheDir(), "ImagePicker");
            dir.mkdirs();
            File out = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            return Uri.fromFile(out);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
