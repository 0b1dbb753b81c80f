/*
 * Inflates its layout, fills a horizontal list with border thumbnails that Glide loads from the
 * asset paths BorderAdapter supplies, and passes Done and back on to the hosting BorderActivity.
 * callReset must be given the photo before a border is tapped; each tap rebuilds the framed copy
 * from that untouched photo, and Done hands over whatever framed holds.
 */
package com.rallabex.enhancephotoquality.ov;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.enhancephotoquality.ToolsActivity;
import com.rallabex.enhancephotoquality.activity.BorderActivity;
import com.rallabex.enhancephotoquality.adapters.BorderAdapter;
import com.rallabex.enhancephotoquality.adapters.ItemHolder;
import com.rallabex.enhancephotoquality.databinding.BAdapterToolOverlayBinding;
import com.rallabex.enhancephotoquality.databinding.BLayoutOverlayBinding;


/**
 * BorderActivity's border editor: shows the photo and the borders of assets/borders; a tapped
 * border frames the photo, and Done hands the framed photo to the screen.
 */
public class OvFL extends FrameLayout {

    private final BLayoutOverlayBinding binding;
    private Bitmap bitmap;
    /** The photo with the chosen border, or the photo itself before one is chosen. */
    private Bitmap framed;

    public OvFL(Context context) {
        super(context);
        binding = BLayoutOverlayBinding.inflate(LayoutInflater.from(context), this, true);
        // getContext is cast to BorderActivity, so the view must be created with that activity as
        // its context; before callReset, framed is still null.
        binding.btnFix.setOnClickListener(v -> ((BorderActivity) getContext()).applyChanges(framed));
        binding.ivBackbutton.setOnClickListener(v -> ((BorderActivity) getContext()).onBackPressed());
        final BorderAdapter borders = new BorderAdapter(context);
        binding.rvOverlay.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvOverlay.setAdapter(new RecyclerView.Adapter<ItemHolder<BAdapterToolOverlayBinding>>() {
            @NonNull
            @Override
            public ItemHolder<BAdapterToolOverlayBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemHolder<>(BAdapterToolOverlayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder<BAdapterToolOverlayBinding> holder, int position) {
                Glide.with(getContext()).load("file:///android_asset/" + borders.getItem(position)).into(holder.binding.ivOverlay);
                // Reads the holder's position at tap time rather than the one it was bound with,
                // so it stays right if rows shift without a rebind.
                holder.binding.getRoot().setOnClickListener(v -> setBorder(borders.getItem(holder.getAdapterPosition())));
            }

            @Override
            public int getItemCount() {
                return borders.getCount();
            }
        });
    }

    /** Starts over on the given photo. */
    public void callReset(Bitmap bitmap) {
        this.bitmap = bitmap;
        framed = bitmap;
        binding.ivUser.setImageBitmap(bitmap);
    }

    /** The border is stretched over the photo's whole size, above it, as ToolsActivity lays it. */
    private void setBorder(String path) {
        // Copying from bitmap rather than framed means a new border replaces the old one instead
        // of stacking on it.
        framed = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // A null source rect with this destination stretches the whole border image to the photo's
        // size, filtered, ignoring its aspect.
        new Canvas(framed).drawBitmap(ToolsActivity.loadAssetBitmap(getContext(), path), null,
                new Rect(0, 0, framed.getWidth(), framed.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
        binding.ivUser.setImageBitmap(framed);
    }
}
