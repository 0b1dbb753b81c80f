/*
 * Lets the user lay a downloaded image over a photo and tune how the two combine. onCreate runs
 * init, which wires the seek bars, the two horizontal lists and the flip buttons, then
 * InitializeBitmap, which keeps the static selectedBitmap as the base photo in noneBitmap.
 * Category data comes from the static list NewUiActivity.modelArrayList, which is filled over
 * Retrofit if it is null. Tapping an item downloads its image with Glide into selectedBitmap, and
 * BlendClick later composes it with the base in the mode stored in blendPos. The hue and alpha
 * bars change only the front view's color filter and alpha, and Done renders the layout container,
 * crops its transparent border and hands the result to SaveActivity through a static field.
 */
package com.rallabex.enhancephotoquality.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WaitDialogue_x;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.rallabex.enhancephotoquality.NewUi.NewUiActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.adapters.EffectCategoryAdapter;
import com.rallabex.enhancephotoquality.adapters.MainCategoryAdapter;
import com.rallabex.enhancephotoquality.apiinterface.Api;
import com.rallabex.enhancephotoquality.databinding.NewlayoutchangesBinding;
import com.rallabex.enhancephotoquality.frame.ApplyHue;
import com.rallabex.enhancephotoquality.inpaint.InternetConnection;
import com.rallabex.enhancephotoquality.model.EffectCategoryModel;
import com.rallabex.enhancephotoquality.model.OverlayCategoryModel;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the change listener for both seek bars and, through the two adapter interfaces, receives
 * the CategoryClick and ChangeEffect taps from the lists.
 */
