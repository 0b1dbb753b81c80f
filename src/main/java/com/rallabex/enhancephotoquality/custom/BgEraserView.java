/*
 * Keeps two bitmaps apart: detected is never painted on, and result is detected with every
 * committed stroke replayed over it. Strokes are stored as paths in picture pixels, so zoom and
 * view size never change them. Touch points are mapped through the inverse of placing, which is
 * fit (picture to view) followed by the user's zoom. Undo rebuilds result from scratch, Redo
 * paints one stroke on top, and a finished new stroke empties the redo list. Erasing clears pixels
 * to transparent, while draw mode copies pixels from original at the same picture position.
 */
package com.rallabex.enhancephotoquality.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import com.rallabex.enhancephotoquality.utils.ZoomView;

import java.util.ArrayList;
import java.util.List;

/**
 * Brush editor for a cut-out. It shows the cut-out (detected) fitted in the view; one finger
 * erases it to transparent or, in draw mode, paints the original photo back. Two fingers zoom
 * and pan; the placing matrix then goes to the host (the view's Context) if it is a
 * TouchListener, so a view underneath can follow. Strokes can be undone and redone.
 */
public class BgEraserView extends View {

    /**
     * Receives a copy of placing after each two-finger move, so changing it cannot affect this
     * view.
     */
    public interface TouchListener {
        void onTouchMoveListener(Matrix matrix);
    }

    /**
     * One brush pass. Its path and width are in picture pixels, and restore chooses painting back
     * over erasing.
     */
    private static class Stroke {
        final Path path = new Path();
        float width;
        boolean restore;
    }

    private final Bitmap original;
    private final Bitmap detected;
    /**
     * The picture that is drawn and returned. Each rebuild replaces it with a new bitmap.
     */
    private Bitmap result;
    private Canvas resultCanvas;
    private final List<Stroke> strokes = new ArrayList<>();
    /**
     * Strokes taken back by Undo, newest last. Redo takes from the end, so strokes come back in
     * the reverse order of undoing.
     */
    private final List<Stroke> undone = new ArrayList<>();
    /**
     * The stroke under the finger. It is already painted on result but not yet in strokes, and it
     * is null between strokes.
     */
    private Stroke current;
    private boolean drawMode;
    private boolean showCircle;
    private int strokeWidth = 40;
    /**
     * -1 until the first touch, which places the brush circle at the view centre.
     */
    private float circleX = -1, circleY = -1;

    /**
     * placing is fit followed by zoom and maps picture pixels to the screen; inverse maps screen
     * touches back.
     */
    private final Matrix fit = new Matrix(), zoom = new Matrix(), placing = new Matrix(), inverse = new Matrix();
    /**
     * A lastDistance of 0 means there is no earlier two-finger sample, so the next move only
     * records values.
     */
    private float lastDistance, lastMidX, lastMidY;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BitmapShader restoreShader;
    /**
     * SRC replaces the pixel, alpha included, with the shader's pixel, which brings back fully
     * covered areas. CLEAR sets the pixel to transparent.
     */
    private final PorterDuffXfermode restoreMode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
    private final PorterDuffXfermode eraseMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public BgEraserView(Context context, Bitmap original, Bitmap detected) {
        super(context);
        this.original = original;
        this.detected = detected;
        // Pixels are taken at the same picture coordinates as the stroke, so original and detected
        // are expected to line up pixel for pixel. CLAMP stretches original's edge pixels wherever
        // a stroke goes past its bounds.
        restoreShader = new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(3);
        circlePaint.setColor(Color.RED);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        // Builds the first result before any layout, so onDraw always has a bitmap.
        rebuild();
    }

    public void setNewStrokeWidth(int width) {
        // Clamped to at least 1 because a width of 0 draws a hairline on Android. Only strokes
        // started later use the new width.
        strokeWidth = Math.max(1, width);
        invalidate();
    }

    public void setShowCircle(boolean show) {
        showCircle = show;
        invalidate();
    }

    public void setDrawMode(boolean draw) {
        drawMode = draw;
    }

    /**
     * Sets the same flag as setDrawMode, inverted.
     */
    public void setEraseMode(boolean erase) {
        drawMode = !erase;
    }

    public void Undo() {
        if (!strokes.isEmpty()) {
            // Erased pixels cannot be read back from result, so undoing needs a full replay from
            // detected.
            undone.add(strokes.remove(strokes.size() - 1));
            rebuild();
        }
    }

    public void Redo() {
        if (!undone.isEmpty()) {
            Stroke stroke = undone.remove(undone.size() - 1);
            strokes.add(stroke);
            // The redone stroke is the newest one, so painting it over the current result gives
            // the same pixels as replaying everything.
            apply(stroke);
            invalidate();
        }
    }

