/*
 * Shows each overlay of one category, with its picture loaded by Glide and a label made from the
 * category name and a number counting from one. A tap hands the hosting screen, through
 * EffectInterface, the overlay's url, the row's current position and its getInApp value as it
 * stands.
 */
package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.enhancephotoquality.databinding.OverlaycatAdapterlayoutBinding;
import com.rallabex.enhancephotoquality.model.EffectCategoryModel;

import java.util.ArrayList;

/**
 * The overlays of one category, named after it ("Artistic 1", ...). A tap reports the overlay's
 * url, position and "free" or the purchase it needs.
 */
public class MainCategoryAdapter extends RecyclerView.Adapter<ItemHolder<OverlaycatAdapterlayoutBinding>> {
    private final Context context;
    private final ArrayList<EffectCategoryModel.CommonModel> overlays;
    private final String catName;
    private final EffectInterface listener;

    public MainCategoryAdapter(Context context, ArrayList<EffectCategoryModel.CommonModel> overlays, String catName) {
        this.context = context;
        this.overlays = overlays;
        this.catName = catName;
        // The context must implement EffectInterface, or building the adapter fails with a
        // ClassCastException.
        this.listener = (EffectInterface) context;
    }

    @NonNull
    @Override
    public ItemHolder<OverlaycatAdapterlayoutBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder<>(OverlaycatAdapterlayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<OverlaycatAdapterlayoutBinding> holder, int position) {
        EffectCategoryModel.CommonModel overlay = overlays.get(position);
        Glide.with(context).load(overlay.getUrl()).into(holder.binding.lightfxItem);
        // Numbers start at 1, so with catName "Artistic", position 2 shows "Artistic 3". The label
        // depends only on the position, not on the overlay's data.
        holder.binding.namelightfxFilter.setText(catName + " " + (position + 1));
        // The overlay is captured at bind, while the position is read at tap time.
        holder.binding.getRoot().setOnClickListener(v -> listener.ChangeEffect(overlay.getUrl(), holder.getAdapterPosition(), overlay.getInApp()));
    }

    @Override
    public int getItemCount() {
        return overlays.size();
    }

    public interface EffectInterface {
        void ChangeEffect(String url, int pos, String inApp);
    }
}
