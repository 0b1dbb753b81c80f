/*
 * Shows each bitmap of the given list in a row and, on a tap, hands that row's bitmap to the
 * hosting screen through SelectAiImage. The list is held by reference, so changes the caller makes
 * appear only after it notifies the adapter.
 */
package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.databinding.AiAdapterViewBinding;

import java.util.ArrayList;

/** The generated backgrounds; a tap hands the chosen picture to the screen. */
public class AiImageAdapter extends RecyclerView.Adapter<ItemHolder<AiAdapterViewBinding>> {
    private final ArrayList<Bitmap> images;
    private final SelectAiImage listener;

    public AiImageAdapter(Context context, ArrayList<Bitmap> images) {
        this.images = images;
        // The context must implement SelectAiImage; any other context fails here with a
        // ClassCastException when the adapter is built.
        this.listener = (SelectAiImage) context;
    }

    @NonNull
    @Override
    public ItemHolder<AiAdapterViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder<>(AiAdapterViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<AiAdapterViewBinding> holder, int position) {
        Bitmap image = images.get(position);
        holder.binding.aiBack.setImageBitmap(image);
        // The lambda captures the bitmap bound now, so a tap delivers exactly the picture shown in
        // this row.
        holder.binding.getRoot().setOnClickListener(v -> listener.SelectedAiImage(image));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public interface SelectAiImage {
        void SelectedAiImage(Bitmap bitmap);
    }
}
