package com.rallabex.enhancephotoquality.frame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.Utils;
import com.rallabex.enhancephotoquality.activity.ChooseEffectActivity;
import com.rallabex.enhancephotoquality.activity.SingleFrameItem;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame editor: the frame chosen in BGApiActivity (extras catPosition, currentposition) with
 * its photo slot, which shows the photo (bitmap) with the cut-out from EraseActivity (crpbitmap)
 * over it. Touching the slot shows Flip and Rotate; Done hands the framed photo to SaveActivity.
 */
public class PhotoFrameActivity extends AppCompatActivity {

    public static Bitmap bitmap, crpbitmap;
    /** The slots' photos, by frame id. */
    public List<Bitmap> allBitmaps = new ArrayList<>();
    public List<BitmapCollection> arrayList_bitmap = new ArrayList<>();
    public int selected_frame_id;
    private CustomFrameLayout slot;
    private View topBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_frame);
        topBar = findViewById(R.id.frame_topbar);
        findViewById(R.id.iv_frameback).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_frameflip).setOnClickListener(v -> slot.flipImage());
        findViewById(R.id.btn_framerotate).setOnClickListener(v -> slot.rotateImage());
        findViewById(R.id.iv_framedone).setOnClickListener(v -> {
            topBar.setVisibility(View.INVISIBLE);
            TransferBitmap.finalbitmap = Utils.getFinalBitmap(findViewById(R.id.frame_container));
            startActivity(new Intent(this, SaveActivity.class));
        });

        int currentposition = getIntent().getIntExtra("currentposition", 0);
        List<SingleFrameItem> frames = ChooseEffectActivity.frameImagedetailList;
        if (frames != null && currentposition < frames.size()) {
            Glide.with(this).load(frames.get(currentposition).frontlayerurl).into((ImageView) findViewById(R.id.iv_frontlayer));
        }

        final FrameLayout slotLayout = findViewById(R.id.frame_slots);
        slot = new CustomFrameLayout(this, this, Color.WHITE);
        slot.setFrame_id(0);
        allBitmaps.add(bitmap);
        arrayList_bitmap.add(new BitmapCollection(bitmap, 0, crpbitmap));
        slotLayout.addView(slot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The slot needs its size before a photo goes in.
        slotLayout.post(() -> {
            slot.setLayoutPostion(0, 0, slotLayout.getWidth(), slotLayout.getHeight(), 0);
            if (bitmap != null) {
                fill(slot, bitmap, crpbitmap);
            }
        });
    }

    private void fill(CustomFrameLayout slot, Bitmap photo, Bitmap cutOut) {
        slot.origbitmap(photo);
        if (cutOut != null) {
            slot.setBitmapInCollageView(photo, slot.getWidth(), slot.getHeight(), cutOut);
            slot.mywholebitmap(slot.getFinalBmp());
        } else {
            slot.setBitmapInCollageView(photo, slot.getWidth(), slot.getHeight());
        }
        slot.setImageAttach(true);
        allBitmaps.set(slot.getFrame_id(), photo);
        arrayList_bitmap.set(slot.getFrame_id(), new BitmapCollection(photo, slot.getFrame_id(), cutOut));
    }

    /** An empty slot was tapped: its photo comes from the gallery. */
    public void showDialog1(int frameId) {
        selected_frame_id = frameId;
        ImagePicker.with(this).galleryOnly().maxResultSize(1080, 1920).start();
    }

    /** A slot with a photo was touched: its tools show. */
    public void showTopBar(int frameId) {
        selected_frame_id = frameId;
        topBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != ImagePicker.REQUEST_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            Bitmap picked = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            fill(slot, picked.copy(Bitmap.Config.ARGB_8888, true), null);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }
}
