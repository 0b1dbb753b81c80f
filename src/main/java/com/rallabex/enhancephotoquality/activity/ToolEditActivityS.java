/*
 * Runs the photo editing screen. It takes the source image from ChooseEffectActivity, and
 * ChooseEffectActivity.catName picks the auto enhancer, colorizer, old photo restore or custom FX
 * flow. The enhancer and colorizer show either a precomputed result from MainActivity.goingBMP or
 * one fetched by uploading the image in an AsyncTask and downloading the reply with Glide, then
 * offer a before/after comparison, a scale factor and four enhance modes. The edit tools (crop,
 * flip, rotate, LUT filters, seven adjustment sliders, sharpen, vignette and focus) preview on two
 * stacked image views and are committed by capturing main_frame into the static bitmap. The
 * current mode travels in txtTitle's text, which the click and slider handlers test, and the
 * finished image leaves through TransferBitmap.finalbitmap.
 */
package com.rallabex.enhancephotoquality.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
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
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.inappPurchase.InAppMainActivity;
import com.rallabex.checkForMLmodels.MainActivity;
import com.rallabex.enhancephotoquality.BlurBuilder;
import com.rallabex.enhancephotoquality.ClipDrawableProcessorTask;
import com.rallabex.enhancephotoquality.ColorFilter;
import com.rallabex.enhancephotoquality.ColorFilterGenerator;
import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.HorizontalView;
import com.rallabex.enhancephotoquality.ImageUtil;
import com.rallabex.enhancephotoquality.ImageViewCrop;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.RenderScriptLutColorFilter;
import com.rallabex.enhancephotoquality.Snippet;
import com.rallabex.enhancephotoquality.Square_CircleImageProcessing;
import com.rallabex.enhancephotoquality.ToolsActivity;
import com.rallabex.enhancephotoquality.Vignette_Processing;
import com.rallabex.enhancephotoquality.adapters.ColorFilter_Adapter;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TimeManager;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import net.alhazmy13.imagefilter.ImageFilter;
import net.alhazmy13.imagefilter.SharpenFilter;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, seek bar and ClipDrawableProcessorTask listener. onClick dispatches on
 * view ids, and onProgressChanged dispatches on the title text.
 */
public class ToolEditActivityS extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ClipDrawableProcessorTask.OnAfterImageLoaded {
    /**
     * The image the edit tools work on. Because it is static, it outlives the activity instance.
     * Many paths replace it: setApplyEffect with a frame capture, getfinalBitmap with the baked
     * result, and setResultBitmap and onClickScale with the source from ChooseEffectActivity. The
     * finishing button hands it to TransferBitmap.finalbitmap.
     */
    public static Bitmap bitmap;
    /**
     * Written only by update(), as finalscalebitmap's size times 1, 1.2, 1.3 or 1.4 for factors 1
     * to 4. For a 1000-pixel-wide result at factor 3, position_width becomes 1300.
     */
    public static int position_height = 0;
    public static int position_width = 0;
    /**
     * When true, btnDone captures main_frame, trims the transparent border into bitmap, returns
     * RESULT_OK and finishes. With no category set, checkAndCallSave also shows btnDone rather
     * than btnFix.
     */
    public static boolean isFrame;
    /**
     * Set to true on each back press and never cleared in this class.
     */
    public static Boolean isFromBackPressedToolEditActivityS = false;
    /**
     * lightStatus and lightStatus1 are static and are only ever set to false in this class.
     * btnDone and applyseek copy one of them into isLightning before applying.
     */
    private static boolean lightStatus = false;
    private static boolean lightStatus1 = false;
    /**
     * While true, setApplyEffect leaves the adjustment colour filter and the base view's image in
     * place, and onBackPressed shows bmp instead of bitmap. Each adjustment slider sets it;
     * crossSeek and onBackPressed clear it.
     */
    private static boolean isLightning = false;
    /**
     * Set by applyseeksharp. The next back press copies bitmap into bmp and clears the flag.
     */
    private static boolean isSharp = false;
    private static Bitmap bmp;
    /**
     * Scale factor index, from 1 to 4. The size label multiplies the source size by it, so an 800
     * × 600 source at 4 reads After:3200*2400.
     */
    public int mSelectedPos = 4;
    public int pos;
    /**
     * visiblechild_id and visiblechild_id1 hold the panel each setVisiblitytoView method showed
     * last, so the next call can hide it before showing another.
     */
    public int visiblechild_id = R.id.panel_color;
    public int visiblechild_id1 = R.id.viewflipper_inside;
    /**
     * LUT drawables indexed by filter list position. Position 0 never reaches this array because
     * it shows the unfiltered image, and the enhancer and custom FX paths always use index 1. With
     * 22 entries, the list adapter must not offer a position above 21.
     */
    public int[] lutArray = {R.drawable.ic_launcher,
            R.drawable.beauty_filter_4,
            R.drawable.beauty_filter_5,
            R.drawable.beauty_filter_8,
            R.drawable.beauty_filter_10,
            R.drawable.beauty_filter_12,
            R.drawable.beauty_filter_13,
            R.drawable.beauty_filter_16,
            R.drawable.beauty_filter_17,
            R.drawable.cre_lut_chest,
            R.drawable.cre_lut_cottoncandy,
            R.drawable.cre_lut_creamy,
            R.drawable.cre_lut_colorful,
            R.drawable.cre_lut_fall,
            R.drawable.cre_lut_food,
            R.drawable.cre_lut_highcarb,
            R.drawable.cre_lut_k1,
            R.drawable.cre_lut_kdynamic,
            R.drawable.cre_lut_lenin,
            R.drawable.cre_lut_pro400,
            R.drawable.cre_lut_soft,
            R.drawable.cre_lut_summer};
    /**
     * When true, a downloaded upscale result is cached in finalscalebitmap but is neither resized
     * to the factor nor shown.
     */
    public boolean isDemoPic = false;
    Boolean fromSharpBool = false;
    Square_CircleImageProcessing sip = new Square_CircleImageProcessing();
    Vignette_Processing vip = new Vignette_Processing();
    HorizontalView ListColorFilter;
    /**
     * The seek bar currently driving a preview. getresetView nulls it and, in the same step,
     * clears the crop view's colour filter.
     */
    private SeekBar scrollsellect;
    SeekBar blur_seek;
    ConstraintLayout layout;
    RotateAnimation rotateAnimation;
    private SeekBar seekbar_id;
    RenderScriptLutColorFilter rs_color_filter;
    Bitmap lut;
    TextView seekValue;
    ViewFlipper vFlipper1;
    ViewFlipper viewFlipper3;
    ViewFlipper viewflipper_lighning;
    ImageViewCrop imageView;
    SharedPreferences prefs_for_json_api;
    ImageView kkk;
    AdView adView;
    SpinKitView mDialog;
    private ConstraintLayout footerview;
    ImageView org;
    RelativeLayout main_frame;
    ImageView imageViewover;
    /**
     * Container size measured by the layout callback. The rotate helpers pass it to
     * ColorFilter.rotateImage.
     */
    int width, height;
    TextView txtTitle;
    ImageView mainuserimg;
    private TextView tv_TextScale;
    SharedPreferences global_billing_lock_bool_pref;
    BlurBuilder blurBuilder;
    /**
     * Last filter list position tapped, -1 before any tap. Tapping the same non-zero position
     * twice opens the intensity slider.
     */
    private int position = -1;
    /**
     * When true and no layer is open, onBackPressed finishes the activity. The back icon and the
     * cross buttons set it; the apply buttons and tool switches clear it.
     */
    private boolean isClickBack = false;
    private ImageView iv_backbutton;
    private TimeManager timeManager;
    private int mHoverColor = Color.parseColor("#f4c91e");
    private Bitmap colorizeBmp;
    /**
     * Set once the custom FX result is shown. From then on, every back press calls finish().
     */
    private boolean isfinisedfx = false;
    private boolean isEnhance = true;
    private boolean isEnhancePlus = false;
    boolean isEnhancePlusUltra = false;
    /**
     * isBitmapEnhance and isBitmapColorizer are set once a download succeeds, so later mode
     * switches reuse the cached result instead of uploading again.
     */
    private boolean isBitmapEnhance = false;
    private boolean isBitmapColorizer = false;
    /**
     * Value of the selected adjustment, from -50 to 50, at the moment its slider opened. crossSeek
     * restores it.
     */
    private int lastProgress = 0;
    private InterstitialAd interstitialAd;
    private int saturationProgress;
    private int brightProgress;
    private int contrastProgress;
    private int highlightProgress;
    private int warmthProgress;
    private int ambienceProgress;
    private int shadowProgress;
    /**
     * Seven adjustment values indexed by selectedAdjust: 0 saturation, 1 brightness, 2 contrast, 3
     * highlight, 4 warmth, 5 ambience, 6 shadow. The array copies the int fields above when the
     * instance is built, when they are all 0. Later writes go to the array only.
     */
    private int[] progressList = {saturationProgress,
            brightProgress, contrastProgress,
            highlightProgress, warmthProgress,
            ambienceProgress, shadowProgress};
    private int thumbPos;
    /**
     * Index into progressList of the adjustment being edited, or -1 when none. onProgressChanged
     * recolours only while it is set.
     */
    private int selectedAdjust = -1;
    private int currPos;
    private ColorFilter_Adapter colorFilter_adapter;
    private Bitmap filteredBmp;
    private RadioButton radioBefore;
    /**
     * The click handlers for the four enhance modes set isEnhanceX, isEnhance, isEnhancePlus and
     * isEnhancePlusUltra. update() and getfinalBitmap branch on them.
     */
    private boolean isEnhanceX = true;
    private RadioButton radioAfter;
    private RelativeLayout compareview, rlsubcatoption;
    /**
     * Enhanced image before any per-factor resize. update() scales it for each factor, and the
     * enhance mode buttons reuse it once isBitmapEnhance is true.
     */
    private Bitmap finalscalebitmap;
    private ImageView beforeImage, resultImage, btn_sharp, btn_vignette, btn_focus, btn_filter,
            btn_basic, btn_adjust, btn_comparex, btn_compare, btn_enhance, btn_enhancep, btn_autoColor;
    private Bitmap originalBitmap;
    /**
     * Copy of the source. It is the size reference in update() and the upload payload for both
     * network tasks, and the layout callback replaces it with the fitted copy.
     */
    private Bitmap tempBitmap;
    private TextView tv_comparex, tv_compare, tv_enhance, tv_enhancep, tv_autoColor, tv_basic, tv_adjust, tv_focus, tv_vignette, tv_sharp, tv_filter;
    private RelativeLayout scaleOpation;
    /**
     * The latest after image. getfinalBitmap draws it over bitmap, and the colorizer's BEFORE
     * option sizes the original to it.
     */
    private Bitmap upScaleBitmap;
    private RadioGroup radioGroupcheck, radioGroupColor, radioGroupCustom;
    /**
     * Fitted image size, recorded after layout. getfinalBitmap scales baked results back to it so
     * edits stay at display size.
     */
    private int currentBmpHeight;
    private int currentBmpWidth;
    private SeekBar scrolladjust;
    /**
     * Frame capture from the last setApplyEffect call with a progress-bar argument of 1 or more.
     */
    Bitmap bitmap2;
    private Bitmap scaleUpdatebmp;
    private View selectedLightniingView;
    private DiscreteSeekBar scroll_seekbright;
    private View panel_colorbright;
    SharedPreferences inAppSharedPreference;

