/*
 * Shows one thumbnail per entry of ColorFilter_Adapter.LUTS, taking both the count and the
 * pictures from that class, so the two lists always share length and order.
 * ColorFilter_Adapter.thumbnail builds and caches the thumbnails, so this adapter holds no
 * bitmaps. A tap goes to the listener passed in.
 */
package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.databinding.AdapterListColorBinding;

/**
 * The colour filters of the add tool, in the order of its lutArray (position 0 = no filter); the
 * thumbnails are those of ColorFilter_Adapter. A tap reports the position.
 */
public class FilterAdapter extends RecyclerView.Adapter<ItemHolder<AdapterListColorBinding>> {
    private final Context context;
    private final OnRecyclerItemClickListener listener;

    public FilterAdapter(Context context, OnRecyclerItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder<AdapterListColorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder<>(AdapterListColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<AdapterListColorBinding> holder, int position) {
        // The first bind of a position grades the sample picture with that LUT on the calling
        // thread; later binds reuse the cached bitmap, and position 0 shows the ungraded sample.
        holder.binding.imageItem.setImageBitmap(ColorFilter_Adapter.thumbnail(context, position));
        holder.binding.getRoot().setOnClickListener(v -> listener.onRecycleAddFilterItemClick(this, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return ColorFilter_Adapter.LUTS.length;
    }

    public interface OnRecyclerItemClickListener {
        void onRecycleAddFilterItemClick(FilterAdapter filterAdapter, int position);
    }
}
