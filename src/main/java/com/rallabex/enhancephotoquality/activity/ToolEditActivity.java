/*
 * Edits one shared bitmap held in the static field bitmap and offers three modes chosen by
 * ChooseEffectActivity.catName: remote upscaling with local filtering, remote colorizing, or a
 * custom-effects mode with LUT filters, lighting sliders, crop, rotate, flip, vignette and focus
 * blur. onCreate wires views, radio groups and seek bars, and a one-shot layout listener fits the
 * incoming bitmap to the measured container and snapshots originalBitmap and tempBitmap from it.
 * Button taps go through onClick, which swaps panels in three ViewFlippers, while slider moves are
 * dispatched on the current title text to adjustment methods that each render from bitmap into
 * scaleUpdatebmp. Applying an effect writes the displayed image or a capture of main_frame back
 * into bitmap, and btnFix passes it on through TransferBitmap.finalbitmap to the next activity.
 */
package com.rallabex.enhancephotoquality.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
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
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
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
import com.rallabex.enhancephotoquality.Vignette_Processing;
import com.rallabex.enhancephotoquality.adapters.ColorFilter_Adapter;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;
import com.rallabex.enhancephotoquality.utils.ZoomableLayout1;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.alhazmy13.imagefilter.ImageFilter;
import net.alhazmy13.imagefilter.SharpenFilter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One activity is the click, seek bar and clip-task listener for every control, so each callback
 * tells controls apart by view id or by the text in txtTitle; onLoadedFinished is left empty.
 */
public class ToolEditActivity extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener, ClipDrawableProcessorTask.OnAfterImageLoaded {

	/**
	 * Static so the launching screen can place the image here before start; it holds the last
	 * committed edit, and each adjustment previews from it rather than from the previous preview,
	 * so slider moves do not pile up.
	 */
	public static Bitmap bitmap;
	RelativeLayout main_frame;
	private RelativeLayout rlsubcatoption, scaleOpation, compareview;
	private TextView tv_TextScale;
	private ConstraintLayout footerview;

	/**
	 * A tapped filter-list position indexes this array directly; position 0 bypasses it and shows
	 * the unfiltered image, and index 1 is also the fixed LUT applied by setResultBitmap and
	 * setResultFxBitmap.
	 */
	public int[] lutArray = new int[] { R.drawable.ic_launcher,
			R.drawable.beauty_filter_4, R.drawable.beauty_filter_5,
			R.drawable.beauty_filter_8, R.drawable.beauty_filter_10,
			R.drawable.beauty_filter_12, R.drawable.beauty_filter_13,
			R.drawable.beauty_filter_16, R.drawable.beauty_filter_17,
			R.drawable.cre_lut_chest, R.drawable.cre_lut_cottoncandy,
			R.drawable.cre_lut_creamy, R.drawable.cre_lut_colorful,
			R.drawable.cre_lut_fall, R.drawable.cre_lut_food,
			R.drawable.cre_lut_highcarb, R.drawable.cre_lut_k1,
			R.drawable.cre_lut_kdynamic, R.drawable.cre_lut_lenin,
			R.drawable.cre_lut_pro400, R.drawable.cre_lut_soft,
			R.drawable.cre_lut_summer };
	private ImageView beforeImage, resultImage;
	public boolean isDemoPic = false;
	private boolean isClickBack = false;
	/**
	 * Current upscale factor from 1 to 4; setResultBitmap and ModifiedBitmap read it to check the
	 * matching radio button after a result is shown.
	 */
	public int mSelectedPos = 4;
	SpinKitView mDialog;
	TextView txtTitle, seekValue;
	Bitmap bitmapsave;
	private RadioGroup radioGroupColor, radioGroupCustom, radioGroupcheck;
	private int mHoverColor = Color.parseColor("#f4c91e");
	private ImageView btn_compare, btn_enhance, btn_enhancep, btn_basic,
			btn_adjust, btn_sharp, btn_vignette, btn_focus, btn_filter,
			iv_backbutton;
	private TextView tv_compare, tv_enhance, tv_enhancep, tv_basic, tv_adjust,
			tv_sharp, tv_vignette, tv_focus, tv_filter;
	/**
	 * Set by setResultFxBitmap once the custom-effects mode has shown its first filtered result;
	 * onBackPressed then calls finish.
	 */
	private boolean isfinisedfx = false;
	/**
	 * isEnhance picks the path in update: true shows the scaled result through setResultBitmap,
	 * false runs the soft-glow and sharpen task ModifiedBitmap.
	 */
	private boolean isEnhance = true, isEnhancePlus = false;
	/**
	 * Cache flags: once a remote result has arrived, later taps reuse finalscalebitmap or
	 * upScaleBitmap instead of sending the image again.
	 */
	private boolean isBitmapEnhance = false, isBitmapColorizer = false;

	ImageViewCrop imageView;
	ImageViewCrop imageViewover;
	ZoomableLayout1 zoomView;
	ImageView mainuserimg;
	ViewFlipper vFlipper1, viewFlipper3, viewflipper_lighning;

	Square_CircleImageProcessing sip = new Square_CircleImageProcessing();
	Vignette_Processing vip = new Vignette_Processing();
	Bitmap lut;
	BlurBuilder blurBuilder;
	RenderScriptLutColorFilter rs_color_filter;
	SeekBar blur_seek;
	private SeekBar scrollsellect;
	RotateAnimation rotateAnimation;
	ConstraintLayout layout;
	private SeekBar seekbar_id;
	HorizontalView ListColorFilter;
	private ColorFilter_Adapter colorFilter_adapter;
	/**
	 * Ids of the panels currently shown by setVisiblitytoView and setVisiblitytoView1, so each
	 * call can hide the previous panel before showing a new one.
	 */
	public int visiblechild_id = R.id.panel_color,
			visiblechild_id1 = R.id.viewflipper_inside;
	AdView adView;
	/**
	 * Measured size of the image container, filled in by the layout listener; the rotate methods
	 * pass these values to ColorFilter.rotateImage.
	 */
	int width, height, quality = 2;
	/**
	 * Index of the last tapped filter, -1 before any tap; tapping the same nonzero index again
	 * opens the intensity slider.
	 */
	private int position = -1;
	private InterstitialAd mInterstitialAd;
	Button low_btn, mid_btn, high_btn;
	/**
	 * Size of the bitmap right after it is fitted to the container; getfinalBitmap scales the
	 * committed enhance result back to this size.
	 */
	private int currentBmpHeight, currentBmpWidth;
	/**
	 * finalscalebitmap is the enhanced image at original size that update rescales; upScaleBitmap
	 * is the copy shown as the after image; scaleUpdatebmp is the latest preview from any
	 * adjustment.
	 */
	private Bitmap finalscalebitmap, upScaleBitmap, scaleUpdatebmp,
			beforeLightning, afterLightning;
	Bitmap savedBmp;
	private ProgressDialog dialog;
	private View selectedLightniingView;
	private int currPos;
	private Bitmap filteredBmp;
	private Bitmap tempBitmap;
	private Bitmap originalBitmap;
	private String filename;

