/*
 * A FrameLayout that inflates add_layout and runs the editing panel for a second picture placed
 * over the main photo. The main photo, AddActivity.bitmap, is shown in iv_usr, and findview builds
 * a ZoomAdjuster overlay from AddActivity.add_userBitmap when the static isAddImport flag is set.
 * The tool buttons open one of three modes: crop (rv_crop with ImageViewCrop), filter (rv_filter)
 * or eraser (cl_eraser with a ZoomEraser in rlEraser). The done button commits whichever mode is
 * visible, and callBack closes the same modes on back press. Crop and eraser results are written
 * back to AddActivity.add_userBitmap, and filters read from it, while
 * zoomAdjstrArray.get(0).getBmp() holds the bitmap currently shown in the overlay.
 */
package com.rallabex.enhancephotoquality.AddLayout;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.AddWork.ZoomAdjuster;
import com.rallabex.enhancephotoquality.AddWork.ZoomEraser;
import com.rallabex.enhancephotoquality.ImageViewCrop;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.RenderScriptLutColorFilter;
import com.rallabex.enhancephotoquality.activity.AddActivity;
import com.rallabex.enhancephotoquality.adapters.CropAdapter;
import com.rallabex.enhancephotoquality.adapters.FilterAdapter;

public class AddLayout extends FrameLayout implements View.OnClickListener, FilterAdapter.OnRecyclerItemClickListener, CropAdapter.OnRvCropItemClickListener {

    /**
     * Request code passed to startActivityForResult when the import button opens the gallery
     * picker.
     */
    public static final int RESULT_LOAD_IMAGE = 101;
    /**
     * Static, so it is not tied to one AddLayout instance; the import click sets it before
     * launching the picker, and findview reads it to decide whether to build the overlay.
     */
    public static boolean isAddImport;
    private RecyclerView rv_filter, rv_crop;
    public RenderScriptLutColorFilter rs_color_filter;
    /**
     * Drawable ids indexed by filter list position; entry 0 is never decoded because position 0
     * restores the unfiltered bitmap, so, for example, position 2 loads beauty_filter_5 as the LUT
     * image.
     */
    public int[] lutArray = {
            R.drawable.ic_launcher,
            R.drawable.beauty_filter_4,
            R.drawable.beauty_filter_5,
            R.drawable.beauty_filter_8, R.drawable.beauty_filter_10,
            R.drawable.beauty_filter_12, R.drawable.beauty_filter_13,
            R.drawable.beauty_filter_16,
            R.drawable.beauty_filter_17,
            R.drawable.cre_lut_chest, R.drawable.cre_lut_cottoncandy,
            R.drawable.cre_lut_creamy,
            R.drawable.cre_lut_colorful, R.drawable.cre_lut_fall,
            R.drawable.cre_lut_food, R.drawable.cre_lut_highcarb, R.drawable.cre_lut_k1,
            R.drawable.cre_lut_kdynamic, R.drawable.cre_lut_lenin, R.drawable.cre_lut_pro400,
            R.drawable.cre_lut_soft, R.drawable.cre_lut_summer};
    private ImageView iv_usr, iv_addundo, iv_addCrop, iv_addFilter, iv_addVeritcal;
    private ImageView iv_addHoriztal, iv_addEraser, iv_addImport;
    private SeekBar sb_adderser, sb_addopacity;
    private ImageView back_add, add_done;
    private FilterAdapter filter_adapter;
    private ImageViewCrop imageViewCrop;
    Context context;
    private CropAdapter cropAdapter;
    /**
     * Width:height pairs indexed by crop list position; rows 0 and 1 are placeholders because
     * onRecycleCropItemClick handles those positions itself, so position 4 becomes
     * setAspectRatio(4, 3).
     */
    private int[][] cropRatio = {
            {0, 0},
            {0, 0},
            {1, 1},
            {3, 2},
            {4, 3},
            {5, 3},
            {6, 4},
            {6, 5},
            {7, 5},
            {14, 11},
            {16, 9},
            {16, 10},
            {5, 4},
    };
    ZoomEraser zoomEraser;
    RelativeLayout rlEraser;//only for eraser
    RelativeLayout zoomParentLayout;
    /**
     * Set to true once a ZoomAdjuster holding the imported bitmap exists, and cleared by
     * afterCrossClick; the eraser, undo, filter, flip and crop buttons all check it and show a
     * toast instead when it is false.
     */
    public boolean isAddPicAviable = false;
    private RelativeLayout rl_parent;
    ConstraintLayout cl_opacityView, cl_eraser;
    ZoomAdjuster zoomAdjuster;

