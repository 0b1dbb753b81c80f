/*
 * Shows one bitmap on a canvas, lets the user zoom it with a pinch and pan it with a drag, and
 * reports quick single-finger taps in bitmap pixel coordinates. The fields offsetX, offsetY and
 * scale hold the shared transform (screen = offset + bitmap point * scale). Fitting on first draw,
 * the gesture listeners and the face zoom animation write these fields; onDraw, drawArcs and
 * processOnClick read them. When given more than one face, it also outlines each face with two
 * arcs and colors the selected one differently.
 */
package com.rallabex.enhancephotoquality.face_retouch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.face_retouch.models.FaceCoordinates;
import com.rallabex.enhancephotoquality.face_retouch.models.Landmarks;

import java.util.List;

public class BitmapZoomDragCustomView extends View {
    /**
     * Private copy of the most recently supplied bitmap; while it is null, nothing is drawn and
     * taps are ignored.
     */
    private Bitmap top;
    /**
     * Screen position of the bitmap's top-left corner and its zoom factor, applied as scale first,
     * then translate.
     */
    private float offsetX = 0.0f;
    private float offsetY = 0.0f;
    private float scale = 1.0f;
    private float focusX = 0.0f;
    private float focusY = 0.0f;
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    private final Matrix matrix = new Matrix();
    /**
     * -1 means no tap is pending; any value other than -1 is the time of the finger-down event.
     */
    private long touchDownTime = -1;
    protected OnClickListener onClickListener;
    private final Paint onDrawPaint = new Paint();
    private final Paint arcPaint = new Paint();
    private List<Landmarks> faces;
    /**
     * Set when a new image is loaded, so that the next onDraw with a non-zero view size fits the
     * image to the view.
     */
    private boolean isFirstTime = true;
    private boolean isDrawingArcs = false;
    private Landmarks selectedFace;

