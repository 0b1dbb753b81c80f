package com.rallabex.enhancephotoquality;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The draw tool: a layer over the editor frame that shows the picture where the image view shows it
 * and paints finger strokes on it in the chosen colour and brush size. Strokes can be taken back one
 * by one and brought back again until a new stroke is painted.
 */
public class PaintEffect {

    private PaintView view;
    private int color = Color.RED;
    private float brushSize = 20;

    public void start(Bitmap bitmap, Context context, RelativeLayout frame) {
        reset();
        view = new PaintView(context, bitmap);
        frame.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    /** Takes the layer and its strokes away. */
    public void reset() {
        if (view != null && view.getParent() != null) {
            ((RelativeLayout) view.getParent()).removeView(view);
        }
        view = null;
    }

    public void undo() {
        if (view != null && !view.strokes.isEmpty()) {
            view.undone.add(view.strokes.remove(view.strokes.size() - 1));
            view.invalidate();
        }
    }

    public void redo() {
        if (view != null && !view.undone.isEmpty()) {
            view.strokes.add(view.undone.remove(view.undone.size() - 1));
            view.invalidate();
        }
    }

    /** For the strokes painted from now on. */
    public void setColor(int color) {
        this.color = color;
    }

    /** In the picture's pixels, for the strokes painted from now on. */
    public void setBrushSize(int size) {
        brushSize = size;
    }

    /** A stroke keeps its own paint, so undo and redo keep its colour and size. */
    private static class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @SuppressLint("ViewConstructor")
    private class PaintView extends View {
        private final Bitmap bitmap;
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        final List<Stroke> strokes = new ArrayList<>();
        final List<Stroke> undone = new ArrayList<>();
        private Stroke current;
        private final Matrix fit = new Matrix(), toPicture = new Matrix();

        PaintView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            refit();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            refit();
        }

        /** Centred, scaled down only if the picture is larger than the frame (as the image view shows it). */
        private void refit() {
            float scale = Math.min(1f, Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight()));
            fit.setScale(scale, scale);
            fit.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
            // A frame of no size cannot be inverted: touches then stay as they are.
            toPicture.reset();
            fit.invert(toPicture);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, fit, bitmapPaint);
            canvas.save();
            canvas.concat(fit);
            for (Stroke stroke : strokes) {
                canvas.drawPath(stroke.path, stroke.paint);
            }
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float[] at = {event.getX(), event.getY()};
            toPicture.mapPoints(at);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    current = new Stroke();
                    current.paint.setColor(color);
                    current.paint.setStrokeWidth(brushSize);
                    current.paint.setStyle(Paint.Style.STROKE);
                    current.paint.setStrokeCap(Paint.Cap.ROUND);
                    current.paint.setStrokeJoin(Paint.Join.ROUND);
                    current.path.moveTo(at[0], at[1]);
                    strokes.add(current);
                    undone.clear();
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (current != null) {
                        current.path.lineTo(at[0], at[1]);
                    }
                    break;
            }
            invalidate();
            return true;
        }
    }
}
