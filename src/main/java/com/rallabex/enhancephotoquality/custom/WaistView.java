/*
 * Shows a bitmap fitted and centred in the view, with a movable, resizable box whose middle can be
 * pushed sideways by a slider through a 4x4 vertex bitmap mesh. userMatrix maps bitmap pixels to
 * the screen. recompute builds it from the view size, and in touchable mode pinch and scroll
 * gestures add to it; otherwise touches are mapped back through its inverse to drag the box's five
 * handles. A slider drag calls changeSeekValueStart, then changeSeekValueMove repeatedly, shifting
 * the four inner mesh vertices while onDraw paints the warped copy over the image. A touch release
 * in box mode, or getFinalBitmap, bakes that warp into bitmap.
 */
package com.rallabex.enhancephotoquality.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.util.Pair;

import com.rallabex.enhancephotoquality.resize.BodyResizeLayout;

import java.util.ArrayList;

public class WaistView extends View {
    /**
     * Working image that is drawn and that each finished warp is baked into; getCurrentBitmap
     * swaps in a new bitmap rather than drawing onto this one.
     */
    private Bitmap bitmap;
    private Bitmap originalBitmap;
    /**
     * Mean of the bitmap's width and height, set in setBitmap and read only to size the initial
     * box.
     */
    private float aspectWidth;
    /**
     * Copy of the box area taken when a slider drag starts; it stays set until the next touch
     * release bakes the warp and clears it.
     */
    private Bitmap clipBitmap;
    private ArrayList<RectF> rectFArrayList;
    /**
     * The 16 mesh vertices, row by row; after changeSeekValueStart they are in bitmap pixels,
     * offset by the box's top-left corner, and drawBitmapMesh reads them as warped positions.
     */
    private ArrayList<Pair<Float, Float>> coordinates;
    /**
     * Undistorted grid relative to the box's top-left corner, used to rebuild coordinates at each
     * slider start.
     */
    private ArrayList<Pair<Float, Float>> originalCoordinates;
    /**
     * Snapshot of coordinates at slider start, so each move offsets from the same base instead of
     * accumulating.
     */
    private ArrayList<Pair<Float, Float>> temporaryCoordinates;
    /**
     * Selection box in bitmap pixels, not view pixels: it is drawn after userMatrix is applied and
     * hit-tested after it is inverted.
     */
    private Rect rectBox;
    /**
     * Three cells each way give (3+1)*(3+1) = 16 vertices, so indices 5, 6, 9 and 10 are the four
     * interior ones.
     */
    private static final int MESH_WIDTH = 3;//x軸
    private static final int MESH_HEIGHT = 3;//y軸
    private Paint drawPaint;
    private Paint pointPaint;
    private Paint circlePaint;
    private final float DEFAULT_SCALE = 1.0f;
    /**
     * Fit scale from recompute: a 2000x1000 bitmap in a 1000x1000 view gives 1 / max(2, 1) = 0.5.
     */
    private float preScale = DEFAULT_SCALE;
    private float scaleFactor = DEFAULT_SCALE;
    /**
     * Last touch point in bitmap pixels during a handle drag; side handles compare it with the new
     * point to tell growing from shrinking.
     */
    private int lastX, lastY;
    /**
     * Pan offsets in view pixels; only recompute reads or clamps them.
     */
    private float translateX = 0.0f, translateY = 0.0f;
    /**
     * Maps bitmap pixels to view pixels; recompute replaces it, while pinch and scroll gestures
     * post-concatenate onto it.
     */
    private Matrix userMatrix = new Matrix();
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    /**
     * True routes touches to the zoom and pan detectors; false lets them move and resize the box.
     */
    private boolean isTouchable = false;
    private Context context;
    /**
     * Set by a slider start and cleared on touch release; onDraw paints the warped clip only while
     * it is true.
     */
    private boolean isMove = true;
    /**
     * Sideways shift of each inner vertex at slider value 1; it is later set to a sixth of the box
     * width with integer division, so a 300 px box gives 50.
     */
    private float seekMaxValue = 20f;
    /**
     * Handle radius in bitmap pixels, so handles grow with zoom; hit areas are squares of
     * half-side 1.5 times this, and side drags shrink the box only while it is wider or taller
     * than 6 times this.
     */
    private float touchRadius = 10f; // touch point
    /**
     * Reused for every guide each frame and reset after each draw so curves do not pile up.
     */
    private Path linePath = new Path();
    /**
     * Which handle the current touch grabbed; ACTION_DOWN sets the first one whose hit area holds
     * the touch, and release clears them all.
     */
    private boolean isFindCenter = false;
    private boolean isFindLeft = false;
    private boolean isFindTop = false;
    private boolean isFindRight = false;
    private boolean isFindBottom = false;
    /**
     * Product of the accepted pinch factors, kept inside (0.3, 10] by onScale.
     */
    private float currScaleUser = 1.0f, minScaleValueUser = 0.3f, maxScaleValueUser = 10.0f;