    /** A copy of the edited cut-out at the picture's own size. */
    public Bitmap getFinalBitmap() {
        // A copy, so later strokes do not change the bitmap the caller holds.
        return result.copy(Bitmap.Config.ARGB_8888, true);
    }

    private void rebuild() {
        // Starts from a fresh copy each time, so detected is never painted on.
        result = detected.copy(Bitmap.Config.ARGB_8888, true);
        resultCanvas = new Canvas(result);
        // Order matters: a restore after an erase brings pixels back, while an erase after a
        // restore removes them.
        for (Stroke stroke : strokes) {
            apply(stroke);
        }
        invalidate();
    }

    private void apply(Stroke stroke) {
        brushPaint.setStrokeWidth(stroke.width);
        if (stroke.restore) {
            brushPaint.setShader(restoreShader);
            brushPaint.setXfermode(restoreMode);
        } else {
            brushPaint.setShader(null);
            brushPaint.setXfermode(eraseMode);
        }
        // resultCanvas has no transform, so the path's coordinates are result's own pixels.
        resultCanvas.drawPath(stroke.path, brushPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fits the picture to the new size; the user's zoom is kept and applied on top of it.
        fit.set(ZoomView.fitMatrix(detected.getWidth(), detected.getHeight(), w, h));
        updatePlacing();
    }

    private void updatePlacing() {
        placing.set(fit);
        placing.postConcat(zoom);
        // inverse is recomputed together with placing, so touches always map through the current
        // view.
        placing.invert(inverse);
        invalidate();
    }

    private float[] toBitmap(float x, float y) {
        float[] p = {x, y};
        // Example: if fit scales by 0.5 with no offset and there is no zoom, screen point (100,
        // 50) maps to picture point (200, 100).
        inverse.mapPoints(p);
        return p;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(result, placing, bitmapPaint);
        if (showCircle) {
            // Before the first touch, the circle sits at the view centre.
            float x = circleX < 0 ? getWidth() / 2f : circleX, y = circleY < 0 ? getHeight() / 2f : circleY;
            // The radius is half the width, so the circle shows the brush's size on screen.
            canvas.drawCircle(x, y, strokeWidth / 2f, circlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every multi-touch event, including the second finger's down and up, goes to zooming and
        // never to a stroke.
        if (event.getPointerCount() > 1) {
            zoomWith(event);
            return true;
        }
        float[] p = toBitmap(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke();
                current.restore = drawMode;
                // The width is kept in picture pixels so the brush looks strokeWidth wide on
                // screen. A width of 40 at a placing scale of 2 gives 20.
                current.width = strokeWidth / placing.mapRadius(1f);
                current.path.moveTo(p[0], p[1]);
                // A line to the same point lets a single tap leave a round dot through the round
                // cap.
                current.path.lineTo(p[0], p[1]);
                // Painted at once so the user sees the effect while still touching.
                apply(current);
                break;
            case MotionEvent.ACTION_MOVE:
                // current is null after a second finger took the stroke back, so the remaining
                // finger draws nothing until it lifts and touches again.
                if (current != null) {
                    current.path.lineTo(p[0], p[1]);
                    // The whole path so far is painted again. Repeating CLEAR or SRC over the same
                    // pixels gives the same result, so this only extends the mark.
                    apply(current);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    strokes.add(current);
                    // A finished stroke ends any redo chain.
                    undone.clear();
                    current = null;
                }
                break;
        }
        circleX = event.getX();
        circleY = event.getY();
        invalidate();
        return true;
    }

    /** A second finger ends the stroke in progress (it is taken back) and zooms instead. */
    private void zoomWith(MotionEvent event) {
        // The partial stroke was already painted on result, so rebuilding without it removes it.
        if (current != null) {
            current = null;
            rebuild();
        }
        float dx = event.getX(0) - event.getX(1), dy = event.getY(0) - event.getY(1);
        float distance = (float) Math.hypot(dx, dy);
        float midX = (event.getX(0) + event.getX(1)) / 2, midY = (event.getY(0) + event.getY(1)) / 2;
        // The first move after a finger goes down only records distance and midpoint, which avoids
        // a jump.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && lastDistance > 0) {
            // The view pans by how far the midpoint moved, then scales about it. Fingers moving
            // from 200 to 220 pixels apart scale by 1.1.
            zoom.postTranslate(midX - lastMidX, midY - lastMidY);
            zoom.postScale(distance / lastDistance, distance / lastDistance, midX, midY);
            updatePlacing();
            if (getContext() instanceof TouchListener) {
                ((TouchListener) getContext()).onTouchMoveListener(new Matrix(placing));
            }
        }
        // Reset when a finger lifts, so the next two-finger gesture starts from fresh values.
        lastDistance = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? 0 : distance;
        lastMidX = midX;
        lastMidY = midY;
    }
}
