/*
 * Shows a photo at a chosen scale (1X to 4X) under one of three looks, and hands the result on to
 * the save or purchase screens. onCreate copies two bitmaps published as statics by earlier
 * screens and then wires every listener in clickFunctionalities. A scale radio leads to update,
 * which resizes the source and routes it by the mode flags isEnhanceX, isShine and isAutoColor.
 * The routes are setResultBitmap (colour lookup plus alpha), enhanceImage (contrast and
 * brightness) and the background ModifiedBitmap task (soft glow, sharpen and alpha). Each route
 * stores its output in the statics bmpForComposeFragment and TransferBitmap.finalbitmap and swaps
 * a new ComposeFragment into composeContainer. Two preference files, the billing lock and the A/B
 * flag, decide whether the done buttons save the image or open a purchase screen.
 */
package com.rallabex.enhancephotoquality;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.ComposeFragment;
import com.WaitDialogue_x;
import com.rallabex.enhancephotoquality.utils.ZoomView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.inappPurchase.InAppMainActivity;
import com.rallabex.checkForMLmodels.MainActivity;
import com.rallabex.enhancephotoquality.activity.ChooseEffectActivity;
import com.rallabex.enhancephotoquality.activity.NewInAppActivity;
import com.rallabex.enhancephotoquality.activity.ToolEditActivityS;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TimeManager;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import net.alhazmy13.imagefilter.ImageFilter;
import net.alhazmy13.imagefilter.SharpenFilter;

/**
 * The interface methods at the end of the class have empty bodies. Clicks, radio changes and task
 * callbacks are all handled by the anonymous listeners that clickFunctionalities attaches.
 */
public class EnhanceEditActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ClipDrawableProcessorTask.OnAfterImageLoaded {

    ImageView afterEnhanceEditImageView, beforeEnhanceEditImageView, btnFix, iv_backbutton, iv_enhancex, iv_shine_img, new_enhancep_img;
    AdView adView;
    RadioGroup radioGroup_scale;
    RadioButton radio1, radio2, radio3, radio4;
    TextView tv_enhancex, tv_shine_text, new_enhancep_txt;
    RelativeLayout radioLayout;
    ConstraintLayout autoColorDoneBtn, constraintLayoutAutoColor, constraintLayoutEnhancex,
            constraintLayoutImageViews, constraintLayoutShine, shineDoneBtn;

    SeekBar seekbar_id;
    ZoomView zoomView;

    private TimeManager timeManager;
    SharedPreferences abTestingPrefInApp;

    Dialog waitDialogue_x;

    /**
     * finalscalebitmap is a mutable copy of MainActivity.goingBMP and is the pixel source for
     * every scale. tempBitmap is a copy of the ChooseEffectActivity original, and only its size is
     * used, to set the target size at 2X to 4X. For example, a 800x600 tempBitmap gives a 1200x900
     * bitmap at 2X.
     */
    Bitmap finalscalebitmap, tempBitmap;

    /**
     * Created at the start of clickFunctionalities, before the first setResultBitmap call. Only
     * the lookup branch of setResultBitmap reads it.
     */
    RenderScriptLutColorFilter rs_color_filter;

    /**
     * setResultBitmap reads only index 1 of this table.
     */
    public int[] lutArray = {
            R.drawable.ic_launcher, R.drawable.beauty_filter_4, R.drawable.beauty_filter_5, R.drawable.beauty_filter_8,
            R.drawable.beauty_filter_10, R.drawable.beauty_filter_12, R.drawable.beauty_filter_13, R.drawable.beauty_filter_16,
            R.drawable.beauty_filter_17, R.drawable.cre_lut_chest, R.drawable.cre_lut_cottoncandy,
            R.drawable.cre_lut_creamy, R.drawable.cre_lut_colorful, R.drawable.cre_lut_fall, R.drawable.cre_lut_food,
            R.drawable.cre_lut_highcarb, R.drawable.cre_lut_k1, R.drawable.cre_lut_kdynamic, R.drawable.cre_lut_lenin,
            R.drawable.cre_lut_pro400, R.drawable.cre_lut_soft, R.drawable.cre_lut_summer
    };

