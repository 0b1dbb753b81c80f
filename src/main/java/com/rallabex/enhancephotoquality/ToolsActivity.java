/*
 * An Android screen that loads one photo, fits it to the on-screen container and lets the user
 * open tool panels: crop, flip and rotate, lighting adjustments, focus, vignette, drawing, text,
 * stickers, overlays and borders. The panels sit in nested ViewFlippers, and the title label's
 * text acts as the mode key that the wheel callback and the back handler both branch on. Previews
 * always start from currentBitmap and are shown in mainImage. Done commits the result back into
 * currentBitmap, either from the displayed bitmap or crop or from a snapshot of the whole frame.
 * Saving runs in SaveImageTask, which scales currentBitmap to a chosen bound, writes it under
 * external storage and has the media scanner index the file.
 */
package com.rallabex.enhancephotoquality;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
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
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.rallabex.enhancephotoquality.adapters.BorderAdapter;
import com.rallabex.enhancephotoquality.adapters.ColorFilter_Adapter;
import com.rallabex.enhancephotoquality.adapters.FilterAdapter;
import com.rallabex.enhancephotoquality.adapters.LensAdapter;
import com.rallabex.enhancephotoquality.adapters.OverlayAdapter;
import com.rallabex.enhancephotoquality.adapters.StickerAdapter;
import com.rallabex.enhancephotoquality.picker.ImageFileUtils;
import com.rallabex.enhancephotoquality.picker.ImagePicker;
import com.rallabex.enhancephotoquality.stickerapihhitter.StickerAPIcaller;
import com.rallabex.enhancephotoquality.stickerapihhitter.StickerApiClient;
import com.rallabex.enhancephotoquality.stickerview.StickerViews;
import com.rallabex.enhancephotoquality.txt.TextEditorController;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;
import com.rallabex.enhancephotoquality.widget.ScrollSeek;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Layout buttons deliver their clicks here and are told apart by view id. The ScrollSeek wheels
 * report here too, so one callback serves every wheel panel.
 */
public class ToolsActivity extends Activity implements View.OnClickListener, ScrollSeek.OnWheelChangeListener{
	/**
	 * currentBitmap is the committed image: each preview filter starts from it, and only
	 * confirmEdit replaces it. savedBitmap receives a copy of the last bitmap written by
	 * SaveImageTask.
	 */
	Bitmap currentBitmap,workingBitmap,savedBitmap,tempBitmap;

	 private Bitmap blurredBitmap;
	RelativeLayout.LayoutParams cropLayoutParams;
	int cropWidth, cropHeight;
	Dialog brushSizeDialog;
	/**
	 * Static hand-off bitmap: onCreate takes it from TransferBitmap, and each image load replaces
	 * it with a copy of the scaled image.
	 */
	static public Bitmap sharedBitmap;
	TextView titleText,titleLabel;
	ViewFlipper mainFlipper,overlayFlipper,panelFlipperInside,lightFlipper;
	HorizontalView filterGallery, stickerGallery,borderGallery,overlayGallery;
	FilterAdapter filterAdapter;LinearLayout textPanel;
	StickerAdapter stickerAdapter;
	ProgressBar progressBar;
	SeekBar blurSeek;
	Animation bottomOutAnim,bottomInAnim,slideInAnim, slideOutAnim;
	ImageView loadingIcon;
	RelativeLayout imageContainer;
	BlurBuilder shadowFilter;
	/**
	 * lutBitmap is decoded once in onCreate and is the texture that the AMBIENCE wheel passes to
	 * blendHelper.
	 */
	RenderScriptLutColorFilter blendHelper;Bitmap lutBitmap;
	 private TextEditorController textController;
	
	ImageViewCrop mainImage, overlayImage;TextLayerView textLayerView;
	RelativeLayout collageLayout,mainFrame;
	ImageButton deleteButton;
	
	
	private ProgressDialog savingDialog;
	
	/**
	 * activeSeek is the wheel that the minus and plus buttons step, and it must be non-null when
	 * they are pressed. onBackPressed sets it back to null and clears the view colour filter.
	 */
	ScrollSeek activeSeek ;
	private ScrollSeek colorSeek;
	/**
	 * These remember the panel that is shown now, so showPanel and switchPanel can hide it before
	 * they show the next one; each holds a view id.
	 */
	int currentPanelId = R.id.panel_color,  currentFlipperId = R.id.viewflipper_inside;
	RotateAnimation spinAnimation;
	
	/**
	 * textMode is true while the text panel or the text editor is open. The text cancel button and
	 * TextStickerTask set it back to false.
	 */
	private boolean textMode = false;
	
	/**
	 * saveSizeIndex picks the save bounds in SaveImageTask: 1 gives 1024x768, 2 gives 1280x720,
	 * and any other value gives 612x816.
	 */
	int saveSizeIndex  = 1, unusedCounterA, unusedCounterB, unusedIndex, unusedColorIndex = -1;
	
	/**
	 * SaveImageTask appends outputFileName to the output folder and picks PNG when the name
	 * contains "png", so it must be set before that task runs.
	 */
	String outputFileName;
	/**
	 * These three controllers get a private copy of currentBitmap when their tool opens.
	 * onBackPressed resets all three when it leaves a main-level tool.
	 */
	Square_CircleImageProcessing focusController = new Square_CircleImageProcessing();
	Vignette_Processing vignetteController = new Vignette_Processing();
	PaintEffect paintController =new PaintEffect();
	AdView adView;
	InterstitialAd interstitialAd;

