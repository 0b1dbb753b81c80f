package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.databinding.ChooseListItemBinding;
import com.rallabex.enhancephotoquality.utils.FaceRetouchUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The feature cards of ChooseEffectActivity. A card reports its position and its category name;
 * the screen routes on the name (catName), and recentClick on the position, so positions 0 to 18
 * keep this order. Image Expander (the "BannerPosition" test) and Face Retouch (its remote flag)
 * are listed after them only when switched on.
 */
public class ChooseEffectAdapter extends RecyclerView.Adapter<ItemHolder<ChooseListItemBinding>> {
    private final ArrayList<String> names = new ArrayList<>(Arrays.asList(
            "AUTO ENHANCER", "COLORIZER", "OLD PHOTO RESTORE", "SKIN SMOOTHER", "OBJECT REMOVER",
            "BG REMOVER", "CUSTOM FX", "PHOTO FRAMES", "PIC COMPRESSOR", "MEME", "SPLASH",
            "BODY RESIZER", "ADD", "OVERLAY", "EXPOSURE", "DRAW", "TEXT", "STICKER", "BORDER"));
    private final OnRecyclerItemClickListener listener;

    public ChooseEffectAdapter(Context ctx, boolean bannerFlag) {
        this.listener = (OnRecyclerItemClickListener) ctx;
        if (bannerFlag) {
            names.add("IMAGE EXPANDER");
        }
        if (FaceRetouchUtils.getDoShowFeature(ctx)) {
            names.add("FACE RETOUCH");
        }
    }

    @NonNull
    @Override
    public ItemHolder<ChooseListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder<>(ChooseListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<ChooseListItemBinding> holder, int position) {
        String name = names.get(position);
        holder.binding.tvText.setText(name);
        holder.binding.getRoot().setOnClickListener(v -> listener.onRecycleItemClick(holder.getAdapterPosition(), name));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public interface OnRecyclerItemClickListener {
        void onRecycleItemClick(int position, String catName);
    }
}
