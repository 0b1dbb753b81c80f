/*
 * Lists the files of one assets folder and builds their asset paths once in the constructor. It
 * decodes a small thumbnail for a row only when that row is first drawn. Thumbnails live in a
 * static array per folder, so a new adapter for the same folder reuses bitmaps that earlier
 * adapters already decoded. Subclasses only pick the folder name.
 */
package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rallabex.enhancephotoquality.databinding.ListItemsBinding;
import com.rallabex.enhancephotoquality.picker.ImageFileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The pictures of one assets folder as thumbnails, for the tool strips of ToolsActivity. An item
 * is the picture's asset path, which the screen loads at full size when it is tapped.
 */
abstract class AssetImageAdapter extends BaseAdapter {

    /**
     * Longest side, in pixels, passed to ImageFileUtils.scaleDown for each thumbnail.
     */
    private static final int THUMB_SIDE = 128;
    /** Thumbnails per folder, kept across the adapters a screen makes anew for each tap. */
    private static final Map<String, Bitmap[]> THUMBS = new HashMap<>();

    private final Context context;
    private final String[] paths;
    private final Bitmap[] thumbs;

    AssetImageAdapter(Context context, String folder) {
        this.context = context;
        String[] names;
        try {
            names = context.getAssets().list(folder);
        } catch (IOException e) {
            // An unreadable folder gives an empty list, so getCount returns 0 and no row is drawn.
            names = new String[0];
        }
        paths = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // AssetManager.open needs the path from the assets root, so folder "lens" and file
            // a.png give "lens/a.png".
            paths[i] = folder + "/" + names[i];
        }
        // The cached array is sized by the first adapter of this folder, and later adapters index
        // it with their own positions.
        Bitmap[] cached = THUMBS.get(folder);
        if (cached == null) {
            cached = new Bitmap[paths.length];
            THUMBS.put(folder, cached);
        }
        thumbs = cached;
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Override
    public String getItem(int position) {
        return paths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemsBinding item = convertView == null
                ? ListItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ListItemsBinding.bind(convertView);
        item.imageView.setImageBitmap(thumb(position));
        return item.getRoot();
    }

    private Bitmap thumb(int position) {
        // A null slot means the picture is not decoded yet or its decode failed, so a failed
        // picture is tried again on every draw.
        if (thumbs[position] == null) {
            try (InputStream in = context.getAssets().open(paths[position])) {
                Bitmap full = BitmapFactory.decodeStream(in);
                // decodeStream returns null for a file it cannot read as an image; the slot then
                // stays null and the row shows no picture.
                if (full != null) {
                    thumbs[position] = ImageFileUtils.scaleDown(full, THUMB_SIDE);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return thumbs[position];
    }
}
