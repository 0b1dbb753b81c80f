/*
 * Shows a fixed list of 13 crop-ratio labels and reports a tapped row, together with this adapter,
 * to the listener passed in. The position is the only link to the ratio, so the labels and the add
 * tool's cropRatio table must keep the same length and order.
 */
package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.databinding.AdapterCropBinding;

/**
 * The crop ratios of the add tool, in the order of its cropRatio table: 0 = the picture's own
 * ratio, 1 = the box's current ratio, then fixed ratios. A tap reports the position.
 */
public class CropAdapter extends RecyclerView.Adapter<ItemHolder<AdapterCropBinding>> {
    /**
     * Fixed ratios start at index 2, so "4:3" is reported as position 4.
     */
    private final String[] labels = {"Original", "Custom", "1:1", "3:2", "4:3", "5:3", "6:4", "6:5",
            "7:5", "14:11", "16:9", "16:10", "5:4"};
    private final OnRvCropItemClickListener listener;

    public CropAdapter(Context context, OnRvCropItemClickListener listener) {
        // The listener is taken directly here, unlike the adapters that cast their context.
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder<AdapterCropBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder<>(AdapterCropBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<AdapterCropBinding> holder, int position) {
        holder.binding.tvSize.setText(labels[position]);
        holder.binding.getRoot().setOnClickListener(v -> listener.onRecycleCropItemClick(this, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }

    public interface OnRvCropItemClickListener {
        void onRecycleCropItemClick(CropAdapter cropAdapter, int position);
    }
}
