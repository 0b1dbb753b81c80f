package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Placeholder until the add tool's colour-filter list (written with AddLayout) replaces it:
 * ToolsActivity only casts its strip's adapter to this type, so it shows no items.
 */
public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnRecyclerItemClickListener {
        void onRecycleAddFilterItemClick(FilterAdapter filterAdapter, int position);
    }

    public FilterAdapter(Context context, OnRecyclerItemClickListener listener) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
