/*
 * Places one photo slot inside a frame, beneath the frame's front layer, and captures the result.
 * In onCreate one CustomFrameLayout is created with frame id 0, and index 0 of both lists is
 * seeded with the static bitmap and crpbitmap. After the container has its size, FrameLoader
 * fetches the frame's box and front layer in the background, moves the slot to that box, and then
 * fills it. When there is no frame, the slot fills the whole container instead. The slot calls
 * back into showDialog1 and showTopBar, and the gallery result refills the same slot through fill.
 */
package com.rallabex.enhancephotoquality.frame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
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

import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The frame editor: the frame chosen in BGApiActivity (extras catPosition, currentposition) with
 * its photo slot at the frame's box, under the front layer; the slot shows the photo (bitmap) with
 * the cut-out from EraseActivity (crpbitmap) over it. Touching the slot shows Flip and Rotate;
 * Done hands the framed photo to SaveActivity.
 */
public class PhotoFrameActivity extends AppCompatActivity {

    /**
     * Static hand-offs from earlier screens. BGApiActivity sets bitmap when it picks a photo, and
     * crpbitmap is the optional cut-out placed over it.
     */
    public static Bitmap bitmap, crpbitmap;
    /** The slots' photos, by frame id. */
    public List<Bitmap> allBitmaps = new ArrayList<>();
    /**
     * Parallel to allBitmaps and indexed by the same frame id, so fill can replace both entries
     * with set.
     */
    public List<BitmapCollection> arrayList_bitmap = new ArrayList<>();
    /**
     * Recorded by showDialog1 and showTopBar when the slot reports its id.
     */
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
        // The tools bar is hidden first, then frame_container is rendered into
        // TransferBitmap.finalbitmap for SaveActivity.
        findViewById(R.id.iv_framedone).setOnClickListener(v -> {
            topBar.setVisibility(View.INVISIBLE);
            TransferBitmap.finalbitmap = Utils.getFinalBitmap(findViewById(R.id.frame_container));
            startActivity(new Intent(this, SaveActivity.class));
        });

        int currentposition = getIntent().getIntExtra("currentposition", 0);
        List<SingleFrameItem> frames = ChooseEffectActivity.frameImagedetailList;

        final FrameLayout slotLayout = findViewById(R.id.frame_slots);
        slot = new CustomFrameLayout(this, this, Color.WHITE);
        // Frame id 0 lines up with index 0 of the two lists added next. fill later uses set at
        // that index, which requires the entries to already exist.
        slot.setFrame_id(0);
        allBitmaps.add(bitmap);
        arrayList_bitmap.add(new BitmapCollection(bitmap, 0, crpbitmap));
        slotLayout.addView(slot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The slot needs its size before a photo goes in; a frame's slot moves to the frame's box first.
        slotLayout.post(() -> {
            // The slot first takes the whole container. It keeps that size when no frame loads, or
            // when FrameLoader fails to produce a front layer.
            slot.setLayoutPostion(0, 0, slotLayout.getWidth(), slotLayout.getHeight(), 0);
            // The frame is loaded only for a valid index. Otherwise the photo, if any, goes
            // straight into the full-size slot.
            if (frames != null && currentposition < frames.size()) {
                new FrameLoader().execute(frames.get(currentposition));
            } else if (bitmap != null) {
                fill(slot, bitmap, crpbitmap);
            }
        });
    }

    /** The frame's front layer and its photo box ({"left","top","right","bottom"} in the front layer's pixels). */
    class FrameLoader extends AsyncTask<SingleFrameItem, Void, Bitmap> {
        private JSONObject box;

        @Override
        protected Bitmap doInBackground(SingleFrameItem... frame) {
            // The \A delimiter makes next() return the entire stream as one token, so the whole
            // coordinate JSON is parsed at once. The stream is closed by try-with-resources.
            try (Scanner in = new Scanner(new URL(frame[0].cordinateurl).openStream(), "UTF-8")) {
                box = new JSONObject(in.useDelimiter("\\A").next());
                // Glide's submit().get() blocks until the front layer is decoded, which is
                // acceptable here because it runs on the background thread.
                return Glide.with(PhotoFrameActivity.this).asBitmap().load(frame[0].frontlayerurl).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
                // Any network, JSON or decode failure gives null. onPostExecute then skips the
                // resize but still fills the photo.
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap front) {
            if (front != null) {
                ((ImageView) findViewById(R.id.iv_frontlayer)).setImageBitmap(front);
                // The front layer is stretched over the container, so the box is too.
                FrameLayout slotLayout = findViewById(R.id.frame_slots);
                // Scales box coordinates from front-layer pixels to container pixels. For example,
                // a 720 by 900 layer in a 1080 by 1350 container gives sx = sy = 1.5, and a box of
                // left 100, top 120, right 620, bottom 780 becomes x 150, y 180, w 930-150 = 780,
                // h 1170-180 = 990.
                float sx = (float) slotLayout.getWidth() / front.getWidth();
                float sy = (float) slotLayout.getHeight() / front.getHeight();
                int x = Math.round(box.optInt("left") * sx);
                int y = Math.round(box.optInt("top") * sy);
                // Width and height come from the rounded right and bottom edges minus the rounded
                // left and top, so rounding can move an edge by at most one pixel and never shifts
                // the far edge.
                int w = Math.round(box.optInt("right") * sx) - x;
                int h = Math.round(box.optInt("bottom") * sy) - y;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
                params.setMargins(x, y, 0, 0);
                // The layout params move the view within the FrameLayout, and setLayoutPostion
                // hands the same box to the slot itself. Both are set from the same four values.
                slot.setLayoutParams(params);
                slot.setLayoutPostion(x, y, w, h, 0);
            }
            // The photo goes in after any resize, and also when the frame failed to load.
            if (bitmap != null) {
                fill(slot, bitmap, crpbitmap);
            }
        }
    }

    private void fill(CustomFrameLayout slot, Bitmap photo, Bitmap cutOut) {
        // With a cut-out, the composed image from getFinalBmp is handed to mywholebitmap. Without
        // one, only the photo is placed. Either way the slot is then marked as holding an image.
        slot.origbitmap(photo);
        if (cutOut != null) {
            slot.setBitmapInCollageView(photo, slot.getWidth(), slot.getHeight(), cutOut);
            slot.mywholebitmap(slot.getFinalBmp());
        } else {
            slot.setBitmapInCollageView(photo, slot.getWidth(), slot.getHeight());
        }
        slot.setImageAttach(true);
        // Replaces, rather than appends, the entry at the slot's frame id in both lists, so they
        // keep exactly one entry per slot.
        allBitmaps.set(slot.getFrame_id(), photo);
        arrayList_bitmap.set(slot.getFrame_id(), new BitmapCollection(photo, slot.getFrame_id(), cutOut));
    }

    /** An empty slot was tapped: its photo comes from the gallery. */
    public void showDialog1(int frameId) {
        selected_frame_id = frameId;
        // The result arrives in onActivityResult, capped at 1080 by 1920.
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
        // Cancelled or empty picks leave the slot unchanged.
        if (requestCode != ImagePicker.REQUEST_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            Bitmap picked = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            // A photo from the gallery has no cut-out, so it goes in alone. Both lists are updated
            // through fill.
            fill(slot, picked.copy(Bitmap.Config.ARGB_8888, true), null);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }
}
