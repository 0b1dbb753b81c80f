package com.rallabex.enhancephotoquality.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.R;

import java.io.File;

/** Home's grid of saved videos (HomeActivity.myFolderVidFiles); a tap plays the video in a viewer. */
public class HomeVideoAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    private final HomeActivity activity;

    public HomeVideoAdapter(HomeActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapter.ViewHolder holder, int position) {
        File file = HomeActivity.myFolderVidFiles.get(position);
        // Glide shows a frame of the video as its thumbnail.
        Glide.with(activity).load(file).into(holder.image);
        holder.itemView.setOnClickListener(v -> HomeAdapter.openForViewing(activity, file, "video/*"));
    }

    @Override
    public int getItemCount() {
        return HomeActivity.myFolderVidFiles == null ? 0 : HomeActivity.myFolderVidFiles.size();
    }
}
