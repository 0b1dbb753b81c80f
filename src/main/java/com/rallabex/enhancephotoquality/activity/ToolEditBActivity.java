/*
 * Runs a photo-editing screen around one shared static bitmap. On open it either sends the image
 * to a remote upscaling or colorizing API, or tints it locally with a lookup-table filter, and
 * then shows a before/after comparison. The user then applies tools such as crop, flip, rotate,
 * lighting sliders, filters, focus and vignette; each previews from the committed bitmap and
 * writes a new one back only when applied. Panel state lives in view visibilities, ViewFlipper
 * children and the title text, which onProgressChanged, onClick and onBackPressed all read to
 * decide what a slider or button means. onBackPressed unwinds one panel level per press and
 * normally repaints the editor from the committed bitmap, which discards any unapplied preview.
 */
package com.rallabex.enhancephotoquality.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.rallabex.enhancephotoquality.BlurBuilder;
import com.rallabex.enhancephotoquality.ClipDrawableProcessorTask;
import com.rallabex.enhancephotoquality.ColorFilter;
import com.rallabex.enhancephotoquality.ColorFilterGenerator;
import com.rallabex.enhancephotoquality.HorizontalView;
import com.rallabex.enhancephotoquality.ImageUtil;
import com.rallabex.enhancephotoquality.ImageViewCrop;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.RenderScriptLutColorFilter;
import com.rallabex.enhancephotoquality.Snippet;
import com.rallabex.enhancephotoquality.Square_CircleImageProcessing;
import com.rallabex.enhancephotoquality.Vignette_Processing;
import com.rallabex.enhancephotoquality.adapters.ColorFilter_Adapter;
import com.rallabex.enhancephotoquality.utils.ZoomableLayout1;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click, seek bar and clip-task callbacks itself. One onClick switch, keyed on view
 * id, and one onProgressChanged switch, keyed on the title text, serve every button and slider
 * routed here.
 */
public class ToolEditBActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ClipDrawableProcessorTask.OnAfterImageLoaded {
    public static DrawerLayout drawer;
    /**
     * Committed working image, shared through a static field. The launching screen must set it
     * before this activity starts, because onCreate copies it with no null check. Every tool
     * previews from it, and only an apply, Done or a finished remote job replaces it.
     */
    public static Bitmap bitmap = null;
    public static String path;
    /**
     * Upscale factor from 1 to 4 whose radio button setResultBitmap checks. It starts at 4, the
     * factor onClickScale requests.
     */
    public int mSelectedPos = 4;
    HorizontalView ListColorFilter;
    AdView adView;
    SeekBar blur_seek;
    TextView txtTitle;
    ImageViewCrop imageView, imageViewover;
    ImageView mainuserimg, iv_homeMenu;
    ViewFlipper vFlipper1;
    /**
     * Id of the sub-panel currently shown by setVisiblitytoView, which hides it before showing the
     * next one. visiblechild_id1 plays the same role for the top-level panels in
     * setVisiblitytoView1.
     */
    public int visiblechild_id = R.id.panel_color;
    public int visiblechild_id1 = R.id.viewflipper_inside;
    ProgressBar pBar;
    ImageView stickerProgressBar;
    /**
     * Measured size of the image container, filled once by the layout listener in rotateAnimation
     * and passed to the rotate helpers. Both stay 0 until that first layout pass.
     */
    int height, width;
    Bitmap savedBmp, bitmapsave;
    /**
     * SaveImage keeps full size unless this is 0, in which case it saves at 70 percent.
     */
    int quality = 1;
    ZoomableLayout1 zoomView;
    RotateAnimation rotateAnimation;
    ViewFlipper viewFlipper3, viewflipper_lighning;
    BlurBuilder blurBuilder;
    ConstraintLayout layout;
    /**
     * Lookup table image decoded once in findView and blended by the Ambience slider.
     */
    Bitmap lut;
    RenderScriptLutColorFilter rs_color_filter;
    NavigationView nav_view;
    private int currPos;
    private ProgressDialog dialog;
    /**
     * Last filter list position tapped. It starts at -1, so the first tap can never count as a
     * repeat tap on the selected filter.
     */
    private int position = -1;
    /**
     * tempBitmap is the unfiltered source sent to remote jobs and the size base for upscale
     * factors. finalscalebitmap holds the raw remote upscale result that update() rescales.
     * lastFilterApliedBmp records the latest slider preview.
     */
    private Bitmap tempBitmap, finalscalebitmap, lastFilterApliedBmp;
    /**
     * Slider of the tool that is open. onBackPressed treats a non-null value as the sign that a
     * view color filter may need clearing from imageView.
     */
    private SeekBar scrollsellect, scrolladjust, seekbar_id;
    private ColorFilter_Adapter colorFilter_adapter;
    private View selectedLightniingView;
    private ImageView iv_backbutton, ivHint, resultImage, beforeImage, mtv_check;
    private RelativeLayout rlsubcatoption;
    private String filename;
    private TextView tv_TextScale;
    private RadioGroup radioGroupcheck;
    private RelativeLayout main_frame, compareview, scaleOpation;
    public int pos;
    private InterstitialAd interstitialAd;
    private ProgressDialog mDialog, mDialogcolor;
    /**
     * upScaleBitmap is the image shown as the result after a remote job or the opening filter, and
     * it is what getfinalBitmap commits. originalBitmap is a copy of the display-scaled input
     * taken at first layout.
     */
    private Bitmap upScaleBitmap, colorizeBmp, originalBitmap;
    private ConstraintLayout footerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or the platform throws. The
        // fullscreen flag hides the status bar for the editor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tooledit);
        // Each setSoftInputMode call replaces the previous mode, so the resize mode from the
        // second call is the one in effect.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Position passed by the launcher under the key "posi", or 0 when the extra is absent.
        currPos = getIntent().getIntExtra("posi", 0);
        // findView must run first. It creates rs_color_filter and finds compareview, which the
        // opening mode below uses, and clickListner needs the iv_backbutton it finds.
        findView();
        clickListner();
        // Besides the spinner animation, this registers the one-shot layout listener that later
        // rescales bitmap to the container. The views assigned on the next lines are set before
        // that listener can fire, because layout happens only after onCreate returns.
        rotateAnimation();
        mainuserimg = findViewById(R.id.mainuser_img);
        zoomView = findViewById(R.id.zoomView);
        imageView = findViewById(R.id.imageView);
        imageView.setGuidelines(10);
        imageViewover = findViewById(R.id.imageViewover);
        main_frame = findViewById(R.id.main_frame);
        // Copied before any display scaling, so a remote job started just below encodes the
        // full-size input. AsyncTask.execute runs onPreExecute at once on this thread, and
        // onPreExecute reads tempBitmap. The layout listener later replaces tempBitmap with a
        // display-scaled copy, which update() then uses as its size base.
        tempBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // ChooseEffectActivity.catName picks the opening mode, compared case-insensitively. Any
        // value other than the two names falls through to the local filter path.
        if (ChooseEffectActivity.catName.equalsIgnoreCase("AUTO ENHANCER")) {
            onClickScale();
            txtTitle.setText("AUTO ENHANCER");
        } else if (ChooseEffectActivity.catName.equalsIgnoreCase("COLORIZER")) {
            onClickColorizer();
            txtTitle.setText("COLORIZER");
        } else {
            onClickFx();
            txtTitle.setText("CUSTOM FX");
        }

        // The three flippers slide their panels in and out from the bottom, and onBackPressed
        // steps each one back with showPrevious.
        vFlipper1 = findViewById(R.id.viewflipper_inside);
        vFlipper1.setInAnimation(this, R.anim.anim_panel_in_bottom);
        vFlipper1.setOutAnimation(this, R.anim.anim_panel_out_bottom);

        viewFlipper3 = findViewById(R.id.flip_colorfilter);
        viewFlipper3.setInAnimation(this, R.anim.anim_panel_in_bottom);
        viewFlipper3.setOutAnimation(this, R.anim.anim_panel_out_bottom);

        viewflipper_lighning = findViewById(R.id.viewflipper_lighning);
        viewflipper_lighning.setInAnimation(this, R.anim.anim_panel_in_bottom);
        viewflipper_lighning.setOutAnimation(this, R.anim.anim_panel_out_bottom);

        // One slider inside panel_color serves every lighting tool. onProgressChanged tells the
        // tools apart only by the title text, and each tool sets the slider's start position when
        // opened.
        SeekBar effectSeekBar = findViewById(R.id.panel_color)
                .findViewById(R.id.scroll_seek);
        scrolladjust = (SeekBar) effectSeekBar;
        scrolladjust.setOnSeekBarChangeListener(this);

        // The filter opacity slider and the sharpness slider also report to this activity: opacity
        // through onProgressChanged, sharpness only through onStopTrackingTouch.
        SeekBar effectSeekBar2 = findViewById(R.id.panel_colorfilter)
                .findViewById(R.id.scroll_seekfilter);
        effectSeekBar2.setOnSeekBarChangeListener(this);

        SeekBar effectSeekBar3 = findViewById(R.id.fSharpness)
                .findViewById(R.id.scroll_seeksharp);
        effectSeekBar3.setOnSeekBarChangeListener(this);

        blur_seek = findViewById(R.id.blur_seek);

