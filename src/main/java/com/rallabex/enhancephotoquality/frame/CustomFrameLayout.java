/*
 * A collage cell that shows a background photo with an optional cut-out foreground above it,
 * inside a zoomLayout the user can drag, pinch-zoom and twist. The setBitmapInCollageView variants
 * fill the cell: they hide the add button, build scaled_bitmap to cover the cell size given by
 * setLayoutPostion, and keep mutable copies in bmp_back and cropbmp_user; refreshView empties the
 * cell again. Flip, rotate, blur, feather and background swaps read those fields and the
 * ImageViews' current drawables, and getFinalBmp stacks cropbmp_user over bmp_back. The hosting
 * PhotoFrameActivity is called back to show its top bar or an add-photo dialog, and its
 * arrayList_bitmap entry is replaced after a background change. setLayoutPostion has to run before
 * any scaling method, because width and height otherwise stay at their default of zero.
 */
package com.rallabex.enhancephotoquality.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.Snippet;
import com.rallabex.enhancephotoquality.utils.Util;

/**
 * Acts as its own ZoomLayout.SendframeId, so sendValues reaches the activity only while isTouch is
 * set.
 */
public class CustomFrameLayout extends FrameLayout implements ZoomLayout.SendframeId {
    /**
     * Touch modes for viewTransformation: one finger drags, two fingers at least 10 px apart zoom
     * and rotate.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Measured size of the background ImageView, taken once after the first layout that follows
     * loading a background.
     */
    int width1;
    int height1;
    /**
     * Ratios of cell size to the most recently loaded bitmap; each scaling method takes the larger
     * of the two.
     */
    float scaleX;
    float scaleY;
    /**
     * Foreground layer; getFinalBmp draws it over bmp_back, so it has to be non-null there.
     */
    public Bitmap cropbmp_user;
    public Bitmap scaled_bitmap;
    /**
     * Background layer as a mutable bitmap; blur is applied to the displayed copy only, not to
     * this field.
     */
    public Bitmap bmp_back;
    /**
     * Set through origbitmap; SetBackground scales new backgrounds to its size, and flip and
     * rotate transform it along with the layers.
     */
    public Bitmap orignalbmp;
    public Bitmap finalBmp;
    private Context context;
    private PhotoFrameActivity activity;
    private FrameLayout add_photo_layout;
    private ImageView IV_addbtn;
    private ImageView IV_backgrond;
    private ImageView IV_user;
    /**
     * Cell geometry from setLayoutPostion; width and height drive every cover-scale computation
     * here.
     */
    private float pos_x;
    private float pos_y;
    private float width;
    private float height;
    public float angle;
    /**
     * Set when a gesture ends; while true, ACTION_MOVE events are ignored until the next
     * ACTION_DOWN clears it.
     */
    private boolean isOutSide;
    private boolean isZoomAndRotate;
    /**
     * Offset between the zoomLayout position and the raw touch point at ACTION_DOWN, so a drag
     * keeps the grab point under the finger.
     */
    private float xCoOrdinate, yCoOrdinate;
    private RelativeLayout zoomLayout;
    /**
     * True once the cell holds an image; gates sendValues and is cleared by refreshView.
     */
    public boolean isTouch;
    private int frame_id;
    /**
     * Last measured size of this layout; -1 until onMeasure first runs.
     */
    int firstWidth = -1;
    int firstHeight = -1;
    /**
     * Quarter-turn counter for rotateImage, cycling 90, 180, 270, 360.
     */
    private int rotation = 0;
    private boolean ImageAttach = false;

    /**
     * Positions of the first two pointers at ACTION_POINTER_DOWN; non-null is what lets ZOOM moves
     * also rotate, and every up or down event resets it.
     */
    float[] lastEvent = null;
    /**
     * Pointer angle at ACTION_POINTER_DOWN, then at the last move, the reference that newRot is compared to.
     */
    float d = 0f;
    float newRot = 0f;
    private int mode = NONE;
    private PointF start = new PointF();
    private PointF mid = new PointF();
    /**
     * Pointer spacing at the previous zoom step, the denominator of the next scale ratio.
     */
    float oldDist = 1f;
    private ZoomLayout.SendframeId sendframeId;


