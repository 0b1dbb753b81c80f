package com.rallabex.enhancephotoquality.TextTool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.rallabex.enhancephotoquality.databinding.LayoutTextBinding;

/** The text editor: "Add text" opens a line over the picture, and what is typed there goes on it. */
public class TextFrameLayout extends FrameLayout {

    private final LayoutTextBinding binding;
    private Bitmap bitmap;

    public TextFrameLayout(Context context) {
        this(context, null);
    }

    public TextFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutTextBinding.inflate(LayoutInflater.from(context), this, true);
        binding.clNewText.setOnClickListener(v -> {
            binding.etHud.setVisibility(VISIBLE);
            binding.etHud.requestFocus();
            InputMethodManager keyboard = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(binding.etHud, InputMethodManager.SHOW_IMPLICIT);
        });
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
        text.getLayout().draw(canvas);
        return out;
    }
}
