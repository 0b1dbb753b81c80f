/*
 * Records each stroke as a Path with its own width and erase flag and paints it into a view-sized
 * mask bitmap as the finger moves, clipped to where the background image view shows its picture;
 * onDraw only shows that mask. Undo clears the mask and replays the remaining strokes in order,
 * and redo paints one stroke on top. The mask exists only after a non-zero onSizeChanged; before
 * that, painting and counting do nothing.
 */
package com.rallabex.enhancephotoquality.inpaint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The object remover's brush: the finger paints a mask over the picture (shown half see-through),
 * or rubs it out in erasing mode. Painting stays on the picture shown by the background image
 * view. Strokes can be undone and redone; the mask comes out view-sized, white on black.
 */
public class DrawingView extends View {

    /**
     * Width and erase mode are copied in at ACTION_DOWN, so changing the brush later leaves
     * replayed strokes as they were drawn.
     */
    private static class Stroke {
        final Path path = new Path();
        float width;
        boolean erase;
    }

    private final List<Stroke> strokes = new ArrayList<>();
    /**
     * Strokes taken off by undo, newest last; a finished new stroke empties it.
     */
    private final List<Stroke> undone = new ArrayList<>();
    /**
     * Painted into the mask at once, but added to strokes only on ACTION_UP.
     */
    private Stroke current;
    private boolean erasing;
    private float brushWidth;
    private AppCompatImageView backgroundImageView;
    private Bitmap mask;
    private Canvas maskCanvas;
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint showPaint = new Paint();
    /**
     * CLEAR makes covered mask pixels fully transparent, so erased areas leave the count and
     * export as black.
     */
    private final PorterDuffXfermode eraseMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brushWidth = 40 * getResources().getDisplayMetrics().density;
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setColor(Color.WHITE);
        // SRC_IN keeps each mask pixel's alpha but turns its colour red, so white paint shows as
        // half-strength red.
        showPaint.setAlpha(128);
        showPaint.setColorFilter(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN));
    }

    public void setErasing(boolean erasing) {
        this.erasing = erasing;
    }

    public void setSeekBarSizePaint(int size) {
        // A size below 1 becomes 1 dp; strokes already begun keep their width.
        brushWidth = Math.max(1, size) * getResources().getDisplayMetrics().density;
    }

    public void setBackgroundImageView(AppCompatImageView imageView) {
        backgroundImageView = imageView;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            // Erase strokes can't be subtracted, so the mask is cleared and rebuilt from the
            // remaining strokes.
            rebuild();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            Stroke stroke = undone.remove(undone.size() - 1);
            strokes.add(stroke);
            // The mask already equals the earlier strokes replayed in order, so painting this one
            // on top matches a full rebuild.
            paint(stroke);
            invalidate();
        }
    }

    /** The number of mask pixels painted. */
    public int getDrawnSize() {
        if (mask == null) {
            return 0;
        }
        int[] px = new int[mask.getWidth() * mask.getHeight()];
        mask.getPixels(px, 0, mask.getWidth(), 0, 0, mask.getWidth(), mask.getHeight());
        int count = 0;
        for (int p : px) {
            // The unsigned shift gives the alpha byte, 0 to 255; soft edges under 128 and erased
            // pixels are not counted.
            if ((p >>> 24) >= 128) {
                count++;
            }
        }
        return count;
    }

    /** The view-sized mask: white where painted, black elsewhere. */
    public Bitmap getDrawnAreaBitmap() {
        Bitmap out = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.BLACK);
        if (mask != null) {
            // Drawn over black with normal blending: opaque white stays white, soft edges turn
            // grey, transparent pixels stay black.
            canvas.drawBitmap(mask, 0, 0, null);
        }
        return out;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size keeps the old mask; a new size drops it and replays strokes at their
        // unscaled coordinates.
        if (w > 0 && h > 0) {
            mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(mask);
            rebuild();
        }
    }

    private void rebuild() {
        if (mask == null) {
            return;
        }
        // Order matters: erase strokes only clear what earlier strokes painted.
        mask.eraseColor(Color.TRANSPARENT);
        for (Stroke stroke : strokes) {
            paint(stroke);
        }
        invalidate();
    }

    private void paint(Stroke stroke) {
        if (maskCanvas == null) {
            return;
        }
        brush.setStrokeWidth(stroke.width);
        brush.setXfermode(stroke.erase ? eraseMode : null);
        maskCanvas.save();
        RectF picture = pictureBounds();
        if (picture != null) {
            maskCanvas.clipRect(picture);
        }
        // Each move redraws the whole path; repainting the same pixels white or clear again
        // changes nothing already done.
        maskCanvas.drawPath(stroke.path, brush);
        maskCanvas.restore();
    }

    /** Where the background view shows its picture, in this view's coordinates (same place). */
    private RectF pictureBounds() {
        if (backgroundImageView == null || backgroundImageView.getDrawable() == null) {
            return null;
        }
        Drawable d = backgroundImageView.getDrawable();
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        backgroundImageView.getImageMatrix().mapRect(r);
        // The image matrix works inside the padding, hence the offset: 1000 by 500 scaled by 1.08
        // and moved down 690 maps to 0,690 to 1080,1230, then to 16,706 to 1096,1246 with 16 px
        // padding.
        r.offset(backgroundImageView.getPaddingLeft(), backgroundImageView.getPaddingTop());
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mask != null) {
            canvas.drawBitmap(mask, 0, 0, showPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke();
                current.erase = erasing;
                current.width = brushWidth;
                current.path.moveTo(x, y);
                // A zero-length segment with round caps draws a dot, so a single tap marks the
                // mask.
                current.path.lineTo(x, y);
                paint(current);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                    paint(current);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    strokes.add(current);
                    undone.clear();
                    current = null;
                }
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }
}
