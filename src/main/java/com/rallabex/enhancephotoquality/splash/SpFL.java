/*
 * Hosts the splash layout and sends its tool buttons to the splash view. setBitmap must run before
 * the tools are used, because it gives the same picture to both the plain image and the splash
 * view.
 */
package com.rallabex.enhancephotoquality.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.rallabex.enhancephotoquality.databinding.BLayoutSplashBinding;

/**
 * The colour splash editor: the original picture under the splash view, the brush and eraser
 * tools, and Compare, which shows the original while it is held.
 */
public class SpFL extends FrameLayout {

    private final BLayoutSplashBinding binding;

    public SpFL(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public SpFL(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BLayoutSplashBinding.inflate(LayoutInflater.from(context), this, true);
        binding.clFreeColor.setOnClickListener(v -> binding.splashView.setBrush());
        // The eraser width is 24 dp turned into pixels, for example 72 px at density 3.
        binding.clEraser.setOnClickListener(v -> binding.splashView.setEraser((int) (24 * getResources().getDisplayMetrics().density)));
        binding.clCompare.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                binding.splashView.setVisibility(INVISIBLE);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                binding.splashView.setVisibility(VISIBLE);
            }
            // Taking every event keeps the UP and CANCEL events coming to this listener, so the
            // splash view always comes back when the finger leaves.
            return true;
        });
    }

    public void setBitmap(Bitmap bitmap) {
        binding.ivImage.setImageBitmap(bitmap);
        binding.splashView.setBitmap(bitmap);
    }

    /** The splashed picture at its own size. */
    public Bitmap getBitmap() {
        return binding.splashView.getBitmap();
    }
}