public class NewOverlayActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener,
        EffectCategoryAdapter.CategoryData, MainCategoryAdapter.EffectInterface {


    /**
     * Category names shown in the top list, in the same order as NewUiActivity.modelArrayList, so
     * a tapped position in that list is also an index into the shared list.
     */
    private ArrayList<String> models;
    NewlayoutchangesBinding binding;

    SeekBar seekBarHue;
    /**
     * These are static, so other screens can set them before this activity starts and they keep
     * their values between launches; onBackPressed sets all three to null. selectedBitmap is read
     * once as the base photo and is then overwritten by each downloaded overlay.
     */
    public static Bitmap orignalBitmap = null, selectedBitmap = null, userBitmap = null;
    /**
     * rotateBitmap holds the last composed result from BlendClick, and the flip and rotate buttons
     * keep transforming it. The buttons do nothing while it is null.
     */
    private Bitmap rotateBitmap, currentbkp = null;
    public static Bitmap tempBitmap;
    /**
     * The base photo, copied from selectedBitmap before any overlay is loaded. Every BlendClick
     * branch reads its size, so it must be non-null by the time a blend runs.
     */
    private Bitmap noneBitmap;
    public ColorFilter filter = null;

    ImageView iv_orignal_bg;
    public ConstraintLayout seekHolder;
    EffectCategoryAdapter adapter;
    MainCategoryAdapter mainCategoryAdapter;
    SeekBar seekbaralpha;

    LinearLayoutManager mainLayoutManager;
    LinearLayoutManager catLayoutManager;

    /**
     * Shared by rotate1 and rotate2, so the two buttons advance one common four-step cycle in
     * flipBitmaps.
     */
    private int currentFlip = 0;
    private Matrix matrix;

    private SharedPreferences globalBillingPref;
    /**
     * The last blend mode picked (0 to 4). loadImage uses it to apply the same mode again to each
     * newly downloaded overlay.
     */
    private int blendPos = 0;
    /**
     * The alpha seek value, from 0 to 255, that is restored whenever a new overlay or category is
     * shown. setProgress in init fires onProgressChanged when the value changes, so this value is
     * overwritten there.
     */
    private int lastAlphaValue = 180;
    Dialog waitDialog;
    /**
     * Items of the category currently shown in the lower list. CheckCategoryData sets it to a new
     * empty list when the chosen category has no items.
     */
    private ArrayList<EffectCategoryModel.CommonModel> categoryData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        getWindow().addFlags(128);
        binding = NewlayoutchangesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The billing flag in these preferences is read again on each onResume and in
        // CheckFreePaid, so a value that changes on the purchase screen takes effect when the user
        // comes back.
        globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        // The dialog is built once and hidden at once; ChangeEffect shows it while an image
        // downloads, and the Glide callbacks dismiss it.
        waitDialog = WaitDialogue_x.show(this, "Loading...");
        waitDialog.dismiss();
        matrix = new Matrix();
        // init runs before InitializeBitmap, and neither one waits for the network; categories
        // that are fetched later fill the lists when the response arrives.
        init();
        InitializeBitmap();
    }

    private void InitializeBitmap() {
        // The value is captured here, before loadImage reuses selectedBitmap for overlays, so the
        // base photo survives later downloads.
        noneBitmap = selectedBitmap;
        iv_orignal_bg = findViewById(R.id.iv_orignal_bg);
        iv_orignal_bg.setImageBitmap(selectedBitmap);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad is hidden when the billing flag is true; otherwise a new ad request is made on
        // every resume.
        if (globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            binding.adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);

        }
    }


    /**
     * Rebuilds the category name list from the shared model list and sets a new adapter. If the
     * shared list is null or empty, nothing changes and any earlier adapter stays in place.
     */
    private void getCatName() {
        models = new ArrayList<>();
        models.clear();
        if (NewUiActivity.modelArrayList != null&&NewUiActivity.modelArrayList.size()>0) {
            for (int i = 0; i < NewUiActivity.modelArrayList.size(); i++) {
                String name = NewUiActivity.modelArrayList.get(i).getName();
                models.add(name);
            }
            if(models.size()>0)
            {
                adapter = new EffectCategoryAdapter(NewOverlayActivity.this, models);
                binding.categoryName.setAdapter(adapter);
            }

        }
    }


    /**
     * Besides wiring the views, this chooses where category data comes from. If the shared list
     * already exists, its first category fills the lower list, labelled "Artistic". If the list is
     * null, it is fetched when a connection is present. A list that is non-null but empty loads
     * nothing and starts no fetch.
     */
    private void init() {
        seekBarHue = findViewById(R.id.seekbarhue);
        seekBarHue.setOnSeekBarChangeListener(this);

        seekbaralpha = findViewById(R.id.seekbaralpha);
        seekbaralpha.setOnSeekBarChangeListener(this);
        // This fires onProgressChanged, which also makes the front image view visible and sets its
        // alpha.
        seekbaralpha.setProgress(255);

        seekHolder = findViewById(R.id.linearLayout);
        iv_orignal_bg = findViewById(R.id.iv_orignal_bg);

        // Shows the static user image from OverlayActivity in its own view, behind the overlay
        // layer, when one is set.
        if (OverlayActivity.bitmap != null) binding.ivUserImage.setImageBitmap(OverlayActivity.bitmap);

        mainLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.mainDataRecycler.setLayoutManager(mainLayoutManager);

        catLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.categoryName.setLayoutManager(catLayoutManager);
        // The first category's items are shown only if that category has data, but the names row
        // is built either way.
        if (NewUiActivity.modelArrayList != null) {
            if(NewUiActivity.modelArrayList.size()>0) {
                if(NewUiActivity.modelArrayList.get(0).getData()!=null&&NewUiActivity.modelArrayList.get(0).getData().size()>0) {
                    categoryData = NewUiActivity.modelArrayList.get(0).getData();
                    mainCategoryAdapter = new MainCategoryAdapter(NewOverlayActivity.this, categoryData, "Artistic");
                    binding.mainDataRecycler.setAdapter(mainCategoryAdapter);
                }
                getCatName();
            }
        }
        else {
            if (InternetConnection.checkConnection(NewOverlayActivity.this)) {
                getAllCategory(Api.Godaddy_BASE_URL);
            }
            else {
                Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
            }
        }

        // Shown by CheckFreePaid only for items that are not free, and it opens the purchase
        // screen.
        binding.premiumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewOverlayActivity.this, NewInAppActivity.class));
            }
        });

        // rotate1 and rotate2 run the same code: each press advances the shared flip cycle and
        // applies it to the current result, and the new bitmap replaces rotateBitmap, so the
        // effects compound.
        binding.rotate1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (rotateBitmap != null) {
                    Bitmap rotateBM = flipBitmaps(rotateBitmap);
                    binding.ivCurrentFront.setImageBitmap(rotateBM);
                    rotateBitmap = rotateBM;
                    binding.ivCurrentFront.invalidate();
                }
            }
        });
        binding.rotate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rotateBitmap != null) {
                    Bitmap rotateBM = flipBitmaps(rotateBitmap);
                    binding.ivCurrentFront.setImageBitmap(rotateBM);
                    rotateBitmap = rotateBM;
                    binding.ivCurrentFront.invalidate();
                }
            }
        });

        // Mirrors the current result left to right and keeps the mirrored copy, so a second press
        // brings back the first orientation.
        binding.flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rotateBitmap != null) {
                    Bitmap rotateBM = flipBitmap(rotateBitmap, true);
                    binding.ivCurrentFront.setImageBitmap(rotateBM);
                    rotateBitmap = rotateBM;
                    binding.ivCurrentFront.invalidate();
                }
            }
        });
        // Mirrors the current result top to bottom, using the same flipBitmap helper with the
        // vertical flag.
        binding.rotate3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rotateBitmap != null) {
                    Bitmap rotateBM = flipBitmap(rotateBitmap, false);
                    binding.ivCurrentFront.setImageBitmap(rotateBM);
                    rotateBitmap = rotateBM;
                    binding.ivCurrentFront.invalidate();
                }
            }
        });



    }

    /**
     * A scale of -1 on one axis mirrors the image on that axis, and createBitmap with this matrix
     * returns a new bitmap of the same width and height.
     */
    private Bitmap flipBitmap(Bitmap originalBitmap, boolean isHorizontal) {
        Matrix matrix = new Matrix();
        if (isHorizontal) {
            matrix.setScale(-1, 1);
        } else {
            matrix.setScale(1, -1);
        }
        return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
    }

    /**
     * Handles both seek bars; other ids are ignored. Any change first makes the front view
     * visible, because a hidden view would not show the hue or alpha change.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (binding.ivCurrentFront.getVisibility() == View.INVISIBLE) {
            binding.ivCurrentFront.setVisibility(View.VISIBLE);
        }

        int id = seekBar.getId();
        if (id != R.id.seekbaralpha) {
            if (id == R.id.seekbarhue) {
                 // Worked example: progress 250 gives finalProgress 50 and a shown hue of 0.
                 // Progress 300 gives 60, a shown hue of 10, and adjustColor is passed 10.
                 final int finalProgress = progress / 5;
                int hue = finalProgress - 50;
                binding.ivHueReset.setText(Integer.toString(hue));
                // At hue 0 the filter is built directly, without the worker thread used for
                // applyHue.
                if (hue == 0) {
                    filter = ApplyHue.adjustColor(7, 0);
                    binding.ivCurrentFront.setColorFilter(filter);
                    binding.ivCurrentFront.invalidate();
                } else {
                    // The thread only posts applyHue back to the UI thread, so the filter work
                    // still runs on the UI thread, after the current event returns.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    applyHue(finalProgress);
                                }
                            });

                        }
                    }).start();
                }
            }
        } else {
            // The label shows a percentage and the view gets a fraction. Example: progress 180
            // gives 180 / 2.55 = 70.58, shown as 70, and an alpha of 180 / 255, about 0.706. The
            // value is kept for later overlays.
            binding.ivAlphaReset.setText(Integer.toString((int) (progress / 2.55)));
            lastAlphaValue = progress;
            binding.ivCurrentFront.setAlpha(((float) progress) / 255.0f);


        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    /**
     * Draws currentbkp as the backdrop and then bitmap on top, with the paint alpha set to i (0 to
     * 255); for example, 128 lets about half of bitmap show. It returns null for a null bitmap or
     * for i of zero or less, and the output has bitmap's size.
     */
    public Bitmap getOpacBitmapp(Bitmap bitmap, int i) {
        if (bitmap == null) {
            return null;
        } else if (i <= 0) {
            return null;
        } else {
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            Paint paint = new Paint();
            canvas.drawBitmap(currentbkp, 0.0f, 0.0f, paint);
            paint.setAlpha(i);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            return createBitmap;
        }
    }


    /**
     * arrow_down hides the seek panel with a slide animation. click_none clears the blend
     * highlights and the front image but leaves blendPos, rotateBitmap and any color filter as
     * they are.
     */
    public void onClick(View view) {
        if (binding.ivCurrentFront.getVisibility() == View.INVISIBLE) {
            binding.ivCurrentFront.setVisibility(View.VISIBLE);
        }
        int id = view.getId();
        if (id != R.id.arrow_down) {

            if (id == R.id.click_none) {
                DeactivityBlendButton();
                this.binding.ivCurrentFront.setImageBitmap(null);
            }
        } else {
            seekHolder.setVisibility(View.INVISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
            seekHolder.setAnimation(animation);
        }
    }

    /**
     * Scales mask to bm's exact size without filtering, then runs a GPUImage two-input filter,
     * with bm as the image and mask as the second input. blendMode must be one of the names
     * handled by getGPUFilter, or the soft light filter is used. The elapsed time is written to
     * the log.
     */
    public Bitmap blendLocal(Bitmap mask, String blendMode, Bitmap bm) {
        long processStartTime = System.currentTimeMillis();
        int maskWidth = bm.getWidth();
        int maskHeight = bm.getHeight();
        Log.e("Tag1", "" + maskWidth);
        mask = Bitmap.createScaledBitmap(mask, maskWidth, maskHeight, false);
        GPUImage mGPUImage = new GPUImage(getApplicationContext());
        GPUImageTwoInputFilter gpuImageFilter = getGPUFilter(blendMode);
        gpuImageFilter.setBitmap(mask);
        mGPUImage.setImage(bm);
        mGPUImage.setFilter(gpuImageFilter);
        Bitmap processedBitmap = mGPUImage.getBitmapWithFilterApplied();
        long processEndTime = System.currentTimeMillis();
        long totalTime = processEndTime - processStartTime;
        Log.e("TAG", "Blend Time: " + totalTime);
        return processedBitmap;
    }


    /**
     * The output has the base's size. The overlay is stretched to that size and drawn over the
     * base with SRC_OVER through a clamped shader, so the base shows only where the overlay is not
     * fully opaque.
     */
    public Bitmap blendBitmapsWithOverlay(Bitmap baseBitmap, Bitmap overlayBitmap) {

        Bitmap outputBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // Resize the overlay bitmap to match the size of the base bitmap
        Bitmap resizedOverlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, baseBitmap.getWidth(), baseBitmap.getHeight(), true);

        Canvas canvas = new Canvas(outputBitmap);

        canvas.drawBitmap(baseBitmap, 0, 0, null);

        BitmapShader bitmapShader = new BitmapShader(resizedOverlayBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(bitmapShader);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        canvas.drawRect(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight(), paint);

        return outputBitmap;
    }

    /**
     * The output takes only its dimensions from the base: it starts transparent, and the overlay,
     * stretched to those dimensions, is drawn onto it.
     */
    public Bitmap blendBitmapsWithOverlayTransparent(Bitmap baseBitmap, Bitmap overlayBitmap){

        Bitmap outputBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // Resize the overlay bitmap to match the size of the base bitmap
        Bitmap resizedOverlayBitmap = Bitmap.createScaledBitmap(overlayBitmap, baseBitmap.getWidth(), baseBitmap.getHeight(), true);

        Canvas canvas = new Canvas(outputBitmap);

        canvas.drawBitmap(outputBitmap, 0, 0, null);

        BitmapShader bitmapShader = new BitmapShader(resizedOverlayBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(bitmapShader);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        canvas.drawRect(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight(), paint);

        return outputBitmap;
    }

    /**
     * Draws src over an opaque black canvas of the same size, so every transparent part of src
     * turns black and the result is fully opaque. BlendClick uses this as the mask for the GPU
     * blends.
     */
    private Bitmap tempBlend(Bitmap src) {

        Bitmap bmp = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.BLACK);

        Bitmap outBit = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasTemp = new Canvas(outBit);

        canvasTemp.drawBitmap(bmp, 0, 0, null);

        canvasTemp.drawBitmap(src, 0, 0, null);
        return outBit;
    }


    /**
     * The strings match PorterDuff.Mode names, so BlendClick can pass String.valueOf of a mode.
     * Any other string, including the mode names with no case here, gets the soft light filter.
     */
    private GPUImageTwoInputFilter getGPUFilter(String mode) {
        switch (mode) {
            case "MULTIPLY":
                return new GPUImageMultiplyBlendFilter();
            case "SOFT_LIGHT":
                return new GPUImageSoftLightBlendFilter();
            case "HARD_LIGHT":
                return new GPUImageHardLightBlendFilter();
            case "COLOR_BLEND":
                return new GPUImageColorBlendFilter();
            case "COLOR_DODGE":
                return new GPUImageColorDodgeBlendFilter();
            case "DARKEN":
                return new GPUImageDarkenBlendFilter();
            case "LIGHTEN":
                return new GPUImageLightenBlendFilter();
            case "SCREEN":
                return new GPUImageScreenBlendFilter();

            case "OVERLAY":
                return new GPUImageOverlayBlendFilter();
        }
        return new GPUImageSoftLightBlendFilter();
    }


    /**
     * Each case clears all highlights, marks the tapped button, stores blendPos and blends at
     * once. The mapping is: default_dress 0, color_blend 1, overlay_blend 2, multiply_blend 3,
     * darken_blend 4. Unknown ids do nothing.
     */
    public void onClickBlend(View view) {

        if (binding.ivCurrentFront.getVisibility() == View.INVISIBLE) {
            binding.ivCurrentFront.setVisibility(View.VISIBLE);
        }

        switch (view.getId()) {
            case R.id.color_blend:
                this.DeactivityBlendButton();
                blendPos = 1;
                this.binding.colorBlend.setTextColor(this.getResources().getColor(R.color.yellow));
                this.BlendClick(1);
                return;
            case R.id.darken_blend:
                this.DeactivityBlendButton();
                blendPos = 4;
                this.binding.darkenBlend.setTextColor(this.getResources().getColor(R.color.yellow));
                this.BlendClick(4);
                return;
            case R.id.default_dress:
                this.DeactivityBlendButton();
                blendPos = 0;
                this.binding.defaultDress.setTextColor(this.getResources().getColor(R.color.yellow));
                this.BlendClick(0);
                return;
            case R.id.multiply_blend:
                this.DeactivityBlendButton();
                blendPos = 3;
                this.binding.multiplyBlend.setTextColor(this.getResources().getColor(R.color.yellow));
                this.BlendClick(3);
                return;
            case R.id.overlay_blend:
                this.DeactivityBlendButton();
                blendPos = 2;
                this.binding.overlayBlend.setTextColor(this.getResources().getColor(R.color.yellow));
                this.BlendClick(2);
                return;
            default:
                return;
        }
    }


    /**
     * Clears the front image and its hue filter first, so every blend starts from an unfiltered
     * view. Position 0 stretches the overlay to the base size on a transparent canvas. Positions 1
     * to 4 turn the overlay's transparency to black, stretch it to the base size and run the GPU
     * blend named OVERLAY, MULTIPLY, DARKEN and LIGHTEN in that order. Each result becomes
     * rotateBitmap. Positions above 4 change only the cleared view.
     */
    public void BlendClick(int postion) {
        Bitmap b = null;
        binding.ivCurrentFront.setImageBitmap(null);
        binding.ivCurrentFront.clearColorFilter();

        // With no overlay loaded, the view stays empty and the user is told to pick one.
        if (selectedBitmap != null) {
            if (postion == 0) {
                b = blendBitmapsWithOverlayTransparent(noneBitmap, selectedBitmap);
                binding.ivCurrentFront.setImageBitmap(b);
                rotateBitmap = b;

            } else if (postion == 1) {
                Bitmap maskbm = tempBlend(selectedBitmap);
                maskbm = blendBitmapsWithOverlay(noneBitmap, maskbm);
                b = blendLocal(maskbm, String.valueOf(PorterDuff.Mode.OVERLAY), noneBitmap);
                binding.ivCurrentFront.setImageBitmap(b);
                rotateBitmap = b;
            } else if (postion == 2) {
                Bitmap maskbm = tempBlend(selectedBitmap);
                maskbm = blendBitmapsWithOverlay(noneBitmap, maskbm);
                b = blendLocal(maskbm, String.valueOf(PorterDuff.Mode.MULTIPLY), noneBitmap);
                binding.ivCurrentFront.setImageBitmap(b);
                rotateBitmap = b;
            } else if (postion == 3) {
                Bitmap maskbm = tempBlend(selectedBitmap);
                maskbm = blendBitmapsWithOverlay(noneBitmap, maskbm);
                b = blendLocal(maskbm, String.valueOf(PorterDuff.Mode.DARKEN), noneBitmap);
                binding.ivCurrentFront.setImageBitmap(b);
                rotateBitmap = b;

            } else if (postion == 4) {
                Bitmap maskbm = tempBlend(selectedBitmap);
                maskbm = blendBitmapsWithOverlay(noneBitmap, maskbm);
                b = blendLocal(maskbm, String.valueOf(PorterDuff.Mode.LIGHTEN), noneBitmap);
                binding.ivCurrentFront.setImageBitmap(b);
                rotateBitmap = b;
            }

            binding.ivCurrentFront.invalidate();
        } else {
            Toast.makeText(this, "Please Select Color first !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Steps currentFlip through 1, 2, 3, 0 and applies horizontal, vertical, both or no mirroring
     * to the bitmap it is given. Because callers pass the previous result, presses compound: from
     * the original, the first press mirrors it, the second turns it by 180 degrees, and the third
     * and fourth both give the original back.
     */
    private Bitmap flipBitmaps(Bitmap originalBitmap) {
        currentFlip = (currentFlip + 1) % 4;
        matrix.reset();
        switch (currentFlip) {
            case 1:
                matrix.postScale(-1, 1, originalBitmap.getWidth() / 2, originalBitmap.getHeight() / 2);
                break;
            case 2:
                matrix.postScale(1, -1, originalBitmap.getWidth() / 2, originalBitmap.getHeight() / 2);
                break;
            case 3:
                matrix.postScale(-1, -1, originalBitmap.getWidth() / 2, originalBitmap.getHeight() / 2);
                break;
        }
        return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
    }


    /**
     * Sets all five blend buttons back to white, so that only the button selected afterwards is
     * shown in yellow.
     */
    public void DeactivityBlendButton() {
        binding.colorBlend.setTextColor(getResources().getColor(R.color.white));
        binding.multiplyBlend.setTextColor(getResources().getColor(R.color.white));
        binding.overlayBlend.setTextColor(getResources().getColor(R.color.white));
        binding.darkenBlend.setTextColor(getResources().getColor(R.color.white));
        binding.defaultDress.setTextColor(getResources().getColor(R.color.white));
    }


    /**
     * Draws src once, then again with SRC_IN, which keeps only the parts of the second draw that
     * fall where the first left pixels; the result has src's size.
     */
    public Bitmap mask(Bitmap src) {
        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas dummy_canvas = new Canvas(dest);
        Paint paint = new Paint(1);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        paint.setDither(true);
        dummy_canvas.drawBitmap(src, 0.0f, 0.0f, null);
        dummy_canvas.drawBitmap(src, 0.0f, 0.0f, paint);
        return dest;
    }


    /**
     * Clears the static bitmaps so that a later launch does not read this session's photo or
     * overlay.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        selectedBitmap = null;
        userBitmap = null;
        orignalBitmap = null;
        finish();
    }

    public void onBack(View view) {
        onBackPressed();
    }


    /**
     * Needs a laid-out view, since a width or height of zero makes createBitmap fail. The clip
     * bounds stay set on the view after the call.
     */
    private Bitmap getFinalBitmap(View view) {
        int height = view.getHeight();
        int width = view.getWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.setClipBounds(new Rect(0, 0, width, height));
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The crop removes the transparent margin around the composed layers. The result goes to
     * SaveActivity through the static TransferBitmap.finalbitmap field, not through the Intent.
     */
    public void onClickDone(View view) {
        TransferBitmap.finalbitmap = cropTransparentArea(getFinalBitmap(binding.rlManual));
        startActivity(new Intent(this, SaveActivity.class));

    }

    /**
     * Both copies come from the same bitmap, so the size is the original's, and the result is the
     * image screen-blended over itself. A null config falls back to ARGB_8888.
     */
    private Bitmap ProcessingBitmap(Bitmap originalBitmap) {
        Bitmap bitMapFront = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bitMapBack = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = bitMapFront.getWidth() >= bitMapBack.getWidth() ? bitMapFront.getWidth() : bitMapBack.getWidth();
        int height = bitMapFront.getHeight() >= bitMapBack.getHeight() ? bitMapFront.getHeight() : bitMapBack.getHeight();
        Bitmap.Config c = bitMapFront.getConfig();
        if (c == null) {
            c = Bitmap.Config.ARGB_8888;
        }
        Bitmap outBitmap = Bitmap.createBitmap(width, height, c);
        Canvas frontCanvas = new Canvas(outBitmap);
        frontCanvas.drawBitmap(bitMapFront, 0, 0, null);
        Paint p = new Paint();
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        frontCanvas.drawBitmap(bitMapBack, 0, 0, p);
        return outBitmap;
    }

    private void applyHue(int finalProgress) {

        // The seek value is offset by 50, as the label shows it. See the worked numbers in
        // onProgressChanged.
        filter = ApplyHue.adjustColor(7, finalProgress - 50);
        binding.ivCurrentFront.setColorFilter(filter);
        binding.ivCurrentFront.invalidate();

    }


    /**
     * Draws the bottom image, then the mask stretched to the same size over it, then the bottom
     * again with DST_IN, which keeps what was drawn only where the bottom image is opaque and
     * scales it by the bottom's alpha.
     */
    private Bitmap effect(Bitmap bottomImage, Bitmap maskImage) {
        Bitmap decodeImage = Bitmap.createScaledBitmap(maskImage, bottomImage.getWidth(), bottomImage.getHeight(), true);
        Canvas canvas = null;
        Bitmap cs = Bitmap.createBitmap(bottomImage.getWidth(), bottomImage.getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(cs);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(bottomImage, 0, 0, (Paint) null);
        canvas.drawBitmap(decodeImage, 0.0f, 0.0f, (Paint) null);
        canvas.drawBitmap(bottomImage, 0.0f, 0.0f, paint);
        paint.setXfermode((Xfermode) null);
        return cs;
    }

    /**
     * An empty or null URL skips the download, but the selected item's free or paid state still
     * updates the Done and premium buttons. inApp must be non-null unless the billing flag is
     * true, because CheckFreePaid calls equalsIgnoreCase on it.
     */
    @Override
    public void ChangeEffect(String url, int pos,String inApp) {
        binding.clickNone.setBackground(null);
        shiftRecyclerItem(pos, binding.mainDataRecycler, mainLayoutManager);
        if (url != null && !url.equalsIgnoreCase("")) {
            if (waitDialog != null)
                waitDialog.show();
             loadImage(url);
        }
        CheckFreePaid(inApp);
    }

    /**
     * Scrolls one step when the tapped item is at either edge, so the next item comes into view.
     * Example: with items 3 to 8 visible, tapping 3 scrolls to 2, tapping 8 scrolls to 9, and
     * tapping 5 does not scroll.
     */
    private void shiftRecyclerItem(int currPos, RecyclerView recycler, LinearLayoutManager manager) {
        if (currPos == manager.findFirstVisibleItemPosition()) {
            if (manager.findFirstVisibleItemPosition() > 0) {
                recycler.smoothScrollToPosition(manager.findFirstVisibleItemPosition() - 1);
            } else {
                recycler.smoothScrollToPosition(0);
            }

        } else if (currPos == manager.findLastVisibleItemPosition()) {
            recycler.smoothScrollToPosition(manager.findLastVisibleItemPosition() + 1);
        }
    }

    /**
     * Glide delivers the bitmap on the main thread. The copy gives this activity a mutable
     * ARGB_8888 bitmap of its own, apart from the resource Glide manages.
     */
    private void loadImage(String url) {

        Glide.with(this).asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        selectedBitmap = resource.copy(Bitmap.Config.ARGB_8888,true);
                        seekbaralpha.setProgress(lastAlphaValue);
                        seekHolder.setVisibility(View.VISIBLE);
                        // The blend is applied again with the stored mode after a fixed 1100 ms
                        // delay, on the handler of the thread that runs this callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                BlendClick(blendPos);
                            }
                        }, 1100);

                        if (waitDialog!=null&&waitDialog.isShowing())
                        waitDialog.dismiss();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the dialog closes, and selectedBitmap and the front view keep
                        // their previous content.
                        if (waitDialog!=null&&waitDialog.isShowing())
                        waitDialog.dismiss();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    /**
     * Draws frontImage, scaled to fill backImage's bounds, onto a mutable copy of backImage with
     * the given Porter-Duff mode, and returns that copy. The two inputs are not changed.
     */
    public Bitmap Blend(Bitmap frontImage, Bitmap backImage, PorterDuff.Mode type) {
        frontImage = Bitmap.createBitmap(frontImage);
        backImage = Bitmap.createBitmap(backImage);
        Bitmap dest = frontImage.copy(Bitmap.Config.ARGB_8888, true);
        backImage = backImage.copy(Bitmap.Config.ARGB_8888, true);
        Rect rect = new Rect(0, 0, backImage.getWidth(), backImage.getHeight());
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        backImage.setHasAlpha(true);
        Canvas canvas = new Canvas(backImage);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(type));
        paint.setFilterBitmap(true);
        canvas.drawBitmap(dest, null, rect, paint);
        paint.setXfermode(null);
        return backImage;
    }

    /**
     * Also reached before categories exist; in that case the tap starts a fetch of the whole list
     * instead of showing the category's items.
     */
    @Override
    public void CategoryClick(int pos, String cname) {
        binding.clickNone.setBackground(null);
        shiftRecyclerItem(pos, binding.categoryName, catLayoutManager);
        if (cname != null) {
            if (NewUiActivity.modelArrayList != null) {
                CheckCategoryData(pos, cname);
            } else {
                if (InternetConnection.checkConnection(NewOverlayActivity.this)) {
                     getAllCategory(Api.Godaddy_BASE_URL);
                }
                else {
                    Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * pos must be a valid index into the shared list. A category with no items gets an empty
     * adapter and does not show the alpha, blend or item panels.
     */
    private void CheckCategoryData(int pos, String cname)
    {
        categoryData = new ArrayList<>();
        if(NewUiActivity.modelArrayList.get(pos)!=null&&NewUiActivity.modelArrayList.get(pos).getData()!=null&&NewUiActivity.modelArrayList.get(pos).getData().size()>0)
            categoryData =NewUiActivity.modelArrayList.get(pos).getData();
        if(categoryData!=null&&categoryData.size()>0)
        {
            binding.seekbaralphalayout.setVisibility(View.VISIBLE);
            binding.seekbaralpha.setProgress(lastAlphaValue);
            binding.blendLayout.setVisibility(View.VISIBLE);
            binding.mainLayoutHolder.setVisibility(View.VISIBLE);
        }
        mainCategoryAdapter = new MainCategoryAdapter(NewOverlayActivity.this, categoryData, cname);
        binding.mainDataRecycler.setAdapter(mainCategoryAdapter);
    }

    /**
     * Retrofit runs the callbacks on the main thread, so they can touch the views directly. A
     * failure or an unsuccessful response on the primary URL retries once on the secondary URL;
     * because the retry's baseUrl no longer matches, a second failure stops there. A success with
     * no categories changes nothing.
     */
    private void getAllCategory(final String baseUrl) {
        Call<OverlayCategoryModel> call = Api.getService(baseUrl).getAllCategoryData();
        call.enqueue(new Callback<OverlayCategoryModel>() {
            @Override
            public void onResponse(Call<OverlayCategoryModel> call, Response<OverlayCategoryModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getCategories() != null && response.body().getCategories().size() > 0) {
                        // Stores the result in the static list shared with NewUiActivity, so later
                        // screens and CategoryClick use it without fetching again.
                        NewUiActivity.modelArrayList = (ArrayList) response.body().getCategories();
                        if (NewUiActivity.modelArrayList != null) {
                            if (NewUiActivity.modelArrayList.size() > 0) {
                                if(NewUiActivity.modelArrayList.get(0).getData()!=null&&NewUiActivity.modelArrayList.get(0).getData().size()>0) {
                                 categoryData = NewUiActivity.modelArrayList.get(0).getData();
                                mainCategoryAdapter = new MainCategoryAdapter(NewOverlayActivity.this, categoryData, "Artistic");
                                binding.mainDataRecycler.setAdapter(mainCategoryAdapter);
                                }
                                getCatName();

                            }
                        }
                    }
                }
              else  {
                    // Fall back to the secondary server when the primary one fails
                    if (baseUrl.equalsIgnoreCase(Api.Godaddy_BASE_URL)) {
                        getAllCategory(Api.AWS_BASE_URL);
                    }
                }
            }

            @Override
            public void onFailure(Call<OverlayCategoryModel> call, Throwable t) {
                if (baseUrl.equalsIgnoreCase(Api.Godaddy_BASE_URL)) {
                    getAllCategory(Api.AWS_BASE_URL);
                }            }
        });
    }


    /**
     * Finds the bounding box of every pixel whose ARGB value is not 0, using one getPixel call per
     * pixel. Example: content from x 10 to 29 and y 5 to 14 gives a 20 by 10 crop at (10, 5). A
     * fully transparent bitmap keeps the starting extremes, so both differences are negative and
     * the bitmap is returned unchanged.
     */
    public Bitmap cropTransparentArea(Bitmap bmp) {
        int imgWidth = bmp.getWidth();
        int imgHeight = bmp.getHeight();

        int smallX = imgWidth;
        int smallY = imgHeight;
        int bigX = 0;
        int bigY = 0;

        for (int x = 0; x < bmp.getWidth(); x++) {
            for (int y = 0; y < bmp.getHeight(); y++) {
                int color = bmp.getPixel(x, y);
                if (color != 0) {
                    if (smallY > y) {
                        smallY = y;
                    }
                    if (bigY < y) {
                        bigY = y;
                    }
                    if (smallX > x) {
                        smallX = x;
                    }
                    if (bigX < x) {
                        bigX = x;
                    }
                }
            }
        }

        int widthDiff = bigX - smallX;
        int heightDiff = bigY - smallY;

        // A zero difference (content only one pixel wide or tall) also returns the input as it is.
        if (widthDiff > 0 && heightDiff > 0) {

            return Bitmap.createBitmap(bmp, smallX, smallY, widthDiff + 1, heightDiff + 1);
        }

        return bmp;
    }

    /**
     * Done is shown and the premium entry hidden when the billing flag is true or the item is
     * marked "free" (any case). Otherwise Done is hidden and only the purchase route is offered.
     */
    private void CheckFreePaid(String  inAppValue)
    {
        if(globalBillingPref.getBoolean("global_billing_lock_bool",false))
        {
            binding.iconDone.setVisibility(View.VISIBLE);
            binding.premiumLayout.setVisibility(View.GONE);
        }
      else if(inAppValue.equalsIgnoreCase("free"))
        {
            binding.iconDone.setVisibility(View.VISIBLE);
            binding.premiumLayout.setVisibility(View.GONE);
        }
        else {
            binding.iconDone.setVisibility(View.GONE);
            binding.premiumLayout.setVisibility(View.VISIBLE);

        }
    }




    /**
     * The result has layer_3's size and config; resourceImage is drawn unscaled from the top-left
     * corner, so any part beyond layer_3's bounds is cut off.
     */
    private Bitmap makeRatioFit(Bitmap layer_3, Bitmap resourceImage) {
        Bitmap result = Bitmap.createBitmap(layer_3.getWidth(),layer_3.getHeight(), layer_3.getConfig());
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawBitmap(layer_3, 0, 0, paint);
        canvas.drawBitmap(resourceImage, 0, 0, paint);
        return result;
    }
}
