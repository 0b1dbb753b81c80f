/*
 * Shows a chosen photo, lets the user start a face retouch, and hands the photo and the face
 * coordinates returned by the upload to FaceRetouchActivity. The static mainImage carries the
 * bitmap: when it is null, onCreate opens the gallery picker and onActivityResult decodes the pick
 * into it, and finish() clears it again. After a three-second wait dialog, init and clicks start
 * the loader video and wire the start button. That button shows a rewarded ad if one is loaded,
 * else an interstitial, else no ad, while uploadImagesToServer runs on a single worker thread. The
 * flags isServerWorkDone and isRewardedAdDismissed let whichever ends later, upload success or ad
 * dismissal, open the next screen.
 */
package com.rallabex.enhancephotoquality.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.WaitDialogue_x;
import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.inappPurchase.InAppMainActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.databinding.ActivityFaceRetouchLoaderBinding;
import com.rallabex.enhancephotoquality.face_retouch.retrofitClasses.RetrofitClient;
import com.rallabex.enhancephotoquality.face_retouch.retrofitClasses.RetrofitResponseCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceRetouchLoader extends AppCompatActivity {
    public static final String TAG = "test->FcRtLd";
    /**
     * Static, so it outlives this instance. onCreate reads it to choose between the picker and the
     * preview, and the upload sends it. Its reference is copied to FaceRetouchActivity before
     * finish() sets it back to null.
     */
    public static Bitmap mainImage;
    public InterstitialAd interstitialAd;
    /**
     * The upload half of the hand-off, set by a successful upload. If the ad is still on screen,
     * the ad's dismiss callback sees it, resets it and opens the next screen. For example, if the
     * upload returns at 4 s and the ad is closed at 9 s, the launch happens at 9 s from the
     * dismiss callback.
     */
    boolean isServerWorkDone = false;
    /**
     * The ad half of the hand-off. It is set when an ad is closed or fails to show, or when no ad
     * is shown at all. A successful upload that finds it true resets it and posts the launch. For
     * example, if the ad is closed at 3 s and the upload returns at 7 s, the launch happens at 7 s
     * from the upload callback.
     */
    boolean isRewardedAdDismissed = false;
    /**
     * A single worker thread, so uploads and the bitmap recycle queued by cancel run one at a
     * time, in the order they were submitted.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private ActivityFaceRetouchLoaderBinding binding;
    private SharedPreferences global_billing_lock_bool_pref;
    private SharedPreferences abTestingPrefInApp;
    private Dialog waitDialog_x;
    private RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFaceRetouchLoaderBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // A null bitmap means no image was set before this start, so the gallery picker opens with
        // cropping and a 2500x2500 size cap. Its result arrives in onActivityResult, which repeats
        // the setup done in the else branch.
        if (mainImage == null) {
            binding.customEnhanceLayoutInclude.imageView10Enh.setImageBitmap(null);
            ImagePicker.with(this)
                    .galleryOnly()
                    .crop()
                    .maxResultSize(2500, 2500)
                    .start();
        } else {
            binding.customEnhanceLayoutInclude.imageView10Enh.setImageBitmap(mainImage);

            binding.customEnhanceLayoutInclude.txt1.setText("Face Retouch");
            // Replaces the words "The enhancement" with "This" in the layout's description; text
            // without that phrase is left as it is.
            binding.customEnhanceLayoutInclude.descriptionTextView.setText(binding.customEnhanceLayoutInclude.descriptionTextView.getText().toString().replace("The enhancement", "This"));

            // Preferences are opened before the listeners are set, because the remove-ads tap
            // reads abTestingPrefInApp. Both ad loads start here so that an ad may be ready by the
            // time the start button is tapped.
            initSharedPreferences();
            initOnClickListeners();
            loadRewarded();
            loadInterstitialAd();


            // The wait dialog stays up for three seconds via a handler on the main thread.
            // Afterwards, init starts the video and clicks rewires the buttons, replacing some
            // listeners set by initOnClickListeners.
            waitDialog_x = WaitDialogue_x.show(FaceRetouchLoader.this, "Loading...");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    waitDialog_x.dismiss();
                    init();
                    clicks();
                }
            }, 3000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code is handled here. A cancelled pick, or a result with no URI, leaves the
        // screen so the loader does not go on without an image.
        if (data == null || data.getData() == null || resultCode != Activity.RESULT_OK) {
            super.onBackPressed();
            finish();
        } else {
            Uri imageUri = data.getData();
            mainImage = null;
            ContentResolver cr = this.getContentResolver();
            // A decoding exception is printed and leaves mainImage null, which the check below
            // turns into leaving the screen.
            try {
                if (Build.VERSION.SDK_INT < 28) {
                    mainImage = MediaStore.Images.Media.getBitmap(cr, imageUri);
                } else {
                    ImageDecoder.Source source = ImageDecoder.createSource(cr, imageUri);
                    mainImage = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mainImage == null) {
                super.onBackPressed();
                finish();
            } else {
                binding.customEnhanceLayoutInclude.imageView10Enh.setImageBitmap(mainImage);

                binding.customEnhanceLayoutInclude.txt1.setText("Face Retouch");
                binding.customEnhanceLayoutInclude.descriptionTextView.setText(binding.customEnhanceLayoutInclude.descriptionTextView.getText().toString().replace("The enhancement", "This"));

                initSharedPreferences();
                initOnClickListeners();
                loadRewarded();
                loadInterstitialAd();

                // The same delayed setup as in onCreate, so both entry paths reach init and clicks
                // after three seconds.
                waitDialog_x = WaitDialogue_x.show(FaceRetouchLoader.this, "Loading...");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        waitDialog_x.dismiss();
                        init();
                        clicks();
                    }
                }, 3000);
            }
        }
    }

    /**
     * Starts the looping loader video with no playback controls and opens both preference files
     * again. clicks reads those files without a null check, so this step must run first.
     */
    public void init() {
        // Resource URI built from this app's package name, used as the loader video's source.
        String videoUrl = "android.resource://" + getPackageName() + "/2131755031";
        Uri mUri = Uri.parse(videoUrl);
        binding.loaderVideoView.setVideoURI(mUri);
        // Looping is turned on once the player is prepared, so the video repeats for as long as
        // the upload takes.
        binding.loaderVideoView.setOnPreparedListener(mediaPlayer -> mediaPlayer.setLooping(true));
        binding.loaderVideoView.setMediaController(null);
        binding.loaderVideoView.start();

        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        abTestingPrefInApp = getSharedPreferences("FirebaseInApp", Context.MODE_PRIVATE);
    }

    /**
     * Chooses between two modes from the stored flags. When both abTestingInAppBool and
     * global_billing_lock_bool are true, no ad is shown and the upload starts at once. Otherwise
     * the start button is rewired to go through an ad. A missing key reads as false, which selects
     * the ad path.
     */
    public void clicks() {
        // The key is read with a default of false. The if/else below sets this same button's
        // visibility again in both of its branches.
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            binding.customEnhanceLayoutInclude.removeAdsEnh.setVisibility(View.GONE);
        } else {
            binding.customEnhanceLayoutInclude.removeAdsEnh.setVisibility(View.VISIBLE);
        }

        if (abTestingPrefInApp.getBoolean("abTestingInAppBool", false) && global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            // Marking the ad side as done before the upload starts lets the upload callback open
            // the next screen as soon as faces come back.
            isRewardedAdDismissed = true;
            binding.customEnhanceLayoutInclude.removeAdsEnh.setVisibility(View.GONE);
            binding.customEnhanceLayoutInclude.constraintLayout9.setVisibility(View.GONE);
            binding.customEnhanceLayoutInclude.gifLoaderEnh.setVisibility(View.VISIBLE);
            binding.customEnhanceLayoutInclude.uploadingImageTxt.setVisibility(View.VISIBLE);
            binding.customEnhanceLayoutInclude.enhTextDialog.setVisibility(View.VISIBLE);

            // Glide loads the bundled gif into the loader view while the upload runs.
            Glide.with(FaceRetouchLoader.this).load(R.raw.gif_3).into(binding.customEnhanceLayoutInclude.gifLoaderEnh);

            // Queued on the worker thread, so the network call stays off the main thread.
            executorService.submit(() -> uploadImagesToServer());

            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        } else {
            binding.customEnhanceLayoutInclude.removeAdsEnh.setVisibility(View.VISIBLE);
            // Opens one of two purchase screens, chosen by the NewHomePage flag; a missing flag
            // picks InAppMainActivity.
            binding.customEnhanceLayoutInclude.removeAdsEnh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (abTestingPrefInApp != null && abTestingPrefInApp.getBoolean("NewHomePage", false)) {
                        startActivity(new Intent(FaceRetouchLoader.this, NewInAppActivity.class));
                    } else {
                        startActivity(new Intent(FaceRetouchLoader.this, InAppMainActivity.class));
                    }

                }
            });
            // Replaces the start listener from initOnClickListeners with the same flow: a rewarded
            // ad if loaded, else an interstitial if loaded, else no ad.
            binding.customEnhanceLayoutInclude.constraintLayout7Enh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.customEnhanceLayoutInclude.constraintLayout9.setVisibility(View.GONE);
                    binding.customEnhanceLayoutInclude.gifLoaderEnh.setVisibility(View.VISIBLE);
                    binding.customEnhanceLayoutInclude.uploadingImageTxt.setVisibility(View.VISIBLE);
                    binding.customEnhanceLayoutInclude.enhTextDialog.setVisibility(View.VISIBLE);

                    Glide.with(FaceRetouchLoader.this).load(R.raw.gif_3).into(binding.customEnhanceLayoutInclude.gifLoaderEnh);
                    // A loaded rewarded ad is tried first. Its dismiss or failure callback
                    // supplies the ad half of the hand-off.
                    if (rewardedAd != null) {
                        rewardedAd.show(FaceRetouchLoader.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                Log.d(TAG, "The user earned the reward.");
                                int rewardAmount = rewardItem.getAmount();
                                String rewardType = rewardItem.getType();
                            }
                        });

                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // A shown rewarded ad cannot be shown again, so the field is
                                // cleared here and a new ad is requested at the end of this
                                // callback.
                                rewardedAd = null;

                                isRewardedAdDismissed = true;
                                // If the upload has already succeeded, this callback is the later
                                // event and opens FaceRetouchActivity. Resetting the flag stops a
                                // later dismiss callback from launching the screen a second time.
                                if (isServerWorkDone) {
                                    isServerWorkDone = false;
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    Intent intent = new Intent(FaceRetouchLoader.this, FaceRetouchActivity.class);
                                    FaceRetouchLoader.super.startActivity(intent);
                                    finish();
                                }
                                loadRewarded();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                rewardedAd = null;
                                // With no ad on screen, the hand-off goes on as after a dismissal.
                                onAdDismissedFullScreenContent();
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
                        // The upload is queued right after the ad is shown, so both run together
                        // and either may finish first.
                        executorService.submit(() -> uploadImagesToServer());

                    } else {
                        // With no rewarded ad loaded, a loaded interstitial is shown instead. Its
                        // dismiss callback, set in loadInterstitialAd, completes the hand-off.
                        if (interstitialAd != null) {
                            interstitialAd.show(FaceRetouchLoader.this);
                            executorService.submit(() -> uploadImagesToServer());
                        } else {
                            // With no ad at all, the ad side counts as done, so upload success
                            // alone opens the next screen.
                            isRewardedAdDismissed = true;
                            executorService.submit(() -> uploadImagesToServer());
                        }

                        Log.d(TAG, "The rewarded ad wasn't ready yet.");
                    }

                }
            });
        }
    }

    /**
     * Sets the first listeners, which are active during the three-second wait. clicks replaces the
     * remove-ads and start listeners only in its ad branch. The cancel listener is set only here,
     * so it stays in place.
     */
    private void initOnClickListeners() {
        binding.customEnhanceLayoutInclude.removeAdsEnh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (abTestingPrefInApp != null && abTestingPrefInApp.getBoolean("NewHomePage", false)) {
                    startActivity(new Intent(FaceRetouchLoader.this, NewInAppActivity.class));
                } else {
                    startActivity(new Intent(FaceRetouchLoader.this, InAppMainActivity.class));
                }
            }
        });

        binding.customEnhanceLayoutInclude.constraintLayout7Enh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The options panel is hidden and the progress views are shown before any ad
                // appears, so the loader is already in place when the ad closes.
                binding.customEnhanceLayoutInclude.constraintLayout9.setVisibility(View.GONE);
                binding.customEnhanceLayoutInclude.gifLoaderEnh.setVisibility(View.VISIBLE);
                binding.customEnhanceLayoutInclude.uploadingImageTxt.setVisibility(View.VISIBLE);
                binding.customEnhanceLayoutInclude.enhTextDialog.setVisibility(View.VISIBLE);

                Glide.with(FaceRetouchLoader.this).load(R.raw.gif_3).into(binding.customEnhanceLayoutInclude.gifLoaderEnh);
                // The rewarded ad is preferred; a failure to load it leaves the field null and
                // drops through to the interstitial check.
                if (rewardedAd != null) {
                    rewardedAd.show(FaceRetouchLoader.this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            Log.d(TAG, "The user earned the reward.");
                            int rewardAmount = rewardItem.getAmount();
                            String rewardType = rewardItem.getType();
                        }
                    });

                    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            // Cleared because a rewarded ad is single-use; loadRewarded below
                            // fetches a replacement in case the screen stays open.
                            rewardedAd = null;

                            isRewardedAdDismissed = true;
                            // The upload already succeeded, so closing the ad is the later event
                            // and performs the launch itself.
                            if (isServerWorkDone) {
                                isServerWorkDone = false;
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                Intent intent = new Intent(FaceRetouchLoader.this, FaceRetouchActivity.class);
                                FaceRetouchLoader.super.startActivity(intent);
                                finish();
                            }
                            loadRewarded();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            rewardedAd = null;
                            // With no ad on screen, the hand-off goes on as after a dismissal.
                            onAdDismissedFullScreenContent();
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
                    // The upload starts alongside the ad; the two flags decide which finishing
                    // event launches the next screen.
                    executorService.submit(() -> uploadImagesToServer());

                } else {
                    if (interstitialAd != null) {
                        // The interstitial's callbacks were attached when it loaded, so dismissal
                        // and show failure both feed the same hand-off.
                        interstitialAd.show(FaceRetouchLoader.this);
                        executorService.submit(() -> uploadImagesToServer());
                    } else {
                       // No ad is available, so the ad side counts as done at once and a
                       // successful upload launches the next screen directly.
                       isRewardedAdDismissed = true;
                       executorService.submit(() -> uploadImagesToServer());
                    }
                    Log.d(TAG, "The rewarded ad wasn't ready yet.");
                }

            }
        });

        binding.customEnhanceLayoutInclude.cancelBtnEnh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recycling frees the pixel memory. It is queued behind any upload on the worker
                // thread, and the image view lets go first, since the bitmap must not be drawn or
                // uploaded after it.
                Bitmap image = mainImage;
                binding.customEnhanceLayoutInclude.imageView10Enh.setImageBitmap(null);
                mainImage = null;
                executorService.submit(image::recycle);
                FaceRetouchLoader.super.onBackPressed();
                finish();
            }
        });
    }

    /**
     * Opens the two preference files read by clicks and by the remove-ads listener; init opens the
     * same files again.
     */
    private void initSharedPreferences() {
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        abTestingPrefInApp = getSharedPreferences("FirebaseInApp", Context.MODE_PRIVATE);
    }

    /**
     * Requests a rewarded ad with the unit id from R.string.rewardedAds. A loaded ad is stored in
     * rewardedAd. A failure leaves the field null, so a tap falls through to the interstitial path
     * or the no-ad path.
     */
    public void loadRewarded() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, getResources().getString(R.string.rewardedAds), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
                Log.d(TAG, "Ad was loaded.");
            }
        });
    }

    /**
     * Requests an interstitial with the unit id from R.string.interAds. On load, it stores the ad
     * and attaches a callback that does the same hand-off as the rewarded ad, then requests the
     * next interstitial once this one is closed.
     */
    private void loadInterstitialAd() {
        String adRequestId = getResources().getString(R.string.interAds);
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, adRequestId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        FaceRetouchLoader.this.interstitialAd = interstitialAd;
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Closing the interstitial counts as the ad half of the
                                        // hand-off, the same as a rewarded dismissal.
                                        isRewardedAdDismissed = true;
                                        if (isServerWorkDone) {
                                            isServerWorkDone = false;
                                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            Intent intent = new Intent(FaceRetouchLoader.this, FaceRetouchActivity.class);
                                            FaceRetouchLoader.super.startActivity(intent);
                                            finish();
                                        }
                                        loadInterstitialAd();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when ad fails to show.
                                        FaceRetouchLoader.this.interstitialAd = null;
                                        // The hand-off goes on as after a dismissal, which also requests
                                        // a fresh ad, so a later tap still has one to try.
                                        onAdDismissedFullScreenContent();
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the field makes a later tap skip the interstitial; the
                        // formatted error text is kept only in a local variable.
                        FaceRetouchLoader.this.interstitialAd = null;
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    /**
     * Sends mainImage through RetrofitClient.uploadBitmap, whose callback receives a coordinate
     * list and an error message. A null list is treated as a busy server and an empty list as no
     * face found; both show a toast and leave the screen. A non-empty list is passed on to
     * FaceRetouchActivity.
     */
    private void uploadImagesToServer() {
        RetrofitClient.uploadBitmap(mainImage, FaceRetouchLoader.this, new RetrofitResponseCallback<>((coordinates, emsg) -> {

            Log.i(TAG, coordinates + "");
            Log.e(TAG, emsg + "");

            // The user may have cancelled or left while the upload ran. In that case the result is
            // dropped, so nothing opens over a closed screen.
            if (isDestroyed() || isFinishing()) {
                return;
            }

            if (coordinates == null) {
                Toast.makeText(this, "Busy server, please try again later.", Toast.LENGTH_LONG).show();
                super.onBackPressed();
                finish();
            } else if (coordinates.size() <= 0) {
                Toast.makeText(this, "No faceCoordinates detected", Toast.LENGTH_LONG).show();
                super.onBackPressed();
                finish();
            } else {
                // The bitmap reference is handed over before finish(), which sets this class's
                // static to null. FaceRetouchActivity's own field keeps pointing at the bitmap.
                FaceRetouchActivity.mainImage = mainImage;
                FaceRetouchActivity.coordinates = coordinates;
                isServerWorkDone = true;
                // The upload opens the next screen only if the ad side is already done. Otherwise
                // it waits for the ad's dismiss callback, which sees isServerWorkDone.
                if (isRewardedAdDismissed) {
                    isRewardedAdDismissed = false;
                    // Posted to the main looper so the transition, the launch and finish run on
                    // the UI thread.
                    new Handler(getMainLooper()).post(() -> {
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        super.startActivity(new Intent(FaceRetouchLoader.this, FaceRetouchActivity.class));
                        finish();
                    });
                }
            }
        }));
    }

    /**
     * Clearing the static after finishing means the next start of this screen opens the picker,
     * unless mainImage is set before that start.
     */
    @Override
    public void finish() {
        super.finish();
        mainImage = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown accepts no new tasks but lets queued ones, such as a pending upload or the
        // recycle queued by cancel, run to the end.
        executorService.shutdown();
    }
}