    protected final PorterDuffXfermode SRC_OVER = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);

    /**
     * Replaced in init by a color read from resources.
     */
    private int selectedColor = Color.TRANSPARENT ;
    private int unselectedColor = Color.WHITE;

    public BitmapZoomDragCustomView(Context context) {
        super(context);
        init();
    }

    public BitmapZoomDragCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BitmapZoomDragCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BitmapZoomDragCustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }



    private void init(){
        scaleGestureDetector=new ScaleGestureDetector(super.getContext(), new ScaleGestureListener());
        gestureDetector=new GestureDetector(super.getContext(),new DragGestureListener ());
        onDrawPaint.setXfermode(SRC_OVER);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(5);
        selectedColor =super.getContext().getResources().getColor(R.color.hovercolor);

        // Touches go through this listener, so the detectors and the tap check see every event.
        super.setOnTouchListener(this::onTouch);
    }

    private boolean onTouch(View v, MotionEvent event) {
        if(onClickListener!=null)processOnClick(event);
        gestureDetector.onTouchEvent(event);
        scaleGestureDetector.onTouchEvent(event);
        // Returning true consumes ACTION_DOWN, so the later move and up events of the same gesture
        // still arrive.
        return true;
    }

    private void processOnClick(MotionEvent event){
        if(top==null)return;

        // Inverts the draw transform; for example, with offsetX 40 and scale 0.5, a touch at x 140
        // maps to (140-40)*2 = 200 in the bitmap.
        float motionEvX=(event.getX()-offsetX)*(1/ scale);
        float motionEvY=(event.getY()-offsetY)*(1/ scale);

        // Touches left of or above the bitmap are dropped before ACTION_DOWN can record a time, so
        // they can never become taps.
        if(motionEvX<0 || motionEvY<0)return;

        if(event.getPointerCount()==1){
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:{
                    touchDownTime=System.currentTimeMillis();
                    break;
                }
                case MotionEvent.ACTION_UP:{
                    if(touchDownTime==-1)return;
                    // A press counts as a tap only if finger-down to finger-up takes less than 150
                    // ms.
                    if((System.currentTimeMillis()-touchDownTime)<150)onClickListener.apply(this,motionEvX,motionEvY);
                    touchDownTime=-1;
                    break;
                }
            }
        }
        // A second finger means a pinch, so any pending tap is cancelled.
        if(event.getPointerCount()>=2){
            touchDownTime=-1;
        }
    }

    private Bitmap getCopy(Bitmap bitmap){
        return bitmap.copy(bitmap.getConfig(),true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(top==null) return;
        // The matrix is rebuilt from the fields on every frame, so changing the fields and
        // invalidating is enough to move the image.
        matrix.reset();
        if(isFirstTime && super.getWidth()>0 && super.getHeight()>0){
           // Fits the bitmap's longer side to the view width and centres it. Example: view 1080
           // wide, bitmap 4000x3000, gives scale 0.27, offsetX 540-540 = 0 and offsetY
           // height/2-405.
           scale=(float)getWidth()/Math.max(top.getHeight(),top.getWidth());
           offsetX=(super.getWidth()/2.0f)- ((top.getWidth()*scale)/2.0f);
           offsetY=(super.getHeight()/2.0f)- ((top.getHeight()*scale)/2.0f);
           isFirstTime=false;
        }

        // Scaling before translating keeps the offsets in screen pixels, which the tap and arc
        // math rely on.
        matrix.postScale(scale,scale);
        matrix.postTranslate(offsetX,offsetY);

        canvas.drawBitmap(top,matrix,onDrawPaint);

        if(isDrawingArcs)drawArcs(canvas);
    }

    /**
     * This method, sets the image bitmap, is used for the first time, when a new image is loaded.
     *
     * @param bitmap the new Image bitmap
     */
    public void setImageBitmap(Bitmap bitmap){
        // Resets the transform so that the next draw fits the new image again.
        top=getCopy(bitmap);
        isFirstTime=true;
        offsetX=0.0f;
        offsetY=0.0f;
        scale=1.0f;
        super.invalidate();
    }

    /**
     * This method is used to update image, keeping the current zoom and position.
     *
     * @param bitmap updatedImage
     */

    public void updateImageBitmap(Bitmap bitmap){
        top=getCopy(bitmap);
        super.invalidate();
    }


    private float interpolate(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }


    private class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float zoom=detector.getScaleFactor();
            focusX = detector.getFocusX();
            focusY = detector.getFocusY();
            scale *= zoom;
            // Keeps the bitmap point under the pinch focus fixed on screen. Example: focusX 500,
            // offsetX 100, zoom 2 gives 500-400*2 = -300.
            offsetX = focusX - (focusX - offsetX) * zoom;
            offsetY = focusY - (focusY - offsetY) * zoom;
            invalidate();
            return true;
        }
    }

    private class DragGestureListener extends GestureDetector.SimpleOnGestureListener{
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The scroll distance is the previous position minus the current one, so subtracting
            // it moves the image with the finger; a drag also cancels a pending tap.
            offsetX-=distanceX;
            offsetY-=distanceY;
            touchDownTime=-1;
            invalidate();
            return true;
        }
    }

    private void startZoomAnimation(FaceCoordinates faceCoordinates) {
        Rect faceCoordinatesRect = new Rect(
                faceCoordinates.left,
                faceCoordinates.top,
                faceCoordinates.right,
                faceCoordinates.bottom
        );

        // Picks the zoom at which the face box fills the tighter view dimension and puts the box's
        // top-left corner at the view origin. Example: view 1080x1920 and face 270x400 give min(4,
        // 4.8) = 4 and offsetX -left*4.
        final float targetScale = Math.min(getWidth() / (float) faceCoordinatesRect.width(),
                getHeight() / (float) faceCoordinatesRect.height()) ;
        final float targetOffsetX = -faceCoordinatesRect.left * targetScale;
        final float targetOffsetY = -faceCoordinatesRect.top * targetScale;

        final float initialScale = scale;
        final float initialOffsetX = offsetX;
        final float initialOffsetY = offsetY;

        final long startTime = System.currentTimeMillis();
        final long duration = 750; // Duration of the animation in milliseconds

        invalidate();

        // The runnable posts itself again on each run and moves linearly by the fraction of the
        // 750 ms elapsed; it stops posting once that time has passed.
        post(new Runnable() {
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis() - startTime;
                if (currentTime < duration) {
                    float progress = (float) currentTime / duration;
                    scale = interpolate(initialScale, targetScale, progress);
                    offsetX = interpolate(initialOffsetX, targetOffsetX, progress);
                    offsetY = interpolate(initialOffsetY, targetOffsetY, progress);
                    invalidate();
                    post(this); // Schedule the next frame of the animation
                }
            }
        });
    }

    /**
     * While this is null, onTouch skips tap tracking entirely.
     */
    public void setOnClickListener(OnClickListener listener){
        this.onClickListener=listener;
    }

    public interface OnClickListener{
        void apply(View view,float x,float y);
    }

    private void drawArcs(Canvas canvas) {

        if(faces==null)return;
        // When called from onDraw, isDrawingArcs is true, so only the null check can stop drawing
        // here.
        if(faces.size()<=1 && !isDrawingArcs)return;

        Path path=new Path();
        for (Landmarks landmarks : faces){
            // Maps the face box to the screen with the same transform as the bitmap, so the arcs
            // follow zoom and pan.
            RectF rectF=
                    new RectF(Math.round(offsetX + (landmarks.faceCoordinates.left * scale)),
                            Math.round(offsetY + (landmarks.faceCoordinates.top * scale)),
                            Math.round(offsetX + (landmarks.faceCoordinates.right * scale)),
                            Math.round(offsetY + (landmarks.faceCoordinates.bottom * scale)));

            // Angles run clockwise from three o'clock: one arc spans 315 to 45 degrees on the
            // right side, the other 145 to 235 on the left.
            path.addArc(rectF,315,90);
            path.addArc(rectF,145,90);

            // Uses reference equality, so the selected face must be the same instance that is held
            // in the faces list.
            arcPaint.setColor(landmarks==selectedFace?selectedColor:unselectedColor);

            canvas.drawPath(path,arcPaint);
            // Clearing the path lets each face be stroked in its own color instead of repainting
            // earlier arcs.
            path.reset();
        }
    }

    public void setSelectedFace(Landmarks selectedFace) {
        this.selectedFace=selectedFace;
        // The argument must be non-null, and its faceCoordinates are read immediately to start the
        // zoom.
        startZoomAnimation(selectedFace.faceCoordinates);
        super.invalidate();
    }

    public void drawArcs(List<Landmarks> faces){
        this.faces=faces;
        // With zero or one face the list is still stored but the arcs are turned off; a null list
        // throws here.
        if(this.faces.size()<=1){
            this.isDrawingArcs=false;
            super.invalidate();
            return;
        }
        this.isDrawingArcs=true;
        super.invalidate();
    }

    /**
     * Turns the arcs back on for the stored list, under the same more-than-one-face rule.
     */
    public void drawArcs(){
        if(faces==null)return;
        if(faces.size()<=1)return;
        this.isDrawingArcs=true;
        super.invalidate();
    }

    /**
     * The faces list is kept, so drawArcs() can show the arcs again later.
     */
    public void removeArcs(){
        this.isDrawingArcs=false;
        super.invalidate();
    }
}