    /**
     * Returns true only when the system reports an active network that is connected. A null active
     * network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Order matters here. findView, setHoverColor and the radio listeners must exist before the
     * category branch uses txtTitle, footerview and btn_comparex. The layout callback registered
     * in rotateAnimation fires after this method and fits bitmap into its container.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_tooleditupdt);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Each setSoftInputMode call replaces the previous mode, so ADJUST_RESIZE is the one that
        // applies.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tv_TextScale = findViewById(R.id.tv_text);
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", 0);
        inAppSharedPreference = getSharedPreferences("FirebaseInApp", MODE_PRIVATE);
        // When the matching unlock flag is set in the API preferences, the size label is shown
        // early with the expected result size taken from TransferBitmap.finalbitmap. Any other
        // category only reads the posi extra into currPos.
        if (prefs_for_json_api.getBoolean("locked_bool_isWaifu2xBoolAvailable", false)
                && ChooseEffectActivity.catName.equalsIgnoreCase("AUTO ENHANCER")) {
            if (tv_TextScale.getVisibility() == View.GONE) {
                tv_TextScale.setVisibility(View.VISIBLE);
            }
            if (TransferBitmap.finalbitmap != null && TransferBitmap.finalbitmap.getWidth() > 0
                    && TransferBitmap.finalbitmap.getHeight() > 0) {
                tv_TextScale.setText("After:" + TransferBitmap.finalbitmap.getWidth() * mSelectedPos + "*" + TransferBitmap.finalbitmap.getHeight() * mSelectedPos);
            }
        } else if (prefs_for_json_api.getBoolean("locked_bool_isColorizationBoolAvailable", false)
                && ChooseEffectActivity.catName.equalsIgnoreCase("COLORIZER")) {
            if (tv_TextScale.getVisibility() == View.GONE) {
                tv_TextScale.setVisibility(View.VISIBLE);
            }
            if (TransferBitmap.finalbitmap != null && TransferBitmap.finalbitmap.getWidth() > 0
                    && TransferBitmap.finalbitmap.getHeight() > 0) {
                tv_TextScale.setText("After:" + TransferBitmap.finalbitmap.getWidth() * mSelectedPos + "*" + TransferBitmap.finalbitmap.getHeight() * mSelectedPos);
            }
        } else {
            currPos = getIntent().getIntExtra("posi", 0);
        }
        org = findViewById(R.id.orguser_img);
        findView();
        clickListner();
        rotateAnimation();
        mainuserimg = findViewById(R.id.mainuser_img);
        imageView = findViewById(R.id.imageView);
        imageView.setGuidelines(10);
        imageViewover = findViewById(R.id.imageViewover);
        main_frame = findViewById(R.id.main_frame);
        // Hidden by default. checkAndCallSave and the later result handlers decide which finishing
        // button shows.
        findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
        panel_colorbright = findViewById(R.id.panel_colorbright);
        bitmap = ChooseEffectActivity.original_bitmap_from_choose_effect_act;
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", 0);
        // finish() does not end onCreate, so the rest of this method still runs. Each category
        // branch below checks bitmap before processing.
        if (bitmap != null) {
            tempBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            finish();
            Toast.makeText(this, "Damaged Bitmap !!", Toast.LENGTH_SHORT).show();
        }
        checkAndCallSave();
        setHoverColor();
        radioGroupcheck = findViewById(R.id.radioGroup_scale);
        radioGroupcheck.clearCheck();
        // Scale factor picker. The button label, compared with its leading spaces, picks pos 1 to
        // 4; an unmatched label keeps the previous pos. Nothing happens until finalscalebitmap
        // exists. After that, the spinner shows and update(pos) runs 1.5 seconds later on the main
        // thread.
        radioGroupcheck.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
            if (checkedRadioButton != null) {
                if (checkedId > -1) {
                    if (checkedRadioButton.getText().equals("  1X")) {
                        pos = 1;
                    } else if (checkedRadioButton.getText().equals("  2X")) {
                        pos = 2;
                    } else if (checkedRadioButton.getText().equals("   3X")) {
                        pos = 3;
                    } else if (checkedRadioButton.getText().equals("   4X")) {
                        pos = 4;
                    }
                    if (finalscalebitmap != null) {
                        if (mDialog != null && mDialog.getVisibility() != View.VISIBLE) {
                            mDialog.setVisibility(View.VISIBLE);
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                update(pos);
                                if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                                    mDialog.setVisibility(View.INVISIBLE);
                                }
                            }
                        }, 1500);
                    }
                }
            }
        });
        radioGroupColor = findViewById(R.id.radioGroup_color);
        radioGroupColor.clearCheck();
        radioGroupColor.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
            // Reread on every check because setResultBitmap and onClickScale reassign
            // originalBitmap.
            originalBitmap = ChooseEffectActivity.original_bitmap_from_choose_effect_act;
            if (checkedRadioButton != null) {
                if (checkedId > -1) {
                    if (checkedRadioButton.getText().equals(" AFTER")) {
                        imageView.setVisibility(View.VISIBLE);
                        mainuserimg.setVisibility(View.VISIBLE);
                        org.setVisibility(View.GONE);

                    } else if (checkedRadioButton.getText().equals(" BEFORE")) {
                        mainuserimg.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        // The original is stretched to upScaleBitmap's size so the before view
                        // lines up with the after view. upScaleBitmap must already be set;
                        // setResultColorBitmap sets it before it checks this group.
                        org.setImageBitmap(Bitmap.createScaledBitmap(originalBitmap, upScaleBitmap.getWidth(), upScaleBitmap.getHeight(), true));
                        org.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        radioGroupCustom = findViewById(R.id.radioGroup_custom);
        radioGroupCustom.clearCheck();
        // Custom FX compare. AFTER shows the filtered overlay and hides the base image; BEFORE
        // hides the overlay and shows tempBitmap, the unfiltered copy.
        radioGroupCustom.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
            if (checkedRadioButton != null) {
                if (checkedId > -1) {
                    if (checkedRadioButton.getText().equals(" AFTER")) {
                        imageViewover.setVisibility(View.VISIBLE);
                        mainuserimg.setVisibility(View.INVISIBLE);
                    } else if (checkedRadioButton.getText().equals(" BEFORE")) {
                        imageViewover.setVisibility(View.INVISIBLE);
                        mainuserimg.setVisibility(View.VISIBLE);
                        mainuserimg.setImageBitmap(tempBitmap);
                    }
                }
            }
        });
        // The category from ChooseEffectActivity chooses the screen. The enhancer and old photo
        // restore both run onClickScale, and the colorizer runs onClickColorizer and hides the
        // enhance modes. Any other name opens custom FX with the filter list.
        if (ChooseEffectActivity.catName.equalsIgnoreCase("AUTO ENHANCER")) {
            txtTitle.setText("AUTO ENHANCER");
            footerview.setVisibility(View.VISIBLE);
            findViewById(R.id.enhanceX).setVisibility(View.VISIBLE);
            findViewById(R.id.enhancep).setVisibility(View.VISIBLE);
            findViewById(R.id.new_enhancep_tv).setVisibility(View.VISIBLE);
            btn_comparex.setColorFilter(mHoverColor);
            tv_comparex.setTextColor(mHoverColor);
            if (bitmap != null) {
                onClickScale();
            }
        } else if (ChooseEffectActivity.catName.equalsIgnoreCase("COLORIZER")) {
            txtTitle.setText("COLORIZER");
            footerview.setVisibility(View.VISIBLE);
            findViewById(R.id.enhance).setVisibility(View.GONE);
            findViewById(R.id.enhancep).setVisibility(View.GONE);
            findViewById(R.id.enhanceX).setVisibility(View.GONE);
            findViewById(R.id.new_enhancep_tv).setVisibility(View.GONE);
            findViewById(R.id.rl_scaleType).setVisibility(View.INVISIBLE);
            if (bitmap != null) {
                onClickColorizer();
            }
        } else if (ChooseEffectActivity.catName.equalsIgnoreCase("OLD PHOTO RESTORE")) {
            txtTitle.setText("OLD PHOTO RESTORE");
            footerview.setVisibility(View.VISIBLE);
            findViewById(R.id.enhanceX).setVisibility(View.VISIBLE);
            findViewById(R.id.enhancep).setVisibility(View.VISIBLE);
            findViewById(R.id.new_enhancep_tv).setVisibility(View.VISIBLE);
            btn_comparex.setColorFilter(mHoverColor);
            tv_comparex.setTextColor(mHoverColor);
            if (bitmap != null) {
                onClickScale();
            }
        } else {
            findViewById(R.id.compare).setVisibility(View.VISIBLE);
            findViewById(R.id.enhance).setVisibility(View.GONE);
            findViewById(R.id.enhancep).setVisibility(View.GONE);
            if (bitmap != null) {
                onClickFx();
            }
            txtTitle.setText("CUSTOM FX");
            setVisiblitytoView1(R.id.flip_colorfilter);
            rlsubcatoption.setVisibility(View.VISIBLE);
            findViewById(R.id.rl_colorType).setVisibility(View.GONE);
            findViewById(R.id.rl_customType).setVisibility(View.VISIBLE);
            footerview.setVisibility(View.GONE);
        }
        vFlipper1 = findViewById(R.id.viewflipper_inside);
        vFlipper1.setInAnimation(this, R.anim.anim_panel_in_bottom);
        vFlipper1.setOutAnimation(this, R.anim.anim_panel_out_bottom);
        viewFlipper3 = findViewById(R.id.flip_colorfilter);
        viewFlipper3.setInAnimation(this, R.anim.anim_panel_in_bottom);
        viewFlipper3.setOutAnimation(this, R.anim.anim_panel_out_bottom);
        viewflipper_lighning = findViewById(R.id.viewflipper_lighning);
        viewflipper_lighning.setInAnimation(this, R.anim.anim_panel_in_bottom);
        viewflipper_lighning.setOutAnimation(this, R.anim.anim_panel_out_bottom);
        // One slider serves all seven adjustments. onClick points scrollsellect at it, and
        // selectedAdjust tells onProgressChanged which value to change.
        scrolladjust = findViewById(R.id.panel_color).findViewById(R.id.scroll_seek);
        scrolladjust.setOnSeekBarChangeListener(this);
        scroll_seekbright = findViewById(R.id.panel_colorbright).findViewById(R.id.scroll_seekbright);
        // The bright slider's callbacks change nothing. Its panel is only closed by
        // crossSeekbright and applyseekbright.
        scroll_seekbright.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                seekBar.getProgress();
            }
        });
        seekValue = findViewById(R.id.panel_color).findViewById(R.id.seekValue);
        seekValue.setVisibility(View.INVISIBLE);
        SeekBar scrollfilter = findViewById(R.id.panel_colorfilter).findViewById(R.id.scroll_seekfilter);
        scrollfilter.setOnSeekBarChangeListener(this);
        ((SeekBar) findViewById(R.id.fSharpness).findViewById(R.id.scroll_seeksharp)).setOnSeekBarChangeListener(this);
        blur_seek = findViewById(R.id.blur_seek);
        // Banner ads load only when the billing lock flag is unset; otherwise the ad view is
        // hidden. onPause and onResume follow the same flag.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adView = findViewById(R.id.adView);
            adView.setVisibility(View.GONE);
        }

        ListColorFilter = findViewById(R.id.ListColorFilter);
        ListColorFilter.setAdapter(colorFilter_adapter = new ColorFilter_Adapter(getApplicationContext()));
        // Filter list tap. It renders the tapped LUT over bitmap into the overlay view and leaves
        // bitmap unchanged. A later apply bakes the overlay by capturing the frame.
        ListColorFilter.setOnItemClickListener((parent, view, position, id) -> {
            // A second tap on the already selected filter, other than the first entry, resets
            // intensity to full and flips to the intensity panel.
            if (ToolEditActivityS.this.position == position && ToolEditActivityS.this.position != 0) {
                scrollsellect = findViewById(R.id.panel_colorfilter).findViewById(R.id.scroll_seekfilter);
                scrollsellect.setProgress(100);
                viewFlipper3.showNext();
            }
            mainuserimg.setVisibility(View.INVISIBLE);
            imageViewover.setVisibility(View.VISIBLE);
            if (position == 0) {
                scaleUpdatebmp = bitmap;
                imageViewover.setImageBitmap(bitmap);
            } else {
                // Decodes the LUT at the tapped index and renders bitmap through it. filteredBmp
                // keeps a mutable copy of the result.
                Bitmap lutBitmap = BitmapFactory.decodeResource(getResources(), lutArray[position]);
                Bitmap finalResult = rs_color_filter.renderImage(bitmap, lutBitmap);
                filteredBmp = finalResult.copy(Bitmap.Config.ARGB_8888, true);
                imageViewover.setImageBitmap(finalResult);
                scaleUpdatebmp = filteredBmp;
            }
            // Undoes any alpha the intensity slider left on the overlay; onProgressChanged sets it
            // to at most 250.
            imageViewover.setAlpha(255);
            ToolEditActivityS.this.position = position;
            // The adapter reads its static selectedid to highlight the current filter, so it is
            // refreshed after the change.
            ColorFilter_Adapter.selectedid = position;
            colorFilter_adapter.notifyDataSetChanged();
        });
        // Runs after the category branch and replaces its upper-case title with a mixed-case form
        // when the matching unlock flag is set in the API preferences.
        if (prefs_for_json_api.getBoolean("locked_bool_isWaifu2xBoolAvailable", false)
                && ChooseEffectActivity.catName.equalsIgnoreCase("AUTO ENHANCER")) {
            txtTitle.setText("Auto Enhancer");
        } else if (prefs_for_json_api.getBoolean("locked_bool_isColorizationBoolAvailable", false)
                && ChooseEffectActivity.catName.equalsIgnoreCase("COLORIZER")) {
            txtTitle.setText("Colorizer");
        } else if (prefs_for_json_api.getBoolean("locked_bool_isOldPhotoBool", false)
                && ChooseEffectActivity.catName.equalsIgnoreCase("OLD PHOTO RESTORE")) {
            txtTitle.setText("Old Photo Restore");
        }
        // Opens the purchase screen, choosing NewInAppActivity when the NewHomePage flag is set in
        // the FirebaseInApp preferences.
        findViewById(R.id.premium_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inAppSharedPreference != null) {
                    if (inAppSharedPreference.getBoolean("NewHomePage", false)) {
                        startActivity(new Intent(ToolEditActivityS.this, NewInAppActivity.class));
                    } else {
                        startActivity(new Intent(ToolEditActivityS.this, InAppMainActivity.class));
                    }
                } else {
                    startActivity(new Intent(ToolEditActivityS.this, InAppMainActivity.class));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the banner ad's resources before the activity is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Custom FX start: applies LUT index 1 to a copy of bitmap and shows it through
     * setResultFxBitmap.
     */
    private void onClickFx() {
        Bitmap bitmap1 = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        setResultFxBitmap(bitmap1);
    }

