/*
 * Displays a pannable, pinch-zoomable bitmap with two horizontal dashed guides, two vertical
 * guides between them and four drag handles, and stretches or squeezes the band between the
 * horizontal guides. Touches are mapped through the inverse of userMatrix, so guides and handles
 * live in bitmap coordinates, and a touch that misses every handle switches to pan/zoom mode until
 * the finger lifts. The seek callbacks must run in order: changeSeekValueStart splits the bitmap
 * into top strip, band and bottom strip and snapshots the band's mesh vertices,
 * changeSeekValueMove offsets those vertices, and onDraw renders the band with drawBitmapMesh.
 * Lifting a top or bottom handle, or calling getFinalBitmap, bakes the result via
 * getCurrentBitmap.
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

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.rallabex.enhancephotoquality.resize.BodyResizeLayout;

import java.util.ArrayList;

public class HeightView extends View {
    private float scaleFactor = 1.0f, preScale = 1.0f;
    private final float DEFAULT_SCALE = 1.0f;
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    private float translateX = 0, translateY = 0;
    /**
     * Maps bitmap coordinates to view coordinates; recompute rebuilds it, pinch and scroll
     * gestures modify it in place, and its inverse is used to hit-test touches.
     */
    private Matrix userMatrix = new Matrix();
    private Paint drawPaint;
    /**
     * True while a gesture that started off the handles is routed to the pan and zoom detectors;
     * the next ACTION_UP sets it back to false.
     */
    private boolean isTouchable = false;
    private Bitmap bitmap;
    /**
     * Mutable ARGB_8888 copy of the image passed to setBitmap; the stretch steps replace bitmap
     * but leave this copy as it was.
     */
    private Bitmap originalBitmap;
    /**
     * Enables the split strip-and-mesh drawing in onDraw; changeSeekValueStart sets it and the end
     * of a handle drag clears it.
     */
    private boolean isMove = true;

    private Paint pointPaint;
    /**
     * Four band vertices in row-major order (0 top-left, 1 top-right, 2 bottom-left, 3
     * bottom-right), in bitmap pixels.
     */
    private ArrayList<Pair<Float, Float>> coordinates;
    /**
     * Vertex positions captured by changeSeekValueStart; every seek move offsets from these, so
     * successive moves do not accumulate.
     */
    private ArrayList<Pair<Float, Float>> temporaryCoordinates;
    /**
     * Band vertices with the top edge at y = 0, before the firstLineY offset is added.
     */
    private ArrayList<Pair<Float, Float>> originalCoordinates;
    private float aspectRatio = 0.2f;
    /**
     * Copy of the band between the horizontal guides; while it is non-null a stretch is pending
     * and getCurrentBitmap has something to bake.
     */
    private Bitmap clipBitmap;
    /**
     * Image rows above firstLineY, drawn so that its bottom edge meets the band's top edge.
     */
    private Bitmap fistPart;
    /**
     * Image rows from secondLineY down to the bottom, drawn starting at the band's bottom edge.
     */
    private Bitmap lastPart;
    private int aspectBoxRatio;
    private float aspectWidth;
    /**
     * Shift of each band edge for a seek value of 1, a quarter of the band height; guides at 300
     * and 600 give 75.
     */
    private float seekMaxValue = 20;
    private float defaultPercent = 1;
    private float circlePercent = DEFAULT_SCALE;
    /**
     * Handle radius in bitmap pixels; hit boxes reach twice this from a handle centre, and partner
     * guides stay at least twice this apart.
     */
    private float radius = 10;
    private Paint circlePaint;
    private RectF circleRectF;
    private boolean isFindLine = false;
    /**
     * Select which guide the current drag moves; each handle hit sets exactly one of them, and
     * they stay set until the next hit.
     */
    private boolean isUpArrow = false;
    private boolean isDownArrow = false;
    private boolean isLeftArrow = false;
    private boolean isRightArrow = false;
    /**
     * Guide positions in bitmap pixels: the two horizontal lines bound the band, and the vertical
     * lines are drawn only between them.
     */
    private int firstLineY = 0;
    private int secondLineY = 0;
    private int leftLineX = 0;
    private int rightLineX = 0;
    private Context context;
    /**
     * Product of all accepted pinch factors, kept inside (0.3, 10] by onScale.
     */
    private float currScaleUser = 1f;
    private float minScaleValueUser = 0.3f;
    private float maxScaleValueUser = 10.0f;

    public HeightView(Context context) {
        super(context);
        init(context);
    }


    public HeightView(Context context, Bitmap bitmap) {
        super(context);
        init(context);
        setBitmap(bitmap);
    }

    public HeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        drawPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(Color.YELLOW);
        pointPaint.setStrokeWidth(4);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setStrokeJoin(Paint.Join.ROUND);
        // Guides are dashed, 15 pixels on and 15 off.
        pointPaint.setPathEffect(new DashPathEffect(new float[]{15, 15}, 0));

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStrokeWidth(4);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public boolean isTouchable() {
        return isTouchable;
    }


    public void setTouchable(boolean touchable) {
        isTouchable = touchable;
    }

    /**
     * Stores the image and drops any pending band; if the view is already laid out it fits the
     * image and resets the guides to thirds, so a 600 × 900 image gets horizontal guides at 300
     * and 600 and vertical guides at 200 and 400.
     */
    public void setBitmap(Bitmap bitmap) {
        originalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.bitmap = bitmap;
        clipBitmap = null;
        invalidate();
        // The fit scale needs a non-zero view size; before layout this work is left to
        // onSizeChanged.
        if (getWidth() != 0 && getHeight() != 0) {
            recompute(this.bitmap, true);
            generateCoordinates();
            firstLineY = this.bitmap.getHeight() / 3;
            secondLineY = firstLineY + firstLineY;
            leftLineX = this.bitmap.getWidth() / 3;
            rightLineX = leftLineX + leftLineX;
            seekMaxValue = (float) (secondLineY - firstLineY) / 4;
        }
    }


    /**
     * Cuts the current bitmap at the guides, rebuilds the band mesh at its unstretched size, moves
     * it down by firstLineY so it sits where the band lies in the image, and snapshots it for
     * changeSeekValueMove.
     */
    public void changeSeekValueStart() {
        generateClipBitmap();
        generateCoordinates();
        for (int i = 0; i < coordinates.size(); i++) {
            coordinates.set(i, new Pair<>(originalCoordinates.get(i).first, originalCoordinates.get(i).second + firstLineY));
        }
        temporaryCoordinates = new ArrayList<>(coordinates);
        isMove = true;
        invalidate();
    }

    /**
     * The top vertices move up and the bottom ones down by value × seekMaxValue, so the band grows
     * by twice the shift, or shrinks for a negative value; with guides at 300 and 600 and value 1
     * the edges go to 225 and 675, giving a 450-pixel band.
     */
    public void changeSeekValueMove(float value) {
        float actualvalue = seekMaxValue * value;

        coordinates.set(0, new Pair<>(temporaryCoordinates.get(0).first, temporaryCoordinates.get(0).second - actualvalue));
        coordinates.set(1, new Pair<>(temporaryCoordinates.get(1).first, temporaryCoordinates.get(1).second - actualvalue));
        coordinates.set(2, new Pair<>(temporaryCoordinates.get(2).first, temporaryCoordinates.get(2).second + actualvalue));
        coordinates.set(3, new Pair<>(temporaryCoordinates.get(3).first, temporaryCoordinates.get(3).second + actualvalue));
        invalidate();
    }

    /**
     * Only redraws; the stretch stays pending until a top or bottom handle drag ends or
     * getFinalBitmap is called.
     */
    public void changeSeekValueStop() {
        invalidate();
    }


    /**
     * Always consumes the event. While isTouchable, events feed the pinch and scroll detectors;
     * otherwise the point is mapped into bitmap coordinates and drives handle hit-testing and
     * guide dragging.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x, y;
        if (isTouchable) {
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            invalidate();
            // Ending pan/zoom mode here means this ACTION_UP never reaches the baking branch
            // below.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                isTouchable = false;
            }

        } else {
            // Inverting userMatrix turns the view-space touch into bitmap pixels, so hit boxes and
            // guides are compared in the same units at any zoom.
            Matrix inverse = new Matrix();
            userMatrix.invert(inverse);
            float[] eventPoint = new float[]{event.getX(), event.getY()};
            inverse.mapPoints(eventPoint);
            x = (int) eventPoint[0];
            y = (int) eventPoint[1];
            switch (event.getAction()) {
                // Each hit box is a square 4 × radius wide (40 bitmap pixels by default) centred
                // on a handle: top and bottom handles at the image's horizontal centre on their
                // guide, left and right ones on their vertical guide at the band's midpoint; where
                // boxes overlap, the first box tested wins.
                case MotionEvent.ACTION_DOWN:
                    // pick the handle under the finger, otherwise start panning/zooming
                    if (new RectF((bitmap.getWidth() / 2) - (radius * 2), firstLineY - (radius * 2), (bitmap.getWidth() / 2) + (radius * 2), firstLineY + (radius * 2)).contains(x, y)) {

                        isUpArrow = true;
                        isDownArrow = false;
                        isLeftArrow = false;
                        isRightArrow = false;

                    } else if (new RectF((bitmap.getWidth() / 2) - (radius * 2), secondLineY - (radius * 2), (bitmap.getWidth() / 2) + (radius * 2), secondLineY + (radius * 2)).contains(x, y)) {

                        isUpArrow = false;
                        isDownArrow = true;
                        isLeftArrow = false;
                        isRightArrow = false;

                    } else if (new RectF(leftLineX - (radius * 2), firstLineY + (secondLineY - firstLineY) / 2 - (radius * 2), leftLineX + (radius * 2), firstLineY + (secondLineY - firstLineY) / 2 + (radius * 2)).contains(x, y)) {
                        isUpArrow = false;
                        isDownArrow = false;
                        isLeftArrow = true;
                        isRightArrow = false;

                    } else if (new RectF(rightLineX - (radius * 2), firstLineY + (secondLineY - firstLineY) / 2 - (radius * 2), rightLineX + (radius * 2), firstLineY + (secondLineY - firstLineY) / 2 + (radius * 2)).contains(x, y)) {

                        isUpArrow = false;
                        isDownArrow = false;
                        isLeftArrow = false;
                        isRightArrow = true;
                    } else {
                        // The down event also goes to the detectors so they see the gesture start;
                        // later events of this gesture take the isTouchable branch.
                        scaleGestureDetector.onTouchEvent(event);
                        gestureDetector.onTouchEvent(event);
                        isTouchable = true;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    // A guide moves only while it stays inside the image and at least 2 × radius
                    // from its partner; with radius 10 and secondLineY 600 the top guide accepts y
                    // from 20 to 579, and out-of-range moves leave it where it was.
                    if (!isTouchable && isUpArrow && (y >= (0 + (radius * 2)) && y < secondLineY - (radius * 2))) {
                        firstLineY = y;
                    } else if (!isTouchable && isDownArrow && (y > firstLineY + (radius * 2) && y <= (bitmap.getHeight() - (radius * 2)))) {
                        secondLineY = y;
                    } else if (!isTouchable && isLeftArrow && (x >= (0 + (radius * 2)) && x < rightLineX - (radius * 2))) {
                        leftLineX = x;

                    } else if (!isTouchable && isRightArrow && (x > leftLineX + (radius * 2) && x <= (bitmap.getWidth() - (radius * 2)))) {
                        rightLineX = x;
                    }
                    break;


                case MotionEvent.ACTION_UP:
                    // After a top or bottom handle drag, any pending stretch is baked into bitmap,
                    // BodyResizeLayout.sb_height gets progress 0 and mesh drawing stops, so the
                    // next stretch starts from the baked image and the new guides; a
                    // vertical-guide drag leaves the pending stretch alone.
                    if (!isLeftArrow && !isRightArrow) {
                        getCurrentBitmap();
                        BodyResizeLayout.sb_height.setProgress(0);
                        clipBitmap = null;
                        isMove = false;
                    }
                    break;
                default:
                    break;
            }
            invalidate();
        }
        return true;

    }


    /**
     * Draws in bitmap coordinates after concatenating userMatrix; during a stretch the top strip's
     * bottom meets vertex 0 and the bottom strip starts at vertex 2, so a 300-row top strip with
     * vertex 0 at 225 is drawn from y = -75.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.concat(userMatrix);
        if (bitmap != null) {
            if (isMove && clipBitmap != null && fistPart != null && lastPart != null) {
                canvas.drawBitmap(fistPart, 0, coordinates.get(0).second - fistPart.getHeight(), drawPaint);
                // A 1 × 1 mesh needs (1+1) × (1+1) = 4 vertices, which are the 8 floats from
                // getLastVerts.
                canvas.drawBitmapMesh(clipBitmap, 1, 1, getLastVerts(), 0, null, 0, drawPaint);
                canvas.drawBitmap(lastPart, 0, coordinates.get(2).second, drawPaint);

            } else {
                canvas.drawBitmap(bitmap, 0, 0, drawPaint);
            }

            // Horizontal guides span the full image width; vertical guides run only between the
            // horizontal ones.
            Path pointPath = new Path();
            pointPath.moveTo(0, firstLineY);
            pointPath.lineTo(bitmap.getWidth(), firstLineY);
            canvas.drawPath(pointPath, pointPaint);


            Path pointPath1 = new Path();
            pointPath1.moveTo(0, secondLineY);
            pointPath1.lineTo(bitmap.getWidth(), secondLineY);
            canvas.drawPath(pointPath1, pointPaint);

            Path pointPath3 = new Path();
            pointPath3.moveTo(leftLineX, firstLineY);
            pointPath3.lineTo(leftLineX, secondLineY);
            canvas.drawPath(pointPath3, pointPaint);

            Path pointPath4 = new Path();
            pointPath4.moveTo(rightLineX, firstLineY);
            pointPath4.lineTo(rightLineX, secondLineY);
            canvas.drawPath(pointPath4, pointPaint);

            //topArrow
            canvas.drawCircle((bitmap.getWidth() / 2), firstLineY, radius, circlePaint);

            //downArrow
            canvas.drawCircle((bitmap.getWidth() / 2), secondLineY, radius, circlePaint);

            //leftArrow
            canvas.drawCircle(leftLineX, firstLineY + (secondLineY - firstLineY) / 2, radius, circlePaint);

            //rightArrow
            canvas.drawCircle(rightLineX, firstLineY + (secondLineY - firstLineY) / 2, radius, circlePaint);
        }
    }

    /**
     * Flattens coordinates into the x0, y0, x1, y1 ... layout drawBitmapMesh expects, keeping the
     * row-major vertex order.
     */
    private float[] getLastVerts() {
        int index = 0;
        float[] verts = new float[coordinates.size() * 2];
        for (int i = 0; i < coordinates.size(); i++) {
            verts[index] = coordinates.get(i).first;
            index++;
            verts[index] = coordinates.get(i).second;
            index++;
        }
        return verts;
    }

    /**
     * Copies three new ARGB_8888 pieces out of the current bitmap: the band into clipBitmap, the
     * rows above firstLineY into fistPart and the rows from secondLineY down into lastPart; an odd
     * band such as 301 rows is scaled into 302 rows by setAspectHeight.
     */
    private void generateClipBitmap() {
        clipBitmap = Bitmap.createBitmap(bitmap.getWidth(), setAspectHeight(secondLineY - firstLineY), Bitmap.Config.ARGB_8888);
        Rect src = new Rect(0, firstLineY, clipBitmap.getWidth(), secondLineY);
        Rect dst = new Rect(0, 0, clipBitmap.getWidth(), clipBitmap.getHeight());
        Canvas canvas = new Canvas(clipBitmap);
        canvas.drawBitmap(bitmap, src, dst, drawPaint);

        fistPart = Bitmap.createBitmap(bitmap.getWidth(), firstLineY, Bitmap.Config.ARGB_8888);
        Rect sr1 = new Rect(0, 0, fistPart.getWidth(), fistPart.getHeight());
        Rect ds1 = new Rect(0, 0, fistPart.getWidth(), fistPart.getHeight());
        Canvas canvas1 = new Canvas(fistPart);
        canvas1.drawBitmap(bitmap, sr1, ds1, drawPaint);

        lastPart = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() - secondLineY, Bitmap.Config.ARGB_8888);

        Rect sr2 = new Rect(0, secondLineY, lastPart.getWidth(), bitmap.getHeight());
        Rect ds2 = new Rect(0, 0, lastPart.getWidth(), lastPart.getHeight());
        Canvas canvas2 = new Canvas(lastPart);
        canvas2.drawBitmap(bitmap, sr2, ds2, drawPaint);

    }

    /**
     * Rounds an odd height up to the next even number (301 becomes 302, 300 stays 300); clipBitmap
     * and the mesh both use it, so their heights match.
     */
    private int setAspectHeight(int height) {
        int newHeight;
        int c = height % 2;
        if (c == 0) {
            newHeight = height;
        } else {
            newHeight = height + 1;
        }
        return newHeight;
    }

    /**
     * Does nothing unless a band is pending; otherwise stacks the top strip at y = 0, the band
     * rescaled to the mesh height and the bottom strip, and makes that the current bitmap without
     * moving the guides; 300-row strips with a mesh from 225 to 675 give 1050 rows.
     */
    private void getCurrentBitmap() {

        if (clipBitmap != null) {
            // Height comes from the left column (vertices 0 and 2); changeSeekValueMove moves both
            // columns by the same amount.
            float clipImageHeight = coordinates.get(2).second - coordinates.get(0).second;
            // The result height is the two fixed strips plus the current mesh height, truncated to
            // int; the strips and the scaled band are drawn one after the other.
            Bitmap fineBitmap = Bitmap.createBitmap(bitmap.getWidth(), lastPart.getHeight() + fistPart.getHeight() + (int) clipImageHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(fineBitmap);
            canvas.drawBitmap(fistPart, 0, 0, drawPaint);
            canvas.drawBitmap(Bitmap.createScaledBitmap(clipBitmap, bitmap.getWidth(), (int) clipImageHeight, true), 0, fistPart.getHeight(), drawPaint);
            canvas.drawBitmap(lastPart, 0, fistPart.getHeight() + (int) clipImageHeight, drawPaint);
            bitmap = fineBitmap;
            // Recomputed from the guides as they stand now.
            seekMaxValue = (float) (secondLineY - firstLineY) / 4;
        }

    }

    /**
     * Repeats setBitmap's fit and guide reset for an image that arrived before layout or a resized
     * view; any dragged guide positions return to thirds.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null) {
            recompute(bitmap, true);
            generateCoordinates();
            firstLineY = bitmap.getHeight() / 3;
            secondLineY = firstLineY + firstLineY;
            leftLineX = bitmap.getWidth() / 3;
            rightLineX = leftLineX + leftLineX;
            seekMaxValue = (float) (secondLineY - firstLineY) / 4;
        }
    }


    /**
     * Builds the band mesh at the origin from the current guides; originalCoordinates gets its own
     * list of the same immutable pairs, so later set calls on coordinates leave it intact.
     */
    private void generateCoordinates() {
        coordinates = generateCoordinate(1, 1, bitmap.getWidth(), setAspectHeight(secondLineY - firstLineY));
        originalCoordinates = new ArrayList<>(coordinates);
    }

    /**
     * Lays out (column+1) × (row+1) vertices row by row over width × height, dividing as integers
     * before converting to float; 1 × 1 gives (0,0), (w,0), (0,h), (w,h). It also refills
     * rectFArrayList with a cell-sized box around each vertex.
     */
    private ArrayList<Pair<Float, Float>> generateCoordinate(int column, int row, int width, int height) {
        ArrayList<Pair<Float, Float>> vertex = new ArrayList<>();
        rectFArrayList = new ArrayList<>();

        for (int y = 0; y <= row; y++) {
            float fy = height * y / row;
            for (int x = 0; x <= column; x++) {
                float fx = width * x / column;
                vertex.add(new Pair<>(fx, fy));
                rectFArrayList.add(new RectF(fx - (width * 1 / column / 2), fy - (height * 1 / row / 2), fx + (width * 1 / column / 2), fy + (height * 1 / row / 2)));

            }
        }
        return vertex;
    }

    /**
     * With isFitStart, picks the scale that fits the whole image in the view, then clamps or
     * centres each axis; translations are divided by scaleFactor because the matrix translates
     * before it scales. A 2000 × 1000 image in a 1000 × 1000 view gets scale 0.5, x = 0 and y =
     * 500 bitmap units (250 view pixels).
     */
    private void recompute(Bitmap currentBitmap, boolean isFitStart) {
        float defaultWidth = currentBitmap.getWidth();
        float defaultHeight = currentBitmap.getHeight();
        float x;
        float y;
        if (isFitStart) {
            preScale = 1 / Math.max(defaultWidth / this.getWidth(), defaultHeight / this.getHeight());
            scaleFactor = preScale;
        }
        x = translateX / scaleFactor;
        y = translateY / scaleFactor;

        // When the scaled image overflows the view, translateX is clamped to [-overflow, 0] so no
        // gap shows at either edge; otherwise the image is centred.
        if (currentBitmap.getWidth() * scaleFactor > this.getWidth()) {
            float borderLimit = -(currentBitmap.getWidth() * scaleFactor - this.getWidth());

            if (translateX < borderLimit) {
                translateX = borderLimit;
                x = borderLimit / scaleFactor;
            }
            if (translateX > 0) {
                translateX = 0;
                x = 0 / scaleFactor;
            }
        } else {
            x = (this.getWidth() - currentBitmap.getWidth() * scaleFactor) / 2 / scaleFactor;
        }

        if (currentBitmap.getHeight() * scaleFactor > this.getHeight()) {
            float borderLimit = -(currentBitmap.getHeight() * scaleFactor - this.getHeight());
            if (translateY < borderLimit) {
                translateY = borderLimit;
                y = borderLimit / scaleFactor;
            }
            if (translateY > 0) {
                translateY = 0;
                y = 0 / scaleFactor;
            }
        } else {
            y = (this.getHeight() - currentBitmap.getHeight() * scaleFactor) / 2 / scaleFactor;
        }
        // Discards any pinch or scroll changes applied to the previous matrix.
        userMatrix = new Matrix();
        userMatrix.postTranslate(x, y);
        userMatrix.postScale(scaleFactor, scaleFactor);
    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        /**
         * Applies a pinch step only if the cumulative scale stays in (0.3, 10]; at 9.5, a factor
         * of 1.1 would give 10.45 and is ignored. An accepted step scales about the focus point in
         * view coordinates, because it is post-concatenated.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {


            float scaleF = scaleGestureDetector.getScaleFactor();
            float newscale = scaleF * currScaleUser;
            if (newscale > minScaleValueUser && newscale <= maxScaleValueUser) {
                currScaleUser = scaleF * (currScaleUser);
                Matrix un = new Matrix();
                float pX = scaleGestureDetector.getFocusX();
                float pY = scaleGestureDetector.getFocusY();
                un.postTranslate(-pX, -pY);
                un.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                un.postTranslate(pX, pY);
                userMatrix.postConcat(un);
                HeightView.this.postInvalidate();


            }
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
         * Scroll distances are the previous position minus the current one, so they are negated to
         * move the image with the finger.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            userMatrix.postTranslate(-distanceX, -distanceY);
            HeightView.this.postInvalidate();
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
     * Boxes around each mesh vertex, replaced on every generateCoordinate call.
     */
    private ArrayList<RectF> rectFArrayList;


    /**
     * Bakes a pending stretch before returning; clipBitmap stays set, so a repeated call rebuilds
     * the same result from the same pieces.
     */
    public Bitmap getFinalBitmap() {
        if (clipBitmap != null) {
            getCurrentBitmap();
        }
        return bitmap;
    }
}
