package com.rallabex.enhancephotoquality.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.databinding.AdapterMyBinding;

import java.io.File;

/**
 * Home's grid of saved images. It reads HomeActivity.myFolderFiles at each bind, so the list that
 * Home rebuilds after a return (requestCode 100) shows on notifyDataSetChanged. A tap opens the
 * image in a viewer for that result.
 */
public class HomeAdapter extends RecyclerView.Adapter<ItemHolder<AdapterMyBinding>> {
    private final HomeActivity activity;

    public HomeAdapter(HomeActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ItemHolder<AdapterMyBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder<>(AdapterMyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<AdapterMyBinding> holder, int position) {
        File file = new File(HomeActivity.myFolderFiles.get(position).getOriginalImagePath());
        Glide.with(activity).load(file).into(holder.binding.ivhomework);
        holder.itemView.setOnClickListener(v -> openForViewing(activity, file, "image/*"));
    }

    @Override
    public int getItemCount() {
        return HomeActivity.myFolderFiles == null ? 0 : HomeActivity.myFolderFiles.size();
    }

    /** Opens a saved file in the phone's viewer; Home refreshes its lists on result 100. */
    static void openForViewing(Activity activity, File file, String type) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app found to open this file", Toast.LENGTH_SHORT).show();
        }
    }
}
