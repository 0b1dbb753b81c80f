/*
 * Shows the photo chosen on the previous screen over a looping background video. Meanwhile it
 * uploads that photo to one of three processing servers, picked by saved preferences and the
 * chosen category, and plays a rewarded or interstitial ad. onCreate starts both ad loads and
 * shows a wait dialog for three seconds, then calls init to bind views, preferences and a
 * single-thread executor, then clicks to wire the buttons. A decoded server result is handed on
 * through static bitmap fields. Two flags, isServerWorkDone and isRewardedAdDismissed, let
 * whichever finishes last, the ad or the upload, open the next editing screen.
 */
package com.rallabex.checkForMLmodels;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.WaitDialogue_x;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.inappPurchase.InAppMainActivity;
import com.rallabex.enhancephotoquality.EnhanceEditActivity;
import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.activity.ChooseEffectActivity;
import com.rallabex.enhancephotoquality.activity.NewInAppActivity;
import com.rallabex.enhancephotoquality.activity.ToolEditActivityS;
import com.rallabex.enhancephotoquality.inpaint.FileUtils;
import com.rallabex.enhancephotoquality.inpaint.InternetConnection;
import com.rallabex.enhancephotoquality.utils.TimeManager;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity that drives one upload per visit; its upload, ad and navigation callbacks all share the
 * instance fields below, so they must be read together when changing any one path.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Log tag built from the class name, used by the ad and reward callbacks.
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    private final int REQUEST_CODE_PERMISSIONS = 1;
    /**
     * Request code passed by showChooser when it opens the system image picker.
     */
    private final int REQUEST_CODE_READ_STORAGE = 2;
    /**
     * bmp holds the raw bitmap decoded from a server response, and goingBMP holds its mutable
     * ARGB_8888 copy, which is also stored in TransferBitmap.finalbitmap for the next screen; both
     * are static and outlive this activity.
     */
    public static Bitmap bmp,goingBMP;
    Dialog waitDialog_x;
    ImageView image,gif_loader_enh;
    View overlayLayout;
    private ConstraintLayout enhance, enhancePlus;
    ConstraintLayout cross_btn_enh, constraintLayout7_enh, removeAds_enh, constraintLayout9,enh_text_dialog;
    TextView caption,uploadingImageTxt,txt1;
    private ExecutorService executorService;
    TimeManager manager;
    SpinKitView spkt,spinner;
    Boolean check = false;
    /**
     * Image Uris to upload; init fills it with at most one entry, and uploadImagesToServer only
     * ever sends the element at index 0.
     */
    private ArrayList<Uri> arrayList;
    /**
     * isResponseFailed is set to true by every upload onFailure callback and nothing in this class
     * sets it back to false; being static, it stays set across later instances.
     */
    public static Boolean isResponseFailed = false,checkEndPtBool = false;
    private ListView listView;
    private MaterialButton btnChoose;
    private MaterialButton btnUpload;
    private ProgressBar mProgressBar;
    private VideoView videoView;
    SharedPreferences prefs_for_json_api,global_billing_lock_bool_pref,abTestingPrefInApp;
    private TextView tv_TextScale;

    /**
     * Set to true once a server result has been decoded and stored; an ad dismissal callback that
     * finds it true clears it and performs the navigation itself.
     */
    boolean isServerWorkDone = false;
    /**
     * Set by the rewarded and the interstitial dismissal or show-failure callbacks, and by clicks
     * when no ad will be shown; an upload result that finds it true navigates at once instead of
     * waiting for an ad.
     */
    boolean isRewardedAdDismissed = false;
    /**
     * Filled by loadInterstitialAd on success and set to null when a load or a show fails; clicks
     * treats null as no interstitial available.
     */
    public InterstitialAd interstitialAd;

    /**
     * Filled by loadRewarded and set back to null after dismissal or a failed show, so clicks
     * falls through to the interstitial or no-ad path next time.
     */
    RewardedAd rewardedAd;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init runs its findViewById calls, which happens three
        // seconds later.
        setContentView(R.layout.activity_main);


        // The initialization listener is empty, and the ad loads below are started without waiting
        // for it to complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

         // Records per-feature last-use timestamps after a successful result; the upload callbacks
         // recreate it if it is somehow null.
         manager = new TimeManager(this);

        // Both ads start loading before the wait dialog, so they have at least the three-second
        // delay to become ready before the user can tap.
        loadRewarded();
        loadInterstitialAd();

        // Modal loading dialog kept up for the delay below, during which no view on this screen is
        // bound yet.
        waitDialog_x = WaitDialogue_x.show(MainActivity.this, "Loading...");
        waitDialog_x.show();

        // After 3000 ms the dialog closes, then init and clicks run in that order. clicks reads
        // the preferences, views and executorService that init assigns, so swapping them would
        // throw a NullPointerException. Until this runs, executorService is null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                waitDialog_x.dismiss();
                init();
                clicks();
            }
        },3000);


    }

    /**
     * Binds the background video and the overlay views, opens the three preference files, and
     * prepares the upload list and the executor that clicks uses.
     */
    public void init() {

        videoView = (VideoView) findViewById(R.id.vidViewX);
        // The background clip is addressed by a numeric raw resource id inside this package rather
        // than by an R constant, so the id must match the built resource table.
        Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131755031");
        videoView.setVideoURI(videoUri);
        // Looping is set once the player is prepared, so the clip restarts by itself; passing a
        // null media controller hides playback controls.
        videoView.setOnPreparedListener(player -> player.setLooping(true));
        videoView.setMediaController(null);
        videoView.start();

        // The overlay is made visible here, and every widget below is looked up inside it rather
        // than in the whole layout.
        overlayLayout = findViewById(R.id.incLayout);
        overlayLayout.setVisibility(View.VISIBLE);
        image = overlayLayout.findViewById(R.id.imageView10_enh);
        constraintLayout7_enh = overlayLayout.findViewById(R.id.constraintLayout7_enh);
        removeAds_enh = overlayLayout.findViewById(R.id.removeAds_enh);
        cross_btn_enh = overlayLayout.findViewById(R.id.cross_btn_enh);
        constraintLayout9 = overlayLayout.findViewById(R.id.constraintLayout9);
        gif_loader_enh = overlayLayout.findViewById(R.id.gif_loader_enh);
        uploadingImageTxt = overlayLayout.findViewById(R.id.uploadingImageTxt);
        enh_text_dialog = overlayLayout.findViewById(R.id.enh_text_dialog);
        txt1 = overlayLayout.findViewById(R.id.txt1);


        // The first file holds the per-feature availability flags and server base links, the
        // second the purchase lock flag, and the third the flags that pick the instant-upload path
        // and the purchase screen variant.
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE);
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        abTestingPrefInApp = getSharedPreferences("FirebaseInApp", Context.MODE_PRIVATE);

        // Preview of the picked photo, taken from a static field set by ChooseEffectActivity.
        image.setImageBitmap(ChooseEffectActivity.bmpForMainActivity);



        arrayList = new ArrayList<>();

        // Only a non-null Uri is added, so the list can stay empty; uploadImagesToServer then
        // shows the "Unsupported Image!" toast instead of sending anything.
        if (ChooseEffectActivity.urx_from_choose_effect_act != null) {
            arrayList.add(ChooseEffectActivity.urx_from_choose_effect_act);
            System.out.println("URIIIIIIIIIIIII-->" + ChooseEffectActivity.urx_from_choose_effect_act);

        }

        // A single worker thread means uploads submitted from clicks run one at a time and off the
        // main thread.
        executorService = Executors.newSingleThreadExecutor();




    }

    /**
     * Either starts the upload at once with no ad, or labels the main button and waits for a tap
     * that shows an ad and uploads in parallel.
     */
    public void clicks() {

        // Hides the remove-ads button when the purchase flag is set; the non-instant branch below
        // makes it visible again regardless of this.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false)) {

            removeAds_enh.setVisibility(View.GONE);

        } else {
            removeAds_enh.setVisibility(View.VISIBLE);
        }

        // Only when both the abTestingInAppBool flag and the purchase flag are true does the
        // upload start immediately. isRewardedAdDismissed is preset to true so the upload callback
        // navigates as soon as the result arrives, since no ad dismissal will ever come.
        if (abTestingPrefInApp.getBoolean("abTestingInAppBool",false) && global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false))
        {

            isRewardedAdDismissed = true;
            removeAds_enh.setVisibility(View.GONE);
            constraintLayout9.setVisibility(View.GONE);
            gif_loader_enh.setVisibility(View.VISIBLE);
            uploadingImageTxt.setVisibility(View.VISIBLE);
            enh_text_dialog.setVisibility(View.VISIBLE);
            // Glide plays the animated raw resource into the loader image while the upload runs.
            Glide.with(this).load(R.raw.gif_3).into(gif_loader_enh);

            // The network call is built off the main thread; its Retrofit callbacks still arrive
            // on the main thread.
            executorService.submit(() -> {
                uploadImagesToServer();
            });

            Log.d(TAG, "The rewarded ad wasn't ready yet.");

        }
        else {
            // The label uses the same preference-and-category tests as uploadImagesToServer.
            // "Enhance" and "Colorize" match the first two endpoints, while "Restore" covers the
            // old-photo category and any unmatched case.
            if (prefs_for_json_api.getBoolean("locked_bool_isWaifu2xBoolAvailable", false) && ChooseEffectActivity.catName.equalsIgnoreCase("AUTO ENHANCER")) {
                txt1.setText("Enhance");
            } else if (prefs_for_json_api.getBoolean("locked_bool_isColorizationBoolAvailable", false) && ChooseEffectActivity.catName.equalsIgnoreCase("COLORIZER")) {
                txt1.setText("Colorize");
            } else {
                txt1.setText("Restore");
            }

            removeAds_enh.setVisibility(View.VISIBLE);

                            removeAds_enh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The NewHomePage flag chooses between the two purchase
                                    // screens; a null preference object falls back to
                                    // InAppMainActivity.
                                    if (abTestingPrefInApp != null && abTestingPrefInApp.getBoolean("NewHomePage",false))
                                    {
                                        startActivity(new Intent(MainActivity.this, NewInAppActivity.class));
                                    }
                                    else {
                                        startActivity(new Intent(MainActivity.this, InAppMainActivity.class));
                                    }
                                }
                            });

                            // One tap swaps the button area for the loader, then shows the
                            // rewarded ad if loaded, else the interstitial if loaded, else no ad.
                            // In every case it submits the upload.
                            constraintLayout7_enh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    constraintLayout9.setVisibility(View.GONE);
                                    gif_loader_enh.setVisibility(View.VISIBLE);
                                    uploadingImageTxt.setVisibility(View.VISIBLE);
                                    enh_text_dialog.setVisibility(View.VISIBLE);
                                    Glide.with(MainActivity.this).load(R.raw.gif_3).into(gif_loader_enh);


                                    if (rewardedAd != null)
                                    {

                                        // The reward callback only logs and reads the reward;
                                        // nothing in the upload or navigation depends on the
                                        // reward being earned.
                                        rewardedAd.show(MainActivity.this, new OnUserEarnedRewardListener() {
                                            @Override
                                            public void onUserEarnedReward(RewardItem rewardItem) {
                                                // Handle the reward.
                                                Log.d(TAG, "The user earned the reward.");
                                                int rewardAmount = rewardItem.getAmount();
                                                String rewardType = rewardItem.getType();
                                            }
                                        });
                                        // The dismissal callback is the ad half of the handshake.
                                        // If the upload finished first, isServerWorkDone is true
                                        // and this callback navigates. If the ad closes first, it
                                        // only sets isRewardedAdDismissed and the upload callback
                                        // navigates later.
                                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdClicked() {
                                                // Called when a click is recorded for an ad.
                                                Log.d(TAG, "Ad was clicked.");
                                            }

                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Called when ad is dismissed.
                                                // Set the ad reference to null so you don't show the ad a second time.
                                                Log.d(TAG, "Ad dismissed fullscreen content.");

                                                rewardedAd = null;
                                                isRewardedAdDismissed = true;
                                                if (isServerWorkDone) {
                                                    isServerWorkDone = false;

                                                    // The destination is picked with the same tests as
                                                    // the upload endpoint: enhancer results go to
                                                    // EnhanceEditActivity, colorizer and old-photo
                                                    // results to ToolEditActivityS, and any other case
                                                    // leaves the screen.
                                                    if (prefs_for_json_api.getBoolean("locked_bool_isWaifu2xBoolAvailable", false) && ChooseEffectActivity.catName.equalsIgnoreCase("AUTO ENHANCER")) {
                                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                        Intent intent = new Intent(MainActivity.this, EnhanceEditActivity.class);
                                                        intent.putExtra("posi", 0);
                                                        startActivity(intent);
                                                        finish();
                                                    } else if (prefs_for_json_api.getBoolean("locked_bool_isColorizationBoolAvailable", false) && ChooseEffectActivity.catName.equalsIgnoreCase("COLORIZER")) {
                                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                        Intent intent = new Intent(MainActivity.this, ToolEditActivityS.class);
                                                        intent.putExtra("posi", 0);
                                                        startActivity(intent);
                                                        finish();
                                                    } else if (prefs_for_json_api.getBoolean("locked_bool_isOldPhotoBool", false) && ChooseEffectActivity.catName.equalsIgnoreCase("OLD PHOTO RESTORE")) {
                                                        Intent intent = new Intent(MainActivity.this, ToolEditActivityS.class);
                                                        intent.putExtra("posi", 0);
                                                        startActivity(intent);
                                                        finish();
                                                    } else {
                                                        // Reached when none of the feature flag and category
                                                        // pairs match, which is the same case where
                                                        // uploadImagesToServer backs out without a request.
                                                        onBackPressed();
                                                        finish();
                                                    }
                                                }
                                                // A fresh rewarded ad is requested so one may be
                                                // ready if the screen is used again.
                                                loadRewarded();

                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                // Called when ad fails to show.
                                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                                // A failed show clears the ad and marks the ad side
                                                // as done, so the upload callback navigates on its
                                                // own when the result arrives.
                                                rewardedAd = null;
                                                isRewardedAdDismissed = true;
                                            }

                                            @Override
                                            public void onAdImpression() {
                                                // Called when an impression is recorded for an ad.
                                                Log.d(TAG, "Ad recorded an impression.");
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when ad is shown.
                                                Log.d(TAG, "Ad showed fullscreen content.");
                                            }
                                        });
                                        // The upload starts right after the ad is asked to show,
                                        // so the ad and the network call overlap.
                                        executorService.submit(() -> {
                                            uploadImagesToServer();
                                        });

                                    }
                                    else {
                                        // Fallback when no rewarded ad is loaded; the
                                        // interstitial's own dismissal callback, set in
                                        // loadInterstitialAd, completes the handshake.
                                        if (interstitialAd != null) {
                                            interstitialAd.show(MainActivity.this);

                                            executorService.submit(() -> {
                                                uploadImagesToServer();
                                            });
                                        }
                                        else {
                                            // With no ad to wait for, the ad side is marked done
                                            // before the upload starts, so the result navigates
                                            // directly.
                                            isRewardedAdDismissed = true;
                                            executorService.submit(() -> {
                                                uploadImagesToServer();
                                            });
                                        }

                                        Log.d(TAG, "The rewarded ad wasn't ready yet.");

                                    }


                                }
                            });

                        }

    }


    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * Requests a rewarded ad for the unit id stored in the rewardedAds string resource. The
     * callback arrives later and sets rewardedAd to the ad on success or to null on failure.
     * Called from onCreate and after each dismissal.
     */
    public void loadRewarded(){

        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this,getResources().getString(R.string.rewardedAds), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                Log.d(TAG, "Ad was loaded.");
            }
        });

    }



    /**
     * Requests an interstitial for the unit id in the interAds string resource and installs its
     * full-screen callback on load. The dismissal handling mirrors the rewarded ad's, and a new ad
     * is requested after each dismissal or failed show.
     */
    private void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,getResources().getString(R.string.interAds), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Same handshake as the rewarded ad: navigate here only if the
                                // server result is already stored, otherwise let the upload
                                // callback do it.
                                isRewardedAdDismissed = true;
                                if (isServerWorkDone) {
                                    isServerWorkDone = false;

                                    if (prefs_for_json_api.getBoolean("locked_bool_isWaifu2xBoolAvailable", false) && ChooseEffectActivity.catName.equalsIgnoreCase("AUTO ENHANCER")) {
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        Intent intent = new Intent(MainActivity.this, EnhanceEditActivity.class);
                                        intent.putExtra("posi", 0);
                                        startActivity(intent);
                                        finish();
                                    } else if (prefs_for_json_api.getBoolean("locked_bool_isColorizationBoolAvailable", false) && ChooseEffectActivity.catName.equalsIgnoreCase("COLORIZER")) {
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        Intent intent = new Intent(MainActivity.this, ToolEditActivityS.class);
                                        intent.putExtra("posi", 0);
                                        startActivity(intent);
                                        finish();
                                    } else if (prefs_for_json_api.getBoolean("locked_bool_isOldPhotoBool", false) && ChooseEffectActivity.catName.equalsIgnoreCase("OLD PHOTO RESTORE")) {
                                        Intent intent = new Intent(MainActivity.this, ToolEditActivityS.class);
                                        intent.putExtra("posi", 0);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        onBackPressed();
                                        finish();
                                    }
                                }

                                // Reloads after dismissal; interstitialAd still points to the
                                // shown ad until the new load callback replaces it.
                                loadInterstitialAd();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Clearing the reference and setting the flag lets the pending
                                // upload result navigate by itself; a new load is then requested.
                                interstitialAd = null;
                                isRewardedAdDismissed = true;
                                loadInterstitialAd();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Clearing the reference makes the next tap in clicks take the no-ad path;
                        // the formatted error text is built but not logged or shown.
                        interstitialAd = null;
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        adError.getDomain(), adError.getCode(), adError.getMessage());


                    }


                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void showChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_READ_STORAGE);
    }



    /**
     * Builds a multipart request from the first Uri in arrayList plus two text parts, picks one of
     * three server base links using the same tests as clicks, and enqueues it. When started from
     * clicks it runs on the executor thread, which is why its toasts go through runOnUiThread.
     * Retrofit on Android delivers callbacks on the main thread, so views and navigation there are
     * safe to touch directly.
     */
    private void uploadImagesToServer() {

        // Make sure the device is connected to the internet before moving on.
        if (InternetConnection.checkConnection(MainActivity.this)) {
            // The list is created in init, so the null check only matters if this runs before
            // init.
            if (arrayList != null) {
                if (arrayList.size() > 0) {
                    List<MultipartBody.Part> files = new ArrayList<>();
                    // only the first selected image is uploaded
                    int i1 = 0;
                    // prepareFilePart resolves the Uri to a File through FileUtils and wraps it as
                    // a form part named "image0".
                    files.add(prepareFilePart("image" + i1, arrayList.get(i1)));

                    // The same two text parts, 2.0 and 100, are sent to whichever of the three
                    // endpoints is chosen.
                    RequestBody size = createPartFromString("2.0");
                    RequestBody noise = createPartFromString("100");

                    // Endpoint selection: a feature flag must be true and the category name must
                    // match, ignoring case; e.g. the flag set with category "auto enhancer"
                    // selects this branch.
                    if (prefs_for_json_api.getBoolean("locked_bool_isWaifu2xBoolAvailable", false) && ChooseEffectActivity.catName.equalsIgnoreCase("AUTO ENHANCER")) {

                        // Each request may wait up to 100 s to connect and up to 100 s between
                        // reads before onFailure runs.
                        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                .connectTimeout(100, TimeUnit.SECONDS)
                                .readTimeout(100, TimeUnit.SECONDS)
                                .build();

                        // The base link comes from preferences with a built-in default; Retrofit
                        // rejects a base URL that does not end in "/", so any stored link must end
                        // with one.
                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(prefs_for_json_api.getString("locked_string_waifu2xApiLink", "http://203.0.113.10/new_enhancer/"))
                                .client(okHttpClient)
                                .addConverterFactory(GsonConverterFactory.create())
                                .build();

                        ApiServiceAnother uploadInterface = retrofit.create(ApiServiceAnother.class); //Passing our Interface Here
                        // uploadMultiple sends the size and noise text parts together with the
                        // file part list.
                        Call<ResponseBody> call = uploadInterface.uploadMultiple(
                                size, noise, files);

                        call.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                // Status 170 is handled as its own case besides any 2xx. With
                                // HomeActivity.allow_looping equal to "yes", the whole upload is
                                // repeated after HomeActivity.delay milliseconds; e.g. delay
                                // "3000" retries after 3 s. Otherwise a snackbar is shown.
                                if (response.isSuccessful() || response.code() == 170) {
                                    if (response.code() == 170) {
                                        if (HomeActivity.allow_looping.equals("yes")) {
                                            if (response.code() == 170) {
                                               System.out.println("Trigger response code 505...");
                                                // The Handler is created in a main-thread callback,
                                                // so the retried upload runs on the main thread, not
                                                // the executor; Integer.parseInt throws if delay is
                                                // not a whole number.
                                                new Handler().postDelayed(() -> uploadImagesToServer(), Integer.parseInt(HomeActivity.delay));

                                            } else {
                                                Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                                            }

                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();

                                        }
                                    } else {
                                        // If the body bytes are not a decodable image,
                                        // decodeStream returns null and nothing further happens,
                                        // leaving the loader on screen.
                                        InputStream input = response.body().byteStream();
                                        bmp = BitmapFactory.decodeStream(input);

                                        if (bmp != null) {
                                            // The mutable ARGB_8888 copy is what later screens
                                            // receive through goingBMP and TransferBitmap.
                                            goingBMP = bmp.copy(Bitmap.Config.ARGB_8888, true);
                                            if (manager == null) {
                                                manager = new TimeManager(MainActivity.this);
                                            }

                                            // The last-used timestamp for "AutoEnhancer" is only
                                            // updated when the manager reports the feature as
                                            // available.
                                            if (manager.isFeatureAvailable("AutoEnhancer")) {
                                                manager.updateLastUsedTimestamp("AutoEnhancer");
                                            }

                                            // Deletes the direct children of
                                            // Pictures/PhotoChangeddd on shared storage;
                                            // File.delete fails quietly on a non-empty subfolder,
                                            // so nested content can remain.
                                            String pathofBmp = Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_PICTURES) + File.separator + "PhotoChangeddd";
                                            File dir = new File(pathofBmp);
                                            if (dir.isDirectory()) {
                                                String[] children = dir.list();
                                                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                                                    new File(dir, children[i]).delete();
                                                }
                                            }

                                            if (Build.VERSION.SDK_INT < 12) {
                                                goingBMP.getRowBytes();
                                                goingBMP.getHeight();
                                            } else {
                                                goingBMP.getByteCount();
                                            }
                                            // The result is published to the static handoff before
                                            // either navigation path can start the next screen.
                                            TransferBitmap.finalbitmap = goingBMP;
                                            // Upload half of the handshake: navigate now only if
                                            // the ad is already closed or was never shown;
                                            // otherwise the dismissal callback navigates when it
                                            // sees isServerWorkDone.
                                            isServerWorkDone = true;
                                            if (isRewardedAdDismissed) {
                                                isRewardedAdDismissed = false;
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                // Enhancer results always open EnhanceEditActivity
                                                // with "posi" set to 0.
                                                Intent intent = new Intent(MainActivity.this, EnhanceEditActivity.class);
                                                intent.putExtra("posi", 0);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    }
                                } else {
                                    // Any non-2xx status other than 170 only shows a snackbar; the
                                    // loader and the flags are left as they were.
                                    Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                // Network errors and timeouts land here: the static failure flag
                                // is set, a snackbar is shown, and the same shared Pictures folder
                                // is cleared.
                                isResponseFailed = true;
                                Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                                String pathofBmp = Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_PICTURES) + File.separator + "PhotoChangeddd";
                                File dir = new File(pathofBmp);
                                if (dir.isDirectory()) {
                                    String[] children = dir.list();
                                    for (int i = 0; i < (children != null ? children.length : 0); i++) {
                                        new File(dir, children[i]).delete();
                                    }
                                }
                            }
                        });

                    } else if (prefs_for_json_api.getBoolean("locked_bool_isColorizationBoolAvailable", false) && ChooseEffectActivity.catName.equalsIgnoreCase("COLORIZER")) {
                        // Colorizer branch: the same request and handling as the enhancer branch,
                        // but with the colorization base link, the "Colorizer" feature key, and
                        // ToolEditActivityS as the destination.
                        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                .connectTimeout(100, TimeUnit.SECONDS)
                                .readTimeout(100, TimeUnit.SECONDS)
                                .build();

                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(prefs_for_json_api.getString("locked_string_colorizationApiLink", "http://203.0.113.10/colorization/"))
                                .client(okHttpClient)
                                .addConverterFactory(GsonConverterFactory.create())
                                .build();

                        ApiServiceAnother uploadInterface = retrofit.create(ApiServiceAnother.class); //Passing our Interface Here
                        Call<ResponseBody> call = uploadInterface.uploadMultiple(
                                size, noise, files);

                        call.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (response.isSuccessful() || response.code() == 170) {
                                    if (response.code() == 170) {
                                        if (HomeActivity.allow_looping.equals("yes")) {
                                            if (response.code() == 170) {
                                               System.out.println("Trigger response code 505...");
                                                new Handler().postDelayed(() -> uploadImagesToServer(), Integer.parseInt(HomeActivity.delay));

                                            } else {
                                                Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                                            }

                                        } else {
                                            Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();

                                        }
                                    } else {
                                        InputStream input = response.body().byteStream();
                                        bmp = BitmapFactory.decodeStream(input);

                                        if (bmp != null) {
                                            goingBMP = bmp.copy(Bitmap.Config.ARGB_8888, true);
                                            if (manager == null) {
                                                manager = new TimeManager(MainActivity.this);
                                            }

                                            // Timestamp key for this branch; it must match the key
                                            // that the time manager checks for colorizer
                                            // availability.
                                            if (manager.isFeatureAvailable("Colorizer")) {
                                                manager.updateLastUsedTimestamp("Colorizer");
                                            }

                                            String pathofBmp = Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_PICTURES) + File.separator + "PhotoChangeddd";
                                            File dir = new File(pathofBmp);
                                            if (dir.isDirectory()) {
                                                String[] children = dir.list();
                                                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                                                    new File(dir, children[i]).delete();
                                                }
                                            }

                                            if (Build.VERSION.SDK_INT < 12) {
                                                goingBMP.getRowBytes();
                                                goingBMP.getHeight();
                                            } else {
                                                goingBMP.getByteCount();
                                            }
                                            TransferBitmap.finalbitmap = goingBMP;

                                            isServerWorkDone = true;
                                            if (isRewardedAdDismissed) {
                                                isRewardedAdDismissed = false;
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                // Colorizer results open ToolEditActivityS with
                                                // "posi" set to 0.
                                                Intent intent = new Intent(MainActivity.this, ToolEditActivityS.class);
                                                intent.putExtra("posi", 0);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    }
                                } else {
                                    Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                isResponseFailed = true;
                                Snackbar.make(findViewById(android.R.id.content), "Server Error", Snackbar.LENGTH_LONG).show();
                                String pathofBmp = Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_PICTURES) + File.separator + "PhotoChangeddd";
                                File dir = new File(pathofBmp);
                                if (dir.isDirectory()) {
                                    String[] children = dir.list();
                                    for (int i = 0; i < (children != null ? children.length : 0); i++) {
                                        new File(dir, children[i]).delete();
                                    }
                                }
                            }
                        });
                    } else if (prefs_for_json_api.getBoolean("locked_bool_isOldPhotoBool", false) && ChooseEffectActivity.catName.equalsIgnoreCase("OLD PHOTO RESTORE")) {
                        // Old-photo branch: the same flow again with its own base link and the
                        // "OldPhotoRestore" feature key, using "Server Error!!" messages. Its
                        // success path navigates when isRewardedAdDismissed is true but does not
                        // clear that flag.
                        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                .connectTimeout(100, TimeUnit.SECONDS)
                                .readTimeout(100, TimeUnit.SECONDS)
                                .build();

                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(prefs_for_json_api.getString("locked_string_oldPhotoApiLink", "http://203.0.113.10/oldPhotoRestore/"))
                                .client(okHttpClient)
                                .addConverterFactory(GsonConverterFactory.create())
                                .build();

                        ApiServiceAnother uploadInterface = retrofit.create(ApiServiceAnother.class); //Passing our Interface Here
                        Call<ResponseBody> call = uploadInterface.uploadMultiple(
                                size, noise, files);
                        call.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (response.isSuccessful() || response.code() == 170) {
                                    if (response.code() == 170) {
                                        if(HomeActivity.allow_looping.equals("yes")) {
                                            if (response.code() == 170 ) {
                                               System.out.println("Trigger response code 505...");
                                                new Handler().postDelayed(() -> uploadImagesToServer(), Integer.parseInt(HomeActivity.delay));

                                            } else {
                                                Snackbar.make(findViewById(android.R.id.content), "Server Error!!", Snackbar.LENGTH_LONG).show();
                                            }

                                        }
                                        else
                                        {
                                            Snackbar.make(findViewById(android.R.id.content), "Server Error!!", Snackbar.LENGTH_LONG).show();

                                        }
                                    } else {
                                        InputStream input = response.body().byteStream();
                                        bmp = BitmapFactory.decodeStream(input);

                                        if (bmp != null) {
                                            goingBMP = bmp.copy(Bitmap.Config.ARGB_8888, true);
                                            if (manager == null) {
                                                manager = new TimeManager(MainActivity.this);
                                            }

                                            if (manager.isFeatureAvailable("OldPhotoRestore")) {
                                                manager.updateLastUsedTimestamp("OldPhotoRestore");
                                            }

                                            String pathofBmp = Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_PICTURES) + File.separator + "PhotoChangeddd";
                                            File dir = new File(pathofBmp);
                                            if (dir.isDirectory()) {
                                                String[] children = dir.list();
                                                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                                                    new File(dir, children[i]).delete();
                                                }
                                            }

                                            if (Build.VERSION.SDK_INT < 12) {
                                                goingBMP.getRowBytes();
                                                goingBMP.getHeight();
                                            } else {
                                                goingBMP.getByteCount();
                                            }
                                            TransferBitmap.finalbitmap = goingBMP;
                                            isServerWorkDone = true;
                                            if (isRewardedAdDismissed) {
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                                                Intent intent = new Intent(MainActivity.this, ToolEditActivityS.class);
                                                intent.putExtra("posi", 0);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    }
                                } else {
                                    Snackbar.make(findViewById(android.R.id.content), "Server Error!!", Snackbar.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                isResponseFailed = true;
                                Snackbar.make(findViewById(android.R.id.content), "Server Error!!", Snackbar.LENGTH_LONG).show();
                                String pathofBmp = Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_PICTURES) + File.separator + "PhotoChangeddd";
                                File dir = new File(pathofBmp);
                                if (dir.isDirectory()) {
                                    String[] children = dir.list();
                                    for (int i = 0; i < (children != null ? children.length : 0); i++) {
                                        new File(dir, children[i]).delete();
                                    }
                                }
                            }
                        });
                    } else {
                        // No endpoint matched the flags and category, so the screen is left on the
                        // UI thread without sending a request.
                        runOnUiThread(() -> {
                            onBackPressed();
                            finish();
                        });
                    }
                } else {
                    // Reached when arrayList is empty, i.e. the previous screen left no Uri.
                    runOnUiThread(() -> Toast.makeText(this, "Unsupported Image!", Toast.LENGTH_SHORT).show());
                }
            } else {
                // Reached only when arrayList is null; toasts go through runOnUiThread because
                // this method may be running on the executor thread.
                runOnUiThread(() -> Toast.makeText(this, "internet_connection_not_available", Toast.LENGTH_SHORT).show());
            }
        } else {
            // Reached when InternetConnection.checkConnection reports no connection.
            runOnUiThread(() -> Toast.makeText(this, "Please Select Image", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Scans every pixel with getPixel, so the cost grows with width times height. A pixel counts
     * as content when its color int is not 0, the value of Color.TRANSPARENT. For example, content
     * spanning x 20..59 and y 10..29 gives a crop at (20, 10) sized 39 by 19. An all-transparent
     * bitmap leaves minX at the width and maxX at 0, so the width is negative and the source is
     * returned unchanged.
     */
    public Bitmap cropTransparentArea(Bitmap sourceBitmap) {
        int minX = sourceBitmap.getWidth();
        int maxX = 0;
        int minY = sourceBitmap.getHeight();
        int maxY = 0;

        // Iterate over the pixels to find the bounds of the non-transparent area
        for (int x = 0; x < sourceBitmap.getWidth(); x++) {
            // Columns form the outer loop and rows the inner one; the bounds found do not depend
            // on this order.
            for (int y = 0; y < sourceBitmap.getHeight(); y++) {
                int pixel = sourceBitmap.getPixel(x, y);
                if (pixel != Color.TRANSPARENT) {
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                }
            }
        }

        // Calculate the width and height of the cropped area
        int croppedWidth = maxX - minX;
        // A single content row or column gives a difference of 0, which the check below treats as
        // no content.
        int croppedHeight = maxY - minY;

        // Check if the cropped area is valid
        if (croppedWidth <= 0 || croppedHeight <= 0) {
            // No non-transparent area found
            return sourceBitmap;
        }

        // Create a new bitmap with the cropped area
        Bitmap croppedBitmap = Bitmap.createBitmap(sourceBitmap, minX, minY, croppedWidth, croppedHeight);

        // Bitmap.createBitmap with a sub-rectangle returns a new bitmap; the caller keeps the
        // source.
        return croppedBitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // init, which makes the executor, runs 3 s after the screen opens
        if (executorService != null) {
            // shutdown lets an upload task already running finish but accepts no new ones; calls
            // already enqueued with Retrofit run on its own threads and are not stopped here.
            executorService.shutdown();
        }
    }

    /**
     * Shows the progress bar, disables the choose button and hides the upload button; it relies on
     * those three fields having been bound first.
     */
    private void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
        btnChoose.setEnabled(false);
        btnUpload.setVisibility(View.GONE);
    }

    /**
     * Reverses showProgress: hides the bar and restores both buttons.
     */
    private void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        btnChoose.setEnabled(true);
        btnUpload.setVisibility(View.VISIBLE);
    }

    // RequestBody as USed for Transfering data in Retrofit
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MediaType.parse("text/*"), descriptionString);

    }

    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        // use the FileUtils to get the actual file by uri
        File file = FileUtils.getFile(this, fileUri);
        System.out.println("kkkkkkkk___>" + fileUri);

        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("image/*"),
                file
        );

        MultipartBody.Part body = null;
        try {
            // The file name is URL-encoded as UTF-8, e.g. "my photo.jpg" becomes "my+photo.jpg".
            // Java always supports UTF-8, so the catch and the raw-name fallback below only guard
            // the checked exception.
            body = MultipartBody.Part.createFormData(partName, URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (body != null) {
            return body;
        } else {
            // Fallback that sends the unencoded file name when encoding produced no part.
            return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
        }
    }

}
