package com.rallabex.enhancephotoquality.resize;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.custom.HeightView;
import com.rallabex.enhancephotoquality.custom.WaistView;

/**
 * The body resizer: Height stretches the band between two lines, Waist narrows a box. Each tool
 * starts from the picture the other one left; the slider sets the change, and touching the
 * picture again keeps it (the views then put their slider back to 0).
 */
public class BodyResizeLayout extends FrameLayout {

    public static SeekBar sb_height, sb_waist;

    private final HeightView heightView;
    private final WaistView waistView;
    private Bitmap original;
    private boolean waistMode;

    public BodyResizeLayout(Context context) {
        this(context, null);
    }

    public BodyResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.resize_layout, this, true);
        heightView = findViewById(R.id.heightView);
        waistView = findViewById(R.id.waistView);
        sb_height = findViewById(R.id.sb_height);
        sb_waist = findViewById(R.id.sb_waist);
        sb_height.setOnSeekBarChangeListener(new Slider(false));
        sb_waist.setOnSeekBarChangeListener(new Slider(true));
        findViewById(R.id.bottom_heightClick).setOnClickListener(v -> showTool(false));
        findViewById(R.id.bottom_waistClick).setOnClickListener(v -> showTool(true));
        findViewById(R.id.iconReset).setOnClickListener(v -> {
            if (original != null) {
                setBitmap(original);
            }
        });
    }

    /** Starts over with the Height tool on the given picture. */
    public void setBitmap(Bitmap bitmap) {
        original = bitmap;
        waistMode = false;
        heightView.setBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        showTool(false);
    }

    private void showTool(boolean waist) {
        if (waist != waistMode) {
            if (waist) {
                waistView.setBitmap(heightView.getFinalBitmap());
            } else {
                heightView.setBitmap(waistView.getFinalBitmap());
            }
        }
        waistMode = waist;
        sb_height.setProgress(0);
        sb_waist.setProgress(0);
        heightView.setVisibility(waist ? GONE : VISIBLE);
        waistView.setVisibility(waist ? VISIBLE : GONE);
        findViewById(R.id.bottomsb_height).setVisibility(waist ? GONE : VISIBLE);
        findViewById(R.id.bottomsb_waist).setVisibility(waist ? VISIBLE : GONE);
    }

    /** The resized picture, with the change still on the slider kept. */
    public Bitmap getBitmap() {
        return waistMode ? waistView.getFinalBitmap() : heightView.getFinalBitmap();
    }

    private class Slider implements SeekBar.OnSeekBarChangeListener {
        private final boolean waist;

        Slider(boolean waist) {
            this.waist = waist;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (waist) {
                waistView.changeSeekValueStart();
            } else {
                heightView.changeSeekValueStart();
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The views put the slider back to 0 themselves once a change is kept.
            if (!fromUser) {
                return;
            }
            float value = (float) progress / seekBar.getMax();
            if (waist) {
                waistView.changeSeekValueMove(value);
            } else {
                heightView.changeSeekValueMove(value);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (waist) {
                waistView.changeSeekValueStop();
            } else {
                heightView.changeSeekValueStop();
            }
        }
    }
}
