package net.margaritov.preference.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Stand-in for margaritov ColorPickerPreference's ColorPickerDialog (not served by Maven
 * Central): a dialog with hue, saturation and brightness sliders over a swatch of the colour;
 * OK hands the colour to the OnColorChangedListener.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private final float[] hsv = new float[3];
    private final View swatch;
    private OnColorChangedListener listener;

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        Color.colorToHSV(initialColor, hsv);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        swatch = new View(context);
        root.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));
        addSlider(root, "Hue", 360, 0, 1f);
        addSlider(root, "Saturation", 100, 1, 100f);
        addSlider(root, "Brightness", 100, 2, 100f);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onColorChanged(getColor());
                }
                dismiss();
            }
        });
        root.addView(ok);
        setContentView(root);
        swatch.setBackgroundColor(getColor());
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /**
     * This is private here, whereas margaritov's dialog makes getColor public. HSVToColor without
     * an alpha gives an opaque colour, so any alpha in the initial colour is lost.
     */
    private int getColor() {
        return Color.HSVToColor(hsv);
    }

    private void addSlider(LinearLayout root, String label, int max, final int index, final float unit) {
        TextView text = new TextView(getContext());
        text.setText(label);
        root.addView(text);
        SeekBar seek = new SeekBar(getContext());
        seek.setMax(max);
        // Unlike the library's drag panel, saturation and brightness move in hundredths: 0.456
        // starts the bar at 46 and reads back as 0.46.
        seek.setProgress(Math.round(hsv[index] * unit));
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hsv[index] = progress / unit;
                swatch.setBackgroundColor(getColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        root.addView(seek);
    }
}
