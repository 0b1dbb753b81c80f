/*
 * Holds two bitmaps: original, set by each gallery pick, and compressed, made from original by a
 * JPEG round trip and reset to null on every new pick. The picker opens on first creation and
 * again from Replace; its result arrives in onActivityResult, which also fills the input size
 * label. The radio buttons choose which bitmap is shown. Save reads the radio state to pick which
 * one goes to SaveActivity, using original when nothing has been compressed yet.
 */
package com.rallabex.enhancephotoquality.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.rallabex.enhancephotoquality.databinding.ActivityCompressorBinding;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import java.io.ByteArrayOutputStream;

/**
 * PIC COMPRESSOR: picks a picture from the gallery, Compress re-encodes it as a JPEG at half
 * quality and shows both sizes; Original/Compressed switch the view, Preview shows the compressed
 * one. Save hands the shown one to SaveActivity.
 */
public class CustomShapeGalleryActivity extends AppCompatActivity {

    /** Set when the user leaves with Back; ChooseEffectActivity reads and clears it. */
    public static boolean isFromBackPressedCustomShapeGalleryActivity;
    /**
     * JPEG quality for Compress, on Bitmap.compress's 0 to 100 scale.
     */
    private static final int QUALITY = 50;
    private ActivityCompressorBinding binding;
    private Bitmap original, compressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCompressorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBackbutton.setOnClickListener(v -> onBackPressed());
        binding.btnReplace.setOnClickListener(v -> pick());
        binding.btnCompress.setOnClickListener(v -> compress());
        binding.radiocfx1.setOnClickListener(v -> show(original));
        binding.radiocfx2.setOnClickListener(v -> show(compressed));
        // Preview only clicks the Compressed radio button; before Compress has run, show receives
        // null and the view stays as it is.
        binding.btnPreview.setOnClickListener(v -> binding.radiocfx2.performClick());
        binding.btnFix.setOnClickListener(v -> {
            // With no picture picked yet, shown is null and the tap does nothing.
            Bitmap shown = binding.radiocfx2.isChecked() && compressed != null ? compressed : original;
            if (shown != null) {
                TransferBitmap.finalbitmap = shown;
                startActivity(new Intent(this, SaveActivity.class));
            }
        });
        // The picker opens only on a fresh start, not when the activity is recreated after a
        // configuration change.
        if (savedInstanceState == null) {
            pick();
        }
    }

    private void pick() {
        ImagePicker.with(this).galleryOnly().start();
    }

    private void compress() {
        if (original == null) {
            Toast.makeText(this, "Choose a picture first", Toast.LENGTH_SHORT).show();
            return;
        }
        // The picture is encoded into memory and decoded back, so compressed carries the real
        // quality-50 artefacts and bytes.length is the compressed size.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        original.compress(Bitmap.CompressFormat.JPEG, QUALITY, jpeg);
        byte[] bytes = jpeg.toByteArray();
        compressed = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        binding.opDetails.setText(details(compressed, bytes.length));
        binding.radiocfx2.setChecked(true);
        show(compressed);
    }

    private void show(Bitmap bitmap) {
        if (bitmap != null) {
            binding.ivUser.setImageBitmap(bitmap);
        }
    }

    private static String details(Bitmap bitmap, int bytes) {
        // Example: 1920 x 1080 with 245,760 bytes gives "1920 x 1080, 240 KB"; below 512 bytes the
        // count rounds to 0, and max raises it to 1 KB.
        return bitmap.getWidth() + " x " + bitmap.getHeight() + ", " + Math.max(1, Math.round(bytes / 1024f)) + " KB";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and empty results leave the current pictures and
        // labels untouched.
        if (requestCode != ImagePicker.REQUEST_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap picked = null;
        try {
            picked = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (picked == null) {
            Toast.makeText(this, "Could not open that picture", Toast.LENGTH_SHORT).show();
            return;
        }
        original = picked;
        // Clearing compressed makes Save fall back to the new original until Compress runs again.
        compressed = null;
        // The input's size is that of a full-quality JPEG, so the two sizes compare like for like.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        original.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        binding.ipDetails.setText(details(original, jpeg.size()));
        binding.opDetails.setText("");
        binding.radiocfx1.setChecked(true);
        show(original);
    }

    @Override
    public void onBackPressed() {
        // The flag is set before the screen leaves, so the next screen can tell a Back exit apart.
        isFromBackPressedCustomShapeGalleryActivity = true;
        super.onBackPressed();
    }
}