    public boolean isTouchable() {
        return isTouchable;
    }

    public void setTouchable(boolean touchable) {
        isTouchable = touchable;
    }

    public WaistView(Context context) {
        super(context);
        init(context);
    }

    /**
     * setBitmap runs here before layout, when the view size is zero, so fitting and seekMaxValue
     * wait for onSizeChanged.
     */
    public WaistView(Context context, Bitmap bitmap) {
        super(context);
        init(context);
        if (bitmap != null) {
            setBitmap(bitmap);
        }
    }

    public WaistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds the gesture detectors and paints that every constructor shares: drawPaint filters
     * scaled bitmaps, pointPaint draws the dashed yellow guides, circlePaint the filled white
     * handles.
     */
    private void init(Context context) {
        this.context = context;
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());

        drawPaint = new Paint(Paint.FILTER_BITMAP_FLAG);


        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(Color.YELLOW);
        pointPaint.setStrokeWidth(4.0f);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setStrokeJoin(Paint.Join.ROUND);
        // Dashes and gaps of 15 units each, measured in bitmap pixels because the canvas is
        // already transformed when they are drawn.
        pointPaint.setPathEffect(new DashPathEffect(new float[]{15, 15}, 0));


        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStrokeWidth(4.0f);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStrokeJoin(Paint.Join.ROUND);
    }

