package com.rallabex.enhancephotoquality.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rallabex.enhancephotoquality.AddLayout.AddLayout;
import com.rallabex.enhancephotoquality.databinding.ActivityAddBinding;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

/**
 * ADD: a second picture from the gallery over the picture the caller set in bitmap, edited in
 * AddLayout; AddLayout's Done hands the result to SaveActivity through addDone().
 */
public class AddActivity extends AppCompatActivity {

    public static Bitmap bitmap;
    /** The imported picture as AddLayout last kept it (cropped, erased). */
    public static Bitmap add_userBitmap;
    private ActivityAddBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (bitmap == null) {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // A new visit starts without an imported picture.
        AddLayout.isAddImport = false;
        add_userBitmap = null;
        binding.addView.init();
    }

    public void onBackPres() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // AddLayout closes an open tool first; only with none open does Back leave.
        if (binding == null || bitmap == null || binding.addView.callBack()) {
            super.onBackPressed();
        }
    }

    public void addDone() {
        TransferBitmap.finalbitmap = binding.addView.getBitmap();
        startActivity(new Intent(this, SaveActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != AddLayout.RESULT_LOAD_IMAGE) {
            return;
        }
        Bitmap picked = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                picked = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (picked == null) {
            AddLayout.isAddImport = false;
            return;
        }
        add_userBitmap = picked.copy(Bitmap.Config.ARGB_8888, true);
        // With isAddImport set by the import button, init() puts the picture over the photo.
        binding.addView.init();
    }
}