    /**
     * pos holds the scale parsed from the tapped radio's text. mSelectedPos holds the scale last
     * handed to update and is used to re-check the matching radio once a result is shown. Both
     * start at 1, matching the 1X image shown at startup.
     */
    int pos = 1, mSelectedPos = 1, counterTrial = 0;
    private int mHoverColor, whiteColor;
    /**
     * update sets these to the source size times a factor: 1.0, 1.2, 1.3 or 1.4 for 1X to 4X. A
     * 1000-pixel-wide source gives 1200 at 2X. This differs from the real size of the scaled
     * bitmap, which uses 1.5, 2.0 or 2.5 times tempBitmap.
     */
    public static int position_width, position_height;
    public static Bitmap bmpForComposeFragment; //Bitmap handed to ComposeFragment
    SharedPreferences global_billing_lock_bool_pref;
    /**
     * Set to true just before SaveActivity is started, and never set back to false in this class.
     */
    public static boolean isFromEnhanceEditActivity = false;


    /**
     * Each tab listener sets exactly one of these flags to true, and isEnhanceX is the starting
     * mode. update tests isEnhanceX first, then isAutoColor, and sends anything else down the
     * isShine path.
     */
    boolean isEnhanceX = true, isShine = false, isAutoColor = false;
    // true while the code re-checks the radio of the scale shown, so the listener leaves it be
    boolean isCheckFromCode = false;

    /**
     * ModifiedBitmap.onPostExecute sets this to true after its first commit, and this class never
     * clears it. Every later result therefore takes the commitAllowingStateLoss branch.
     */
    private boolean isTransactionCommit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up every view with findViewById.
        setContentView(R.layout.activity_enhance_edit);