    /**
     * Builds an endless half-second rotation about the view's centre and registers the one-time
     * layout callback that fits bitmap to the container.
     */
    private void rotateAnimation() {
        rotateAnimation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(500);
        layout = findViewById(R.id.img_relative);
        seekbar_id = (SeekBar) findViewById(R.id.seekbar_id);
        // Runs after the first layout pass, once the container has a measured size, and removes
        // itself first so it fires only once. It replaces bitmap with the copy fitted by
        // setBitmapInImageView. It then rebuilds originalBitmap and tempBitmap from that copy and
        // records the fitted size that getfinalBitmap later scales back to.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                width = layout.getMeasuredWidth();
                height = layout.getMeasuredHeight();
                bitmap = setBitmapInImageView(bitmap, width, height);
                originalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                currentBmpHeight = originalBitmap.getHeight();
                currentBmpWidth = originalBitmap.getWidth();
                tempBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                imageView.setImageBitmap(bitmap);
                mainuserimg.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * The back icon sets isClickBack, so onBackPressed finishes once no layer is left open.
     */
    private void clickListner() {
        iv_backbutton.setOnClickListener(view -> {
            isClickBack = true;
            onBackPressed();
        });
    }

    /**
     * Binds views and creates the blur builder and the LUT renderer. It must run before
     * setResultBitmap, setResultFxBitmap or the filter list use rs_color_filter.
     */
    private void findView() {
        mDialog = findViewById(R.id.spinKitView);
        footerview = findViewById(R.id.footer);
        radioAfter = findViewById(R.id.radioc2);
        radioBefore = findViewById(R.id.radioc1);
        scaleOpation = findViewById(R.id.rl_scaleType);
        compareview = findViewById(R.id.compareview);
        beforeImage = findViewById(R.id.before_image_view_id);
        resultImage = findViewById(R.id.after_image_view_id);
        rlsubcatoption = findViewById(R.id.subcatoption);
        txtTitle = findViewById(R.id.txtTitle);
        tv_TextScale = findViewById(R.id.tv_text);
        iv_backbutton = findViewById(R.id.iv_backbutton);
        blurBuilder = new BlurBuilder();
        rs_color_filter = new RenderScriptLutColorFilter(this);
        lut = BitmapFactory.decodeResource(getResources(), R.drawable.cre_lut_kdynamic);
    }

    /**
     * Closes one layer per press. The innermost open flipper page goes first, then the tool
     * options row or the scale options, and only then the activity.
     */
    @Override
    public void onBackPressed() {
        isFromBackPressedToolEditActivityS = true;
        // Captured before anything is closed, so the framework's back handling at the end runs
        // only when no layer was open on entry.
        boolean panelOpen = viewFlipper3.getDisplayedChild() > 0 || vFlipper1.getDisplayedChild() > 0
                || viewflipper_lighning.getDisplayedChild() > 0 || rlsubcatoption.getVisibility() == View.VISIBLE;
        // finish() does not return, so the steps below still run once custom FX has finished.
        if (isfinisedfx) {
            finish();
        }
        if (viewFlipper3.getDisplayedChild() > 0) {
            viewFlipper3.showPrevious();
            if (imageViewover.getVisibility() == View.VISIBLE) {
                imageViewover.setImageBitmap(null);
                imageViewover.setVisibility(View.GONE);
            }
            rlsubcatoption.setVisibility(View.GONE);
            findViewById(R.id.btnDone).setVisibility(View.GONE);
            findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
        } else if (vFlipper1.getDisplayedChild() > 0) {
            if (txtTitle.getText().equals("Crop")) {
                imageView.setCropVisible(false);
            }
            vFlipper1.showPrevious();
            setTextTitle(vFlipper1.getCurrentView());
        } else if (viewflipper_lighning.getDisplayedChild() > 0) {
            viewflipper_lighning.showPrevious();
            setTextTitle(selectedLightniingView);
        }
        // Checked after the flipper step, so a single press can close both a flipper page and the
        // options row.
        if (rlsubcatoption.getVisibility() == View.VISIBLE) {
            sip.diInitialize();
            vip.diInitialize();
            findViewById(R.id.btnDone).setVisibility(View.GONE);
            findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
            if (imageViewover.getVisibility() == View.VISIBLE) {
                imageViewover.setImageBitmap(null);
                imageViewover.setVisibility(View.GONE);
            }
            if (blur_seek.getVisibility() == View.VISIBLE) {
                findViewById(R.id.csl_blur).setVisibility(View.GONE);
            }
            txtTitle.setText("");
            rlsubcatoption.setVisibility(View.GONE);
        } else if (scaleOpation.getVisibility() == View.VISIBLE) {
            scaleOpation.setVisibility(View.INVISIBLE);
            compareview.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.VISIBLE);
            mainuserimg.setVisibility(View.VISIBLE);
            findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
            findViewById(R.id.btnDone).setVisibility(View.GONE);
            findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
        } else if (isClickBack) {
            finish();
        }
        // After an applied sharpen, the next back press copies bitmap into bmp. A later back press
        // during an adjustment shows bmp.
        if (isSharp) {
            bmp = bitmap;
            isSharp = false;
        }
        if (isLightning) {
            imageView.setImageBitmap(bmp);
        } else {
            imageView.setImageBitmap(bitmap);
            mainuserimg.clearColorFilter();
            mainuserimg.setImageBitmap(bitmap);
        }
        imageView.invalidate();
        isLightning = false;
        if (!panelOpen) {
            super.onBackPressed();
        }
    }

    /**
     * Dispatches on the clicked view's id. Tool buttons copy their tag into the title, and later
     * code reads that title as the current mode, so tags and the title strings tested here must
     * match.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Adjustment sliders follow one pattern: set the title, and remember the icon for the
            // back title. Then show the slider panel on the shared seek bar and select the
            // progressList index (3 here). Finally, restore the stored value and flip to the
            // slider page.
            case R.id.highlight:
                setTextTitle(v);
                selectedLightniingView = findViewById(R.id.iv_highlight);
                setVisiblitytoView(R.id.panel_color);
                scrollsellect = scrolladjust;
                this.selectedAdjust = 3;
                isLightning = true;
                this.lastProgress = progressList[3];
                setSeekPosition(this.lastProgress);
                viewflipper_lighning.showNext();
                break;
            // Crop ratio buttons reset every ratio icon with setICon, highlight the chosen one and
            // lock the crop box to width:height.
            case R.id.btnCropSquare:
                setICon();
                findViewById(R.id.iv_square).setBackgroundResource(R.drawable.square_hover);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(1, 1);
                break;
            case R.id.btnCrop14_11:
                setICon();
                findViewById(R.id.iv_14_11).setBackgroundResource(R.drawable.imgh14_11);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(14, 11);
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
            case R.id.btnCrop3_2:
                setICon();
                findViewById(R.id.iv_3_2).setBackgroundResource(R.drawable.imgh3_2);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(3, 2);
                break;
            case R.id.btnCrop7_5:
                setICon();
                findViewById(R.id.iv_7_5).setBackgroundResource(R.drawable.imgh7_5);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(7, 5);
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
            case R.id.btnCrop16_9:
                setICon();
                findViewById(R.id.iv_16_9).setBackgroundResource(R.drawable.imgh16_9);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(16, 9);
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
            // The original ratio uses bitmap's own size, so a 1200 × 800 image locks the box to
            // 3:2.
            case R.id.btnCropOriginal:
                setICon();
                findViewById(R.id.iv_orignal).setBackgroundResource(R.drawable.original_hover);
                imageView.setFixedAspectRatio(true);
                imageView.setAspectRatio(bitmap.getWidth(), bitmap.getHeight());
                break;
            // The square and circle focus shapes open the blur slider panel with a slide-up and
            // pass 1 or 0 to sip.turn.
            case R.id.btnShape_Square:
                findViewById(R.id.csl_blur).setVisibility(View.VISIBLE);
                findViewById(R.id.csl_blur).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slideup));
                findViewById(R.id.panel_shapes).setVisibility(View.GONE);
                sip.turn(1);
                break;
            // Cancel on an adjustment slider. It restores the value held when the slider opened,
            // on the crop view through enableColor and on the base view directly, then deselects
            // the adjustment.
            case R.id.crossSeek:
                mainuserimg.setDrawingCacheEnabled(false);
                isLightning = false;
                isClickBack = true;
                if (this.selectedAdjust != -1) {
                    enableColor(this.lastProgress, this.selectedAdjust);
                    this.progressList[this.selectedAdjust] = this.lastProgress;
                    mainuserimg.setColorFilter(CFF.getAdjustColorFilter(this.progressList[0],
                            this.progressList[1],
                            this.progressList[2],
                            this.progressList[3],
                            this.progressList[4],
                            this.progressList[5],
                            this.progressList[6]));
                }
                this.selectedAdjust = -1;
                break;
            case R.id.crossSeeksharp:
                isClickBack = true;
                break;
            // In frame mode, the capture is taken on a transparent background so
            // cropTransparentArea can trim what lies outside the image; the dark background
            // returns straight after. Otherwise, the current edit is baked by a progress-bar
            // setApplyEffect and the stored slider values are cleared.
            case R.id.btnDone:
                selectedAdjust = -1;
                if (isFrame) {
                    main_frame.setBackgroundColor(0);
                    Bitmap finalbitmap = getFinalBitmap(main_frame);
                    main_frame.setBackgroundColor(Color.parseColor("#212121"));
                    bitmap = cropTransparentArea(finalbitmap);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Both branches bake the same way and differ only in which status flag sets
                    // isLightning.
                    if (txtTitle.getText().equals("Draw") && !txtTitle.getText().equals("Focus")) {
                        if (lightStatus) {
                            isLightning = true;
                        } else {
                            isLightning = false;
                        }
                        setApplyEffect(1);
                    } else {
                        if (lightStatus1) {
                            isLightning = true;
                        } else {
                            isLightning = false;
                        }
                        setApplyEffect(1);
                    }
                    selectedAdjust = -1;
                    initSeek();
                }
                findViewById(R.id.btnDone).setVisibility(View.GONE);
                findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
                break;
            // Brightness slider, progressList index 1.
            case R.id.brightness:
                setTextTitle(v);
                selectedLightniingView = findViewById(R.id.iv_brightness);
                setVisiblitytoView(R.id.panel_color);
                scrollsellect = scrolladjust;
                this.selectedAdjust = 1;
                isLightning = true;
                this.lastProgress = progressList[1];
                setSeekPosition(this.lastProgress);
                viewflipper_lighning.showNext();
                break;
            // Opens the rotate page on the inner flipper, together with the options row.
            case R.id.rotate:
                setTextTitle(v);
                setVisiblitytoView(R.id.panel_rotate);
                vFlipper1.showNext();
                rlsubcatoption.setVisibility(View.VISIBLE);
                break;
            // Top-level tools share this prelude. It clears the stored slider values and status
            // flags, then either bakes a visible comparison result with getfinalBitmap or closes
            // open layers with getresetView. After that, the tool highlights its footer entry and
            // shows its panel.
            case R.id.adjustment:
                initSeek();
                lightStatus = false;
                lightStatus1 = false;
                if (compareview.getVisibility() == View.VISIBLE) {
                    getfinalBitmap();
                } else {
                    isClickBack = false;
                    getresetView();
                }
                setTextTitle(v);
                resetHover();
                btn_basic.setColorFilter(mHoverColor);
                tv_basic.setTextColor(mHoverColor);
                setVisiblitytoView1(R.id.viewflipper_inside);
                rlsubcatoption.setVisibility(View.VISIBLE);
                findViewById(R.id.rl_colorType).setVisibility(View.GONE);
                break;
            case R.id.color_filter:
                initSeek();
                lightStatus = false;
                lightStatus1 = false;
                if (compareview.getVisibility() == View.VISIBLE) {
                    getfinalBitmap();
                } else {
                    isClickBack = false;
                    getresetView();
                }
                setTextTitle(v);
                imageViewover.setVisibility(View.VISIBLE);
                resetHover();
                btn_filter.setColorFilter(mHoverColor);
                tv_filter.setTextColor(mHoverColor);
                setVisiblitytoView1(R.id.flip_colorfilter);
                rlsubcatoption.setVisibility(View.VISIBLE);
                findViewById(R.id.rl_colorType).setVisibility(View.GONE);
                break;
            // Focus first bakes the current frame into bitmap with setApplyEffect(1). It then
            // passes a copy of that result, 12 and this activity to Snippet.GetBlurredBitmap.
            case R.id.focus:
                setApplyEffect(1);
                initSeek();
                lightStatus = false;
                lightStatus1 = false;
                if (compareview.getVisibility() == View.VISIBLE) {
                    getfinalBitmap();
                } else {
                    isClickBack = false;
                    getresetView();
                }
                setTextTitle(v);
                resetHover();
                btn_focus.setColorFilter(mHoverColor);
                tv_focus.setTextColor(mHoverColor);
                Bitmap bmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Snippet.GetBlurredBitmap(bmp, 12, this);
                setVisiblitytoView1(R.id.panel_shapes);
                rlsubcatoption.setVisibility(View.VISIBLE);
                findViewById(R.id.rl_colorType).setVisibility(View.GONE);
                break;
            case R.id.vignette:
                initSeek();
                lightStatus = false;
                lightStatus1 = false;
                if (compareview.getVisibility() == View.VISIBLE) {
                    getfinalBitmap();
                } else {
                    isClickBack = false;
                    getresetView();
                }
                setTextTitle(v);
                resetHover();
                btn_vignette.setColorFilter(mHoverColor);
                tv_vignette.setTextColor(mHoverColor);
                // The vignette helper gets the frame, the two vignette sliders and its own copy of
                // bitmap. bitmap stays untouched until an apply captures the frame.
                vip.initialize(ToolEditActivityS.this, main_frame, (SeekBar) findViewById(R.id.seekintense), (SeekBar) findViewById(R.id.seekfether), bitmap.copy(Bitmap.Config.ARGB_8888, true));
                setVisiblitytoView1(R.id.panel_seekbars);
                rlsubcatoption.setVisibility(View.VISIBLE);
                findViewById(R.id.rl_colorType).setVisibility(View.GONE);
                break;
            // Saturation slider, progressList index 0.
            case R.id.saturation:
                setTextTitle(v);
                selectedLightniingView = findViewById(R.id.iv_saturation);
                setVisiblitytoView(R.id.panel_color);
                scrollsellect = scrolladjust;
                this.selectedAdjust = 0;
                isLightning = true;
                this.lastProgress = progressList[0];
                setSeekPosition(this.lastProgress);
                viewflipper_lighning.showNext();
                break;
            // Sharpness bakes the current frame first, then opens its slider at 10. The sharpen
            // itself runs in onStopTrackingTouch while the title reads Sharpness.
            case R.id.sharpness:
                setApplyEffect(1);
                if (findViewById(R.id.csl_sharpview).getVisibility() == View.GONE) {
                    findViewById(R.id.csl_sharpview).setVisibility(View.VISIBLE);
                }
                lightStatus = false;
                lightStatus1 = false;
                if (compareview.getVisibility() == View.VISIBLE) {
                    getfinalBitmap();
                } else {
                    isClickBack = false;
                    getresetView();
                }
                resetHover();
                btn_sharp.setColorFilter(mHoverColor);
                tv_sharp.setTextColor(mHoverColor);
                setTextTitle(v);
                setVisiblitytoView1(R.id.fSharpness);
                scrollsellect = ((SeekBar) findViewById(R.id.fSharpness).findViewById(R.id.scroll_seeksharp));
                scrollsellect.setProgress(10);
                rlsubcatoption.setVisibility(View.VISIBLE);
                findViewById(R.id.rl_colorType).setVisibility(View.GONE);
                break;
            // For the enhancer, compare shows the before/after view and the scale options. For
            // other categories it shows the colorizer result, reusing it when already fetched
            // instead of uploading again.
            case R.id.compare:
                initSeek();
                lightStatus = false;
                lightStatus1 = false;
                setTextTitle(v);
                resetHover();
                btn_compare.setColorFilter(mHoverColor);
                tv_compare.setTextColor(mHoverColor);
                rlsubcatoption.setVisibility(View.GONE);
                findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
                findViewById(R.id.btnFix).setVisibility(View.GONE);
                findViewById(R.id.btnDone).setVisibility(View.GONE);
                if (ChooseEffectActivity.catName.equalsIgnoreCase("AUTO ENHANCER")) {
                    compareview.setVisibility(View.VISIBLE);
                    findViewById(R.id.rl_scaleType).setVisibility(View.VISIBLE);
                    tv_TextScale.setVisibility(View.VISIBLE);
                } else {
                    if (bitmap != null) {
                        if (isBitmapColorizer) {
                            setResultColorBitmap(upScaleBitmap);
                        } else {
                            onClickColorizer();
                        }
                    }
                    findViewById(R.id.rl_colorType).setVisibility(View.VISIBLE);
                }
                break;
            // Warmth slider, progressList index 4.
            case R.id.warmth:
                setTextTitle(v);
                selectedLightniingView = findViewById(R.id.iv_warmth);
                setVisiblitytoView(R.id.panel_color);
                scrollsellect = scrolladjust;
                this.selectedAdjust = 4;
                isLightning = true;
                this.lastProgress = progressList[4];
                setSeekPosition(this.lastProgress);
                viewflipper_lighning.showNext();
                break;
            // Ambience slider, progressList index 5. The base view is first reset to the unedited
            // source from ChooseEffectActivity.
            case R.id.ambience:
                ToolEditActivityS.bitmap.copy(Bitmap.Config.ARGB_8888, true);
                mainuserimg.setImageBitmap(ChooseEffectActivity.original_bitmap_from_choose_effect_act);
                setTextTitle(v);
                selectedLightniingView = findViewById(R.id.iv_ambience);
                setVisiblitytoView(R.id.panel_color);
                scrollsellect = scrolladjust;
                this.selectedAdjust = 5;
                isLightning = true;
                this.lastProgress = progressList[5];
                setSeekPosition(this.lastProgress);
                viewflipper_lighning.showNext();
                break;
            // Contrast slider, progressList index 2.
            case R.id.contarst:
                setTextTitle(v);
                selectedLightniingView = findViewById(R.id.iv_contarst);
                setVisiblitytoView(R.id.panel_color);
                scrollsellect = scrolladjust;
                this.selectedAdjust = 2;
                isLightning = true;
                this.lastProgress = progressList[2];
                setSeekPosition(this.lastProgress);
                viewflipper_lighning.showNext();
                break;
            // Shadow slider, progressList index 6.
            case R.id.shadow:
                setTextTitle(v);
                selectedLightniingView = findViewById(R.id.iv_shadow);
                setVisiblitytoView(R.id.panel_color);
                scrollsellect = scrolladjust;
                this.selectedAdjust = 6;
                isLightning = true;
                this.lastProgress = progressList[6];
                this.setSeekPosition(this.lastProgress);
                viewflipper_lighning.showNext();
                break;
            // Applies the sharpened frame and closes the sharpen panel. isSharp makes the next
            // back press keep bitmap in bmp.
            case R.id.applyseeksharp:
                isClickBack = false;
                fromSharpBool = true;
                if (txtTitle.getText().equals("Draw") && !txtTitle.getText().equals("Focus")) {
                    isSharp = true;
                    setApplyEffect(1);
                } else {
                    isSharp = true;
                    setApplyEffect(1);
                }
                findViewById(R.id.csl_sharpview).setVisibility(View.GONE);
                break;
            // Cross and apply on the blur slider both swap back to the shape panel; only
            // isClickBack differs.
            case R.id.crossblurSeek:
                isClickBack = true;
                findViewById(R.id.panel_shapes).setVisibility(View.VISIBLE);
                findViewById(R.id.csl_blur).setVisibility(View.GONE);
                break;
            case R.id.applyblurseek:
                isClickBack = false;
                findViewById(R.id.panel_shapes).setVisibility(View.VISIBLE);
                findViewById(R.id.csl_blur).setVisibility(View.GONE);
                break;
            // Opens the flip page on the inner flipper, together with the options row.
            case R.id.flip:
                setTextTitle(v);
                setVisiblitytoView(R.id.panel_flip);
                vFlipper1.showNext();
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
            // Java binds && before ||. So the Focus title alone, or an open inner page that is
            // neither the colour panel nor Draw, takes setApplyEffect(0), which uses the crop
            // result or the current image without a frame capture. Every other case captures the
            // frame.
            case R.id.applyseek:
                isClickBack = false;
                if (vFlipper1.getDisplayedChild() > 0 && findViewById(R.id.panel_color).getVisibility() != View.VISIBLE
                        && !txtTitle.getText().equals("Draw") || txtTitle.getText().equals("Focus")) {
                    if (lightStatus1) {
                        isLightning = true;
                    } else {
                        isLightning = false;
                    }
                    setApplyEffect(0);
                } else {
                    if (lightStatus1) {
                        isLightning = true;
                    } else {
                        isLightning = false;
                    }
                    setApplyEffect(1);
                }
                this.selectedAdjust = -1;
                break;
            // Shows the crop box with a free ratio. setApplyEffect(0) reads getCroppedImage while
            // this panel is visible.
            case R.id.crop:
                setTextTitle(v);
                imageView.setCropVisible(true);
                imageView.setFixedAspectRatio(false);
                setVisiblitytoView(R.id.panel_crop);
                vFlipper1.showNext();
                rlsubcatoption.setVisibility(View.VISIBLE);
                break;
            case R.id.btnShape_Circle:
                findViewById(R.id.csl_blur).setVisibility(View.VISIBLE);
                findViewById(R.id.csl_blur).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slideup));
                findViewById(R.id.panel_shapes).setVisibility(View.GONE);
                sip.turn(0);
                break;
            case R.id.crossSeekbright:
                findViewById(R.id.panel_colorbright).setVisibility(View.GONE);
                break;
            case R.id.applyseekbright:
                findViewById(R.id.panel_colorbright).setVisibility(View.GONE);
                break;
            // Opens the page listing the seven adjustments; each slider is chosen from there.
            case R.id.lightning:
                lightStatus = false;
                lightStatus1 = false;
                initSeek();
                if (compareview.getVisibility() == View.VISIBLE) {
                    getfinalBitmap();
                } else {
                    isClickBack = false;
                    getresetView();
                }
                setTextTitle(v);
                resetHover();
                btn_adjust.setColorFilter(mHoverColor);
                tv_adjust.setTextColor(mHoverColor);
                setVisiblitytoView1(R.id.viewflipper_lighning);
                rlsubcatoption.setVisibility(View.VISIBLE);
                findViewById(R.id.rl_colorType).setVisibility(View.GONE);
                break;
            // Cross and apply on the filter intensity panel both step the filter flipper back;
            // only isClickBack differs.
            case R.id.crossSeekfilter:
                isClickBack = true;
                if (viewFlipper3.getDisplayedChild() > 0) {
                    viewFlipper3.showPrevious();
                }
                break;
            case R.id.applyseekfilter:
                isClickBack = false;
                if (viewFlipper3.getDisplayedChild() > 0) {
                    viewFlipper3.showPrevious();
                }
                break;
            // In Auto Color mode, the result is already in the views and in TransferBitmap, so the
            // comparison just closes. In other modes, getfinalBitmap bakes the result into bitmap.
            case R.id.btnDoneScale:
                if (isEnhancePlusUltra) {
                    findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
                    findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
                    compareview.setVisibility(View.GONE);
                } else {
                    findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
                    findViewById(R.id.btnDone).setVisibility(View.GONE);
                    findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
                    getfinalBitmap();
                    scaleOpation.setVisibility(View.GONE);
                    findViewById(R.id.btnDone).setVisibility(View.GONE);
                    findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
                }
                break;
            // Finishing step. It captures and trims the frame for an unlocked vignette, for custom
            // FX and for Auto Color. It then publishes bitmap through TransferBitmap.finalbitmap
            // and opens SaveActivity or ToolsActivity, depending on HomeActivity.abTestingKey.
            case R.id.btnFix:
                // Parsed as (Vignette and isWaifu2xBoolAvailable) or (Vignette and the
                // colorization unlock flag).
                if (txtTitle.getText().equals("Vignette") && HomeActivity.isWaifu2xBoolAvailable
                        || txtTitle.getText().equals("Vignette") && prefs_for_json_api.getBoolean("locked_bool_isColorizationBoolAvailable", false)) {
                    main_frame.setBackgroundColor(0);
                    Bitmap finalbitmap = getFinalBitmap(main_frame);
                    main_frame.setBackgroundColor(Color.parseColor("#212121"));
                    bitmap = cropTransparentArea(finalbitmap);
                }
                if (txtTitle.getText().equals("CUSTOM FX")) {
                    main_frame.setBackgroundColor(0);
                    Bitmap finalbitmap = getFinalBitmap(main_frame);
                    main_frame.setBackgroundColor(Color.parseColor("#212121"));
                    bitmap = cropTransparentArea(finalbitmap);
                }
                if (isEnhancePlusUltra) {
                    main_frame.setBackgroundColor(0);
                    Bitmap finalbitmap = getFinalBitmap(main_frame);
                    main_frame.setBackgroundColor(Color.parseColor("#212121"));
                    bitmap = cropTransparentArea(finalbitmap);
                }
                selectedAdjust = -1;

                if (bitmap != null) {
                    TransferBitmap.finalbitmap = bitmap;
                    if (HomeActivity.abTestingKey) {
                        startActivity(new Intent(this, SaveActivity.class));
                    } else {
                        Intent Save = new Intent(this, ToolsActivity.class);
                        startActivity(Save);
                    }
                }
                break;
        }
    }

    /**
     * Renders the view at its current size into a new ARGB bitmap. The view must be laid out,
     * because Bitmap.createBitmap rejects a zero width or height. As a side effect, the view's
     * clip bounds are left set to its full area.
     */
    private Bitmap getFinalBitmap(View myView) {
        final int height = myView.getHeight();
        final int width = myView.getWidth();
        Bitmap finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        Rect rect = new Rect(0, 0, width, height);
        myView.setClipBounds(rect);
        myView.draw(canvas);
        return finalBitmap;
    }

