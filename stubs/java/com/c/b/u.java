package com.c.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Stand-in for an obfuscated, Picasso-shaped image loader that ToolsActivity calls:
 * u.a(context).a(url).a(placeholderRes).a(target). The work is handed on to Glide.
 */
public class u {

    private final Context context;
    private String url;
    private int placeholder;

    private u(Context context) {
        this.context = context;
    }

    public static u a(Context context) {
        return new u(context);
    }

    /** A request for the picture at url. */
    public u a(String url) {
        this.url = url;
        return this;
    }

    /** The placeholder drawable shown while loading. */
    public u a(int placeholderRes) {
        placeholder = placeholderRes;
        return this;
    }

    /** Loads the picture into the target on the main thread. */
    public void a(final af target) {
        Glide.with(context).asBitmap().load(url).placeholder(placeholder)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        target.b(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        target.a(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        target.a(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
