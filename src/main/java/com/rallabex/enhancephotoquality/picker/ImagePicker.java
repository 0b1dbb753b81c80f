package com.rallabex.enhancephotoquality.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.rallabex.enhancephotoquality.R;

/**
 * Lets the user pick a picture from the gallery or take one with the camera. The answer comes to
 * the activity's onActivityResult with request code 234: a picked picture as the result's data
 * Uri; a photo is written to ImageFileUtils.getTempFile.
 */
public class ImagePicker {

    public static final int PICK_IMAGE_REQUEST = 234;

    public static void show(Activity activity, String title) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        Uri photo = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority),
                ImageFileUtils.getTempFile(activity));
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, photo);
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(gallery, title);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        activity.startActivityForResult(chooser, PICK_IMAGE_REQUEST);
    }
}