    @SuppressLint("ClickableViewAccessibility")
    public CustomFrameLayout(Context context, final PhotoFrameActivity activity1, int pixelcolor) {
        super(context);
        this.isTouch = false;
        LayoutInflater inflater = (LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below find them.
        inflater.inflate(R.layout.collage_custom_framelayout, this, true);
        this.context = context;
        this.activity = activity1;

        this.add_photo_layout = (FrameLayout) findViewById(R.id.add_photo_layout);
        this.IV_addbtn = findViewById(R.id.image_add_photo);
        this.IV_addbtn.setColorFilter(pixelcolor);
        this.IV_backgrond = (ImageView) findViewById(R.id.iv_background);
        this.IV_user = (ImageView) findViewById(R.id.iv_user);
        this.zoomLayout = (RelativeLayout) findViewById(R.id.zoomLayout);

        this.sendframeId = this;

        // onTouch returns false, so the zoomLayout's own touch handling still runs after
        // viewTransformation.
        zoomLayout.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, final MotionEvent event) {
                viewTransformation(zoomLayout, event);
                return false;
            }

        });
        // Registering a long-click listener makes the view long-clickable, so its onTouchEvent
        // claims ACTION_DOWN and later MOVE and UP events keep arriving at the touch listener;
        // returning false leaves the long press unconsumed.
        zoomLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A tap on the empty cell asks the activity for the add-photo dialog of this frame_id;
        // once an image is attached the tap does nothing.
        this.add_photo_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isImageAttach()) {
                    activity1.showDialog1(frame_id);

                }

            }
        });
    }

    public boolean isImageAttach() {
        return ImageAttach;
    }

    /**
     * Redraws so the new attach state shows; refreshView clears the flag directly.
     */
    public void setImageAttach(boolean imageAttach) {
        ImageAttach = imageAttach;
        invalidate();
    }

    public int getFrame_id() {
        return frame_id;
    }

    public void setFrame_id(int frame_id) {
        this.frame_id = frame_id;
    }

    /**
     * Only stores the values; nothing is relaid out until a bitmap is loaded.
     */
    public void setLayoutPostion(int pos_x, int pos_y, float width, float height, float angle) {
        this.pos_x = pos_x;
        this.pos_y = pos_y;
        this.width = width;
        this.height = height;
        this.angle = angle;
    }

    /**
     * Cover scaling: with a 300x200 cell and a 600x200 bitmap, scaleX is 0.5 and scaleY 1.0, so
     * the larger factor 1.0 is used and the 600x200 result covers the cell in both directions.
     */
    public void setBitmapInCollageView(Bitmap bitmap, int w, int h) {
        IV_addbtn.setVisibility(GONE);
        scaleX = width / bitmap.getWidth();
        scaleY = height / bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }
        scaled_bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Only a background is given here, so the foreground view is hidden while the zoomLayout
        // is shown.
        IV_user.setVisibility(INVISIBLE);
        // Kept as a mutable ARGB_8888 copy, which later edits and getFinalBmp read.
        bmp_back = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        zoomLayout.setVisibility(VISIBLE);
        IV_backgrond.setImageBitmap(bmp_back);
        isTouch = true;
        // The listener removes itself on its first callback, so the measured size is recorded
        // once; the removal method is chosen by API level because the newer name starts at Jelly
        // Bean.
        IV_backgrond.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    IV_backgrond.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    IV_backgrond.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                width1 = IV_backgrond.getMeasuredWidth();
                height1 = IV_backgrond.getMeasuredHeight();
            }
        });
    }

    /**
     * Same as the background-only variant, but also shows finalfore as the foreground and keeps a
     * mutable copy of it in cropbmp_user for compositing.
     */
    public void setBitmapInCollageView(Bitmap bitmap, int w, int h, Bitmap finalfore) {
        IV_addbtn.setVisibility(GONE);
        scaleX = width / bitmap.getWidth();
        scaleY = height / bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }
        scaled_bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        IV_user.setVisibility(VISIBLE);
        cropbmp_user = finalfore.copy(Bitmap.Config.ARGB_8888, true);
        bmp_back = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        zoomLayout.setVisibility(VISIBLE);
        IV_backgrond.setImageBitmap(bmp_back);
        IV_user.setImageBitmap(cropbmp_user);
        isTouch = true;
        IV_backgrond.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    IV_backgrond.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    IV_backgrond.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                width1 = IV_backgrond.getMeasuredWidth();
                height1 = IV_backgrond.getMeasuredHeight();
            }
        });
    }

    /**
     * Replaces only the foreground; bmp_back and scaled_bitmap keep their current values, while
     * scaleX and scaleY are recomputed from finalfore.
     */
    public void updateCollageView(Bitmap coutoutfore,int w,int h,Bitmap finalfore) {

       IV_addbtn.setVisibility(GONE);
        scaleX = width / finalfore.getWidth();
        scaleY = height / finalfore.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        IV_user.setVisibility(VISIBLE);
        cropbmp_user = finalfore.copy(Bitmap.Config.ARGB_8888, true);
        zoomLayout.setVisibility(VISIBLE);
        IV_user.setImageBitmap(cropbmp_user);
        isTouch = true;

    }

    /**
     * The background view shows the passed bitmap itself while bmp_back holds a copy, and
     * cropbmp_user ends up null, so getFrontBmp returns null after this call.
     */
    public void setBitmapInCollageView1(Bitmap bitmap, int w, int h) {
        IV_addbtn.setVisibility(GONE);
        scaleX = width / bitmap.getWidth();
        scaleY = height / bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }
        scaled_bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        cropbmp_user = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        zoomLayout.setVisibility(VISIBLE);
        cropbmp_user = null;
        IV_user.setVisibility(VISIBLE);
        bmp_back = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        IV_backgrond.setImageBitmap(bitmap);
        isTouch = true;
    }

    /**
     * "no_back" (any letter case) restores the activity's stored bitmap for selected_frame_id and
     * hides the foreground; any other string is loaded by Glide in the background. isTouch and
     * invalidate below run at once, before that load finishes.
     */
    public void SetBackground(String image) {
        if (image.equalsIgnoreCase("no_back")) {
            IV_user.setVisibility(GONE);
            Bitmap bitmap = activity.allBitmaps.get(activity.selected_frame_id);
            IV_backgrond.setImageBitmap(bitmap);
            IV_backgrond.invalidate();
            BitmapCollection new_bitmap = new BitmapCollection(bitmap, activity.selected_frame_id, getFrontBmp());
            // The entry at selected_frame_id is replaced, not this cell's frame_id, so the
            // activity's selection has to point at this cell.
            activity.arrayList_bitmap.set(activity.selected_frame_id, new_bitmap);
        } else {
            Glide.with(this)
                    .asBitmap()
                    .load(image)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@androidx.annotation.Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            IV_user.setVisibility(VISIBLE);
                            Bitmap bitmap = resource;
                            // The loaded image is scaled to orignalbmp's pixel size, so origbitmap
                            // must have run before this callback fires.
                            bmp_back = Bitmap.createScaledBitmap(bitmap, orignalbmp.getWidth(), orignalbmp.getHeight(), true);
                            IV_backgrond.setImageBitmap(bmp_back);

                            // getFinalBmp draws cropbmp_user, so this path needs a foreground to
                            // be present.
                            BitmapCollection new_bitmap = new BitmapCollection(getFinalBmp(), activity.selected_frame_id, getFrontBmp());
                            activity.arrayList_bitmap.set(activity.selected_frame_id, new_bitmap);
                        }

                    });
        }
        this.isTouch = true;
        invalidate();

    }


    /**
     * Only recomputes the scale factors and scaled_bitmap from the new bitmap; the shown layers
     * and bmp_back stay as they are.
     */
    public void suffle_BitmapInCollageView(Bitmap bitmap, int w, int h) {
        CustomFrameLayout.getBitmapOffset(this, true);
        IV_addbtn.setVisibility(GONE);
        scaleX = width / bitmap.getWidth();
        scaleY = height / bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }
        scaled_bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Index 0 is the vertical offset and index 1 the horizontal one; the matrix array starts as
     * zeros, so without includeLayout both are 0. With includeLayout, paddingTop 4 and topMargin
     * 10 give offset[0] = 14. The view's layout params have to be MarginLayoutParams for the cast
     * to succeed.
     */
    public static int[] getBitmapOffset(View img, Boolean includeLayout) {
        int[] offset = new int[2];
        float[] values = new float[9];

        offset[0] = (int) values[5];
        offset[1] = (int) values[2];


        if (includeLayout) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) img.getLayoutParams();
            int paddingTop = img.getPaddingTop();
            int paddingLeft = img.getPaddingLeft();

            offset[0] += paddingTop + lp.topMargin;
            offset[1] += paddingLeft + lp.leftMargin;
        }
        return offset;
    }

    /**
     * Puts the cell back in its empty state: the add button shows, the zoomLayout is hidden and,
     * with ImageAttach false, a tap opens the add-photo dialog again.
     */
    public void refreshView() {

        IV_addbtn.setVisibility(VISIBLE);
        zoomLayout.setVisibility(GONE);
        isTouch = false;
        ImageAttach = false;
        cropbmp_user = null;
        bmp_back = null;
        invalidate();
    }

    /**
     * Mirrors background, foreground and orignalbmp, then rebuilds finalBmp. The background ImageView
     * must hold a BitmapDrawable and scaled_bitmap must be set; the foreground is optional. Any exception ends the method silently,
     * with earlier steps already applied.
     */
    public void flipImage() {

        try {
            Bitmap backgrnd = ((BitmapDrawable) IV_backgrond.getDrawable()).getBitmap();
            // Local scale factors from scaled_bitmap shadow the fields, which stay unchanged.
            float scaleX = width / scaled_bitmap.getWidth();
            float scaleY = height / scaled_bitmap.getHeight();
            Matrix matrix = new Matrix();
            if (scaleX > scaleY) {
                matrix.setScale(scaleX, scaleX);
            } else {
                matrix.setScale(scaleY, scaleY);
            }
            backgrnd = Util.flip(backgrnd, 2);
            backgrnd = Bitmap.createBitmap(backgrnd, 0, 0, backgrnd.getWidth(), backgrnd.getHeight(), matrix, true);
            bmp_back = backgrnd.copy(Bitmap.Config.ARGB_8888, true);

            IV_backgrond.setImageBitmap(backgrnd);
            Drawable user_drawable = IV_user.getDrawable();
            if (user_drawable instanceof BitmapDrawable) {
                // The foreground takes the background's matrix, so the two stay the same size.
                Bitmap user_bmp = ((BitmapDrawable) user_drawable).getBitmap();
                user_bmp = Util.flip(user_bmp, 2);
                cropbmp_user = Bitmap.createBitmap(user_bmp, 0, 0, user_bmp.getWidth(), user_bmp.getHeight(), matrix, true);

                IV_user.setImageBitmap(cropbmp_user);
            }
            orignalbmp = Util.flip(orignalbmp, 2);
            // With no foreground, finalBmp becomes a copy of the flipped background alone.
            finalBmp = (cropbmp_user != null ? getFinalBmp() : bmp_back).copy(Bitmap.Config.ARGB_8888, true);

        } catch (Exception ignored) {
        }

    }

    /**
     * Turns background, foreground and orignalbmp a quarter turn and rebuilds finalBmp; like
     * flipImage, any exception ends the method silently after earlier steps have already been
     * applied.
     */
    public void rotateImage() {
        try {
            Bitmap backgrnd = ((BitmapDrawable) IV_backgrond.getDrawable()).getBitmap();
            // Counter example: 270 becomes 360; on the next call 360 is reset to 0 and becomes 90.
            if (rotation == 360)
                rotation = 0;
            rotation = rotation + 90;
            float scaleX = width / scaled_bitmap.getWidth();
            float scaleY = height / scaled_bitmap.getHeight();
            Matrix matrix = new Matrix();
            if (scaleX > scaleY) {
                matrix.setScale(scaleX, scaleX);
            } else {
                matrix.setScale(scaleY, scaleY);
            }
            // setRotate replaces the whole matrix with a 90-degree turn, clockwise on screen; the
            // results therefore swap width and height.
            matrix.setRotate(90);

            backgrnd = Bitmap.createBitmap(backgrnd, 0, 0, backgrnd.getWidth(), backgrnd.getHeight(), matrix, true);
            // A missing or non-bitmap foreground only skips this block, and the background is
            // still rotated.
            try {
                Bitmap user_bmp = ((BitmapDrawable) IV_user.getDrawable()).getBitmap();
                cropbmp_user = Bitmap.createBitmap(user_bmp, 0, 0, user_bmp.getWidth(), user_bmp.getHeight(), matrix, true);
                IV_user.setImageBitmap(cropbmp_user);
            } catch (Exception e) {

            }
            bmp_back = backgrnd.copy(Bitmap.Config.ARGB_8888, true);

            IV_backgrond.setImageBitmap(backgrnd);
            // orignalbmp is turned as well, so the size SetBackground scales new backgrounds to
            // follows the rotation.
            orignalbmp = Bitmap.createBitmap(orignalbmp, 0, 0, orignalbmp.getWidth(), orignalbmp.getHeight(), matrix, true);
            finalBmp = getFinalBmp().copy(Bitmap.Config.ARGB_8888, true);

        } catch (Exception e) {

        }

    }

    /**
     * Builds a new ARGB_8888 bitmap the size of bmp_back and draws the foreground at the origin; a
     * larger foreground is clipped and a smaller one leaves the background visible around it. Both
     * layers must be non-null.
     */
    public Bitmap getFinalBmp() {
        Bitmap bmOverlay = Bitmap.createBitmap(bmp_back.getWidth(), bmp_back.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp_back, 0, 0, null);
        canvas.drawBitmap(cropbmp_user, 0, 0, null);
        return bmOverlay;
    }


    public Bitmap getFrontBmp() {
        return cropbmp_user;
    }

    public Bitmap getBackBmp() {
        return bmp_back;
    }


    /**
     * Copies finalBmp and cover-scales it to the cell; a 1000x500 finalBmp in a 300x200 cell gives
     * factors 0.3 and 0.4, so 0.4 yields 400x200.
     */
    public Bitmap getBitmapforEdit() {
        Bitmap bitmap = finalBmp.copy(Bitmap.Config.ARGB_8888, true);
        float scaleX = width / bitmap.getWidth();
        float scaleY = height / bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(scaleX, scaleX);
        } else {
            matrix.setScale(scaleY, scaleY);
        }

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

    }

    /**
     * Records the measured size in firstWidth and firstHeight; setMeasuredDimension is passed the
     * same values, so measurement itself is unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        firstWidth = getMeasuredWidth();
        firstHeight = getMeasuredHeight();

        setMeasuredDimension(firstWidth, firstHeight);
    }


    /**
     * Radii below 1 are raised to 1; each call blurs from bmp_back rather than from the displayed
     * image, and only the ImageView receives the result.
     */
    public void setBlur(int blur) {
        if (blur < 1) {
            IV_backgrond.setImageBitmap(Snippet.GetBlurredBitmap(bmp_back, 1));
        } else {
            IV_backgrond.setImageBitmap(Snippet.GetBlurredBitmap(bmp_back, blur));
        }
    }

    /**
     * Radii below 1 are raised to 1 because BlurMaskFilter in getBlurAlphaOI rejects a radius of
     * zero or less; a null from getFeaterBitmap clears the foreground view.
     */
    public void setFeather(int feather) {
        Log.e("setFeather", "setFeather");
        if (feather < 1) {
            IV_user.setImageBitmap(getFeaterBitmap(cropbmp_user, 1));
        } else {
            IV_user.setImageBitmap(getFeaterBitmap(cropbmp_user, feather));
        }
    }

    /**
     * Softens the foreground's edge: getBlurAlphaOI returns a blurred alpha pushed inward and one
     * pushed outward; the foreground is cut to the outward mask, then that result is cut again to
     * the inward mask, so colour survives only where both masks have alpha. Any Exception or
     * OutOfMemoryError returns null.
     */
    public Bitmap getFeaterBitmap(Bitmap mForeground, int blurRadius) {
        activity.arrayList_bitmap.get(activity.selected_frame_id).getBitmap();

        try {
            Bitmap alphaMask = Bitmap.createBitmap(mForeground.getWidth(), mForeground.getHeight(), mForeground
                    .getConfig());
            Bitmap mask = Bitmap.createScaledBitmap(mForeground, mForeground.getWidth(),mForeground.getHeight(), false);
            Bitmap[] alpha = getBlurAlphaOI(mForeground, blurRadius);

            Canvas alphaMaskCanvas = new Canvas();
            alphaMaskCanvas.setBitmap(alphaMask);

            Paint p = new Paint();
            p.setAntiAlias(true);

            alphaMaskCanvas.drawBitmap(alpha[1], 0f, 0f, p);
            // SRC_IN keeps the source colour only where the destination already has alpha, scaled
            // by that alpha.
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            alphaMaskCanvas.drawBitmap(mask, 0f, 0f, p);

            Bitmap bm = Bitmap.createBitmap(mForeground.getWidth(), mForeground.getHeight(), mForeground.getConfig());
            Canvas mainCanvas = new Canvas();
            mainCanvas.setBitmap(bm);
            Paint paintMainCanvas = new Paint();
            paintMainCanvas.setAntiAlias(true);
            mainCanvas.drawBitmap(alpha[0], 0, 0, paintMainCanvas);
            paintMainCanvas.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            mainCanvas.drawBitmap(alphaMask, 0, 0, paintMainCanvas);

            // The two intermediate masks are freed here; they are not part of the returned bitmap.
            alpha[0].recycle();
            alpha[1].recycle();

            return bm;
        } catch (Exception | OutOfMemoryError ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    /**
     * extractAlpha gives an alpha-only copy of the foreground, and drawing it through a NORMAL
     * BlurMaskFilter spreads its edge by about blurRadius pixels before the shrunk and enlarged
     * versions are made.
     */
    public Bitmap[] getBlurAlphaOI(Bitmap mForeground, int blurRadius) {
        Bitmap alphaMask = Bitmap.createBitmap(mForeground.getWidth(), mForeground.getHeight(), mForeground
                .getConfig());
        Bitmap mask = mForeground.extractAlpha();

        Canvas alphaMaskCanvas = new Canvas();
        alphaMaskCanvas.setBitmap(alphaMask);

        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));

        alphaMaskCanvas.drawBitmap(mask, 0f, 0f, p);

        Bitmap[] oi = new Bitmap[2];

        // Outer
        oi[0] = getresizedAlphaOuter(alphaMask, blurRadius);

        // Inner
        oi[1] = getresizedAlphaInner(alphaMask, blurRadius);
        return oi;
    }

    /**
     * set Outer Alpa
     */
    public Bitmap getresizedAlphaOuter(Bitmap mOuter, int v) {
        Bitmap biAO = Bitmap.createBitmap(mOuter.getWidth(), mOuter.getHeight(), mOuter.getConfig());
        Bitmap rb = Bitmap.createScaledBitmap(mOuter,  mOuter.getWidth()- 2 * v, mOuter.getHeight() - 2 * v, true);

        Canvas canvas = new Canvas();
        canvas.setBitmap(biAO);

        canvas.drawBitmap(rb, v, v, null);

        return biAO;
    }

    /**
     * set Inner Alpa
     */

    public Bitmap getresizedAlphaInner(Bitmap mInner, int v) {
        Bitmap biAI = Bitmap.createBitmap(mInner.getWidth(), mInner.getHeight(), mInner.getConfig());
        Bitmap rb = Bitmap.createScaledBitmap(mInner,mInner.getWidth() + 2 * v, mInner.getHeight() + 2 * v, true);

        Canvas canvas = new Canvas();
        canvas.setBitmap(biAI);

        canvas.drawBitmap(rb, -v, -v, null);

        return biAI;
    }


    /**
     * Callback from ZoomLayout; forwarded to the activity only once the cell holds an image.
     */
    @Override
    public void sendValues(int id) {
        if (isTouch) {
            activity.showTopBar(id);
        }
    }


    /**
     * Function to move and zoom images touch
     *
     * @param view
     */
    private void viewTransformation(View view, MotionEvent event) {
        // Masking strips the pointer index, so second-finger down and up events match the POINTER
        // cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                isZoomAndRotate = false;
                if (mode == DRAG) {
                    float x = event.getX();
                    float y = event.getY();
                }
                isOutSide = true;
                mode = NONE;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_OUTSIDE:
                isOutSide = true;
                mode = NONE;
                lastEvent = null;
            // Lifting one of two fingers ends the gesture; mode becomes NONE, so the remaining
            // finger does not drag until a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                lastEvent = null;
                break;
            // Raw screen coordinates are used because the view itself moves, which would shift its
            // local coordinates under the finger.
            case MotionEvent.ACTION_DOWN:
                activity.showTopBar(frame_id);
                xCoOrdinate = view.getX() - event.getRawX();
                yCoOrdinate = view.getY() - event.getRawY();
                start.set(event.getX(), event.getY());
                isOutSide = false;
                mode = DRAG;
                lastEvent = null;
                break;
            // Zoom starts only when the fingers are more than 10 px apart, which keeps oldDist
            // away from zero as a divisor; lastEvent and the starting angle are stored either way.
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                if (oldDist > 10f) {
                    midPoint(mid, event);
                    mode = ZOOM;
                }
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                d = rotation(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isOutSide) {
                    if (mode == DRAG) {
                        isZoomAndRotate = false;
                        // A zero-duration animation places the view at the finger at once.
                        view.animate().
                                x(event.getRawX() + xCoOrdinate).
                                y(event.getRawY() + yCoOrdinate).
                                setDuration(0).
                                start();
                    }
                    if (mode == ZOOM && event.getPointerCount() == 2) {
                        float newDist = spacing(event);
                        if (newDist > 10f) {
                            // The ratio is applied to the current scale and oldDist is then
                            // updated, so each move adds only its own change: oldDist 100, newDist
                            // 120 and scale 1.5 give 1.8.
                            float scale = (newDist / oldDist) * view.getScaleX();
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                            oldDist = newDist;
                        }
                        if (lastEvent != null) {
                            newRot = rotation(event);
                            // Adds the change in finger angle since the previous move to the
                            // view's current rotation.
                            view.setRotation((float) (view.getRotation() + (newRot - d)));
                            d = newRot;
                        }
                    }
                }
                break;
        }
    }


    /**
     * Angle of the line from pointer 1 to pointer 0, in degrees between -180 and 180.
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Distance between the first two pointers, truncated to whole pixels.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (int) Math.sqrt(x * x + y * y);
    }

    /**
     * Stores the average position of the first two pointers in the given point.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Stores the reference as given; flipImage and rotateImage later replace it with new bitmaps.
     */
    public void origbitmap(Bitmap rotatePhotobitmap) {
        this.orignalbmp = rotatePhotobitmap;

    }

    /**
     * getBitmapforEdit reads this value, and flipImage and rotateImage overwrite it.
     */
    public void mywholebitmap(Bitmap wholebitmap) {
        finalBmp = wholebitmap;
    }
}