	/**
	 * Slider positions for the lighting tools, where 50 is the neutral midpoint; being static,
	 * they are kept between visits to a tool and across instances of the activity in one process.
	 */
	private static int brightValue = 50, warmthValue = 50, contrastValue = 50,
			ambienceValue = 50, highlightValue = 50, shadowValue = 50,
			saturationValue = 50;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_tooledit);
		getWindow().setSoftInputMode(WindowManager.
				LayoutParams.SOFT_INPUT_ADJUST_PAN);
		getWindow().setSoftInputMode(WindowManager.
				LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Position passed by the caller under the key "posi", 0 when the extra is absent.
		currPos = getIntent().getIntExtra("posi", 0);
		mDialog = (SpinKitView) findViewById(R.id.spin_kit);
		// findView must run before clickListner, which uses iv_backbutton; the layout listener set
		// up by rotateAnimation fires only after layout, so imageView and mainuserimg found below
		// are assigned by then.
		findView();
		clickListner();
		rotateAnimation();
		mainuserimg = (ImageView) findViewById(R.id.mainuser_img);
		zoomView = (ZoomableLayout1) findViewById(R.id.zoomView);
		imageView = (ImageViewCrop) findViewById(R.id.imageView);
		imageView.setGuidelines(10);
		imageViewover = (ImageViewCrop) findViewById(R.id.imageViewover);
		main_frame = (RelativeLayout) findViewById(R.id.main_frame);
		findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
		// tempBitmap is a mutable copy kept as the before image and as the source sent to the
		// remote tasks; the layout listener replaces it with a copy of the fitted bitmap.
		if (bitmap != null) {
			tempBitmap = bitmap.copy(Config.ARGB_8888, true);
		} else {
			finish();
			Toast.makeText(this, "Damaged Bitmap !!", Toast.LENGTH_SHORT).show();
		}
		radioGroupcheck = (RadioGroup) findViewById(R.id.radioGroup_scale);
		radioGroupcheck.clearCheck();
		// Scale radio group: the button label picks the factor, and the labels must match exactly,
		// leading spaces included, or pos keeps its previous value.
		radioGroupcheck
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						final RadioButton rb = (RadioButton) group
								.findViewById(checkedId);
						if (rb != null && checkedId > -1) {
							if (rb.getText().equals("  1X")) {
								pos = 1;
							} else if (rb.getText().equals("  2X")) {
								pos = 2;
							} else if (rb.getText().equals("   3X")) {
								pos = 3;
							} else if (rb.getText().equals("   4X")) {
								pos = 4;
							}
							// Rescaling only makes sense once an enhanced image exists; the
							// spinner is shown and update runs after 1500 ms on the main-thread
							// Handler, then the spinner is hidden.
							if (finalscalebitmap != null) {
								if (mDialog != null
										&& mDialog.getVisibility() != View.VISIBLE) {
									mDialog.setVisibility(View.VISIBLE);
								}
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										update(pos);
										System.gc();
										if (mDialog != null
												&& mDialog.getVisibility() == View.VISIBLE) {
											mDialog.setVisibility(View.INVISIBLE);
										}
									}
								}, 1500);
							}
						}
					}
				});
		final ImageView org = (ImageView) findViewById(R.id.orguser_img);
		radioGroupColor = (RadioGroup) findViewById(R.id.radioGroup_color);
		radioGroupColor.clearCheck();
		// Before and after toggle for auto enhance and colorize; BEFORE stretches originalBitmap
		// to the size of upScaleBitmap so both views line up, and it does nothing until a result
		// exists.
		radioGroupColor
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						final RadioButton rbcolor = (RadioButton) group
								.findViewById(checkedId);
						if (rbcolor != null && checkedId > -1) {
							if (rbcolor.getText().equals(" AFTER")) {
								imageView.setVisibility(View.VISIBLE);
								mainuserimg.setVisibility(View.VISIBLE);
								org.setVisibility(View.GONE);
							} else if (rbcolor.getText().equals(" BEFORE")
									&& upScaleBitmap != null) {
								mainuserimg.setVisibility(View.GONE);
								imageView.setVisibility(View.GONE);
								org.setImageBitmap(Bitmap.createScaledBitmap(
										originalBitmap,
										upScaleBitmap.getWidth(),
										upScaleBitmap.getHeight(), true));
								org.setVisibility(View.VISIBLE);
							}

						}
					}
				});
		radioGroupCustom = (RadioGroup) findViewById(R.id.radioGroup_custom);
		radioGroupCustom.clearCheck();
		// Before and after toggle for the custom-effects filter overlay; BEFORE hides the overlay
		// and shows tempBitmap, the unfiltered snapshot.
		radioGroupCustom
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						final RadioButton rbcolor = (RadioButton) group
								.findViewById(checkedId);
						if (rbcolor != null && checkedId > -1) {
							if (rbcolor.getText().equals(" AFTER")) {
								imageViewover.setVisibility(View.VISIBLE);
								mainuserimg.setVisibility(View.INVISIBLE);
							} else if (rbcolor.getText().equals(" BEFORE")) {
								imageViewover.setVisibility(View.INVISIBLE);
								mainuserimg.setVisibility(View.VISIBLE);
								mainuserimg.setImageBitmap(tempBitmap);
							}
						}
					}
				});
		// The category string, compared case-insensitively, decides which footer tools are shown;
		// any value other than the two named modes falls into custom effects.
		if (ChooseEffectActivity.catName.equalsIgnoreCase("AUTO ENHANCER")) {
			txtTitle.setText("AUTO ENHANCER");
			footerview.setVisibility(View.VISIBLE);
			findViewById(R.id.compare).setVisibility(View.GONE);
			findViewById(R.id.enhance).setVisibility(View.VISIBLE);
			findViewById(R.id.enhancep).setVisibility(View.VISIBLE);
		} else if (ChooseEffectActivity.catName.equalsIgnoreCase("COLORIZER")) {
			txtTitle.setText("COLORIZER");
			footerview.setVisibility(View.VISIBLE);
			findViewById(R.id.compare).setVisibility(View.VISIBLE);
			findViewById(R.id.enhance).setVisibility(View.GONE);
			findViewById(R.id.enhancep).setVisibility(View.GONE);
		} else {
			findViewById(R.id.compare).setVisibility(View.VISIBLE);
			findViewById(R.id.enhance).setVisibility(View.GONE);
			findViewById(R.id.enhancep).setVisibility(View.GONE);
			if (bitmap != null) {

				// Custom-effects mode applies lutArray[1] at once through setResultFxBitmap, which
				// also sets isfinisedfx.
				onClickFx();

			}
			txtTitle.setText("CUSTOM FX");
			setVisiblitytoView1(R.id.flip_colorfilter);
			rlsubcatoption.setVisibility(View.VISIBLE);
			findViewById(R.id.rl_colorType).setVisibility(View.GONE);
			findViewById(R.id.rl_customType).setVisibility(View.VISIBLE);
			footerview.setVisibility(View.GONE);
			findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
			findViewById(R.id.btnDone).setVisibility(View.GONE);
			findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
			// In frame mode Done replaces Fix, so the result goes back to the caller through
			// setResult instead of moving on to the next screen.
			if (isFrame) {
				findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
				findViewById(R.id.btnFix).setVisibility(View.GONE);

			}
		}

		vFlipper1 = (ViewFlipper) findViewById(R.id.viewflipper_inside);
		vFlipper1.setInAnimation(this, R.anim.anim_panel_in_bottom);
		vFlipper1.setOutAnimation(this, R.anim.anim_panel_out_bottom);
		viewFlipper3 = (ViewFlipper) findViewById(R.id.flip_colorfilter);
		viewFlipper3.setInAnimation(this, R.anim.anim_panel_in_bottom);
		viewFlipper3.setOutAnimation(this, R.anim.anim_panel_out_bottom);
		viewflipper_lighning = (ViewFlipper) findViewById(R.id.viewflipper_lighning);
		viewflipper_lighning.setInAnimation(this, R.anim.anim_panel_in_bottom);
		viewflipper_lighning.setOutAnimation(this, R.anim.anim_panel_out_bottom);

		// One slider serves brightness, ambience, saturation, shadow, highlight, contrast and
		// warmth; onProgressChanged tells them apart by txtTitle, which setTextTitle sets from the
		// tapped view's tag.
		scrolladjust = (SeekBar) findViewById(R.id.panel_color).findViewById(
				R.id.scroll_seek);
		scrolladjust.setOnSeekBarChangeListener(this);

		seekValue = (TextView) findViewById(R.id.panel_color).findViewById(
				R.id.seekValue);
		// The filter-intensity and sharpness sliders share the same listener; sharpness acts only
		// in onStopTrackingTouch.
		SeekBar scroll_seekfilter = (SeekBar) findViewById(
				R.id.panel_colorfilter).findViewById(R.id.scroll_seekfilter);
		scroll_seekfilter.setOnSeekBarChangeListener(this);

		SeekBar scroll_seeksharp = (SeekBar) findViewById(R.id.fSharpness)
				.findViewById(R.id.scroll_seeksharp);
		scroll_seeksharp.setOnSeekBarChangeListener(this);

		blur_seek = (SeekBar) findViewById(R.id.blur_seek);

		setHoverColor();
		// One ad request is reused for the banner and the interstitial load.
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
		// mInterstitialAd holds the loaded interstitial and is set to null again if loading fails.
		InterstitialAd.load(this,
				this.getResources().getString(R.string.interAds), // Interstitial ad ID
				adRequest, new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until an ad is loaded.
						mInterstitialAd = interstitialAd;
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
						mInterstitialAd = null;
					}
				});

		ListColorFilter = (HorizontalView) findViewById(R.id.ListColorFilter);
		colorFilter_adapter = new ColorFilter_Adapter(getApplicationContext());
		ListColorFilter.setAdapter(colorFilter_adapter);
		// Filter list: each tap renders a LUT over bitmap through RenderScript and shows it in
		// imageViewover above the main image, leaving bitmap itself unchanged until the effect is
		// applied.
		ListColorFilter
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							final int position, long id) {
						// A second tap on the already selected nonzero filter opens the intensity
						// slider, reset to 100 so the filter starts at full strength.
						if (ToolEditActivity.this.position == position
								&& ToolEditActivity.this.position != 0) {

							scrollsellect = (SeekBar) findViewById(R.id.panel_colorfilter)
									.findViewById(R.id.scroll_seekfilter);
							scrollsellect.setProgress(100);
							viewFlipper3.showNext();

						}
						zoomView.setVisibility(View.INVISIBLE);
						mainuserimg.setVisibility(View.INVISIBLE);
						imageViewover.setVisibility(View.VISIBLE);
						// Position 0 is the no-filter entry, so the plain bitmap is shown.
						if (position == 0) {

							scaleUpdatebmp = bitmap;
							imageViewover.setImageBitmap(bitmap);

						} else {
							// The LUT resource is decoded on each tap; filteredBmp keeps a mutable
							// copy and scaleUpdatebmp points at it for later steps.
							Bitmap blank = BitmapFactory.decodeResource(
									getResources(), lutArray[position]);
							Bitmap rendered_bitmap = rs_color_filter
									.renderImage(bitmap, blank);
							filteredBmp = rendered_bitmap.copy(Config.ARGB_8888,
									true);

							imageViewover.setImageBitmap(rendered_bitmap);
							scaleUpdatebmp = filteredBmp;

						}
						// Alpha goes back to 255 so a newly chosen filter is not shown at the
						// strength left over from the previous filter's slider.
						imageViewover.getImageView().getDrawable().setAlpha(255);
						ToolEditActivity.this.position = position;
						// The adapter reads this static field to highlight the chosen entry, so
						// notifyDataSetChanged has to follow it.
						ColorFilter_Adapter.selectedid = position;
						colorFilter_adapter.notifyDataSetChanged();
						System.gc();
					}
				});

	}

	/**
	 * Works on a copy so the LUT render does not touch the shared bitmap before setResultFxBitmap
	 * stores its own copy.
	 */
	private void onClickFx() {
		if (bitmap != null) {
			setResultFxBitmap(bitmap.copy(Config.ARGB_8888, true));
		} else {
			Toast.makeText(this, "Please select image again !", Toast.LENGTH_SHORT).show();

		}
	}

	/**
	 * Builds a spin of 360 degrees about the view centre, 500 ms per turn, repeating without end;
	 * the same method also registers the listener that fits the image once the container is
	 * measured.
	 */
	private void rotateAnimation() {
		rotateAnimation = new RotateAnimation(0f, 360f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setDuration(500);
		layout = (ConstraintLayout) findViewById(R.id.img_relative);
		seekbar_id = (SeekBar) findViewById(R.id.seekbar_id);

		// The container size is known only after layout, so fitting the bitmap waits for the first
		// global layout pass.
		ViewTreeObserver vto = layout.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				// The listener removes itself first, so the fit and the snapshots below happen
				// only once even though layout passes repeat.
				layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				width = layout.getMeasuredWidth();
				height = layout.getMeasuredHeight();

				// bitmap is replaced by its fitted version; originalBitmap, its size and
				// tempBitmap are all taken from this fitted image, so comparisons and resets use
				// the displayed scale.
				bitmap = setBitmapInImageView(bitmap, width, height);
				if (bitmap != null) {

					originalBitmap = bitmap.copy(Config.ARGB_8888, true);
					currentBmpHeight = originalBitmap.getHeight();
					currentBmpWidth = originalBitmap.getWidth();
					tempBitmap = bitmap.copy(Config.ARGB_8888, true);
					imageView.setImageBitmap(bitmap);
					mainuserimg.setImageBitmap(bitmap);

				}
			}
		});
	}

	/**
	 * The back arrow sets isClickBack so that, once no panel is open, onBackPressed reaches its
	 * final branch and finishes.
	 */
	private void clickListner() {
		iv_backbutton.setOnClickListener(view -> {
			isClickBack = true;
			onBackPressed();
		});
	}

	/**
	 * Besides binding views, creates the helpers used by the lighting tools: BlurBuilder for
	 * shadow, the RenderScript LUT filter, and the cre_lut_kdynamic LUT that ambience blends.
	 */
	private void findView() {
		footerview = (ConstraintLayout) findViewById(R.id.footer);
		scaleOpation = (RelativeLayout) findViewById(R.id.rl_scaleType);
		compareview = (RelativeLayout) findViewById(R.id.compareview);
		beforeImage = (ImageView) findViewById(R.id.before_image_view_id);
		resultImage = (ImageView) findViewById(R.id.after_image_view_id);
		rlsubcatoption = (RelativeLayout) findViewById(R.id.subcatoption);
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		tv_TextScale = (TextView) findViewById(R.id.tv_text);
		iv_backbutton = (ImageView) findViewById(R.id.iv_backbutton);

		blurBuilder = new BlurBuilder();
		rs_color_filter = new RenderScriptLutColorFilter(this);

		lut = BitmapFactory.decodeResource(getResources(),
				R.drawable.cre_lut_kdynamic);

	}

	private SeekBar scrolladjust;

	/**
	 * Closes one UI level per call, checking in this order: filter intensity panel, inner tool
	 * flipper, lighting flipper, sub-option panel, scale panel.
	 */
	@Override
	public void onBackPressed() {
		if (isfinisedfx) {

			finish();

		}

		// Leaving the intensity slider also removes the filter overlay, so an unapplied filter is
		// dropped.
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
			if (scrollsellect != null) {
				scrollsellect = null;
				imageView.getImageView().setColorFilter(null);
			}
			viewflipper_lighning.showPrevious();
			setTextTitle(selectedLightniingView);
		} else if (rlsubcatoption.getVisibility() == View.VISIBLE) {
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
		} else {
			// Only when nothing is open and the back arrow or a cross button set isClickBack does
			// the activity close.
			if (isClickBack) {
				finish();

			}
		}
		// Every branch ends by showing the committed bitmap again, which throws away any preview
		// that was not applied.
		imageView.setImageBitmap(bitmap);
		mainuserimg.setImageBitmap(bitmap);
		zoomView.setVisibility(View.VISIBLE);
		imageView.invalidate();
	}

	/**
	 * Dispatch is by view id; the apply buttons then look at txtTitle and panel visibility to
	 * decide how the result is captured.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnDone:
			// In frame mode the composed frame is captured from main_frame's drawing cache with a
			// transparent background so that cropTransparentArea can trim to the content, and the
			// dark background is restored right after the capture.
			if (isFrame) {
				isFrame = false;
				main_frame.setBackgroundColor(Color.TRANSPARENT);
				main_frame.setDrawingCacheEnabled(true);
				main_frame.buildDrawingCache();

				Bitmap map = main_frame.getDrawingCache().copy(
						Bitmap.Config.ARGB_8888, true);
				main_frame.setDrawingCacheEnabled(false);
				main_frame.setBackgroundColor(Color.parseColor("#212121"));
				bitmap = cropTransparentArea(map);
				setResult(RESULT_OK);
				finish();
			} else {
				// Java binds && tighter than ||, so this reads as (inner panel shown and the color
				// panel hidden and title not "Draw") or title "Focus"; those cases take the
				// displayed bitmap directly (chooser 0), and the rest capture the frame (chooser
				// 1).
				if ((vFlipper1.getDisplayedChild() > 0 && findViewById(
						R.id.panel_color).getVisibility() != View.VISIBLE)
						&& !txtTitle.getText().equals("Draw")
						|| txtTitle.getText().equals("Focus")) {
					setApplyEffect(0);
				} else {
					setApplyEffect(1);
				}
			}
			break;

		// Commits the enhance or colorize result: getfinalBitmap blends the layers and makes the
		// result the new bitmap.
		case R.id.btnDoneScale:
			findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
			findViewById(R.id.btnDone).setVisibility(View.GONE);
			findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
			getfinalBitmap();
			findViewById(R.id.btnDone).setVisibility(View.GONE);
			findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
			zoomView.setVisibility(View.VISIBLE);
			break;

		// Fix finishes editing; in custom-effects mode the filter overlay exists only as a
		// separate view, so the frame is flattened into one bitmap first.
		case R.id.btnFix:

			if (txtTitle.getText().equals("CUSTOM FX")) {
				main_frame.setBackgroundColor(Color.TRANSPARENT);
				main_frame.setDrawingCacheEnabled(true);
				main_frame.buildDrawingCache();

				Bitmap map = main_frame.getDrawingCache().copy(
						Bitmap.Config.ARGB_8888, true);
				main_frame.setDrawingCacheEnabled(false);
				main_frame.setBackgroundColor(Color.parseColor("#212121"));
				bitmap = cropTransparentArea(map);
			}
			// The next activity reads the result from this static field; HomeActivity.abTestingKey
			// chooses which screen opens.
			TransferBitmap.finalbitmap = bitmap;
			if (HomeActivity.abTestingKey) {
				startActivity(new Intent(ToolEditActivity.this,
						SaveActivity.class));
			} else {
				startActivity(new Intent(ToolEditActivity.this,
						ActivityTool.class));
			}

			break;
		case R.id.crossSeek:

			isClickBack = true;
			onBackPressed();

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
		case R.id.rotate:
			setTextTitle(view);
			setVisiblitytoView(R.id.panel_rotate);
			vFlipper1.showNext();
			rlsubcatoption.setVisibility(View.VISIBLE);
			break;
		case R.id.flip:
			setTextTitle(view);
			setVisiblitytoView(R.id.panel_flip);
			vFlipper1.showNext();
			rlsubcatoption.setVisibility(View.VISIBLE);
			break;
		// The crop overlay starts with a free aspect ratio until one of the ratio buttons fixes
		// it.
		case R.id.crop:
			setTextTitle(view);
			imageView.setCropVisible(true);
			imageView.setFixedAspectRatio(false);
			setVisiblitytoView(R.id.panel_crop);
			vFlipper1.showNext();
			rlsubcatoption.setVisibility(View.VISIBLE);
			break;
		// Each ratio button first resets every ratio icon through setICon, then highlights its own
		// and locks the crop box to that ratio.
		case R.id.btnCropSquare:
			setICon();
			findViewById(R.id.iv_square).setBackgroundResource(
					R.drawable.square_hover);
			imageView.setFixedAspectRatio(true);
			imageView.setAspectRatio(1, 1);

			break;
		case R.id.btnCrop3_2:
			setICon();
			findViewById(R.id.iv_3_2).setBackgroundResource(
					R.drawable.imgh3_2);
			imageView.setFixedAspectRatio(true);
			imageView.setAspectRatio(3, 2);
			break;
		case R.id.btnCrop4_3:
			setICon();
			findViewById(R.id.iv_4_3).setBackgroundResource(
					R.drawable.imgh4_3);

			imageView.setFixedAspectRatio(true);
			imageView.setAspectRatio(4, 3);

			break;
		case R.id.btnCrop5_3:
			setICon();
			findViewById(R.id.iv_5_3).setBackgroundResource(
					R.drawable.imgh5_3);
			imageView.setFixedAspectRatio(true);
			imageView.setAspectRatio(5, 3);

			break;
		case R.id.btnCrop6_4:
			setICon();
			findViewById(R.id.iv_6_4).setBackgroundResource(
					R.drawable.imgh6_4);

			imageView.setFixedAspectRatio(true);
			imageView.setAspectRatio(6, 4);

			break;
		case R.id.btnCrop6_5:
			setICon();
			findViewById(R.id.iv_6_5).setBackgroundResource(
					R.drawable.imgh6_5);

			imageView.setFixedAspectRatio(true);
			imageView.setAspectRatio(6, 5);

			break;
		case R.id.btnCrop7_5:
			setICon();
			findViewById(R.id.iv_7_5).setBackgroundResource(
					R.drawable.imgh7_5);
			imageView.setFixedAspectRatio(true);
			imageView.setAspectRatio(7, 5);

			break;
		case R.id.btnCrop5_4:
			setICon();
			findViewById(R.id.iv_5_4).setBackgroundResource(
					R.drawable.imgh5_4);
			imageView.setFixedAspectRatio(true);
			imageView.setAspectRatio(5, 4);

			break;
		case R.id.btnCrop14_11:
			setICon();
			findViewById(R.id.iv_14_11).setBackgroundResource(
					R.drawable.imgh14_11);

			imageView.setFixedAspectRatio(true);
			imageView.setAspectRatio(14, 11);

			break;
		case R.id.btnCrop16_9:
			setICon();
			findViewById(R.id.iv_16_9).setBackgroundResource(
					R.drawable.imgh16_9);
			imageView.setFixedAspectRatio(true);
			imageView.setAspectRatio(16, 9);

			break;
		case R.id.btnCrop16_10:
			setICon();
			findViewById(R.id.iv_16_10).setBackgroundResource(
					R.drawable.imgh16_10);
			imageView.setFixedAspectRatio(true);
			imageView.setAspectRatio(16, 10);

			break;
		case R.id.btnCropCustom:
			setICon();
			findViewById(R.id.iv_custom).setBackgroundResource(
					R.drawable.custom_hover);
			imageView.setFixedAspectRatio(false);

			break;
		// "Original" locks the crop box to the current bitmap's width to height ratio.
		case R.id.btnCropOriginal:
			setICon();
			findViewById(R.id.iv_orignal).setBackgroundResource(
					R.drawable.original_hover);
			imageView.setFixedAspectRatio(true);
			imageView.setAspectRatio(bitmap.getWidth(), bitmap.getHeight());

			break;
		// Tool switches first settle the previous state: an open compare view is committed through
		// getfinalBitmap, otherwise getresetView closes open panels.
		case R.id.focus:
			if (compareview.getVisibility() == View.VISIBLE) {
				getfinalBitmap();
			} else {
				isClickBack = false;
				getresetView();
			}
			setTextTitle(view);
			imageViewover.setVisibility(View.VISIBLE);
			resetHover();
			btn_focus.setColorFilter(mHoverColor);
			tv_focus.setTextColor(mHoverColor);
			// The blur helper gets its own copy of bitmap and this activity.
			Snippet.GetBlurredBitmap(bitmap.copy(Config.ARGB_8888, true), 12,
					ToolEditActivity.this);
			setVisiblitytoView1(R.id.panel_shapes);
			rlsubcatoption.setVisibility(View.VISIBLE);
			findViewById(R.id.rl_colorType).setVisibility(View.GONE);
			break;
		case R.id.vignette:
			if (compareview.getVisibility() == View.VISIBLE) {
				getfinalBitmap();
			} else {
				isClickBack = false;
				getresetView();
			}
			setTextTitle(view);
			resetHover();
			btn_vignette.setColorFilter(mHoverColor);
			tv_vignette.setTextColor(mHoverColor);
			if (bitmap != null) {
				// The vignette helper draws into main_frame, is driven by the intensity and
				// feather sliders, and works on its own copy of bitmap.
				vip.initialize(
						ToolEditActivity.this,
						main_frame,
						(SeekBar) findViewById(R.id.seekintense),
						(SeekBar) findViewById(R.id.seekfether),
						bitmap.copy(Bitmap.Config.ARGB_8888, true));
				setVisiblitytoView1(R.id.panel_seekbars);
				rlsubcatoption.setVisibility(View.VISIBLE);
				findViewById(R.id.rl_colorType).setVisibility(View.GONE);
			}
			break;

		case R.id.adjustment:
			if (compareview.getVisibility() == View.VISIBLE) {
				getfinalBitmap();
			} else {
				isClickBack = false;
				getresetView();
			}
			setTextTitle(view);
			resetHover();
			btn_basic.setColorFilter(mHoverColor);
			tv_basic.setTextColor(mHoverColor);
			setVisiblitytoView1(R.id.viewflipper_inside);
			rlsubcatoption.setVisibility(View.VISIBLE);
			findViewById(R.id.rl_colorType).setVisibility(View.GONE);
			break;

		// The title is set before setProgress so that the onProgressChanged call triggered by a
		// progress change dispatches to this tool and previews it at once.
		case R.id.brightness:
			setTextTitle(view);
			selectedLightniingView = findViewById(R.id.iv_brightness);
			setVisiblitytoView(R.id.panel_color);
			scrollsellect = scrolladjust;
			// The slider ends up at the last stored value for this tool either way, 50 being
			// neutral.
			if (brightValue != 50) {
				scrollsellect.setProgress(brightValue);
			}
			else{
				scrollsellect.setProgress(50);	
			}
			// Moves the lighting flipper to the slider panel; back steps it to the previous panel
			// through showPrevious.
			viewflipper_lighning.showNext();
			break;
		case R.id.ambience:
			setTextTitle(view);
			selectedLightniingView = findViewById(R.id.iv_ambience);
			setVisiblitytoView(R.id.panel_color);
			scrollsellect = scrolladjust;
			if (ambienceValue != 50) {
				scrollsellect.setProgress(ambienceValue);
			}else{
				scrollsellect.setProgress(50);
			}
			viewflipper_lighning.showNext();
			break;
		case R.id.saturation:
			setTextTitle(view);
			selectedLightniingView = findViewById(R.id.iv_saturation);
			setVisiblitytoView(R.id.panel_color);
			scrollsellect = scrolladjust;
			if (saturationValue != 50) {
				scrollsellect.setProgress(saturationValue);
			}else{
				scrollsellect.setProgress(50);
			}
			viewflipper_lighning.showNext();
			break;
		case R.id.shadow:
			setTextTitle(view);
			selectedLightniingView = findViewById(R.id.iv_shadow);
			setVisiblitytoView(R.id.panel_color);
			scrollsellect = scrolladjust;
			if (shadowValue != 50) {
				scrollsellect.setProgress(shadowValue);
			}else{
				scrollsellect.setProgress(50);
			}
			viewflipper_lighning.showNext();
			break;
		case R.id.highlight:
			setTextTitle(view);
			selectedLightniingView = findViewById(R.id.iv_highlight);
			setVisiblitytoView(R.id.panel_color);
			scrollsellect = scrolladjust;
			if (highlightValue != 50) {
				scrollsellect.setProgress(highlightValue);
			}else{
				scrollsellect.setProgress(50);
			}
			viewflipper_lighning.showNext();
			break;
		case R.id.contarst:
			setTextTitle(view);
			selectedLightniingView = findViewById(R.id.iv_contarst);
			setVisiblitytoView(R.id.panel_color);
			scrollsellect = scrolladjust;
			if (contrastValue != 50) {
				scrollsellect.setProgress(contrastValue);
			}else{
				scrollsellect.setProgress(50);
			}
			viewflipper_lighning.showNext();
			break;
		case R.id.warmth:
			setTextTitle(view);
			selectedLightniingView = findViewById(R.id.iv_warmth);
			setVisiblitytoView(R.id.panel_color);
			scrollsellect = scrolladjust;
			if (warmthValue != 50) {
				scrollsellect.setProgress(warmthValue);
			}else{
				scrollsellect.setProgress(50);
			}
			viewflipper_lighning.showNext();
			break;
		case R.id.color_filter:
			if (compareview.getVisibility() == View.VISIBLE) {
				getfinalBitmap();
			} else {
				isClickBack = false;
				getresetView();
			}
			setTextTitle(view);
			imageViewover.setVisibility(View.VISIBLE);
			resetHover();
			btn_filter.setColorFilter(mHoverColor);
			tv_filter.setTextColor(mHoverColor);
			setVisiblitytoView1(R.id.flip_colorfilter);
			rlsubcatoption.setVisibility(View.VISIBLE);
			findViewById(R.id.rl_colorType).setVisibility(View.GONE);

			break;
		case R.id.lightning:
			if (compareview.getVisibility() == View.VISIBLE) {
				getfinalBitmap();
			} else {
				isClickBack = false;
				getresetView();
			}
			setTextTitle(view);
			resetHover();
			btn_adjust.setColorFilter(mHoverColor);
			tv_adjust.setTextColor(mHoverColor);
			setVisiblitytoView1(R.id.viewflipper_lighning);
			rlsubcatoption.setVisibility(View.VISIBLE);
			findViewById(R.id.rl_colorType).setVisibility(View.GONE);
			break;
		// Sharpness always opens with the slider at 10 and, unlike the other sliders, applies only
		// when the finger lifts.
		case R.id.sharpness:
			if (compareview.getVisibility() == View.VISIBLE) {
				getfinalBitmap();
			} else {
				isClickBack = false;
				getresetView();
			}
			resetHover();
			btn_sharp.setColorFilter(mHoverColor);
			tv_sharp.setTextColor(mHoverColor);
			setTextTitle(view);
			setVisiblitytoView1(R.id.fSharpness);
			scrollsellect = (SeekBar) findViewById(R.id.fSharpness)
					.findViewById(R.id.scroll_seeksharp);
			scrollsellect.setProgress(10);
			rlsubcatoption.setVisibility(View.VISIBLE);
			findViewById(R.id.rl_colorType).setVisibility(View.GONE);
			break;
		case R.id.crossSeeksharp:
			isClickBack = true;
			onBackPressed();
			break;
		// Both the cross and the apply button of the filter-intensity slider only step back to the
		// filter list; the strength stays as set on the overlay's alpha.
		case R.id.crossSeekfilter:
			isClickBack = true;
			if (viewFlipper3.getDisplayedChild() > 0) {
				viewFlipper3.showPrevious();
			}
			break;
		case R.id.applyseeksharp:
			isClickBack = false;
			if ((vFlipper1.getDisplayedChild() > 0 && findViewById(
					R.id.panel_color).getVisibility() != View.VISIBLE)
					&& !txtTitle.getText().equals("Draw")
					|| txtTitle.getText().equals("Focus")) {
				setApplyEffect(0);
			} else {
				setApplyEffect(1);
			}
			break;
		// Compare opens the result view: auto enhance shows the scale options, and other modes
		// colorize, reusing upScaleBitmap if a colorized result already arrived.
		case R.id.compare:
			setTextTitle(view);
			resetHover();
			btn_compare.setColorFilter(mHoverColor);
			tv_compare.setTextColor(mHoverColor);
			
			rlsubcatoption.setVisibility(View.GONE);
			findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
			findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
			findViewById(R.id.btnDone).setVisibility(View.INVISIBLE);
			if (ChooseEffectActivity.catName
					.equalsIgnoreCase("AUTO ENHANCER")) {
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
		// Square and circle both open the blur slider panel with a slide-up animation and hide the
		// shape choice; sip.turn gets 1 for square and 0 for circle.
		case R.id.btnShape_Square:
			findViewById(R.id.csl_blur).setVisibility(View.VISIBLE);
			Animation animform = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.slideup);
			findViewById(R.id.csl_blur).startAnimation(animform);
			findViewById(R.id.panel_shapes).setVisibility(View.GONE);

			sip.turn(1);
			break;
		case R.id.crossblurSeek:
			isClickBack = true;
			findViewById(R.id.panel_shapes).setVisibility(View.VISIBLE);

			findViewById(R.id.csl_blur).setVisibility(View.GONE);
			break;
		case R.id.btnShape_Circle:
			findViewById(R.id.csl_blur).setVisibility(View.VISIBLE);
			Animation animform1 = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.slideup);
			findViewById(R.id.csl_blur).startAnimation(animform1);
			findViewById(R.id.panel_shapes).setVisibility(View.GONE);
			sip.turn(0);
			break;
		case R.id.applyblurseek:
			isClickBack = false;
			findViewById(R.id.panel_shapes).setVisibility(View.VISIBLE);

			findViewById(R.id.csl_blur).setVisibility(View.GONE);
			break;
		case R.id.applyseek:
			isClickBack = false;
			if ((vFlipper1.getDisplayedChild() > 0 && findViewById(
					R.id.panel_color).getVisibility() != View.VISIBLE)
					&& !txtTitle.getText().equals("Draw")
					|| txtTitle.getText().equals("Focus")) {
				setApplyEffect(0);
			} else {
				setApplyEffect(1);
			}
			break;
		case R.id.applyseekfilter:
			isClickBack = false;
			if (viewFlipper3.getDisplayedChild() > 0) {
				viewFlipper3.showPrevious();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Finds the bounding box of all pixels whose ARGB value is not 0 and returns that sub-bitmap;
	 * a pixel counts as content even when it is transparent but has colour bits set.
	 */
	public Bitmap cropTransparentArea(Bitmap b) {

		int minx = 0;
		int miny = 0;
		int maxx = 0;
		int maxy = 0;

		int w = b.getWidth();
		int h = b.getHeight();

		// min starts at the far edge and max at 0, so when no pixel qualifies the width works out
		// negative and the input is returned unchanged.
		miny = h;
		minx = w;
		for (int i = 0; i < b.getWidth(); i++) {
			for (int j = 0; j < b.getHeight(); j++) {
				// Reads one pixel per call over the whole image, so the cost grows with width
				// times height.
				if (b.getPixel(i, j) != 0) {
					if (miny > j)
						miny = j;
					if (maxy < j)
						maxy = j;

					if (minx > i)
						minx = i;
					if (maxx < i)
						maxx = i;
				}
			}
		}

		// The size is max minus min plus one, so content in columns 10 through 109 yields a width
		// of 100 starting at column 10.
		w = maxx - minx + 1;
		h = maxy - miny + 1;

		Bitmap result = b;
		if (w > 0 && h > 0)
			return Bitmap.createBitmap(b, minx, miny, w, h);
		return result;
	}

	/**
	 * Binds the footer icons and labels whose tint shows which tool is active.
	 */
	private void setHoverColor() {

		btn_compare = (ImageView) findViewById(R.id.iv_compare);
		btn_enhance = (ImageView) findViewById(R.id.iv_enhance);
		btn_enhancep = (ImageView) findViewById(R.id.iv_ehancep);
		btn_basic = (ImageView) findViewById(R.id.iv_basic);
		btn_adjust = (ImageView) findViewById(R.id.imageView3);
		btn_sharp = (ImageView) findViewById(R.id.imageView4);
		btn_vignette = (ImageView) findViewById(R.id.imageView5);
		btn_focus = (ImageView) findViewById(R.id.imageView6);
		btn_filter = (ImageView) findViewById(R.id.iv_redraw);

		tv_compare = (TextView) findViewById(R.id.tv_compare);
		tv_enhancep = (TextView) findViewById(R.id.tv_enhancep);
		tv_enhance = (TextView) findViewById(R.id.tv_enhance);
		tv_basic = (TextView) findViewById(R.id.textView4);
		tv_adjust = (TextView) findViewById(R.id.textView2);
		tv_sharp = (TextView) findViewById(R.id.textView3);
		tv_vignette = (TextView) findViewById(R.id.textView12);
		tv_focus = (TextView) findViewById(R.id.textView13);
		tv_filter = (TextView) findViewById(R.id.textView9);
	}

	/**
	 * Whites out every tool so that the caller can then tint only the selected one with
	 * mHoverColor.
	 */
	public void resetHover() {
		btn_compare.setColorFilter(Color.WHITE);
		btn_enhance.setColorFilter(Color.WHITE);
		btn_enhancep.setColorFilter(Color.WHITE);
		btn_basic.setColorFilter(Color.WHITE);
		btn_adjust.setColorFilter(Color.WHITE);
		btn_sharp.setColorFilter(Color.WHITE);
		btn_vignette.setColorFilter(Color.WHITE);
		btn_focus.setColorFilter(Color.WHITE);
		btn_filter.setColorFilter(Color.WHITE);
		tv_compare.setTextColor(Color.WHITE);
		tv_enhance.setTextColor(Color.WHITE);
		tv_enhancep.setTextColor(Color.WHITE);
		tv_basic.setTextColor(Color.WHITE);
		tv_adjust.setTextColor(Color.WHITE);
		tv_sharp.setTextColor(Color.WHITE);
		tv_vignette.setTextColor(Color.WHITE);
		tv_focus.setTextColor(Color.WHITE);
		tv_filter.setTextColor(Color.WHITE);
	}

	/**
	 * Like onBackPressed but without finishing: hides the three action buttons first, then closes
	 * whichever single panel level is open and shows the committed bitmap again.
	 */
	private void getresetView() {
		findViewById(R.id.btnDoneScale).setVisibility(View.GONE);

		findViewById(R.id.btnDone).setVisibility(View.GONE);

		findViewById(R.id.btnFix).setVisibility(View.GONE);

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
			if (scrollsellect != null) {
				scrollsellect = null;
				imageView.getImageView().setColorFilter(null);
			}
			viewflipper_lighning.showPrevious();
			setTextTitle(selectedLightniingView);
		} else if (rlsubcatoption.getVisibility() == View.VISIBLE) {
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
		zoomView.setVisibility(View.VISIBLE);
		imageView.invalidate();
	}

	/**
	 * Sends tempBitmap for upscaling only when both sides are at most 2000 pixels; the task starts
	 * at factor 4, so a 600 by 800 input is shown at 2400 by 3200.
	 */
	public void onClickScale() {
		if (tempBitmap.getHeight() <= 2000 && tempBitmap.getWidth() <= 2000) {
			new CallCartoonifyJob(4).execute();
		} else {
			Toast.makeText(ToolEditActivity.this,
					"High Resolution Image!!!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The size check uses bitmap with a 2500 pixel limit, while ColorizationTask sends tempBitmap.
	 */
	public void onClickColorizer() {
		if (bitmap.getHeight() <= 2500 && bitmap.getWidth() <= 2500) {
			new ColorizationTask().execute();
		} else {
			Toast.makeText(ToolEditActivity.this,
					"High Resolution Image!!!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Upload task: onPreExecute encodes the image on the UI thread, doInBackground posts it and
	 * returns the raw response text, onPostExecute reads output_url and loads that image through
	 * Glide.
	 */
	private class CallCartoonifyJob extends AsyncTask<String, Void, String> {

		private int position;
		private Response response;
		private String jsonstring;
		private String imageConverted = "";

		/**
		 * The factor is stored in the task and in mSelectedPos, so the radio group later shows the
		 * same factor.
		 */
		public CallCartoonifyJob(int position) {
			this.position = position;
			mSelectedPos = position;
			Log.e("position", "" + position);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if (mDialog != null && mDialog.getVisibility() != View.VISIBLE) {
				mDialog.setVisibility(View.VISIBLE);
			}

			tv_TextScale.setText("Before:" + tempBitmap.getWidth() + "*"
					+ tempBitmap.getHeight());
			tv_TextScale.setVisibility(View.VISIBLE);

			// ImageUtil.convert turns the bitmap into text; line breaks are removed so the text
			// fits as one multipart field value.
			imageConverted = ImageUtil.convert(tempBitmap);
			imageConverted = imageConverted.replace("\n", "");
		}

		@Override
		protected String doInBackground(String... params) {

			OkHttpClient client = new OkHttpClient();
			// The multipart body is built by hand, so the boundary declared in the content-type
			// header must match the delimiters written into the body string exactly.
			MediaType mediaType = MediaType
					.parse("multipart/form-data; boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW");
			RequestBody body = RequestBody
					.create(mediaType,
							"------WebKitFormBoundary7MA4YWxkTrZu0gW\r\nContent-Disposition: form-data; name=\"image\"\r\n\r\n"
									+ imageConverted
									+ "\r\n------WebKitFormBoundary7MA4YWxkTrZu0gW--");
			Request request = new Request.Builder()
					.url("https://api.deepai.org/api/waifu2x").post(body)
					.addHeader("content-type",
							"multipart/form-data; boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW")
					.addHeader("api-key",
							"YOUR_DEEPAI_API_KEY")
					.addHeader("cache-control", "no-cache")
					.addHeader("postman-token",
							"YOUR_POSTMAN_TOKEN").build();

			// On an IOException jsonstring stays null, which sends onPostExecute into its fallback
			// branch.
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

		/**
		 * Runs on the UI thread; a body that is not JSON or lacks output_url throws JSONException
		 * and ends in the parse-error toast.
		 */
		@Override
		protected void onPostExecute(String jsonstring) {
			if (jsonstring != null) {
				try {

					JSONObject jb = new JSONObject(jsonstring);
					String url = jb.getString("output_url");
					Log.e("output_url", "" + url);
					// submit() starts the load without a view target, so the result is handled
					// only in these listener callbacks; returning false lets Glide go on with its
					// own handling.
					Glide.with(getApplicationContext()).asBitmap().load(url)
							.listener(new RequestListener<Bitmap>() {
								@Override
								public boolean onLoadFailed(
										@Nullable GlideException e,
										Object model, Target<Bitmap> target,
										boolean isFirstResource) {

									if (mDialog != null
											&& mDialog.getVisibility() == View.VISIBLE) {
										mDialog.setVisibility(View.INVISIBLE);
									}

									return false;
								}

								@Override
								public boolean onResourceReady(
										Bitmap resource, Object model,
										Target<Bitmap> target,
										DataSource dataSource,
										boolean isFirstResource) {

									// The result is first brought to originalBitmap's size and
									// kept in finalscalebitmap, the reference that update later
									// rescales for each factor.
									Bitmap scaleBitmap = Bitmap
											.createScaledBitmap(resource,
													originalBitmap.getWidth(),
													originalBitmap.getHeight(),
													true);
									Log.e("onResourceReady", "");
									if (scaleBitmap == null) {
										finalscalebitmap = originalBitmap;
										scaleBitmap = finalscalebitmap
												.copy(Config.ARGB_8888, true);
									} else {
										isBitmapEnhance = true;
										finalscalebitmap = scaleBitmap.copy(
												Config.ARGB_8888, true);
									}
									// With isDemoPic set, the result is shown at opacity 5 without
									// any factor scaling.
									if (isDemoPic) {
										setResultBitmap(scaleBitmap, 5);
									} else {
										// All four branches scale tempBitmap's size by the factor,
										// for example 500 by 700 at factor 3 gives 1500 by 2100;
										// any other factor leaves the image at original size.
										if (position == 1) {
											scaleBitmap = Bitmap
													.createScaledBitmap(
															scaleBitmap,
															tempBitmap
																	.getWidth()
																	* position,
															tempBitmap
																	.getHeight()
																	* position,
															true);
										} else if (position == 2) {
											scaleBitmap = Bitmap
													.createScaledBitmap(
															scaleBitmap,
															tempBitmap
																	.getWidth()
																	* position,
															tempBitmap
																	.getHeight()
																	* position,
															true);
										} else if (position == 3) {
											scaleBitmap = Bitmap
													.createScaledBitmap(
															scaleBitmap,
															tempBitmap
																	.getWidth()
																	* position,
															tempBitmap
																	.getHeight()
																	* position,
															true);
										} else if (position == 4) {
											scaleBitmap = Bitmap
													.createScaledBitmap(
															scaleBitmap,
															tempBitmap
																	.getWidth()
																	* position,
															tempBitmap
																	.getHeight()
																	* position,
															true);
										}
										System.gc();
										// Opacity 200 makes the filtered layer about 78 percent
										// opaque over the unfiltered one once getfinalBitmap
										// blends them.
										setResultBitmap(scaleBitmap, 200);

									}
									return false;
								}
							}).submit();
				} catch (JSONException e) {
					e.printStackTrace();
					if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
						mDialog.setVisibility(View.INVISIBLE);
					}
					Toast.makeText(ToolEditActivity.this,
							"Network parse Error!!", Toast.LENGTH_SHORT).show();
				}
			} else {

				// Without a response the original is kept as finalscalebitmap and shown at opacity
				// 5.
				if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
					mDialog.setVisibility(View.INVISIBLE);
				}
				finalscalebitmap = originalBitmap;
				setResultBitmap(bitmap, 5);
				Toast.makeText(ToolEditActivity.this,
						"Network parse Error!!", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Same upload flow as the upscale task but aimed at the colorizing endpoint; the result goes
	 * to setResultColorBitmap without any scaling or blending.
	 */
	private class ColorizationTask extends AsyncTask<String, Void, String> {

		private Response response;
		private String jsonstring;
		private String imageConverted = "";

		public ColorizationTask() {

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mDialog != null && mDialog.getVisibility() != View.VISIBLE) {
				mDialog.setVisibility(View.VISIBLE);
			}
			// Converted on the UI thread in onPreExecute, so doInBackground only reads the
			// finished string.
			imageConverted = ImageUtil.convert(tempBitmap);
			imageConverted = imageConverted.replace("\n", "");
		}

		@Override
		protected String doInBackground(String... params) {

			OkHttpClient client = new OkHttpClient();
			MediaType mediaType = MediaType
					.parse("multipart/form-data; boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW");
			RequestBody body = RequestBody
					.create(mediaType,
							"------WebKitFormBoundary7MA4YWxkTrZu0gW\r\nContent-Disposition: form-data; name=\"image\"\r\n\r\n"
									+ imageConverted
									+ "\r\n------WebKitFormBoundary7MA4YWxkTrZu0gW--");
			Request request = new Request.Builder()
					.url("https://api.deepai.org/api/colorizer").post(body)
					.addHeader("content-type",
							"multipart/form-data; boundary=----WebKitFormBoundary7MA4YWxkTrZu0gW")
					.addHeader("api-key",
							"YOUR_DEEPAI_API_KEY")
					.addHeader("cache-control", "no-cache").build();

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
		protected void onPostExecute(String jsonstring) {
			if (jsonstring != null) {
				try {
					JSONObject jb = new JSONObject(jsonstring);
					String url = jb.getString("output_url");
					imageView.setVisibility(View.VISIBLE);
					Glide.with(getApplicationContext())
							.asBitmap()
							.load(url)
							.error(R.drawable.empty)
							.listener(new RequestListener<Bitmap>() {
								@Override
								public boolean onLoadFailed(
										@Nullable GlideException e,
										Object model, Target<Bitmap> target,
										boolean isFirstResource) {

									Toast.makeText(ToolEditActivity.this,
											"Error!!!", Toast.LENGTH_SHORT).show();
									if (mDialog != null
											&& mDialog.getVisibility() == View.VISIBLE) {
										mDialog.setVisibility(View.INVISIBLE);
									}
									return false;
								}

								@Override
								public boolean onResourceReady(
										Bitmap resource, Object model,
										Target<Bitmap> target,
										DataSource dataSource,
										boolean isFirstResource) {
									System.gc();
									// A null resource falls back to originalBitmap, and
									// isBitmapColorizer is set only for a real result, so Compare
									// tries the network again next time.
									if (resource == null) {
										resource = originalBitmap;
									} else {
										isBitmapColorizer = true;
									}
									if (mDialog != null
											&& mDialog.getVisibility() == View.VISIBLE) {
										mDialog.setVisibility(View.INVISIBLE);
									}

									setResultColorBitmap(resource);
									return false;
								}
							}).submit();
				} catch (JSONException e) {
					e.printStackTrace();
					if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
						mDialog.setVisibility(View.INVISIBLE);
					}
					Toast.makeText(ToolEditActivity.this, "Network parse Error!!",
							Toast.LENGTH_SHORT).show();
				}
			} else {

				if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
					mDialog.setVisibility(View.INVISIBLE);
				}
				// Without a response the original is shown as the result, so the before and after
				// views still have an image.
				setResultColorBitmap(originalBitmap);

				Toast.makeText(ToolEditActivity.this, "Network parse Error!!",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Dispatches on the title text set by setTextTitle; each case turns the 0 to 100 progress into
	 * the range its method expects and stores the raw value in the matching static field.
	 */
	@Override
	public void onProgressChanged(SeekBar seekbar, int i, boolean b) {

		switch (txtTitle.getText().toString()) {
		// Filter strength: alpha is 2.5 times progress, so 40 gives 100 and 100 gives 250.
		case "Color Filter":
			imageViewover
					.getImageView()
					.getDrawable()
					.setAlpha(
							(int) (2.5 * Math.ceil(seekbar.getProgress())));
			Log.e("Seekbar value", " value" + (int) Math.ceil(seekbar.getProgress()));
			break;
		// Alpha of the original drawn over the LUT render: progress 0 gives 255, so the original
		// covers it fully, and 40 gives 255 minus 102, which is 153.
		case "Ambience":
			ambienceValue = i;
			setAmbience(
					bitmap,
					(int) (255 - Math.ceil(seekbar.getProgress() * (255.0 / 100))),
					rs_color_filter, lut);
			break;
		// Shadow uses the same inverted mapping as ambience: the larger the progress, the less of
		// the original covers the shadow composite.
		case "Shadow":
			shadowValue = i;
			setShadow(
					bitmap,
					(int) (255 - Math.ceil(seekbar.getProgress() * (255.0 / 100))),
					blurBuilder);
			break;
		case "Saturation":
			saturationValue = i;
			setSaturation(seekbar.getProgress());
			break;
		// Exponent is ceil(2p) times 0.005, giving 0 to 1; progress 50 gives 0.5, so channels are
		// multiplied by 2 to the power 0.5, about 1.41.
		case "Highlight":
			highlightValue = i;
			setHighlight(bitmap,
					(float) Math.ceil(seekbar.getProgress() * 2.0) * 0.005F);
			break;
		// Progress times 3.6 spans 0 to 360; setColor subtracts 180, so 50 means no hue shift.
		case "Color":
			setColor((int) Math.ceil(seekbar.getProgress() * 3.60));
			break;
		// Progress times 2.55 spans 0 to 255; the neutral 50 maps to ceil(127.5), which is 128.
		case "Brightness":
			brightValue = i;
			setBrightness((int) Math
					.ceil(seekbar.getProgress() * 2.55));
			break;
		// Progress times 1.27 spans 0 to 127; 50 maps to ceil(63.5), which is 64.
		case "Contrast":
			contrastValue = i;
			setContrast((int) Math.ceil(seekbar
					.getProgress() * 1.27));
			break;
		// Progress times 2.5 spans 0 to 250; 50 maps to 125, which is setWarmth's unchanged case.
		case "Warmth":
			warmthValue = i;
			setWarmth(bitmap,(int) Math.ceil(seekbar.getProgress() * 2.5));
			break;
		// Focus strength is ceil(0.4 p) plus 10, so 0 to 100 maps to 10 to 50, and it runs as an
		// inner task of the focus helper.
		case "Focus":
			Log.e("SeekbarFocusvalue"," Focusvalue" + (int)Math.ceil(seekbar.getProgress()));
			sip.new SeekChange().execute((int)Math.ceil(seekbar.getProgress() * (200.0/500))+10);
			break;
		case "CUSTOM FX":
			imageViewover
			.getImageView()
			.getDrawable()
			.setAlpha(
					(int) (2.5 * Math.ceil(seekbar.getProgress())));
			Log.e("Seekbar value", " value" + (int) Math.ceil(seekbar.getProgress()));
			break;
		case "Effect":
			imageViewover
			.getImageView()
			.getDrawable()
			.setAlpha(
					(int) (2.5 * Math.ceil(seekbar.getProgress())));
			break;
		default:
			break;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekbar) {
	}

	/**
	 * Sharpness is applied once, when the finger lifts, not on every progress change.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekbar) {
		if (txtTitle.getText().equals("Sharpness")) {
			setSharp(seekbar.getProgress());
		}
	}

	/**
	 * Switches to plain enhance at factor 4; an image already enhanced is shown from the cached
	 * finalscalebitmap at opacity 200, otherwise the upload runs.
	 */
	public void clickOldResultX(View view) {
		mSelectedPos = 4;

		isEnhance = true;
		isEnhancePlus = false;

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
				setResultBitmap(finalscalebitmap, 200);
			} else {
				onClickScale();
			}
		}
	}

	/**
	 * Rescales finalscalebitmap to factor times tempBitmap's size and pairs each factor with an
	 * opacity: 1 gives 0, 2 gives 125, 3 gives 185, 4 gives 200.
	 */
	public void update(int position) {

		Bitmap scalebitmap = null;
		mSelectedPos = position;
		// Opacity 0 selects originalBitmap in both setResultBitmap and ModifiedBitmap, so factor 1
		// shows the unfiltered original.
		int opacity = 0;
		if (position == 1) {
			scalebitmap = Bitmap.createScaledBitmap(finalscalebitmap, position
					* tempBitmap.getWidth(), position * tempBitmap.getHeight(),
					true);
			opacity = 0;
		} else if (position == 2) {
			scalebitmap = Bitmap.createScaledBitmap(finalscalebitmap, position
					* tempBitmap.getWidth(), position * tempBitmap.getHeight(),
					true);
			opacity = 125;
		} else if (position == 3) {
			scalebitmap = Bitmap.createScaledBitmap(finalscalebitmap, position
					* tempBitmap.getWidth(), position * tempBitmap.getHeight(),
					true);
			opacity = 185;
		} else if (position == 4) {
			scalebitmap = Bitmap.createScaledBitmap(finalscalebitmap, position
					* tempBitmap.getWidth(), position * tempBitmap.getHeight(),
					true);
			opacity = 200;
		}
		// Plain enhance tints with a LUT at that opacity; enhance-plus runs soft glow and
		// sharpening in the background.
		if (isEnhance) {
			setResultBitmap(scalebitmap, opacity);
		} else {
			new ModifiedBitmap(scalebitmap, opacity).execute();
		}
	}

	/**
	 * Writes the image as JPEG at quality 90 to demoSave/demoScale.jpg under external storage,
	 * deleting any older file first; a failed write is only logged, and the toast still appears.
	 */
	private void saveinLocal(Bitmap finalBitmap) {

		String root = Environment.getExternalStorageDirectory().toString() + "/demoSave";
		File myDir = new File(root);
		myDir.mkdirs();

		String fname = "demoScale.jpg";
		File file = new File(myDir, fname);
		if (file.exists())
			file.delete();
		Log.i("LOAD", root + fname);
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
	 * Same steps as clickOldResultX.
	 */
	public void clickOldResult(View view) {
		mSelectedPos = 4;
		isEnhance = true;
		isEnhancePlus = false;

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
				setResultBitmap(finalscalebitmap, 200);
			} else {
				onClickScale();
			}
		}
	}

	/**
	 * Enhance-plus always uses factor 4 and opacity 255; before any remote result exists it
	 * filters originalBitmap instead.
	 */
	public void clickNewResult(View view) {
		mSelectedPos = 4;

		isEnhance = false;
		isEnhancePlus = true;
		getresetView();
		resetHover();
		btn_enhancep.setColorFilter(mHoverColor);
		tv_enhancep.setTextColor(mHoverColor);
		txtTitle.setText("ENHANCE+");

		findViewById(R.id.btnDoneScale).setVisibility(View.VISIBLE);
		findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
		findViewById(R.id.btnDone).setVisibility(View.INVISIBLE);
		if (finalscalebitmap != null) {
			new ModifiedBitmap(finalscalebitmap, 255).execute();
		} else {
			finalscalebitmap = originalBitmap;
			new ModifiedBitmap(finalscalebitmap, 255).execute();

		}
	}

	/**
	 * Draws the bitmap into a new transparent ARGB_8888 bitmap through a paint with the given
	 * alpha, so each pixel's alpha is scaled by opacity/255, for example 200 gives about 78
	 * percent.
	 */
	public Bitmap setResultOpacity(Bitmap bitmap, int opacity) {
		Bitmap mutableBitmap = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mutableBitmap);
		Paint paint = new Paint();
		paint.setAlpha(opacity);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return mutableBitmap;
	}

	/**
	 * Wrapped in runOnUiThread so it can be called from a worker thread; quality is the opacity of
	 * the LUT-tinted layer, with 0 meaning show originalBitmap.
	 */
	public void setResultBitmap(final Bitmap mSelectedUri, final int quality) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Bitmap myBitmap;
				if (quality == 0) {
					myBitmap = originalBitmap;
				} else {
					Bitmap blank = BitmapFactory.decodeResource(getResources(),
							lutArray[1]);
					Bitmap rendered_bitmap = rs_color_filter.renderImage(
							mSelectedUri, blank);
					myBitmap = setResultOpacity(rendered_bitmap, quality);
				}

				imageView.setImageBitmap(myBitmap);
				mainuserimg.setImageBitmap(myBitmap);
				zoomView.setVisibility(View.INVISIBLE);
				imageView.setVisibility(View.VISIBLE);
				mainuserimg.setVisibility(View.VISIBLE);
				tv_TextScale.setText("After:" + mSelectedUri.getWidth() + "*"
						+ mSelectedUri.getHeight());
				compareview.setVisibility(View.VISIBLE);
				beforeImage.setImageBitmap(originalBitmap);
				Log.e("After", "SuccessFully Upscale");

				if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
					mDialog.setVisibility(View.INVISIBLE);
				}
				// upScaleBitmap keeps the semi-transparent tinted layer and bitmap the untinted
				// scaled image; getfinalBitmap later draws the first over the second to blend
				// them.
				upScaleBitmap = myBitmap.copy(Config.ARGB_8888, true);
				bitmap = mSelectedUri.copy(Config.ARGB_8888, true);
				findViewById(R.id.rl_scaleType).setVisibility(View.VISIBLE);
				findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
				findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
				// If the checked radio changes, its listener runs update again, and that call
				// checks the same button, which does not fire the listener again.
				if (mSelectedPos == 1) {
					radioGroupcheck.check(R.id.radio1);
				} else if (mSelectedPos == 2) {
					radioGroupcheck.check(R.id.radio2);
				} else if (mSelectedPos == 3) {
					radioGroupcheck.check(R.id.radio3);
				} else if (mSelectedPos == 4) {
					radioGroupcheck.check(R.id.radio4);
				}
				
				// Hands the shown result to the clip task that drives the before and after slider.
				setAfterImage(myBitmap);
			}
		});
	}

	/**
	 * The parameter hides the tempBitmap field; the colorized image becomes both bitmap and
	 * upScaleBitmap, so a later blend simply gives the same image.
	 */
	public void setResultColorBitmap(final Bitmap tempBitmap) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Bitmap myBitmap = tempBitmap;
				imageView.setImageBitmap(myBitmap);
				mainuserimg.setImageBitmap(myBitmap);
				imageView.setVisibility(View.VISIBLE);
				mainuserimg.setVisibility(View.VISIBLE);
				compareview.setVisibility(View.GONE);
				upScaleBitmap = myBitmap.copy(Config.ARGB_8888, true);
				bitmap = tempBitmap.copy(Config.ARGB_8888, true);
				findViewById(R.id.rl_colorType).setVisibility(View.VISIBLE);
				findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
				findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
				System.gc();
			}
		});

	}

	/**
	 * Custom-effects start: bitmap keeps the untinted copy while imageView, mainuserimg and
	 * upScaleBitmap get the lutArray[1] render, and isfinisedfx makes back close the activity.
	 */
	public void setResultFxBitmap(final Bitmap tempBitmap) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				Bitmap blank = BitmapFactory.decodeResource(getResources(),
						lutArray[1]);
				Bitmap rendered_bitmap = rs_color_filter.renderImage(tempBitmap,
						blank);
				filteredBmp = rendered_bitmap.copy(Config.ARGB_8888, true);

				imageView.setImageBitmap(rendered_bitmap);
				mainuserimg.setImageBitmap(rendered_bitmap);
				imageView.setVisibility(View.VISIBLE);
				mainuserimg.setVisibility(View.VISIBLE);
				compareview.setVisibility(View.GONE);
				upScaleBitmap = rendered_bitmap.copy(Config.ARGB_8888, true);
				bitmap = tempBitmap.copy(Config.ARGB_8888, true);
				findViewById(R.id.rl_scaleType).setVisibility(View.GONE);
				findViewById(R.id.rl_colorType).setVisibility(View.VISIBLE);
				findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
				findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
				isfinisedfx = true;
				System.gc();
			}
		});

	}

	/**
	 * Background filter task whose result goes through the field finalBitmap, since doInBackground
	 * returns null.
	 */
	private class ModifiedBitmap extends AsyncTask<Bitmap, Void, Bitmap> {

		private Bitmap fsscalebitmap;
		private int value;
		private Bitmap finalBitmap;

		public ModifiedBitmap(Bitmap scalebitmap, int i) {
			value = i;
			fsscalebitmap = scalebitmap;
		}

		/**
		 * Runs off the UI thread; the filters read the field finalscalebitmap, while fsscalebitmap
		 * only provides the size label and the new bitmap in onPostExecute.
		 */
		@Override
		protected Bitmap doInBackground(Bitmap... params) {
			if (value == 0) {
				finalBitmap = originalBitmap;
			} else {
				// Soft glow, then sharpening with strength 3, then opacity through
				// setResultOpacity.
				Bitmap rendered_bitmap = ImageFilter.applyFilter(
						finalscalebitmap, ImageFilter.Filter.SOFT_GLOW);
				Bitmap sharpened = SharpenFilter.applyShapening(
						rendered_bitmap, 3);

				finalBitmap = setResultOpacity(sharpened, value);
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

		/**
		 * Runs on the UI thread and mirrors setResultBitmap's display steps, using finalBitmap for
		 * the tinted layer and fsscalebitmap for bitmap.
		 */
		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			imageView.setImageBitmap(finalBitmap);
			mainuserimg.setImageBitmap(finalBitmap);
			zoomView.setVisibility(View.INVISIBLE);
			imageView.setVisibility(View.VISIBLE);
			mainuserimg.setVisibility(View.VISIBLE);
			tv_TextScale.setText("After:" + fsscalebitmap.getWidth() + "*"
					+ fsscalebitmap.getHeight());
			compareview.setVisibility(View.VISIBLE);
			beforeImage.setImageBitmap(originalBitmap);
			Log.e("After", "SuccessFully Upscale");
			if (mDialog != null && mDialog.getVisibility() == View.VISIBLE) {
				mDialog.setVisibility(View.INVISIBLE);
			}
			upScaleBitmap = finalBitmap.copy(Config.ARGB_8888, true);
			bitmap = fsscalebitmap.copy(Config.ARGB_8888, true);
			findViewById(R.id.rl_scaleType).setVisibility(View.VISIBLE);
			findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
			findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
			if (mSelectedPos == 1) {
				radioGroupcheck.check(R.id.radio1);
			} else if (mSelectedPos == 2) {
				radioGroupcheck.check(R.id.radio2);
			} else if (mSelectedPos == 3) {
				radioGroupcheck.check(R.id.radio3);
			} else if (mSelectedPos == 4) {
				radioGroupcheck.check(R.id.radio4);
			}
			
			setAfterImage(finalBitmap);
		}
	}

	/**
	 * Set outside this class; while true, Done returns a cropped capture of the frame and clears
	 * the flag.
	 */
	public static boolean isFrame = false;

	/**
	 * Puts every crop-ratio icon back to its normal image before one is highlighted.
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

		findViewById(R.id.iv_16_10)
				.setBackgroundResource(R.drawable.img16_10);

		findViewById(R.id.iv_custom).setBackgroundResource(R.drawable.custom);

		findViewById(R.id.iv_5_4)
				.setBackgroundResource(R.drawable.img5_4);
	}

	/**
	 * The view's tag is the title text, and onClick and onProgressChanged compare against that
	 * text, so tags must be non-null and match those strings; the tag "TOOLS" shows the zoom layer
	 * instead.
	 */
	private void setTextTitle(View view) {
		if (view.getTag().toString().equals("TOOLS")) {
			txtTitle.setVisibility(View.GONE);
			showMenu();
		} else {
			txtTitle.setVisibility(View.VISIBLE);
			hideMenu();
		}
		txtTitle.setText(view.getTag().toString());
	}

	/**
	 * Swaps the visible top-level tool panel and hides the scale options; when Done is hidden it
	 * shows Done in place of Fix.
	 */
	private void setVisiblitytoView1(int flip_colorfilter) {
		findViewById(R.id.rl_scaleType).setVisibility(View.GONE);
		if (findViewById(R.id.btnDone).getVisibility() == View.GONE) {
			findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
			findViewById(R.id.btnFix).setVisibility(View.INVISIBLE);
		}
		findViewById(visiblechild_id1).setVisibility(View.GONE);
		findViewById(flip_colorfilter).setVisibility(View.VISIBLE);
		visiblechild_id1 = flip_colorfilter;
	}

	/**
	 * Same swap for panels inside the inner flipper, tracked separately in visiblechild_id.
	 */
	private void setVisiblitytoView(int view) {
		findViewById(visiblechild_id).setVisibility(View.GONE);
		findViewById(view).setVisibility(View.VISIBLE);
		visiblechild_id = view;
	}

	/**
	 * Method to set Color
	 * 
	 * @param progress
	 *            level of color (from 0 to 360).
	 */
	private void setColor(int progress) {
		// The hue filter goes on the image view only, so bitmap stays unchanged until the effect
		// is applied.
		imageView.getImageView().setColorFilter(
				ColorFilterGenerator.adjustHue(progress - 180));
	}

	/**
	 * Method to set Brightness.
	 * 
	 * @param progress
	 *            level of brightness.
	 */
	private void setBrightness(int progress) {

		// Each slider move renders from the committed bitmap, so moving back to 50 returns to the
		// original look.
		if (bitmap != null) {
			scaleUpdatebmp = ColorFilter.SET_BRIGHTNESS(bitmap, progress);
			afterLightning = scaleUpdatebmp;
			imageView.setImageBitmap(scaleUpdatebmp);
			mainuserimg.setImageBitmap(scaleUpdatebmp);
		} else {
			Toast.makeText(this, "please select image again! ",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Method to set Saturation.
	 * 
	 * @param progress
	 *            level of saturation.
	 */
	private void setSaturation(int progress) {
		// Same pattern as brightness, without the null check on bitmap.
		scaleUpdatebmp = ColorFilter.setSaturation(bitmap, progress);
		afterLightning = scaleUpdatebmp;
		imageView.setImageBitmap(scaleUpdatebmp);
		mainuserimg.setImageBitmap(scaleUpdatebmp);

	}

	/**
	 * Warm or cool tint whose strength grows with the distance of fx from 125; fx is 0 to 250 from
	 * the slider.
	 */
	public void setWarmth(Bitmap bitmap, int fx) {
		Bitmap finalBitmap = null;
		// Warm side: draws the image, overlays a warm colour, multiplies the image back in, then
		// lays the original over that result.
		if (fx > 125) {

			 finalBitmap = Bitmap.createBitmap(bitmap.getWidth(),
			 bitmap.getHeight(), Bitmap.Config.ARGB_8888).copy(
			 Bitmap.Config.ARGB_8888, true);
			 Canvas canvas = new Canvas(finalBitmap);
			 Paint paint = new Paint();
			
			 PorterDuffXfermode mode = new PorterDuffXfermode(
			 PorterDuff.Mode.OVERLAY);
			 paint.setXfermode(mode);
			 canvas.drawBitmap(bitmap.copy(Config.ARGB_8888, true), 0, 0,
			 null);
			 canvas.drawColor(Color.argb(255, 254, 238, 152), PorterDuff.Mode.OVERLAY);
			 PorterDuffXfermode mode1 = new PorterDuffXfermode(
			 PorterDuff.Mode.MULTIPLY);
			 paint.setXfermode(mode1);
			 canvas.drawBitmap(bitmap.copy(Config.ARGB_8888, true), 0, 0,
			 paint);
			 Canvas canvas2 = new Canvas(finalBitmap);
			 Bitmap output =
			 finalBitmap.copy(finalBitmap.getConfig(), true);
			 finalBitmap.eraseColor(Color.TRANSPARENT);
			 Paint paint1 = new Paint();
			 // Alpha of the original is 500 minus 2 fx, so fx 150 gives 200 and fx 250 gives 0,
			 // leaving only the tinted image.
			 paint1.setAlpha(250 - ((fx * 2) - 250));
			 paint1.setXfermode(null);
			 canvas2.drawBitmap(output, 0, 0, null);
			 canvas2.drawBitmap(bitmap, 0, 0, paint1);

		} else if (fx < 125) {

			 // Cool side: a partly transparent blue overlay, then the original on top at alpha 2
			 // fx, so fx 100 gives 200 and fx 0 gives none.
			 finalBitmap = Bitmap.createBitmap(bitmap.getWidth(),
			 bitmap.getHeight(), Bitmap.Config.ARGB_8888).copy(
			 Bitmap.Config.ARGB_8888, true);
			
			
			 Canvas canvas = new Canvas(finalBitmap);
			 canvas.drawBitmap(bitmap.copy(Config.ARGB_8888, true), 0, 0,
			 null);
			 canvas.drawColor(Color.argb(150, 28, 175, 223), PorterDuff.Mode.OVERLAY);
			 Canvas canvas2 = new Canvas(finalBitmap);
			 Bitmap output =
			 finalBitmap.copy(finalBitmap.getConfig(), true);
			 finalBitmap.eraseColor(Color.TRANSPARENT);
			 Paint paint1 = new Paint();
			 paint1.setAlpha(fx * 2);
			 paint1.setXfermode(null);
			 canvas2.drawBitmap(output, 0, 0, null);
			 canvas2.drawBitmap(bitmap, 0, 0, paint1);

		} else if (fx == 125) {

			// The midpoint copies the image with no tint.
			finalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

		}
		scaleUpdatebmp = finalBitmap;
		afterLightning = scaleUpdatebmp;

		imageView.setImageBitmap(scaleUpdatebmp);
		mainuserimg.setImageBitmap(scaleUpdatebmp);

	}

	/**
	 * The slider gives beta from 0 to 1, so channels are scaled by 1 to 2; ColorMatrix clamps
	 * results at 255, so bright areas saturate first.
	 */
	public void setHighlight(Bitmap src, float beta) {
		// scale the RGB channels by 2^beta, alpha unchanged
		float contrast = (float) Math.pow(2, beta);

		ColorMatrix brightnessMatrix = new ColorMatrix(new float[] { contrast,
				0, 0, 0, 0, 0, contrast, 0, 0, 0, 0, 0, contrast, 0, 0, 0, 0,
				0, 1, 0 });
		Bitmap newBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
				src.getConfig());
		Canvas canvas = new Canvas(newBitmap);
		Paint paint = new Paint();

		paint.setColorFilter(new ColorMatrixColorFilter(brightnessMatrix));
		canvas.drawBitmap(src, 0, 0, paint);
		scaleUpdatebmp = newBitmap;
		afterLightning = scaleUpdatebmp;
		imageView.setImageBitmap(scaleUpdatebmp);
		mainuserimg.setImageBitmap(scaleUpdatebmp);

	}

	/**
	 * Draws the LUT render underneath and the original on top at alpha ambi, so ambi 255 shows
	 * only the original and 0 only the render.
	 */
	public void setAmbience(Bitmap bitmap, int ambi,
			RenderScriptLutColorFilter rs_color_filter, Bitmap lut) {
		Bitmap rendered_bitmap = rs_color_filter.renderImage(bitmap, lut);
		Bitmap bitmapLogo = rendered_bitmap.copy(Config.ARGB_8888, true);
		Bitmap bitmapOrg = bitmap.copy(Config.ARGB_8888, true);

		final int width = bitmapOrg.getWidth();
		final int height = bitmapOrg.getHeight();

		Bitmap resultBitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888)
				.copy(Config.ARGB_8888, true);
		Canvas tempCanvas = new Canvas(resultBitmap);
		tempCanvas.drawBitmap(bitmapLogo, 0, 0, null);
		Paint paint = new Paint();
		paint.setAlpha(ambi);
		tempCanvas.drawBitmap(bitmapOrg, 0, 0, paint);
		scaleUpdatebmp = resultBitmap;
		afterLightning = scaleUpdatebmp;
		imageView.setImageBitmap(resultBitmap);
		mainuserimg.setImageBitmap(resultBitmap);
	}

	/**
	 * Builds a composite from BlurBuilder.grayImage with a white overlay and the original
	 * multiplied in, then draws the original over it at alpha shadow.
	 */
	public void setShadow(Bitmap bitmap, int shadow, BlurBuilder blurBuilder) {

		Bitmap bitmapLogo = bitmap.copy(Config.ARGB_8888, true);
		Bitmap bitmapOrg = bitmap.copy(Config.ARGB_8888, true);

		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();
		Bitmap G_V = blurBuilder.grayImage(bitmapLogo);

		Bitmap resultBitmap =Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888).copy(Config.ARGB_8888, true);

		Canvas canvas = new Canvas(resultBitmap);
		Paint paint = new Paint();
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
		canvas.drawBitmap(G_V.copy(Config.ARGB_8888, true), 0, 0, null);
		canvas.drawColor(Color.argb(255, 255, 255, 255), PorterDuff.Mode.OVERLAY);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
		// Multiply with the original darkens the composite in the image's own dark areas.
		canvas.drawBitmap(bitmap.copy(Config.ARGB_8888, true), 0, 0, paint);

		Canvas canvas2 = new Canvas(resultBitmap);
		Bitmap output = resultBitmap.copy(resultBitmap.getConfig(), true);
		resultBitmap.eraseColor(Color.TRANSPARENT);
		Paint paint1 = new Paint();
		paint1.setXfermode(null);
		paint1.setAlpha(shadow);

		canvas2.drawBitmap(output, 0, 0, null);
		canvas2.drawBitmap(bitmap, 0, 0, paint1);
		scaleUpdatebmp = resultBitmap;
		afterLightning = scaleUpdatebmp;
		imageView.setImageBitmap(scaleUpdatebmp);
		mainuserimg.setImageBitmap(scaleUpdatebmp);

	}

	/**
	 * Method to set Contrast.
	 * 
	 * @param progress
	 *            level of contrast.
	 */
	private void setContrast(int progress) {

		scaleUpdatebmp = ColorFilter.SET_CONTRAST(bitmap, progress);
		afterLightning = scaleUpdatebmp;
		imageView.setImageBitmap(scaleUpdatebmp);
		mainuserimg.setImageBitmap(scaleUpdatebmp);
	}

	/**
	 * Method to set sharpen of image.
	 * 
	 * @param progress
	 *            level of sharpness.
	 */
	private void setSharp(int progress) {
		// The sharpness level is the slider value as is, 10 when the tool opens.
		scaleUpdatebmp = ColorFilter.sharpen(bitmap, progress);
		imageView.setImageBitmap(scaleUpdatebmp);
		mainuserimg.setImageBitmap(scaleUpdatebmp);
	}

	/**
	 * Method to set flip image horizontal.
	 */
	private void setFlipHorizontal() {

		// Flips from the displayed drawable, not from bitmap, so repeated taps build on one
		// another; 2 is passed for horizontal and 1 for vertical.
		scaleUpdatebmp = ColorFilter.flipImage(bitmap.getWidth(),
				bitmap.getHeight(), getCurrentBitmap(), 2);
		imageView.setImageBitmap(scaleUpdatebmp);
		Bitmap finalBitmap = ColorFilter.flipImage(bitmap.getWidth(),
				bitmap.getHeight(), getCurrentBitmap(), 2);
		mainuserimg.setImageBitmap(finalBitmap);

	}

	/**
	 * Method to set flip image vertical.
	 */
	private void setFlipVertical() {
		scaleUpdatebmp = ColorFilter.flipImage(bitmap.getWidth(),
				bitmap.getHeight(), getCurrentBitmap(), 1);
		imageView.setImageBitmap(scaleUpdatebmp);
		Bitmap finalBitmap = ColorFilter.flipImage(bitmap.getWidth(),
				bitmap.getHeight(), getCurrentBitmap(), 1);
		mainuserimg.setImageBitmap(finalBitmap);

	}

	/**
	 * Method to set rotate image left.
	 */
	private void setRotateLeft() {
		// Works from the displayed image, so two left rotations give 180 degrees; the container
		// size in width and height is passed, not the bitmap size.
		scaleUpdatebmp = ColorFilter.rotateImage(width, height,
				getCurrentBitmap(), true);
		imageView.setImageBitmap(scaleUpdatebmp);
		Bitmap finalBitmap = ColorFilter.rotateImage(width, height,
				getCurrentBitmap(), true);
		mainuserimg.setImageBitmap(finalBitmap);

	}

	/**
	 * Method to set rotate image right.
	 */
	private void setRotateRight() {

		scaleUpdatebmp = ColorFilter.rotateImage(width, height,
				getCurrentBitmap(), false);
		imageView.setImageBitmap(scaleUpdatebmp);
		Bitmap finalBitmap = ColorFilter.rotateImage(width, height,
				getCurrentBitmap(), false);
		mainuserimg.setImageBitmap(finalBitmap);

	}

	/**
	 * Commits the preview into bitmap: chooser 0 takes the crop box or the displayed bitmap, and 1
	 * captures main_frame, which also holds overlay views such as the filter and vignette layers.
	 */
	public void setApplyEffect(int chooser) {
		if (chooser < 1) {
			if (sip != null) {
				if (Square_CircleImageProcessing.frontImageView != null) {
					if (Square_CircleImageProcessing.frontImageView
							.getVisibility() == View.VISIBLE) {

						Square_CircleImageProcessing.frontImageView
								.setVisibility(View.INVISIBLE);
					}
				}
			}
			// With the crop panel open the crop box region becomes the result; otherwise it is the
			// bitmap in imageView.
			if (findViewById(R.id.panel_crop).getVisibility() == View.VISIBLE) {
				bitmap = imageView.getCroppedImage();
			} else {
				Log.e("ToolsActivity", "focus");
				bitmap = getCurrentBitmap();
			}

		} else {
			// The vignette guide is hidden before the capture so it is not drawn into the result.
			if (findViewById(R.id.panel_seekbars).getVisibility() == View.VISIBLE) {

				vip.showEclipse(false);
			}

			main_frame.setDrawingCacheEnabled(true);
			main_frame.buildDrawingCache();
			// Size the bitmap takes when fitted to the frame; for example 600 by 800 in 1080 by
			// 1500 grows by the smaller 80 percent to 1080 by 1440.
			int[] arry = increaseRatioWidthAndHeight(bitmap.getWidth(),
					bitmap.getHeight(), main_frame.getWidth(),
					main_frame.getHeight());
			Log.e("ToolsActivity", "bitmap.getWidth():" + bitmap.getWidth()
					+ " bitmap.getHeight():" + bitmap.getHeight());
			Log.e("ToolsActivity", "bitmap.getWidth():" + arry[0]
					+ " bitmap.getHeight():" + arry[1]);
			Bitmap bitmap1 = Bitmap.createBitmap(main_frame.getDrawingCache());
			int left;
			int top;
			// The image is centred in the frame, so its offset is half the spare space: with the
			// example above, left 0 and top 30.
			if (txtTitle.getText().equals("Vignette")) {
				left = (main_frame.getWidth() - arry[0]) / 2;
				top = (main_frame.getHeight() - arry[1]) / 2;
			} else {
				left = (main_frame.getWidth() - bitmap.getWidth()) / 2;
				top = (main_frame.getHeight() - bitmap.getHeight()) / 2;
			}
			if (top < 0) {
				top = 0;
			}
			Log.e("ToolsActivity", "x:" + left + " y:" + top);
			// Vignette cuts the fitted area from the capture, its height capped at the capture's
			// height; if the cut fails, the whole capture is used.
			if (txtTitle.getText().equals("Vignette")) {
				try {
					bitmap = Bitmap.createBitmap(bitmap1, left, top, arry[0],
							Math.min(arry[1], bitmap1.getHeight()));
				} catch (Exception e) {
					bitmap = bitmap1.copy(Config.ARGB_8888, true);
				}
				Log.e("ToolsActivity", "insideVignette");
			} else {
				Log.e("ToolsActivity", "outsideVignette");
				// An offset above 0 means the image is smaller than the frame in that direction;
				// only Color Filter cuts its area from the capture, and other tools keep the
				// displayed bitmap.
				if (left > 0 || top > 0) {
					if (left < 0) {
						left = 0;
					}
					if (txtTitle.getText().equals("Color Filter")) {
						Log.e("ToolsActivity", "color filter");
						bitmap = Bitmap.createBitmap(bitmap1, left, top, bitmap
								.getWidth() > bitmap1.getWidth() ? bitmap1
								.getWidth() : bitmap.getWidth(),
								bitmap.getHeight() > bitmap1.getHeight() ? bitmap1
										.getHeight() : bitmap.getHeight());
						findViewById(R.id.panel_colorfilter).setVisibility(
								View.GONE);
					} else {
						Log.e("ToolsActivity", bitmap1.getWidth() + "-W&H-"
								+ bitmap1.getHeight());
						bitmap = getCurrentBitmap().copy(Config.ARGB_8888, true);
					}
				} else {
					try {
						bitmap = Bitmap
								.createBitmap(main_frame.getDrawingCache());
					} catch (Exception e) {
						bitmap = bitmap1.copy(Config.ARGB_8888, true);
					}
				}
			}
			// Releases the capture so the next apply builds a new cache.
			main_frame.destroyDrawingCache();
			main_frame.setDrawingCacheEnabled(false);
		}
		Log.e("ToolsActivity", bitmap.getWidth() + "-W1&H1-"
				+ bitmap.getHeight());

		// imageView is cleared here, and onBackPressed then closes the panel and shows the new
		// bitmap in both views.
		imageView.setImageBitmap(null);
		mainuserimg.setImageBitmap(bitmap);
		imageView.invalidate();
		main_frame.invalidate();

		onBackPressed();

	}

	/**
	 * Get current bitmap.
	 * 
	 * @return currently displaying bitmap.
	 */
	private Bitmap getCurrentBitmap() {
		// Assumes imageView holds a BitmapDrawable; any other drawable makes this cast throw.
		BitmapDrawable drawable = (BitmapDrawable) imageView.getImageView()
				.getDrawable();
		return drawable.getBitmap();
	}

	/**
	 * Picks one uniform scale to fit the bitmap into the container: 0.9 times the fitting ratio
	 * when larger, a whole-number factor when smaller.
	 */
	public Bitmap setBitmapInImageView(Bitmap bitmap, float width, float height) {

		if (bitmap.getHeight() > height && bitmap.getWidth() > width) {

			width = (float) (0.90 / (bitmap.getWidth() / (float) width));
			height = (float) (0.90 / (bitmap.getHeight() / (float) height));

		} else if (bitmap.getHeight() > height || bitmap.getWidth() > width) {
			width = height = (float) (0.90 / Math.max(bitmap.getWidth() / (float) width,
					bitmap.getHeight() / (float) height));
		} else {
			// The int cast applies to width before the division, so this is whole-number division:
			// a 500 by 700 image in 1080 by 1500 gives 2 and 2 and is doubled, while 600 by 800
			// gives 1.
			width = (int) width / bitmap.getWidth();
			height = (int) height / bitmap.getHeight();
		}
		Matrix matrix = new Matrix();
		if (width < height) {
			// A bitmap larger on one axis only is fitted to 90% of the layout on that axis, so
			// 1200x400 in 1080x1500 becomes 972x324. A zero factor falls back to 0.9.
			if (width == 0) {
				width = (float) 0.90;
			}
			matrix.setScale(width, width);
		} else {
			if (height == 0) {
				height = (float) 0.90;
			}
			matrix.setScale(height, height);
		}
		Bitmap bitmaps = bitmap.copy(Config.ARGB_8888, true);
		getblurBitmap(bitmaps);
		// The filter flag asks for bilinear filtering while scaling.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
	}

	/**
	 * The banner ad is paused and resumed with the activity.
	 */
	@Override
	public void onPause() {
		super.onPause();
		adView.pause();
	}

	/**
	 * Blurs the given bitmap in place with a RenderScript intrinsic at radius 25, the highest
	 * radius that intrinsic accepts, then releases all RenderScript objects.
	 */
	public void getblurBitmap(Bitmap bitmaps) {
		RenderScript rs = RenderScript.create(getApplicationContext());
		Allocation input = Allocation.createFromBitmap(rs, bitmaps,
				Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
		Allocation output = Allocation.createTyped(rs, input.getType());
		ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs,
				Element.U8_4(rs));
		script.setRadius(25);
		script.setInput(input);
		script.forEach(output);
		output.copyTo(bitmaps);
		input.destroy();
		output.destroy();
		script.destroy();
		rs.destroy();

		System.gc();
	}

	@Override
	public void onResume() {

		super.onResume();
		adView.resume();
	}

	/**
	 * True only when there is an active network that reports itself connected; reading it needs
	 * the network-state permission.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * showMenu shows the zoomable layer with mainuserimg, and hideMenu shows the crop-capable
	 * imageView instead.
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
	 * Puts the compare slider at 5000 and starts a clip task that draws myBitmap into resultImage,
	 * with this activity as both context and callback.
	 */
	public void setAfterImage(Bitmap myBitmap) {
		seekbar_id.setVisibility(View.VISIBLE);
		seekbar_id.setProgress(5000);
		new ClipDrawableProcessorTask<>(resultImage, seekbar_id,
				ToolEditActivity.this, this, myBitmap).execute();
	}
	/**
	 * Commits a compare result: draws bitmap, then the semi-transparent upScaleBitmap over it at
	 * upScaleBitmap's size, and scales the blend back to the fitted size kept at load time.
	 */
	public void getfinalBitmap() {

		// If either layer is missing, a blank 500 by 500 bitmap stands in for both so the drawing
		// below still has input.
		if (upScaleBitmap == null || bitmap == null) {
			Bitmap dummyBitmap = Bitmap.createBitmap(500, 500, Config.ARGB_8888);
			upScaleBitmap = bitmap = dummyBitmap
					.copy(Config.ARGB_8888, true);
			Toast.makeText(ToolEditActivity.this, "Somthing went wrong!!",
					Toast.LENGTH_SHORT).show();
		}
		// Both layers are stretched to the same size first so they line up pixel for pixel; for
		// example, a factor-4 result of 2400 by 3200 is drawn over bitmap scaled to the same size.
		Bitmap bmOverlay = Bitmap.createBitmap(upScaleBitmap.getWidth(),
				upScaleBitmap.getHeight(), Config.ARGB_8888);
		Canvas canvas = new Canvas(bmOverlay);

		Bitmap svBitmap = Bitmap.createScaledBitmap(bitmap,
				bmOverlay.getWidth(), bmOverlay.getHeight(), true);
		Bitmap svUpScaleBitmap = Bitmap.createScaledBitmap(upScaleBitmap,
				bmOverlay.getWidth(), bmOverlay.getHeight(), true);

		canvas.drawBitmap(svBitmap, 0, 0, null);
		canvas.drawBitmap(svUpScaleBitmap, 0, 0, null);
		Log.e("Testing", bitmap.getWidth() + "=" + bitmap.getHeight());
		// Scaling to currentBmpWidth and currentBmpHeight brings an upscaled result back to the
		// size of the fitted original.
		bitmap = Bitmap.createScaledBitmap(bmOverlay, currentBmpWidth,
				currentBmpHeight, true);
		compareview.setVisibility(View.GONE);
		scaleOpation.setVisibility(View.GONE);
		imageView.setVisibility(View.VISIBLE);
		mainuserimg.setVisibility(View.VISIBLE);
		imageView.setImageBitmap(bitmap);
		mainuserimg.setImageBitmap(bitmap);
		zoomView.setVisibility(View.VISIBLE);
		findViewById(R.id.rl_colorType).setVisibility(View.GONE);

		findViewById(R.id.btnDoneScale).setVisibility(View.GONE);
		findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
		findViewById(R.id.btnFix).setVisibility(View.GONE);
		tv_TextScale.setVisibility(View.INVISIBLE);
		scaleUpdatebmp = bitmap;
		System.gc();
	}

	/**
	 * Scales width and height by one shared percentage so the pair fits the target, returning new
	 * sizes and leaving the inputs unchanged when one side is larger and the other smaller.
	 */
	public int[] increaseRatioWidthAndHeight(int width, int height,
			int targetWidth, int targetHeight) {

		int a[] = new int[2];
		// Growing uses the smaller percentage so neither side overshoots the target.
		if (targetWidth > width && targetHeight > height) {

			float GROW_WIDTH = targetWidth - width;
			float GROW_H = targetHeight - height;
			float WIDTH_INCREASE_PER = (GROW_WIDTH * 100) / width;
			float HEIGHT_INCREASE_PER = (GROW_H * 100) / height;

			if (WIDTH_INCREASE_PER <= HEIGHT_INCREASE_PER) {

				a[0] = width + (int) ((width * WIDTH_INCREASE_PER) / 100);
				a[1] = height + (int) ((height * WIDTH_INCREASE_PER) / 100);

			} else if (WIDTH_INCREASE_PER > HEIGHT_INCREASE_PER) {

				a[0] = width + (int) ((width * HEIGHT_INCREASE_PER) / 100);
				a[1] = height + (int) ((height * HEIGHT_INCREASE_PER) / 100);

			}

		} else if (targetWidth < width && targetHeight < height) {

			// Shrinking uses the larger percentage: 2000 by 1000 into 1000 by 800 shrinks by 50
			// percent to 1000 by 500.
			float GROW_WIDTH = width - targetWidth;
			float GROW_H = height - targetHeight;
			float WIDTH_INCREASE_PER = (GROW_WIDTH * 100) / width;
			float HEIGHT_INCREASE_PER = (GROW_H * 100) / height;

			if (WIDTH_INCREASE_PER >= HEIGHT_INCREASE_PER) {

				a[0] = width - (int) ((width * WIDTH_INCREASE_PER) / 100);
				a[1] = height - (int) ((height * WIDTH_INCREASE_PER) / 100);

			} else if (WIDTH_INCREASE_PER < HEIGHT_INCREASE_PER) {

				a[0] = width - (int) ((width * HEIGHT_INCREASE_PER) / 100);
				a[1] = height - (int) ((height * HEIGHT_INCREASE_PER) / 100);

			}

		} else {
			// When one side is larger and the other smaller, the size is returned unchanged.
			a[0] = width;
			a[1] = height;
		}
		return a;
	}

	/**
	 * Factor picked in the scale radio group and read by the delayed update; 0 until a scale label
	 * is checked.
	 */
	public int pos;

	/**
	 * Clip-task callback; nothing happens when the clip drawable finishes loading.
	 */
	@Override
	public void onLoadedFinished(Boolean aBoolean) {
		
	}
}
