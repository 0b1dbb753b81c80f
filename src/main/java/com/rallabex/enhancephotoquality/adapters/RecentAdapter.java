/*
 * Shows each saved image's original file as a thumbnail through Glide and passes taps to the
 * hosting screen, which must implement RecenctListner. The list is the caller's own object, so
 * later changes to it show only after the caller notifies the adapter.
 */
package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.enhancephotoquality.databinding.AdapterRecentBinding;
import com.rallabex.enhancephotoquality.utils.ListviewItem;

import java.io.File;
import java.util.ArrayList;

/** The recently saved images; a tap reports the image's position in the list. */
public class RecentAdapter extends RecyclerView.Adapter<ItemHolder<AdapterRecentBinding>> {
    private final ArrayList<ListviewItem> images;
    private final RecenctListner listener;

    public RecentAdapter(Context context, ArrayList<ListviewItem> images) {
        this.images = images;
        // The Context must implement RecenctListner, or this cast throws ClassCastException when
        // the adapter is built.
        this.listener = (RecenctListner) context;
    }

    @NonNull
    @Override
    public ItemHolder<AdapterRecentBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder<>(AdapterRecentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<AdapterRecentBinding> holder, int position) {
        // The image is loaded from a file path, not a URL. Calling into() on a recycled row
        // replaces that row's earlier load.
        Glide.with(holder.binding.icon).load(new File(images.get(position).getOriginalImagePath())).into(holder.binding.icon);
        // The position is read when the row is tapped, not when it is bound, so it stays right
        // after rows move.
        holder.binding.getRoot().setOnClickListener(v -> listener.recentClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public interface RecenctListner {
        void recentClick(int position);
    }
}