    /**
     * Finds the bounding box of every pixel that is not fully transparent black and cuts it out.
     * For a 100 × 100 capture with content from x 10 to 89 and y 20 to 79, the result is 80 × 60,
     * taken at (10, 20).
     */
    public Bitmap cropTransparentArea(Bitmap originalBitmap) {

        int minX = originalBitmap.getWidth();
        int minY = originalBitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        // Reads each pixel with getPixel, so the cost grows with width × height.
        for (int x = 0; x < originalBitmap.getWidth(); x++) {
            for (int y = 0; y < originalBitmap.getHeight(); y++) {
                if (originalBitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // A box one pixel wide or high returns the input uncropped. So does an all-transparent
        // image, where the minimum stays above the maximum.
        if ((maxX - minX) > 0 && (maxY - minY) > 0) {
            return Bitmap.createBitmap(originalBitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
        } else {
            return originalBitmap;
        }
    }

    /**
     * Binds the footer icons and labels. resetHover and the category branch in onCreate need these
     * set first.
     */
    private void setHoverColor() {
        btn_comparex = findViewById(R.id.iv_enhancex);
        btn_compare = findViewById(R.id.iv_compare);
        btn_enhance = findViewById(R.id.iv_enhance);
        btn_autoColor = findViewById(R.id.new_enhancep_img);
        btn_enhancep = findViewById(R.id.iv_ehancep);
        btn_basic = findViewById(R.id.iv_basic);
        btn_adjust = findViewById(R.id.imageView3);
        btn_sharp = findViewById(R.id.imageView4);
        btn_vignette = findViewById(R.id.imageView5);
        btn_focus = findViewById(R.id.imageView6);
        btn_filter = findViewById(R.id.iv_redraw);
        tv_comparex = findViewById(R.id.tv_enhancex);
        tv_compare = findViewById(R.id.tv_compare);
        tv_enhancep = findViewById(R.id.tv_enhancep);
        tv_autoColor = findViewById(R.id.new_enhancep_txt);
        tv_enhance = findViewById(R.id.tv_enhance);
        tv_basic = findViewById(R.id.textView4);
        tv_adjust = findViewById(R.id.textView2);
        tv_sharp = findViewById(R.id.textView3);
        tv_vignette = findViewById(R.id.textView12);
        tv_focus = findViewById(R.id.textView13);
        tv_filter = findViewById(R.id.textView9);
    }

    /**
     * Paints the footer entries white so the caller can then highlight just the chosen one with
     * mHoverColor.
     */
    public void resetHover() {
        btn_comparex.setColorFilter(Color.WHITE);
        tv_comparex.setTextColor(Color.WHITE);
        btn_compare.setColorFilter(Color.WHITE);
        btn_enhance.setColorFilter(Color.WHITE);
        btn_enhancep.setColorFilter(Color.WHITE);
        btn_autoColor.setColorFilter(Color.WHITE);
        btn_basic.setColorFilter(Color.WHITE);
        btn_sharp.setColorFilter(Color.WHITE);
        btn_vignette.setColorFilter(Color.WHITE);
        btn_focus.setColorFilter(Color.WHITE);
        btn_filter.setColorFilter(Color.WHITE);
        tv_compare.setTextColor(Color.WHITE);
        tv_enhance.setTextColor(Color.WHITE);
        tv_enhancep.setTextColor(Color.WHITE);
        tv_autoColor.setTextColor(Color.WHITE);
        tv_basic.setTextColor(Color.WHITE);
        tv_sharp.setTextColor(Color.WHITE);
        tv_vignette.setTextColor(Color.WHITE);
        tv_focus.setTextColor(Color.WHITE);
        tv_filter.setTextColor(Color.WHITE);
    }

    /**
     * Works like onBackPressed without finishing. It steps back one flipper page, closes the
     * options row or the scale options, and hides the finishing buttons (some branches show btnFix
     * again). It ends by showing bitmap in both views.
     */
    private void getresetView() {
        findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
        findViewById(R.id.btnDone).setVisibility(View.GONE);
        findViewById(R.id.btnFix).setVisibility(View.GONE);
        org.setVisibility(View.INVISIBLE);
        if (viewFlipper3.getDisplayedChild() > 0) {
            viewFlipper3.showPrevious();
            if (imageViewover.getVisibility() == View.VISIBLE) {
                imageViewover.setImageBitmap(null);
                imageViewover.setVisibility(View.GONE);
            }
            rlsubcatoption.setVisibility(View.GONE);
            findViewById(R.id.btnDone).setVisibility(View.GONE);
            findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
        } else if (vFlipper1.getDisplayedChild() > 0) {
            if (txtTitle.getText().equals("Crop")) {
                imageView.setCropVisible(false);
            }
            vFlipper1.showPrevious();
            this.setTextTitle(vFlipper1.getCurrentView());
        } else if (viewflipper_lighning.getDisplayedChild() > 0) {
            // Leaving an adjustment slider drops its preview filter, since its value was not
            // applied.
            if (scrollsellect != null) {
                scrollsellect = null;
                imageView.getImageView().setColorFilter(null);
            }
            viewflipper_lighning.showPrevious();
            this.setTextTitle(selectedLightniingView);
        }
        if (rlsubcatoption.getVisibility() == View.VISIBLE) {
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
                findViewById(R.id.csl_blur).setVisibility(View.GONE);
            }
            txtTitle.setText("");
            rlsubcatoption.setVisibility(View.GONE);
        } else if (scaleOpation.getVisibility() == View.VISIBLE) {
            scaleOpation.setVisibility(View.INVISIBLE);
            compareview.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.VISIBLE);
            mainuserimg.setVisibility(View.VISIBLE);
            findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
            findViewById(R.id.btnDone).setVisibility(View.GONE);
            findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
        }
        imageView.setImageBitmap(bitmap);
        mainuserimg.setImageBitmap(bitmap);
        imageView.invalidate();
    }

    /**
     * With the waifu2x flag set, the result precomputed in MainActivity.goingBMP is shown
     * LUT-filtered at alpha 215. Otherwise the image is uploaded by CallCartoonifyJob at factor 4.
     */
    public void onClickScale() {
        if (HomeActivity.isWaifu2xBoolAvailable) {
            finalscalebitmap = MainActivity.goingBMP.copy(Bitmap.Config.ARGB_8888, true);
            bitmap = ChooseEffectActivity.original_bitmap_from_choose_effect_act.copy(Bitmap.Config.ARGB_8888, true);
            originalBitmap = ChooseEffectActivity.original_bitmap_from_choose_effect_act.copy(Bitmap.Config.ARGB_8888, true);
            setResultBitmap(finalscalebitmap, 215, 0);
        } else {
            new CallCartoonifyJob(4).execute();
        }
    }

    /**
     * With the colorization flag set, the precomputed MainActivity.goingBMP goes through
     * setResultBitmap like an enhancer result. Otherwise, images up to 2500 pixels on both sides
     * are uploaded by ColorizationTask. A larger image, such as 2400 × 2600, only gets a toast.
     */
    public void onClickColorizer() {
        org.setVisibility(View.VISIBLE);
        if (prefs_for_json_api.getBoolean("locked_bool_isColorizationBoolAvailable", false)) {
            finalscalebitmap = MainActivity.goingBMP;
            bitmap = ChooseEffectActivity.original_bitmap_from_choose_effect_act;
            originalBitmap = ChooseEffectActivity.original_bitmap_from_choose_effect_act;
            setResultBitmap(finalscalebitmap, 215, 0);
        } else if (bitmap.getHeight() <= 2500 && bitmap.getWidth() <= 2500) {
            new ToolEditActivityS.ColorizationTask().execute();
        } else {
            Toast.makeText(this, "High Resolution Image!!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared by the adjustment, filter intensity and sharpen sliders. With an adjustment selected,
     * progress 0 to 100 becomes -50 to 50, so 70 sets +20. The title then picks any extra effect.
     */
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        if (this.selectedAdjust != -1) {
            enableColor(progress - 50, this.selectedAdjust);
        }
        switch (txtTitle.getText().toString()) {
            case "Color":
                // Maps 0–100 to a hue of 0–360; setColor then centres it, so 75 gives 270, a shift
                // of +90.
                int color = (int) Math.ceil(progress * 3.6d);
                setColor(color);
                break;
            case "Effect":
                // Overlay alpha is progress × 2.5, so a full slider gives 250 and 40 gives 100.
                // Math.ceil on an int leaves the value unchanged.
                double p = Math.ceil(progress) * 2.5d;
                imageViewover.setAlpha((int) p);
                break;
            case "Color Filter":
                double value = Math.ceil(progress);
                imageViewover.setAlpha((int) (value * 2.5d));
                Log.e("Seekbar value", " value" + (int) value);
                break;
            case "Focus":
                // Blur strength is ceil(progress × 0.4) + 10, so 0 gives 10, 55 gives 32 and 100
                // gives 50. sip's SeekChange task receives it.
                double Focusvalue = progress * 0.4d;
                Log.e("SeekbarFocusvalue", " Focusvalue" + (int) Math.ceil(progress));
                sip.new SeekChange().execute((int) Math.ceil(Focusvalue) + 10);
                break;
            case "CUSTOM FX":
                double value1 = Math.ceil(progress);
                imageViewover.setAlpha((int) (value1 * 2.5d));
                Log.e("Seekbar value", " value" + (int) value1);
                break;
        }
    }

    /**
     * Resets the stored value and all seven adjustments to 0.
     */
    private void initSeek() {
        this.lastProgress = 0;
        Arrays.fill(this.progressList, 0);
    }

    /**
     * Converts dp to pixels with densityDpi / 160, truncating: 16 dp at 480 dpi is 48 px.
     */
    private int convertDpToPixel(float paramFloat, Context paramContext) {
        return (int) (paramFloat * (paramContext.getResources().getDisplayMetrics().densityDpi / 160.0F));
    }

    /**
     * Moves the shared slider to a stored adjustment value and places the value label over the
     * thumb; the caller must point scrollsellect at the slider first. The maths is integer. For
     * value 0 on a 1000 px slider with max 100, a 48 px margin and a thumb offset of 20, progress
     * is 50 and thumbPos is 50 × (1000 − 48 − 40) / 100 = 456.
     */
    private void setSeekPosition(int lastSeekValue) {
        // A value still at 0 tints the progress track white.
        if (lastSeekValue == 0) {
            scrolladjust.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }
        lastSeekValue += 50;
        mainuserimg.setDrawingCacheEnabled(true);
        scrollsellect.setProgress(lastSeekValue);
        seekValue.setText(String.valueOf(lastSeekValue - 50));
        this.thumbPos = lastSeekValue * (scrollsellect.getWidth() - convertDpToPixel(16.0F, getApplicationContext())
                - scrollsellect.getThumbOffset() * 2) / scrollsellect.getMax();
        seekValue.setX(scrollsellect.getX() + this.thumbPos + (float) (scrollsellect.getThumbOffset() / 2));
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    /**
     * Sharpening runs once when the thumb is released, not on every progress step.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (txtTitle.getText().equals("Sharpness")) {
            setSharp(seekBar.getProgress());
        }
    }

    /**
     * Posts to the UI thread. It keeps a mutable copy in colorizeBmp and another in the static
     * bitmap, shows the image in both views and hides the spinner.
     */
    private void setImage(final Bitmap bitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                colorizeBmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                ToolEditActivityS.bitmap = colorizeBmp.copy(Bitmap.Config.ARGB_8888, true);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(bitmap);
                mainuserimg.setVisibility(View.VISIBLE);
                mainuserimg.setImageBitmap(bitmap);
                if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                    mDialog.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Resizes finalscalebitmap to the chosen factor and shows it in the current mode. Sizes follow
     * tempBitmap, so an 800 × 600 source gives 800 × 600, 1200 × 900, 1600 × 1200 or 2000 × 1500
     * for factors 1 to 4. buf is the overlay alpha for each factor. A factor outside 1 to 4 leaves
     * temp null.
     */
    public void update(int mSelectedPos) {
        this.mSelectedPos = mSelectedPos;
        Bitmap temp = null;
        int buf = 0;
        int bminus = 0;
        if (mSelectedPos == 1) {
            temp = Bitmap.createScaledBitmap(finalscalebitmap,
                    tempBitmap.getWidth() * 1,
                    tempBitmap.getHeight() * 1, true);
            buf = 0;
            // bminus 1000, with buf 0, makes setResultBitmap show the factor 1 resize as it is.
            bminus = 1000;
            position_width = finalscalebitmap.getWidth() * 1;
            position_height = finalscalebitmap.getHeight() * 1;
        } else if (mSelectedPos == 2) {
            temp = Bitmap.createScaledBitmap(finalscalebitmap,
                    (int) (tempBitmap.getWidth() * 1.5f),
                    (int) (tempBitmap.getHeight() * 1.5f), true);
            position_width = (int) (finalscalebitmap.getWidth() * 1.2f);
            position_height = (int) (finalscalebitmap.getHeight() * 1.2f);
            buf = 125;
            bminus = -40;
        } else if (mSelectedPos == 3) {
            temp = Bitmap.createScaledBitmap(finalscalebitmap,
                    (int) (tempBitmap.getWidth() * 2f),
                    (int) (tempBitmap.getHeight() * 2f), true);
            position_width = (int) (finalscalebitmap.getWidth() * 1.3f);
            position_height = (int) (finalscalebitmap.getHeight() * 1.3f);
            buf = 200;
            bminus = -30;
        } else if (mSelectedPos == 4) {
            temp = Bitmap.createScaledBitmap(finalscalebitmap,
                    (int) (tempBitmap.getWidth() * 2.5f),
                    (int) (tempBitmap.getHeight() * 2.5f), true);
            position_width = (int) (finalscalebitmap.getWidth() * 1.4f);
            position_height = (int) (finalscalebitmap.getHeight() * 1.4f);
            buf = 250;
            bminus = -20;
        }
        // Enhance-X goes through setResultBitmap. Auto Color applies enhanceImage with contrast
        // 1.5 and brightness -30, -10 or 10 for factors 2 to 4, leaving factor 1 unchanged. The
        // other modes run the glow filter in ModifiedBitmap.
        if (isEnhanceX) {
            setResultBitmap(temp, buf, bminus);
        } else {
            if (isEnhancePlusUltra) {
                if (mSelectedPos == 1) {
                    setAfterImage(temp);
                    mainuserimg.setImageBitmap(temp);
                    imageView.setImageBitmap(temp);
                }
                if (mSelectedPos == 2) {
                    Bitmap out = enhanceImage(temp, 1.5f, -30);
                    setAfterImage(out);
                    mainuserimg.setImageBitmap(out);
                    imageView.setImageBitmap(out);
                }
                if (mSelectedPos == 3) {
                    Bitmap out = enhanceImage(temp, 1.5f, -10);
                    setAfterImage(out);
                    mainuserimg.setImageBitmap(out);
                    imageView.setImageBitmap(out);
                }
                if (mSelectedPos == 4) {
                    Bitmap out = enhanceImage(temp, 1.5f, 10);
                    setAfterImage(out);
                    mainuserimg.setImageBitmap(out);
                    imageView.setImageBitmap(out);
                }
            } else {
                new ModifiedBitmap(temp, buf).execute();
            }
        }
    }

    /**
     * Writes the image as a JPEG at quality 90 to demoSave/demoScale.jpg under external storage,
     * deleting any older file first. Errors are only logged, and the Saved toast shows either way.
     */
    private void saveinLocal(Bitmap finalBitmap) {
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/demoSave");
        myDir.mkdirs();
        String fname = "demoScale.jpg";
        File file = new File(myDir, fname);
        if (file.exists()) file.delete();
        Log.i("LOAD", root + "/demoSave" + "demoScale.jpg");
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
     * Posts to the UI thread, so network and Glide callbacks may call it. value is the overlay
     * alpha: unless it is 0, or sValue is 1000, the image goes through LUT index 1 and is redrawn
     * at that alpha. At 215, opaque pixels end at about 84% opacity; at 5 they are almost clear.
     */
    public void setResultBitmap(Bitmap scaleBitmap, int value, int sValue) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap res = null;
                if (value != 0 && sValue != 1000) {
                    Bitmap lutBitmap = BitmapFactory.decodeResource(getResources(), lutArray[1]);
                    Bitmap finalResult = rs_color_filter.renderImage(scaleBitmap, lutBitmap);
                    res = setResultOpacity(finalResult, value);
                    int height = res.getHeight();
                    int width = res.getWidth();
                    System.out.println("get HHHHHH---> " + height);
                    System.out.println("get WWWWWW---> " + width);
                } else {
                    res = scaleBitmap;
                }
                imageView.setImageBitmap(res);
                mainuserimg.setImageBitmap(res);
                imageView.setVisibility(View.VISIBLE);
                mainuserimg.setVisibility(View.VISIBLE);
                // The label uses originalBitmap's size, so a 900 × 600 image at factor 4 reads
                // After:3600*2400.
                tv_TextScale.setText("After:" + originalBitmap.getWidth() * mSelectedPos + "*" + originalBitmap.getHeight() * mSelectedPos);
                compareview.setVisibility(View.VISIBLE);
                beforeImage.setImageBitmap(originalBitmap);
                Log.e("After", "SuccessFully Upscale");
                if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                    mDialog.setVisibility(View.INVISIBLE);
                }
                // upScaleBitmap holds the after image, and bitmap goes back to the source, which
                // getfinalBitmap draws underneath it.
                upScaleBitmap = res.copy(Bitmap.Config.ARGB_8888, true);
                bitmap = ChooseEffectActivity.original_bitmap_from_choose_effect_act;
                findViewById(R.id.rl_scaleType).setVisibility(View.VISIBLE);
                // Button visibility for the category is worked out again now that a result exists.
                checkAndCallSave();
                // Checking a different button fires the group's listener, which calls update()
                // after 1.5 seconds. RadioGroup ignores a check of the button already checked, so
                // the pass that update() triggers does not repeat.
                if (mSelectedPos == 1) {
                    radioGroupcheck.check(R.id.radio1);
                } else if (mSelectedPos == 2) {
                    radioGroupcheck.check(R.id.radio2);
                } else if (mSelectedPos == 3) {
                    radioGroupcheck.check(R.id.radio3);
                } else if (mSelectedPos == 4) {
                    radioGroupcheck.check(R.id.radio4);
                } else if (mSelectedPos == 5) {
                    radioGroupcheck.check(R.id.radio5);
                } else if (mSelectedPos == 6) {
                    radioGroupcheck.check(R.id.radio6);
                }
                // Feeds the result to the before/after slider.
                setAfterImage(res);
            }
        });
    }

    /**
     * Enhance-X mode. It shows the cached download at alpha 200 when one exists, or uploads again
     * otherwise.
     */
    public void clickOldResultX(View v) {
        mSelectedPos = 4;
        isEnhancePlusUltra = false;
        isEnhance = false;
        isEnhancePlus = false;
        isEnhanceX = true;
        resetHover();
        getresetView();
        btn_comparex.setColorFilter(mHoverColor);
        tv_comparex.setTextColor(mHoverColor);
        txtTitle.setText("AUTO ENHANCER");
        findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
        findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
        findViewById(R.id.btnDone).setVisibility(View.INVISIBLE);
        if (bitmap != null) {
            if (isBitmapEnhance) {
                setResultBitmap(finalscalebitmap, 200, 0);
            } else {
                onClickScale();
            }
        }
    }

    /**
     * Enhance mode works like enhance-X but uses alpha 215.
     */
    public void clickOldResult(View v) {
        mSelectedPos = 4;
        isEnhancePlusUltra = false;
        isEnhance = true;
        isEnhancePlus = false;
        isEnhanceX = false;
        resetHover();
        getresetView();
        btn_enhance.setColorFilter(mHoverColor);
        tv_enhance.setTextColor(mHoverColor);
        txtTitle.setText("ENHANCE");
        findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
        findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
        findViewById(R.id.btnDone).setVisibility(View.INVISIBLE);
        if (bitmap != null) {
            if (isBitmapEnhance) {
                setResultBitmap(finalscalebitmap, 215, 0);
            } else {
                onClickScale();
            }
        }
    }

    /**
     * Shine mode runs the glow and sharpen filters at full alpha on the enhanced image. If nothing
     * has been enhanced yet, it uses originalBitmap, which then also becomes finalscalebitmap.
     */
    public void clickNewResult(View v) {
        mSelectedPos = 4;
        isEnhancePlusUltra = false;
        isEnhance = false;
        isEnhancePlus = true;
        isEnhanceX = false;
        getresetView();
        resetHover();
        btn_enhancep.setColorFilter(mHoverColor);
        tv_enhancep.setTextColor(mHoverColor);
        txtTitle.setText("Shine");
        findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
        findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
        findViewById(R.id.btnDone).setVisibility(View.INVISIBLE);
        if (finalscalebitmap != null) {
            Log.e("IN", "IN");
            new ModifiedBitmap(finalscalebitmap, 255).execute();
        } else {
            Log.e("IN", "OUT");
            finalscalebitmap = originalBitmap;
            new ModifiedBitmap(finalscalebitmap, 255).execute();
        }
    }

    /**
     * Auto Color mode raises contrast by 1.5 and lowers brightness by 30, on the enhanced image or
     * else on originalBitmap, and publishes the result through TransferBitmap. mSelectedPos is
     * fixed at 2, so the chain below always checks radio2. Its listener may then run update(2),
     * which applies the same settings to a 1.5× resize.
     */
    public void newBrightnessAndContrast(View v) {
        mSelectedPos = 2;
        isEnhancePlusUltra = true;
        isEnhanceX = false;
        resetHover();
        btn_autoColor.setColorFilter(mHoverColor);
        tv_autoColor.setTextColor(mHoverColor);
        txtTitle.setText("Auto Color");
        findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
        findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
        findViewById(R.id.btnDone).setVisibility(View.INVISIBLE);
        if (mSelectedPos == 1) {
            radioGroupcheck.check(R.id.radio1);
        } else if (mSelectedPos == 2) {
            radioGroupcheck.check(R.id.radio2);
        } else if (mSelectedPos == 3) {
            radioGroupcheck.check(R.id.radio3);
        } else if (mSelectedPos == 4) {
            radioGroupcheck.check(R.id.radio4);
        }
        Bitmap out = null;
        if (finalscalebitmap != null) {
            out = enhanceImage(finalscalebitmap, 1.5f, -30);
            setAfterImage(out);
            mainuserimg.setImageBitmap(out);
            imageView.setImageBitmap(out);
            TransferBitmap.finalbitmap = out.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            finalscalebitmap = originalBitmap;
            out = enhanceImage(finalscalebitmap, 1.5f, -30);
            setAfterImage(out);
            mainuserimg.setImageBitmap(out);
            imageView.setImageBitmap(out);
            TransferBitmap.finalbitmap = out.copy(Bitmap.Config.ARGB_8888, true);
        }
    }

    /**
     * Draws the image onto a transparent bitmap of the same size with the paint's alpha, which
     * scales each pixel's alpha by value / 255. An opaque pixel drawn at 215 ends at alpha 215.
     */
    public Bitmap setResultOpacity(Bitmap resultImage, int value) {
        Bitmap newBitmap = Bitmap.createBitmap(
                resultImage.getWidth(),
                resultImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas can = new Canvas(newBitmap);
        Paint paint = new Paint();
        paint.setAlpha(value);
        can.drawBitmap(resultImage, 0, 0, paint);
        return newBitmap;
    }

    /**
     * Adds the clamped offset to each colour channel and leaves alpha alone. An input of 150 is
     * clamped to 100, so a red of 120 becomes 220, and 200 is capped at 255. The output uses bmp's
     * config.
     */
    public Bitmap setResultEnhaceX(Bitmap bmp, int alpha) {
        Bitmap mutableBitmap = null;
        mutableBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
        Canvas canvas = new Canvas(mutableBitmap);
        Paint mPaint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        float a = alpha;
        float b = alpha;
        float c = alpha;
        a = cleanValue(a, 100);
        b = cleanValue(b, 100);
        c = cleanValue(c, 100);
        float[] mat = new float[]
                {
                        1, 0, 0, 0, a,
                        0, 1, 0, 0, b,
                        0, 0, 1, 0, c,
                        0, 0, 0, 1, 0,
                        0, 0, 0, 0, 1
                };
        ColorMatrix temp = new ColorMatrix(mat);
        cm.postConcat(temp);
        ColorMatrixColorFilter matrixColorFilter = new ColorMatrixColorFilter(cm);
        mPaint.setColorFilter(matrixColorFilter);
        canvas.drawBitmap(bmp, new Matrix(), mPaint);
        return mutableBitmap;
    }

    /**
     * Clamps to [−limit, limit]; −130 with a limit of 100 gives −100.
     */
    private static float cleanValue(float p_val, float p_limit) {
        return Math.min(p_limit, Math.max(-p_limit, p_val));
    }

    /**
     * Ignores null. upScaleBitmap is set before the BEFORE button is checked, because that
     * button's handler stretches the original to upScaleBitmap's size.
     */
    public void setResultColorBitmap(Bitmap colorbitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (colorbitmap != null) {
                    imageView.setImageBitmap(colorbitmap);
                    mainuserimg.setImageBitmap(colorbitmap);
                    imageView.setVisibility(View.VISIBLE);
                    mainuserimg.setVisibility(View.VISIBLE);
                    compareview.setVisibility(View.GONE);
                    upScaleBitmap = colorbitmap.copy(Bitmap.Config.ARGB_8888, true);
                    bitmap = colorbitmap.copy(Bitmap.Config.ARGB_8888, true);
                    int id = radioBefore.getId();
                    radioGroupColor.check(id);
                    findViewById(R.id.rl_colorType).setVisibility(View.VISIBLE);
                    findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
                    findViewById(R.id.btnFix).setVisibility(View.GONE);
                    findViewById(R.id.btnDone).setVisibility(View.GONE);
                    btn_compare.setColorFilter(mHoverColor);
                    tv_compare.setTextColor(mHoverColor);
                }
            }
        });
    }

