/*
 * Runs a home screen where the user picks a photo and hands it on to one of many editing screens.
 * A tap on a feature card goes through performClickForEveryItem. That method checks storage
 * permission, stores the card's tag in nameTag and opens a gallery picker with a size cap chosen
 * for the card or the device. The picked image comes back in onActivityResult, which decodes it,
 * saves a copy and calls callActivities. callActivities routes the image by that same tag and
 * mostly passes bitmaps through static fields of the target screens, not through intent extras.
 * Alongside this, the screen plays looping demo videos, shows before/after comparison images,
 * shows a purchase overlay to users without the billing flag, and loads frame and category data,
 * each with one fallback address.
 */
package com.rallabex.enhancephotoquality.NewUi;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.RenteLix.RenteLixActivity;
import com.example.PerformanceEvaluator;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.inappPurchase.InAppMainActivity;
import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.activity.AddActivity;
import com.rallabex.enhancephotoquality.activity.BgRemoverActivity;
import com.rallabex.enhancephotoquality.activity.BodyResizeActivity;
import com.rallabex.enhancephotoquality.activity.BorderActivity;
import com.rallabex.enhancephotoquality.activity.ChooseEffectActivity;
import com.rallabex.enhancephotoquality.activity.CustomShapeGalleryActivity;
import com.rallabex.enhancephotoquality.activity.DrawActivity;
import com.rallabex.enhancephotoquality.activity.ExposureActivity;
import com.rallabex.enhancephotoquality.activity.FaceRetouchLoader;
import com.rallabex.enhancephotoquality.activity.MeemActivity;
import com.rallabex.enhancephotoquality.activity.NewInAppActivity;
import com.rallabex.enhancephotoquality.activity.NewOverlayActivity;
import com.rallabex.enhancephotoquality.activity.OverlayActivity;
import com.rallabex.enhancephotoquality.activity.SingleFrameItem;
import com.rallabex.enhancephotoquality.activity.SmothenActivity;
import com.rallabex.enhancephotoquality.activity.StickerActivity;
import com.rallabex.enhancephotoquality.activity.TextActivity;
import com.rallabex.enhancephotoquality.activity.ToolEditActivityS;
import com.rallabex.enhancephotoquality.activity.splashActivity;
import com.rallabex.enhancephotoquality.apiinterface.Api;
import com.rallabex.enhancephotoquality.databinding.NewHomeScreenBinding;
import com.rallabex.enhancephotoquality.frame.BGApiActivity;
import com.rallabex.enhancephotoquality.frame.BitmapWork;
import com.rallabex.enhancephotoquality.frame.PhotoFrameActivity;
import com.rallabex.enhancephotoquality.inpaint.InternetConnection;
import com.rallabex.enhancephotoquality.inpaint.MainActivity;
import com.rallabex.enhancephotoquality.model.EffectCategoryModel;
import com.rallabex.enhancephotoquality.model.OverlayCategoryModel;
import com.rallabex.enhancephotoquality.stickerapihhitter.Controller;
import com.rallabex.enhancephotoquality.utils.FaceRetouchUtils;
import com.rallabex.enhancephotoquality.utils.Permission_Utility;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewUiActivity extends AppCompatActivity {
    /**
     * View binding for the home layout. Every view this class touches is reached through it, so it
     * must be set in onCreate before any listener, video method or comparison setup runs.
     */
    private NewHomeScreenBinding binding;
    /**
     * Last video Uri parsed by videoForOldPhoto or videoForFaceRetouch. Both write it, so after
     * onResume it holds whichever of the two ran last, which is the face retouch clip.
     */
    private Uri uriStart;
    /**
     * Set by the AI feature cards before the picker opens, so showPictureDialog1 uses the fixed
     * 1500 px cap instead of the device-based cap. It is cleared only when that picker actually
     * opens. If a tutorial image is shown instead, the flag stays set, and the next picker from
     * any card uses the 1500 cap.
     */
    private boolean isFromAiActivities=false;
    /**
     * Three preference files: feature availability and permission state for the API data, the
     * purchase lock flag, and a flag that chooses which purchase screen to open. The billing one
     * is reassigned in onResume.
     */
    private SharedPreferences prefs_for_json_api,global_billing_lock_bool_pref,abTestingPrefInApp;
    private Animation animation;
    /**
     * Alternates on each end of the colorizer animation to choose whether the before or the after
     * drawables go up next.
     */
    private boolean before = false;
    /**
     * Tag of the last tapped feature card. It defaults to PHOTO FRAMES, so a picker result that
     * arrives before any tagged view has been tapped goes to the frames path in callActivities.
     */
    private String nameTag="PHOTO FRAMES";
    /**
     * Cleared when the purchase overlay's close icon is tapped. The scroll listener in onCreate
     * does not read it.
     */
    boolean isOnceShownInAppDialogue = true;

    /**
     * Category list from getAllCategory, shared statically with other screens. It stays null until
     * a successful response returns at least one category, and an empty response leaves the
     * earlier value in place.
     */
    public static ArrayList<EffectCategoryModel> modelArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature id 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView,
        // or the window throws.
        this.requestWindowFeature(1);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar for this
        // screen.
        this.getWindow().setFlags(1024, 1024);
        // 8192 is FLAG_SECURE, which keeps the window out of screenshots and non-secure displays.
        this.getWindow().setFlags(8192, 8192);
        binding=NewHomeScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both scroll containers are reset to the top-left so the screen opens at the first card.
        binding.scrollview.smoothScrollTo(0,0);
        binding.objectHorizontal.smoothScrollTo(0,0);
        // Runs before the preference files load. It only decodes drawables and may start the
        // category request, neither of which reads those preferences.
        settingBitmapOnView();
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", 0);
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", 0);
        abTestingPrefInApp = getSharedPreferences("FirebaseInApp",0);

        setOnClickListener();

        initAnimation();

        // The overlay listeners are wired only when the user has not bought the unlock. A user who
        // buys while this activity is alive keeps the listener, but the pref check inside it and
        // onResume keep the overlay hidden.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {

            binding.scrollview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {

                    // The bottom is reached when the visible bottom edge meets the content height.
                    // For example, with 3000 px of content, a 1200 px viewport and scrollY 1800,
                    // 1800 + 1200 >= 3000 hides the overlay; at scrollY 1700 it shows again.
                    if (binding.scrollview.getScrollY() + binding.scrollview.getHeight() >= binding.scrollview.getChildAt(0).getHeight()) {

                        binding.yourIncludedLayout.overlayLayout.setVisibility(View.GONE);
                    } else {
                        // Re-read on every scroll event, so a purchase made in another screen
                        // stops the overlay from reappearing without recreating this activity.
                        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {

                            binding.yourIncludedLayout.overlayLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            binding.yourIncludedLayout.closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    binding.yourIncludedLayout.overlayLayout.setVisibility(View.GONE);
                    // Records the dismissal, but a later scroll away from the bottom still makes
                    // the overlay visible again.
                    isOnceShownInAppDialogue = false;
                }
            });

            binding.yourIncludedLayout.csMainL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The NewHomePage flag in the FirebaseInApp preferences picks between the two
                    // purchase screens. A missing flag defaults to InAppMainActivity.
                    if (abTestingPrefInApp != null && abTestingPrefInApp.getBoolean("NewHomePage", false)) {
                        startActivity(new Intent(NewUiActivity.this, NewInAppActivity.class));
                    } else {
                        startActivity(new Intent(NewUiActivity.this, InAppMainActivity.class));
                    }
                }
            });
        }

        // The frames JSON loads only when a network is reported. Without one, only a toast appears
        // and nothing retries later in this activity.
        if (ToolEditActivityS.isNetworkAvailable(this)) {
            try {
                // The task downloads off the main thread and parses in onPostExecute. The catch
                // covers only errors thrown while starting the task; download failures are handled
                // inside FSADataManager.
                new FSADataManager().execute("https://frames.example/Data/JsonFilesAll/photoframes/AllFramesJson/frames.json");
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        else
        {
            Toast.makeText(this, "No, Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStart() {

        super.onStart();
        // Checked on every start rather than once in onCreate, so enabling or disabling the face
        // retouch feature elsewhere shows up when the user returns to this screen.
        binding.faceRetouchLayout.setVisibility(FaceRetouchUtils.getDoShowFeature(this)?View.VISIBLE:View.GONE);

    }

    private void setOnClickListener() {

        // The six before/after buttons come in pairs. The tapped button gets the white pill
        // background with black text, its partner is cleared to white text, and the linked
        // comparison view is told which side to show.
        binding.afterClickEnhancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.afterClickEnhancer.setBackground(getResources().getDrawable(R.drawable.solid_white_back));
                binding.afterClickEnhancer.setTextColor(getResources().getColor(R.color.black));
                binding.beforeClickEnhancer.setBackground(null);
                binding.beforeClickEnhancer.setTextColor(getResources().getColor(R.color.white));

                // In every pair the first argument is true. The second is true for the after
                // button and false for the before button.
                binding.enhancerImageview.setSliderAnimationActive(true,true);
            }
        });

        binding.beforeClickEnhancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.beforeClickEnhancer.setBackground(getResources().getDrawable(R.drawable.solid_white_back));
                binding.beforeClickEnhancer.setTextColor(getResources().getColor(R.color.black));
                binding.afterClickEnhancer.setBackground(null);
                binding.afterClickEnhancer.setTextColor(getResources().getColor(R.color.white));

                binding.enhancerImageview.setSliderAnimationActive(true,false);
            }
        });

        binding.afterClickBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.afterClickBg.setBackground(getResources().getDrawable(R.drawable.solid_white_back));
                binding.afterClickBg.setTextColor(getResources().getColor(R.color.black));
                binding.beforeClickBg.setBackground(null);
                binding.beforeClickBg.setTextColor(getResources().getColor(R.color.white));

                binding.bgImageview.setSliderAnimationActive(true,true);
            }
        });

        binding.beforeClickBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.beforeClickBg.setBackground(getResources().getDrawable(R.drawable.solid_white_back));
                binding.beforeClickBg.setTextColor(getResources().getColor(R.color.black));
                binding.afterClickBg.setBackground(null);
                binding.afterClickBg.setTextColor(getResources().getColor(R.color.white));

                binding.bgImageview.setSliderAnimationActive(true,false);
            }
        });

        binding.afterClickColorizer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.afterClickColorizer.setBackground(getResources().getDrawable(R.drawable.solid_white_back));
                binding.afterClickColorizer.setTextColor(getResources().getColor(R.color.black));
                binding.beforeClickColorizer.setBackground(null);
                binding.beforeClickColorizer.setTextColor(getResources().getColor(R.color.white));

                // One colorizer toggle drives all three comparison views together;
                // colorizeVidview1 and colorizeVidview2 take before/after images in
                // settingBitmapOnView like colorizeImageview.
                binding.colorizeImageview.setSliderAnimationActive(true,true);
                binding.colorizeVidview1.setSliderAnimationActive(true,true);
                binding.colorizeVidview2.setSliderAnimationActive(true,true);
            }
        });

        binding.beforeClickColorizer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.beforeClickColorizer.setBackground(getResources().getDrawable(R.drawable.solid_white_back));
                binding.beforeClickColorizer.setTextColor(getResources().getColor(R.color.black));
                binding.afterClickColorizer.setBackground(null);
                binding.afterClickColorizer.setTextColor(getResources().getColor(R.color.white));

                binding.colorizeImageview.setSliderAnimationActive(true,false);
                binding.colorizeVidview1.setSliderAnimationActive(true,false);
                binding.colorizeVidview2.setSliderAnimationActive(true,false);
            }
        });

        binding.tutView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Any touch dismisses the tutorial image. Returning false leaves the event
                // unconsumed, so it still reaches the views underneath, and the user has to tap a
                // card again to open the picker.
                binding.tutView.setVisibility(View.GONE);
                return false;
            }
        });

    }


    private void initializeVideoView() {

        String VideoURL1= "android.resource://" + getPackageName() + "/" + R.raw.ob1;
        String VideoURL2= "android.resource://" + getPackageName() + "/" + R.raw.ob2;
        String VideoURL3= "android.resource://" + getPackageName() + "/" + R.raw.ob3;
        Uri VideoURI1= Uri.parse(VideoURL1);
        binding.obRemoveVidview1.setVideoURI(VideoURI1);
        // VideoView holds a start() issued before preparation until the player is ready, so
        // calling it before setting the prepared listener still plays the clip.
        binding.obRemoveVidview1.start();
        // Sizes the view once the player knows the video's real dimensions and loops it. The two
        // dimension ids are resource ids resolved to pixels inside
        // calculateAspectRatioForVideoView.
        binding.obRemoveVidview1.setOnPreparedListener(mediaPlayer -> {

            calculateAspectRatioForVideoView(mediaPlayer, binding.obRemoveVidview1,R.dimen.size150,R.dimen.size180);
            mediaPlayer.setLooping(true);
        });

        Uri VideoURI2= Uri.parse(VideoURL2);
        binding.obRemoveVidview2.setVideoURI(VideoURI2);
        // The second and third clips start 800 ms and 1000 ms after the first, so the three
        // object-remover demos are out of step with each other.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                binding.obRemoveVidview2.start();
            }
        },800);
        binding.obRemoveVidview2.setOnPreparedListener(mediaPlayer -> {

            calculateAspectRatioForVideoView(mediaPlayer, binding.obRemoveVidview2,R.dimen.size150, R.dimen.size180);
            mediaPlayer.setLooping(true);
        });

        Uri VideoURI3= Uri.parse(VideoURL3);
        binding.obRemoveVidview3.setVideoURI(VideoURI3);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                binding.obRemoveVidview3.start();
            }
        },1000);
        binding.obRemoveVidview3.setOnPreparedListener(mediaPlayer -> {

            calculateAspectRatioForVideoView(mediaPlayer, binding.obRemoveVidview3,R.dimen.size150,R.dimen.size180);
            mediaPlayer.setLooping(true);
        });
        // Both expander clips start at once. After that, each one's completion restarts the other
        // view through renteLix1 and renteLix2.
        playVideo1();
        playVideo2();

    }

    // Create a MediaPlayer.OnCompletionListener
    private MediaPlayer.OnCompletionListener renteLix1 = mp -> playVideo2();

    /**
     * Mirror of renteLix1: the end of view 2's clip reloads view 1. The two listeners together
     * keep the pair playing in turn without setLooping.
     */
    private MediaPlayer.OnCompletionListener renteLix2 = mp -> playVideo1();

    // Method to play the first video for renteLix
    private void playVideo1() {

        // Setting the Uri again reopens and prepares the clip from the start, which is how each
        // replay happens instead of a seek.
        String videoUrl1 = "android.resource://" + getPackageName() + "/" + R.raw.iimg1;
        Uri videoUri1 = Uri.parse(videoUrl1);

        binding.imageExpVidView1.setVideoURI(videoUri1);
        // Each call replaces the prepared listener. The player is started here, inside the
        // listener, so playback waits for preparation.
        binding.imageExpVidView1.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.start();
            // Set an OnCompletionListener to start the second video
            mediaPlayer.setOnCompletionListener(renteLix1);

            // Resizing happens on every replay as well, since the listener runs after each fresh
            // preparation.
            calculateAspectRatioForVideoView(mediaPlayer, binding.imageExpVidView1,R.dimen.size200,R.dimen.size150);
        });
    }

    // Method to play the second video for renteLix
    private void playVideo2() {
        String videoUrl2 = "android.resource://" + getPackageName() + "/" + R.raw.iimg2;
        Uri videoUri2 = Uri.parse(videoUrl2);

        binding.imageExpVidView2.setVideoURI(videoUri2);
        binding.imageExpVidView2.setOnPreparedListener(mediaPlayer -> {

            mediaPlayer.start();
            // Set an OnCompletionListener to start the first video again
            mediaPlayer.setOnCompletionListener(renteLix2);
            calculateAspectRatioForVideoView(mediaPlayer, binding.imageExpVidView2,R.dimen.size200,R.dimen.size150);
        });
    }

    /**
     * Fits the view inside a box given by two dimension resource ids while keeping the video's
     * aspect ratio. The width is fixed to the box width first, and the height is used as the limit
     * only if the first try overflows.
     */
    private void calculateAspectRatioForVideoView(MediaPlayer mediaPlayer, VideoView videoView,
                                                  int maxWidth, int maxHeight) {

        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        // With a reported height of 0, the float division gives Infinity, or NaN when the width is
        // also 0. Either way the final height comes out as 0 below.
        float videoProportion = (float) videoWidth / (float) videoHeight;

        // Retrieve dimensions from resources
        int resourceMaxWidth = getResources().getDimensionPixelSize(maxWidth);
        // getDimensionPixelSize converts the dp dimension to whole device pixels for the current
        // density.
        int resourceMaxHeight = getResources().getDimensionPixelSize(maxHeight);

        // Calculate the maximum width and height
        int finalWidth = resourceMaxWidth;
        // For example, a 1920x1080 clip has a proportion of about 1.778. With a 300 px box width,
        // the height is 300 / 1.778 = 168.75, which fits a 360 px limit, so the result is 300x168.
        float calculatedHeight = finalWidth / videoProportion;
        int finalHeight;

        // Check if the calculated height exceeds the maximum height
        if (calculatedHeight > resourceMaxHeight) {
            // For example, a 720x1280 clip has a proportion of 0.5625. The first try gives 300 /
            // 0.5625 = 533 px, which is over 360, so the height becomes 360 and the width
            // (int)(360 * 0.5625) = 202.
            finalHeight = resourceMaxHeight;
            finalWidth = (int) (finalHeight * videoProportion);
        } else {
            // The int cast truncates toward zero, so 168.75 becomes 168.
            finalHeight = (int) calculatedHeight;
        }

        // Set the calculated dimensions to the VideoView's layout parameters
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        // The view's existing params object is changed in place, so the new size takes effect only
        // through the requestLayout call that follows.
        layoutParams.width = finalWidth;
        layoutParams.height = finalHeight;

        // Apply the new layout parameters to the VideoView
        videoView.requestLayout();
    }

    private void videoForOldPhoto() {

        String VideoURL1= "android.resource://" + getPackageName() + "/" + R.raw.oldphoto;
        uriStart= Uri.parse(VideoURL1);
        binding.oldPhotoVidview.setVideoURI(uriStart);
        // Started before the prepared listener is set, and it still plays because VideoView waits
        // for preparation. The listener only turns on looping.
        binding.oldPhotoVidview.start();
        binding.oldPhotoVidview.setOnPreparedListener(mediaPlayer -> mediaPlayer.setLooping(true));

    }

    private void videoForFaceRetouch() {

        String VideoURL1= "android.resource://" + getPackageName() + "/" + R.raw.face_retouch_fx;
        uriStart= Uri.parse(VideoURL1);
        // Here the listener is set before the Uri, and start happens inside it. Playback begins
        // only after preparation, and the clip loops from then on.
        binding.faceRetouchVidview.setOnPreparedListener(mp -> {

            mp.setLooping(true);
            mp.start();
        });
        binding.faceRetouchVidview.setVideoURI(uriStart);

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The request code is not checked. Any result that carries a data Uri is handled as a
        // picked image, and a result with no Uri shows a not-found toast.
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null) {
            if(data.getData()!=null) {
                // Stored even when the result is not RESULT_OK. For a successful pick it is
                // overwritten later by the saved copy's Uri.
                ChooseEffectActivity.urx_from_choose_effect_act = data.getData();
                if (resultCode == RESULT_OK) {
                    Uri selectedImage = data.getData();
                    Bitmap bitmap = null;
                    ContentResolver contentResolver = getContentResolver();
                    try {
                        if (Build.VERSION.SDK_INT < 28) {
                            // Both branches decode through MediaStore.Images.Media.getBitmap. Any
                            // failure is only printed, and the bitmap stays null.
                            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImage);
                        } else {
                            ImageDecoder.createSource(contentResolver, selectedImage);
                            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bitmap == null) {
                        // A failed decode ends handling silently, with no toast and no screen
                        // opened.
                        return;
                    }
                    // Kept as a separate mutable ARGB_8888 copy, so the screens that read this
                    // field can draw on it without touching the decoded bitmap.
                    ChooseEffectActivity.bmpForMainActivity = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    try {
                        // On an IOException the field keeps the picker's own Uri from above, and
                        // routing continues anyway.
                        ChooseEffectActivity.urx_from_choose_effect_act = saveImageQ(this, bitmap, "PhotoChangeddd");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The original gallery size is recorded before callActivities, so the target
                    // screens can read it when they open.
                    ChooseEffectActivity.originalGalleryBitmapHeight = bitmap.getHeight();
                    ChooseEffectActivity.originalGalleryBitmapWidth = bitmap.getWidth();

                    // nameTag still holds the tag of the card that opened the picker, and that tag
                    // chooses the destination screen.
                    callActivities(nameTag,bitmap);
                }
            }
            else
                Toast.makeText(this, "File not found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the picker with a fixed 950 px cap. The result is routed by whatever tag the tapped
     * card stored in nameTag.
     */
    private void openDialogForExpander() {

        ImagePicker.with(this)
                .galleryOnly()
                .crop()
                .maxResultSize(950, 950)
                .start();
    }

    public void performClickForEveryItem(View view) {

        // Nothing else happens until permission is granted: a denied check shows the permission
        // flow and returns, so the user must tap the card again.
        boolean isPermissionAllowed = Permission_Utility.checkPermission(this);
        if (isPermissionAllowed) {

            SharedPreferences.Editor editor = prefs_for_json_api.edit();
            // Remembers that permission was granted in the API preferences file, for readers
            // outside this class.
            editor.putBoolean("PermissionAllowed", true);
            editor.apply();
        } else {

            Permission_Utility.anaylyze(this);
            return;
        }


        if (view!=null) {

            // A view without a tag, or with an empty tag, keeps the previous nameTag. Its picked
            // image is then routed as the earlier card's feature.
            if (view.getTag()!=null && !view.getTag().equals("")) {

                nameTag = view.getTag().toString();
                ChooseEffectActivity.catName = nameTag;
            }

            // Cards are grouped by view id. The AI groups may show a one-time tutorial instead of
            // the picker, and the frames and compressor groups open their screens directly without
            // picking an image here.
            switch (view.getId()) {

                case R.id.ob_remove_vidview1:
                case R.id.ob_remove_vidview2:
                case R.id.ob_remove_vidview3:
                case R.id.ob_remove_open_gallery:
                {

                    isFromAiActivities=true;

                    // The 100 ms delay lets the click finish before the picker activity starts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            showPictureDialog1();
                        }
                    },100);
                    break;
                }

                case R.id.comp_gallery_image:
                case R.id.pic_compressor_card1:
                case R.id.pic_compressor_card2:
                {

                    startActivity(new Intent(this, CustomShapeGalleryActivity.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    break;
                }

                case R.id.face_retouch_layout:
                case R.id.face_retouch_vidview:
                {

                    isFromAiActivities=true;

                    // HomeActivity.isOnceShow is static and shared with the enhancer group.
                    // Whichever of the two is tapped first shows tuto1, and the other then goes
                    // straight to the picker.
                    if (HomeActivity.isOnceShow) {

                        HomeActivity.isOnceShow = false;

                        binding.tutView.setImageResource(R.drawable.tuto1);
                        binding.tutView.setVisibility(View.VISIBLE);
                    } else {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                showPictureDialog1();
                            }
                        },100);
                    }
                    break;
                }

                case R.id.auto_enhancer:
                case R.id.enhance_btn:
                {

                    isFromAiActivities=true;

                    if (HomeActivity.isOnceShow) {

                        HomeActivity.isOnceShow = false;

                        binding.tutView.setImageResource(R.drawable.tuto1);
                        binding.tutView.setVisibility(View.VISIBLE);
                    } else {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                showPictureDialog1();
                            }
                        },100);
                    }
                    break;
                }

                case R.id.colorize_vidview1:
                case R.id.colorize_vidview2:
                case R.id.colorizer_gallery_icon:
                case R.id.colorizer_card:
                {

                    isFromAiActivities=true;

                    // The colorizer uses its own once-flag and tutorial image, independent of the
                    // enhancer and face retouch.
                    if (HomeActivity.isOnceShow1) {

                        HomeActivity.isOnceShow1 = false;

                        binding.tutView.setImageResource(R.drawable.tuto2);
                        binding.tutView.setVisibility(View.VISIBLE);
                    } else {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                showPictureDialog1();
                            }
                        },100);
                    }

                    break;
                }

                case R.id.frame_card1:
                case R.id.frame_card2:
                case R.id.frame_card3:
                case R.id.frame_card4:
                case R.id.frames_gallery_icon:
                {

                    startActivity(new Intent(this, BGApiActivity.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    break;
                }

                case R.id.expander_card1:
                case R.id.expander_card2:
                case R.id.expander_gallery_icon:
                {

                    openDialogForExpander();
                    break;
                }

                case R.id.old_photo_gallery_icon:
                case R.id.old_photo_vidview:
                {

                    isFromAiActivities=true;

                    // The old photo cards have a third once-flag, so each of the three tutorials
                    // appears at most once while those static flags stay cleared.
                    if (HomeActivity.isOnceShow2) {

                        HomeActivity.isOnceShow2 = false;

                        binding.tutView.setImageResource(R.drawable.old_photo_restore_tips);
                        binding.tutView.setVisibility(View.VISIBLE);
                    } else {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                showPictureDialog1();
                            }
                        },100);
                    }
                    break;
                }

                default:
                {

                    // Any other id opens the picker after 1000 ms. The size cap follows
                    // isFromAiActivities, which may still be set from an earlier AI card whose
                    // tutorial was shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            showPictureDialog1();
                        }
                    },1000);
                }
            }
        }
    }

    private void showPictureDialog1() {

        // Skips the picker if the activity is finishing by the time the delayed runnable fires.
        if (!isFinishing()) {

            // AI features get a fixed 1500 px cap regardless of the device. The flag is cleared
            // right after, so the next pick uses the device-based path unless a card sets it
            // again.
            if(isFromAiActivities) {

                ImagePicker.with(this)
                        .galleryOnly()
                        .crop()
                        .maxResultSize(1500,1500)
                        .start();

                isFromAiActivities=false;
            }
            else {

                // Both inputs fall back to measured values rather than failing: clock speed is 0.0
                // when the frequency file cannot be read.
                double clockSpeed = getCpuClockSpeed();
                double ramSize = getRamSize();

                // Calculate performance score
                int performanceScore = PerformanceEvaluator.calculatePerformanceScore(clockSpeed, ramSize);
                System.out.println("Performanceeeeeeeeeee---> " + performanceScore);

                // The score from PerformanceEvaluator picks the crop cap: 4 or more gives 3000 px,
                // exactly 3 gives 2500 px, and anything lower, including negatives, gives 2000 px.
                if (performanceScore >= 4) {

                    ImagePicker.with(this)
                            .galleryOnly()
                            .crop()
                            .maxResultSize(3000, 3000)
                            .start();
                } else if (performanceScore == 3) {

                    ImagePicker.with(this)
                            .galleryOnly()
                            .crop()
                            .maxResultSize(2500, 2500)
                            .start();
                } else {

                    ImagePicker.with(this)
                            .galleryOnly()
                            .crop()
                            .maxResultSize(2000, 2000)
                            .start();
                }
            }
        }
    }

    /**
     * Reads the first core's maximum frequency from sysfs and returns it in GHz, or 0.0 on an
     * IOException.
     */
    private double getCpuClockSpeed() {
        double clockSpeed = 0.0;

        try {
            // Reading CPU information from the file
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/"
                    + "cpufreq/cpuinfo_max_freq");
            BufferedReader br = new BufferedReader(fr);
            String line = br.readLine();
            // The sysfs value is in kHz, so dividing by 1,000,000 gives GHz; for example, 2400000
            // becomes 2.4. An empty file leaves the result at 0.0.
            if (line != null) {
                // Converting the clock speed to GHz
                clockSpeed = Double.parseDouble(line) / 1000000.0;
            }
            br.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return clockSpeed;
    }

    private double getRamSize() {

        StatFs stat = new StatFs(Environment.getRootDirectory().getPath());
        // Block size times block count is the total size in bytes of the filesystem holding the
        // system root directory, not the free space on it.
        long bytesAvailable = stat.getBlockSizeLong() * stat.getBlockCountLong();

        // Dividing by 1024^3 gives GiB; for example, 4294967296 bytes gives 4.0.
        double ramSizeGB = bytesAvailable / (1024.0 * 1024.0 * 1024.0);

        return ramSizeGB;
    }

    /**
     * Matches the feature name case-insensitively in a fixed order. The first matching branch
     * wins, and a name that matches nothing shows the busy-services toast.
     */
    private void callActivities(String name, Bitmap tempbitmap) {

        if (name.equalsIgnoreCase("AUTO ENHANCER") || name.equalsIgnoreCase("COLORIZER")) {

            int height = tempbitmap.getHeight();
            int width = tempbitmap.getWidth();

            // The bitmap is re-encoded as JPEG at quality 100 only to measure its size in bytes,
            // which feeds the limit check below.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            tempbitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            long numOfBytes = outputStream.toByteArray().length;

            // The on-device model path is tried first, when the API preferences say it is
            // available. The HomeActivity static flags are checked only if it is not.
            if (prefs_for_json_api.getBoolean("locked_bool_isWaifu2xBoolAvailable", false) && name.equalsIgnoreCase("AUTO ENHANCER")) {

                // Limits are 2500 px on either side and 10485760 bytes, which is 10 * 1024 * 1024.
                // For example, a 2400x2600 image is refused because its height is over 2500 even
                // when the JPEG is small.
                if (height > 2500 || width > 2500 || numOfBytes > 10485760) {

                    Toast.makeText(this, "Please select a low resolution image ! ", Toast.LENGTH_SHORT).show();
                } else {

                    ToolEditActivityS.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);
                    ChooseEffectActivity.original_bitmap_from_choose_effect_act = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    startActivity(new Intent(this, com.rallabex.checkForMLmodels.MainActivity.class));
                }

            } else if (prefs_for_json_api.getBoolean("locked_bool_isColorizationBoolAvailable", false) && name.equalsIgnoreCase("COLORIZER")) {

                if (height > 2500 || width > 2500 || numOfBytes > 10485760) {

                    Toast.makeText(this, "Please select a low resolution image ! ", Toast.LENGTH_SHORT).show();
                } else {

                    ToolEditActivityS.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);
                    ChooseEffectActivity.original_bitmap_from_choose_effect_act = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    startActivity(new Intent(this, com.rallabex.checkForMLmodels.MainActivity.class));
                }

            } else if (HomeActivity.isDeepAiWaifu2xBoolAvailable && name.equalsIgnoreCase("AUTO ENHANCER")) {

                // This path has no size check, so any picked image goes to ToolEditActivityS.
                ToolEditActivityS.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);
                ChooseEffectActivity.original_bitmap_from_choose_effect_act = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);

                startActivity(new Intent(this, ToolEditActivityS.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            } else if (HomeActivity.isDeepAiColorizerBoolAvailable && name.equalsIgnoreCase("COLORIZER")) {

                ToolEditActivityS.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);
                ChooseEffectActivity.original_bitmap_from_choose_effect_act = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);

                startActivity(new Intent(this, ToolEditActivityS.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            } else {

                // Reached when neither the local model flags nor the HomeActivity flags allow the
                // chosen feature.
                Toast.makeText(this, "Api Services Are Busy.. Please Restart The App", Toast.LENGTH_SHORT).show();
            }
        } else if (name.equalsIgnoreCase("SKIN SMOOTHER")) {

            SmothenActivity.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);
            startActivity(new Intent(this, SmothenActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("OBJECT REMOVER") && prefs_for_json_api.getBoolean("locked_bool_isInpaintBool", false)) {

            // Without the inpaint preference this branch is skipped. No later branch matches
            // OBJECT REMOVER, so the final busy toast appears instead.
            ChooseEffectActivity.inpaintActivityCounter++;

            ChooseEffectActivity.bmpForMainActivity = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);
            ChooseEffectActivity.original_bitmap_from_choose_effect_act = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);

            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        } else if (name.equalsIgnoreCase("CUSTOM FX")) {

            ToolEditActivityS.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);
            ChooseEffectActivity.original_bitmap_from_choose_effect_act = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);

            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            startActivity(new Intent(this, ToolEditActivityS.class));
        } else if (name.equalsIgnoreCase("PHOTO FRAMES")) {

            BitmapWork.takeBitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);
            PhotoFrameActivity.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);

            startActivity(new Intent(this, BGApiActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("PIC COMPRESSOR")) {

            // Only opens the gallery screen. The picked bitmap is not passed on.
            startActivity(new Intent(this, CustomShapeGalleryActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("MEME")) {

            MeemActivity.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888,true);
            startActivity(new Intent(this,MeemActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("SPLASH")) {

            splashActivity.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888,true);
            startActivity(new Intent(this,splashActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("BODY RESIZER")) {

            BodyResizeActivity.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888,true);
            startActivity(new Intent(this,BodyResizeActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("ADD")) {

            AddActivity.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888,true);
            startActivity(new Intent(this,AddActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("OVERLAY")) {

            NewOverlayActivity.selectedBitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888,true);
            OverlayActivity.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888,true);
            startActivity(new Intent(this,NewOverlayActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("EXPOSURE")) {

            ExposureActivity.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888,true);
            startActivity(new Intent(this,ExposureActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("DRAW")) {

            DrawActivity.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888,true);
            startActivity(new Intent(this,DrawActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("TEXT")) {

            TextActivity.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888,true);
            startActivity(new Intent(this,TextActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("STICKER")) {

            StickerActivity.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888,true);
            startActivity(new Intent(this,StickerActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("BORDER")) {

            BorderActivity.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888,true);
            startActivity(new Intent(this,BorderActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("BG REMOVER")) {

            // The arguments are maxHeight then maxWidth. Both are 800 here, so the longer side
            // becomes 800 px. The full-size bitmap still goes to BgRemoverActivity below.
            Bitmap scaledbitmap = scaleBitmap(tempbitmap,800,800);
            try {
                // Unlike the save in onActivityResult, a failure here stops the feature, as the
                // remover uploads this copy.
                ChooseEffectActivity.BgRemoveUri = saveImageQ(this, scaledbitmap, "BgRemover");
            } catch (IOException e) {
                Toast.makeText(this, "Could not save image", Toast.LENGTH_SHORT).show();
                return;
            }

            // The remover screen gets the unscaled image, while the saved Uri points at the 800 px
            // copy.
            BgRemoverActivity.mainBitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888,true);
            startActivity(new Intent(this,BgRemoverActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("OLD PHOTO RESTORE")) {

            int height = tempbitmap.getHeight();
            int width = tempbitmap.getWidth();

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            tempbitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            long numOfBytes = outputStream.toByteArray().length;

            // When the old photo preference is false, this branch ends without a toast or a new
            // screen.
            if (prefs_for_json_api.getBoolean("locked_bool_isOldPhotoBool", false) && name.equalsIgnoreCase("OLD PHOTO RESTORE")) {

                if (height > 2500 || width > 2500 || numOfBytes > 10485760) {

                    Toast.makeText(this, "Please select a low resolution image ! ", Toast.LENGTH_SHORT).show();
                } else {

                    ToolEditActivityS.bitmap = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);
                    ChooseEffectActivity.original_bitmap_from_choose_effect_act = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    startActivity(new Intent(this, com.rallabex.checkForMLmodels.MainActivity.class));
                }
            }
        } else if (name.equalsIgnoreCase("IMAGE EXPANDER")) {

            RenteLixActivity.originalImageBmp = tempbitmap.copy(Bitmap.Config.ARGB_8888, true);
            startActivity(new Intent(this, RenteLixActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        } else if (name.equalsIgnoreCase("Face Retouch")) {

            // This path opens the loader without the slide transition the other branches use.
            FaceRetouchLoader.mainImage = tempbitmap.copy(Bitmap.Config.ARGB_8888,true);
            startActivity(new Intent(this, FaceRetouchLoader.class));

        } else {
            Toast.makeText(this, "Api Services Are Busy.. Please Restart The App", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the bitmap as a PNG under Pictures/folder. On Android 10 and later it goes through
     * MediaStore and returns a content Uri; on earlier versions it writes a file and returns a
     * file Uri. It throws IOException when the record or the encoding fails.
     */
    private Uri saveImageQ(Context context, Bitmap bitmap, String folder) throws IOException {
        OutputStream fos = null;
        // The name has one-second resolution. On the file path, a second save within the same
        // second overwrites the first, because FileOutputStream truncates an existing file.
        String fileName = (new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")).format(new Date()) + ".png";
        String imagePath = null;

        Uri imageUri = null;
        File file = null;

        try {
            // From Android 10, scoped storage rules out direct writes to public folders, so the
            // image is inserted as a MediaStore row instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Save through the MediaStore
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                // RELATIVE_PATH places the file in Pictures/<folder>. MediaStore creates the
                // folder, so no directory check is needed on this path.
                String relativePath = Environment.DIRECTORY_PICTURES + File.separator + folder;
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // insert returns null when the provider refuses the row, and that becomes an
                // IOException just below.
                imageUri = resolver.insert(contentUri, contentValues);

                if (imageUri == null)
                    throw new IOException("Failed to create new MediaStore record.");

                fos = resolver.openOutputStream(imageUri);
            } else {
                // Save directly into the public pictures directory
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folder;
                // mkdir creates only the last folder level, so this path relies on the public
                // Pictures directory already existing.
                file = new File(imagesDir);

                if (!file.exists()) {
                    file.mkdir();
                }

                file = new File(imagesDir, fileName);
                imagePath = file.toString();
                // The path is kept so the scan broadcast below can build a provider Uri for the
                // same file.
                fos = new FileOutputStream(file);
            }

            // compress returns false when encoding fails, and that is turned into an exception so
            // callers do not get a Uri to an empty file.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("Failed to save bitmap.");
            }

            if (fos != null) {
                fos.flush();
            }
        } finally {
            // The stream is closed on both success and failure, and the finally block runs before
            // any exception leaves the method.
            if (fos != null) {
                fos.close();
            }
        }

        // A file is present only on the pre-Android 10 path. Both the broadcast and the scanner
        // call get the new file into the gallery index, because nothing inserted it into
        // MediaStore.
        if (file != null) {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), new File(imagePath))));
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);

            return Uri.fromFile(file);
        }

        // On Android 10 and later this is the MediaStore row Uri, which is non-null because of the
        // earlier check.
        return imageUri;
    }


    /**
     * Scales so the longer side equals its limit and the other side keeps the ratio. Smaller
     * images are enlarged too; for example, 400x300 with 800 limits gives ratio 0.5 and 800x600.
     */
    public Bitmap scaleBitmap(Bitmap bm, int maxHeight, int maxWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        Log.v("Pictures", "Width and height are " + width + "--" + height);

        // For example, 1600x1200 is landscape, the ratio is 1600 / 800 = 2.0, and the result is
        // 800x600. A 1000x2000 portrait has ratio 2000 / 800 = 2.5 and becomes 400x800.
        if (width > height) {
            // landscape
            float ratio = (float) width / maxWidth;
            height = (int) (height / ratio);
            width = maxWidth;
        } else if (height > width) {
            // portrait
            float ratio = (float) height / maxHeight;
            width = (int) (width / ratio);
            height = maxHeight;
        } else {
            // square
            height = maxHeight;
            width = maxWidth;
        }

        Log.v("Pictures", "after scaling Width and height are " + width + "--" + height);
        // The filter flag asks for bilinear filtering when resizing. The input bitmap is left as
        // is, and the method returns the scaled one.
        bm = Bitmap.createScaledBitmap(bm, width, height, true);
        return bm;
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume, so returning from a purchase screen sees the new billing state
        // and hides the overlay.
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", 0);

        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false)) {

            if (binding.yourIncludedLayout.overlayLayout.getVisibility() == View.VISIBLE) {

                binding.yourIncludedLayout.overlayLayout.setVisibility(View.GONE);
            }
        }
        // The demo videos are set up again on every resume, since VideoView playback does not
        // resume on its own after the activity has been paused.
        initializeVideoView();
        videoForOldPhoto();
        videoForFaceRetouch();
    }

    /**
     * Loads each comparison view's before and after images, then starts the category request when
     * a connection is reported.
     */
    private void settingBitmapOnView() {

        // setting enhancer before & after bitmap on imagecomparisonview
        Bitmap beforeEnhancer = BitmapFactory.decodeResource(getResources(), R.drawable.enhancer_before_new);
        Bitmap afterEnhancer = BitmapFactory.decodeResource(getResources(), R.drawable.enhancer_after_new);
        binding.enhancerImageview.setImage1(beforeEnhancer);
        binding.enhancerImageview.setImage2(afterEnhancer);

        // setting bg remover before & after bitmap on imagecomparisonview
        Bitmap beforeBg = BitmapFactory.decodeResource(getResources(), R.drawable.bg_before_new);
        Bitmap afterBg = BitmapFactory.decodeResource(getResources(), R.drawable.bg_after_new);
        binding.bgImageview.setImage1(beforeBg);
        binding.bgImageview.setImage2(afterBg);

        // setting colorizer before & after bitmaps on imagecomparisonview

        Bitmap beforeColorizer1 = BitmapFactory.decodeResource(getResources(), R.drawable.colorizer1_before);
        Bitmap afterColorizer1 = BitmapFactory.decodeResource(getResources(), R.drawable.colorizer1_after);

        Bitmap beforeColorizer2 = BitmapFactory.decodeResource(getResources(), R.drawable.colorizer2_before);
        Bitmap afterColorizer2 = BitmapFactory.decodeResource(getResources(), R.drawable.colorizer2_after);

        Bitmap beforeColorizer3 = BitmapFactory.decodeResource(getResources(), R.drawable.colorizer3_before);
        Bitmap afterColorizer3 = BitmapFactory.decodeResource(getResources(), R.drawable.colorizer3_after);

        binding.colorizeImageview.setImage1(beforeColorizer1);
        binding.colorizeImageview.setImage2(afterColorizer1);
        binding.colorizeVidview1.setImage1(beforeColorizer2);
        binding.colorizeVidview1.setImage2(afterColorizer2);
        binding.colorizeVidview2.setImage1(beforeColorizer3);
        binding.colorizeVidview2.setImage2(afterColorizer3);

        // Starts with the first base URL, and getAllCategory falls back to the other one by
        // itself.
        if (InternetConnection.checkConnection(this)) {

            getAllCategory(Api.Godaddy_BASE_URL);
        }
    }

    /**
     * The animation slides a view down from one full height above its place to its resting
     * position over 1000 ms and keeps the final position. Its end listener swaps the colorizer
     * images.
     */
    private void initAnimation() {

        // Create a TranslateAnimation
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );

        // Set animation duration
        animation.setDuration(1000); // 1 second

        // Keep the end state after the animation finishes
        animation.setFillAfter(true);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Each end of the animation flips the three colorizer views between their before
                // and after drawables and toggles the flag for the next run.
                if (before) {

                    binding.colorizeImageview.setImageResource(R.drawable.colorizer1_before);
                    binding.colorizeVidview1.setImageResource(R.drawable.colorizer2_before);
                    binding.colorizeVidview2.setImageResource(R.drawable.colorizer3_before);
                    before=false;
                } else {

                    binding.colorizeImageview.setImageResource(R.drawable.colorizer1_after);
                    binding.colorizeVidview1.setImageResource(R.drawable.colorizer2_after);
                    binding.colorizeVidview2.setImageResource(R.drawable.colorizer3_after);
                    before=true;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Fetches the overlay categories with Retrofit asynchronously, and the callbacks come back on
     * the main thread. A failure or an unsuccessful response against the first base URL triggers
     * exactly one retry against the other base URL.
     */
    private void getAllCategory(String BASE_URL) {
        Api.getService(BASE_URL)
                .getAllCategoryData()
                .enqueue(new Callback<OverlayCategoryModel>() {
                    @Override
                    public void onResponse(Call<OverlayCategoryModel> call, Response<OverlayCategoryModel> response) {
                        // A successful response with a missing or empty category list leaves
                        // modelArrayList unchanged and does not fall back.
                        if (response.isSuccessful() && response.body() != null) {

                            if (response.body().getCategories() != null && response.body().getCategories().size() > 0) {

                                // The raw cast stores the returned list as is, so the static field
                                // and the response body share one list.
                                modelArrayList =(ArrayList)response.body().getCategories();
                            }
                        }
                        else {

                            // The retry call carries the other base URL, so this comparison is
                            // false inside it, which stops the chain at two attempts.
                            if (BASE_URL.equalsIgnoreCase(Api.Godaddy_BASE_URL)) {

                                getAllCategory(Api.AWS_BASE_URL);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<OverlayCategoryModel> call, Throwable t) {

                        // Network and parse failures follow the same single fallback rule as an
                        // unsuccessful response.
                        if (BASE_URL.equalsIgnoreCase(Api.Godaddy_BASE_URL)) {

                            getAllCategory(Api.AWS_BASE_URL);
                        }
                    }
                });
    }

    /**
     * Rebuilds the frames list from the downloaded JSON. A fresh list replaces the old one first,
     * so a failed parse leaves an empty or partly filled list rather than stale entries.
     */
    public void readJsonFile(String result) {
        ChooseEffectActivity.frameImagedetailList = new ArrayList<>();
        try {
            JSONObject jobjt = new JSONObject(result);
            // getJSONArray throws when ImageArray is missing, so the list stays empty. A bad
            // element partway through keeps the entries added before it.
            JSONArray jarray = jobjt.getJSONArray("ImageArray");
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject jobt2 = jarray.getJSONObject(i);

                // optString returns a default instead of throwing, so an item with missing fields
                // is still added.
                String id = jobt2.optString("id");
                String fullurl = jobt2.optString("thumburl");
                String frontlayerurl = jobt2.optString("frontlayerurl");
                String cordinateurl = jobt2.optString("cordinateurl");
                String inapp = jobt2.optString("inapp");
                SingleFrameItem s = new SingleFrameItem(fullurl, id, frontlayerurl, cordinateurl, inapp);
                ChooseEffectActivity.frameImagedetailList.add(s);
                // Adds one placeholder thumbnail slot for each frame so thumbnails can be stored
                // later by the same index. This list is not cleared here, so repeated parses keep
                // appending.
                TransferBitmap.allframethumb.add(null);

            }
        } catch (JSONException e) {
            // Parse errors are only printed, and whatever entries were added before the error stay
            // in the list.
            e.printStackTrace();
        }
    }

    /**
     * Downloads a JSON document on a background thread and parses it on the main thread. A failed
     * download is marked by a sentinel string, which makes the task retry once against
     * Controller's address.
     */
    class FSADataManager extends AsyncTask<String, Void, String> {
        /** Set on the task for Controller's address, whose failure ends the tries. */
        boolean isFallback;

        @Override
        protected String doInBackground(String... urls) {
            try {
                // Only the first URL passed to execute is used.
                return downloadFromURL(urls[0]);
            } catch (IOException e) {
                // An IOException is turned into this sentinel string, which onPostExecute compares
                // to tell failure apart from content. Other exceptions are not caught here.
                return "This didn't work yo.";
            }
        }

        private String downloadFromURL(String passedURL) throws IOException {
            // The connection is wrapped by Firebase Performance so its timing is recorded. The
            // cast assumes an http or https URL.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(passedURL).openConnection());

            BufferedInputStream stream = null;
            try {
                // getLastModified returns 0 when the header is absent, so the printed date is then
                // the epoch.
                Date d = new Date(connection.getLastModified());
                System.out.println(String.valueOf(d));

                stream = new BufferedInputStream(connection
                        .getInputStream());

                // Decodes with the platform default charset, which is UTF-8 on Android.
                BufferedReader r = new BufferedReader(new InputStreamReader(
                        stream));
                StringBuilder total = new StringBuilder();

                String line;
                // Line terminators are dropped while joining. JSON stays parseable because raw
                // line breaks may appear only as whitespace between tokens.
                while ((line = r.readLine()) != null) {
                    total.append(line);
                }

                return total.toString();
            } finally {
                if (stream != null) {
                    stream.close();
                }
                // Disconnecting in finally releases the connection even when reading throws.
                connection.disconnect();
            }
        }

        @Override
        protected void onProgressUpdate(Void... unsued) {
            super.onProgressUpdate(unsued);
        }

        @Override
        protected void onPostExecute(String result) {
            // doInBackground always returns either content or the sentinel, so the null check is
            // purely defensive.
            if (result != null)

            {
                // A failed download starts a fresh task once, against the address supplied by
                // Controller.
                if (result.equalsIgnoreCase("This didn't work yo.")) {
                    // A task already running against the fallback address stops here, so there is
                    // at most one retry and no loop.
                    if (isFallback) {
                        return;
                    }
                    try {
                        FSADataManager fallback = new FSADataManager();
                        fallback.isFallback = true;
                        fallback.execute(
                                (Controller.getInstance().getRequstdata()));
                    } catch (UnsupportedEncodingException e) {
                        // An encoding failure while building the fallback address is rethrown
                        // unchecked, so it propagates out of onPostExecute on the main thread.
                        throw new RuntimeException(e);
                    }
                } else {
                    // Any non-sentinel text is treated as the frames document, including an error
                    // page body.
                    readJsonFile(result);
                }
            }
        }

    }

}
