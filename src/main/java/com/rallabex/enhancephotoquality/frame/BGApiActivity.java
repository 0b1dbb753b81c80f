/*
 * Lists the available frames in a three-column grid and sends a chosen frame on to the erase step.
 * Data comes in through the shared frameImagedetailList, and the picture to edit through the
 * static BitmapWork.takeBitmap. Tapping a frame first applies the premium gate. It then records
 * the position in chosen and either opens EraseActivity directly or, when no picture is held yet,
 * launches a gallery pick. The pick's result fills both BitmapWork.takeBitmap and
 * PhotoFrameActivity.bitmap before the eraser opens.
 */
package com.rallabex.enhancephotoquality.frame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.inappPurchase.InAppMainActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.activity.ChooseEffectActivity;
import com.rallabex.enhancephotoquality.activity.NewInAppActivity;
import com.rallabex.enhancephotoquality.activity.SingleFrameItem;
import com.rallabex.enhancephotoquality.databinding.SeeframeitemLayoutBinding;
import com.rallabex.enhancephotoquality.utils.FaceRetouchUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * PHOTO FRAMES: the frames of ChooseEffectActivity.frameImagedetailList. A tapped frame opens
 * EraseActivity on BitmapWork.takeBitmap (picked here first when the caller set none); frames
 * that are not free open the purchase screen for an unpaid user.
 */
public class BGApiActivity extends AppCompatActivity {

    /**
     * Points to the shared list itself when one exists, so the adapter sees the same items and
     * count as ChooseEffectActivity.
     */
    private List<SingleFrameItem> frames;
    /**
     * Set before a gallery pick, so onActivityResult can still pass the tapped position to
     * EraseActivity afterwards.
     */
    private int chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bgapi);
        findViewById(R.id.iv_framesback).setOnClickListener(v -> onBackPressed());
        // A missing list is replaced by an empty one, so the adapter's size and get calls work and
        // the grid just shows nothing.
        frames = ChooseEffectActivity.frameImagedetailList != null ? ChooseEffectActivity.frameImagedetailList : new ArrayList<>();
        if (frames.isEmpty()) {
            Toast.makeText(this, "No frames yet, try again later", Toast.LENGTH_SHORT).show();
        }
        RecyclerView list = findViewById(R.id.rv_frames);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new FrameAdapter());
    }

    private static boolean isFree(SingleFrameItem frame) {
        // Literal-first equalsIgnoreCase makes a null inapp count as not free. "Free" and "FREE"
        // are both accepted.
        return "free".equalsIgnoreCase(frame.inapp);
    }

    private void frameClick(int position) {
        // Free frames, or any frame for a premium user, pass the gate. Otherwise the purchase
        // screen opens and returns early, so chosen keeps its old value.
        if (!isFree(frames.get(position)) && !FaceRetouchUtils.getIsUserPremium(this)) {
            if (FaceRetouchUtils.getIsNewInApp(this)) {
                startActivity(new Intent(this, NewInAppActivity.class));
            } else {
                startActivity(new Intent(this, InAppMainActivity.class));
            }
            return;
        }
        chosen = position;
        // A picture already set by an earlier screen is used as is. Only when none exists is the
        // user sent to the gallery, with the result capped at 1080 by 1920.
        if (BitmapWork.takeBitmap == null) {
            ImagePicker.with(this).galleryOnly().maxResultSize(1080, 1920).start();
        } else {
            openEraser();
        }
    }

    private void openEraser() {
        Intent intent = new Intent(this, EraseActivity.class);
        // catPosition is always 0 here. currentposition carries the frame's index in frames, which
        // PhotoFrameActivity later uses to look the frame up.
        intent.putExtra("catPosition", 0);
        intent.putExtra("currentposition", chosen);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancelled picks and results without a URI. In those cases
        // nothing is stored and the eraser is not opened.
        if (requestCode != ImagePicker.REQUEST_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            Bitmap picked = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            // Two separate mutable ARGB_8888 copies are made, so changes to the erase-step picture
            // do not show up in the frame editor's photo, and the reverse.
            BitmapWork.takeBitmap = picked.copy(Bitmap.Config.ARGB_8888, true);
            PhotoFrameActivity.bitmap = picked.copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception e) {
            e.printStackTrace();
            // When decoding fails the user stays on the frame list and neither static is changed.
            return;
        }
        openEraser();
    }

    private class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final SeeframeitemLayoutBinding item;

            Holder(SeeframeitemLayoutBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(SeeframeitemLayoutBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            SingleFrameItem frame = frames.get(position);
            Glide.with(BGApiActivity.this).load(frame.thumburl).into(holder.item.ivColageitem);
            // The pro badge shows only for a paid frame while the user is not premium. Visibility
            // is set on every bind because holders are recycled.
            holder.item.proViewFrameAdp.setVisibility(isFree(frame) || FaceRetouchUtils.getIsUserPremium(BGApiActivity.this) ? View.GONE : View.VISIBLE);
            // The position is read when the tap happens, not captured at bind time, so it reflects
            // where the holder is at the moment of the click.
            holder.itemView.setOnClickListener(v -> frameClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return frames.size();
        }
    }
}
