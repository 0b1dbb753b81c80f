/*
 * Shows share targets by pairing an icon list with a name list by index, and reports the tapped
 * slot to the hosting screen, which must implement ClickSocialItem. The row count comes from the
 * icons alone.
 */
package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.databinding.CatSocialMediaBinding;

import java.util.ArrayList;

/** The share targets of the save sheet: each app's icon and name; a tap reports its slot. */
public class SocialMediaAdapter extends RecyclerView.Adapter<ItemHolder<CatSocialMediaBinding>> {
    private final ArrayList<Bitmap> icons;
    private final ArrayList<String> names;
    private final ClickSocialItem listener;

    public SocialMediaAdapter(Context context, ArrayList<Bitmap> icons, ArrayList<String> names) {
        this.icons = icons;
        this.names = names;
        // The Context must implement ClickSocialItem, or this cast throws ClassCastException at
        // construction.
        this.listener = (ClickSocialItem) context;
    }

    @NonNull
    @Override
    public ItemHolder<CatSocialMediaBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder<>(CatSocialMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<CatSocialMediaBinding> holder, int position) {
        holder.binding.ivCategory.setImageBitmap(icons.get(position));
        // Uses the same index as the icon above, so names must hold at least as many entries as
        // icons and stay in the same order.
        holder.binding.tvCategory.setText(names.get(position));
        // The slot is read when the row is tapped, not when it was bound, so it follows later
        // moves.
        holder.binding.getRoot().setOnClickListener(v -> listener.clickSocialData(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // Only the icon list sets the count. A names list shorter than this makes binding throw
        // for the extra rows.
        return icons.size();
    }

    public interface ClickSocialItem {
        void clickSocialData(int position);
    }
}
