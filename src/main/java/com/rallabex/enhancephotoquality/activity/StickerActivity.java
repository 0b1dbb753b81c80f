/*
 * Shows the static bitmap in the picture view, loads each sticker from OverlayAdapter's asset
 * paths on a background task, and fills a horizontal list once loading ends. A tap on the list
 * adds a new StickerViews both to the sticker layer and to the static StickerViews.items list,
 * which Save walks to hide handles before flattening. Save replaces bitmap with a mutable copy
 * that carries the drawn stickers, empties the layer and the list, and sends a further copy to
 * SaveActivity. A null bitmap ends the screen at once.
 */
package com.rallabex.enhancephotoquality.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.ToolsActivity;
import com.rallabex.enhancephotoquality.adapters.ItemHolder;
import com.rallabex.enhancephotoquality.adapters.OverlayAdapter;
import com.rallabex.enhancephotoquality.databinding.ActivityStickerBinding;
import com.rallabex.enhancephotoquality.databinding.AdapterStkrBinding;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.stickerview.StickerViews;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * STICKER on the picture the caller set in bitmap: a tapped sticker of the list (assets/stickers)
 * goes over the picture, movable; Save draws them onto it and hands it to SaveActivity.
 */
public class StickerActivity extends AppCompatActivity {

    public static Bitmap bitmap;
    private ActivityStickerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityStickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (bitmap == null) {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.mainuserImg.setImageBitmap(bitmap);
        binding.ivBackbutton.setOnClickListener(v -> onBackPressed());
        binding.rvStickerlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // AsyncTask runs doInBackground off the UI thread and the pre and post steps on it, so the
        // progress bar shows now and the list is filled only when loading ends.
        new LoadStickersTask().execute();
        binding.btnFix.setOnClickListener(v -> {
            // Handles hidden, the sticker layer is drawn through the inverse of the picture view's
            // matrix, so each sticker lands where it shows over the picture.
            for (StickerViews sticker : StickerViews.items) sticker.setControlItemsHidden(true);
            Matrix toPicture = new Matrix();
            // The view matrix maps picture pixels to view pixels, and its inverse maps them back;
            // for example, with the picture shown at half scale and no offset, a sticker 100 px
            // from the view's left lands 200 px into the picture.
            binding.mainuserImg.getImageViewMatrix().invert(toPicture);
            // A mutable copy is needed because Canvas refuses an immutable bitmap, and the
            // incoming one may be immutable.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmap);
            canvas.concat(toPicture);
            // Draws the layer's children onto the picture through the inverse matrix.
            binding.stkrLayout.draw(canvas);
            binding.stkrLayout.removeAllViews();
            // Emptying the layer and the static list stops stickers from being drawn a second time
            // on the next Save.
            StickerViews.items.clear();
            binding.mainuserImg.setImageBitmap(bitmap);
            // SaveActivity gets its own copy, so later edits here do not change the bitmap it
            // holds.
            TransferBitmap.finalbitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            startActivity(new Intent(this, SaveActivity.class));
        });
    }

    class LoadStickersTask extends AsyncTask<Void, Void, List<Bitmap>> {

        @Override
        protected void onPreExecute() {
            binding.pgBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<Bitmap> doInBackground(Void... params) {
            // OverlayAdapter is used here only as a source of asset paths, through getCount and
            // getItem.
            OverlayAdapter paths = new OverlayAdapter(StickerActivity.this);
            List<Bitmap> stickers = new ArrayList<>();
            for (int i = 0; i < paths.getCount(); i++) {
                // Every sticker is decoded before the list appears.
                stickers.add(ToolsActivity.loadAssetBitmap(StickerActivity.this, paths.getItem(i)));
            }
            return stickers;
        }

        @Override
        protected void onPostExecute(List<Bitmap> stickers) {
            binding.pgBar.setVisibility(View.GONE);
            // The adapter receives the full list at once, and the spinner is hidden in the same
            // step.
            binding.rvStickerlist.setAdapter(new StickerListAdapter(stickers));
        }
    }

    private class StickerListAdapter extends RecyclerView.Adapter<ItemHolder<AdapterStkrBinding>> {
        private final List<Bitmap> stickers;

        StickerListAdapter(List<Bitmap> stickers) {
            this.stickers = stickers;
        }

        @NonNull
        @Override
        public ItemHolder<AdapterStkrBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder<>(AdapterStkrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder<AdapterStkrBinding> holder, int position) {
            holder.binding.backgrounds.setImageBitmap(stickers.get(position));
            holder.itemView.setOnClickListener(v -> {
                // getAdapterPosition is read at tap time rather than captured at bind time, so the
                // sticker added is the one shown at that moment.
                StickerViews sticker = new StickerViews(StickerActivity.this, stickers.get(holder.getAdapterPosition()));
                // Each sticker view fills the whole layer in both directions.
                binding.stkrLayout.addView(sticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));
                // Registered in the static list so Save can hide its handles before drawing.
                StickerViews.items.add(sticker);
            });
        }

        @Override
        public int getItemCount() {
            return stickers.size();
        }
    }
}
