/*
 * Gives the static bitmap to the meme layout, sends Back to the system back action, and has Done
 * store the layout's current bitmap in TransferBitmap.finalbitmap before opening SaveActivity.
 * bitmap must be set by the caller first; when it is null, the screen shows a toast and finishes
 * before wiring any view.
 */
package com.rallabex.enhancephotoquality.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.databinding.ActivityMeemBinding;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

/** MEME: captions over the picture the caller set in bitmap; Done hands the result to SaveActivity. */
public class MeemActivity extends AppCompatActivity {

    public static Bitmap bitmap;
    private ActivityMeemBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window flags are requested before setContentView, which Android requires for
        // requestWindowFeature.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityMeemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (bitmap == null) {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The layout receives the static bitmap itself; nothing here copies it.
        binding.memeLayout.setBitmap(bitmap);
        findViewById(R.id.back_meme).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.done_meme).setOnClickListener(v -> {
            // The layout is read at tap time, so a later Done after returning sends the newest
            // edits.
            TransferBitmap.finalbitmap = binding.memeLayout.getBitmap();
            startActivity(new Intent(this, SaveActivity.class));
        });
    }
}
