package com.rallabex.enhancephotoquality;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * The test host's picked pictures (robolectric.properties): a phone's
 * {@code MediaStore.Images.Media.getBitmap} decodes the file behind the Uri, where Robolectric's own
 * shadow hands back a blank picture.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowPickedPicture {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
        try (InputStream input = cr.openInputStream(url)) {
            return BitmapFactory.decodeStream(input);
        }
    }
}
