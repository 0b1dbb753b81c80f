package com.rallabex.enhancephotoquality.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.databinding.AdapterMyBinding;

import java.io.File;

/** Home's grid of saved videos (HomeActivity.myFolderVidFiles); a tap plays the video in a viewer. */
public class HomeVideoAdapter extends RecyclerView.Adapter<ItemHolder<AdapterMyBinding>> {
    private final HomeActivity activity;

    public HomeVideoAdapter(HomeActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ItemHolder<AdapterMyBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder<>(AdapterMyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<AdapterMyBinding> holder, int position) {
        File file = HomeActivity.myFolderVidFiles.get(position);
        // Glide shows a frame of the video as its thumbnail.
        Glide.with(activity).load(file).into(holder.binding.ivhomework);
        // The file is captured at bind, so the tap opens the video shown in this row.
        holder.itemView.setOnClickListener(v -> HomeAdapter.openForViewing(activity, file, "video/*"));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid can be attached before Home has filled it.
        return HomeActivity.myFolderVidFiles == null ? 0 : HomeActivity.myFolderVidFiles.size();
    }
}