        //THIS IS FOR SCREENSHOT CAPTURE LOCK //
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);


        //THIS IS INITIALIZEING CONTENT VIEW VIA FINDVIEW BY ID //
        init();

        // Only a missing or recycled TransferBitmap.finalbitmap stops setup. On that path no
        // listeners are attached and no image is shown.
        if (TransferBitmap.finalbitmap == null || TransferBitmap.finalbitmap.isRecycled()) {
            Toast.makeText(this, "Damaged Image!! Please Try Again", Toast.LENGTH_SHORT).show();
        } else {
            // copy makes new mutable ARGB_8888 bitmaps, so later processing works on copies and
            // leaves the bitmaps held by the other screens' statics untouched.
            tempBitmap = ChooseEffectActivity.original_bitmap_from_choose_effect_act.copy(Bitmap.Config.ARGB_8888, true);
            finalscalebitmap = MainActivity.goingBMP.copy(Bitmap.Config.ARGB_8888, true);
            clickFunctionalities();
        }
    }

    //THIS PAUSES AND RESUMES THE BANNER AD //
    @Override
    public void onPause() {
        super.onPause();
        // adView is assigned in every branch of init, so it is present here. It is only paused or
        // resumed when the billing lock flag is false.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the superclass teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    //THIS IS INITIALIZEING CONTENT VIEW VIA FINDVIEW BY ID //
    public void init() {
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        abTestingPrefInApp = getSharedPreferences("FirebaseInApp", Context.MODE_PRIVATE);
        timeManager = new TimeManager(this);
        // mHoverColor marks the selected tab's text and icon, and whiteColor marks the other two.
        mHoverColor = Color.parseColor("#f4c91e");
        whiteColor = Color.parseColor("#FFFFFF");
        iv_backbutton = (ImageView) findViewById(R.id.iv_backbutton);
        seekbar_id = (SeekBar) findViewById(R.id.seekbar_id);
        iv_backbutton = (ImageView) findViewById(R.id.iv_backbutton);
        btnFix = (ImageView) findViewById(R.id.btnFix);
        constraintLayoutAutoColor = (ConstraintLayout) findViewById(R.id.constraintLayoutAutoColor);
        constraintLayoutShine = (ConstraintLayout) findViewById(R.id.constraintLayoutShine);
        constraintLayoutEnhancex = (ConstraintLayout) findViewById(R.id.constraintLayoutEnhancex);
        radioGroup_scale = (RadioGroup) findViewById(R.id.radioGroup_scale);
        radio1 = (RadioButton) findViewById(R.id.radio1);
        radio2 = (RadioButton) findViewById(R.id.radio2);
        radio3 = (RadioButton) findViewById(R.id.radio3);
        radio4 = (RadioButton) findViewById(R.id.radio4);
        radioLayout = (RelativeLayout) findViewById(R.id.radioLayout);
        constraintLayoutImageViews = (ConstraintLayout) findViewById(R.id.constraintLayoutImageViews);
        tv_enhancex = (TextView) findViewById(R.id.tv_enhancex);
        iv_enhancex = (ImageView) findViewById(R.id.iv_enhancex);
        tv_shine_text = (TextView) findViewById(R.id.tv_shine_text);
        iv_shine_img = (ImageView) findViewById(R.id.iv_shine_img);
        new_enhancep_txt = (TextView) findViewById(R.id.new_enhancep_txt);
        new_enhancep_img = (ImageView) findViewById(R.id.new_enhancep_img);
        autoColorDoneBtn = (ConstraintLayout) findViewById(R.id.autoColorDoneBtn);
        shineDoneBtn = (ConstraintLayout) findViewById(R.id.shineDoneBtn);

        // This picks which of the three action buttons is shown. With the A/B flag off, or with
        // billing unlocked, btnFix is shown, and it saves directly. With the flag on and billing
        // locked, the banner loads and TimeManager decides. If "AutoEnhancer" is available, btnFix
        // is shown; otherwise shineDoneBtn is shown, which leads to a purchase screen.
        if (abTestingPrefInApp.getBoolean("abTestingInAppBool", false)) {
            if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {//not paid version

                adView = (AdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

                autoColorDoneBtn.setVisibility(View.GONE);
                if (timeManager != null && timeManager.isFeatureAvailable("AutoEnhancer")) {
                    shineDoneBtn.setVisibility(View.GONE);
                    btnFix.setVisibility(View.VISIBLE);
                } else {
                    shineDoneBtn.setVisibility(View.VISIBLE);
                    btnFix.setVisibility(View.GONE);
                }
            } else { //paid version
                adView = (AdView) findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
                btnFix.setVisibility(View.VISIBLE);
                autoColorDoneBtn.setVisibility(View.GONE);
                shineDoneBtn.setVisibility(View.GONE);
            }
        } else { //no A/B testing
            adView = (AdView) findViewById(R.id.adView);
            adView.setVisibility(View.GONE);
            btnFix.setVisibility(View.VISIBLE);
            autoColorDoneBtn.setVisibility(View.GONE);
            shineDoneBtn.setVisibility(View.GONE);
        }

        // The dialog stays up until clickFunctionalities has shown its first image.
        waitDialogue_x = WaitDialogue_x.show(EnhanceEditActivity.this, "Loading...");
        waitDialogue_x.show();
    }

    //THIS IS FOR CLICK FUNCTIONALITIES //
    public void clickFunctionalities() {

        rs_color_filter = new RenderScriptLutColorFilter(this);

        // A value of 0 together with 1000 takes the pass-through branch, so finalscalebitmap is
        // shown unprocessed. onCreate runs on the UI thread, so runOnUiThread executes the body at
        // once and the dismiss below follows the result.
        setResultBitmap(finalscalebitmap, 0, 1000);

        waitDialogue_x.dismiss();

        //LISTENERS //
        //constraintlayout listeners to change the style of views and functionalities
        constraintLayoutEnhancex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_enhancex.setTextColor(mHoverColor);
                iv_enhancex.setColorFilter(mHoverColor);
                tv_shine_text.setTextColor(whiteColor);
                iv_shine_img.setColorFilter(whiteColor);
                new_enhancep_txt.setTextColor(whiteColor);
                new_enhancep_img.setColorFilter(whiteColor);

                if (abTestingPrefInApp.getBoolean("abTestingInAppBool", false)) {
                    if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                        autoColorDoneBtn.setVisibility(View.GONE);

                        if (timeManager != null && timeManager.isFeatureAvailable("AutoEnhancer")) {
                            shineDoneBtn.setVisibility(View.GONE);
                            btnFix.setVisibility(View.VISIBLE);
                        } else {
                            shineDoneBtn.setVisibility(View.VISIBLE);
                            btnFix.setVisibility(View.GONE);
                        }
                    } else {
                        btnFix.setVisibility(View.VISIBLE);
                        autoColorDoneBtn.setVisibility(View.GONE);
                        shineDoneBtn.setVisibility(View.GONE);
                    }
                } else {
                    btnFix.setVisibility(View.VISIBLE);
                    autoColorDoneBtn.setVisibility(View.GONE);
                    shineDoneBtn.setVisibility(View.GONE);
                }
                waitDialogue_x.show();
                isEnhanceX = true;
                isShine = false;
                isAutoColor = false;

                // These setChecked calls run with isCheckFromCode false, so they go through the
                // group listener. They are not shielded the way the re-checks in setResultBitmap
                // are.
                radio3.setChecked(false);
                radio2.setChecked(false);
                radio1.setChecked(true);
                radio4.setChecked(false);
                setResultBitmap(finalscalebitmap, 0, 1000);
            }
        });

        // The Shine tab uses the same visibility rules as the EnhanceX tab. It then starts the
        // background filter on the unscaled source at full opacity 255.
        constraintLayoutShine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_enhancex.setTextColor(whiteColor);
                iv_enhancex.setColorFilter(whiteColor);
                tv_shine_text.setTextColor(mHoverColor);
                iv_shine_img.setColorFilter(mHoverColor);
                new_enhancep_txt.setTextColor(whiteColor);
                new_enhancep_img.setColorFilter(whiteColor);

                if (abTestingPrefInApp.getBoolean("abTestingInAppBool", false)) {
                    if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                        autoColorDoneBtn.setVisibility(View.GONE);

                        if (timeManager != null && timeManager.isFeatureAvailable("AutoEnhancer")) {
                            shineDoneBtn.setVisibility(View.GONE);
                            btnFix.setVisibility(View.VISIBLE);
                        } else {
                            shineDoneBtn.setVisibility(View.VISIBLE);
                            btnFix.setVisibility(View.GONE);
                        }
                    } else {
                        btnFix.setVisibility(View.VISIBLE);
                        autoColorDoneBtn.setVisibility(View.GONE);
                        shineDoneBtn.setVisibility(View.GONE);
                    }
                } else {
                    btnFix.setVisibility(View.VISIBLE);
                    autoColorDoneBtn.setVisibility(View.GONE);
                    shineDoneBtn.setVisibility(View.GONE);
                }
                waitDialogue_x.show();
                isEnhanceX = false;
                isShine = true;
                isAutoColor = false;

                radio3.setChecked(false);
                radio2.setChecked(false);
                radio1.setChecked(false);
                radio4.setChecked(true);
                new ModifiedBitmap(finalscalebitmap, 255).execute();
            }
        });

        // The AutoColor tab differs in one case: with the A/B flag on and billing locked,
        // autoColorDoneBtn takes the place of shineDoneBtn when the feature is not available.
        constraintLayoutAutoColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_enhancex.setTextColor(whiteColor);
                iv_enhancex.setColorFilter(whiteColor);
                tv_shine_text.setTextColor(whiteColor);
                iv_shine_img.setColorFilter(whiteColor);
                new_enhancep_txt.setTextColor(mHoverColor);
                new_enhancep_img.setColorFilter(mHoverColor);

                if (abTestingPrefInApp.getBoolean("abTestingInAppBool", false)) {
                    if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                        shineDoneBtn.setVisibility(View.GONE);

                        if (timeManager != null && timeManager.isFeatureAvailable("AutoEnhancer")) {
                            autoColorDoneBtn.setVisibility(View.GONE);
                            btnFix.setVisibility(View.VISIBLE);
                        } else {
                            autoColorDoneBtn.setVisibility(View.VISIBLE);
                            btnFix.setVisibility(View.GONE);
                        }
                    } else {
                        btnFix.setVisibility(View.VISIBLE);
                        autoColorDoneBtn.setVisibility(View.GONE);
                        shineDoneBtn.setVisibility(View.GONE);
                    }
                } else {
                    btnFix.setVisibility(View.VISIBLE);
                    autoColorDoneBtn.setVisibility(View.GONE);
                    shineDoneBtn.setVisibility(View.GONE);
                }
                waitDialogue_x.show();
                isEnhanceX = false;
                isShine = false;
                isAutoColor = true;

                radio4.setChecked(false);
                radio3.setChecked(false);
                radio1.setChecked(false);
                radio2.setChecked(true);
                // This runs on the UI thread. It multiplies each colour channel by 1.5 and
                // subtracts 30. A channel value of 100 becomes 120, and 200 becomes 270, which is
                // clamped to 255.
                Bitmap autoColorBmp = enhanceImage(finalscalebitmap, 1.5f, -30);
                bmpForComposeFragment = autoColorBmp.copy(Bitmap.Config.ARGB_8888, true);
                TransferBitmap.finalbitmap = autoColorBmp.copy(Bitmap.Config.ARGB_8888, true);
                // Unlike the other fragment swaps in this class, this commit is neither wrapped in
                // a try block nor checked for a finishing activity.
                getSupportFragmentManager().beginTransaction().replace(R.id.composeContainer, new ComposeFragment()).commit();
                waitDialogue_x.dismiss();
            }
        });

        // While billing is locked, this opens a purchase screen and chooses NewInAppActivity when
        // the "NewHomePage" preference is true. Otherwise it marks the hand-off and opens
        // SaveActivity. shineDoneBtn below behaves the same way.
        autoColorDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                    if (abTestingPrefInApp != null && abTestingPrefInApp.getBoolean("NewHomePage", false)) {
                        startActivity(new Intent(EnhanceEditActivity.this, NewInAppActivity.class));
                    } else {
                        startActivity(new Intent(EnhanceEditActivity.this, InAppMainActivity.class));
                    }
                } else {
                    isFromEnhanceEditActivity = true;
                    Intent intent = new Intent(EnhanceEditActivity.this, SaveActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        shineDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                    if (abTestingPrefInApp != null && abTestingPrefInApp.getBoolean("NewHomePage", false)) {
                        startActivity(new Intent(EnhanceEditActivity.this, NewInAppActivity.class));
                    } else {
                        startActivity(new Intent(EnhanceEditActivity.this, InAppMainActivity.class));
                    }
                } else {
                    isFromEnhanceEditActivity = true;
                    Intent intent = new Intent(EnhanceEditActivity.this, SaveActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        // Saves without checking billing. Whether a locked user can reach it depends only on the
        // visibility rules in init and the tab listeners.
        btnFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFromEnhanceEditActivity = true;
                Intent intent = new Intent(EnhanceEditActivity.this, SaveActivity.class);
                startActivity(intent);
                finish();
            }
        });

        //Listeners //
        //button listener for "back press"
        iv_backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish also runs after onBackPressed, so the screen closes even if the back
                // handling kept it open.
                onBackPressed();
                finish();
            }
        });

        //listener for multiple view change via radio group
        radioGroup_scale.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The code sets this flag while it re-checks a radio to match a finished result.
                // Without this early return, each result would start another update of the same
                // scale.
                if (isCheckFromCode) {
                    return;
                }
                //listen here for view change by radioButton Text view
                waitDialogue_x.show();
                RadioButton scale_x = (RadioButton) group.findViewById(checkedId);
                // The scale is read from the radio's label. A label outside "1X" to "4X" leaves
                // pos at its last value.
                if ("1X".equals(scale_x.getText().toString())) {
                    pos = 1;
                } else if ("2X".equals(scale_x.getText().toString())) {
                    pos = 2;
                } else if ("3X".equals(scale_x.getText().toString())) {
                    pos = 3;
                } else if ("4X".equals(scale_x.getText().toString())) {
                    pos = 4;
                }
                if (finalscalebitmap != null) {
                    Handler handler = new Handler();
                    // update then runs on the main thread 1.5 s later, which gives the wait dialog
                    // shown above time to appear first.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            update(pos);
                        }
                    }, 1500);
                }
            }
        });
    }

    /**
     * Never attached as a listener in this class; all clicks go to anonymous listeners.
     */
    @Override
    public void onClick(View view) {

    }

    //THIS IS FOR RENDERSCRIPT ENHANCE THROUGH "setResultBitmap" FUNCTION //
    public void setResultBitmap(final Bitmap bitmap, final int value, final int sValue) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap resultBmp;
                if (value == 0 || sValue == 1000) {
                    resultBmp = bitmap;
                } else {
                    final Bitmap bitmapLut = BitmapFactory.decodeResource(EnhanceEditActivity.this.getResources(), lutArray[1]);
                    resultBmp = rs_color_filter.renderImage(bitmap, bitmapLut);
                    resultBmp = setResultOpacity(resultBmp, value);

                    int get_height = resultBmp.getHeight();
                    int get_width = resultBmp.getWidth();

                    System.out.println("get HHHHHH---> " + get_height);
                    System.out.println("get WWWWWW---> " + get_width);
                }

                // ToolEditActivityS.bitmap receives the original image from ChooseEffectActivity,
                // not the result computed here.
                ToolEditActivityS.bitmap = ChooseEffectActivity.original_bitmap_from_choose_effect_act;

                // The flag is raised around check() so that the group listener returns early.
                // check() only fires the listener when the selection actually changes.
                isCheckFromCode = true;
                if (mSelectedPos == 1) {
                    radioGroup_scale.check(R.id.radio1);
                } else if (mSelectedPos == 2) {
                    radioGroup_scale.check(R.id.radio2);
                } else if (mSelectedPos == 3) {
                    radioGroup_scale.check(R.id.radio3);
                } else if (mSelectedPos == 4) {
                    radioGroup_scale.check(R.id.radio4);
                } else if (mSelectedPos == 5) {
                    radioGroup_scale.check(R.id.radio5);
                } else if (mSelectedPos == 6) {
                    radioGroup_scale.check(R.id.radio6);
                }
                isCheckFromCode = false;

                // No fragment work is done once the activity is finishing or destroyed, and the
                // stored results are not updated either.
                if (!isFinishing() && !isDestroyed()) {
                    //Make 1st image
                    bmpForComposeFragment = resultBmp.copy(Bitmap.Config.ARGB_8888, true);

                    //Invoke fragment shifting mechanism
                    ComposeFragment composeFragment = new ComposeFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.composeContainer, composeFragment);

                    // A commit after the state has been saved throws IllegalStateException. It is
                    // only logged here, so the fragment is not swapped, but
                    // TransferBitmap.finalbitmap below is still updated.
                    try {
                        transaction.commit();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }

                    if (waitDialogue_x != null && waitDialogue_x.isShowing()) {
                        waitDialogue_x.dismiss();
                    }

                    //Make permanent image
                    TransferBitmap.finalbitmap = resultBmp.copy(Bitmap.Config.ARGB_8888, true);
                }
            }
        });
    }

    //THIS IS ENHANCE FILTER LOGIC //
    public static Bitmap enhanceImage(final Bitmap mBitmap, final float mContrast, final float mBrightness) {
        float[] mArray = new float[]
                {
                        mContrast, 0, 0, 0, mBrightness,
                        0, mContrast, 0, 0, mBrightness,
                        0, 0, mContrast, 0, mBrightness,
                        0, 0, 0, 1, 0
                };

        Bitmap mbRetVal = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), mBitmap.getConfig());
        Canvas mCanvas = new Canvas(mbRetVal);
        Paint mPaint = new Paint();
        ColorMatrix mColorMatrix = new ColorMatrix(mArray);
        ColorMatrixColorFilter mMatrixColorFilter = new ColorMatrixColorFilter(mColorMatrix);
        mPaint.setColorFilter(mMatrixColorFilter);
        mCanvas.drawBitmap(mBitmap, 0, 0, mPaint);
        return mbRetVal;
    }

    //THE UPDATE FUNCTION IS ONLY USED FOR IMAGE INCREASE TO "1X, 2X, 3X, AND 4X" //
    public void update(int position) {
        mSelectedPos = position;
        Bitmap resultBmp = null;
        int width_x, width_y, mOpacity = 200;
        int gpuSeekbarValue = 0;
        if (finalscalebitmap != null && finalscalebitmap.getHeight() > 0 &&
                finalscalebitmap.getWidth() > 0) {
            if (position == 1) {
                mOpacity = 0;
                gpuSeekbarValue = 1000;
                width_x = finalscalebitmap.getWidth();
                width_y = finalscalebitmap.getHeight();
                if (MainActivity.goingBMP != null && MainActivity.goingBMP.getWidth() > 0 && MainActivity.goingBMP.getHeight() > 0) {
                    // At 1X the image comes from MainActivity.goingBMP, not from finalscalebitmap.
                    // If goingBMP is missing or empty, resultBmp stays null and the update does
                    // nothing.
                    resultBmp = MainActivity.goingBMP.copy(Bitmap.Config.ARGB_8888, true);
                }
                position_width = width_x;
                position_height = width_y;
            } else if (position == 2) {
                gpuSeekbarValue = -40;
                // The size comes from tempBitmap while the pixels come from finalscalebitmap. A
                // 1000x800 tempBitmap gives a 1500x1200 result, with filtering on.
                int width = (int) (tempBitmap.getWidth() * 1.5f);
                int height = (int) (tempBitmap.getHeight() * 1.5f);
                resultBmp = Bitmap.createScaledBitmap(finalscalebitmap, width, height, true);
                // position_width and position_height use a smaller factor (1.2) than the scaled
                // bitmap itself (1.5).
                width_x = (int) ((float) finalscalebitmap.getWidth() * 1.2f);
                width_y = (int) ((float) finalscalebitmap.getHeight() * 1.2f);
                position_width = width_x;
                position_height = width_y;
            } else if (position == 3) {
                gpuSeekbarValue = -30;
                int width = (int) (tempBitmap.getWidth() * 2.0f);
                int height = (int) (tempBitmap.getHeight() * 2.0f);
                resultBmp = Bitmap.createScaledBitmap(finalscalebitmap, width, height, true);
                width_x = (int) ((float) finalscalebitmap.getWidth() * 1.3f);
                width_y = (int) ((float) finalscalebitmap.getHeight() * 1.3f);
                position_width = width_x;
                position_height = width_y;
            } else if (position == 4) {
                // 4X passes near-full opacity, 250, to both the lookup path and the Shine path.
                mOpacity = 250;
                gpuSeekbarValue = -20;
                int width = (int) (tempBitmap.getWidth() * 2.5f);
                int height = (int) (tempBitmap.getHeight() * 2.5f);
                resultBmp = Bitmap.createScaledBitmap(finalscalebitmap, width, height, true);
                width_x = (int) ((float) finalscalebitmap.getWidth() * 1.4f);
                width_y = (int) ((float) finalscalebitmap.getHeight() * 1.4f);
                position_width = width_x;
                position_height = width_y;
            }
        }

        // An empty or missing bitmap skips every path, so the wait dialog shown by the radio
        // listener stays up.
        if (resultBmp != null && resultBmp.getWidth() > 0 && resultBmp.getHeight() > 0) {
            if (isEnhanceX) {
                setResultBitmap(resultBmp, mOpacity, gpuSeekbarValue);
            } else if (isAutoColor) {
                if (position == 1) {
                    TransferBitmap.finalbitmap = resultBmp.copy(Bitmap.Config.ARGB_8888, true);
                    bmpForComposeFragment = resultBmp.copy(Bitmap.Config.ARGB_8888, true);
                } //No enhancement on the 1X bitmap

                if (position == 2) {
                    //Apply enhancement on the 2X bitmap
                    Bitmap localMbmp = enhanceImage(resultBmp, 1.5f, -30);
                    bmpForComposeFragment = localMbmp.copy(Bitmap.Config.ARGB_8888, true);
                    TransferBitmap.finalbitmap = localMbmp.copy(Bitmap.Config.ARGB_8888, true);
                }

                if (position == 3) {
                    //Apply enhancement on the 3X bitmap
                    Bitmap localMbmp = enhanceImage(resultBmp, 1.5f, -10);
                    bmpForComposeFragment = localMbmp.copy(Bitmap.Config.ARGB_8888, true);
                    TransferBitmap.finalbitmap = localMbmp.copy(Bitmap.Config.ARGB_8888, true);
                }

                if (position == 4) {
                    //Apply enhancement on the 4X bitmap
                    Bitmap localMbmp = enhanceImage(resultBmp, 1.5f, 10);
                    bmpForComposeFragment = localMbmp.copy(Bitmap.Config.ARGB_8888, true);
                    TransferBitmap.finalbitmap = localMbmp.copy(Bitmap.Config.ARGB_8888, true);
                }

                // This path does not re-check the radio, so mSelectedPos only takes visible effect
                // through the other two paths.
                if (!isFinishing() && !isDestroyed()) {
                    //Invoke fragment shifting mechanism
                    ComposeFragment composeFragment = new ComposeFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.composeContainer, composeFragment);

                    try {
                        transaction.commit();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }

                    if (waitDialogue_x != null && waitDialogue_x.isShowing()) {
                        waitDialogue_x.dismiss();
                    }
                }
            } else {
                // Shine path: at 1X mOpacity is 0, which makes the task return a plain copy of
                // MainActivity.goingBMP.
                new ModifiedBitmap(resultBmp, mOpacity).execute();
            }
        }
    }

    //THIS IS FOR ALPHA //
    public Bitmap setResultOpacity(Bitmap originalBitmap, int nOpacity) {
        Bitmap bmOpac = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOpac);
        Paint paint = new Paint();
        paint.setAlpha(nOpacity);
        canvas.drawBitmap(originalBitmap, 0, 0, paint);
        return bmOpac;
    }

    /**
     * The bitmap comes in through the constructor, and any execute arguments are ignored. The
     * result travels from the worker thread to onPostExecute in the finalBitmap field, because
     * doInBackground returns null.
     */
    private class ModifiedBitmap extends AsyncTask<Bitmap, Void, Bitmap> {
        private Bitmap fsscalebitmap;
        private Bitmap finalBitmap;
        private int value;

        public ModifiedBitmap(Bitmap bitmap, int opacValue) {
            value = opacValue;
            fsscalebitmap = bitmap;
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            // An opacity of 0 means no filtering, and the result is a copy of
            // MainActivity.goingBMP. Otherwise the image gets soft glow, then sharpening with
            // level 3, then the requested alpha. If fsscalebitmap is null, goingBMP is the
            // fallback.
            if (value == 0 && MainActivity.goingBMP != null) {
                finalBitmap = MainActivity.goingBMP.copy(Bitmap.Config.ARGB_8888, true);
            } else if (fsscalebitmap != null) {
                Bitmap mFilteredBitmapSource = ImageFilter.applyFilter(fsscalebitmap, ImageFilter.Filter.SOFT_GLOW);
                Bitmap mSharpBitmap = SharpenFilter.applyShapening(mFilteredBitmapSource, 3);

                finalBitmap = setResultOpacity(mSharpBitmap, value);

            } else if (MainActivity.goingBMP != null) {
                finalBitmap = MainActivity.goingBMP.copy(Bitmap.Config.ARGB_8888, true);
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Bitmap linebitmap) {
            super.onPostExecute(linebitmap);

            // Re-checking the radio for the last applied scale keeps the group in step with the
            // image; the listener ignores this check.
            isCheckFromCode = true;
            // Only scales 1 to 4 are mapped here.
            if (mSelectedPos == 1) {
                radioGroup_scale.check(R.id.radio1);
            } else if (mSelectedPos == 2) {
                radioGroup_scale.check(R.id.radio2);
            } else if (mSelectedPos == 3) {
                radioGroup_scale.check(R.id.radio3);
            } else if (mSelectedPos == 4) {
                radioGroup_scale.check(R.id.radio4);
            }
            isCheckFromCode = false;

            // The dialog is dismissed before the fragment swap, even when the swap is skipped
            // below.
            waitDialogue_x.dismiss();

            //Make permanent image
            TransferBitmap.finalbitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);

            //Make 1st image
            bmpForComposeFragment = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            ComposeFragment composeFragment = new ComposeFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.composeContainer, composeFragment);

            // The first result on a live activity is committed normally. Once the state has been
            // saved, or a commit has already happened, commitAllowingStateLoss is used, which
            // accepts that the swap may be lost if the activity is restored.
            if (!isFinishing() && !isDestroyed()) {
                if (getSupportFragmentManager().isStateSaved() || isTransactionCommit) { /* State already saved or a commit was already made */
                    transaction.commitAllowingStateLoss();
                    isTransactionCommit = true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing() && !isDestroyed()) {
                                if (!isTransactionCommit) {
                                    transaction.commit();
                                }
                            }
                        }
                    }, 1500);
                } else { /* Fragment is in a valid state */
                    transaction.commit();
                    isTransactionCommit = true;
                }
            }
        }
    }

    /**
     * Passes this activity both as the context and as the OnAfterImageLoaded callback, along with
     * the seek bar and the before-image view. The wait dialog is dismissed right after the task
     * starts, without waiting for it to finish.
     */
    public void setAfterImage(Bitmap bitmap) {
        ClipDrawableProcessorTask clipDrawableProcessorTask = new ClipDrawableProcessorTask(beforeEnhanceEditImageView, seekbar_id, EnhanceEditActivity.this, EnhanceEditActivity.this, bitmap);
        clipDrawableProcessorTask.execute(new String[0]);

        waitDialogue_x.dismiss();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Callback from ClipDrawableProcessorTask. The loaded flag is ignored here.
     */
    @Override
    public void onLoadedFinished(Boolean loadedSuccess) {

    }
}
