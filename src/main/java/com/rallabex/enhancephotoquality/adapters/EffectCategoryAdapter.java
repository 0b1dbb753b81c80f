/*
 * Shows each string of the given list as a row. A tap hands the row's current position and the
 * name bound to it to the hosting screen through CategoryData. The adapter reads the list but
 * never changes it.
 */
package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.databinding.EffectCategoryAdapterLayoutBinding;

import java.util.ArrayList;

/** The overlay category names; a tap reports the category's position and name. */
public class EffectCategoryAdapter extends RecyclerView.Adapter<ItemHolder<EffectCategoryAdapterLayoutBinding>> {
    private final ArrayList<String> names;
    private final CategoryData listener;

    public EffectCategoryAdapter(Context context, ArrayList<String> names) {
        this.names = names;
        // The context must implement CategoryData, or building the adapter fails with a
        // ClassCastException.
        this.listener = (CategoryData) context;
    }

    @NonNull
    @Override
    public ItemHolder<EffectCategoryAdapterLayoutBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder<>(EffectCategoryAdapterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<EffectCategoryAdapterLayoutBinding> holder, int position) {
        String name = names.get(position);
        holder.binding.name.setText(name);
        // The name is captured at bind and the position is read at tap time, so both point to the
        // same row only while the list does not change without notifying the adapter.
        holder.binding.getRoot().setOnClickListener(v -> listener.CategoryClick(holder.getAdapterPosition(), name));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public interface CategoryData {
        void CategoryClick(int pos, String cname);
    }
}