    /**
     * The parameter shadows the static field. It shows the LUT-1 result and keeps the unfiltered
     * copy in the static bitmap for the filter list. It also marks custom FX as finished, so later
     * back presses leave the activity.
     */
    public void setResultFxBitmap(Bitmap bitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap lutBitmap = BitmapFactory.decodeResource(getResources(), lutArray[1]);
                Bitmap finalResult = rs_color_filter.renderImage(bitmap, lutBitmap);
                filteredBmp = finalResult.copy(Bitmap.Config.ARGB_8888, true);
                imageView.setImageBitmap(finalResult);
                mainuserimg.setImageBitmap(finalResult);
                imageView.setVisibility(View.VISIBLE);
                mainuserimg.setVisibility(View.VISIBLE);
                compareview.setVisibility(View.GONE);
                upScaleBitmap = finalResult.copy(Bitmap.Config.ARGB_8888, true);
                ToolEditActivityS.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                findViewById(R.id.rl_scaleType).setVisibility(View.GONE);
                findViewById(R.id.rl_colorType).setVisibility(View.VISIBLE);
                findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
                findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
                isfinisedfx = true;
                if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                    mDialog.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Returns every crop ratio icon to its unselected drawable.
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
     * The tag becomes the title that other methods test as the current mode; a view without a tag
     * throws NullPointerException here. TOOLS hides the title and shows the base image view; any
     * other tag shows the crop view.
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
     * Swaps the tool panel and hides the scale row. When btnDone is hidden, it shows btnDone in
     * place of btnFix.
     */
    private void setVisiblitytoView1(int paramInt) {
        findViewById(R.id.rl_scaleType).setVisibility(View.GONE);
        if (findViewById(R.id.btnDone).getVisibility() == View.GONE) {
            findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
            findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
        }
        findViewById(this.visiblechild_id1).setVisibility(View.GONE);
        findViewById(paramInt).setVisibility(View.VISIBLE);
        this.visiblechild_id1 = paramInt;
    }

    /**
     * Swaps the page inside a flipper panel, hiding the one shown last.
     */
    private void setVisiblitytoView(int paramInt) {
        findViewById(this.visiblechild_id).setVisibility(View.GONE);
        findViewById(paramInt).setVisibility(View.VISIBLE);
        this.visiblechild_id = paramInt;
    }

    /**
     * Centres the slider hue on zero, so 0 to 360 becomes −180 to 180.
     */
    private void setColor(int hue) {
        imageView.getImageView().setColorFilter(ColorFilterGenerator.adjustHue(hue - 180));
    }

    /**
     * Sharpens the static bitmap rather than the preview, so repeated releases do not stack. The
     * result is baked only when applyseeksharp is pressed.
     */
    private void setSharp(int degree) {
        Bitmap bt = ColorFilter.sharpen(ToolEditActivityS.bitmap, degree);
        scaleUpdatebmp = bt;
        imageView.setImageBitmap(bt);
        mainuserimg.setImageBitmap(bt);
    }

    /**
     * Flips the base view's image twice, once for each view, then bakes the frame with
     * setApplyEffect(1). Mode 2 is passed for horizontal and 1 for vertical.
     */
    private void setFlipHorizontal() {
        Bitmap bt = ColorFilter.flipImage(bitmap.getWidth(), bitmap.getHeight(), getCurrentBitmap(), 2);
        scaleUpdatebmp = bt;
        imageView.setImageBitmap(bt);
        Bitmap bitmap2 = ColorFilter.flipImage(bitmap.getWidth(), bitmap.getHeight(), getCurrentBitmap(), 2);
        mainuserimg.setImageBitmap(bitmap2);
        setApplyEffect(1);
    }

    private void setFlipVertical() {
        Bitmap bt = ColorFilter.flipImage(bitmap.getWidth(), bitmap.getHeight(), getCurrentBitmap(), 1);
        scaleUpdatebmp = bt;
        imageView.setImageBitmap(bt);
        Bitmap bitmap2 = ColorFilter.flipImage(bitmap.getWidth(), bitmap.getHeight(), getCurrentBitmap(), 1);
        mainuserimg.setImageBitmap(bitmap2);
        setApplyEffect(1);
    }

    /**
     * Rotations use the container size held in width and height. Unlike flips, they are not baked
     * until a later apply.
     */
    private void setRotateLeft() {
        Bitmap bt = ColorFilter.rotateImage(width, height, getCurrentBitmap(), true);
        scaleUpdatebmp = bt;
        imageView.setImageBitmap(bt);
        Bitmap bitmap2 = ColorFilter.rotateImage(width, height, getCurrentBitmap(), true);
        mainuserimg.setImageBitmap(bitmap2);
    }

    private void setRotateRight() {
        Bitmap bt = ColorFilter.rotateImage(width, height, getCurrentBitmap(), false);
        scaleUpdatebmp = bt;
        imageView.setImageBitmap(bt);
        Bitmap bitmap2 = ColorFilter.rotateImage(width, height, getCurrentBitmap(), false);
        mainuserimg.setImageBitmap(bitmap2);
    }

    /**
     * Commits the on-screen edit into bitmap. An argument below 1 takes the crop box result or the
     * base view's image. Otherwise it captures main_frame and cuts out the centred image area: a
     * 900 × 600 image in a 1080 × 1500 frame gives x 90 and y 450 and a 900 × 600 cut.
     */
    public void setApplyEffect(int isProgrssBar) {
        if (isProgrssBar < 1) {
            if (sip != null && Square_CircleImageProcessing.frontImageView != null && Square_CircleImageProcessing.frontImageView.getVisibility() == View.VISIBLE) {
                Square_CircleImageProcessing.frontImageView.setVisibility(View.VISIBLE);
            }
            if (findViewById(R.id.panel_crop).getVisibility() == View.VISIBLE) {
                bitmap = imageView.getCroppedImage();
            } else {
                Log.e("ToolsActivity", "focus");
                bitmap = getCurrentBitmap();
            }
        } else {
            // The vignette guide ellipse is hidden so the capture does not include it.
            if (findViewById(R.id.panel_seekbars).getVisibility() == View.VISIBLE) {
                vip.showEclipse(false);
            }
            int[] posterwidthHeight = increaseRatioWidthAndHeight(bitmap.getWidth(), bitmap.getHeight(), main_frame.getWidth(), main_frame.getHeight());
            int x, y;
            Log.e("ToolsActivity", "bitmap.getWidth():" + bitmap.getWidth() + " bitmap.getHeight():" + bitmap.getHeight());
            Log.e("ToolsActivity", "bitmap.getWidth():" + posterwidthHeight[0] + " bitmap.getHeight():" + posterwidthHeight[1]);
            bitmap2 = getFinalBitmap(main_frame);
            // Vignette draws at the fitted size, so the cut comes from
            // increaseRatioWidthAndHeight: the same 900 × 600 image becomes 1080 × 720 at x 0, y
            // 390.
            if (txtTitle.getText().equals("Vignette")) {
                x = (main_frame.getWidth() - (posterwidthHeight[0])) / 2;
                y = (main_frame.getHeight() - (posterwidthHeight[1])) / 2;
            } else {
                x = (main_frame.getWidth() - bitmap.getWidth()) / 2;
                y = (main_frame.getHeight() - bitmap.getHeight()) / 2;
            }
            // An image taller than the frame gives a negative y, clamped to 0 here. x is clamped
            // only in the non-vignette branch.
            if (y < 0) {
                y = 0;
            }
            Log.e("ToolsActivity", "x:" + x + " y:" + y);
            if (txtTitle.getText().equals("Vignette")) {
                try {
                    bitmap = Bitmap.createBitmap(bitmap2, x, y, posterwidthHeight[0], Math.min(posterwidthHeight[1], bitmap2.getHeight()));
                } catch (Exception ex) {
                    bitmap = bitmap2.copy(Bitmap.Config.ARGB_8888, true);
                }
                Log.e("ToolsActivity", "insideVignette");
            } else {
                Log.e("ToolsActivity", "outsideVignette");
                // When the image fills the frame on both axes, the whole frame is captured again.
                if (x > 0 || y > 0) {
                    if (x < 0) {
                        x = 0;
                    }
                    // The capture, cut to the image, holds what the frame shows whatever the tool:
                    // a LUT in the overlay or a Light adjustment in the crop view's filter. Width
                    // and height are capped at the capture's own size.
                    int recalculateWidth = bitmap.getWidth() > bitmap2.getWidth() ? bitmap2.getWidth() : bitmap.getWidth();
                    int recalculateHeight = bitmap.getHeight() > bitmap2.getHeight() ? bitmap2.getHeight() : bitmap.getHeight();
                    bitmap = Bitmap.createBitmap(bitmap2, x, y, recalculateWidth, recalculateHeight);
                    if (txtTitle.getText().equals("Color Filter")) {
                        Log.e("ToolsActivity", "color filter");
                        findViewById(R.id.panel_colorfilter).setVisibility(View.GONE);
                    } else {
                        Log.e("ToolsActivity", bitmap2.getWidth() + "-W&H-" + bitmap2.getHeight());
                    }
                } else {
                    try {
                        bitmap = getFinalBitmap(main_frame);
                    } catch (Exception ex) {
                        bitmap = bitmap2.copy(Bitmap.Config.ARGB_8888, true);
                    }
                }
            }
        }
        Log.e("ToolsActivity", bitmap.getWidth() + "-W1&H1-" + bitmap.getHeight());
        imageView.setImageBitmap(null);
        // During a lightning adjustment the preview keeps its colour filter and current image.
        // Otherwise the capture holds the adjustment, so the crop view's preview filter goes too.
        if (!isLightning) {
            mainuserimg.clearColorFilter();
            imageView.getImageView().setColorFilter(null);
            mainuserimg.setImageBitmap(bitmap);
        }
        // bitmap2 is a field set by every progress-bar call. On such a call, the views show that
        // frame capture instead of bitmap.
        if (isProgrssBar >= 1 && bitmap2 != null) {
            imageView.setImageBitmap(bitmap2);
            mainuserimg.setImageBitmap(bitmap2);
        } else {
            imageView.setImageBitmap(bitmap);
            mainuserimg.setImageBitmap(bitmap);
        }
        if (fromSharpBool) {
        }
    }

    /**
     * mainuserimg must hold a BitmapDrawable, or the cast throws.
     */
    private Bitmap getCurrentBitmap() {
        return ((BitmapDrawable) mainuserimg.getDrawable()).getBitmap();
    }

    /**
     * Fits the image to the container. If the image is larger on both axes, each scale is 0.9
     * divided by the overshoot, and the smaller scale wins: 2160 × 3000 into 1080 × 1500 gives
     * 0.45 both ways and 972 × 1350. Otherwise each scale is an integer quotient, so a 500 × 400
     * image in 1080 × 1500 gets min(2, 3) = 2 and becomes 1000 × 800.
     */
    public Bitmap setBitmapInImageView(Bitmap originalBitmap, float width, float height) {
        Bitmap deviceImage = originalBitmap;
        float scaleX, scaleY;
        if (deviceImage.getHeight() > height && deviceImage.getWidth() > width) {
            scaleX = (float) (0.9 / (deviceImage.getWidth() / width));
            scaleY = (float) (0.9 / (deviceImage.getHeight() / height));
        } else {
            scaleX = (int) width / deviceImage.getWidth();
            scaleY = (int) height / deviceImage.getHeight();
        }
        Matrix matrix = new Matrix();
        // A zero quotient means the image overshoots on that axis, and the scale fits it to 90% of
        // that axis. For 1200 × 400 into 1080 × 1500, scaleX is 0 and scaleY is 3, so 0.81 is used
        // and the result is 972 × 324.
        if (scaleX < scaleY) {
            if (scaleX == 0) scaleX = (float) (0.9 / (deviceImage.getWidth() / width));
            matrix.setScale(scaleX, scaleX);
        } else {
            if (scaleY == 0) scaleY = (float) (0.9 / (deviceImage.getHeight() / height));
            matrix.setScale(scaleY, scaleY);
        }
        Bitmap tempBitmap = deviceImage.copy(Bitmap.Config.ARGB_8888, true);
        getblurBitmap(tempBitmap);
        Bitmap scaledBitmap = Bitmap.createBitmap(deviceImage, 0, 0, deviceImage.getWidth(), deviceImage.getHeight(), matrix, true);
        return scaledBitmap;
    }

    /**
     * Pauses the banner ad unless the billing lock flag is set.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            adView.pause();
        }
    }

    /**
     * Blurs the bitmap in place with the RenderScript blur intrinsic at radius 25, the intrinsic's
     * maximum. The input must be ARGB_8888 to match the U8_4 element. Every RenderScript object is
     * destroyed before returning.
     */
    public void getblurBitmap(Bitmap originalBitmap) {
        Bitmap OutputBitmap = originalBitmap;
        RenderScript renderScript = RenderScript.create(getApplicationContext());
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, OutputBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        Allocation tmpOut = Allocation.createTyped(renderScript, tmpIn.getType());
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setRadius(25);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(OutputBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        renderScript.destroy();
    }

    /**
     * With the billing lock flag set, each resume makes btnDoneScale the finishing button and
     * hides the premium button.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            adView.resume();
        } else {
            findViewById(R.id.btnDone).setVisibility(View.GONE);
            findViewById(R.id.btnFix).setVisibility(View.GONE);
            findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
            findViewById(R.id.premium_button).setVisibility(View.GONE);
        }
    }

    /**
     * showMenu and hideMenu switch between the base image view and the crop view.
     */
    private void showMenu() {
        mainuserimg.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
    }

    private void hideMenu() {
        mainuserimg.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the before/after slider at 5000. It hands the result, the slider and this activity, as
     * context and load callback, to ClipDrawableProcessorTask.
     */
    public void setAfterImage(Bitmap resultBm) {
        seekbar_id.setVisibility(View.VISIBLE);
        seekbar_id.setProgress(5000);
        new ClipDrawableProcessorTask<String>(resultImage, seekbar_id, this, this,
                resultBm).execute();
    }

    /**
     * Bakes the comparison. It draws bitmap and then upScaleBitmap on top, both stretched to
     * upScaleBitmap's size, so any transparency in the result lets the source show. The composite
     * is scaled back to the fitted size, so a 2000 × 1500 result with an 800 × 600 fitted size
     * ends at 800 × 600. In Shine mode, only the stretched source is kept.
     */
    public void getfinalBitmap() {
        // If either image is missing, both become a blank 500 × 500 bitmap and a toast warns the
        // user.
        if (upScaleBitmap == null || bitmap == null) {
            bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            upScaleBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Toast.makeText(this, "Somthing went wrong!!", Toast.LENGTH_SHORT).show();
        }
        Bitmap finalBitmap = Bitmap.createBitmap(
                upScaleBitmap.getWidth(), upScaleBitmap.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(finalBitmap);
        Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, finalBitmap.getWidth(), finalBitmap.getHeight(), true);
        Bitmap bitmap2 = Bitmap.createScaledBitmap(upScaleBitmap, finalBitmap.getWidth(), finalBitmap.getHeight(), true);
        canvas.drawBitmap(bitmap1, 0, 0, null);
        canvas.drawBitmap(bitmap2, 0, 0, null);
        Log.e("Testing", bitmap.getWidth() + "=" + bitmap.getHeight());
        if (isEnhancePlus) {
            bitmap = Bitmap.createScaledBitmap(bitmap1, currentBmpWidth, currentBmpHeight, true);
        } else {
            bitmap = Bitmap.createScaledBitmap(finalBitmap, currentBmpWidth,
                    currentBmpHeight, true);
        }
        compareview.setVisibility(View.GONE);
        scaleOpation.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        mainuserimg.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(bitmap);
        mainuserimg.setImageBitmap(bitmap);
        findViewById(R.id.rl_colorType).setVisibility(View.GONE);
        findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
        findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
        findViewById(R.id.btnFix).setVisibility(View.GONE);
        tv_TextScale.setVisibility(View.INVISIBLE);
        scaleUpdatebmp = bitmap;
        System.gc();
    }

    /**
     * Each colour channel becomes channel × contrast + brightness, clamped to 0–255, with alpha
     * unchanged. With 1.5 and −30, 100 becomes 120, and 200 reaches 270, which is stored as 255.
     */
    public static Bitmap enhanceImage(Bitmap mBitmap, float contrast, float brightness) {
        ColorMatrix cm = new ColorMatrix(new float[]{
                        contrast, 0, 0, 0, brightness,
                        0, contrast, 0, 0, brightness,
                        0, 0, contrast, 0, brightness,
                        0, 0, 0, 1, 0
                }
        );
        Bitmap bitmap = Bitmap.createBitmap(
                mBitmap.getWidth(),
                mBitmap.getHeight(),
                mBitmap.getConfig()
        );
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        canvas.drawBitmap(mBitmap, 0, 0, paint);
        return bitmap;
    }

    /**
     * Chooses the finishing button for the category. btnDoneScale shows when TimeManager reports
     * the feature available or the billing lock flag is set; when neither holds, only the premium
     * button shows. With no category, btnFix shows, or btnDone in frame mode.
     */
    private void checkAndCallSave() {
        if (timeManager == null) {
            timeManager = new TimeManager(this);
        }
        if (ChooseEffectActivity.catName != null && !ChooseEffectActivity.catName.equalsIgnoreCase("")) {
            if (ChooseEffectActivity.catName.equalsIgnoreCase("AUTO ENHANCER")) {
                if (timeManager.isFeatureAvailable("AutoEnhancer")) {
                    findViewById(R.id.btnDone).setVisibility(View.GONE);
                    findViewById(R.id.btnFix).setVisibility(View.GONE);
                    findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
                    findViewById(R.id.premium_button).setVisibility(View.GONE);
                } else if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                    findViewById(R.id.btnDone).setVisibility(View.GONE);
                    findViewById(R.id.btnFix).setVisibility(View.GONE);
                    findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
                    findViewById(R.id.premium_button).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.btnDone).setVisibility(View.GONE);
                    findViewById(R.id.btnFix).setVisibility(View.GONE);
                    findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
                    findViewById(R.id.premium_button).setVisibility(View.GONE);
                }
            } else if (ChooseEffectActivity.catName.equalsIgnoreCase("COLORIZER")) {
                if (timeManager.isFeatureAvailable("Colorizer")) {
                    findViewById(R.id.btnDone).setVisibility(View.GONE);
                    findViewById(R.id.btnFix).setVisibility(View.GONE);
                    findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
                    findViewById(R.id.premium_button).setVisibility(View.GONE);
                } else if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                    findViewById(R.id.btnDone).setVisibility(View.GONE);
                    findViewById(R.id.btnFix).setVisibility(View.GONE);
                    findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
                    findViewById(R.id.premium_button).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.btnDone).setVisibility(View.GONE);
                    findViewById(R.id.btnFix).setVisibility(View.GONE);
                    findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
                    findViewById(R.id.premium_button).setVisibility(View.GONE);
                }
            } else if (ChooseEffectActivity.catName.equalsIgnoreCase("OLD PHOTO RESTORE")) {
                if (timeManager.isFeatureAvailable("OldPhotoRestore")) {
                    findViewById(R.id.btnDone).setVisibility(View.GONE);
                    findViewById(R.id.btnFix).setVisibility(View.GONE);
                    findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
                    findViewById(R.id.premium_button).setVisibility(View.GONE);
                } else if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                    findViewById(R.id.btnDone).setVisibility(View.GONE);
                    findViewById(R.id.btnFix).setVisibility(View.GONE);
                    findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
                    findViewById(R.id.premium_button).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.btnDone).setVisibility(View.GONE);
                    findViewById(R.id.btnFix).setVisibility(View.GONE);
                    findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
                    findViewById(R.id.premium_button).setVisibility(View.GONE);
                }
            }
        } else {
            findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
            findViewById(R.id.btnDone).setVisibility(View.GONE);
            findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
            if (isFrame) {
                findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
                findViewById(R.id.btnFix).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the value and rebuilds the crop view's colour filter from all seven adjustments, so
     * changing one keeps the others.
     */
    private void enableColor(int val, int selectedAdjust) {
        this.progressList[selectedAdjust] = val;
        imageView.getImageView().setColorFilter(CFF.getAdjustColorFilter(this.progressList[0], this.progressList[1], this.progressList[2],
                this.progressList[3], this.progressList[4], this.progressList[5], this.progressList[6]));
    }

    // Scales the poster size to fit the view while keeping its aspect ratio
    public int[] increaseRatioWidthAndHeight(int posterWidth, int posterHeight, int viewWidth, int viewHeight) {
        // Grows the poster when the view is larger on both axes, by the smaller percentage gap:
        // 900 × 600 into 1080 × 1500 gives gaps of 20% and 150%, so 1080 × 720. Shrinks it when
        // the view is smaller on both axes, by the larger gap: 2000 × 1000 into 1000 × 800 gives
        // 50% and 20%, so 1000 × 500. Larger on only one axis, or equal on either, returns the
        // size unchanged.
        int[] widthHeight = new int[2];
        if (viewWidth > posterWidth && viewHeight > posterHeight) {
            float posterW = posterWidth;
            float widthPercent = (viewWidth - posterWidth) * 100.0F / posterW;
            float posterH = posterHeight;
            float heightPercent = (viewHeight - posterHeight) * 100.0F / posterH;
            if (widthPercent <= heightPercent) {
                widthHeight[0] = posterWidth + (int) (posterW * widthPercent / 100.0F);
                widthHeight[1] = posterHeight + (int) (posterH * widthPercent / 100.0F);
            } else if (widthPercent > heightPercent) {
                widthHeight[0] = posterWidth + (int) (posterW * heightPercent / 100.0F);
                widthHeight[1] = posterHeight + (int) (posterH * heightPercent / 100.0F);
            }
            return widthHeight;
        }
        if (viewWidth < posterWidth && viewHeight < posterHeight) {
            float posterW = posterWidth;
            float widthPercent = (posterWidth - viewWidth) * 100.0F / posterW;
            float posterH = posterHeight;
            float heightPercent = (posterHeight - viewHeight) * 100.0F / posterH;
            if (widthPercent >= heightPercent) {
                widthHeight[0] = posterWidth - (int) (posterW * widthPercent / 100.0F);
                widthHeight[1] = posterHeight - (int) (posterH * widthPercent / 100.0F);
            } else if (widthPercent < heightPercent) {
                widthHeight[0] = posterWidth - (int) (posterW * heightPercent / 100.0F);
                widthHeight[1] = posterHeight - (int) (posterH * heightPercent / 100.0F);
            }
            return widthHeight;
        }
        widthHeight[0] = posterWidth;
        widthHeight[1] = posterHeight;
        return widthHeight;
    }

    /**
     * Upload task for the enhancer. The constructor sets the outer mSelectedPos, and onPreExecute
     * encodes tempBitmap on the UI thread. doInBackground posts the image and returns the raw
     * reply, or null on an I/O error. onPostExecute downloads the result with Glide and passes it
     * to setResultBitmap.
     */
    private class CallCartoonifyJob extends AsyncTask<String, Void, String> {

        private String jsonstring;
        private Response response;
        private String imageConverted = "";
        private int position;

        public CallCartoonifyJob(int position) {
            this.position = position;
            mSelectedPos = position;
            Log.e("position", position + "");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mDialog != null && mDialog.getVisibility() != View.VISIBLE) {
                mDialog.setVisibility(View.VISIBLE);
            }
            // Shows the size being sent, which is the copy's size at this point.
            tv_TextScale.setText("Before:" + tempBitmap.getWidth() + "*"
                    + tempBitmap.getHeight());
            tv_TextScale.setVisibility(View.VISIBLE);
            // The ImageUtil.convert output, with line breaks stripped, becomes the form field's
            // value.
            imageConverted = ImageUtil.convert(tempBitmap)
                    .replace("\n", "");
        }

        @Override
        protected String doInBackground(String... params) {
            // The call blocks, which is allowed here because doInBackground runs off the main
            // thread. The multipart body is written by hand, and its boundary must match the one
            // in the content-type header.
            OkHttpClient client = new OkHttpClient();
            MediaType mediaType
                    = MediaType.parse("multipart/form-data;" +
                    " boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW");
            RequestBody body = RequestBody.create(mediaType,
                    "------WebKitFormBoundary7MA4YWxkTrZu0gW\r\n" +
                            "Content-Disposition: form-data; name=\"image\"\r\n\r\n"
                            + imageConverted + "\r\n" +
                            "------WebKitFormBoundary7MA4YWxkTrZu0gW--");
            Request request = new Request.Builder()
                    .url("https://api.deepai.org/api/waifu2x")
                    .post(body)
                    .addHeader("content-type",
                            "multipart/form-data;" +
                                    " boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW")
                    .addHeader("api-key", "YOUR_DEEPAI_API_KEY")
                    .addHeader("cache-control", "no-cache")
                    .addHeader("postman-token", "YOUR_POSTMAN_TOKEN")
                    .build();
            try {
                response = client.newCall(request).execute();
                // An IOException leaves jsonstring null, which onPostExecute treats as a network
                // failure.
                jsonstring = response.body().string();
                Log.e("JSONString", jsonstring + "");
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("JSONString", "IOException" + jsonstring);
            }
            return jsonstring;
        }

        @Override
        protected void onPostExecute(String resultantString) {
            if (resultantString != null) {
                try {
                    JSONObject jObject = new JSONObject(resultantString);
                    // A reply without output_url throws JSONException, which falls back to the
                    // source as on a network failure.
                    String imageUrl = jObject.getString("output_url");
                    Log.e("output_url", imageUrl + "");
                    // submit() starts the load without a view target, so the result arrives only
                    // through the listener.
                    Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(imageUrl)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(
                                        @Nullable GlideException e, Object model,
                                        Target<Bitmap> target, boolean isFirstResource) {
                                    if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                                        mDialog.setVisibility(View.INVISIBLE);
                                    }
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    // The download is resized to originalBitmap's size and cached
                                    // in finalscalebitmap with isBitmapEnhance set, so mode
                                    // switches reuse it without another upload.
                                    Bitmap res = Bitmap.createScaledBitmap(resource, originalBitmap.getWidth(), originalBitmap.getHeight(), true);
                                    Log.e("onResourceReady", "");
                                    if (res == null) {
                                        finalscalebitmap = originalBitmap;
                                        res = finalscalebitmap.copy(Bitmap.Config.ARGB_8888, true);
                                    } else {
                                        isBitmapEnhance = true;
                                        finalscalebitmap = res.copy(Bitmap.Config.ARGB_8888, true);
                                    }
                                    // The download is then resized to the task's factor over
                                    // tempBitmap, so 800 × 600 at factor 4 becomes 2000 × 1500,
                                    // and shown at alpha 215.
                                    if (!isDemoPic) {
                                        if (position == 1) {
                                            res = Bitmap.createScaledBitmap(res,
                                                    tempBitmap.getWidth() * 1,
                                                    tempBitmap.getHeight() * 1, true);
                                        } else if (position == 2) {
                                            res = Bitmap.createScaledBitmap(res,
                                                    (int) (tempBitmap.getWidth() * 1.5f),
                                                    (int) (tempBitmap.getHeight() * 1.5f), true);
                                        } else if (position == 3) {
                                            res = Bitmap.createScaledBitmap(res,
                                                    (int) (tempBitmap.getWidth() * 2f),
                                                    (int) (tempBitmap.getHeight() * 2f), true);
                                        } else if (position == 4) {
                                            res = Bitmap.createScaledBitmap(res,
                                                    (int) (tempBitmap.getWidth() * 2.5f),
                                                    (int) (tempBitmap.getHeight() * 2.5f), true);
                                        }
                                        setResultBitmap(res, 215, 0);
                                    }
                                    return false;
                                }
                            }).submit();
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                        mDialog.setVisibility(View.INVISIBLE);
                    }
                    // On a bad reply, the source goes through setResultBitmap at alpha 5, leaving
                    // the result view nearly clear, and finalscalebitmap falls back to
                    // originalBitmap.
                    finalscalebitmap = originalBitmap;
                    setResultBitmap(bitmap, 5, 0);
                }
            } else {
                if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                    mDialog.setVisibility(View.INVISIBLE);
                }
                finalscalebitmap = originalBitmap;
                // A failed request takes the same fallback as a bad reply and also shows a toast.
                setResultBitmap(bitmap, 5, 0);
                Toast.makeText(ToolEditActivityS.this, "Network parse Error!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Upload task for the colorizer. It follows the same flow as the enhancer task, but the reply
     * goes to setResultColorBitmap, and any failure shows originalBitmap instead.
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
            if (mDialog != null && mDialog.getVisibility() != View.VISIBLE) {
                mDialog.setVisibility(View.VISIBLE);
            }
            // Both image views stay hidden until a result or the fallback is shown.
            imageView.setVisibility(View.INVISIBLE);
            mainuserimg.setVisibility(View.INVISIBLE);
            imageConverted = ImageUtil.convert(tempBitmap)
                    .replace("\n", "");
        }

        @Override
        protected String doInBackground(String... params) {
            OkHttpClient client = new OkHttpClient();
            MediaType mediaType
                    = MediaType.parse("multipart/form-data;" +
                    " boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW");
            RequestBody body = RequestBody.create(mediaType,
                    "------WebKitFormBoundary7MA4YWxkTrZu0gW\r\n" +
                            "Content-Disposition: form-data; name=\"image\"\r\n\r\n"
                            + imageConverted + "\r\n" +
                            "------WebKitFormBoundary7MA4YWxkTrZu0gW--");
            Request request = new Request.Builder()
                    .url("https://api.deepai.org/api/colorizer")
                    .post(body)
                    .addHeader("content-type",
                            "multipart/form-data;" +
                                    " boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW")
                    .addHeader("api-key", "YOUR_DEEPAI_API_KEY")
                    .addHeader("cache-control", "no-cache")
                    .build();
            try {
                response = client.newCall(request).execute();
                jsonstring = response.body().string();
                Log.e("JSONString", jsonstring + "");
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("JSONString", "IOException" + jsonstring);
            }
            return jsonstring;
        }

        @Override
        protected void onPostExecute(String resultantString) {
            if (resultantString != null) {
                try {
                    JSONObject jObject = new JSONObject(resultantString);
                    String imageUrl = jObject.getString("output_url");
                    // The image view becomes visible before the download starts; a failed download
                    // only hides the spinner.
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(imageUrl)
                            .error(R.drawable.empty)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(
                                        @Nullable GlideException e, Object model,
                                        Target<Bitmap> target, boolean isFirstResource) {
                                    if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                                        mDialog.setVisibility(View.INVISIBLE);
                                    }
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource,
                                                               Object model,
                                                               Target<Bitmap> target,
                                                               DataSource dataSource,
                                                               boolean isFirstResource) {
                                    // A successful download sets isBitmapColorizer, so the compare
                                    // button shows this result again without another upload.
                                    if (resource == null) {
                                        resource = originalBitmap;
                                    } else {
                                        isBitmapColorizer = true;
                                    }
                                    setResultColorBitmap(resource);
                                    if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                                        mDialog.setVisibility(View.INVISIBLE);
                                    }
                                    return false;
                                }
                            }).submit();
                } catch (JSONException e) {
                    e.printStackTrace();
                    setResultColorBitmap(originalBitmap);
                    if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                        mDialog.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                setResultColorBitmap(originalBitmap);
                if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                    mDialog.setVisibility(View.INVISIBLE);
                }
                Toast.makeText(ToolEditActivityS.this, "Network parse Error!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Completion callback from ClipDrawableProcessorTask; nothing is done here.
     */
    @Override
    public void onLoadedFinished(Boolean loadedSuccess) {

    }

    /**
     * Glow filter task. It applies soft glow, then a sharpen at 3, then alpha value, off the main
     * thread, and stores the result in finalBitmap. doInBackground returns null, and onPostExecute
     * reads the field rather than its argument.
     */
    private class ModifiedBitmap extends AsyncTask<Bitmap, Void, Bitmap> {

        private Bitmap finalBitmap;
        private int value;
        private Bitmap fsscalebitmap;

        public ModifiedBitmap(Bitmap bmp, int value) {
            this.value = value;
            this.fsscalebitmap = bmp;
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            // Alpha 0, which update() passes at factor 1, shows originalBitmap unfiltered.
            if (value == 0) {
                finalBitmap = originalBitmap;
            } else {
                if (fsscalebitmap != null) {
                    Bitmap im = ImageFilter.applyFilter(fsscalebitmap, ImageFilter.Filter.SOFT_GLOW);
                    Bitmap sharpen = SharpenFilter.applyShapening(im, 3);
                    finalBitmap = setResultOpacity(sharpen, value);
                } else {
                    finalBitmap = ToolEditActivityS.bitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mDialog != null && mDialog.getVisibility() != View.VISIBLE) {
                mDialog.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPostExecute(Bitmap overlayedBitmap) {
            super.onPostExecute(overlayedBitmap);
            imageView.setImageBitmap(finalBitmap);
            mainuserimg.setImageBitmap(finalBitmap);
            imageView.setVisibility(View.VISIBLE);
            mainuserimg.setVisibility(View.VISIBLE);
            tv_TextScale.setText("After:" + fsscalebitmap.getWidth() + "*" + fsscalebitmap.getHeight());
            compareview.setVisibility(View.VISIBLE);
            // The before view gets the unfiltered enhanced image. bitmap becomes the task input,
            // so getfinalBitmap draws the glow over it.
            beforeImage.setImageBitmap(finalscalebitmap);
            Log.e("After", "SuccessFully Upscale");
            if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                mDialog.setVisibility(View.INVISIBLE);
            }
            upScaleBitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            bitmap = fsscalebitmap.copy(Bitmap.Config.ARGB_8888, true);
            findViewById(R.id.rl_scaleType).setVisibility(View.VISIBLE);
            findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
            findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
            // As in setResultBitmap, checking a different factor button makes its listener run
            // update() 1.5 seconds later.
            if (mSelectedPos == 1) {
                radioGroupcheck.check(R.id.radio1);
            } else if (mSelectedPos == 2) {
                radioGroupcheck.check(R.id.radio2);
            } else if (mSelectedPos == 3) {
                radioGroupcheck.check(R.id.radio3);
            } else if (mSelectedPos == 4) {
                radioGroupcheck.check(R.id.radio4);
            }
            // Published here as well, though the finishing button later overwrites
            // TransferBitmap.finalbitmap with bitmap.
            TransferBitmap.finalbitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            setAfterImage(finalBitmap);
        }
    }
}
