/*
 * Draws a movable vignette over a picture. initialize adds a full-size VignetteView to the given
 * frame and hooks both seek bars so any change redraws it. The view draws the picture scaled by
 * ZoomView.fitMatrix, then a black radial gradient stretched to an ellipse spanning the picture,
 * whose centre the user drags. The bars are read at draw time rather than copied, and initialize
 * calls diInitialize first, so this instance never attaches two layers.
 */
package com.rallabex.enhancephotoquality;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.rallabex.enhancephotoquality.utils.ZoomView;

/**
 * The vignette tool: a layer over the editor frame that shows the picture fitted in the frame,
 * darkened outside an ellipse. The ellipse can be dragged; one seek bar sets how dark the edge
 * gets, the other how wide the soft band inside the ellipse is. The ellipse's outline shows while
 * editing and is hidden before the frame is captured.
 */
public class Vignette_Processing {

    private VignetteView view;
    private SeekBar intensity, feather;

    /**
     * intensity and feather must be non-null, because onDraw reads them through fraction on every
     * draw.
     */
    public void initialize(Context context, RelativeLayout frame, SeekBar intensity, SeekBar feather, Bitmap bitmap) {
        diInitialize();
        this.intensity = intensity;
        this.feather = feather;
        view = new VignetteView(context, bitmap);
        frame.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        SeekBar.OnSeekBarChangeListener redraw = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The null check covers a bar moved after diInitialize, since the listeners stay
                // on the bars.
                if (view != null) {
                    view.invalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        intensity.setOnSeekBarChangeListener(redraw);
        feather.setOnSeekBarChangeListener(redraw);
    }

    public void showEclipse(boolean show) {
        if (view != null) {
            view.outline = show;
            view.invalidate();
        }
    }

    /** Takes the layer away. */
    public void diInitialize() {
        if (view != null && view.getParent() != null) {
            ((RelativeLayout) view.getParent()).removeView(view);
        }
        view = null;
    }

    /**
     * Gives progress as a fraction of the bar's maximum, for example 30 of 100 gives 0.3. A
     * maximum of 0 gives 0 instead of dividing by zero.
     */
    private static float fraction(SeekBar seekBar) {
        return seekBar.getMax() > 0 ? (float) seekBar.getProgress() / seekBar.getMax() : 0f;
    }

    @SuppressLint("ViewConstructor")
    private class VignetteView extends View {
        private final Bitmap bitmap;
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint shade = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean outline = true;
        /** Ellipse centre as a fraction of the picture's width and height. */
        private float centerX = 0.5f, centerY = 0.5f;
        private float lastX, lastY;

        VignetteView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            line.setStyle(Paint.Style.STROKE);
            line.setColor(Color.WHITE);
            line.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        private Matrix fit() {
            return ZoomView.fitMatrix(bitmap.getWidth(), bitmap.getHeight(), getWidth(), getHeight());
        }

        private RectF picture(Matrix fit) {
            RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            fit.mapRect(r);
            return r;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Matrix fit = fit();
            RectF pic = picture(fit);
            canvas.drawBitmap(bitmap, fit, bitmapPaint);
            // The centre fractions are taken within the fitted picture rect. For example, 0.5 on a
            // rect 400 wide starting at 40 gives cx = 240.
            float cx = pic.left + centerX * pic.width(), cy = pic.top + centerY * pic.height();
            float rx = pic.width() / 2, ry = pic.height() / 2;
            // This is the edge alpha. An intensity of 60% gives 153.
            int edge = Math.round(255 * fraction(intensity));
            // Feather 0 gives inner = 1, a hard edge at the ellipse. Full feather gives 0.1, and
            // half feather gives 0.55, so shading starts at that fraction of the radius.
            float inner = 1f - 0.9f * fraction(feather);
            // The gradient is transparent up to inner and then ramps to the edge colour at radius
            // 1. CLAMP keeps full darkness beyond the ellipse, which covers the picture's corners.
            shade.setShader(new RadialGradient(0, 0, 1, new int[]{Color.TRANSPARENT, Color.TRANSPARENT, Color.argb(edge, 0, 0, 0)},
                    new float[]{0f, inner, 1f}, Shader.TileMode.CLAMP));
            // The gradient is a unit circle; the matrix stretches it to the ellipse.
            Matrix toEllipse = new Matrix();
            toEllipse.setScale(rx, ry);
            toEllipse.postTranslate(cx, cy);
            shade.getShader().setLocalMatrix(toEllipse);
            canvas.drawRect(pic, shade);
            if (outline) {
                canvas.drawOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), line);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            RectF pic = picture(fit());
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pic.width() > 0) {
                // A drag is turned into a fraction of the picture's size and clamped to 0..1, so
                // the centre stays on the picture. For example, 40 px across a 400 px wide picture
                // moves centerX by 0.1.
                centerX = Math.max(0f, Math.min(1f, centerX + (event.getX() - lastX) / pic.width()));
                centerY = Math.max(0f, Math.min(1f, centerY + (event.getY() - lastY) / pic.height()));
                invalidate();
            }
            lastX = event.getX();
            lastY = event.getY();
            // Claiming every touch means the views below get none while this layer is attached.
            return true;
        }
    }
}