    /**
     * Neither inflates add_layout nor stores context; the attribute constructor below does both.
     */
    public AddLayout(Context context) {
        super(context);
    }


    public AddLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the inflated views children of this FrameLayout, so the
        // findViewById calls in findview can resolve them.
        LayoutInflater.from(context).inflate(R.layout.add_layout, this, true);
        this.context = context;
    }

    /**
     * Looks up the views and attaches the listeners; because it reads isAddImport, calling it
     * after an image pick builds the overlay from the picked image.
     */
    public void init() {
        findview();
    }

    private void findview() {
        iv_addImport = findViewById(R.id.iv_addImport);
        rlEraser = findViewById(R.id.rlEraser);
        rv_crop = findViewById(R.id.rv_crop);
        rl_parent = findViewById(R.id.rl_parent);
        zoomParentLayout = findViewById(R.id.zoomParentLayout);
        cl_opacityView = findViewById(R.id.cl_opacityView);
        // After an import, this replaces any earlier overlay with a fresh ZoomAdjuster that fills
        // zoomParentLayout and shows the opacity controls.
        if (isAddImport) {
            isAddPicAviable = true;
            zoomParentLayout.removeAllViews();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            zoomAdjuster = new ZoomAdjuster(context, this);
            zoomAdjuster.setLayoutParams(lp);
            zoomAdjuster.setTouchable(true);
            zoomAdjuster.setName_Bitmap(AddActivity.add_userBitmap);
            zoomAdjuster.setValidLine(true);
            zoomAdjuster.invalidate();
            zoomParentLayout.addView(zoomAdjuster);
            cl_opacityView.setVisibility(VISIBLE);
        }

        imageViewCrop = findViewById(R.id.iv_cropV);
        imageViewCrop.setVisibility(INVISIBLE);
        rv_filter = findViewById(R.id.rv_filter);
        rv_crop = findViewById(R.id.rv_crop);
        iv_usr = findViewById(R.id.iv_usr);
        // The main photo sits under the overlay, and getBitmap captures both together.
        iv_usr.setImageBitmap(AddActivity.bitmap);
        back_add = findViewById(R.id.back_add);
        cl_eraser = findViewById(R.id.cl_eraser);
        add_done = findViewById(R.id.add_done);

        iv_addCrop = findViewById(R.id.iv_addCrop);
        iv_addEraser = findViewById(R.id.iv_addEraser);
        iv_addFilter = findViewById(R.id.iv_addFilter);
        iv_addVeritcal = findViewById(R.id.iv_addVeritcal);
        iv_addHoriztal = findViewById(R.id.iv_addHoriztal);
        sb_addopacity = findViewById(R.id.sb_addopacity);
        sb_adderser = findViewById(R.id.sb_adderser);
        iv_addundo = findViewById(R.id.iv_addundo);

        back_add.setOnClickListener(this);
        add_done.setOnClickListener(this);
        iv_addVeritcal.setOnClickListener(this);
        iv_addHoriztal.setOnClickListener(this);
        iv_addEraser.setOnClickListener(this);
        sb_adderser.setOnClickListener(this);
        iv_addundo.setOnClickListener(this);
        iv_addImport.setOnClickListener(this);
        iv_addCrop.setOnClickListener(this);
        iv_addFilter.setOnClickListener(this);

        sb_addopacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress value goes straight to the overlay as its alpha, so its range is
                // whatever maximum the layout gives this SeekBar.
                zoomAdjuster.setAlphaPaint(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sb_adderser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The ZoomEraser is created only when the eraser tool is opened; the progress
                // value becomes its erase size.
                zoomEraser.setEraseSize(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // A single LUT filter instance is reused for every filter click.
        rs_color_filter = new RenderScriptLutColorFilter(context);

        // Each list gets its own horizontal LayoutManager, because a RecyclerView LayoutManager
        // can be attached to only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rv_filter.setLayoutManager(linearLayoutManager);
        filter_adapter = new FilterAdapter(this.getContext(), this);
        rv_filter.setAdapter(filter_adapter);

        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rv_crop.setLayoutManager(linearLayoutManager);
        cropAdapter = new CropAdapter(this.getContext(), this);
        rv_crop.setAdapter(cropAdapter);
    }

    /**
     * Removes the overlay and marks that no picture is available, so the tool buttons show their
     * toast until another image is imported.
     */
    public void afterCrossClick() {
        isAddPicAviable = false;
        zoomParentLayout.removeAllViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_add:
                ((AddActivity) context).onBackPres();
                break;
            case R.id.add_done:

                // Done depends on context: it checks the crop list, then the filter list, then the
                // eraser panel, and commits the first mode it finds visible; if none is open, it
                // ends the add flow through addDone.
                if (rv_crop.getVisibility() == VISIBLE) {
                    Bitmap btm;
                    rv_crop.setVisibility(INVISIBLE);
                    imageViewCrop.setVisibility(INVISIBLE);
                    cl_opacityView.setVisibility(VISIBLE);
                     // The cropped result replaces the overlay and also becomes the new
                     // add_userBitmap, so later filters start from the cropped image and not the
                     // original one.
                     btm = imageViewCrop.getCroppedImage();
                    zoomAdjuster.changeCropBitmap(btm);
                    AddActivity.add_userBitmap=imageViewCrop.getCroppedImage().copy(Bitmap.Config.ARGB_8888, true);

                } else if (rv_filter.getVisibility() == VISIBLE) {
                    rv_crop.setVisibility(INVISIBLE);
                    rv_filter.setVisibility(INVISIBLE);
                    imageViewCrop.setVisibility(INVISIBLE);
                    cl_opacityView.setVisibility(VISIBLE);
                } else if(cl_eraser.getVisibility() == VISIBLE){
                    cl_eraser.setVisibility(INVISIBLE);
                    zoomParentLayout.setVisibility(VISIBLE);
                    cl_opacityView.setVisibility(VISIBLE);
                    // The erased bitmap is pushed into the overlay only while the ZoomEraser is
                    // still attached, and then the eraser view is detached.
                    if (rlEraser.getChildCount() > 0) {
                        zoomAdjuster.changeBitmap(zoomEraser.getFinalBitmap());
                        rlEraser.removeAllViews();
                    }

                    // The overlay bitmap, with the erasure applied, is stored as the new base, so
                    // later filters act on the erased image.
                    AddActivity.add_userBitmap = zoomAdjuster.zoomAdjstrArray.get(0).getBmp().copy(Bitmap.Config.ARGB_8888, true);

                }else {
                    // Guarded because zoomAdjuster exists only after an import.
                    if (zoomAdjuster!=null&&zoomAdjuster.zoomAdjstrArray != null && zoomAdjuster.zoomAdjstrArray.size() > 0) {
                        zoomAdjuster.setValidLine(true);
                    }
                    cl_opacityView.setVisibility(INVISIBLE);
                    ((AddActivity) context).addDone();
                }
                break;
            case R.id.iv_addEraser:
                // Each time the eraser opens, it hides the overlay and opacity controls and builds
                // a new ZoomEraser from the current overlay bitmap, replacing any earlier eraser
                // view in rlEraser.
                if (isAddPicAviable) {
                    zoomParentLayout.setVisibility(INVISIBLE);
                    cl_opacityView.setVisibility(INVISIBLE);
                    cl_eraser.setVisibility(VISIBLE);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    zoomEraser = new ZoomEraser(context, zoomAdjuster.zoomAdjstrArray.get(0).getBmp(), zoomAdjuster);
                    zoomEraser.setLayoutParams(lp);
                    rlEraser.removeAllViews();
                    rlEraser.addView(zoomEraser);
                    zoomEraser.invalidate();
                } else {
                    Toast.makeText(context, "Import Image First", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_addundo:
                if (isAddPicAviable) {
                    // Undo acts only on the eraser view; crop, filter and flip changes are not
                    // undone here.
                    zoomEraser.callUndo();
                } else {
                    Toast.makeText(context, "Import Image First", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_addFilter:
                if (isAddPicAviable) {
                    rv_filter.setVisibility(VISIBLE);
                    cl_opacityView.setVisibility(VISIBLE);
                } else {
                    Toast.makeText(context, "Import Image First", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_addVeritcal:
                if (isAddPicAviable) {
                    // Mirrors the current overlay bitmap top to bottom, and the result replaces it
                    // in the overlay.
                    if (zoomAdjuster.zoomAdjstrArray != null) {
                        setFlipVertical(zoomAdjuster.zoomAdjstrArray.get(0).getBmp());
                    }
                } else
                    {
                        Toast.makeText(context, "Import Image First", Toast.LENGTH_SHORT).show();
                    }
                break;
            case R.id.iv_addHoriztal:
                if (isAddPicAviable) {
                    // Mirrors the current overlay bitmap left to right, and the result replaces it
                    // in the overlay.
                    if (zoomAdjuster.zoomAdjstrArray != null) {
                        setFlipHorizontal(zoomAdjuster.zoomAdjstrArray.get(0).getBmp());
                    }

                } else {
                    Toast.makeText(context, "Import Image First", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_addImport:
                // Set before the picker launches, so the next findview call builds the overlay
                // from the chosen image.
                isAddImport = true;
                Intent i = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                ((AddActivity) context).startActivityForResult(i, RESULT_LOAD_IMAGE);
                break;
            // Crop mode loads the current overlay bitmap into ImageViewCrop with a free aspect
            // ratio; picking an item in the ratio list then locks it.
            case R.id.iv_addCrop:
                if (isAddPicAviable) {
                    imageViewCrop.setVisibility(VISIBLE);
                    cl_opacityView.setVisibility(INVISIBLE);

                    if (zoomAdjuster.zoomAdjstrArray != null) {
                        imageViewCrop.setImageBitmap(zoomAdjuster.zoomAdjstrArray.get(0).getBmp());

                    }
                    rv_crop.setVisibility(VISIBLE);
                    imageViewCrop.setCropVisible(true);
                    imageViewCrop.setFixedAspectRatio(false);
                } else {
                    Toast.makeText(context, "Import Image First", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Back closes the open mode in the order filter, crop, eraser and returns false; closing the
     * eraser this way discards its edits, since changeBitmap is not called. It returns true only
     * when no mode is open, after removing the overlay.
     */
    public boolean callBack() {
        boolean isBackPress = false;


            if (rv_filter.getVisibility() == VISIBLE) {
                rv_filter.setVisibility(INVISIBLE);
                rv_crop.setVisibility(INVISIBLE);
                imageViewCrop.setVisibility(INVISIBLE);
                isBackPress = false;
            } else if (rv_crop.getVisibility() == VISIBLE) {
                rv_crop.setVisibility(INVISIBLE);
                rv_filter.setVisibility(INVISIBLE);
                imageViewCrop.setVisibility(INVISIBLE);
                isBackPress = false;
            } else if (cl_eraser.getVisibility() == VISIBLE) {
                if (rlEraser.getChildCount() > 0) {
                    rlEraser.removeAllViews();
                }
                zoomParentLayout.setVisibility(VISIBLE);
                cl_eraser.setVisibility(INVISIBLE);
                rv_crop.setVisibility(INVISIBLE);
                rv_filter.setVisibility(INVISIBLE);
                imageViewCrop.setVisibility(INVISIBLE);
                isBackPress = false;
            } else {
                isBackPress = true;
                afterCrossClick();
            }
        return isBackPress;
    }



    /**
     * Captures rl_parent through its drawing cache into a mutable copy, which is kept because the
     * cache is released once setDrawingCacheEnabled(false) runs. The background is made
     * transparent during the capture so the image has no dark fill, and afterwards it is restored
     * to #212121.
     */
    public Bitmap getBitmap(){
        if (zoomAdjuster != null && zoomAdjuster.zoomAdjstrArray.size()>0){
            zoomAdjuster.setValidLine(true);
        }
        rl_parent.setBackgroundColor(Color.TRANSPARENT);
        rl_parent.setDrawingCacheEnabled(true);
        rl_parent.buildDrawingCache();
        Bitmap bm=rl_parent.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
        rl_parent.setDrawingCacheEnabled(false);
        rl_parent.setBackgroundColor(Color.parseColor("#212121"));
        return bm;
    }


    private void setFlipHorizontal(Bitmap horizontalFlip) {
        Matrix matrix = new Matrix();
        // preScale(-1, 1) negates x, so createBitmap with this matrix returns a mirrored image of
        // the same width and height; the last argument turns on bitmap filtering.
        matrix.preScale(-1.0f, 1.0f);
        Bitmap flippedBitmap = Bitmap.createBitmap(horizontalFlip, 0, 0, horizontalFlip.getWidth(), horizontalFlip.getHeight(), matrix, true);
        zoomAdjuster.changeBitmap(flippedBitmap);
    }

    private void setFlipVertical(Bitmap verticalFlip) {
        Matrix matrix = new Matrix();
        // preScale(1, -1) negates y, which turns the image upside down at the same size.
        matrix.preScale(1.0f, -1.0f);
        Bitmap flippedBitmap = Bitmap.createBitmap(verticalFlip, 0, 0, verticalFlip.getWidth(), verticalFlip.getHeight(), matrix, true);
        zoomAdjuster.changeBitmap(flippedBitmap);
    }

    @Override
    public void onRecycleAddFilterItemClick(FilterAdapter filterAdapter, final int position) {
        if (position == 0) {
            zoomAdjuster.changeBitmap(AddActivity.add_userBitmap.copy(Bitmap.Config.ARGB_8888, true));
        } else {
            // The decoded drawable is the LUT image that renderImage applies to the copied base
            // bitmap.
            final Bitmap btm_lut = BitmapFactory.decodeResource(context.getResources(), lutArray[position]);
            Bitmap bmp_hdre = AddActivity.add_userBitmap.copy(Bitmap.Config.ARGB_8888, true);
            final Bitmap final_btm_lut = rs_color_filter.renderImage(bmp_hdre, btm_lut);
            zoomAdjuster.changeBitmap(final_btm_lut);
        }
    }

    @Override
    public void onRecycleCropItemClick(CropAdapter cropAdapter, int position) {
        if (position == 0) {
            imageViewCrop.setFixedAspectRatio(true);
            imageViewCrop.setAspectRatio(zoomAdjuster.zoomAdjstrArray.get(0).getBmp().getWidth(), zoomAdjuster.zoomAdjstrArray.get(0).getBmp().getHeight());
        } else if (position == 1) {
            imageViewCrop.setFixedAspectRatio(true);
        } else {
            imageViewCrop.setFixedAspectRatio(true);
            imageViewCrop.setAspectRatio(cropRatio[position][0], cropRatio[position][1]);
        }
    }

}