//    紀錄更改前的bitmap，為了還原原先圖片

    public void setBitmap(Bitmap bitmap) {
        originalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // bitmap holds the caller's object until the first bake replaces it; any earlier clip is
        // dropped so no stale warp is drawn.
        this.bitmap = bitmap;
        clipBitmap = null;
        // The box side is a third of the mean of the bitmap's sides, at most its shorter side, and
        // the box is centred on it. For example, 1000x800 gives 900, so a 300 px box.
        aspectWidth = (this.bitmap.getWidth() + this.bitmap.getHeight()) / 2f;
        int side = (int) Math.min(aspectWidth / 3, Math.min(this.bitmap.getWidth(), this.bitmap.getHeight()));
        rectBox = new Rect((this.bitmap.getWidth() - side) / 2, (this.bitmap.getHeight() - side) / 2, (this.bitmap.getWidth() + side) / 2, (this.bitmap.getHeight() + side) / 2);
        invalidate();

        // Before layout the view size is zero and recompute would divide by it, so fitting and
        // seekMaxValue are left to onSizeChanged.
        if (getWidth() != 0 && getHeight() != 0) {
            recompute(this.bitmap, true);
            seekMaxValue = rectBox.width() / 6;
        }
    }

    /**
     * Must run before changeSeekValueMove: it cuts the box contents, rebuilds the grid for the
     * box's current size and moves it to the box's position, e.g. a 300x300 box at (350, 250) puts
     * vertex 5 at (450, 350).
     */
    public void changeSeekValueStart() {
        generateClipBitmap();
        generateCoordinates();
        for (int i = 0; i < coordinates.size(); i++) {
            coordinates.set(i, new Pair<Float, Float>(originalCoordinates.get(i).first + rectBox.left, originalCoordinates.get(i).second + rectBox.top));
        }
        temporaryCoordinates = new ArrayList<>(coordinates);
        isMove = true;
        invalidate();
    }

    /**
     * Moves vertices 5 and 9 (inner left column) right and 6 and 10 (inner right column) left by
     * seekMaxValue * value from the snapshot, so a positive value narrows the middle and a
     * negative one widens it; with seekMaxValue 50 and value 0.4 each moves 20 px. Edge vertices
     * stay put, so the clip's border still meets the image around it.
     */
    public void changeSeekValueMove(float value) {
        float scaleValue = seekMaxValue * value;
        coordinates.set(5, new Pair<Float, Float>(temporaryCoordinates.get(5).first + scaleValue, temporaryCoordinates.get(5).second));
        coordinates.set(6, new Pair<Float, Float>(temporaryCoordinates.get(6).first - scaleValue, temporaryCoordinates.get(6).second));
        coordinates.set(9, new Pair<Float, Float>(temporaryCoordinates.get(9).first + scaleValue, temporaryCoordinates.get(9).second));
        coordinates.set(10, new Pair<Float, Float>(temporaryCoordinates.get(10).first - scaleValue, temporaryCoordinates.get(10).second));
        invalidate();
    }

    /**
     * The last move is already on screen; the warp stays pending until a touch release or
     * getFinalBitmap bakes it.
     */
    public void changeSeekValueStop() {
        invalidate();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Zoom and pan mode: both detectors see every event and the box is left alone.
        if (isTouchable) {
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);

            invalidate();
            return true;
        } else {
            // No box exists before setBitmap, so there is nothing to hit-test.
            if (rectBox == null) {
                return true;
            }
            // The touch is mapped through the inverse of userMatrix into bitmap pixels, the space
            // rectBox lives in.
            Matrix invertMatrix = new Matrix();
            userMatrix.invert(invertMatrix);
            float points[] = {event.getX(), event.getY()};
            invertMatrix.mapPoints(points);

            int x = (int) points[0];
            int y = (int) points[1];

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Handles are tested centre, left, top, right, bottom and only the first hit
                    // counts, so on a very small box the centre wins. A centre grab recentres the
                    // box on the touch at once.
                    if (x >= rectBox.centerX() - touchRadius * 1.5f && x <= rectBox.centerX() + touchRadius * 1.5f && y >= rectBox.centerY() - touchRadius * 1.5f && y <= rectBox.centerY() + touchRadius * 1.5f) {
                        lastX = x;
                        lastY = y;
                        isFindCenter = true;
                        rectBox = new Rect(lastX - rectBox.width() / 2, lastY - rectBox.height() / 2, lastX + (rectBox.width() / 2), lastY + rectBox.height() / 2);
                    } else if (x >= (rectBox.left - touchRadius * 1.5f) && x <= rectBox.left + touchRadius * 1.5f && y >= (rectBox.centerY() - touchRadius * 1.5f) && y <= (rectBox.centerY() + touchRadius * 1.5f)) {
                        lastX = x;
                        lastY = y;
                        isFindLeft = true;
                        // The grabbed edge jumps to the touch point so later moves track the
                        // finger directly.
                        rectBox = new Rect(lastX, rectBox.top, rectBox.right, rectBox.bottom);
                    } else if (x >= (rectBox.centerX() - touchRadius * 1.5f) && x <= (rectBox.centerX() + touchRadius * 1.5f) && y >= (rectBox.top - touchRadius * 1.5f) && y <= (rectBox.top + touchRadius * 1.5f)) {
                        lastX = x;
                        lastY = y;
                        isFindTop = true;
                        rectBox = new Rect(rectBox.left, lastY, rectBox.right, rectBox.bottom);
                    } else if (x >= (rectBox.right - touchRadius * 1.5f) && x <= (rectBox.right + touchRadius * 1.5f) && y >= (rectBox.centerY() - touchRadius * 1.5f) && y <= (rectBox.centerY() + touchRadius * 1.5f)) {
                        lastX = x;
                        lastY = y;
                        isFindRight = true;
                        rectBox = new Rect(rectBox.left, rectBox.top, lastX, rectBox.bottom);
                    } else if (x >= rectBox.centerX() - touchRadius * 1.5f && x <= rectBox.centerX() + touchRadius * 1.5f && y >= (rectBox.bottom - touchRadius * 1.5f) && y <= (rectBox.bottom + touchRadius * 1.5f)) {
                        lastX = x;
                        lastY = y;
                        isFindBottom = true;
                        rectBox = new Rect(rectBox.left, rectBox.top, rectBox.right, lastY);
                    }

                    break;
                case MotionEvent.ACTION_MOVE: {
                    // Centre drag keeps the size using integer halves, so an odd size drops by one
                    // on the first move, e.g. 301 becomes 300.
                    if (isFindCenter) {
                        lastX = x;
                        lastY = y;
                        rectBox = new Rect(lastX - rectBox.width() / 2, lastY - rectBox.height() / 2, lastX + (rectBox.width() / 2), lastY + rectBox.height() / 2);
                    } else if (isFindLeft && (rectBox.width() > (touchRadius * 6) || lastX > x)) {
                        lastX = x;
                        lastY = y;
                        rectBox = new Rect(lastX, rectBox.top, rectBox.right, rectBox.bottom);
                    } else if (isFindTop && (rectBox.height() > (touchRadius * 6) || lastY > y)) {
                        lastX = x;
                        lastY = y;
                        rectBox = new Rect(rectBox.left, lastY, rectBox.right, rectBox.bottom);
                    } else if (isFindRight && (rectBox.width() > (touchRadius * 6) || lastX < x)) {
                        lastX = x;
                        lastY = y;
                        rectBox = new Rect(rectBox.left, rectBox.top, lastX, rectBox.bottom);
                    } else if (isFindBottom && (rectBox.height() > (touchRadius * 6) || lastY < y)) {
                        lastX = x;
                        lastY = y;
                        rectBox = new Rect(rectBox.left, rectBox.top, rectBox.right, lastY);
                    }
                }
                break;
                case MotionEvent.ACTION_UP:
                    // Bakes any pending warp into bitmap before clipBitmap is cleared, so a slider
                    // result survives moving the box; the shared sb_waist slider then goes back to
                    // 0 since the warp now lives in bitmap.
                    getCurrentBitmap();
                    BodyResizeLayout.sb_waist.setProgress(0);
                    if (isFindLeft || isFindRight) {
                        // Only a width change alters the slider range; top and bottom drags keep
                        // it.
                        seekMaxValue = rectBox.width() / 6;
                    }
                    clipBitmap = null;
                    isMove = false;
                    isFindCenter = false;
                    isFindLeft = false;
                    isFindTop = false;
                    isFindRight = false;
                    isFindBottom = false;
                    break;
            }

            invalidate();
            return true;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Concatenating userMatrix first lets the image, mesh, guides and handles all be drawn in
        // bitmap pixels.
        canvas.concat(userMatrix);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, drawPaint);
            // The warped clip is painted over the unchanged image at the vertices set since the
            // last slider start.
            if (isMove && clipBitmap != null) {
                canvas.drawBitmapMesh(clipBitmap, MESH_WIDTH, MESH_HEIGHT, getLastVerts(), 0, null, 0, drawPaint);
            }
        }

        if (rectBox == null) {
            return;
        }
        // Side guides are quadratic curves with the control point a quarter of the width inside
        // the edge at mid-height: in a 300 px box it sits 75 px in and the curve's middle 37.5 px
        // in. The centre guide is a straight line.
        linePath.moveTo(rectBox.left, rectBox.top);
        linePath.quadTo(rectBox.left + (rectBox.width() / 4), rectBox.centerY(), rectBox.left, rectBox.bottom);
        canvas.drawPath(linePath, pointPaint);
        linePath.reset();
        linePath.moveTo(rectBox.centerX(), rectBox.top);
        linePath.lineTo(rectBox.centerX(), rectBox.bottom);
        canvas.drawPath(linePath, pointPaint);
        linePath.reset();
        linePath.moveTo(rectBox.right, rectBox.top);
        linePath.quadTo(rectBox.right - (rectBox.width() / 4), rectBox.centerY(), rectBox.right, rectBox.bottom);
        canvas.drawPath(linePath, pointPaint);
        linePath.reset();

        // The circles mark the five hit areas tested in onTouchEvent.
        canvas.drawCircle(rectBox.centerX(), rectBox.centerY(), touchRadius, circlePaint);
        canvas.drawCircle(rectBox.left, rectBox.centerY(), touchRadius, circlePaint);
        canvas.drawCircle(rectBox.centerX(), rectBox.top, touchRadius, circlePaint);
        canvas.drawCircle(rectBox.right, rectBox.centerY(), touchRadius, circlePaint);
        canvas.drawCircle(rectBox.centerX(), rectBox.bottom, touchRadius, circlePaint);
    }

    /**
     * Flattens the pairs into x0, y0, x1, y1 and so on, as drawBitmapMesh expects: 16 vertices
     * give 32 floats, (MESH_WIDTH + 1) * (MESH_HEIGHT + 1) * 2.
     */
    private float[] getLastVerts() {
        float[] mapped = new float[coordinates.size() * 2];
        int index = 0;

        for (int i = 0; i < coordinates.size(); i++) {
            mapped[index++] = coordinates.get(i).first;
            mapped[index++] = coordinates.get(i).second;
        }

        return mapped;
    }

    // Copies the area inside rectBox into clipBitmap, which is then warped by the mesh
    private void generateClipBitmap() {

        // The destination has the box's own size, so pixels copy 1:1 without scaling; the box
        // needs positive width and height or createBitmap throws.
        clipBitmap = Bitmap.createBitmap(rectBox.width(), rectBox.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(clipBitmap);
        canvas.drawBitmap(bitmap, rectBox, new Rect(0, 0, clipBitmap.getWidth(), clipBitmap.getHeight()), drawPaint);
    }

    /**
     * Draws the image and the warped clip into a fresh bitmap of the same size and makes it the
     * working image; with no clip it does nothing, and it leaves clipBitmap set for the caller to
     * clear.
     */
    private void getCurrentBitmap() {
        if (clipBitmap != null) {
            Bitmap tempBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cc = new Canvas(tempBitmap);
            cc.drawBitmap(bitmap, 0, 0, drawPaint);
            cc.drawBitmapMesh(clipBitmap, MESH_WIDTH, MESH_HEIGHT, getLastVerts(), 0, null, 0, drawPaint);
            bitmap = tempBitmap;
        }

    }

    /**
     * Refits the image to the new size, rebuilds the grid for the current box size and recentres
     * the box on the image with its size kept; seekMaxValue follows the box width. A bitmap is
     * only ever set through setBitmap, which also sets rectBox, so rectBox is non-null here.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (bitmap != null) {
            recompute(bitmap, true);
            generateCoordinates();
            lastX = bitmap.getWidth() / 2;
            lastY = bitmap.getHeight() / 2;
            rectBox = new Rect((int) (lastX - (rectBox.width() / 2)), (int) (lastY - rectBox.height() / 2), (int) (lastX + (rectBox.width() / 2)), (int) (lastY + rectBox.height() / 2));
            seekMaxValue = rectBox.width() / 6;
        }
    }

    private void generateCoordinates() {
        coordinates = generateCoordinate(MESH_WIDTH, MESH_HEIGHT, rectBox.width(), rectBox.height());
        originalCoordinates = new ArrayList<>(coordinates);
    }

    /**
     * Lays out (mWidth + 1) x (mHeight + 1) points row by row. Products are divided as ints before
     * becoming floats, so a 301 px height gives rows at 0, 100, 200 and 301, the last row still on
     * the edge. rectFArrayList is rebuilt with a cell-sized rectangle centred on each point.
     */
    private ArrayList<Pair<Float, Float>> generateCoordinate(int mWidth, int mHeight, int layoutWidth, int layoutHeight) {
        ArrayList<Pair<Float, Float>> coord = new ArrayList<>();
        rectFArrayList = new ArrayList<>();
        for (int y = 0; y <= mHeight; y++) {

            float fy = layoutHeight * y / mHeight;
            for (int x = 0; x <= mWidth; x++) {
                float fx = layoutWidth * x / mWidth;
                coord.add(new Pair<>(fx, fy));
                rectFArrayList.add(new RectF(fx - ((layoutWidth * 1) / mWidth / 2), fy - (((layoutHeight * 1) / mHeight / 2)), fx + (layoutWidth * 1) / mWidth / 2, fy + (layoutHeight * 1) / mHeight / 2));

            }
        }
        return coord;
    }

    /**
     * With resetScale it takes the largest scale that fits the whole bitmap. On an axis where the
     * scaled image fits, it is centred with the offset in bitmap pixels, since the translate comes
     * before the scale: a 2000x1000 bitmap in a 1000x1000 view at 0.5 gives translateY (1000 -
     * 500) / 2 / 0.5 = 500, or 250 view pixels. On an axis where it overflows, the pan is clamped
     * between the overflow and 0.
     */
    private void recompute(Bitmap bitmap, boolean resetScale) {

        // compute new scale value
        if (resetScale) {
            float scaleWidth = (float) bitmap.getWidth() / getWidth();
            float scaleHeight = (float) bitmap.getHeight() / getHeight();
            this.preScale = 1.0f / Math.max(scaleWidth, scaleHeight);
            this.scaleFactor = this.preScale;
        }

        // move out of screen border
        float translateX = this.translateX / this.scaleFactor;
        float translateY = this.translateY / this.scaleFactor;
        if (bitmap.getWidth() * this.scaleFactor > getWidth()) {
            float minTranslateX = -(bitmap.getWidth() * this.scaleFactor - getWidth());
            if (this.translateX < minTranslateX) {
                this.translateX = minTranslateX;
                translateX = this.translateX / this.scaleFactor;
            } else if (this.translateX > 0) {
                this.translateX = 0;
                translateX = 0;
            }
        } else {
            translateX = (getWidth() - bitmap.getWidth() * this.scaleFactor) / 2 / this.scaleFactor;
        }

        if (bitmap.getHeight() * this.scaleFactor > getHeight()) {
            float minTranslateY = -(bitmap.getHeight() * this.scaleFactor - getHeight());
            if (this.translateY < minTranslateY) {
                this.translateY = minTranslateY;
                translateY = this.translateY / this.scaleFactor;
            } else if (this.translateY > 0) {
                this.translateY = 0;
                translateY = 0;
            }
        } else {
            translateY = (getHeight() - bitmap.getHeight() * this.scaleFactor) / 2 / this.scaleFactor;
        }

        (userMatrix = new Matrix()).postTranslate(translateX, translateY);
        userMatrix.postScale(scaleFactor, scaleFactor);
    }

    /**
     * Zooms userMatrix about the pinch focus while keeping the running product of pinch factors in
     * range.
     */
    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = scaleGestureDetector.getScaleFactor();//获取缩放因子
            float nextScale = scale * currScaleUser;//获得缩放后的比例
            // A step that would leave the range is dropped, not clamped: at 9.5 a factor of 1.1
            // gives 10.45, so nothing changes.
            if (nextScale > minScaleValueUser && nextScale <= maxScaleValueUser) {//判断比例是否在设定范围内
                currScaleUser *= scale;
                Matrix matrix = new Matrix();
                float focusX = scaleGestureDetector.getFocusX();
                float focusY = scaleGestureDetector.getFocusY();
                //平移和缩放都相对手指位置
                matrix.postTranslate(-focusX, -focusY);
                matrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                matrix.postTranslate(focusX, focusY);
                // postConcat applies the zoom after the existing mapping, so it works in view
                // pixels around the fingers.
                userMatrix.postConcat(matrix);
                //重新绘制
                postInvalidate();
            }
            // Returning true makes the detector measure the next factor from this event rather
            // than from the gesture's start.
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    }

    ArrayList<ArrayList<Integer>> listOfList = new ArrayList<>();
    ArrayList<Integer> localData = new ArrayList<>();
    ArrayList<Integer> arrayList = new ArrayList<>();

    /**
     * Each call appends 1, 2, 3 to localData, then 12 and all of localData to arrayList, so a
     * second call leaves arrayList as 12, 1, 2, 3, 12, 1, 2, 3, 1, 2, 3.
     */
    void demo() {
        localData.add(1);
        localData.add(2);
        localData.add(3);
        arrayList.add(12);
        arrayList.addAll(localData);
    }

    /**
     * Handles only panning; the other callbacks ignore their events.
     */
    private class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        /**
         * distanceX and distanceY are the previous position minus the current one, so they are
         * negated to move the image with the finger; the pan is in view pixels and not clamped.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            //添加平移效果
            userMatrix.postTranslate(-distanceX, -distanceY);
            postInvalidate();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    /**
     * Bakes any pending warp and returns the working image; clipBitmap and isMove stay as they
     * are, so the view keeps drawing the mesh until the next touch release.
     */
    public Bitmap getFinalBitmap() {
        if (clipBitmap != null) {
            getCurrentBitmap();
        }
        return bitmap;
    }

}
