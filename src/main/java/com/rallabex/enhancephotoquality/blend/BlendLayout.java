/*
 * Builds the double exposure editor around a MoveView. init copies ExposureActivity's shared photo
 * into it, wires Done and Back to the activity, and fills a horizontal list from the activity's
 * static exposure list. Tapping a list item loads its full picture with Glide, while the import
 * controls open the gallery picker; both routes end in setImportBlend. The slider's progress goes
 * straight to the picture's alpha, and getBitmap returns the merged result. init has to run after
 * the static photo and list are set, and the view's Context must be the ExposureActivity, since
 * the listeners cast to it.
 */
package com.rallabex.enhancephotoquality.blend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallabex.enhancephotoquality.activity.ExposureActivity;
import com.rallabex.enhancephotoquality.adapters.ItemHolder;
import com.rallabex.enhancephotoquality.databinding.BlendLayoutBinding;
import com.rallabex.enhancephotoquality.databinding.BlendrvLayoutBinding;

/**
 * ExposureActivity's double exposure editor: the photo with a picture from the exposure list or
 * imported from the gallery laid over it, its opacity on the slider. Done and Back go to the screen.
 */
public class BlendLayout extends FrameLayout {

    /** ExposureActivity takes the picked picture (any request code) and hands it to setImportBlend. */
    private static final int PICK_BLEND = 102;

    /**
     * Inflated with this frame as parent and attached, so the layout's views become this frame's
     * children.
     */
    private final BlendLayoutBinding binding;

    public BlendLayout(Context context) {
        this(context, null);
    }

    public BlendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BlendLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The constructors only inflate; nothing is shown or wired until this is called.
     */
    public void init() {
        if (ExposureActivity.bitmap != null) {
            // A mutable copy, so work done in the view never touches the activity's shared bitmap.
            // With no photo the view draws nothing and getBitmap returns null.
            binding.moveUserView.setBitmap(ExposureActivity.bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
        binding.backBlend.setOnClickListener(v -> ((ExposureActivity) getContext()).blendback());
        binding.blendDone.setOnClickListener(v -> ((ExposureActivity) getContext()).blendDone());
        // One listener serves both the icon and its label. The picked image comes back through the
        // activity's onActivityResult, not here.
        OnClickListener importBlend = v -> ((Activity) getContext()).startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_BLEND);
        binding.ivImportblend.setOnClickListener(importBlend);
        binding.tvImp.setOnClickListener(importBlend);
        // Applies the slider's starting value, so the picture's opacity matches the bar before the
        // user touches it.
        binding.moveUserView.setBlendAlpha(binding.sbBlendOpacity.getProgress());
        binding.sbBlendOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress passes through unscaled, so the bar's maximum sets how opaque the
                // picture can get.
                binding.moveUserView.setBlendAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.rvBlend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvBlend.setAdapter(new RecyclerView.Adapter<ItemHolder<BlendrvLayoutBinding>>() {
            @NonNull
            @Override
            public ItemHolder<BlendrvLayoutBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemHolder<>(BlendrvLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder<BlendrvLayoutBinding> holder, int position) {
                // Rows show the small thumburl image; only a tap loads the full mainurl picture.
                Glide.with(getContext()).load(ExposureActivity.expouserImageList.get(position).thumburl).into(holder.binding.blendItem);
                // The row is read at tap time, so the tap picks the entry the row shows now.
                holder.binding.getRoot().setOnClickListener(v -> loadBlend(ExposureActivity.expouserImageList.get(holder.getAdapterPosition()).mainurl));
            }

            @Override
            public int getItemCount() {
                // The count comes from the static list. If that list changes after init, the
                // adapter has to be notified before the rows match it.
                return ExposureActivity.expouserImageList.size();
            }
        });
    }

    /** A picture of the exposure list goes over the photo as an imported one does. */
    private void loadBlend(String url) {
        // A CustomTarget built with no size asks Glide for the picture at its original size.
        Glide.with(getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Copied because the delivered bitmap still belongs to Glide and may be reused
                // once the target is cleared.
                setImportBlend(resource.copy(Bitmap.Config.ARGB_8888, true));
            }

            // Nothing to release here, since only the copy is kept.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** The blended photo; null before there is a photo. */
    public Bitmap getBitmap() {
        // Merges at the photo's own pixel size, not the view's size.
        return binding.moveUserView.getFinalBitmap();
    }

    public void setImportBlend(Bitmap bitmap) {
        // Each call replaces the earlier picture and re-centres it, so any drag of the previous
        // picture is lost.
        binding.moveUserView.setBlendBitmap(bitmap);
    }
}
