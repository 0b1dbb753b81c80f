/*
 * Hands the static bitmap to the splash frame layout, sends the back icon to the system back
 * action, and has Apply store the layout's current bitmap in TransferBitmap.finalbitmap before
 * starting SaveActivity. bitmap must be set by the caller before launch; when it is null, a toast
 * appears and the screen finishes before any listener is attached.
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
import com.rallabex.enhancephotoquality.databinding.ActivitySplashBinding;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

/**
 * SPLASH, the colour splash editor (not the launcher, Splash_Activity): the picture the caller
 * set in bitmap turns grey and the brush brings colours back; Apply hands it to SaveActivity.
 */
public class splashActivity extends AppCompatActivity {

    public static Bitmap bitmap;
    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window setup comes before setContentView because requestWindowFeature fails after
        // content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (bitmap == null) {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The layout receives the static bitmap as it is; nothing here copies it.
        binding.splashFramelayout.setBitmap(bitmap);
        findViewById(R.id.iv_splashback).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.iv_apply).setOnClickListener(v -> {
            // The result is taken at tap time, so Apply after coming back from SaveActivity sends
            // the newest strokes.
            TransferBitmap.finalbitmap = binding.splashFramelayout.getBitmap();
            startActivity(new Intent(this, SaveActivity.class));
        });
    }
}
