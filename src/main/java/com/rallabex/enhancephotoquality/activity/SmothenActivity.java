/*
 * Fits a shared photo to its on-screen frame, runs the skin-smoothing library on it at a strength
 * picked with radio buttons or a seek bar, and shows the result beside the original in a compare
 * fragment. The static bitmap is both input and output: onCreate needs it set, the one-shot layout
 * callback replaces it with the fitted copy and fills originalBitmap and tempBitmap, and later
 * steps replace it again. A level choice waits 1.5 s and then calls update, which maps the level
 * to a strength and hands a copy of finalscalebitmap to setResultBitmap. That method also
 * publishes copies to other screens' static fields and rebuilds the fragment. CallCartoonifyJob
 * uploads tempBitmap to a remote service and feeds the downloaded image back through the same
 * path, and the btnFix click captures the frame, trims transparent margins and opens the next
 * screen.
 */
package com.rallabex.enhancephotoquality.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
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
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ComposeFragment;
import com.amnix.skinsmoothness.AmniXSkinSmooth;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.rallabex.enhancephotoquality.ClipDrawableProcessorTask;
import com.rallabex.enhancephotoquality.EnhanceEditActivity;
import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.ToolsActivity;
import com.rallabex.enhancephotoquality.ImageUtil;
import com.rallabex.enhancephotoquality.ImageViewCrop;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SmothenActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ClipDrawableProcessorTask.OnAfterImageLoaded {
    int width, height;
    ConstraintLayout layout;

    /**
     * True only when an active network exists and reports connected; a null active network gives
     * false.
     */
    public static boolean isNetworkAvailable(Context paramContext) {
        NetworkInfo localNetworkInfo = ((ConnectivityManager) paramContext.getSystemService("connectivity")).getActiveNetworkInfo();
        return (localNetworkInfo != null) && (localNetworkInfo.isConnected());
    }

    public static boolean isFrame;
    /**
     * Static hand-off shared with other screens; it must be set before this activity starts or
     * onCreate closes it, and it is reassigned by the layout callback, setResultBitmap, the btnFix
     * click, setApplyEffect and getfinalBitmap.
     */
    public static Bitmap bitmap;
    /**
     * Last chosen level from 1 to 6; update and the network job write it, and setResultBitmap
     * re-checks the matching radio button from it.
     */
    public int mSelectedPos = 4;
    /**
     * When true, a downloaded network result is stored in finalscalebitmap but not shown.
     */
    public boolean isDemoPic = false;
    AdView adView;
    /**
     * The boolean "global_billing_lock_bool" in these preferences decides ads: false loads them in
     * onCreate and pauses or resumes them with the activity, true hides the ad view.
     */
    SharedPreferences global_billing_lock_bool_pref;
    private ConstraintLayout compareview;
    private ImageView resultImage;
    private ConstraintLayout footerview;
    private RelativeLayout scaleOpation;
    private RelativeLayout rlsubcatoption;
    private ImageView iv_backbutton;
    private TextView tv_TextScale;
    ImageViewCrop imageView;
    ImageViewCrop imageViewover;
    private RadioGroup radioGroupcheck;
    /**
     * Stays 0 in this code, so onCreate always sets the title and shows the footer.
     */
    private int currPos = 0;
    private Bitmap colorizeBmp;
    private SeekBar seekbar_id;
    private boolean isEnhanceX;
    /**
     * Copy that the network job encodes and uploads; onClickScale checks its size first.
     */
    private Bitmap tempBitmap;
    /**
     * The fitted image before any smoothing; a strength of 0 shows it unchanged, and the
     * downloaded image is resized to its size.
     */
    private Bitmap originalBitmap;
    /**
     * Base image for every level change; update passes a copy so the library never receives this
     * bitmap itself. The network result replaces it.
     */
    private Bitmap finalscalebitmap;
    /**
     * Copy of the last shown result, later drawn over the base image in getfinalBitmap.
     */
    private Bitmap upScaleBitmap;
    TextView txtTitle;
    /**
     * Size of the fitted image, used by getfinalBitmap to scale the composite back.
     */
    private int currentBmpHeight;
    private int currentBmpWidth;
    RelativeLayout main_frame;
    SpinKitView mDialog;
    private ImageView beforeImage;
    /**
     * Shared library instance; setResultBitmap drives its full init-to-uninit cycle per call, and
     * onDestroy releases it.
     */
    private final AmniXSkinSmooth amniXSkinSmooth = AmniXSkinSmooth.getInstance();
    /**
     * smoothR is the seek bar maximum and start value of the current level; lastSValue below is
     * its minimum.
     */
    private float smoothR = 296, whiteR = 0;
    /**
     * Level number from the last matched radio label: 1X to 8X give 1 to 5 and HIGH gives 6.
     */
    public int pos;
    private float lastSValue;
    SeekBar seekBarsMOOTH;
    ImageView org,mainuserimg;
    RotateAnimation rotateAnimation;



    /**
     * Builds the screen; window features must be requested before setContentView, and views are
     * looked up before the listeners that use them are attached.
     */
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smooth);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        org = findViewById(R.id.orguser_img);
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        mDialog = (SpinKitView) findViewById(R.id.spin_kit);

        // findView must run first: clickListner dereferences iv_backbutton and the title set
        // further down uses txtTitle.
        findView();
        clickListner();
        // Also registers the layout callback, which fires only after onCreate returns, so the
        // image views assigned below are ready when it uses them.
        rotateAnimation();

        mainuserimg = findViewById(R.id.mainuser_img);
        imageView = findViewById(R.id.imageView);
        imageView.setGuidelines(10);
        imageViewover = findViewById(R.id.imageViewover);
        main_frame = findViewById(R.id.main_frame);
        findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
        // finish() only schedules closing, so the rest of onCreate still runs after the toast.
        if (bitmap != null) {
            // Copies keep the smoothing steps from drawing into the shared static bitmap.
            tempBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            finalscalebitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            finish();
            Toast.makeText(this, "Damaged Bitmap !!", Toast.LENGTH_SHORT).show();
        }

        seekBarsMOOTH = (SeekBar) findViewById(R.id.seekSmooth);
        // Pressing shows the spinner; releasing applies the seek value directly as strength to the
        // static bitmap, so with 3X chosen (range 148 to 296) releasing at 200 passes 200.
        seekBarsMOOTH.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mDialog != null && mDialog.getVisibility() != View.VISIBLE) {
                    mDialog.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                System.out.println("progresssss--->" + seekBar.getProgress());
                setResultBitmap(bitmap, seekBar.getProgress());

            }
        });

        radioGroupcheck = findViewById(R.id.radioGroup_scale);
        radioGroupcheck.clearCheck();
        // Labels are matched by exact text including leading spaces; a label that matches none
        // leaves pos and the seek range from the previous choice. Example: "   3X" gives pos 3,
        // minimum 148, maximum and progress 296.
        radioGroupcheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(final RadioGroup pRadioGroup, int pCheckedId) {
                RadioButton rb = (RadioButton) pRadioGroup.findViewById(pCheckedId);
                if (null != rb && pCheckedId > -1) {
                    if (rb.getText().equals("  1X")) {
                        pos = 1;
                        lastSValue = 20.0f;
                        smoothR = 20.0f;
                    } else if (rb.getText().equals("  2X")) {
                        pos = 2;
                        lastSValue = 20.0f;
                        smoothR = 148.0f;

                    } else if (rb.getText().equals("   3X")) {
                        pos = 3;
                        lastSValue = 148.0f;
                        smoothR = 296.0f;


                    } else if (rb.getText().equals("   4X")) {
                        pos = 4;
                        lastSValue = 296.0f;
                        smoothR = 344.0f;
                    } else if (rb.getText().equals("   8X")) {
                        pos = 5;
                        lastSValue = 344.0f;
                        smoothR = 500.0f;
                    } else if (rb.getText().equals("   HIGH")) {
                        pos = 6;
                        lastSValue = 500.0f;
                        smoothR = 650.0f;
                    }

                    // setMin exists only from API 26; on older devices the minimum stays at the
                    // default 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        seekBarsMOOTH.setMin((int) lastSValue);
                    }
                    seekBarsMOOTH.setMax((int) smoothR);
                    // Setting progress in code does not fire the touch callbacks, so no smoothing
                    // runs from this line.
                    seekBarsMOOTH.setProgress((int) smoothR);

                    if (finalscalebitmap != null) {
                        if (mDialog != null && mDialog.getVisibility() != View.VISIBLE) {
                            mDialog.setVisibility(View.VISIBLE);
                        }
                        // Posted to the main looper 1500 ms later so the spinner can show first;
                        // update then hides it.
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

        if (currPos == 0) {
            txtTitle.setText("SKIN SMOOTHER");
            footerview.setVisibility(View.VISIBLE);
        }

        // Ads load only when the billing flag is false; otherwise the view is hidden.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adView = (AdView) findViewById(R.id.adView);
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Releases the smoothing library and the ad view with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        amniXSkinSmooth.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Builds an endless 500 ms spin about the view's center (not started here), then sizes the
     * image once the frame is laid out.
     */
    private void rotateAnimation() {
        rotateAnimation = new RotateAnimation(0,
                360, //set the rotation angle
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(500);

        layout = findViewById(R.id.img_relative);
        seekbar_id = findViewById(R.id.seekbar_id);
        // The callback removes itself first so the fitting runs only on the first layout pass.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                width = layout.getMeasuredWidth();
                height = layout.getMeasuredHeight();


                // Fits the static bitmap into the measured frame; originalBitmap, the stored size
                // and tempBitmap all come from this fitted copy, replacing the tempBitmap made in
                // onCreate.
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

    private void clickListner() {
        iv_backbutton.setOnClickListener(view -> {
            onBackPressed();

        });


    }



    private void findView() {
        footerview = findViewById(R.id.footer);
        scaleOpation = findViewById(R.id.rl_scaleType);
        compareview = findViewById(R.id.compareview);
        rlsubcatoption = findViewById(R.id.subcatoption);
        txtTitle = findViewById(R.id.txtTitle);
        tv_TextScale = findViewById(R.id.tv_text);
        iv_backbutton = findViewById(R.id.iv_backbutton);

    }


    @Override
    public void onBackPressed() {
    super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only btnFix is handled; other ids do nothing.
        switch (v.getId()) {
            case R.id.btnFix:
                // Hiding the compare view and clearing the background keeps both out of the
                // capture, so empty margins are transparent and cropTransparentArea can trim them.
                compareview.setVisibility(View.INVISIBLE);
                main_frame.setBackgroundColor(Color.TRANSPARENT);
                main_frame.setDrawingCacheEnabled(true);
                main_frame.buildDrawingCache();
                // Copied before the cache is disabled on the next line, because disabling drops
                // the cached bitmap.
                final Bitmap croppedBitmap = (main_frame.getDrawingCache()).copy(Bitmap.Config.ARGB_8888, true);
                main_frame.setDrawingCacheEnabled(false);
                // Restores the dark background once the capture is done.
                main_frame.setBackgroundColor(Color.parseColor("#212121"));
                bitmap = cropTransparentArea(croppedBitmap);
                if (bitmap != null) {
                    TransferBitmap.finalbitmap = bitmap;
                    // The shared flag picks the save screen or the tools screen as the next step;
                    // either reads the result from TransferBitmap.
                    if (HomeActivity.abTestingKey == true) {
                        startActivity(new Intent(SmothenActivity.this, SaveActivity.class));
                    } else {
                     startActivity(new Intent(SmothenActivity.this, ToolsActivity.class));
                    }


                }
                break;
        }
    }

    /**
     * Scans every pixel for the box around all non-transparent ones. If no pixel is opaque, the
     * input itself is returned rather than a new bitmap.
     */
    public Bitmap cropTransparentArea(Bitmap bmp) {
        // Starts with the box inverted so the first opaque pixel sets all four edges.
        int left = bmp.getWidth(), top = bmp.getHeight(), right = 0, bottom = 0;

        // bounding box of all non-transparent pixels
        for (int x = 0; x < bmp.getWidth(); ++x) {
            for (int y = 0; y < bmp.getHeight(); ++y) {
                if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                    if (top > y) top = y;
                    if (bottom < y) bottom = y;
                    if (left > x) left = x;
                    if (right < x) right = x;
                }
            }
        }

        // Example: opaque pixels spanning x 10 to 89 and y 5 to 44 give an 80 by 40 crop at (10,
        // 5).
        int width = right - left + 1;
        int height = bottom - top + 1;

        if (width > 0 && height > 0) {
            return Bitmap.createBitmap(bmp, left, top, width, height);
        } else {
            return bmp;
        }
    }

    /**
     * Uploads only when both sides are at most 2000 pixels (2000x1500 passes, 2001x10 does not),
     * using level 4.
     */
    public void onClickScale() {
        if (tempBitmap.getHeight() <= 2000 && tempBitmap.getWidth() <= 2000) {
            new CallCartoonifyJob(4).execute();
        } else {
            Toast.makeText(this, "High Resolution Image!!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps level to strength: 1 gives 0 (original shown as is), 2 gives 125, 3 gives 190, 4 gives
     * 225 and any other value 255.
     */
    public void update(final int position) {
        mSelectedPos = position;
        int clarityProgress = 0;
        if (position == 1) {
            clarityProgress = 0;
        } else if (position == 2) {
            clarityProgress = 125;
        } else if (position == 3) {
            clarityProgress = 190;
        } else if (position == 4) {
            clarityProgress = 225;
        } else clarityProgress = 255;
        setResultBitmap(finalscalebitmap.copy(Bitmap.Config.ARGB_8888, true), clarityProgress);
    }

    /**
     * Runs on the main thread; when already there, runOnUiThread runs the body at once. The
     * parameter bitmap shadows the static field, which is written through the class name further
     * down.
     */
    public void setResultBitmap(final Bitmap bitmap, final int clarityProgress) {
        runOnUiThread(new Runnable() {
            public void run() {
                Bitmap bm;
                // A strength of 0 skips the library and shows originalBitmap.
                if (clarityProgress == 0) {
                    bm = originalBitmap;
                } else {
                    // Each call runs the whole cycle in this order: store input, init, smooth at
                    // the given strength, take the result, uninit.
                    amniXSkinSmooth.storeBitmap(bitmap, false);
                    amniXSkinSmooth.initSdk();
                    amniXSkinSmooth.startSkinSmoothness(clarityProgress);
                    bm = amniXSkinSmooth.getBitmapAndFree();
                    amniXSkinSmooth.unInitSdk();
                }
                imageView.setImageBitmap(bm);
                mainuserimg.setImageBitmap(bm);
                imageView.setVisibility(View.VISIBLE);
                mainuserimg.setVisibility(View.VISIBLE);
                compareview.setVisibility(View.VISIBLE);

                // Both static copies are set before the compare fragment is committed.
                ChooseEffectActivity.original_bitmap_from_choose_effect_act = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                EnhanceEditActivity.bmpForComposeFragment = bm.copy(Bitmap.Config.ARGB_8888, true);
                // Composite Code
                ComposeFragment composeFragment = new ComposeFragment();
                FragmentManager manager1 = getSupportFragmentManager();
                FragmentTransaction transaction1 = manager1.beginTransaction();
                transaction1.replace(R.id.composeContainer, composeFragment);
                transaction1.commit();

                Log.e("After", "SuccessFully Upscale");
                if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                    mDialog.setVisibility(View.INVISIBLE);
                }
                upScaleBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
                // The static bitmap becomes a copy of the input, not of the smoothed result.
                SmothenActivity.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                findViewById(R.id.rl_scaleType).setVisibility(View.VISIBLE);
                // Re-checks the button for the stored level; RadioGroup.check on the id already
                // checked returns without calling the listener again.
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
            }
        });
    }

    /**
     * Captures the frame and cuts the image out of it, choosing size and offset by the current
     * title text, then frees the drawing cache.
     */
    public void setApplyEffect(int chooser) {
        this.main_frame.setDrawingCacheEnabled(true);
        this.main_frame.buildDrawingCache();
        // Size that fits the bitmap's aspect into the frame; only the Vignette branch uses it.
        int[] increaseRatio = increaseRatioWidthAndHeight(bitmap.getWidth(), bitmap.getHeight(), main_frame.getWidth(), main_frame.getHeight());
        Log.e("ToolsActivity", "bitmap.getWidth():" + bitmap.getWidth() + " bitmap.getHeight():" + bitmap.getHeight());
        Log.e("ToolsActivity", "bitmap.getWidth():" + increaseRatio[0] + " bitmap.getHeight():" + increaseRatio[1]);
        Bitmap tmpbitmap = Bitmap.createBitmap(this.main_frame.getDrawingCache());


        int x, y;

        // Offsets center the image in the frame: a 1000x800 frame and a 600x400 bitmap give x 200
        // and y 200.
        if (txtTitle.getText().equals("Vignette")) {
            x = (main_frame.getWidth() - increaseRatio[0]) / 2;
            y = (main_frame.getHeight() - increaseRatio[1]) / 2;
        } else {
            x = (main_frame.getWidth() - bitmap.getWidth()) / 2;
            y = (main_frame.getHeight() - bitmap.getHeight()) / 2;
        }

        // An image taller than the frame gives a negative y, so y is clamped to the top.
        if (y < 0) {
            y = 0;
        }

        Log.e("ToolsActivity", "x:" + x + " y:" + y);

        if (txtTitle.getText().equals("Vignette")) {

            try {
                bitmap = Bitmap.createBitmap(tmpbitmap, x, y, increaseRatio[0], Math.min(increaseRatio[1], tmpbitmap.getHeight()));
            } catch (Exception e) {
                bitmap = tmpbitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            Log.e("ToolsActivity", "insideVignette");

        } else {

            Log.e("ToolsActivity", "outsideVignette");
            // When neither offset is positive the whole capture is used.
            if (x <= 0 && y <= 0) {

                try {
                    bitmap = Bitmap.createBitmap(this.main_frame.getDrawingCache());
                } catch (Exception e) {
                    bitmap = tmpbitmap.copy(Bitmap.Config.ARGB_8888, true);
                }

            } else {

                if (x < 0) {
                    x = 0;
                }
                // Color Filter crops at the offsets, with the size clamped to the capture, and
                // hides its panel.
                if (txtTitle.getText().equals("Color Filter")) {
                    Log.e("ToolsActivity", "color filter");
                    int bmWidth = bitmap.getWidth();
                    int bmHeight = bitmap.getHeight();

                    if (bmWidth > tmpbitmap.getWidth()) {
                        bmWidth = tmpbitmap.getWidth();
                    }
                    if (bmHeight > tmpbitmap.getHeight()) {
                        bmHeight = tmpbitmap.getHeight();
                    }

                    bitmap = Bitmap.createBitmap(tmpbitmap, x, y, bmWidth, bmHeight);
                    findViewById(R.id.panel_colorfilter).setVisibility(View.GONE);


                } else {
                    Log.e("ToolsActivity", tmpbitmap.getWidth() + "-W&H-" + tmpbitmap.getHeight());
                    // Other titles take the bitmap currently shown instead of cropping the
                    // capture.
                    bitmap = getCurrentBitmap().copy(Bitmap.Config.ARGB_8888, true);
                }
            }
        }
        // Frees the capture built at the start of this method.
        this.main_frame.destroyDrawingCache();
        this.main_frame.setDrawingCacheEnabled(false);
    }
    /**
     * Throws ClassCastException if the shown drawable is not a BitmapDrawable, and a
     * NullPointerException if there is none.
     */
    private Bitmap getCurrentBitmap() {
        BitmapDrawable drawable = (BitmapDrawable) imageView.getImageView().getDrawable();
        return drawable.getBitmap();
    }

    /**
     * Scales to fit the bounds: when both sides exceed them each factor is 0.9 times bound over
     * size, otherwise integer division gives whole-number factors, and the smaller factor scales
     * both axes. Examples: 2000x1600 in 1000x800 gives 0.45 and 900x720; 300x200 gives 3 and 4, so
     * 900x600.
     */
    public Bitmap setBitmapInImageView(Bitmap bm, float width, float height) {
        float scaleWidth, scaleHeight;
        if (bm.getHeight() > height && bm.getWidth() > width) {
            scaleWidth = (float) (0.9 / ((float) bm.getWidth() / width));
            scaleHeight = (float) (0.9 / ((float) bm.getHeight() / height));
        } else {
            // At least one side fits here, so its factor is 1 or more and at most one factor can
            // be 0.
            scaleWidth = (int) width / bm.getWidth();
            scaleHeight = (int) height / bm.getHeight();
        }


        Matrix matrix = new Matrix();
        if (scaleWidth < scaleHeight) {
            // A factor truncated to 0 by the integer division fits that axis to 90%. For example,
            // 1200x200 in 1000x800 gives 0 and 4, so 0.75, so 900x150.
            if (scaleWidth == 0) {
                scaleWidth = (float) (0.9 / ((float) bm.getWidth() / width));
            }
            matrix.setScale(scaleWidth, scaleWidth);
        } else {
            if (scaleHeight == 0) {
                scaleHeight = (float) (0.9 / ((float) bm.getHeight() / height));


            }
            matrix.setScale(scaleHeight, scaleHeight);
        }

        // The blur writes into this copy in place; the returned bitmap is scaled from the
        // unblurred input.
        Bitmap newBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);

        getblurBitmap(newBitmap);
        // Filtering is on so the scaled pixels are smoothed.
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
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
     * Rereads the billing flag; the ad is paused only when ads were loaded.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            adView.pause();
        }
    }

    /**
     * Blurs the bitmap in place with the RenderScript intrinsic at radius 25, the largest it
     * accepts; the U8_4 element matches an ARGB_8888 bitmap, and every RenderScript object is
     * destroyed afterwards.
     */
    public void getblurBitmap(Bitmap bitmap) {

        RenderScript rs = RenderScript.create(getApplicationContext());
        Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setRadius(25f); //set blur radius
        script.setInput(input);
        script.forEach(output);
        // Copies the blurred pixels back over the input bitmap.
        output.copyTo(bitmap);
        input.destroy();
        output.destroy();
        script.destroy();
        rs.destroy();
    }

    /**
     * Same flag check as onPause, resuming the ad only when it was loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            adView.resume();
        }
    }


    @Override
    public void onLoadedFinished(Boolean loadedSuccess) {

    }

    /**
     * Shows the comparison seek bar at 5000 and starts ClipDrawableProcessorTask with the result
     * image.
     */
    public void setAfterImage(Bitmap resultBmp) {
        seekbar_id.setVisibility(View.VISIBLE);
        seekbar_id.setProgress(5000);
        new ClipDrawableProcessorTask<>(resultImage, seekbar_id, SmothenActivity.this, this, resultBmp).execute();
    }


    /**
     * Uploads tempBitmap, reads the "output_url" field of the JSON reply, downloads that image
     * with Glide and shows it at strength 215. Every failing path hides the spinner.
     */
    private class CallCartoonifyJob extends AsyncTask<String, Void, String> {
        private String jsonstring;
        private Response response;
        private String imageConverted = "";

        private int position;

        public CallCartoonifyJob(int pos) {
            this.position = pos;
            mSelectedPos = pos;
            Log.e("position", pos + "");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mDialog != null && mDialog.getVisibility() != View.VISIBLE) {
                mDialog.setVisibility(View.VISIBLE);
            }
            // Encoding runs in onPreExecute on the main thread, before doInBackground reads the
            // string.
            imageConverted = ImageUtil.convert(tempBitmap).replace("\n", "");
        }

        @Override
        protected String doInBackground(String[] params) {

            OkHttpClient client = new OkHttpClient();

            // The body is built by hand, so the boundary in it must match the one in the
            // content-type header.
            MediaType mediaType = MediaType.parse("multipart/form-data; boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW");
            RequestBody body = RequestBody.create(mediaType, "------WebKitFormBoundary7MA4YWxkTrZu0gW\r\n"
                    + "Content-Disposition: form-data; name=\"image\"\r\n\r\n" + imageConverted + "\r\n------WebKitFormBoundary7MA4YWxkTrZu0gW--");
            Request request = new Request.Builder()
                    .url("https://api.deepai.org/api/waifu2x")
                    .post(body)
                    .addHeader("content-type", "multipart/form-data; boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW")
                    .addHeader("api-key", "YOUR_API_KEY")
                    .addHeader("cache-control", "no-cache")
                    .addHeader("postman-token", "410505c0-21d2-e4ee-3b19-a2fbb721b2653")
                    .build();

            try {
                response = client.newCall(request).execute();
                jsonstring = response.body().string();
                Log.e("JSONString", jsonstring + "");

            } catch (IOException e) {
                e.printStackTrace();
                Log.e("JSONString", "IOException" + jsonstring);
            }
            // Stays null when the call throws, which onPostExecute handles as a failure.
            return jsonstring;
        }

        @Override
        protected void onPostExecute(String jsonstring) {
            if (jsonstring != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonstring);
                    // Throws JSONException when the reply is not JSON or has no such field, which
                    // leads to the toast below.
                    String output_url = jsonObj.getString("output_url");

                    Log.e("output_url", output_url + "");

                    Glide.with(SmothenActivity.this.getApplicationContext())
                            .asBitmap()
                            .load(output_url)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                                        mDialog.setVisibility(View.INVISIBLE);
                                    }
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    // Resized to originalBitmap's size so the downloaded image
                                    // lines up with the original in the compare view.
                                    Bitmap resizebmp = Bitmap.createScaledBitmap(resource, originalBitmap.getWidth(), originalBitmap.getHeight(), true);
                                    Log.e("onResourceReady", "");
                                    if (resizebmp == null) {
                                        finalscalebitmap = originalBitmap;
                                        resizebmp = finalscalebitmap.copy(Bitmap.Config.ARGB_8888, true);
                                    } else {
                                        finalscalebitmap = resizebmp.copy(Bitmap.Config.ARGB_8888, true);
                                    }

                                    // The network result always uses strength 215, independent of
                                    // the chosen level.
                                    if (!isDemoPic) {
                                        setResultBitmap(resizebmp, 215);
                                    }
                                    return false;
                                }
                            }).submit();

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                        mDialog.setVisibility(View.INVISIBLE);
                    }
                    Toast.makeText(SmothenActivity.this, "Network parse Error!!", Toast.LENGTH_SHORT).show();
                }

            } else {
                // Without a reply the base reverts to originalBitmap and the static bitmap is
                // shown at strength 5.
                if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
                    mDialog.setVisibility(View.INVISIBLE);
                }
                finalscalebitmap = originalBitmap;
                setResultBitmap(bitmap, 5);
                Toast.makeText(SmothenActivity.this, "Network parse Error!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Draws the last result over the base image, scales the composite back to the fitted size and
     * switches the controls to the done state. If either bitmap is missing, a blank 500x500 image
     * stands in for both.
     */
    public void getfinalBitmap() {
        if (upScaleBitmap == null || bitmap == null) {
            bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            upScaleBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Toast.makeText(this, "Somthing went wrong!!", Toast.LENGTH_SHORT).show();
        }

        Bitmap result = Bitmap.createBitmap(upScaleBitmap.getWidth(),
                upScaleBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Bitmap oldbitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap oldbitmapbmp = Bitmap.createScaledBitmap(oldbitmap, result.getWidth(), result.getHeight(), true);
        Bitmap newimage = Bitmap.createScaledBitmap(upScaleBitmap, result.getWidth(), result.getHeight(), true);
        // Both layers are scaled to the result's size; the upper one hides the lower wherever it
        // is opaque.
        canvas.drawBitmap(oldbitmapbmp, 0, 0, null);
        canvas.drawBitmap(newimage, 0, 0, null);

        Log.e("Testing", bitmap.getWidth() + "=" + bitmap.getHeight());

        // Throws IllegalArgumentException if the stored size is still 0, as it is before the
        // layout callback runs.
        bitmap = Bitmap.createScaledBitmap(result, currentBmpWidth, currentBmpHeight, true);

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
        System.gc();

    }

    /**
     * Scales a size by one percentage so both sides stay within the bounds. Growing 400x300 into
     * 1000x600 compares 150 and 100 percent and uses 100, giving 800x600.
     */
    public int[] increaseRatioWidthAndHeight(int width, int height, int boundWidth, int boundHeight) {
        int[] arr = new int[2];
        if (boundWidth > width && boundHeight > height) {
            // grow by the smaller percentage so both sides fit the bounds
            float widthPercent = (boundWidth - width) * 100.0f / width;
            float heightPercent = (boundHeight - height) * 100.0f / height;
            if (widthPercent <= heightPercent) {
                arr[0] = width + (int) (width * widthPercent / 100.0f);
                arr[1] = height + (int) (height * widthPercent / 100.0f);
            } else if (widthPercent > heightPercent) {
                arr[0] = width + (int) (width * heightPercent / 100.0f);
                arr[1] = height + (int) (height * heightPercent / 100.0f);
            }
            return arr;
        }
        // Shrinking 2000x1000 into 1000x800 compares 50 and 20 percent and uses 50, giving
        // 1000x500; casts to int can drop a pixel.
        if (boundWidth < width && boundHeight < height) {
            // shrink by the larger percentage so both sides fit the bounds
            float widthPercent = (width - boundWidth) * 100.0f / width;
            float heightPercent = (height - boundHeight) * 100.0f / height;
            if (widthPercent >= heightPercent) {
                arr[0] = width - (int) (width * widthPercent / 100.0f);
                arr[1] = height - (int) (height * widthPercent / 100.0f);
            } else if (widthPercent < heightPercent) {
                arr[0] = width - (int) (width * heightPercent / 100.0f);
                arr[1] = height - (int) (height * heightPercent / 100.0f);
            }
            return arr;
        }
        // A size that is larger on one axis and smaller or equal on the other comes back
        // unchanged.
        arr[0] = width;
        arr[1] = height;
        return arr;
    }


}
