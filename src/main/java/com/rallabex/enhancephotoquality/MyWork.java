/*
 * Collects the regular files of two folders under the public Pictures directory, sorts them newest
 * first and shows them in a three-column Glide grid. savedFiles and selectedFiles are shared by
 * the activity and its inner adapter. A tap toggles a file in selectedFiles, which drives its
 * dimmed look and the delete button, while loadSavedImages rebuilds both lists and refreshes the
 * adapter. onCreate creates the adapter before the first load, because the load notifies it.
 */
package com.rallabex.enhancephotoquality;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.enhancephotoquality.databinding.ActivityMyWorkBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * "My work" (HomeActivity's drawer): a grid of the pictures the app has saved, newest first.
 * Tapping a picture selects it; the delete button removes the selected files.
 */
public class MyWork extends AppCompatActivity {

    // The Pictures folders SaveActivity writes the finished pictures to (save, share).
    private static final String[] SAVE_FOLDERS = {"Enhance Photo Quality", "PhotoToSilhouette"};

    private ActivityMyWorkBinding binding;
    private final ArrayList<File> savedFiles = new ArrayList<>();
    /**
     * The subset of savedFiles chosen for deletion; it is emptied on every reload.
     */
    private final HashSet<File> selectedFiles = new HashSet<>();
    private MyWorkAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyWorkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBackmywork.setOnClickListener(v -> onBackPressed());
        binding.rvRecylerview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MyWorkAdapter();
        binding.rvRecylerview.setAdapter(adapter);
        // Deletes every selected file, then reloads from disk, so the grid shows only what remains
        // and the selection starts empty.
        binding.fabdelete.setOnClickListener(v -> {
            for (File file : selectedFiles) {
                file.delete();
            }
            loadSavedImages();
        });
        loadSavedImages();
    }

    private void loadSavedImages() {
        savedFiles.clear();
        selectedFiles.clear();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        for (String folder : SAVE_FOLDERS) {
            // listFiles gives null when the folder is missing or cannot be read, so such folders
            // add nothing; subfolders are skipped.
            File[] files = new File(pictures, folder).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        savedFiles.add(file);
                    }
                }
            }
        }
        // Newest first; the saved names are time stamps, so they settle equal times.
        Collections.sort(savedFiles, (a, b) -> {
            // b is compared before a in both keys, which reverses each ordering, so a lastModified
            // of 200 sorts ahead of 100.
            int byTime = Long.compare(b.lastModified(), a.lastModified());
            return byTime != 0 ? byTime : b.getName().compareTo(a.getName());
        });
        // After a reload nothing is selected, so the delete button is hidden.
        binding.fabdelete.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    class MyWorkAdapter extends RecyclerView.Adapter<MyWorkAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ImageView image;

            Holder(ImageView image) {
                super(image);
                this.image = image;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Using a third of the grid width as the height keeps cells about square: a 1080-pixel
            // grid gives 360-pixel rows.
            int size = parent.getWidth() / 3;
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(2, 2, 2, 2);
            return new Holder(image);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File file = savedFiles.get(position);
            holder.image.setContentDescription(file.getName());
            // Selected files are dimmed to 40 percent opacity.
            holder.image.setAlpha(selectedFiles.contains(file) ? 0.4f : 1f);
            Glide.with(MyWork.this).load(file).into(holder.image);
            holder.image.setOnClickListener(v -> {
                // remove returns false when the file was not selected, so one tap toggles it in or
                // out.
                if (!selectedFiles.remove(file)) {
                    selectedFiles.add(file);
                }
                binding.fabdelete.setVisibility(selectedFiles.isEmpty() ? View.GONE : View.VISIBLE);
                // Uses the holder's current position rather than the bound one, because the
                // listener stays attached while items may move.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return savedFiles.size();
        }
    }
}