        // Loads a banner ad; onPause and onResume pause and resume it with the activity.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ListColorFilter = findViewById(R.id.ListColorFilter);
        colorFilter_adapter = new ColorFilter_Adapter(getApplicationContext());
        ListColorFilter.setAdapter(colorFilter_adapter);
        // A tap renders the chosen lookup table over the committed bitmap into the overlay view.
        // bitmap itself stays unchanged until an apply captures the screen.
        ListColorFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A second tap on the selected filter opens its opacity slider
                if (ToolEditBActivity.this.position == position && ToolEditBActivity.this.position != 0) {
                    // Opens the opacity slider at 100, its fully opaque end. Done is hidden while
                    // the slider is open, and onBackPressed shows it again.
                    scrollsellect = findViewById(R.id.panel_colorfilter)
                            .findViewById(R.id.scroll_seekfilter);
                    scrollsellect.setProgress(100);
                    viewFlipper3.showNext();
                    findViewById(R.id.btnDone).setVisibility(View.GONE);
                }
                imageViewover.setVisibility(View.VISIBLE);
                // Position 0 shows the unfiltered bitmap, so lutArray[0] is never used as a table.
                // Any other position decodes its table resource anew on every tap.
                if (position == 0) {
                    imageViewover.setImageBitmap(bitmap);
                } else {
                    Bitmap lut = BitmapFactory.decodeResource(getResources(), lutArray[position]);
                    Bitmap bmp = rs_color_filter.renderImage(bitmap, lut);
                    imageViewover.setImageBitmap(bmp);
                }
                // The new drawable is set fully opaque, so the filter is always shown at full
                // strength first.
                imageViewover.getImageView().getDrawable().setAlpha(255);
                ToolEditBActivity.this.position = position;
                // The adapter reads the static selectedid to mark the chosen cell, and
                // notifyDataSetChanged redraws the list with the new mark.
                ColorFilter_Adapter.selectedid = position;
                colorFilter_adapter.notifyDataSetChanged();
            }
        });

        radioGroupcheck = findViewById(R.id.radioGroup_scale);
        // clearCheck runs before the listener is attached, so clearing does not trigger a rescale.
        radioGroupcheck.clearCheck();
        radioGroupcheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioButton;
                radioButton = radioGroup.findViewById(i);
                // -1 is the id RadioGroup reports when the check is cleared.
                if (radioButton != null && (i > -1)) {
                    // Labels are matched with their exact leading spaces: two for 1X and 2X, three
                    // for 3X and 4X. A label that does not match leaves pos at its previous value.
                    if (radioButton.getText().equals("  1X")) {
                        pos = 1;
                    } else if (radioButton.getText().equals("  2X")) {
                        pos = 2;
                    } else if (radioButton.getText().equals("   3X")) {
                        pos = 3;
                    } else if (radioButton.getText().equals("   4X")) {
                        pos = 4;
                    }

                    // Rescaling needs the raw remote result; after a failed job finalscalebitmap
                    // is null and a factor change does nothing. The Runnable runs on the main
                    // thread 2000 ms later, after the dialog has been shown.
                    if (finalscalebitmap != null) {
                        final ProgressDialog progressDialog = new ProgressDialog(ToolEditBActivity.this);
                        progressDialog.setMessage("Please wait..");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                update(pos);
                                progressDialog.dismiss();
                                isDefault = false;
                            }
                        }, 2000);

                    }
                }

            }
        });

    }

    /**
     * Filter-only mode with no network call: setResultFxBitmap compares the input against its
     * lutArray[1] version.
     */
    private void onClickFx() {
        setResultFxBitmap(bitmap);
    }

    private void rotateAnimation() {
        // One full turn about the view centre, repeating forever at 500 ms per turn at constant
        // speed. It is built here but not started.
        rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,

                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        rotateAnimation.setRepeatCount(Animation.INFINITE);

        rotateAnimation.setDuration(500);
        pBar = (ProgressBar) findViewById(R.id.pBar);
        stickerProgressBar = (ImageView) findViewById(R.id.stickerProgressBar);
        stickerProgressBar.setVisibility(View.INVISIBLE);
        layout = findViewById(R.id.img_relative);
        seekbar_id = findViewById(R.id.seekbar_id);

        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the rescale and copies below run only
                // once, on the first layout pass, when the container has a real measured size.
                layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                width = layout.getMeasuredWidth();
                height = layout.getMeasuredHeight();
                // bitmap is replaced by its fitted copy, so from here on the committed image is
                // display-sized. originalBitmap and tempBitmap are taken from this fitted version.
                bitmap = setBitmapInImageView(bitmap, width, height);

                originalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                tempBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                imageView.setImageBitmap(bitmap);
                mainuserimg.setImageBitmap(bitmap);

            }
        });
    }

    private void clickListner() {
        // The back arrow takes the same one-level-up path as the system back key.
        iv_backbutton.setOnClickListener(view -> onBackPressed());
    }

    private void findView() {
        footerview = findViewById(R.id.footer);
        scaleOpation = findViewById(R.id.rl_scaleType);
        compareview = findViewById(R.id.compareview);
        beforeImage = findViewById(R.id.before_image_view_id);
        resultImage = findViewById(R.id.after_image_view_id);
        rlsubcatoption = findViewById(R.id.subcatoption);
        txtTitle = findViewById(R.id.txtTitle);
        tv_TextScale = findViewById(R.id.tv_text);
        drawer = findViewById(R.id.drawer_layout);
        nav_view = findViewById(R.id.nav_view);
        iv_backbutton = findViewById(R.id.iv_backbutton);
        iv_homeMenu = findViewById(R.id.iv_homeMenu);
        // Created here because the opening mode in onCreate and the later sliders use
        // rs_color_filter and blurBuilder.
        blurBuilder = new BlurBuilder();
        rs_color_filter = new RenderScriptLutColorFilter(this);
        // Decoded once and reused on every Ambience slider move.
        lut = BitmapFactory.decodeResource(getResources(), R.drawable.cre_lut_kdynamic);
    }

    @Override
    public void onBackPressed() {
        // Levels are checked innermost first, and exactly one branch runs per press: filter
        // opacity slider, adjustment sub-panel, lighting slider, tool panel, then the scale option
        // bar. With none of these open, the activity finishes.
        if (viewFlipper3.getDisplayedChild() > 0) {
            viewFlipper3.showPrevious();
            findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
            // Records that only the opacity slider closed, so the repaint at the end is skipped
            // and the filter overlay stays on screen.
            isclickfilteropacity = true;
        } else if (vFlipper1.getDisplayedChild() > 0) {
            // Leaving the crop panel also hides the crop frame.
            if (txtTitle.getText().equals("Crop"))
                imageView.setCropVisible(false);
            vFlipper1.showPrevious();
            // The title is reset from the panel now shown. This restores the text that
            // onProgressChanged and the apply buttons dispatch on.
            setTextTitle(vFlipper1.getCurrentView());
        } else if (viewflipper_lighning.getDisplayedChild() > 0) {

            // A hue set by the Color slider lives on the view as a color filter, not in bitmap, so
            // it is cleared here.
            if (scrollsellect != null) {
                scrollsellect = null;
                imageView.getImageView().setColorFilter(null);
            }
            viewflipper_lighning.showPrevious();
            // selectedLightniingView holds the icon of the lighting tool opened last, and its tag
            // becomes the title again.
            setTextTitle(selectedLightniingView);
        } else if (rlsubcatoption.getVisibility() == View.VISIBLE) {
            // Closing a tool panel calls diInitialize on sip and vip, drops the filter overlay and
            // hides the blur controls. It then puts btnFix back in place of Done.
            sip.diInitialize();
            vip.diInitialize();
            findViewById(R.id.btnDone).setVisibility(View.GONE);
            findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
            if (imageViewover.getVisibility() == View.VISIBLE) {
                imageViewover.setImageBitmap(null);
                imageViewover.setVisibility(View.GONE);
            }
            if (scrollsellect != null) {
                scrollsellect = null;
                imageView.getImageView().setColorFilter(null);
            }
            if (blur_seek.getVisibility() == View.VISIBLE) {
                blur_seek.setVisibility(View.GONE);
                findViewById(R.id.csl_blur).setVisibility(View.GONE);
            }
            txtTitle.setText("");
            rlsubcatoption.setVisibility(View.GONE);
        } else if (scaleOpation.getVisibility() == View.VISIBLE) {
            // Closing the scale options returns to the editor without committing upScaleBitmap at
            // this point.
            scaleOpation.setVisibility(View.INVISIBLE);
            compareview.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.VISIBLE);
            mainuserimg.setVisibility(View.VISIBLE);
            findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
            findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
        } else {
            finish();
        }


        // Unless only the opacity slider closed, the editor is repainted from bitmap, which
        // discards any unapplied preview in imageView. After setApplyEffect, this step shows the
        // new committed image.
        if (isclickfilteropacity) {
            isclickfilteropacity = false;
        } else {
            imageView.setImageBitmap(bitmap);
            mainuserimg.setImageBitmap(bitmap);
            zoomView.setVisibility(View.VISIBLE);
            imageView.invalidate();
        }
    }

    @Override
    public void onClick(View v) {
        // Tool buttons open panels, ratio buttons configure the crop frame, and the apply buttons
        // commit. The title set by setTextTitle decides what later slider moves and apply buttons
        // act on.
        switch (v.getId()) {
            case R.id.flip:
                setTextTitle(v);
                setVisiblitytoView(R.id.panel_flip);
                vFlipper1.showNext();
                rlsubcatoption.setVisibility(View.VISIBLE);
                break;
            case R.id.crop:
                setTextTitle(v);
                // The crop frame starts free-form until a ratio button locks it.
                imageView.setCropVisible(true);
                imageView.setFixedAspectRatio(false);
                setVisiblitytoView(R.id.panel_crop);
                vFlipper1.showNext();
                rlsubcatoption.setVisibility(View.VISIBLE);
                break;
            // Done commits only under the conditions in setApply.
            case R.id.btnDone:
                setApply();
                break;
            case R.id.btnDoneScale:
                // Commits the upscaled result and puts btnFix back in place of btnDoneScale.
                findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
                findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
                getfinalBitmap();
                break;
            case R.id.rotate:
                setTextTitle(v);
                setVisiblitytoView(R.id.panel_rotate);
                vFlipper1.showNext();
                rlsubcatoption.setVisibility(View.VISIBLE);
                break;
            case R.id.color_filter:
                // Each of these top-level tools clears every isClick flag and sets its own, so
                // setApply knows which tool is open. With the comparison still showing, opening a
                // tool commits upScaleBitmap first.
                resetAllClick();
                isClickFilter = true;
                // With the compare view open, the upscaled result is committed first. Otherwise
                // editing restarts from upScaleBitmap. Without upScaleBitmap the committed bitmap
                // is kept.
                if (compareview.getVisibility() == View.VISIBLE)
                    getfinalBitmap();
                else if (upScaleBitmap != null)
                    bitmap = upScaleBitmap.copy(Bitmap.Config.ARGB_8888, true);
                setTextTitle(v);
                imageViewover.setVisibility(View.VISIBLE);
                setVisiblitytoView1(R.id.flip_colorfilter);
                rlsubcatoption.setVisibility(View.VISIBLE);
                break;
            case R.id.brightness:
                setTextTitle(v);
                selectedLightniingView = findViewById(R.id.iv_brightness);
                setVisiblitytoView(R.id.panel_color);
                scrollsellect = scrolladjust;
                // Brightness starts mid-range: 50 maps to ceil(50 * 2.55) = 128 for
                // ColorFilter.SET_BRIGHTNESS.
                scrollsellect.setProgress(50);
                viewflipper_lighning.showNext();
                break;
            case R.id.contarst:
                setTextTitle(v);
                selectedLightniingView = findViewById(R.id.iv_contarst);
                setVisiblitytoView(R.id.panel_color);
                scrollsellect = scrolladjust;
                // Contrast starts at 50, which maps to ceil(50 * 1.27) = 64.
                scrollsellect.setProgress(50);
                viewflipper_lighning.showNext();
                break;
            case R.id.ambience:
                setTextTitle(v);
                selectedLightniingView = findViewById(R.id.iv_ambience);
                setVisiblitytoView(R.id.panel_color);
                scrollsellect = scrolladjust;
                // Ambience starts at 0, which onProgressChanged maps to alpha 255. The original is
                // then drawn over the table image at full opacity, so the picture starts
                // unchanged.
                scrollsellect.setProgress(0);
                viewflipper_lighning.showNext();
                break;
            // Opens the lighting list; each entry in it then reuses the panel_color slider.
            case R.id.lightning:
                resetAllClick();
                isClickBasic = true;
                if (compareview.getVisibility() == View.VISIBLE)
                    getfinalBitmap();
                else if (upScaleBitmap != null)
                    bitmap = upScaleBitmap.copy(Bitmap.Config.ARGB_8888, true);
                setTextTitle(v);
                setVisiblitytoView1(R.id.viewflipper_lighning);
                rlsubcatoption.setVisibility(View.VISIBLE);
                break;
            case R.id.warmth:
                setTextTitle(v);
                selectedLightniingView = findViewById(R.id.iv_warmth);
                setVisiblitytoView(R.id.panel_color);
                scrollsellect = scrolladjust;
                // Warmth starts at 50, which maps to ceil(50 * 2.5) = 125, the exact value at
                // which setWarmth returns a plain copy.
                scrollsellect.setProgress(50);
                viewflipper_lighning.showNext();
                break;
            case R.id.highlight:
                setTextTitle(v);
                selectedLightniingView = findViewById(R.id.iv_highlight);
                setVisiblitytoView(R.id.panel_color);
                scrollsellect = scrolladjust;
                // Highlight starts at 0, which maps to exposure 0 and a factor of 2^0 = 1, so no
                // change.
                scrollsellect.setProgress(0);
                viewflipper_lighning.showNext();
                break;
            case R.id.saturation:
                setTextTitle(v);
                selectedLightniingView = findViewById(R.id.iv_saturation);
                setVisiblitytoView(R.id.panel_color);
                scrollsellect = scrolladjust;
                // Saturation passes the progress straight to ColorFilter.setSaturation.
                scrollsellect.setProgress(50);
                viewflipper_lighning.showNext();
                break;
            case R.id.shadow:
                setTextTitle(v);
                selectedLightniingView = findViewById(R.id.iv_shadow);
                setVisiblitytoView(R.id.panel_color);
                scrollsellect = scrolladjust;
                // Shadow starts at 0, which maps to alpha 255, so the original covers the shadow
                // layer.
                scrollsellect.setProgress(0);
                viewflipper_lighning.showNext();
                break;
            case R.id.focus:
                resetAllClick();
                isClickFocus = true;
                if (compareview.getVisibility() == View.VISIBLE)
                    getfinalBitmap();
                else if (upScaleBitmap != null)
                    bitmap = upScaleBitmap.copy(Bitmap.Config.ARGB_8888, true);
                setTextTitle(v);
                imageViewover.setVisibility(View.VISIBLE);
                findViewById(R.id.csl_blur).setVisibility(View.VISIBLE);
                blur_seek.setVisibility(View.VISIBLE);
                // The blur input is a copy, so the committed bitmap itself is never handed to
                // Snippet.GetBlurredBitmap. That call also receives this activity and the value
                // 12.
                Bitmap blurBitmapImage = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Snippet.GetBlurredBitmap(blurBitmapImage, 12, this);
                setVisiblitytoView1(R.id.panel_shapes);
                rlsubcatoption.setVisibility(View.VISIBLE);
                break;
            case R.id.sharpness:
                // Unlike the other top-level tools, sharpness neither resets nor sets a tool flag.
                if (compareview.getVisibility() == View.VISIBLE)
                    getfinalBitmap();
                else if (upScaleBitmap != null) bitmap = upScaleBitmap.copy(Bitmap.Config.ARGB_8888, true);
                setTextTitle(v);
                setVisiblitytoView1(R.id.fSharpness);
                scrollsellect = findViewById(R.id.fSharpness)
                        .findViewById(R.id.scroll_seeksharp);
                // Starts at 10. The sharpen itself runs only when the finger lifts, in
                // onStopTrackingTouch.
                scrollsellect.setProgress(10);
                rlsubcatoption.setVisibility(View.VISIBLE);
                break;
            case R.id.vignette:
                resetAllClick();
                isClickVig = true;
                if (compareview.getVisibility() == View.VISIBLE)
                    getfinalBitmap();
                else if (upScaleBitmap != null) bitmap = upScaleBitmap.copy(Bitmap.Config.ARGB_8888, true);
                setTextTitle(v);
                // vip receives the frame, the intensity and feather sliders, and a copy of bitmap
                // rather than bitmap itself.
                vip.initialize(this, main_frame,
                        ((SeekBar) findViewById(R.id.seekintense)),
                        (SeekBar) findViewById(R.id.seekfether),
                        bitmap.copy(Bitmap.Config.ARGB_8888, true));

                setVisiblitytoView1(R.id.panel_seekbars);
                rlsubcatoption.setVisibility(View.VISIBLE);
                break;
            case R.id.btnFlipHorizontal:
                setFlipHorizontal();
                break;
            case R.id.btnFlipVertical:
                setFlipVertical();
                break;
            case R.id.btnRotateLeft:
                setRotateLeft();
                break;
            case R.id.btnRotateRight:
                setRotateRight();
                break;
            case R.id.btnCrop3_2:
                // setICon first resets every ratio icon, then the chosen one gets its highlighted
                // image, and the frame locks to 3:2.
                setICon();
                findViewById(R.id.iv_3_2).setBackgroundResource(R.drawable.imgh3_2);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(3, 2);
                break;
            case R.id.btnCrop4_3:
                setICon();
                findViewById(R.id.iv_4_3).setBackgroundResource(R.drawable.imgh4_3);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(4, 3);
                break;
            case R.id.btnCrop5_3:
                setICon();
                findViewById(R.id.iv_5_3).setBackgroundResource(R.drawable.imgh5_3);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(5, 3);
                break;
            case R.id.btnCrop5_4:
                setICon();
                findViewById(R.id.iv_5_4).setBackgroundResource(R.drawable.imgh5_4);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(5, 4);
                break;
            case R.id.btnCrop6_4:
                setICon();
                findViewById(R.id.iv_6_4).setBackgroundResource(R.drawable.imgh6_4);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(6, 4);
                break;
            case R.id.btnCrop6_5:
                setICon();
                findViewById(R.id.iv_6_5).setBackgroundResource(R.drawable.imgh6_5);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(6, 5);
                break;
            case R.id.btnCrop7_5:
                setICon();
                findViewById(R.id.iv_7_5).setBackgroundResource(R.drawable.imgh7_5);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(7, 5);
                break;
            case R.id.btnCrop16_9:
                setICon();
                findViewById(R.id.iv_16_9).setBackgroundResource(R.drawable.imgh16_9);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(16, 9);
                break;
            case R.id.btnCrop14_11:
                setICon();
                findViewById(R.id.iv_14_11).setBackgroundResource(R.drawable.imgh14_11);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(14, 11);
                break;
            case R.id.btnCrop16_10:
                setICon();
                findViewById(R.id.iv_16_10).setBackgroundResource(R.drawable.imgh16_10);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(16, 10);
                break;
            case R.id.btnCropCustom:
                setICon();
                findViewById(R.id.iv_custom).setBackgroundResource(R.drawable.custom_hover);
                imageView.setFixedAspectRatio(false);
                break;
            case R.id.btnCropOriginal:
                setICon();
                findViewById(R.id.iv_orignal).setBackgroundResource(R.drawable.original_hover);
                imageView.setFixedAspectRatio(true);
                // Original locks the frame to the committed bitmap's own width-to-height ratio.
                imageView.setAspectRatio(bitmap.getWidth(), bitmap.getHeight());
                break;
            case R.id.btnCropSquare:
                setICon();
                findViewById(R.id.iv_square).setBackgroundResource(R.drawable.square_hover);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(1, 1);
                break;
            case R.id.btnShape_Circle:
                sip.turn(0);
                break;
            case R.id.btnShape_Square:
                sip.turn(1);
                break;
            case R.id.adjustment:
                resetAllClick();
                isClickAdjustment = true;
                if (compareview.getVisibility() == View.VISIBLE)
                    getfinalBitmap();
                else if (upScaleBitmap != null)
                    bitmap = upScaleBitmap.copy(Bitmap.Config.ARGB_8888, true);
                setTextTitle(v);
                setVisiblitytoView1(R.id.viewflipper_inside);
                rlsubcatoption.setVisibility(View.VISIBLE);
                break;
            // Each cross button acts exactly like back and closes one level without applying.
            case R.id.crossSeek:
                onBackPressed();
                break;
            case R.id.crossSeekfilter:
                onBackPressed();
                break;
            case R.id.crossSeeksharp:
                onBackPressed();
                break;
            case R.id.crossblurSeek:
                onBackPressed();
                break;
            case R.id.applyseek:
                // Operator precedence groups this as (A && B && C) || Focus. The Focus title
                // always picks chooser 0; otherwise chooser 0 needs an adjustment sub-panel open,
                // panel_color hidden and a title other than Draw. The lighting sliders, with
                // panel_color showing, take chooser 1, the screen capture.
                if (vFlipper1.getDisplayedChild() > 0
                        && findViewById(R.id.panel_color).getVisibility() != View.VISIBLE
                        && !txtTitle.getText().equals("Draw")
                        || txtTitle.getText().equals("Focus"))
                    setApplyEffect(0);
                else
                    setApplyEffect(1);
                break;
            case R.id.applyseekfilter:
                // Same test as applyseek, so all four apply buttons commit in the same way for the
                // same panel state.
                if (vFlipper1.getDisplayedChild() > 0
                        && findViewById(R.id.panel_color).getVisibility() != View.VISIBLE
                        && !txtTitle.getText().equals("Draw")
                        || txtTitle.getText().equals("Focus"))
                    setApplyEffect(0);
                else
                    setApplyEffect(1);
                break;
            case R.id.applyseeksharp:
                if (vFlipper1.getDisplayedChild() > 0
                        && findViewById(R.id.panel_color).getVisibility() != View.VISIBLE
                        && !txtTitle.getText().equals("Draw")
                        || txtTitle.getText().equals("Focus"))
                    setApplyEffect(0);
                else
                    setApplyEffect(1);
                break;
            case R.id.applyblurseek:
                if (vFlipper1.getDisplayedChild() > 0
                        && findViewById(R.id.panel_color).getVisibility() != View.VISIBLE
                        && !txtTitle.getText().equals("Draw")
                        || txtTitle.getText().equals("Focus"))
                    setApplyEffect(0);
                else
                    setApplyEffect(1);
                break;
        }
    }

    /**
     * Done handler. With neither flag set, the committed bitmap stays as it is.
     */
    private void setApply() {
        // Adjustment commits the bitmap currently shown in imageView, which holds the latest flip,
        // rotation or slider preview.
        if (isClickCompare)
            bitmap = upScaleBitmap.copy(Bitmap.Config.ARGB_8888, true);
        else if (isClickAdjustment)
            bitmap = getCurrentBitmap();
    }

    /**
     * Rejects inputs over 1500 pixels on either side with a toast; otherwise it starts the remote
     * upscale at factor 4. The check runs from onCreate before display scaling, so it sees the
     * incoming size.
     */
    public void onClickScale() {
        if (bitmap.getHeight() > 1500 || bitmap.getWidth() > 1500) {
            Toast.makeText(this, "High Resolution Image!!!", Toast.LENGTH_SHORT).show();
        } else {
            new CallCartoonifyJob(4).execute();
        }
    }

    /**
     * Colorizer variant of the size check, with a 2500 pixel limit per side.
     */
    public void onClickColorizer() {
        if (bitmap.getHeight() > 2500 || bitmap.getWidth() > 2500) {
            Toast.makeText(this, "High Resolution Image!!!", Toast.LENGTH_SHORT).show();
        } else {
            new ColorizationTask().execute();
        }
    }

    /**
     * Dispatches on the title text, so each case string must equal the tag of the tool view that
     * set it. A title with no case, such as Sharpness, is ignored here. Cases that build a bitmap
     * recompute from the committed bitmap, so slider moves do not stack.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        switch (txtTitle.getText().toString()) {
            case "Highlight":
                // Progress 100 gives ceil(200) * 0.005 = 1.0, an exposure factor of 2. Progress 0
                // gives exposure 0, a factor of 1.
                float hhValue = (float) Math.ceil(value * 2) * 0.005f;
                setHighlight(bitmap, hhValue);
                break;
            case "Brightness":
                // Progress 100 gives ceil(255.0) = 255 and progress 50 gives ceil(127.5) = 128.
                setBrightness((int) (Math.ceil(value * 2.55)));
                break;
            case "Contrast":
                setContrast((int) Math.ceil(value * 1.27));
                break;
            case "Effect":
                // Alpha is ceil(value) * 2.5, so 100 gives 250 and 40 gives 100.
                imageViewover.getImageView().getDrawable().setAlpha((int) (Math.ceil(value) * 2.5));
                break;
            case "Shadow":
                // The mapping is inverted: progress 0 gives alpha 255, so the original covers the
                // effect. Progress 100 gives 255 - 255 = 0, the full effect, and 40 gives 255 -
                // 102 = 153.
                setShadow(bitmap, 255 - (int) (Math.ceil(seekBar.getProgress() * 2.55)), blurBuilder);
                break;
            case "Ambience":
                // Uses the same inverted mapping as Shadow, blending the lookup table result with
                // the original.
                setAmbience(bitmap, 255 - (int) (Math.ceil(seekBar.getProgress() * 2.55)), rs_color_filter, lut);
                break;
            case "Saturation":
                setSaturation(value);
                break;
            case "Warmth":
                // 50 gives 125, which leaves the image unchanged; 80 gives 200 (warmer) and 20
                // gives 50 (cooler).
                setWarmth(bitmap, (int) Math.ceil(seekBar.getProgress() * 2.5));
                break;
            case "Color Filter":
                imageViewover.getImageView().getDrawable().setAlpha((int) (Math.ceil(value) * 2.5));
                Log.e("Seekbar value", " value" + (int) Math.ceil(value));
                break;
            case "Focus":
                Log.e("SeekbarFocusvalue", " Focusvalue" + (int) Math.ceil(value));
                // Computes ceil(value * 0.4) + 10, so 0 gives 10 and 50 gives 30. A new SeekChange
                // task on sip starts on every progress step.
                sip.new SeekChange().execute((int) (Math.ceil(value * 0.4) + 10));
                break;
            case "Color":
                // Computes ceil(value * 3.6), and setColor then subtracts 180. So 50 gives a hue
                // shift of 0 and 0 gives -180.
                setColor((int) Math.ceil(value * 3.6));
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sharpness recomputes only on release, so one sharpen runs per drag instead of one per
        // progress step.
        if (txtTitle.getText().equals("Sharpness")) {
            setSharp(seekBar.getProgress());
        }
    }

    /**
     * The parameter named bitmap hides the static field, which is therefore reached as
     * ToolEditBActivity.bitmap. The work is posted to the UI thread, so any thread may call this.
     */
    private void setImage(final Bitmap bitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                colorizeBmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                ToolEditBActivity.bitmap = colorizeBmp.copy(Bitmap.Config.ARGB_8888, true);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(bitmap);
                mainuserimg.setVisibility(View.VISIBLE);
                mainuserimg.setImageBitmap(bitmap);
                mDialogcolor.dismiss();
            }
        });
    }

    /**
     * Rescales the raw remote result to tempBitmap's size times the factor and shows it through
     * setResultBitmap. For example, a 600 x 400 tempBitmap at factor 3 gives 1800 x 1200. Only
     * factors 1 to 4 produce a bitmap.
     */
    public void update(int position) {
        mSelectedPos = position;
        Bitmap mBitmap = null;
        if (position == 1) {
            mBitmap = Bitmap.createScaledBitmap(finalscalebitmap, tempBitmap.getWidth() * position, tempBitmap.getHeight() * position, true);
        } else if (position == 2) {
            mBitmap = Bitmap.createScaledBitmap(finalscalebitmap, tempBitmap.getWidth() * 2, tempBitmap.getHeight() * 2, true);
        } else if (position == 3) {
            mBitmap = Bitmap.createScaledBitmap(finalscalebitmap, tempBitmap.getWidth() * 3, tempBitmap.getHeight() * 3, true);
        } else if (position == 4) {
            mBitmap = Bitmap.createScaledBitmap(finalscalebitmap, tempBitmap.getWidth() * position, tempBitmap.getHeight() * position, true);
        }
        setResultBitmap(mBitmap);
    }

    /**
     * Writes a JPEG at quality 90 under a fixed name below the external storage root. Any old file
     * is deleted first, so each call replaces the previous one.
     */
    private void saveinLocal(Bitmap finalBitmap) {
        String root = android.os.Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/demoSave");
        myDir.mkdirs();
        String fname = "demoScale.jpg";
        File file = new File(myDir, fname);
        if (file.exists()) file.delete();
        Log.i("LOAD", root + "/demoSave" + fname);
        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(this, "Saved!!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same steps as saveinLocal, with its own folder and file name.
     */
    private void saveinLocalColor(Bitmap finalBitmap) {
        String root = android.os.Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/demoSaveColorization");
        myDir.mkdirs();
        String fname = "demoColorize.jpg";
        File file = new File(myDir, fname);
        if (file.exists()) file.delete();
        Log.i("LOAD", root + "/demoSaveColorization" + fname);
        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(this, "Saved!!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Uploads tempBitmap to the remote upscaling API, reads the result URL from the JSON reply,
     * loads that image with Glide and scales it by the chosen factor. mDialog stays up until
     * setResultBitmap or an error path dismisses it.
     */
    private class CallCartoonifyJob extends AsyncTask<String, Void, String> {
        private String jsonstring;
        private Response response;
        private int position = 0;
        private String imageConverted = "";

        /**
         * Also stores the factor in mSelectedPos, so setResultBitmap checks the matching radio
         * button.
         */
        public CallCartoonifyJob(int pos) {
            this.position = pos;
            mSelectedPos = pos;
            Log.e("position", "" + pos);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mDialog = new ProgressDialog(ToolEditBActivity.this);
            mDialog.setMessage("Processing...");
            mDialog.setCancelable(false);
            mDialog.show();

            // Line breaks are removed from the encoded string, so it forms a single field value
            // between the multipart delimiters.
            imageConverted = ImageUtil.convert(tempBitmap).replace("\n", "");
        }

        @Override
        protected String doInBackground(String[] objects) {
            OkHttpClient client = new OkHttpClient();
            // The boundary in the content type must equal the one used in the body. Per
            // multipart/form-data, delimiter lines add two leading dashes and the closing line two
            // trailing dashes.
            MediaType mediaType = MediaType.parse("multipart/form-data; boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW");
            // Hand-built multipart body carrying the base64 encoded image
            RequestBody body = RequestBody.create(mediaType, "------WebKitFormBoundary7MA4YWxkTrZu0gW\r\nContent-Disposition: form-data; name=\"image\"\r\n\r\n" + imageConverted + "\r\n------WebKitFormBoundary7MA4YWxkTrZu0gW--");
            Request request = new Request.Builder()
                    .url("https://api.deepai.org/api/waifu2x")
                    .post(body)
                    .addHeader("content-type", "multipart/form-data; boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW")
                    .addHeader("api-key", "YOUR_DEEPAI_API_KEY")
                    .addHeader("cache-control", "no-cache")
                    .addHeader("postman-token", "410505c0-21d2-e4ee-3b19-a2fbb721b2653")
                    .build();

            try {
                // execute blocks this background thread until the whole reply arrives. On an
                // IOException jsonstring stays null, and onPostExecute shows the network error.
                response = client.newCall(request).execute();
                jsonstring = response.body().string();
                Log.e("JSONString", "" + jsonstring);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("JSONString", "IOException" + jsonstring);
            }
            return jsonstring;
        }

        @Override
        protected void onPostExecute(String result) {
            // null means the request itself failed. Both upscale bitmaps are cleared, so the scale
            // radios do nothing afterwards.
            if (result != null) {
                try {
                    JSONObject json = new JSONObject(result);
                    // getString throws JSONException when the key is missing or the reply is not
                    // JSON. That case lands in the catch below, which shows an error toast.
                    String output_url = json.getString("output_url");
                    Log.e("output_url", "" + output_url);

                    // submit() loads into a future target rather than a view, so the listener is
                    // what receives the bitmap. setResultBitmap posts its UI work through
                    // runOnUiThread, so it works from whichever thread delivers this callback.
                    Glide.with(ToolEditBActivity.this).asBitmap().load(output_url).listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            Toast.makeText(ToolEditBActivity.this, "Error!!!", Toast.LENGTH_SHORT).show();
                            mDialog.dismiss();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            Log.e("onResourceReady", "");
                            // The raw result is kept, so a later radio change can rescale from it
                            // through update().
                            finalscalebitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                            // With isDemoPic set, the result is shown unscaled and also written to
                            // local storage.
                            if (isDemoPic) {
                                setResultBitmap(resource);
                                saveinLocal(resource);
                            } else {
                                // With the default factor 4 and a 500 x 375 tempBitmap, the scaled
                                // result is 2000 x 1500.
                                Bitmap mBitmap = resource;
                                if (position == 1) {
                                    mBitmap = Bitmap.createScaledBitmap(resource, tempBitmap.getWidth() * position, tempBitmap.getHeight() * position, true);
                                } else if (position == 2) {
                                    mBitmap = Bitmap.createScaledBitmap(resource, tempBitmap.getWidth() * 2, tempBitmap.getHeight() * 2, true);
                                } else if (position == 3) {
                                    mBitmap = Bitmap.createScaledBitmap(resource, tempBitmap.getWidth() * 3, tempBitmap.getHeight() * 3, true);
                                } else if (position == 4) {
                                    mBitmap = Bitmap.createScaledBitmap(resource, tempBitmap.getWidth() * position, tempBitmap.getHeight() * position, true);
                                }
                                setResultBitmap(mBitmap);
                            }
                            // Returning false lets Glide go on to deliver the resource to its
                            // target as usual.
                            return false;
                        }
                    }).submit();

                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialog.dismiss();
                    Toast.makeText(ToolEditBActivity.this, "Error!!!", Toast.LENGTH_SHORT).show();
                }
            } else {
                mDialog.dismiss();
                upScaleBitmap = null;
                finalscalebitmap = null;
                Toast.makeText(ToolEditBActivity.this, "Network parse Error!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same three-stage flow as CallCartoonifyJob but against the colorizer endpoint, with its own
     * dialog and no scale factor. The editor images are hidden while it runs.
     */
    private class ColorizationTask extends AsyncTask<String, Void, String> {
        private String jsonstring;
        private Response response;
        private String imageConverted = "";

        public ColorizationTask() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mDialogcolor = new ProgressDialog(ToolEditBActivity.this);
            mDialogcolor.setMessage("Processing...");
            mDialogcolor.setCancelable(false);
            mDialogcolor.show();
            // Hidden until a result arrives or the reply fails to parse; both paths show them
            // again.
            imageView.setVisibility(View.INVISIBLE);
            mainuserimg.setVisibility(View.INVISIBLE);

            imageConverted = ImageUtil.convert(tempBitmap).replace("\n", "");
        }

        @Override
        protected String doInBackground(String[] objects) {
            OkHttpClient client = new OkHttpClient();
            MediaType mediaType = MediaType.parse("multipart/form-data; boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW");
            // Hand-built multipart body carrying the base64 encoded image
            RequestBody body = RequestBody.create(mediaType, "------WebKitFormBoundary7MA4YWxkTrZu0gW\r\nContent-Disposition: form-data; name=\"image\"\r\n\r\n" + imageConverted + "\r\n------WebKitFormBoundary7MA4YWxkTrZu0gW--");
            Request request = new Request.Builder()
                    .url("https://api.deepai.org/api/colorizer")
                    .post(body)
                    .addHeader("content-type", "multipart/form-data; boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW")
                    .addHeader("api-key", "YOUR_DEEPAI_API_KEY")
                    .addHeader("cache-control", "no-cache")
                    .build();

            try {
                response = client.newCall(request).execute();
                jsonstring = response.body().string();
                Log.e("JSONString", "" + jsonstring);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("JSONString", "IOException" + jsonstring);
            }
            return jsonstring;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                try {
                    JSONObject json = new JSONObject(result);
                    String output_url = json.getString("output_url");
                    imageView.setVisibility(View.VISIBLE);

                    // error(R.drawable.empty) only supplies the target's image on failure. The
                    // listener still shows the toast and closes the dialog.
                    Glide.with(ToolEditBActivity.this).asBitmap().load(output_url).error(R.drawable.empty).listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            Toast.makeText(ToolEditBActivity.this, "Error!!!", Toast.LENGTH_SHORT).show();
                            mDialogcolor.dismiss();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The colorized image goes straight to setResultColorBitmap, with no
                            // lookup table applied.
                            setResultColorBitmap(resource);
                            return false;
                        }
                    }).submit();

                } catch (JSONException e) {
                    e.printStackTrace();
                    imageView.setVisibility(View.VISIBLE);
                    mainuserimg.setVisibility(View.VISIBLE);
                    mDialogcolor.dismiss();
                    Toast.makeText(ToolEditBActivity.this, "Error!!!", Toast.LENGTH_SHORT).show();
                }
            } else {
                mDialogcolor.dismiss();
                Toast.makeText(ToolEditBActivity.this, "Network parse Error!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows an upscale result in the comparison: beforeImage gets the plain upscale, the result
     * side the same image passed through lutArray[1]. bitmap becomes the plain upscale and
     * upScaleBitmap the tinted one, which getfinalBitmap or a tool button later commits.
     */
    public void setResultBitmap(final Bitmap finalBitmap) {
        ToolEditBActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap lut = BitmapFactory.decodeResource(getResources(), lutArray[1]);
                Bitmap bmp = rs_color_filter.renderImage(finalBitmap, lut);
                imageView.setImageBitmap(bmp);
                mainuserimg.setImageBitmap(bmp);
                imageView.setVisibility(View.VISIBLE);
                mainuserimg.setVisibility(View.VISIBLE);
                compareview.setVisibility(View.VISIBLE);
                beforeImage.setImageBitmap(finalBitmap);
                Log.e("After", "SuccessFully Upscale");
                mDialog.dismiss();
                upScaleBitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
                bitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);

                // Shows the factor radios and puts Done in place of btnFix.
                findViewById(R.id.rl_scaleType).setVisibility(View.VISIBLE);
                findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
                findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);

                // check() calls the radio listener only when the selection changes. The first
                // result (factor 4, nothing checked yet) triggers one delayed update(4), and the
                // result that update produces does not trigger another.
                if (mSelectedPos == 1)
                    radioGroupcheck.check(R.id.radio1);
                else if (mSelectedPos == 2)
                    radioGroupcheck.check(R.id.radio2);
                else if (mSelectedPos == 3)
                    radioGroupcheck.check(R.id.radio3);
                else if (mSelectedPos == 4)
                    radioGroupcheck.check(R.id.radio4);

                // Starts the before/after clip view, with the tinted image as the after side.
                setAfterImage(bmp);
            }
        });
    }

    /**
     * Colorizer result: shown on both sides of the comparison and committed as both bitmap and
     * upScaleBitmap. The factor radios are hidden, since no factor applies.
     */
    public void setResultColorBitmap(final Bitmap finalBitmap) {
        ToolEditBActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageView.setImageBitmap(finalBitmap);
                mainuserimg.setImageBitmap(finalBitmap);
                imageView.setVisibility(View.VISIBLE);
                mainuserimg.setVisibility(View.VISIBLE);
                compareview.setVisibility(View.VISIBLE);
                beforeImage.setImageBitmap(finalBitmap);
                Log.e("After", "SuccessFully Upscale");
                mDialogcolor.dismiss();
                upScaleBitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                bitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                findViewById(R.id.rl_scaleType).setVisibility(View.GONE);
                findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
                findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
                setAfterImage(finalBitmap);
            }
        });
    }

    /**
     * Local-only variant used when no remote job runs. It tints the input with lutArray[1] for the
     * result side and keeps the plain input as bitmap.
     */
    public void setResultFxBitmap(final Bitmap finalBitmap) {
        ToolEditBActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap lut = BitmapFactory.decodeResource(getResources(), lutArray[1]);
                Bitmap bmp = rs_color_filter.renderImage(finalBitmap, lut);
                imageView.setImageBitmap(bmp);
                mainuserimg.setImageBitmap(bmp);
                imageView.setVisibility(View.VISIBLE);
                mainuserimg.setVisibility(View.VISIBLE);
                compareview.setVisibility(View.VISIBLE);
                beforeImage.setImageBitmap(finalBitmap);
                Log.e("After", "SuccessFully Upscale");
                // mDialog is created only by CallCartoonifyJob, so on the filter-only path it is
                // still null here.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                upScaleBitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
                bitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                findViewById(R.id.rl_scaleType).setVisibility(View.GONE);
                findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
                findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
                setAfterImage(bmp);
            }
        });
    }

    /**
     * Saves the committed bitmap to a folder on external storage, asks the media scanner to index
     * it, then offers to share a copy through a new MediaStore entry. The progress dialog opens
     * when the task is constructed, not in onPreExecute.
     */
    class SaveImage extends AsyncTask<Void, Void, Void> {
        boolean isSaved = false;
        Bitmap bmp = null;
        boolean isShare = false;
        String fileName = null;

        public SaveImage(boolean isShare) {
            this.isShare = isShare;
            dialog = ProgressDialog.show(ToolEditBActivity.this,
                    ToolEditBActivity.this.getApplicationContext().getString(R.string.saving_title),
                    ToolEditBActivity.this.getApplicationContext().getString(
                            R.string.saving_to_sd), true);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            bmp = bitmap;
            if (quality == 0) {
                // With quality 0 the save is at 70 percent, so 1000 x 800 becomes 700 x 560.
                bmp = Bitmap.createScaledBitmap(bmp.copy(Bitmap.Config.ARGB_8888, true), (int) (bmp.getWidth() * 0.7),
                        (int) (bmp.getHeight() * 0.7), true);
            }
            File dir = new File(Environment.getExternalStorageDirectory()
                    .toString() + "/Enhance Photo Quality");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream fOut = null;
            try {
                try {
                    // Write to SD Card
                    fileName = dir.getAbsolutePath()
                            + "/" + filename;
                } catch (Exception ex) {
                }

                fOut = new FileOutputStream(fileName);
                // The format follows the file name: any name containing png is saved as PNG,
                // anything else as JPEG, both at quality 100.
                if (filename.contains("png")) {
                    isSaved = bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                } else {
                    isSaved = bmp
                            .compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // Any Throwable from close is ignored, including when the stream was never
                    // opened.
                    fOut.close();

                } catch (Throwable ignore) {
                }
            }
            // savedBmp keeps the saved pixels for the share step.
            savedBmp = bmp.copy(Bitmap.Config.ARGB_8888, true);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            dialog.cancel();
            // The scan lets gallery apps see the new file.
            updateMedia(fileName);

            if (isSaved) {
                Toast.makeText(ToolEditBActivity.this, "Picture Is Saved!",
                        1000).show();
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        ToolEditBActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
                builder.setTitle("Share Picture");
                builder.setMessage("Your Picture has been saved in Gallery. Do you want to share this image?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Uri myUri = Uri.parse(fileName);
                                try {
                                    bitmapsave = BitmapFactory.decodeStream(getContentResolver().openInputStream(myUri));
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }

                                Log.e("ToolsActivity", "saveBitmap" + bitmapsave);
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("image/jpeg");
                                share.putExtra(
                                        Intent.EXTRA_TEXT,
                                        "I love "
                                                + ToolEditBActivity.this.getApplicationContext().getString(R.string.app_name) + " App"
                                                + ". Try it \n https://play.google.com/store/apps/details?id="
                                                + getPackageName());
                                // Sharing writes a fresh JPEG of savedBmp into a new MediaStore
                                // image row and sends that content URI, not the file path.
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.TITLE, "title");
                                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                                Uri uri = getContentResolver().insert(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        values);
                                try {
                                    OutputStream outstream = getContentResolver()
                                            .openOutputStream(uri);
                                    Bitmap b = savedBmp.copy(
                                            Bitmap.Config.ARGB_8888, false);
                                    b.compress(Bitmap.CompressFormat.JPEG, 100,
                                            outstream);
                                    outstream.close();
                                } catch (Exception e) {
                                    System.err.println(e.toString());
                                }

                                share.putExtra(Intent.EXTRA_STREAM, uri);
                                startActivity(Intent.createChooser(share,
                                        "Share Image"));
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                builder.show();

            }
        }

        /**
         * scanFile is called with no mime types and no completion callback.
         */
        private void updateMedia(String path) {
            MediaScannerConnection.scanFile(ToolEditBActivity.this,
                    new String[]{path}, null, null);
        }

    }

    /**
     * Commits the current edit into {@link #bitmap}: below 1 takes the crop or the
     * displayed bitmap, otherwise the rendered frame is captured from the drawing cache.
     */
    public void setApplyEffect(int chooser) {
        if (chooser < 1) {

            if (sip != null && Square_CircleImageProcessing.frontImageView != null && Square_CircleImageProcessing.frontImageView.getVisibility() == View.VISIBLE)
                Square_CircleImageProcessing.frontImageView.setVisibility(View.INVISIBLE);

            // With the crop panel open, the crop frame's region becomes the new bitmap. Otherwise
            // the bitmap shown in imageView, which holds the latest preview, is taken.
            if (findViewById(R.id.panel_crop).getVisibility() == View.VISIBLE) {
                bitmap = imageView.getCroppedImage();
            } else {
                Log.e("ToolsActivity", "focus");
                bitmap = getCurrentBitmap();
            }
        } else {
            if (findViewById(R.id.panel_seekbars).getVisibility() == View.VISIBLE) {
                // The ellipse is turned off before the drawing cache is built, so it is absent
                // from the snapshot.
                vip.showEclipse(false);
            }

            // The drawing cache snapshots whatever main_frame renders, overlays included, as plain
            // pixels. It is destroyed and disabled again after the crop.
            main_frame.setDrawingCacheEnabled(true);
            main_frame.buildDrawingCache();

            // For example, a 900 x 600 bitmap in a 1080 x 1500 frame grows by the smaller
            // percentage, 20, to 1080 x 720.
            int width[] = increaseRatioWidthAndHeight(bitmap.getWidth(), bitmap.getHeight(), main_frame.getWidth(), main_frame.getHeight());

            Log.e("ToolsActivity", "bitmap.getWidth():" + bitmap.getWidth() + " bitmap.getHeight():" + bitmap.getHeight());
            Log.e("ToolsActivity", "bitmap.getWidth():" + width[0] + " bitmap.getHeight():" + width[1]);

            Bitmap mbitmap = Bitmap.createBitmap(main_frame.getDrawingCache());

            int X = 0, Y = 0;

            // Offsets centre the image in the frame. With the 1080 x 720 vignette size, X = 0 and
            // Y = (1500 - 720) / 2 = 390; other tools use the bitmap size, giving X = 90 and Y =
            // 450 for a 900 x 600 bitmap.
            if (txtTitle.getText().equals("Vignette")) {
                X = (main_frame.getWidth() - width[0]) / 2;
                Y = (main_frame.getHeight() - width[1]) / 2;
            } else {
                X = (main_frame.getWidth() - bitmap.getWidth()) / 2;
                Y = (main_frame.getHeight() - bitmap.getHeight()) / 2;
            }

            // A negative Y means the image is taller than the frame. It is clamped, so the crop
            // starts at the top edge.
            if (Y < 0) {
                Y = 0;
            }
            Log.e("ToolsActivity", "x:" + X + " y:" + Y);
            if (txtTitle.getText().equals("Vignette")) {
                try {
                    // The height is capped at the snapshot height. Any failure, such as a crop
                    // reaching past the snapshot's width, falls back to the whole snapshot.
                    bitmap = Bitmap.createBitmap(mbitmap, X, Y, width[0], Math.min(width[1], mbitmap.getHeight()));
                } catch (Exception e) {
                    bitmap = mbitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                Log.e("ToolsActivity", "insideVignette");
            } else {
                Log.e("ToolsActivity", "outsideVignette");
                // With a margin around the image, Color Filter crops the snapshot, each side
                // capped at the snapshot size, while other tools take the displayed bitmap.
                // Without a margin, the whole snapshot is taken.
                if (X > 0 || Y > 0) {
                    if (X < 0) {
                        X = 0;
                    }
                    if (txtTitle.getText().equals("Color Filter")) {
                        Log.e("ToolsActivity", "color filter");
                        bitmap = Bitmap.createBitmap(mbitmap, X, Y, bitmap.getWidth() > mbitmap.getWidth() ? mbitmap.getWidth() : bitmap.getWidth(), bitmap.getHeight() > mbitmap.getHeight() ? mbitmap.getHeight() : bitmap.getHeight());
                    } else {
                        bitmap = getCurrentBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    }
                } else {
                    try {
                        bitmap = Bitmap.createBitmap(main_frame.getDrawingCache());
                    } catch (Exception e) {
                        bitmap = mbitmap.copy(Bitmap.Config.ARGB_8888, true);
                    }

                }
            }
            main_frame.destroyDrawingCache();
            main_frame.setDrawingCacheEnabled(false);

        }
        // imageView is emptied and mainuserimg shows the committed result. onBackPressed then
        // closes the panel and, unless only the opacity slider closed, refills imageView from the
        // new bitmap.
        imageView.setImageBitmap(null);
        mainuserimg.setImageBitmap(bitmap);
        imageView.invalidate();
        main_frame.invalidate();
        onBackPressed();

    }

    // Scales the poster size up or down, keeping its aspect ratio, to fit inside the view
    public int[] increaseRatioWidthAndHeight(int posterWidth, int posterHeight, int ImageWidth, int ImageHeight) {
        // Growth and shrink are measured as percentages of the poster size per side. The size
        // grows by the smaller percentage or shrinks by the larger one, so both sides fit.
        int[] array = new int[2];

        // Grow case, view larger on both sides: a 900 x 600 poster in 1080 x 1500 gives 20 percent
        // across and 150 percent down. The smaller, 20, yields 1080 x 720.
        if (ImageWidth > posterWidth && ImageHeight > posterHeight) {
            int resw = (ImageWidth - posterWidth);
            float reswper = 0;
            if (resw > 0) {
                reswper = resw * 100.0f / posterWidth;
            }

            int resh = (ImageHeight - posterHeight);

            float reshper = 0;
            if (resh > 0) {
                reshper = resh * 100.0f / posterHeight;
            }

            if (reswper <= reshper) {
                array[0] = posterWidth + (int) ((posterWidth * reswper) / 100);
                array[1] = posterHeight + (int) ((posterHeight * reswper) / 100);
            } else if (reswper > reshper) {
                array[0] = posterWidth + (int) ((posterWidth * reshper) / 100);
                array[1] = posterHeight + (int) ((posterHeight * reshper) / 100);
            }
        } else if (ImageWidth < posterWidth && ImageHeight < posterHeight) {
            int resw = (posterWidth - ImageWidth);
            float reswper = 0;
            if (resw > 0) {
                reswper = (resw * 100.0f) / posterWidth;
            }

            int resh = (posterHeight - ImageHeight);

            float reshper = 0;
            if (resh > 0) {
                reshper = (resh * 100.0f) / posterHeight;
            }


            if (reswper >= reshper) {
                array[0] = posterWidth - (int) (posterWidth * reswper / 100);
                array[1] = posterHeight - (int) (posterHeight * reswper / 100);
            } else if (reswper < reshper) {
                array[0] = posterWidth - (int) (posterWidth * reshper / 100);
                array[1] = posterHeight - (int) (posterHeight * reshper / 100);
            }

        } else {
            // When the view is larger on one side and not the other, or equal on a side, the
            // poster size is returned unchanged.
            array[0] = posterWidth;
            array[1] = posterHeight;
        }

        return array;
    }

    /**
     * Returns the bitmap behind imageView's drawable itself, not a copy. It assumes the view
     * currently shows a BitmapDrawable; the flip, rotate and apply paths rely on that drawable
     * holding the latest preview.
     */
    private Bitmap getCurrentBitmap() {
        return ((BitmapDrawable) imageView.getImageView().getDrawable()).getBitmap();

    }

    /**
     * Fits a bitmap to the screen size. It scales down to 90 percent of the tighter fit when the
     * bitmap is larger on both sides; otherwise it scales up by a whole-number factor.
     */
    public Bitmap setBitmapInImageView(Bitmap processedBitmap, float screenWidth, float screenHeight) {
        float scaleWidth = 0, scaleHeight = 0;
        // Large case: 2000 x 3000 into 1000 x 1500 gives 0.9 / 2 = 0.45 on both axes, so 900 x
        // 1350.
        if (processedBitmap.getHeight() > screenHeight && processedBitmap.getWidth() > screenWidth) {
            float dec = 0.90f;
            float temp1 = (processedBitmap.getWidth() / screenWidth);
            scaleWidth = (float) (dec / (float) temp1);

            float temp2 = (processedBitmap.getHeight() / screenHeight);
            scaleHeight = (float) (dec / (float) temp2);

        } else {
            // Integer division here: 500 x 400 into 1080 x 1500 gives 2 and 3, and the smaller, 2,
            // yields 1000 x 800. A side larger than the screen gives 0.
            scaleWidth = (int) screenWidth / processedBitmap.getWidth();
            scaleHeight = (int) screenHeight / processedBitmap.getHeight();
        }

        Matrix matrix = new Matrix();
        // The smaller factor wins, so both sides fit, and a 0 is replaced by 0.9. For example,
        // 1200 x 400 into 1080 x 1500 gives factors 0 and 3 and ends at 1080 x 360.
        if (scaleWidth < scaleHeight) {
            if (scaleWidth == 0) {
                scaleWidth = 0.90f;
            }
            matrix.setScale(scaleWidth, scaleWidth);
        } else {
            if (scaleHeight == 0) {
                scaleHeight = 0.90f;
            }
            matrix.setScale(scaleHeight, scaleHeight);
        }
        Bitmap mBitmap = processedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        getblurBitmap(mBitmap);
        // createBitmap with a matrix returns a new scaled bitmap built from processedBitmap; true
        // turns on filtering while scaling.
        processedBitmap = Bitmap.createBitmap(processedBitmap, 0, 0,
                processedBitmap.getWidth(), processedBitmap.getHeight(), matrix, true);

        return processedBitmap;
    }

    /**
     * Decodes an asset by name; an IOException leaves the result null.
     */
    public Bitmap getBitmapFromAsset(Context context, String strName) {
        AssetManager assetManager = context.getAssets();

        InputStream istr = null;
        Bitmap bitmap = null;
        try {
            istr = assetManager.open(strName);
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {

        }
        return bitmap;
    }

    @Override
    public void onPause() {
        super.onPause();

        adView.pause();
    }

    /**
     * Blurs the bitmap in place. ScriptIntrinsicBlur works on an RGBA 8888 allocation, so the
     * input must be ARGB_8888 and mutable, and 25 is the largest radius it accepts.
     */
    void getblurBitmap(Bitmap photo) {
        RenderScript renderScript = RenderScript.create(getApplicationContext());
        Allocation allin = Allocation.createFromBitmap(renderScript, photo,
                Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        Allocation allout = Allocation.createTyped(renderScript, allin.getType());

        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript,
                Element.U8_4(renderScript));
        float brad = 25;
        script.setRadius(brad);
        script.setInput(allin);
        script.forEach(allout);

        allout.copyTo(photo);
    }

    @Override
    public void onResume() {
        super.onResume();

        adView.resume();
    }

    /**
     * Returns true only for an active network in the connected state. With no active network the
     * info is null and the result is false.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The view tag becomes the title, which onProgressChanged, the apply buttons and onBackPressed
     * compare against, so every tool view needs a tag. The tag TOOLS returns to the preview with
     * the title hidden; any other tag shows the editable imageView.
     */
    private void setTextTitle(View v) {
        if (v.getTag().toString().equals("TOOLS")) {
            txtTitle.setVisibility(View.GONE);
            showMenu();
        } else {
            txtTitle.setVisibility(View.VISIBLE);
            hideMenu();
        }
        txtTitle.setText(v.getTag().toString());
    }

    /**
     * Switches the top-level tool panel. It hides the scale options and, when Done is hidden, puts
     * Done in place of btnFix; it then hides the panel recorded in visiblechild_id1 and shows the
     * new one.
     */
    private void setVisiblitytoView1(int id) {
        findViewById(R.id.rl_scaleType).setVisibility(View.GONE);
        if (findViewById(R.id.btnDone).getVisibility() == View.GONE) {
            findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
            findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
        }
        findViewById(visiblechild_id1).setVisibility(View.GONE);
        findViewById(id).setVisibility(View.VISIBLE);
        visiblechild_id1 = id;
    }

    /**
     * Sub-panel switch: hides the previous sub-panel before showing the new one, so through this
     * path only one sub-panel is visible at a time.
     */
    private void setVisiblitytoView(int id) {
        findViewById(visiblechild_id).setVisibility(View.GONE);
        findViewById(id).setVisibility(View.VISIBLE);
        visiblechild_id = id;
    }

    /**
     * Applies the hue on imageView as a view color filter and leaves bitmap untouched. Only a
     * screen-capture apply keeps the hue, and back clears it.
     */
    private void setColor(int value) {
        imageView.getImageView().setColorFilter(ColorFilterGenerator.adjustHue(value - 180));
    }

    /**
     * Brightness, Saturation, Sharpness and Contrast all follow this pattern: compute from the
     * committed bitmap, record the result in lastFilterApliedBmp and show it in both views.
     */
    private void setBrightness(int value) {
        Bitmap mBitmap = ColorFilter.SET_BRIGHTNESS(bitmap, value);
        lastFilterApliedBmp = mBitmap;
        imageView.setImageBitmap(mBitmap);
        mainuserimg.setImageBitmap(mBitmap);
    }

    private void setSaturation(int value) {
        Bitmap mBitmap = ColorFilter.setSaturation(bitmap, value);
        lastFilterApliedBmp = mBitmap;
        imageView.setImageBitmap(mBitmap);
        mainuserimg.setImageBitmap(mBitmap);
    }

    /**
     * Values above 125 blend toward a warm overlay, values below 125 toward a cool one, and
     * exactly 125 returns a plain copy. The further the value is from 125, the less of the
     * original shows.
     */
    public void setWarmth(final Bitmap bitmap, final int value) {
        Bitmap mBitmap = null;
        if (value > 125) {
            mBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(mBitmap);
            Paint paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
            // Warm branch: the image is overlaid with a warm color, then the original is
            // multiplied over it to build the tinted layer.
            canvas.drawBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true), 0, 0, null);
            canvas.drawColor(Color.argb(255, 254, 238, 152),
                    PorterDuff.Mode.OVERLAY);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
            canvas.drawBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true), 0, 0, paint);

            Bitmap copyBmp = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
            mBitmap.eraseColor(Color.TRANSPARENT);
            // The original's opacity is 250 - (2v - 250) = 500 - 2v, so v = 200 gives 100 and v =
            // 250 gives 0, a fully warm result.
            paint.setAlpha(250 - (value * 2 - 250));
            paint.setXfermode(null);
            canvas.drawBitmap(copyBmp, 0, 0, null);
            canvas.drawBitmap(bitmap, 0, 0, paint);

        } else if (value < 125) {
            mBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(mBitmap);
            canvas.drawBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true), 0, 0, null);
            // Cool branch: a blue-cyan overlay at alpha 150 forms the tinted layer.
            canvas.drawColor(Color.argb(150, 28, 175, 223),
                    PorterDuff.Mode.OVERLAY);
            Bitmap copyBmp = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
            mBitmap.eraseColor(Color.TRANSPARENT);
            Paint paint = new Paint();
            // The original's opacity is 2v, so v = 50 gives 100 and v = 0 gives 0, a fully cool
            // result.
            paint.setAlpha(value * 2);
            paint.setXfermode(null);
            canvas.drawBitmap(copyBmp, 0, 0, null);
            canvas.drawBitmap(bitmap, 0, 0, paint);
        } else if (value == 125) {
            mBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        lastFilterApliedBmp = mBitmap;
        imageView.setImageBitmap(mBitmap);
        mainuserimg.setImageBitmap(mBitmap);

    }

    /**
     * Multiplies red, green and blue by 2^exposure and leaves alpha alone, so exposure 0 changes
     * nothing and 0.5 gives about 1.41. Channels clip at 255 when drawn.
     */
    public void setHighlight(final Bitmap bmp, final float exposure) {
        double value = Math.pow(2, exposure);

        float[] exposureMatrix = new float[]{
                (float) value, 0, 0, 0, 0,
                0, (float) value, 0, 0, 0,
                0, 0, (float) value, 0, 0,
                0, 0, 0, 1, 0};

        ColorMatrix exposureSaturationMatrix = new ColorMatrix(exposureMatrix);
        Bitmap mBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
                bmp.getConfig());
        Canvas canvas = new Canvas(mBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(exposureSaturationMatrix));
        canvas.drawBitmap(bmp, 0, 0, paint);
        lastFilterApliedBmp = mBitmap;
        imageView.setImageBitmap(mBitmap);
        mainuserimg.setImageBitmap(mBitmap);
    }

    /**
     * Draws the lookup table result first, then the original over it at alpha value. So 255 keeps
     * the original and 0 shows only the table result.
     */
    public void setAmbience(Bitmap bmp1, int value, RenderScriptLutColorFilter rs_color_filter, Bitmap lut) {
        Bitmap lutbmp = rs_color_filter.renderImage(bmp1, lut);
        Bitmap mBitmap = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(),
                Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mBitmap);
        canvas.drawBitmap(lutbmp, 0, 0, null);

        Paint paint = new Paint();
        paint.setAlpha(value);
        canvas.drawBitmap(bmp1, 0, 0, paint);
        lastFilterApliedBmp = mBitmap;
        imageView.setImageBitmap(mBitmap);
        mainuserimg.setImageBitmap(mBitmap);
    }

    /**
     * Builds a gray version, overlays white, multiplies the original over it, then draws the
     * original on top at alpha shadowvalue. So 255 leaves the original visible and 0 shows the
     * full effect.
     */
    public void setShadow(Bitmap bmp, int shadowvalue, BlurBuilder blurBuilder) {
        Bitmap processedBitmap = blurBuilder.grayImage(bmp.copy(Bitmap.Config.ARGB_8888, true));
        Bitmap mylutBmp = processedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap mBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
                Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mBitmap);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
        canvas.drawBitmap(mylutBmp.copy(Bitmap.Config.ARGB_8888, true), 0, 0, null);
        canvas.drawColor(Color.argb(255, 255, 255, 255),
                PorterDuff.Mode.OVERLAY);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        canvas.drawBitmap(bmp.copy(Bitmap.Config.ARGB_8888, true), 0, 0, paint);

        // The blended layer is snapshotted, so the canvas can be cleared and redrawn as layer plus
        // original at the chosen alpha. setWarmth uses the same steps.
        Bitmap copyBmp = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
        mBitmap.eraseColor(Color.TRANSPARENT);
        paint.setXfermode(null);
        paint.setAlpha(shadowvalue);

        canvas.drawBitmap(copyBmp, 0, 0, null);
        canvas.drawBitmap(bmp, 0, 0, paint);

        lastFilterApliedBmp = mBitmap;
        imageView.setImageBitmap(mBitmap);
        mainuserimg.setImageBitmap(mBitmap);
    }

    private void setSharp(int progress) {
        Bitmap mBitmap = null;
        mBitmap = ColorFilter.sharpen(bitmap, progress);
        lastFilterApliedBmp = mBitmap;
        imageView.setImageBitmap(mBitmap);
        mainuserimg.setImageBitmap(mBitmap);

    }

    private void setContrast(int progress) {
        Bitmap mBitmap = null;
        mBitmap = ColorFilter.SET_CONTRAST(bitmap, progress);
        lastFilterApliedBmp = mBitmap;
        imageView.setImageBitmap(mBitmap);
        mainuserimg.setImageBitmap(mBitmap);
    }

    /**
     * Flips the displayed bitmap rather than the committed one, so repeated flips and rotations
     * stack until Done commits them. Each view gets its own result from a separate call, and the
     * width and height passed are those of bitmap.
     */
    private void setFlipHorizontal() {
        Bitmap mBitmap = null;
        Bitmap source = getCurrentBitmap();
        mBitmap = ColorFilter.flipImage(bitmap.getWidth(), bitmap.getHeight(),
                source, 2);
        imageView.setImageBitmap(mBitmap);
        mBitmap = ColorFilter.flipImage(bitmap.getWidth(), bitmap.getHeight(),
                source, 2);
        mainuserimg.setImageBitmap(mBitmap);
    }

    private void setFlipVertical() {
        Bitmap mBitmap = null;
        Bitmap source = getCurrentBitmap();
        mBitmap = ColorFilter.flipImage(bitmap.getWidth(), bitmap.getHeight(),
                source, 1);
        imageView.setImageBitmap(mBitmap);
        mBitmap = ColorFilter.flipImage(bitmap.getWidth(), bitmap.getHeight(),
                source, 1);
        mainuserimg.setImageBitmap(mBitmap);
    }

    /**
     * Rotates the displayed bitmap, passing the container size measured at first layout. true here
     * and false in setRotateRight select the two directions.
     */
    private void setRotateLeft() {
        Bitmap mBitmap = null;

        Bitmap source = getCurrentBitmap();
        mBitmap = ColorFilter.rotateImage(width, height, source,
                true);
        imageView.setImageBitmap(mBitmap);
        mBitmap = ColorFilter.rotateImage(width, height, source,
                true);
        mainuserimg.setImageBitmap(mBitmap);
    }

    private void setRotateRight() {
        Bitmap mBitmap = null;
        Bitmap source = getCurrentBitmap();
        mBitmap = ColorFilter.rotateImage(width, height, source,
                false);

        imageView.setImageBitmap(mBitmap);
        mBitmap = ColorFilter.rotateImage(width, height, source,
                false);
        mainuserimg.setImageBitmap(mBitmap);
    }

    /**
     * Resets every crop ratio icon to its normal image, so only the one set afterwards looks
     * selected.
     */
    private void setICon() {
        findViewById(R.id.iv_orignal).setBackgroundResource(R.drawable.original);
        findViewById(R.id.iv_square).setBackgroundResource(R.drawable.square);
        findViewById(R.id.iv_3_2).setBackgroundResource(R.drawable.img3_2);
        findViewById(R.id.iv_4_3).setBackgroundResource(R.drawable.img4_3);
        findViewById(R.id.iv_5_3).setBackgroundResource(R.drawable.img5_3);
        findViewById(R.id.iv_6_4).setBackgroundResource(R.drawable.img6_4);
        findViewById(R.id.iv_6_5).setBackgroundResource(R.drawable.img6_5);
        findViewById(R.id.iv_7_5).setBackgroundResource(R.drawable.img7_5);
        findViewById(R.id.iv_14_11).setBackgroundResource(R.drawable.img14_11);
        findViewById(R.id.iv_16_9).setBackgroundResource(R.drawable.img16_9);
        findViewById(R.id.iv_16_10).setBackgroundResource(R.drawable.img16_10);
        findViewById(R.id.iv_custom).setBackgroundResource(R.drawable.custom);
        findViewById(R.id.iv_5_4).setBackgroundResource(R.drawable.img5_4);
    }

    /**
     * The TOOLS state shows zoomView and mainuserimg and hides imageView; hideMenu does the
     * reverse for tool panels that edit through imageView.
     */
    private void showMenu() {
        zoomView.setVisibility(View.VISIBLE);
        mainuserimg.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
    }

    private void hideMenu() {
        zoomView.setVisibility(View.INVISIBLE);
        mainuserimg.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * resetAllClick clears the isClick flags when a top-level tool opens. isclickfilteropacity is
     * set by back from the opacity slider and cleared at the end of the same onBackPressed call.
     */
    private boolean isclicklensOpacity = false, isclickfilteropacity = false;
    private boolean isDefault = true;
    private boolean isClickCompare = false;
    private boolean isClickAdjustment = false;
    private boolean isClickFocus = false;
    private boolean isClickVig = false;
    private boolean isClickSharp = false;
    private boolean isClickFilter=false;
    private boolean isClickBasic = false;

    /**
     * Shows the compare slider at progress 5000 and starts a ClipDrawableProcessorTask on the
     * result view. This activity serves as both its context and its completion callback,
     * onLoadedFinished.
     */
    public void setAfterImage(Bitmap mBitmap) {
        seekbar_id.setVisibility(View.VISIBLE);
        seekbar_id.setProgress(5000);
        ClipDrawableProcessorTask<ImageView> task = new ClipDrawableProcessorTask<ImageView>(resultImage, seekbar_id, this, this, mBitmap);
        task.execute();
    }


    /**
     * Field initializers run when the activity object is built, so sip and vip exist before
     * onCreate and before any tool uses them.
     */
    Vignette_Processing vip = new Vignette_Processing();
    Square_CircleImageProcessing sip = new Square_CircleImageProcessing();
    /**
     * Filter list positions index this array directly, so its order must match the adapter's
     * items. Entry 0 is never rendered as a table, and entry 1 is the table that the opening
     * result paths apply.
     */
    public int[] lutArray = new int[]{R.drawable.ic_launcher,
            R.drawable.beauty_filter_4, R.drawable.beauty_filter_5, R.drawable.beauty_filter_8,
            R.drawable.beauty_filter_10, R.drawable.beauty_filter_12, R.drawable.beauty_filter_13,
            R.drawable.beauty_filter_16, R.drawable.beauty_filter_17, R.drawable.cre_lut_chest, R.drawable.cre_lut_cottoncandy, R.drawable.cre_lut_creamy, R.drawable.cre_lut_colorful, R.drawable.cre_lut_fall,
            R.drawable.cre_lut_food, R.drawable.cre_lut_highcarb, R.drawable.cre_lut_k1, R.drawable.cre_lut_kdynamic, R.drawable.cre_lut_lenin, R.drawable.cre_lut_pro400, R.drawable.cre_lut_soft, R.drawable.cre_lut_summer};
    /**
     * When set, an upscale result is shown unscaled and also saved locally.
     */
    public boolean isDemoPic = false;

    /**
     * Commits a fresh copy of upScaleBitmap, which must be non-null, and closes the comparison and
     * scale bar to return to the plain editor.
     */
    public void getfinalBitmap() {
        bitmap = upScaleBitmap.copy(Bitmap.Config.ARGB_8888, true);
        compareview.setVisibility(View.GONE);
        scaleOpation.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        mainuserimg.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(bitmap);
        mainuserimg.setImageBitmap(bitmap);
        zoomView.setVisibility(View.VISIBLE);

    }
    /**
     * Leaves isclickfilteropacity and isDefault alone; back handling and the scale radios manage
     * those.
     */
    public void resetAllClick() {
        isClickCompare = false;
        isClickBasic = false;
        isClickAdjustment = false;
        isClickSharp = false;
        isClickFilter=false;
        isClickVig = false;
        isClickFocus = false;
    }

    /**
     * Completion of the clip task needs no action here.
     */
    @Override
    public void onLoadedFinished(Boolean isSuccess) {

    }

}
