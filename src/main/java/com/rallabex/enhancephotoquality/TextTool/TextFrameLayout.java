package com.rallabex.enhancephotoquality.TextTool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.activity.DrawActivity;
import com.rallabex.enhancephotoquality.adapters.ItemHolder;
import com.rallabex.enhancephotoquality.databinding.AdapterListColorBinding;
import com.rallabex.enhancephotoquality.databinding.LayoutTextBinding;

/**
 * The text editor: "Add text" opens a line over the picture, and what is typed there goes on it.
 * Color shows the colour list and the opacity slider; apply keeps the opacity, cross reverts it.
 */
public class TextFrameLayout extends FrameLayout {

    private final LayoutTextBinding binding;
    private Bitmap bitmap;
    private int textColor = Color.WHITE, keptAlpha = 255;

    public TextFrameLayout(Context context) {
        this(context, null);
    }

    public TextFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutTextBinding.inflate(LayoutInflater.from(context), this, true);
        binding.clNewText.setOnClickListener(v -> {
            // The line is as wide as the picture shows, so it sits over the picture.
            RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            binding.ivUser.getImageMatrix().mapRect(shown);
            ViewGroup.LayoutParams params = binding.etHud.getLayoutParams();
            params.width = (int) shown.width();
            binding.etHud.setLayoutParams(params);
            binding.etHud.setVisibility(VISIBLE);
            binding.etHud.requestFocus();
            InputMethodManager keyboard = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(binding.etHud, InputMethodManager.SHOW_IMPLICIT);
        });
        binding.clColor.setOnClickListener(v -> {
            binding.rvColor.setVisibility(VISIBLE);
            binding.cslOpacity.setVisibility(VISIBLE);
        });
        binding.rvColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvColor.setAdapter(new ColorListAdapter());
        binding.seekOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.applyseekopac.setOnClickListener(v -> {
            keptAlpha = binding.seekOpacity.getProgress();
            binding.rvColor.setVisibility(GONE);
            binding.cslOpacity.setVisibility(GONE);
        });
        binding.crossSeekopac.setOnClickListener(v -> {
            binding.seekOpacity.setProgress(keptAlpha);
            binding.rvColor.setVisibility(GONE);
            binding.cslOpacity.setVisibility(GONE);
        });
    }

    /** The chosen colour at the slider's opacity. */
    private void showColor() {
        binding.etHud.setTextColor(ColorUtils.setAlphaComponent(textColor, binding.seekOpacity.getProgress()));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        binding.ivUser.setImageBitmap(bitmap);
    }

    /** The picture with the typed text where it shows over it, at the picture's size. */
    public Bitmap getBitmap() {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        EditText text = binding.etHud;
        if (text.getVisibility() != VISIBLE || text.length() == 0 || text.getLayout() == null) {
            return out;
        }
        // The picture view and the text share the parent's corner, so the picture view's matrix
        // inverted takes the text from the screen onto the picture.
        Matrix toPicture = new Matrix();
        binding.ivUser.getImageMatrix().invert(toPicture);
        Canvas canvas = new Canvas(out);
        canvas.concat(toPicture);
        canvas.translate(text.getLeft() + text.getCompoundPaddingLeft(), text.getTop() + text.getExtendedPaddingTop());
        // The field's paint takes the text colour only when the field draws itself.
        text.getPaint().setColor(text.getCurrentTextColor());
        text.getLayout().draw(canvas);
        return out;
    }

    private class ColorListAdapter extends RecyclerView.Adapter<ItemHolder<AdapterListColorBinding>> {
        @NonNull
        @Override
        public ItemHolder<AdapterListColorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder<>(AdapterListColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder<AdapterListColorBinding> holder, int position) {
            holder.binding.imageItem.setBackgroundColor(DrawActivity.COLORS[position]);
            holder.itemView.setOnClickListener(v -> {
                textColor = DrawActivity.COLORS[holder.getAdapterPosition()];
                showColor();
            });
        }

        @Override
        public int getItemCount() {
            return DrawActivity.COLORS.length;
        }
    }
}
