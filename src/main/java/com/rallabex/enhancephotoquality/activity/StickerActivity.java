package com.rallabex.enhancephotoquality.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rallabex.enhancephotoquality.databinding.ActivityStickerBinding;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

/** STICKER: shows the picture the caller set in bitmap; Save hands it to SaveActivity. */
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
        binding.btnFix.setOnClickListener(v -> {
            TransferBitmap.finalbitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            startActivity(new Intent(this, SaveActivity.class));
        });
    }
}
