/*
 * Keeps one picture with its own Matrix and paints it over the view, fitting it to half the view
 * on the first draw after each new picture. Touches rebuild that matrix from a snapshot taken each
 * time a finger goes down or up: one finger translates it, two fingers scale and rotate it about
 * their midpoint. A tap on the cross at the mapped top-left corner hands control to
 * AddLayout.afterCrossClick. All touches are ignored until setTouchable(true).
 */
package com.rallabex.enhancephotoquality.AddWork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.rallabex.enhancephotoquality.AddLayout.AddLayout;

import java.util.ArrayList;

/**
 * The imported picture over the photo: one finger moves it, two fingers scale and turn it. While
 * it is being adjusted a frame and a cross show around it; the cross drops the picture.
 */
public class ZoomAdjuster extends View {

    /** One adjusted picture and where it sits in the view. */
    public static class AdjustItem {
        private Bitmap bmp;
        private final Matrix matrix = new Matrix();

        public Bitmap getBmp() {
            return bmp;
        }

        public Matrix getMatrix() {
            return matrix;
        }
    }

    /**
     * The code here keeps at most one item: setName_Bitmap clears the list before adding, and only
     * index 0 is ever read.
     */
    public ArrayList<AdjustItem> zoomAdjstrArray = new ArrayList<>();
    private final AddLayout addLayout;
    private final Paint picturePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Snapshot of the matrix at the latest finger change; each move starts again from it, so steps
     * do not pile up.
     */
    private final Matrix startMatrix = new Matrix();
    private final PointF start = new PointF();
    private final float crossRadius;
    private boolean touchable;
    private boolean validLine;
    /**
     * Stays false until onDraw has fitted the current picture, which waits until the view has a
     * size.
     */
    private boolean placed;
    private float startDistance, startAngle;

    public ZoomAdjuster(Context context, AddLayout addLayout) {
        super(context);
        this.addLayout = addLayout;
        // 16 dp; on a density-3 screen the cross has a 48 px radius.
        crossRadius = 16 * getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    /** Takes the picture; it starts at half the view's size, centred. */
    public void setName_Bitmap(Bitmap bitmap) {
        AdjustItem item = new AdjustItem();
        item.bmp = bitmap;
        zoomAdjstrArray.clear();
        zoomAdjstrArray.add(item);
        placed = false;
        invalidate();
    }

    /** True when the picture is settled: no frame and no cross are drawn. */
    public void setValidLine(boolean validLine) {
        this.validLine = validLine;
        invalidate();
    }

    /** 0 (see-through) to 255 (opaque). */
    public void setAlphaPaint(int alpha) {
        picturePaint.setAlpha(alpha);
        invalidate();
    }

    public void changeCropBitmap(Bitmap bitmap) {
        changeBitmap(bitmap);
    }

    /** Puts another picture in place of the current one, at the same scale and centre. */
    public void changeBitmap(Bitmap bitmap) {
        if (zoomAdjstrArray.isEmpty()) {
            setName_Bitmap(bitmap);
            return;
        }
        AdjustItem item = zoomAdjstrArray.get(0);
        // Shifting in bitmap space by half the size change keeps the two centres aligned. Going
        // from 400x300 to 200x100 moves the new picture by (100, 100), and scale and rotation stay
        // as they were.
        item.matrix.preTranslate((item.bmp.getWidth() - bitmap.getWidth()) / 2f, (item.bmp.getHeight() - bitmap.getHeight()) / 2f);
        item.bmp = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (zoomAdjstrArray.isEmpty()) {
            return;
        }
        AdjustItem item = zoomAdjstrArray.get(0);
        if (!placed && getWidth() > 0) {
            // Example: a 1000x800 view and a 2000x1000 picture give scale min(0.25, 0.4) = 0.25,
            // so the picture is drawn at 500x250 with its top left at (250, 275).
            float scale = Math.min(getWidth() / 2f / item.bmp.getWidth(), getHeight() / 2f / item.bmp.getHeight());
            item.matrix.setScale(scale, scale);
            item.matrix.postTranslate((getWidth() - item.bmp.getWidth() * scale) / 2f, (getHeight() - item.bmp.getHeight() * scale) / 2f);
            placed = true;
        }
        canvas.drawBitmap(item.bmp, item.matrix, picturePaint);
        if (!validLine) {
            float[] c = corners(item);
            for (int i = 0; i < 8; i += 2) {
                // The modulo wraps the last corner back to the first, which closes the frame.
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], linePaint);
            }
            canvas.drawCircle(c[0], c[1], crossRadius, linePaint);
            float arm = crossRadius / 2;
            // The shared paint turns black for the cross strokes and back to white for the next
            // frame.
            linePaint.setColor(Color.BLACK);
            canvas.drawLine(c[0] - arm, c[1] - arm, c[0] + arm, c[1] + arm, linePaint);
            canvas.drawLine(c[0] - arm, c[1] + arm, c[0] + arm, c[1] - arm, linePaint);
            linePaint.setColor(Color.WHITE);
        }
    }

    /** The picture's corners in the view, clockwise from the top left (where the cross is). */
    private static float[] corners(AdjustItem item) {
        float w = item.bmp.getWidth(), h = item.bmp.getHeight();
        float[] c = {0, 0, w, 0, w, h, 0, h};
        item.matrix.mapPoints(c);
        return c;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable || zoomAdjstrArray.isEmpty()) {
            return false;
        }
        AdjustItem item = zoomAdjstrArray.get(0);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners(item);
                // The cross only answers while the frame is shown; its hit area is a circle around
                // the mapped top-left corner.
                if (!validLine && Math.hypot(event.getX() - c[0], event.getY() - c[1]) <= crossRadius) {
                    addLayout.afterCrossClick();
                    return true;
                }
                // Any other touch in the view starts a drag and shows the frame again.
                validLine = false;
                startMatrix.set(item.matrix);
                start.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startMatrix.set(item.matrix);
                startDistance = distance(event);
                startAngle = angle(event);
                // Scaling and turning pivot on the midpoint of the two fingers at the moment the
                // second finger landed.
                start.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the view carries on moving the picture from here.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                startMatrix.set(item.matrix);
                start.set(event.getX(stays), event.getY(stays));
                break;
            case MotionEvent.ACTION_MOVE:
                item.matrix.set(startMatrix);
                // startDistance is zero until a second finger has gone down, which keeps the ratio
                // from dividing by zero.
                if (event.getPointerCount() >= 2 && startDistance > 0) {
                    // Example: fingers that started 200 px apart and are now 300 px apart scale
                    // the snapshot by 1.5.
                    item.matrix.postScale(distance(event) / startDistance, distance(event) / startDistance, start.x, start.y);
                    // Turns by the change in the angle of the line between the two fingers since
                    // the second one landed.
                    item.matrix.postRotate(angle(event) - startAngle, start.x, start.y);
                } else {
                    item.matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                }
                break;
            default:
                break;
        }
        invalidate();
        // Every event is consumed while the view is touchable and holds a picture, so views
        // beneath it receive none.
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
