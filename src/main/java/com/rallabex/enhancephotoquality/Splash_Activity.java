/*
 * Runs the launch screen: it plays a bundled video full screen and, once playback ends, fetches
 * Firebase Remote Config, copies its test flags into shared preferences and a static field on
 * HomeActivity, then opens the next screen and finishes. The route depends on a billing lock flag
 * in preferences: when set it goes to HomeActivity; when clear it goes to AdsActivity, first
 * passing through the consent flow if the remote flag EPQ_UMP_Live_Key is on. The consent flow
 * asks UserMessagingPlatform for fresh consent, shows a form if one is needed, and then starts the
 * Mobile Ads SDK and AdsActivity once ads may be requested. A separate path reads start_Onboarding
 * to open the onboarding video screen, and the options menu exposes the privacy options form when
 * consent rules call for it.
 */
package com.rallabex.enhancephotoquality;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.onboardingVideo.OnboardingVidAct1;
import com.rallabex.enhancephotoquality.activity.AdsActivity;
import com.rallabex.enhancephotoquality.base.AnimationListener;
import com.rallabex.enhancephotoquality.base.HTextView;
import com.rallabex.enhancephotoquality.utils.FaceRetouchUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every navigation branch below ends with finish(), so the splash screen leaves the back stack and
 * Back from the next screen does not return here.
 */
public class Splash_Activity extends AppCompatActivity {

    /**
     * Preferences file "FirebaseInApp"; it receives the Remote Config test flags only after a
     * successful fetch and keeps its older values otherwise.
     */
    SharedPreferences abTestingPrefInApp;
    FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Assigned inside the fetch callbacks; its key global_billing_lock_bool defaults to false,
     * which sends the user toward ads and consent rather than straight to HomeActivity.
     */
    SharedPreferences global_billing_lock_bool_pref, settingsOnboarding;
    private VideoView splashVideo;
    SpinKitView spn;
    private int apiCallCounter = 0;
    private final Object lock = new Object();
    int counter = 0;
    boolean firstRun, firstRunOnBoarding;
    /**
     * Set from the remote flag only when the fetch succeeds, so it stays false on failure.
     */
    boolean ump_key =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        spn = findViewById(R.id.spn_splash);
        splashVideo = findViewById(R.id.splash_vidView);
        // The video is addressed as a raw resource URI: the package name followed by a fixed
        // number.
        String folderToString = "android.resource://" + getPackageName() + "/2131755030";
        Uri uri = Uri.parse(folderToString);
        splashVideo.setVideoURI(uri);
        // Playback starts at once, but nothing else runs until the completion listener fires, so
        // navigation waits for the video to end.
        splashVideo.start();

        SharedPreferences SPPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        settingsOnboarding = Splash_Activity.this.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        abTestingPrefInApp = Splash_Activity.this.getSharedPreferences("FirebaseInApp", Context.MODE_PRIVATE);

        // Both reads default to false when the key has never been written.
        firstRun = SPPrefs.getBoolean("firstRun", false);
        firstRunOnBoarding = settingsOnboarding.getBoolean("firstRunOnBoarding", false);

        splashVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainRunner();
            }
        });
    }

    public void mainRunner() {
        this.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 10 second minimum fetch interval, a cached config older than 10 seconds is
        // fetched again, and each fetch gives up after 10 seconds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .setFetchTimeoutInSeconds(10)
                .build();
        // Both calls are asynchronous; the XML defaults supply values for keys the server does not
        // send, and getBoolean returns false for keys found in neither.
        this.firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        this.firebaseRemoteConfig.setDefaultsAsync(R.xml.mappings_remote_config);
        fetchFirebaseRemoteConfigData_WithoutOnboarding();
    }


    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network gives false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Despite its name this fetches nothing; it opens the onboarding video screen and finishes.
     */
    public void fetchFirebaseRemoteConfigData_WithOnboarding() {
        startActivity(new Intent(Splash_Activity.this, OnboardingVidAct1.class));
        overridePendingTransition(com.rallabex.enhancephotoquality.R.anim.slide_in_right, com.rallabex.enhancephotoquality.R.anim.slide_out_left);
        finish();
    }

    public void fetchFirebaseRemoteConfigData_WithoutOnboarding() {
        // Passing true forces a fresh installation token; the result is only logged and does not
        // gate the config fetch, which starts right after in parallel.
        FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener(new OnCompleteListener<InstallationTokenResult>() {
            @Override
            public void onComplete(@NonNull Task<InstallationTokenResult> task) {
                if (task.isSuccessful() && task.getResult() != null) {
                    System.out.println("Successful -->");
                    Log.e("Installations", "Installation auth token received");
                } else {
                    System.out.println("Not Successful --> ");
                    Log.e("Installations", "Unable to get Installation auth token");
                }
            }
        });

        // The activity-scoped form of addOnCompleteListener removes this listener when the
        // activity stops, so a late result does not start screens from a stopped splash.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(Splash_Activity.this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                // An unsuccessful task does nothing here; the failure listener attached to the
                // same task handles navigation in that case.
                if (task.isSuccessful()) {
                    SharedPreferences.Editor inAppEditor = abTestingPrefInApp.edit();

                    boolean inAppPurchaseRemoteConfig = firebaseRemoteConfig.getBoolean("in_app_purchase");
                    ump_key = firebaseRemoteConfig.getBoolean("EPQ_UMP_Live_Key");
                    boolean imagExpander = firebaseRemoteConfig.getBoolean("EPQ_ImagExpander_Testing");
                    boolean saveFeaturePicsArt = firebaseRemoteConfig.getBoolean("EPQ_SaveFeature_PicsArtStyle_Testing");
                    boolean apiNewHomePage = firebaseRemoteConfig.getBoolean("EPQ_OldVsNew_HomepageTesting");
                    FaceRetouchUtils.setDoShowFeature(Splash_Activity.this,firebaseRemoteConfig.getBoolean("EPQ_FaceRetouch_Testing"));
                    inAppEditor.putBoolean("BannerPosition", imagExpander);
                    inAppEditor.putBoolean("abTestingInAppBool", inAppPurchaseRemoteConfig);
                    inAppEditor.putBoolean("ab_test_newSave_boolean", saveFeaturePicsArt);
                    inAppEditor.putBoolean("NewHomePage", apiNewHomePage);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the next screen already sees these values.
                    inAppEditor.apply();

                    // Stored in a static field before any screen is started, so HomeActivity can
                    // read it once it opens.
                    HomeActivity.abTestingKey = firebaseRemoteConfig.getBoolean("edit_activity_on_save_page");

                    global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
                    //locking the billing and google mobile ads sdk
                    if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                        // Billing lock set: go straight to HomeActivity, skipping consent and the
                        // ads SDK.
                        Splash_Activity.this.startActivity(new Intent(Splash_Activity.this, HomeActivity.class));
                        Splash_Activity.this.overridePendingTransition(com.rallabex.enhancephotoquality.R.anim.slide_in_right, com.rallabex.enhancephotoquality.R.anim.slide_out_left);
                        Splash_Activity.this.finish();
                    } else {

                        // With the lock clear, the remote flag chooses between the consent flow,
                        // which launches AdsActivity itself once ads may be requested, and opening
                        // AdsActivity directly.
                        if (ump_key){
                            requestConsentForm();
                        }else {
                            startActivity(new Intent(Splash_Activity.this, AdsActivity.class));
                            overridePendingTransition(com.rallabex.enhancephotoquality.R.anim.slide_in_right, com.rallabex.enhancephotoquality.R.anim.slide_out_left);
                            finish();
                        }

                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // On failure the stored test flags are left as they were and only this static key
                // is reset to false.
                HomeActivity.abTestingKey = false;

                global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
                //locking the billing and google mobile ads sdk
                if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                    startActivity(new Intent(Splash_Activity.this, AdsActivity.class));
                    overridePendingTransition(com.rallabex.enhancephotoquality.R.anim.slide_in_right, com.rallabex.enhancephotoquality.R.anim.slide_out_left);
                    finish();
                } else {
                    startActivity(new Intent(Splash_Activity.this, HomeActivity.class));
                    overridePendingTransition(com.rallabex.enhancephotoquality.R.anim.slide_in_right, com.rallabex.enhancephotoquality.R.anim.slide_out_left);
                    finish();
                }
            }
        });
    }

    /**
     * Success with start_Onboarding true marks onboarding and opens the onboarding screen; success
     * with it false, or any failure, opens HomeActivity.
     */
    public void fetchFireBaseOnboarding() {
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(Splash_Activity.this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {
                    boolean start_onboarding = firebaseRemoteConfig.getBoolean("start_Onboarding");
                    if (start_onboarding) {
                        SharedPreferences.Editor editor = settingsOnboarding.edit();
                        editor.putBoolean("firstRunOnBoarding", true);
                        // commit() writes synchronously, so the flag is on disk before this
                        // activity finishes.
                        editor.commit();
                        fetchFirebaseRemoteConfigData_WithOnboarding();
                    } else {
                        startActivity(new Intent(Splash_Activity.this, HomeActivity.class));
                        overridePendingTransition(com.rallabex.enhancephotoquality.R.anim.slide_in_right, com.rallabex.enhancephotoquality.R.anim.slide_out_left);
                        finish();
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                startActivity(new Intent(Splash_Activity.this, HomeActivity.class));
                overridePendingTransition(com.rallabex.enhancephotoquality.R.anim.slide_in_right, com.rallabex.enhancephotoquality.R.anim.slide_out_left);
                finish();
            }
        });
    }





    //region new ump code
    class SimpleAnimationListener implements AnimationListener {
        private Context context;

        public SimpleAnimationListener(Context c) {
            this.context = c;
        }

        @Override
        public void onAnimationEnd(HTextView hTextView) {
            // Restarts the full config fetch and routing chain when an HTextView animation ends.
            mainRunner();
        }
    }



    private ConsentInformation consentInformation;
    /**
     * Consent is requested without the under-age tag; the update result drives
     * loadAndShowConsentFormIfRequired, which calls back with a non-null error only on failure.
     */
    private void requestConsentForm() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false).build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                // The error is only logged; the canRequestAds check below still
                                // runs, so consent from an earlier session can still lead to
                                // AdsActivity.
                                if (loadAndShowError != null) {
                                    // Consent gathering failed.
                                    Log.d("consent_info..",  String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }
                                // Consent has been gathered.
                                if (consentInformation.canRequestAds()) {
                                    initializeAdsSdk();
                                }
                            }
                    );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.d("message",  String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            // This call and the form callback can both reach initializeAdsSdk, possibly close
            // together; the guard in that method lets only the first one through.
            initializeAdsSdk();
        }
    }


    /**
     * Shared guard so the SDK start and the AdsActivity launch happen at most once for this
     * activity instance.
     */
    private AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private void initializeAdsSdk() {
        // getAndSet returns the previous value: the first call sees false and proceeds, every
        // later call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this);
        // Launching AdsActivity here, after initialize, means the consent path enters that screen
        // only once ads may be requested.
        startActivity(new Intent(this, AdsActivity.class));
        overridePendingTransition(com.rallabex.enhancephotoquality.R.anim.slide_in_right, com.rallabex.enhancephotoquality.R.anim.slide_out_left);
        finish();
    }
    //endregion

    //region Privacy settings



    public boolean isPrivacyOptionsRequired() {
        // Reads the requirement status cached by the consent information object; it is REQUIRED
        // only once a consent update has reported it so.
        return UserMessagingPlatform.getConsentInformation(this).getPrivacyOptionsRequirementStatus() ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }




    /**
     * Static fields belong to the class rather than an instance, so these bitmaps outlive this
     * activity after finish() for as long as the process lives.
     */
    public static Bitmap second_screen_smooth_before_bitmap, second_screen_smooth_after_bitmap;
    public static Bitmap third_screen_colorize_before_bitmap, third_screen_colorize_after_bitmap;
    public static Bitmap fourth_screen_upscale_before_bitmap, fourth_screen_upscale_after_bitmap;



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_menu, menu);
        // The overflow item shows only while privacy options are required, which depends on a
        // consent update having run.
        menu.findItem(R.id.action_more).setVisible(isPrivacyOptionsRequired());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The popup is anchored to the view whose id matches the selected item, and it opens for
        // any menu item selected.
        View menuItemView = findViewById(item.getItemId());
        PopupMenu popup = new PopupMenu(this, menuItemView);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_menu, popup.getMenu());
        popup.show();
        // The click listener is attached after show(), which still works because clicks arrive
        // only after this method returns.
        popup.setOnMenuItemClickListener(popupMenuItem -> {
            if (popupMenuItem.getItemId() == R.id.privacy_settings) {
                // handle privacy settings
                UserMessagingPlatform.showPrivacyOptionsForm(
                        this,
                        formError -> {
                            if (formError != null) {
                                Toast.makeText(this, formError.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                );
                // Only the privacy settings entry is handled; any form error is shown as a short
                // toast.
                return true;
            }
            // Returning false for other popup items leaves them to default handling.
            return false;
        });
        // The result of the base class is returned whatever popup was shown, so this method does
        // not itself claim the menu event.
        return super.onOptionsItemSelected(item);
    }

    //endregion

}
