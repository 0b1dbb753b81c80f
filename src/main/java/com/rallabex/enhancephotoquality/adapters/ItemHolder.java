package com.rallabex.enhancephotoquality.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A list row that keeps the binding of its item layout (shared by the list adapters). */
public class ItemHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public ItemHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
