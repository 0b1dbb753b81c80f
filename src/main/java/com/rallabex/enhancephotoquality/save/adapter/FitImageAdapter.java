/*
 * Lists the fit-ratio labels for the save screen and reports each tap, by position, to the hosting
 * context. The position passed on is the label index, so the host maps it to its own ratio table.
 */
package com.rallabex.enhancephotoquality.save.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.adapters.ItemHolder;
import com.rallabex.enhancephotoquality.databinding.CroplayoutBinding;

/**
 * The fit ratios of the save screen. Position 0 is the original image; position p > 0 is the
 * screen's fitRatioList[p - 1], so the labels follow that table.
 */
public class FitImageAdapter extends RecyclerView.Adapter<ItemHolder<CroplayoutBinding>> {
    private final String[] labels = {"Original", "1:1", "16:9", "2:1", "1:1", "9:16", "2:1", "3:1",
            "1:1", "1:1", "2:3", "1:1", "16:9", "7:10", "5:8", "1:2", "5:4", "3:4", "4:3"};
    private final OnFitImageItemClick listener;

    public FitImageAdapter(Context context) {
        // The context must implement OnFitImageItemClick; any other context fails here with a
        // ClassCastException.
        this.listener = (OnFitImageItemClick) context;
    }

    @NonNull
    @Override
    public ItemHolder<CroplayoutBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder<>(CroplayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<CroplayoutBinding> holder, int position) {
        holder.binding.tvSize.setText(labels[position]);
        // Reads the position when the tap happens, not when the row was bound, so it stays right
        // after the list changes. It is NO_POSITION (-1) while the holder is being removed.
        holder.binding.getRoot().setOnClickListener(v -> listener.onFitImageRatioClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }

    public interface OnFitImageItemClick {
        void onFitImageRatioClick(int pos);
    }
}