	StickerApiClient stickerClient;
 Button inviteButton,moreAppsButton,feedbackButton,rateButton,privacyButton;
 ImageView homeMenuIcon;
 LinearLayout menuLayout;
 /**
  * Static text colour used to paint new text stickers; it starts white.
  */
 private static int textColor=Color.WHITE;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The no-title feature has to be requested before setContentView, or the platform throws.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
	        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_tools);
		Typeface mFont1 = Typeface.createFromAsset(getAssets(), "fonts/vijaya.ttf");
		homeMenuIcon=(ImageView) findViewById(R.id.iv_homeMenu);
		inviteButton= (Button) findViewById(R.id.btn_invitefriends);
		menuLayout=(LinearLayout) findViewById(R.id.menu_layout);
		feedbackButton=(Button) findViewById(R.id.btn_feedback);
		privacyButton=(Button) findViewById(R.id.btn_privacypolicy);
		moreAppsButton=(Button) findViewById(R.id.btn_moreapps);
		rateButton=(Button) findViewById(R.id.btn_rateus);
		feedbackButton.setTypeface(mFont1);
		moreAppsButton.setTypeface(mFont1);
		rateButton.setTypeface(mFont1);
		privacyButton.setTypeface(mFont1);
		inviteButton.setTypeface(mFont1);
		
		stickerClient = new StickerApiClient();
		shadowFilter = new BlurBuilder();
		blendHelper =  new RenderScriptLutColorFilter(ToolsActivity.this);
		lutBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cre_lut_kdynamic);
	 
		homeMenuIcon.setOnClickListener(new HomeMenuClickListener(this));
		inviteButton.setOnClickListener(new InviteClickListener(this));
		privacyButton.setOnClickListener(new PrivacyPolicyClickListener(this));
		feedbackButton.setOnClickListener(new FeedbackClickListener(this));
		moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
		rateButton.setOnClickListener(new RateUsClickListener(this));
		
		// The two adjust flags share one field of the soft input mode, so the second call replaces
		// this one and resize mode is the one in effect.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// This must run before collageLayout.addView below, because it is what creates
		// textLayerView.
		setupTextLayer();

		
		// One full turn about the view's centre every 500 ms, repeated forever; onResume puts it
		// on loadingIcon while a sticker image downloads.
		spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		spinAnimation.setInterpolator(new LinearInterpolator());
		spinAnimation.setRepeatCount(Animation.INFINITE);
		spinAnimation.setDuration(500);
		progressBar = (ProgressBar)findViewById(R.id.pBar);
		loadingIcon = (ImageView)findViewById(R.id.stickerProgressBar);
		loadingIcon.setVisibility(View.INVISIBLE);
		imageContainer = (RelativeLayout)findViewById(R.id.img_relative);
		sharedBitmap = TransferBitmap.finalbitmap;
		// Listeners on the view tree run after layout passes, when the container's measured size
		// is known.
		imageContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ImageLayoutListener(this));
		
		Typeface.createFromAsset(getAssets(), "fonts/4365.ttf");
		Typeface mFont2 = Typeface.createFromAsset(getAssets(), "fonts/4637.ttf");
		
		TextView titleText1=(TextView) findViewById(R.id.txtTitle); 
		titleText1.setTypeface(mFont2);
		titleLabel = (TextView) findViewById(R.id.txtTitle);
		titleText = (TextView) findViewById(R.id.txt_edit);
		textPanel = (LinearLayout) findViewById(R.id.txt_panel);
		deleteButton = (ImageButton)findViewById(R.id.delete);
		slideInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_delete_slide_in);
		slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.anim_delete_slide_out);		
		bottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.text_bottom_out);
		bottomInAnim = AnimationUtils.loadAnimation(this, R.anim.text_bottom_in);
		// mainImage is the cropping view that shows every preview. overlayImage sits above it for
		// the overlay and border tools.
		mainImage = (ImageViewCrop) findViewById(R.id.imageView);
		mainImage.setGuidelines(10);
		overlayImage = (ImageViewCrop) findViewById(R.id.imageViewover);
		collageLayout = (RelativeLayout)findViewById(R.id.collageView);
		collageLayout.addView(textLayerView);
		mainFrame = (RelativeLayout)findViewById(R.id.main_frame);
		// collageLayout holds the text layer. mainFrame is the area that confirmEdit(1) snapshots,
		// so every view added to it ends up in the committed image.
		mainFrame.setOnTouchListener(new MainFrameTouchListener(this));
		
		
		// mainFlipper switches between the tool grid and an open tool. The inner flipper handles
		// the crop, flip and rotate sub-panels, and the lighting flipper handles the lighting
		// sub-panels. onBackPressed walks these flippers back one level at a time.
		mainFlipper = (ViewFlipper)findViewById(R.id.viewflipper);
		mainFlipper.setInAnimation(this, R.anim.anim_panel_in_bottom);
		mainFlipper.setOutAnimation(this, R.anim.anim_panel_out_bottom);
		panelFlipperInside = (ViewFlipper)findViewById(R.id.viewflipper_inside);
		panelFlipperInside.setInAnimation(this, R.anim.anim_panel_in_bottom);
		panelFlipperInside.setOutAnimation(this, R.anim.anim_panel_out_bottom);		
		overlayFlipper = (ViewFlipper)findViewById(R.id.flip_overlay);
		overlayFlipper.setInAnimation(this, R.anim.anim_panel_in_bottom);
		overlayFlipper.setOutAnimation(this, R.anim.anim_panel_out_bottom);
		
		lightFlipper = (ViewFlipper)findViewById(R.id.viewflipper_lighning);
		lightFlipper.setInAnimation(this, R.anim.anim_panel_in_bottom);		
		lightFlipper.setOutAnimation(this, R.anim.anim_panel_out_bottom);
		// All lighting tools share this one wheel. The overlay and sharpness wheels also report to
		// this activity, so onScrollingFinished branches on the title text rather than on the
		// wheel.
		colorSeek = (ScrollSeek)findViewById(R.id.panel_color).findViewById(R.id.scroll_seek);		
		colorSeek.setOnWheelChangeListener(this);
		((ScrollSeek)findViewById(R.id.panel_overlay).findViewById(R.id.scroll_seek)).setOnWheelChangeListener(this);
		((ScrollSeek)findViewById(R.id.panel_sharpness).findViewById(R.id.scroll_seek)).setOnWheelChangeListener(this);
		blurSeek = (SeekBar)findViewById(R.id.blur_seek);
		
		filterGallery = (HorizontalView)findViewById(R.id.gallery) ;		
		// The adapter is read here, before setAdapter below puts a ColorFilter_Adapter on the same
		// gallery.
		filterAdapter = (FilterAdapter)filterGallery.getAdapter();
		
		 // The banner ad loads right away; onPause and onDestroy forward the lifecycle to it.
		 adView = (AdView) this.findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		
		/* Interstitial */
		
		 interstitialAd = new InterstitialAd(this);
		 
		   interstitialAd.setAdUnitId(getResources().getString(R.string.interAds));
		 
		   AdRequest adRequest1 = new AdRequest.Builder().build();
		 
		  interstitialAd.loadAd(adRequest1);
		
		filterGallery.setAdapter(new ColorFilter_Adapter(getApplicationContext()));
		filterGallery.setOnItemClickListener(new FilterItemClickListener(this));	
		
		overlayGallery = (HorizontalView)findViewById(R.id.Listoverlay) ;		
		stickerAdapter = new StickerAdapter(getApplicationContext());	
		// This gallery gets the StickerAdapter, while the gallery in stickerGallery below gets the
		// OverlayAdapter. The lens flare tool later puts a LensAdapter on stickerGallery.
		overlayGallery.setAdapter(stickerAdapter);
		overlayGallery.setOnItemClickListener(new OverlayItemClickListener(this));		
		
		borderGallery = (HorizontalView)findViewById(R.id.Listborders) ;		
			
		borderGallery.setAdapter(new BorderAdapter(getApplicationContext()));
	
		borderGallery.setOnItemClickListener(new BorderItemClickListener(this));	
		
		
		stickerGallery = (HorizontalView)findViewById(R.id.Liststickers) ;		
				
		stickerGallery.setAdapter(new OverlayAdapter(getApplicationContext()));
		stickerGallery.setOnItemClickListener(new StickerItemClickListener(this));	
		
		deleteButton.setOnClickListener(new DeleteClickListener(this));
	}
	  
	  
 /**
  * Turns the typed text into a bitmap and adds it to the text layer. All of this work happens in
  * onPreExecute on the UI thread, and doInBackground does nothing.
  */
 class  TextStickerTask extends AsyncTask<Void, Void, Void>{

	     /**
	      * Height is the ascent plus the descent, each rounded. For example, an ascent of -46.4
	      * gives a baseline of 46, and a descent of 12.2 then gives a height of 58. Empty text
	      * measures 0 wide, so it returns before creating a bitmap, but onPostExecute still closes
	      * the panel. When addImage returns 1, the delete button slides in.
	      */
	     @Override
	     protected void onPreExecute() {
	         super.onPreExecute();
	         Paint myTextPaint = new Paint();
				myTextPaint.setTextSize(50);
				myTextPaint.setColor(textColor);
				
				myTextPaint.setTypeface(titleText.getTypeface());
				myTextPaint.setTextAlign(Paint.Align.LEFT);
				myTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
				final String text = titleText.getText().toString();
				int width = (int) (myTextPaint.measureText(text
				) + 0.5f); // round
				float baseline = (int) (-myTextPaint.ascent() + 0.5f); // ascent() is negative
				int height = (int) (baseline + myTextPaint.descent() + 0.5f);
				if (width <= 0) return;
				Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(image);
				canvas.drawText(text, 0, baseline, myTextPaint);
				final int result = textLayerView.addImage(ToolsActivity.this, image,false);
				if(result==1){deleteButton.setVisibility(View.VISIBLE);
						deleteButton.startAnimation(slideInAnim);}
				
				
	     }

	     @Override
	     protected Void doInBackground(Void... params) {


	         return null;
	     }
		/**
		 * Runs after the empty background step and closes the text panel with its slide-out
		 * animation, whether or not a sticker was added.
		 */
		@Override
	     protected void onPostExecute(Void result) {
	         super.onPostExecute(result);
	         
	         textPanel.startAnimation(bottomOutAnim);
				textPanel.setVisibility(View.GONE);
				textMode = false;

}}
	
	/**
	 * Builds the text layer and the editor that drives it inside the txt_main layout. onCreate
	 * then adds the layer to collageLayout.
	 */
	private void setupTextLayer() {
		final RelativeLayout layout = (RelativeLayout) findViewById(R.id.txt_main);
		textLayerView = new TextLayerView(getApplicationContext());
		textController = new TextEditorController(ToolsActivity.this, layout,textLayerView);
	}
	
	/**
	 * Goes back one level per press, checking the overlay flipper first, then the inner adjustment
	 * flipper, then the lighting flipper, then the main flipper. Only when all four show their
	 * first child does it ask for a rating before exit. Whatever branch runs, the last lines put
	 * currentBitmap back on mainImage, which throws away any preview that was not committed.
	 */
	@Override
	public void onBackPressed() {		 
		
		if(overlayFlipper.getDisplayedChild()>0){
			overlayFlipper.showPrevious();
			findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
		}
		else{
		if (panelFlipperInside.getDisplayedChild()>0){
			// Leaving the crop sub-panel hides the crop rectangle so it does not stay over the
			// image.
			if (titleLabel.getText().equals("CROP")) {mainImage.setCropVisible(false); }
			panelFlipperInside.showPrevious();
			updateTitleForView(panelFlipperInside.getCurrentView());
		}
		else{	
		if (lightFlipper.getDisplayedChild()>0){
			// The COLOR tool tints through the view's colour filter rather than the bitmap, so the
			// filter has to be cleared along with the wheel.
			if (activeSeek!=null) {activeSeek = null ; mainImage.getImageView().setColorFilter(null);}
			lightFlipper.showPrevious();			
		}
		else{				
		if (mainFlipper.getDisplayedChild()>0){
			// Leaving a main-level tool resets the focus, vignette and paint controllers and swaps
			// Fix back in for Done. It also hides the text editor and clears overlay, text, delete
			// button and blur bar.
			focusController.diInitialize();
			vignetteController.diInitialize();
			paintController.reset();
			findViewById(R.id.btnDone).setVisibility(View.GONE);
			findViewById(R.id.btnFix).setVisibility(View.VISIBLE);
			findViewById(R.id.txt_main).setVisibility(View.GONE);
			
			if (overlayImage.getVisibility() == View.VISIBLE) {overlayImage.setImageBitmap(null); overlayImage.setVisibility(View.GONE);}
			if (collageLayout.getVisibility() == View.VISIBLE ) {textLayerView.clear(); collageLayout.setVisibility(View.GONE);}
			if (deleteButton.getVisibility() == View.VISIBLE)
			{
				deleteButton
				.startAnimation(slideOutAnim);
			deleteButton.setVisibility(View.GONE);
				
			}
			if (activeSeek!=null) {activeSeek = null ; mainImage.getImageView().setColorFilter(null);}
			if (blurSeek.getVisibility() == View.VISIBLE)  blurSeek.setVisibility(View.GONE);
			mainFlipper.showPrevious();
			updateTitleForView(mainFlipper.getCurrentView());
			// Sticker views are added straight into mainFrame and listed in StickerViews.items.
			// They are removed from the frame first, and then the shared list is cleared so the
			// next tool starts with none.
			if (StickerViews.items.size()>0)
			{
				for(int i = 0; i< StickerViews.items.size() ;i++)
				{
					mainFrame
					.removeView(StickerViews.items.get(i));
				}
				StickerViews.items.clear(); 
			}
		}
		else{
			showRateDialog();
		}}}}
		// Also runs after the rate dialog is shown, so the committed image is displayed in every
		// case.
		mainImage.setImageBitmap(currentBitmap);
		mainImage.invalidate();
	}
	
	@Override
	public void onClick(View view) {

	switch(view.getId()) {		
		     
	            case R.id.imp_pic :
	                ImagePicker.show(this, "Select your image:");
		            break;
		            
	            case R.id.btnDone :
	    	         // Sticker handles are hidden first so they are not captured by the frame
	    	         // snapshot in confirmEdit(1).
	    	         if (StickerViews.items.size()>0) 	for(int i = 0; i< StickerViews.items.size() ; i++) { StickerViews.items.get(i).setControlItemsHidden(true); }
	                	// && binds tighter than ||, so the test reads as (inner sub-panel open,
	                	// colour panel hidden and title not DRAW) or title FOCUS. Crop, flip and
	                	// rotate, as well as FOCUS, take confirmEdit(0). DRAW, or a main-level
	                	// tool such as vignette with the inner flipper on its first child, takes
	                	// the frame snapshot.
	                	if (panelFlipperInside.getDisplayedChild()>0 && 
	                		findViewById(R.id.panel_color).getVisibility() != View.VISIBLE && !titleLabel.getText().equals("DRAW") || titleLabel.getText().equals("FOCUS"))  
	                    	confirmEdit(0); else confirmEdit(1); 
						// Once committed, the stickers are part of currentBitmap, so their live
						// views are removed from the frame and the list is cleared.
						if (StickerViews.items.size()>0)
						{
							for(int i = 0; i< StickerViews.items.size() ; i++)
							{
								mainFrame
								.removeView(StickerViews.items.get(i));
							}
							StickerViews.items.clear(); 
						}
		            break;	            
	            case R.id.btnFix :
	            	// Fix opens the save dialog; it is visible only while no tool panel is open.
	            	showSaveDialog();
	            	if (StickerViews.items.size()>0) 	for(int i = 0; i< StickerViews.items.size() ; i++) { StickerViews.items.get(i).setControlItemsHidden(true); }
		            break;		           
	            // Each tool button has the same steps: updateTitleForView sets the mode key from
	            // the button's tag, showPanel reveals that tool's controls, and mainFlipper moves
	            // on to the tool page.
	            case R.id.adjustment : 
	            	updateTitleForView(view); showPanel(R.id.viewflipper_inside); mainFlipper.showNext(); 
		            break;	           
	            case R.id.lightning : 
	            	updateTitleForView(view); showPanel(R.id.viewflipper_lighning); mainFlipper.showNext(); 
		            break;	            
	            case R.id.sharpness : 
	            	updateTitleForView(view); showPanel(R.id.panel_sharpness); 
	            	// SHARP and COLOR share the wheel in panel_sharpness. SHARP starts it at 0 and
	            	// COLOR starts it at 50.
	            	activeSeek = (ScrollSeek)findViewById(R.id.panel_sharpness).findViewById(R.id.scroll_seek); 
	            	activeSeek.setValue(0); mainFlipper.showNext(); 
		            break;	           
	            case R.id.vignette : updateTitleForView(view); 
	             // The vignette tool works on a copy, so currentBitmap stays as it was until Done
	             // commits the frame.
	             vignetteController.initialize(
		            		this, mainFrame,(SeekBar)findViewById(R.id.seekintense), (SeekBar)findViewById(R.id.seekfether),
		            		currentBitmap.copy(Bitmap.Config.ARGB_8888, true));
	             showPanel(R.id.panel_seekbars);	             
	             mainFlipper.showNext(); 
		            break;	           
	            case R.id.focus : updateTitleForView(view); 
	            	blurSeek.setVisibility(View.VISIBLE);
	            	
	            	// The focus tool gets a sharp copy and a copy blurred with radius 5, and
	            	// blends them under the chosen shape as blurSeek moves.
	            	blurredBitmap 
	            	= Snippet.GetBlurredBitmap(currentBitmap.copy(Bitmap.Config.ARGB_8888, true), 5);	            	
	            	focusController.start(mainImage, currentBitmap.copy(Bitmap.Config.ARGB_8888, true), blurredBitmap,
	            			this, mainFrame, blurSeek); 
	            	showPanel(R.id.panel_shapes);	            	
	            	mainFlipper.showNext(); 
		            break;	           
	            case R.id.color : updateTitleForView(view); showPanel(R.id.panel_sharpness); activeSeek = (ScrollSeek)findViewById(R.id.panel_sharpness).findViewById(R.id.scroll_seek); activeSeek.setValue(50); mainFlipper.showNext(); 
		            break;	           
	            case R.id.effect : updateTitleForView(view); showPanel(R.id.panel_effect); mainFlipper.showNext(); 
		            break;
		            
	            case R.id.overlay : updateTitleForView(view); overlayImage.setVisibility(View.VISIBLE); showPanel(R.id.flip_overlay); mainFlipper.showNext(); 
	                break;	            
	            case R.id.lensfare : updateTitleForView(view); collageLayout.setVisibility(View.VISIBLE); 
	                stickerGallery.setAdapter(new LensAdapter(getApplicationContext()));showPanel(R.id.Liststickers); mainFlipper.showNext(); 
		            break;	
		            
	            // Drawing happens on a copy inside mainFrame, and Done captures it through the
	            // frame snapshot.
	            case R.id.draw : updateTitleForView(view); paintController.start(currentBitmap.copy(Bitmap.Config.ARGB_8888, true),this, mainFrame);
	               showPanel(R.id.panel_paint);
	                mainFlipper.showNext(); 
		            break;	            
	            case R.id.text : updateTitleForView(view); collageLayout.setVisibility(View.VISIBLE); 
	            	textMode = true;
	            		showPanel(R.id.txt_layout);
	            		mainFlipper.showNext(); 
		            break;	            
	            case R.id.sticker : updateTitleForView(view); showPanel(R.id.stkr_layout); mainFlipper.showNext(); 
		            break;	            
	            case R.id.border : updateTitleForView(view); overlayImage.setVisibility(View.VISIBLE); showPanel(R.id.Listborders); mainFlipper.showNext(); 
		            break;	            
		            
	            case R.id.flip : updateTitleForView(view); switchPanel(R.id.panel_flip); panelFlipperInside.showNext();
		            break;	            
	            case R.id.crop : updateTitleForView(view); mainImage.setCropVisible(true); mainImage.setFixedAspectRatio(false); switchPanel(R.id.panel_crop); panelFlipperInside.showNext();
		            break;	            
	            case R.id.rotate : updateTitleForView(view); switchPanel(R.id.panel_rotate); panelFlipperInside.showNext();
		            break;	            
		            
	            // Every lighting tool uses the shared colour wheel and starts it at 50, except
	            // AMBIENCE, which starts at 255. lightFlipper moves on to the wheel page.
	            case R.id.saturation : updateTitleForView(view); switchPanel(R.id.panel_color); activeSeek = colorSeek; activeSeek.setValue(50);  lightFlipper.showNext();
		            break;	            
	            case R.id.brightness : updateTitleForView(view); switchPanel(R.id.panel_color); activeSeek = colorSeek; activeSeek.setValue(50);  lightFlipper.showNext();
		            break;	            
	            case R.id.contarst : updateTitleForView(view); switchPanel(R.id.panel_color); activeSeek = colorSeek; activeSeek.setValue(50);  lightFlipper.showNext();
		            break;	            
	            case R.id.highlight : updateTitleForView(view); switchPanel(R.id.panel_color); activeSeek = colorSeek; activeSeek.setValue(50);  lightFlipper.showNext();
		            break;	            
	            case R.id.warmth : updateTitleForView(view); switchPanel(R.id.panel_color); activeSeek = colorSeek; activeSeek.setValue(50);  lightFlipper.showNext();
		            break;	            
	            case R.id.ambience : updateTitleForView(view); switchPanel(R.id.panel_color); activeSeek = colorSeek; activeSeek.setValue(255);  lightFlipper.showNext();
		            break;	            
	            case R.id.shadow : updateTitleForView(view); switchPanel(R.id.panel_color); activeSeek = colorSeek; activeSeek.setValue(50);  lightFlipper.showNext();
		            break;	            
	            
	            // Opens the text editor over the image; the typed text becomes a sticker only when
	            // txt_ok runs TextStickerTask.
	            case R.id.txt_icon :
	            	findViewById(R.id.txt_main).setVisibility(View.VISIBLE);
	            	textController.setTextEditing(true);
	            	textMode = true;
		            break;	            
	            case R.id.stkr_icon :
	            
	            	// Opens the sticker picker screen. If pendingImageUrl is set when this
	            	// activity resumes, onResume downloads that image.
	            	Intent stkrApiIntent = new Intent(ToolsActivity.this, StickerAPIcaller.class);
	            	startActivity(stkrApiIntent);
	            	textController.setTextEditing(false);
	            	
		            break;
		            
		            /*****************************************Paint Menu **********************************************/
	            case R.id.mPaintMenuColor:
					// The colour picker opens on red, and PaintColorListener receives the colour
					// the user picks.
					ColorPickerDialog colorDialog
							= new ColorPickerDialog(
									this, Color.RED);
					colorDialog
					.setOnColorChangedListener(new PaintColorListener(this));
					colorDialog.show();
						
					break;
					
				case R.id.mPaintMenuSize:
					// The brush size dialog is built on first use and reused after that, so its
					// seek bar keeps its last position.
					if (brushSizeDialog == null) { 
						showBrushSizeDialog();
					} else {
						brushSizeDialog.show();
					}
					break;
				
				case R.id.mPaintMenuUndo:
					paintController.undo();

					break;
				case R.id.mPaintMenuRedo:
					paintController.redo();

					break;
					
					// Locks the crop rectangle to the committed image's own width-to-height ratio.
					case R.id.btnCropOriginal: mainImage.setFixedAspectRatio(true); mainImage.setAspectRatio (currentBitmap.getWidth(), currentBitmap.getHeight());
		             break;
					case R.id.btnCropSquare: mainImage.setFixedAspectRatio(true); mainImage.setAspectRatio (1, 1);
		                break;
					case R.id.btnCropCustom: mainImage.setFixedAspectRatio(false);
		                break;
		            case R.id.btnCrop4_5: mainImage.setFixedAspectRatio(true); mainImage.setAspectRatio (4, 5);
		                break;
		            case R.id.btnCrop5_6: mainImage.setFixedAspectRatio(true); mainImage.setAspectRatio (5, 6);
		            	                break;
		            case R.id.btnCrop16_9: mainImage.setFixedAspectRatio(true); mainImage.setAspectRatio (16, 9);
		            	                break;
		            case R.id.btnCrop4_3: mainImage.setFixedAspectRatio(true); mainImage.setAspectRatio (4, 3);
		            	                break;
					
					// Flip and rotate work on the bitmap that is shown now, so repeated presses
					// add up until Done commits them.
					case R.id.btnFlipHorizontal:  flipHorizontal(); 
		                break;
					case R.id.btnFlipVertical:  flipVertical();
		                break;
					case R.id.btnRotateLeft:  rotateLeft();
		                break;
					case R.id.btnRotateRight:  rotateRight();
		                break;
					
					// Picks the focus shape: 0 for the circle, 1 for the square.
					case R.id.btnShape_Circle: focusController.turn(0);
		                break;
					case R.id.btnShape_Square: focusController.turn(1);
		               break;
					
					// Steps the active wheel by one unit; a wheel panel must be open, or
					// activeSeek is null.
					case R.id.scroll_button_minus:decreaseValue();
		                break;
					case R.id.scroll_button_plus:increaseValue();
		                break;
					case R.id.txt_cancel:
						
							textPanel.startAnimation(bottomOutAnim);
							textPanel.setVisibility(View.GONE);
							textMode = false;
						
		                break;
					case R.id.txt_ok:
						TextStickerTask task = new TextStickerTask(); task.execute();
		           		
		               break;
					default :  
	        }
	}	
	

	/**
	 * The view's tag is the mode key, and it must not be null. A tag of "TOOLS" marks the root
	 * grid, which hides the title and shows the image import button. Any other tag is shown as the
	 * title, and the other handlers compare against it.
	 */
	private void updateTitleForView(View v) {		
		 if (v.getTag().toString().equals("TOOLS")) {
				titleLabel.setVisibility(View.GONE);
				findViewById(R.id.imp_pic).setVisibility(View.VISIBLE);
		 } else {
			 titleLabel.setVisibility(View.VISIBLE);
				findViewById(R.id.imp_pic).setVisibility(View.GONE);
		 }
		titleLabel.setText(v.getTag().toString());
	}	
	

	/**
	 * Opening the first panel swaps Done in for Fix. After that, only the previous panel is hidden
	 * before the new one is shown.
	 */
	private void showPanel(int viewId) {
		if (findViewById(R.id.btnDone).getVisibility() == View.GONE) {findViewById(R.id.btnDone).setVisibility(View.VISIBLE); 		findViewById(R.id.btnFix).setVisibility(View.GONE);}
		findViewById(currentFlipperId).setVisibility(View.GONE);
		findViewById(viewId).setVisibility(View.VISIBLE);	
		currentFlipperId = viewId;
	}

	/**
	 * Same hide-then-show swap as showPanel, but it tracks the sub-panels of the inner flippers
	 * separately.
	 */
	private void switchPanel(  int viewId ) {
		findViewById(currentPanelId).setVisibility(View.GONE);
		findViewById(viewId).setVisibility(View.VISIBLE);	
		currentPanelId = viewId;
	}


	
	/**
	 * The value runs from 0 to 360 and is shifted to a hue of -180 to 180, so a wheel value of 50
	 * gives 180 and then 0, which means no change. The tint goes on the view as a colour filter,
	 * and the bitmap is left alone.
	 */
	private void applyColorTint(int value ) {
		mainImage.getImageView().setColorFilter( ColorFilterGenerator.adjustHue(value - 180) );		
	}	

	
	/**
	 * Brightness, saturation, sharpness and contrast each start again from currentBitmap, so
	 * repeated wheel moves replace one another rather than adding up.
	 */
	private void applyBrightness(int value ) {
		Bitmap bitmap = ColorFilter.SET_BRIGHTNESS( currentBitmap, value );
		mainImage.setImageBitmap( bitmap );
	}
	
	
	private void applySaturation(int value ) {
		Bitmap bitmap = ColorFilter.setSaturation( currentBitmap, value );
		mainImage.setImageBitmap( bitmap );
	}		
	

	/**
	 * 125 is neutral and returns a plain copy. Above 125, the image is tinted with OVERLAY and
	 * MULTIPLY, and then the original is drawn on top at alpha 500 - 2*val: 200 gives 100, and 250
	 * gives 0, which is fully tinted. Below 125, a translucent colour is overlaid, and then the
	 * original is drawn at alpha 2*val: 50 gives 100, and 0 gives the tint alone.
	 */
	public void applyBlendTint(Bitmap bmp1, int val) {
		Bitmap result = null;
        if (val > 125 )  {
       	 result =	Bitmap.createBitmap( bmp1.getWidth(), bmp1.getHeight(), Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);	       	        	       	        	       			
       	 Canvas c = new Canvas( result );
       	 Paint p = new Paint();
							p.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.OVERLAY) );
								c.drawBitmap(bmp1.copy(Bitmap.Config.ARGB_8888, true), 0, 0, null);
								c.drawColor( Color.argb(255, 254, 238, 152), android.graphics.PorterDuff.Mode.OVERLAY);
								p.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY) );
								c.drawBitmap(bmp1.copy(Bitmap.Config.ARGB_8888, true), 0, 0, p);
								Bitmap b2 = result.copy(Bitmap.Config.ARGB_8888, true);
								// The tinted frame is copied out and the canvas cleared, so the
								// original can then be blended over the tint at the chosen alpha.
								result.eraseColor(Color.TRANSPARENT);
								
									p.setAlpha(250 - (val * 2 - 250)); 
									p.setXfermode(null);
								    c.drawBitmap(b2, 0, 0, null);
 							      c.drawBitmap(bmp1, 0, 0, p); 
 							  
        }
        else if (val < 125 ) { 
        	result =	Bitmap.createBitmap( bmp1.getWidth(), bmp1.getHeight(), Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);	       	        				
        	Canvas c = new Canvas( result );        	
								c.drawBitmap(bmp1.copy(Bitmap.Config.ARGB_8888, true), 0, 0, null);
								c.drawColor( Color.argb(150, 28, 175, 223), android.graphics.PorterDuff.Mode.OVERLAY);
								Bitmap b2 = result.copy(Bitmap.Config.ARGB_8888, true);
								result.eraseColor(Color.TRANSPARENT);
								
								Paint p = new Paint();
								p.setAlpha(val * 2);
								p.setXfermode(null);
								c.drawBitmap(b2, 0, 0, null);
								c.drawBitmap(bmp1, 0, 0, p);    
								}
        else if (val == 125)  result =  bmp1.copy(Bitmap.Config.ARGB_8888, true);

		mainImage.setImageBitmap(result);
	}

	/**
	 * Scales R, G and B by 2^value and leaves alpha as it is. HIGHLIGHT passes ceil(2w)*0.005, so
	 * a wheel value of 50 gives 0.5 and a factor of about 1.414. The output keeps the source's
	 * config.
	 */
	public void applyExposure(Bitmap src, float value) {
		float exposure = (float)Math.pow(2, value);
	    
	    ColorMatrix cm = new ColorMatrix(new float[] {
	      exposure, 0, 0, 0, 0, 
	      0, exposure, 0, 0, 0,
	      0, 0, exposure, 0, 0, 
	      0, 0, 0, 1, 0 });
			
		Bitmap bitmap = Bitmap.createBitmap( src.getWidth(), src.getHeight(), src.getConfig());	
		Canvas canvas = new Canvas( bitmap );
		Paint paint = new Paint();
		paint.setColorFilter( new ColorMatrixColorFilter(cm) );
		
		   canvas.drawBitmap(src, 0, 0, paint);
		mainImage.setImageBitmap( bitmap );
	}	
	
	/**
	 * Runs the source through the LUT helper and then draws the original over that result at alpha
	 * a. A wheel value of 0 gives a = 255, which is the original alone, and 100 gives a = 0, which
	 * is the LUT result alone.
	 */
	public void applyAmbience(Bitmap src, int a,
			RenderScriptLutColorFilter helper, Bitmap blendTextureBitmap) {
		  Bitmap bmp1 = helper.renderImage(src, blendTextureBitmap);
		
		 Bitmap result =	Bitmap.createBitmap( src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);	       	        	       	        	       			
       	 Canvas c = new Canvas( result );
       	 
								c.drawBitmap(bmp1, 0, 0, null);
								Paint p = new Paint();
								p.setAlpha(a);
								c.drawBitmap(src, 0, 0, p); 
    	
		mainImage.setImageBitmap( result );
	}	
	
	/**
	 * Builds a grey version of the source and overlays white on it, then multiplies the source in.
	 * The original is then drawn over this at alpha value, so 255 keeps the original and 0 keeps
	 * only the effect.
	 */
	public void applyShadow(Bitmap src, int value, BlurBuilder f){
		
		Bitmap bmp1 = f.grayImage(src.copy(Bitmap.Config.ARGB_8888,  true));
		 Bitmap result =	Bitmap.createBitmap( src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);	       	        	       	        	       			
       	 Canvas c = new Canvas( result );
       	 Paint p = new Paint();
							p.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.OVERLAY) );
								c.drawBitmap(bmp1.copy(Bitmap.Config.ARGB_8888, true), 0, 0, null);
								c.drawColor( Color.argb(255, 255, 255, 255), android.graphics.PorterDuff.Mode.OVERLAY);
								p.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY) );
								c.drawBitmap(src.copy(Bitmap.Config.ARGB_8888, true), 0, 0, p);
								Bitmap b2 = result.copy(Bitmap.Config.ARGB_8888, true);
								result.eraseColor(Color.TRANSPARENT);
								
								    p.setXfermode(null);
								    p.setAlpha(value);
								    c.drawBitmap(b2, 0, 0, null);
							      c.drawBitmap(src, 0, 0, p); 
							      mainImage.setImageBitmap( result );
	}
	
	
	private void applySharpness(int value) {
		Bitmap bitmap = ColorFilter.sharpen( currentBitmap, value );
		mainImage.setImageBitmap( bitmap );
	}
	
	
	private void applyContrast(int value) {
		Bitmap bitmap = ColorFilter.SET_CONTRAST( currentBitmap, value );
		mainImage.setImageBitmap( bitmap );
	}			
	
	/**
	 * Passes code 2 for horizontal here and 1 in flipVertical, with the committed image's size but
	 * the displayed bitmap as the pixels.
	 */
	private void flipHorizontal() {
		Bitmap bitmap = ColorFilter.flipImage( currentBitmap.getWidth(), currentBitmap.getHeight(), 
				getCurrentBitmap(), 2 );
		mainImage.setImageBitmap(bitmap);
	}
	
	private void flipVertical() {
		Bitmap bitmap = ColorFilter.flipImage( currentBitmap.getWidth(), currentBitmap.getHeight(), 
				getCurrentBitmap(), 1 );
		mainImage.setImageBitmap(bitmap);
	}	
	
	/**
	 * Rotation passes the cropWidth and cropHeight fields as the size and true for left, false for
	 * right.
	 */
	private void rotateLeft() {	
		Bitmap bitmap =
				ColorFilter.rotateImage( cropWidth, cropHeight, getCurrentBitmap(), true );
		mainImage.setImageBitmap(bitmap);
	}
	
	private void rotateRight() {
		Bitmap bitmap =
				ColorFilter.rotateImage( cropWidth, cropHeight, getCurrentBitmap(), false );
		mainImage.setImageBitmap(bitmap);
	}	

	/**
	 * z < 1 commits the displayed bitmap, or the crop rectangle when the crop panel is open.
	 * Otherwise, the whole mainFrame is snapshotted so overlays, stickers, text and paint are
	 * baked in. onBackPressed then closes the panel and shows the new currentBitmap.
	 */
	public void confirmEdit( int z) {
		if ( z < 1 ) {
			if ( findViewById(R.id.panel_crop).getVisibility() == View.VISIBLE ) { 
				currentBitmap = mainImage.getCroppedImage(); 
				}
			else { 
				currentBitmap = getCurrentBitmap(); 
				
				}
		}
		else {
			if ( findViewById(R.id.panel_seekbars).getVisibility() == View.VISIBLE ) { 
				// The vignette's ellipse guide is hidden so it is not captured in the snapshot.
				vignetteController.showEclipse(false);				
			}
			mainFrame.setDrawingCacheEnabled(true);
			mainFrame.buildDrawingCache();
			Bitmap rcvBmp = Bitmap.createBitmap(mainFrame.getDrawingCache());
			// The image is centred in the frame, so a 1080x1400 frame holding 900x600 gives left
			// 90 and top 400. When either offset is 0 or less, the image fills that axis, and the
			// whole frame snapshot is used instead.
			int left = (mainFrame.getWidth()- currentBitmap.getWidth()) / 2; // left x position
			int top = (mainFrame.getHeight()- currentBitmap.getHeight()) / 2;
			   if (left > 0 && top > 0)
			 currentBitmap = Bitmap.createBitmap(rcvBmp, left, top, currentBitmap.getWidth(), currentBitmap.getHeight());	
		   else
			   currentBitmap = Bitmap.createBitmap(mainFrame.getDrawingCache());	
			mainFrame.destroyDrawingCache();
			mainFrame.setDrawingCacheEnabled(false);
			} 					
		  
		mainImage.setImageBitmap(currentBitmap);
		mainImage.invalidate();
		mainFrame.invalidate();
		onBackPressed();	
		
		findViewById(R.id.main_frame).invalidate();
		
		
	}	
	
	/**
	 * Assumes mainImage's drawable is a BitmapDrawable, which is the case after every
	 * setImageBitmap call in this class.
	 */
	private Bitmap getCurrentBitmap() {
		return ((BitmapDrawable)mainImage.getImageView().getDrawable()).getBitmap();
	}


	protected void decreaseValue() {
		activeSeek.setValue( activeSeek.getValue() - 1 );
	}
	
	protected void increaseValue() {
		activeSeek.setValue( activeSeek.getValue() + 1 );
	}	

	@Override
	public final void onScrollingStarted(ScrollSeek wheel) {}
	@Override
	public final void onChanged(ScrollSeek wheel, int value) {}	
	@Override
	public void onScrollingFinished(ScrollSeek wheel) {
		// Each branch turns the wheel value into its tool's range, as these examples show.
		// OVERLAY: 100 * 2.55 gives alpha 255. FOCUS: ceil(50 * 0.4) + 10 gives 30. CONTRAST: 100
		// * 1.27 gives 127. WARMTH: 50 * 2.5 gives the neutral 125. SATURATION passes the raw
		// value through.
		if( titleLabel.getText().equals("OVERLAY")) {			
			overlayImage.getImageView().getDrawable().setAlpha((int) 
					( Math.ceil( wheel.getValue() * 2.55)));
		} else if( titleLabel.getText().equals("COLOR")) {
			applyColorTint((int)(Math.ceil( wheel.getValue() * 3.6)) );
		} else if( titleLabel.getText().equals("FOCUS")) {
			focusController.new SeekChange().execute(new Integer[]{(int)(Math.ceil( wheel.getValue() * 0.4) + 10)});
		} else if( titleLabel.getText().equals("SHARP")) {
			applySharpness((int)(Math.ceil( wheel.getValue() * 0.3)) ); 
		} else if( titleLabel.getText().equals("BRIGHT")) {
			applyBrightness((int)(Math.ceil( wheel.getValue() * 2.55)) );
		} else if( titleLabel.getText().equals("CONTRAST")) {
			applyContrast((int)(Math.ceil( wheel.getValue() * 1.27) ) );
		} else if( titleLabel.getText().equals("HIGHLIGHT")) {
			applyExposure( currentBitmap,  (float)Math.ceil(wheel.getValue() * 2.0) * 0.005f  );			
		} else if( titleLabel.getText().equals("WARMTH")) {
			applyBlendTint( currentBitmap,  (int)Math.ceil(wheel.getValue() * 2.5) );			
		} else if( titleLabel.getText().equals("AMBIENCE")) {
			applyAmbience( currentBitmap, (int)(255 -  Math.ceil( wheel.getValue() * 2.55)),
					blendHelper, lutBitmap);	
		} else if( titleLabel.getText().equals("SHADOW")) {
			applyShadow(currentBitmap, (int)(255 -  Math.ceil( wheel.getValue() * 2.55)),
					shadowFilter);
		}
		else if( titleLabel.getText().equals("SATURATION")) {
			applySaturation( wheel.getValue() );
		}		
	}

	/**
	 * If the bitmap exceeds both bounds, each axis is scaled to 90% of its bound and the smaller
	 * factor is used: 3000x2000 into 1000x800 gives 0.3 and 900x600. Otherwise the factors are
	 * whole numbers from integer division: 300x200 into 1000x800 gives 3 and 900x600. A zero
	 * factor is replaced by 90% of that axis's bound divided by its size.
	 */
	public Bitmap scaleToFit(Bitmap bitmap, float desiredWidth, float desiredHeight){
   
       	 float maxW = desiredWidth;
            float maxH = desiredHeight;

            float scaleW;
            float scaleH;

            if (bitmap.getHeight()>maxH && bitmap.getWidth() > maxW)
            {
                //calculate the ratio to SHRINK the bitmap.
                //bring the scale to below 1 with the 0.9f multiplication.
                scaleW = (float) (0.9 / ((float) bitmap.getWidth() / maxW));
                scaleH = (float) (0.9 / ((float) bitmap.getHeight() / maxH));
            }else
            {

                //calculate the ratio to GROW the bitmap.
                scaleW = (int) desiredWidth / bitmap.getWidth();
                scaleH = (int) desiredHeight / bitmap.getHeight();
            }

            Matrix matrix = new Matrix();
            if (scaleW < scaleH) {
                if (scaleW == 0) scaleW = (float) (0.9 / ((float) bitmap.getWidth() / maxW));
                matrix.setScale(scaleW, scaleW);
            } else {
                if (scaleH == 0)scaleH = (float) (0.9 / ((float) bitmap.getHeight() / maxH));
                matrix.setScale(scaleH, scaleH);
            }
           
            // As a side effect, a blurred copy of the image becomes the background of main_back.
            // The copy is what keeps blurBitmap's in-place write off the caller's bitmap.
            blurBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
     
            
            // The same factor on both axes keeps the aspect ratio, and true turns on bilinear
            // filtering for the resampling.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
     return bitmap;
	}
	
	/**
	 * Returns null when the asset cannot be opened or decoded, because the IOException is
	 * swallowed. The stream is closed in finally in both cases.
	 */
	public static Bitmap loadAssetBitmap(Context context, String path) {
		AssetManager assets = context.getAssets();
		InputStream stream = null;
		Bitmap bitmap = null;

		try {
			stream = assets.open(path);
			bitmap = BitmapFactory.decodeStream(stream);
		} catch (IOException e) {
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
				}
			}
		}
		return bitmap;
	}
	@Override
	public void onPause() {
		super.onPause();
		// The ad view follows the activity's lifecycle: paused here, resumed in onResume and
		// destroyed in onDestroy.
		adView.pause();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	
	
	/**
	 * A SEND intent carries its image in EXTRA_STREAM and a VIEW intent carries it as its data.
	 * Both set the isHair preference to false and then decode off the UI thread in LoadImageTask.
	 */
	private void handleIncomingIntent(Intent intent) {
		final String action = intent.getAction();
		if (action != null) {
			if (Intent.ACTION_SEND.equals(action)) {
				 SharedPreferences sharedPref = 
						    PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
						SharedPreferences.Editor editor = sharedPref.edit();
						editor.putBoolean("isHair", false);
						editor.commit();
				final Bundle extras = intent.getExtras();
				if ((extras != null) && extras.containsKey(Intent.EXTRA_STREAM)) {
					
					final Uri contentUri = (Uri) extras.get(Intent.EXTRA_STREAM);
					new LoadImageTask(true).execute(contentUri.toString());
				}
			} else if (Intent.ACTION_VIEW.equals(action)) {
				 SharedPreferences sharedPref = 
						    PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
						SharedPreferences.Editor editor = sharedPref.edit();
						editor.putBoolean("isHair", false);
						editor.commit();
				final Uri contentUri = intent.getData();				
				new LoadImageTask(true).execute(contentUri.toString());
			}
		}
	}
	

	@SuppressLint("NewApi")
	void blurBitmap(Bitmap bitmap) {
	    //Instantiate a new Renderscript
	    RenderScript rs = RenderScript.create(getApplicationContext());

	    //Create an Intrinsic Blur Script using the Renderscript
	    ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

	    //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
	    Allocation allIn = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE,Allocation.USAGE_SCRIPT);
	    Allocation allOut = Allocation.createTyped(rs, allIn.getType());
	    //Set the radius of the blur
	    blurScript.setRadius(25.f);

	    //Perform the Renderscript
	    blurScript.setInput(allIn);
	    blurScript.forEach(allOut);
	    //Copy the blurred result back into the given bitmap
	    allOut.copyTo(bitmap);
	    allIn.destroy();
	    allOut.destroy();
	    blurScript.destroy();
	    rs.destroy();

	    findViewById(R.id.main_back).setBackgroundDrawable(new BitmapDrawable(bitmap));
	}
	

	/**
	 * Any result other than OK is ignored. When the picker returns no data, or a URI that contains
	 * the temp file's path, the photo is taken as a camera shot and read from that temp file.
	 * Otherwise the returned URI is used.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode != RESULT_OK) {
			return;
		}

		if (requestCode == ImagePicker.PICK_IMAGE_REQUEST) {
			final File cropFile = ImageFileUtils.getTempFile(getBaseContext());
			boolean isCamera = true;
			if (data == null){
				isCamera = true; 
			} else {
				isCamera = data.getData() != null && !data.getData().toString().contains(cropFile.toString()) ? false : true;
			}
			Uri finaluri = null;
			if (isCamera) {
				finaluri = Uri.fromFile(cropFile);
			} else {
				finaluri = data.getData();
			}
			if (finaluri != null) {
		       loadImageFromUri(finaluri);
			} else {
				Toast.makeText(this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Decodes the full image through MediaStore and prepares it, then fits it to the container's
	 * measured size. The container must already be laid out for that size to be meaningful.
	 * sharedBitmap ends up as a copy of the scaled image, not the full-size original.
	 */
	private void loadImageFromUri(Uri finaluri){
		if (finaluri != null) {
			try {
				Bitmap bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), finaluri);
				
				if (bmp != null){
					bmp = ImageFileUtils.prepareBitmap(bmp);
					findViewById(R.id.sample).setVisibility(View.GONE);
					sharedBitmap = bmp;
					currentBitmap = scaleToFit(sharedBitmap,imageContainer.getMeasuredWidth(),imageContainer.getMeasuredHeight());
					sharedBitmap = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
					mainImage.setImageBitmap( currentBitmap );
				}
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * The seek bar runs from 0 to 100. BrushSizeSeekListener gets the preview frame, and
	 * BrushSizeOkListener handles confirmation.
	 */
	private void showBrushSizeDialog() {
		brushSizeDialog = new Dialog(this);
		brushSizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		brushSizeDialog.setContentView(R.layout.paint_brush_size_layout);
		final FrameLayout layout = (FrameLayout) brushSizeDialog.findViewById(R.id.dispaly_size);
		SeekBar seek = (SeekBar) brushSizeDialog.findViewById(R.id.seekBar1);
		
		seek.setMax(100);
		seek.setOnSeekBarChangeListener(new BrushSizeSeekListener(this, layout));
		
		
		Button seekOk = (Button) brushSizeDialog.findViewById(R.id.SeekOk);
		seekOk.setOnClickListener(new BrushSizeOkListener(this));
		
		brushSizeDialog.show();

	}
	/**
	 * The three size buttons share one listener, which presumably sets saveSizeIndex. The file
	 * name defaults to a fixed prefix plus the current time as underscore-separated year, month,
	 * day, hour, minute and second. SaveOkClickListener gets the file type group, the name field
	 * and the dialog.
	 */
	private void showSaveDialog(){
		final Dialog saveDlg = new Dialog(this);
		saveDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		saveDlg.setContentView(R.layout.save);
		
		Button highImage=(Button) saveDlg.findViewById(R.id.high_btn);
		Button lowImage=(Button) saveDlg.findViewById(R.id.low_btn);
		Button midImage=(Button) saveDlg.findViewById(R.id.mid_btn);
		
		SaveSizeClickListener sizeListener = new SaveSizeClickListener(this, highImage, lowImage, midImage);
		  highImage.setOnClickListener(sizeListener);
		  lowImage.setOnClickListener(sizeListener);
		  midImage.setOnClickListener(sizeListener);
		  
		  RadioGroup mFileTypeGroup;
		
		  final EditText fileName=(EditText) saveDlg.findViewById(R.id.save_text);
		  
		  SimpleDateFormat form = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
		  mFileTypeGroup = (RadioGroup) saveDlg.findViewById(R.id.radio_select);
		  fileName.setText("Photo_Editor_Effects"+form.format(new Date()));
		  Button ok_button=(Button) saveDlg.findViewById(R.id.ok_txt_save);
		  ok_button.setOnClickListener(new SaveOkClickListener(this, mFileTypeGroup, fileName, saveDlg));
		saveDlg.show();
	}
	
	
	
		/**
		 * The dialog cannot be cancelled, so leaving through back requires a choice of rate,
		 * invite or exit.
		 */
		private void showRateDialog() {
			final AlertDialog.Builder pop = new AlertDialog.Builder(ToolsActivity.this);
			pop.setTitle(Html
					.fromHtml("<font color='#003d5e'>Rate 5 Stars before exit</font>"));
			pop.setMessage(
					Html.fromHtml("<font color='#003d5e'>Dear user, your 5 stars ratings will encourage us to better improve the product, and provide you the most quality products.</font>"))
					.setCancelable(false)
					.setPositiveButton("Give us 5 star",
							new RateClickListener(this))
					.setNeutralButton("Invite",
							new InviteDialogClickListener(this))
					.setNegativeButton("Exit",
							new ExitClickListener(this));

			AlertDialog alert = pop.create();
			alert.show();

		}
	
	
	
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
		// The launching intent is handled once and then replaced with an empty one, so a later
		// resume does not load the same image again.
		if (getIntent() != null) {
			handleIncomingIntent(getIntent());
			setIntent(new Intent());
		} 
		// A URL set by the sticker picker is downloaded once with a spinner running, and the field
		// is then cleared.
		if (pendingImageUrl != null) {
			loadingIcon.setAnimation(spinAnimation);
			loadingIcon.setVisibility(View.VISIBLE);
			com.squareup.picasso.Picasso.with(this)
				.load(pendingImageUrl)
				.placeholder(R.drawable.ic_launcher)
				.into(picassoTarget);
			pendingImageUrl = null;
		}
	}	
	public static String pendingImageUrl;
	/**
	 * Kept in a field because Picasso holds targets only weakly, so a local target could be
	 * collected before the image arrives.
	 */
	com.squareup.picasso.Target picassoTarget = new StickerLoadTarget(this);
	
	/**
	 * Decodes an image given as a content URI or a path string off the UI thread, applies the EXIF
	 * rotation and shows the result scaled to fit.
	 */
	@SuppressWarnings("deprecation")
	class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

		private boolean autoRotateFlag = false;
		public LoadImageTask(boolean autoRotate) {
			autoRotateFlag = autoRotate;
		}
		
		@Override
		protected Bitmap doInBackground(String... params) {
			return decodeFirst(params);
		}
		
		protected Bitmap decodeFirst(String... paramVarArgs) {
			Bitmap result = null;
			String picturePath = paramVarArgs[0];
			if (picturePath != null) {
				result = decodeScaledBitmap(picturePath);
			}
			return result;
		}
	 
		 /**
		  * The first decode uses default options, so it decodes the whole image and fills outWidth
		  * and outHeight. The target size equals the source size, so for a 4000x3000 file both
		  * scale factors are 4000/4000 = 1. The pixels are drawn centred at full size into a new
		  * ARGB bitmap.
		  */
		 public  Bitmap decodeScaledBitmap (String path) {
			 String s =resolvePath(path);
			 if (s!= null) path = s;
			 Log.e("FILE_PATH", path);
				 Bitmap scaledBitmap = null;
				 BitmapFactory.Options options = new BitmapFactory.Options();
				  Bitmap newBitmap = BitmapFactory.decodeFile(path, options);
				  // A file that cannot be decoded returns null, and onPostExecute then shows the
				  // error toast.
				  if (newBitmap == null) return null;
				  int origHeight = options.outHeight;
				  int origWidth = options.outWidth;
				  options.inJustDecodeBounds = false;
				  options.inDither=false;
				  options.inPurgeable = true;			 
				 
				  int resizeScaleWidth = origWidth;
				  int resizeScaleHeight = origHeight;
				  
				  options.inInputShareable = true;
				  options.inTempStorage=new byte[16 * 1024];
				  
					try {
						 newBitmap = BitmapFactory.decodeFile(
							path, options);
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				  try {
				  scaledBitmap = Bitmap.createBitmap(origWidth, origHeight, Bitmap.Config.ARGB_8888);      
				  } catch(Exception ex) {
					  ex.printStackTrace();
				  }
					 
				  float scale_x = (float)resizeScaleWidth/options.outWidth;
				  float scale_y = (float)resizeScaleHeight/options.outHeight;
				  Matrix scalem = new Matrix();
				  float focus_x=(float)origWidth/2; //find focal point to begin resize from
				  float focus_y=(float)origHeight/2;
				  scalem.setScale(scale_x, scale_y, focus_x, focus_y);
				  
				  Canvas scaledCanvas = new Canvas(scaledBitmap);
				  scaledCanvas.setMatrix(scalem);
				  scaledCanvas.drawBitmap(newBitmap, focus_x- newBitmap.getWidth()/2, focus_y - newBitmap.getHeight()/2, new Paint(Paint.FILTER_BITMAP_FLAG));
				  
				  // rotate according to the EXIF orientation
				  try {

					  // EXIF orientation values 6, 3 and 8 rotate the image by 90, 180 and 270
					  // degrees. Any other value uses the identity matrix. If the EXIF data cannot
					  // be read, the unrotated bitmap is returned.
					  ExifInterface exif = new ExifInterface(path);
					  int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_UNDEFINED);
					  Log.d("EXIF", "Exif: " + orientation);
					  Matrix matrix = new Matrix();
					  if (orientation == 6) {
					  matrix.postRotate(90);
					  Log.d("EXIF", "Exif: " + orientation);
					  }
					  else if (orientation == 3) {
					  matrix.postRotate(180);
					  Log.d("EXIF", "Exif: " + orientation);
					  }
					  
					  else if (orientation == 8) {
					  matrix.postRotate(270);
					  Log.d("EXIF", "Exif: " + orientation);
					  }
					  scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
					  
					  } catch (IOException e) {
					  e.printStackTrace();
					  }
				  return scaledBitmap;
		 }
		

				/**
				 * Looks up the file path behind a content URI in its DATA column. A null cursor
				 * means the string is not a queryable URI, so its path part is used. A row without
				 * that column gives null, and the caller then keeps the original string.
				 */
				private String resolvePath(String filePath) {
					Uri uri = Uri.parse(filePath);
					Cursor cursor = getContentResolver().query(uri, null, null,
							null, null);
					String ret;
					if (cursor == null) {
						ret = uri.getPath();
					} else {
						ret = null;
						if (cursor.moveToFirst()) {
							int idx = cursor
									.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
							if (idx >= 0) ret = cursor.getString(idx);
						}
						cursor.close();
					}
					return ret;
				}
		
		/**
		 * Runs on the UI thread. It fits the decoded image to the container and makes it both the
		 * committed and the shared image.
		 */
		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);	
			if (result == null) {
				Toast.makeText(ToolsActivity.this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
				return;
			}
			findViewById(R.id.sample).setVisibility(View.GONE);
			sharedBitmap = result;
			currentBitmap = scaleToFit(sharedBitmap,imageContainer.getMeasuredWidth(),imageContainer.getMeasuredHeight());
			sharedBitmap = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
			mainImage.setImageBitmap( currentBitmap  );	
		}
	}	
	/**
	 * Writes currentBitmap to external storage at the chosen size. It can then offer to share the
	 * file through the listeners that receive this task.
	 */
	class SaveImageTask extends AsyncTask<Void, Void, Void> {
		
		String outputPath = null;
		boolean savedFlag = false, shareFlag = false;
		Bitmap outBitmap = null;
		
		/**
		 * The progress dialog is shown when the task is constructed, so it must be created on the
		 * UI thread.
		 */
		public SaveImageTask(boolean shareImage) {
			shareFlag = shareImage;			
			savingDialog = ProgressDialog.show(ToolsActivity.this, 
					ToolsActivity.this.getApplicationContext().getString(R.string.saving_title),
					ToolsActivity.this.getApplicationContext().getString(R.string.saving_to_sd), true);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
				
				outBitmap = currentBitmap;
				float maxW = 612f, maxH = 816f;
				if (saveSizeIndex == 1) {
					maxW = 1024f;
					maxH = 768f;
				} else if (saveSizeIndex == 2) {
					maxW = 1280f;
					maxH = 720f; 
				}				
				
				// the ratio that fits the bitmap into the bounds: it shrinks a larger one and grows a smaller one
				float scaleW = maxW / currentBitmap.getWidth();
		            float scaleH = maxH / currentBitmap.getHeight();
		            Matrix matrix = new Matrix();
		            if (scaleW < scaleH) {
		                if (scaleW == 0) scaleW = 1f;
		                matrix.setScale(scaleW, scaleW);
		            } else {
		                if (scaleH == 0)scaleH = 1f;
		                matrix.setScale(scaleH, scaleH);
		            } 
		            outBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), 
		            		currentBitmap.getHeight(), matrix, true);
		            
				// Output goes to a fixed folder under the external storage root, which is created
				// on first save.
				File file = new File(Environment
						.getExternalStorageDirectory().toString()
						+ "/Enhance Photo Quality");

				if (!file.exists()) {
					file.mkdirs();
				}
				try {
				new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
				new Date();
					outputPath = file.getAbsolutePath() + "/" + outputFileName;
				} catch (Exception e) { }
				
				
				FileOutputStream out = null;
				try {
					out = new FileOutputStream(outputPath);
					// The format depends on whether the file name contains "png". PNG ignores the
					// quality of 90, which only affects JPEG. savedFlag is true only if compress
					// reports success.
					if (outputFileName.contains("png")){
						savedFlag = outBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
					} else {
						savedFlag = outBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						out.close();						
					} catch (Throwable ignore) {
					}
				}				
				savedBitmap = outBitmap.copy(Bitmap.Config.ARGB_8888, true);
			return null;
		}
		@SuppressWarnings("deprecation")
		@SuppressLint("WrongConstant")
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			// The scan makes the new file appear in the gallery. The interstitial shows only if it
			// loaded in time.
			savingDialog.cancel();
			scanMediaFile(outputPath);
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}

			// The share prompt appears only after a successful write, and it cannot be cancelled,
			// so the user must choose Yes or No.
			if (savedFlag) {
				
				Toast.makeText(ToolsActivity.this, "Picture Is Saved!",1000).show();

				
				AlertDialog.Builder pop = new AlertDialog.Builder(ToolsActivity.this);

				pop.setTitle("Share Picture");
				pop.setMessage("Your Picture has been saved in Gallery. Do you want to share this image?")
				.setCancelable(false)
				.setPositiveButton("Yes", new ShareYesClickListener(this))
				.setNegativeButton("No", new ShareNoClickListener(this));
				pop.show();
				
			}
		}		
				
		
		/**
		 * A null MIME type list lets the scanner infer the type from the extension, and the null
		 * callback means no completion is reported.
		 */
		private void scanMediaFile(String outputPath) {
			MediaScannerConnection
				.scanFile(
						ToolsActivity.this,
						new String[] { outputPath }, null,
						null);
		}
	}	
}
