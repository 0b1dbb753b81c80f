package com.c.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the obfuscated image-loader target the app implements (Picasso-shaped: loaded,
 * failed, about to load). See u.
 */
public interface af {
    /** The picture has loaded. */
    void a(Bitmap bitmap);

    /** Loading failed; the drawable is null. */
    void a(Drawable errorDrawable);

    /** Loading starts; the drawable is the placeholder, or null. */
    void b(Drawable placeHolderDrawable);
}
