/*
 * Shows the name of each BgDataModel in the given list. A tapped row's position, which indexes
 * that same list, goes to the hosting screen through lightCategoryOnclick.
 */
package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.databinding.LightfxcalistLayoutBinding;
import com.rallabex.enhancephotoquality.model.BgDataModel;

import java.util.ArrayList;

/** The names of the background categories; a tap reports the category's position. */
public class CategoryName_Adapter extends RecyclerView.Adapter<ItemHolder<LightfxcalistLayoutBinding>> {
    private final ArrayList<BgDataModel> categories;
    private final lightCategoryOnclick listener;

    public CategoryName_Adapter(Context context, ArrayList<BgDataModel> categories) {
        this.categories = categories;
        // The context must implement lightCategoryOnclick, or building the adapter fails with a
        // ClassCastException.
        this.listener = (lightCategoryOnclick) context;
    }

    @NonNull
    @Override
    public ItemHolder<LightfxcalistLayoutBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder<>(LightfxcalistLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<LightfxcalistLayoutBinding> holder, int position) {
        holder.binding.tvLightCategoryName.setText(categories.get(position).getName());
        // getAdapterPosition is read at tap time, so it gives the row's current position; it is
        // RecyclerView.NO_POSITION (-1) if the row has been removed while its view is still
        // tapped.
        holder.binding.getRoot().setOnClickListener(v -> listener.onLightCtaegoryitemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface lightCategoryOnclick {
        void onLightCtaegoryitemClick(int posit);
    }
}
