package com.rallabex.enhancephotoquality;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A transparent layer over the picture holding pictures of text and stickers. Each one can be
 * dragged with a finger; touches that miss them, or come while the layer is disabled, go on to
 * the views below.
 */
public class TextLayerView extends View {

    private final List<Bitmap> images = new ArrayList<>();
    /** Where each picture sits on the layer, in the same order as images. */
    private final List<RectF> places = new ArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int dragged = -1;
    private float lastX, lastY;

    public TextLayerView(Context context) {
        super(context);
    }

    /**
     * Puts the picture in the middle of the layer (of the screen while the layer has no size yet).
     * With fit, a picture wider than a third of the layer is scaled down to that width. Returns
     * how many pictures the layer holds now, so 1 means it was the first.
     */
    public int addImage(Context context, Bitmap bitmap, boolean fit) {
        int width = getWidth() > 0 ? getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int height = getHeight() > 0 ? getHeight() : context.getResources().getDisplayMetrics().heightPixels;
        float scale = fit && bitmap.getWidth() > width / 3f ? width / 3f / bitmap.getWidth() : 1f;
        float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
        images.add(bitmap);
        places.add(new RectF((width - w) / 2f, (height - h) / 2f, (width + w) / 2f, (height + h) / 2f));
        invalidate();
        return images.size();
    }

    public void clear() {
        images.clear();
        places.clear();
        dragged = -1;
        invalidate();
    }

    /** As large as the parent allows, so pictures can go anywhere over the photo. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < images.size(); i++) {
            canvas.drawBitmap(images.get(i), null, places.get(i), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = -1;
                // The topmost picture under the finger is the one drawn last.
                for (int i = places.size() - 1; i >= 0; i--) {
                    if (places.get(i).contains(x, y)) {
                        dragged = i;
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged >= 0) {
                    places.get(dragged).offset(x - lastX, y - lastY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragged >= 0;
                dragged = -1;
                return wasDragging;
        }
        lastX = x;
        lastY = y;
        return dragged >= 0;
    }
}
