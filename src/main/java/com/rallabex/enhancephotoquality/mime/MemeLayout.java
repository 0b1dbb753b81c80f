/*
 * Inflates its layout into itself and mirrors each input field into its caption view live, so
 * typing or a clear button updates what is shown. getBitmap then draws those caption texts onto a
 * copy of the picture given to setBitmap, which must be called first; the views on screen are left
 * untouched.
 */
package com.rallabex.enhancephotoquality.mime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallabex.enhancephotoquality.databinding.LayoutMemeBinding;

/** The meme editor: a top and a bottom caption, typed below the picture, shown over it. */
public class MemeLayout extends RelativeLayout {

    private final LayoutMemeBinding binding;
    private Bitmap bitmap;

    public MemeLayout(Context context) {
        this(context, null);
    }

    public MemeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutMemeBinding.inflate(LayoutInflater.from(context), this, true);
        follow(binding.bgEditText1, binding.topButtton1);
        follow(binding.bgEdittext2, binding.bottomButton2);
        binding.clearTop.setOnClickListener(v -> binding.bgEditText1.setText(""));
        binding.clearBottom.setOnClickListener(v -> binding.bgEdittext2.setText(""));
    }

    /**
     * Copies the current text first, since the watcher only reports later changes.
     */
    private static void follow(TextView input, final TextView caption) {
        caption.setText(input.getText());
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                caption.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        binding.memeImage.setImageBitmap(bitmap);
    }

    /** The picture with both captions written on it, white with a black edge, at its own size. */
    public Bitmap getBitmap() {
        // A mutable copy, so the picture held by the view stays without captions.
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size is a tenth of the width: 1080 px wide gives 108 px, a 27 px margin and a 9 px
        // outline.
        paint.setTextSize(out.getWidth() / 10f);
        float margin = paint.getTextSize() / 4;
        // ascent is negative, so the top of the text sits one margin below the top edge.
        caption(canvas, paint, binding.topButtton1.getText().toString(), margin - paint.ascent());
        // Lifting the baseline by the descent keeps the letters' tails one margin above the bottom
        // edge.
        caption(canvas, paint, binding.bottomButton2.getText().toString(), out.getHeight() - margin - paint.descent());
        return out;
    }

    private static void caption(Canvas canvas, Paint paint, String text, float baseline) {
        float x = canvas.getWidth() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(paint.getTextSize() / 12);
        paint.setColor(Color.BLACK);
        // The black outline goes first and the white fill over it, so only the outer half of the
        // stroke shows as an edge.
        canvas.drawText(text, x, baseline, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, x, baseline, paint);
    }
}
