/*
 * Shows the edited picture held in the static TransferBitmap.finalbitmap and sends the user on to
 * SaveActivity, setting two static flags first so the next screen can read the choice; going back
 * clears one of them.
 */
package com.rallabex.enhancephotoquality.inpaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.rallabex.enhancephotoquality.databinding.ActivityEnhanceInpaintBinding;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

/**
 * After the object remover: shows the result (TransferBitmap.finalbitmap). "Enhance & Upscale"
 * goes to SaveActivity, which upscales it (MainActivity.saveActivityChecker); Skip goes there
 * without the upscale.
 */
public class EnhanceInpaintActivity extends AppCompatActivity {

    /** True when the user chose to enhance and upscale. */
    public static boolean enhanceCheckBoxBool;
    private ActivityEnhanceInpaintBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityEnhanceInpaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Reads a static, so TransferBitmap.finalbitmap must be set before this screen starts.
        binding.imageView9.setImageBitmap(TransferBitmap.finalbitmap);
        binding.backBtn2.setOnClickListener(v -> onBackPressed());
        binding.enhanceAndUpscale.setOnClickListener(v -> toSave(true));
        binding.skipBtnEnhanceInpaint.setOnClickListener(v -> toSave(false));
    }

    private void toSave(boolean enhance) {
        // Both flags are set before startActivity, so they already hold the choice when
        // SaveActivity opens.
        enhanceCheckBoxBool = enhance;
        MainActivity.saveActivityChecker = enhance;
        startActivity(new Intent(this, SaveActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Only saveActivityChecker is cleared here; enhanceCheckBoxBool keeps its last value.
        MainActivity.saveActivityChecker = false;
        super.onBackPressed();
    }
}
