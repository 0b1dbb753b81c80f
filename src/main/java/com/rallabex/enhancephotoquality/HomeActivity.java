/*
 * Drives the home screen: it downloads a credentials json and an overlay json in the background,
 * shows the user's saved enhanced images or videos in a grid, and opens the editing screen when
 * Start is tapped. ApiCaller fills dataList and packageList through jsonChecker. clickStart then
 * checks this app's package name against packageList, copies each known api key's link into public
 * static fields and into the "MainSharedPrefsForApiData" preferences, and calls checkAndProceed.
 * FSADataManager fills the static CategoryNamelist through readJsonFile, one list per name in
 * overuCatt. apiCallCounter and the static isFirstProceed flag decide when checkAndProceed may
 * open the next screen, and the "NewHomePage" flag in the "FirebaseInApp" preferences picks which
 * screen opens, both there and after an interstitial ad is closed.
 */
package com.rallabex.enhancephotoquality;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.WaitDialogue_x;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.inappPurchase.InAppMainActivity;
import com.rallabex.checkForMLmodels.checkChangedKey.data_model_class;
import com.rallabex.enhancephotoquality.NewUi.NewUiActivity;
import com.rallabex.enhancephotoquality.activity.ChooseEffectActivity;
import com.rallabex.enhancephotoquality.activity.NewInAppActivity;
import com.rallabex.enhancephotoquality.adapters.HomeAdapter;
import com.rallabex.enhancephotoquality.adapters.HomeVideoAdapter;
import com.rallabex.enhancephotoquality.databinding.ActivityHomeBinding;
import com.rallabex.enhancephotoquality.newmodel.ThumbMainName;
import com.rallabex.enhancephotoquality.stickerapihhitter.Controller;
import com.rallabex.enhancephotoquality.utils.ListviewItem;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SuppressLint only silences the lint check for custom splash screens; it does not change how the
 * activity behaves.
 */
@SuppressLint("CustomSplashScreen")
public class HomeActivity extends AppCompatActivity {
    private TextView vTv, sTv;
    /**
     * Passed along with the storage permission request made in requestPermission.
     */
    private static final int PERMISSION_REQUEST_CODE = 635;
    private ActivityHomeBinding activityMainBinding;
    /**
     * Saved image entries in the reverse of the directory listing order; getSavedImagesFromGallry
     * replaces the whole list on each call rather than appending to it.
     */
    public static ArrayList<ListviewItem> myFolderFiles;
    /**
     * Every file found in the EnhanceQualityVideo folder under Movies, replaced as a whole on each
     * getSavedVideoFromGallry call.
     */
    public static ArrayList<File> myFolderVidFiles;
    public static boolean isOnceShow2 = true;
    public boolean isRate = false;
    SharedPreferences pref;
    public static String allow_looping = "yes";
    public static String delay = "5";

    // For Api Starts Here ----------------- >

    SharedPreferences prefs_for_json_api, sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Working values for jsonChecker, overwritten for each object or entry it parses.
     */
    JSONObject root_1 = null, root_2 = null;
    JSONArray data = null, android_package_name = null;
    JSONObject data_x = null, package_x = null;

    String api_key = null,
            api_ip_link = null,
            package_name = null;

    /**
     * Filled by jsonChecker and read by clickStart; both start empty, and clickStart treats an
     * empty list as not yet loaded and starts the downloads again.
     */
    List<data_model_class> dataList = new ArrayList<>();
    List<String> packageList = new ArrayList<>();

    /**
     * Set to true by clickStart when the matching key is found in dataList. Being static, they
     * keep their values across new instances of this activity for the life of the process, and
     * nothing in this class sets them back to false.
     */
    public static Boolean isPackageMatched = false,
            isWaifu2xBoolAvailable = false,
            isColorizationBoolAvailable = false,
            isDeepAiWaifu2xBoolAvailable = false, isDeepAiColorizerBoolAvailable = false,
            isOldPhotoBool = false;
    /**
     * Each link is copied from the api_ip_link of the matching dataList entry and stays null until
     * clickStart finds that key.
     */
    public static String deepAiWaifu2xApiLink = null, deepAiColorizerApiLink = null;
    public static String oldPhotoApiLink = null, waifu2xApiLink = null,
            colorizationApiLink = null, inpaintApiLink = null;
    public static Boolean isInpaintBool = false;
    public static boolean isOnceShow = true;
    public static boolean isOnceShow1 = true;

    /**
     * Set from the application context's package name just before the match loop in clickStart.
     */
    String PKG_NAME;
    public static Boolean abTestingKey = false;
    public static boolean isBackgroundRemoverAvailable = false;
    public static String backgroundRemoverApiLink = null;
    /**
     * Monitor used by checkAndProceed around its read of apiCallCounter; no other block in this
     * class synchronizes on it.
     */
    private final Object lock = new Object();

    // For Api Ends Here   ----------------- >
    private String resultjson;

    /**
     * One list of overlay items per category name in overuCatt, rebuilt on each FSADataManager
     * result; the index follows the order in which categories were read successfully.
     */
    public static ArrayList<ArrayList<ThumbMainName>> CategoryNamelist;
    /**
     * Names looked up as top-level arrays in the overlay json, read in this order.
     */
    public String[] overuCatt = new String[]{"Analog", "Gradient", "Paper", "WaterColor"};
    private InterstitialAd interstitialAd;
    /**
     * True for 2000 ms after the first back press; a second press inside that window exits the
     * app.
     */
    private boolean doubleBackToExitPressedOnce = false;
    SharedPreferences global_billing_lock_bool_pref; // to make the globalBillingLock boolean global over the app
    SharedPreferences abTestingPrefInApp;

    public int adCount = 0;
    /**
     * Shared loading dialog, created once in onCreate; clickStart and the download tasks show it,
     * and whichever of them finishes dismisses it.
     */
    Dialog waitDialog_x;

    // Home Activity Starts here
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before any content is set, which is why it comes before
        // the binding call below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The binding holds the drawer, the navigation view and the included home layout used
        // throughout this class.
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        sTv = findViewById(R.id.sTv);
        vTv = findViewById(R.id.vTv);

        waitDialog_x = WaitDialogue_x.show(HomeActivity.this, "Loading...");
        waitDialog_x.show();
        // The billing lock flag read from these preferences decides whether the purchase screen
        // opens at startup.
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
        waitDialog_x.dismiss();
        abTestingPrefInApp = getSharedPreferences("FirebaseInApp", Context.MODE_PRIVATE);
        // firstTime is static, so the purchase screen opens at most once per process even though
        // onCreate runs again for each new instance; it opens only while the billing lock flag is
        // false.
        if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false) && firstTime) {
            // A true "NewHomePage" flag picks NewInAppActivity; a missing or false flag opens
            // InAppMainActivity.
            if (abTestingPrefInApp != null && abTestingPrefInApp.getBoolean("NewHomePage", false)) {
                Intent profileIntent = new Intent(this, NewInAppActivity.class);
                startActivity(profileIntent);
            } else {
                Intent profileIntent = new Intent(this, InAppMainActivity.class);
                startActivity(profileIntent);
            }


            firstTime = false;
        }
        // Hands a HomeCickListener to the layout binding as its click variable.
        activityMainBinding.setClick(new HomeCickListener(this)); // initialization of onclick
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        isRate = pref.getBoolean("isRate", false);

        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // These preferences receive the api links written in clickStart and hold the
        // "PermissionAllowed" flag checked below.
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData",
                MODE_PRIVATE);
        // Ads are initialised and one interstitial is preloaded here, before any click arrives.
        MobileAds.initialize(this, initializationStatus -> {
        });
        loadInterstitialAd();
        // Raising the counter here keeps checkAndProceed idle until clickStart lowers it after a
        // package match. With network at start it goes from 0 to 1; offline it stays at 0.
        if (isNetworkAvailable(HomeActivity.this)) {
            apiCallCounter++;
            ApiCaller obj = new ApiCaller();
            // here URL for getting api credentials
            obj.execute("https://files.example/Data/JsonFilesAll/AIModel/IP_Key/credentials.json");
        } else {
            Toast.makeText(getApplicationContext(), "No internet is available", Toast.LENGTH_SHORT).show();
        }
        // The overlay download runs separately from the credentials download, and its result fills
        // CategoryNamelist.
        if (isNetworkAvailable(HomeActivity.this)) {
            FSADataManager obj = new FSADataManager();

            obj.execute("http://files.example/Data/JsonFilesAll/Android/ExampleDeveloper/EnhancePhotoQuality/Overlay/overlay(1).json");

        } else {
            Toast.makeText(getApplicationContext(), "No internet is available", Toast.LENGTH_SHORT).show();
        }
        // The image grid is built only once the "PermissionAllowed" flag is true; otherwise the
        // recycler view gets no adapter here.
        if (prefs_for_json_api.getBoolean("PermissionAllowed", false)) {
            getSavedImagesFromGallry();
            // Two vertical columns in a staggered grid, so items of different heights pack
            // together.
            StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            activityMainBinding.layoutHome.rvMyFolder.setLayoutManager(mLayoutManager);
            HomeAdapter mAdapter = new HomeAdapter(HomeActivity.this);
            activityMainBinding.layoutHome.rvMyFolder.setAdapter(mAdapter);
        }

        // Each drawer item closes the drawer, opens another app or opens a screen. The listener
        // always returns true, which marks the tapped item as selected.
        activityMainBinding.navView
                .setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // Handle navigation view item clicks here.
                        switch (item.getItemId()) {
                            case R.id.nav_invitefriend: {
                                activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
                                // The share text appends this app's package id to the store link,
                                // so the link points at the installed app.
                                String shareBody = "I just love " + getResources().getString(R.string.app_name)
                                        + " App"
                                        + " and hope you will love it too. \n https://play.google.com/store/apps/details?id="
                                        + getPackageName();
                                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                sharingIntent.setType("text/plain");
                                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                startActivity(Intent.createChooser(sharingIntent, "Share App Via"));
                            }
                            break;
                            case R.id.nav_moreapp: {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                                }
                                activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
                            }
                            break;
                            // Rate and update share one path: the market: scheme is tried first,
                            // and the web store page is used if no app handles that scheme.
                            case R.id.nav_rateus:
                            case R.id.nav_update: {
                                activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
                                String app_url = getPackageName();
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=" + app_url)));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/details?id=" + app_url)));
                                }
                            }
                            break;
                            case R.id.nav_privacy: {
                                Intent a = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://privacy-policy.example/"));
                                startActivity(a);
                            }
                            break;
                            // EXTRA_EMAIL takes an array of addresses. A missing handler is caught
                            // and reported with a toast instead of ending the app.
                            case R.id.nav_review: {
                                Intent emailIntent = new Intent(Intent.ACTION_SEND);

                                emailIntent.setType("text/plain");
                                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");

                                try {
                                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));

                                } catch (android.content.ActivityNotFoundException ex) {
                                    // displaying the error
                                    Toast.makeText(getApplicationContext(),
                                            "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                                }
                            }
                            break;
                            // My work opens with the same slide transition used when the editing
                            // screen opens.
                            case R.id.nav_mywork: {
                                Intent intent = new Intent(getApplicationContext(), MyWork.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }
                            break;
                            default:
                                break;
                        }

                        return true;
                    }
                });

    }



    /**
     * Rebuilds a three-column grid and asks for write access with PERMISSION_REQUEST_CODE, but
     * only when the "PermissionAllowed" flag is already set; otherwise it does nothing.
     */
    private void requestPermission() {

        if (prefs_for_json_api.getBoolean("PermissionAllowed", false)) {
            getSavedImagesFromGallry();
            GridLayoutManager mLayoutManager = new GridLayoutManager(HomeActivity.this, 3);
            activityMainBinding.layoutHome.rvMyFolder.setLayoutManager(mLayoutManager);
            HomeAdapter mAdapter = new HomeAdapter(HomeActivity.this);
            activityMainBinding.layoutHome.rvMyFolder.setAdapter(mAdapter);

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        }

    }

    /**
     * Returns true only when there is an active network that reports itself connected;
     * getActiveNetworkInfo returns null when there is no default network, and that counts as
     * offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Inner, non-static class, so its handlers can reach the binding, the dialog and the lists of
     * the enclosing activity.
     */
    public class HomeCickListener {
        private Context context;

        public HomeCickListener(Context context) {
            this.context = context;
        }

        /**
         * Gravity.START opens the drawer docked on the start edge, the same side that is closed
         * elsewhere with GravityCompat.START.
         */
        public void clickMenu(View view) {
            activityMainBinding.drawerLayout.openDrawer(Gravity.START);
        }

        /**
         * Shows the wait dialog, then either goes straight to checkAndProceed when an earlier
         * click already matched the package, or validates the downloaded credentials first. For
         * example, after an online start the counter is 1; a click with both lists filled and a
         * matching package lowers it to 0, so checkAndProceed posts the screen change.
         */
        public void clickStart(View view) {

            waitDialog_x.show();
            // isFirstProceed is static and is cleared only by the double back exit, so later
            // clicks skip the checks below.
            if (isFirstProceed) {
                checkAndProceed();
            } else {
                if (isNetworkAvailable(getApplicationContext())) {

                    // Null lists mean the credentials were never parsed. Both downloads restart,
                    // the counter is reset to 1 and the user is asked to tap again; the overlay
                    // task's result later dismisses the dialog.
                    if (packageList == null || dataList == null) {
                        apiCallCounter = 1;
                        ApiCaller obj = new ApiCaller();
                        obj.execute("https://files.example/Data/JsonFilesAll/AIModel/IP_Key/credentials.json");
                        FSADataManager objF = new FSADataManager();
                        objF.execute("http://files.example/Data/JsonFilesAll/Android/ExampleDeveloper/EnhancePhotoQuality/Overlay/overlay(1).json");
                        Toast.makeText(HomeActivity.this, "Please click once again!", Toast.LENGTH_SHORT).show();
                    } else {
                        // Empty lists take the same retry path as null ones, since a failed or
                        // partial parse leaves at least one of them empty.
                        if (packageList.isEmpty() || dataList.isEmpty()) {
                            apiCallCounter = 1;
                            ApiCaller obj = new ApiCaller();
                            obj.execute("https://files.example/Data/JsonFilesAll/AIModel/IP_Key/credentials.json");
                            FSADataManager objF = new FSADataManager();
                            objF.execute("http://files.example/Data/JsonFilesAll/Android/ExampleDeveloper/EnhancePhotoQuality/Overlay/overlay(1).json");
                            Toast.makeText(HomeActivity.this, "Please click once again!", Toast.LENGTH_SHORT).show();

                        } else {
                            // One editor is shared by all writes below, and each apply queues the
                            // edits written so far for an asynchronous save.
                            editor = prefs_for_json_api.edit();

                            PKG_NAME = getApplicationContext().getPackageName();

                            // for all logics and all api
                            for (int i = 0; i < packageList.size(); i++) {
                                if (packageList.get(i).equals(PKG_NAME)) {
                                    isPackageMatched = true;
                                    editor.putBoolean("locked_bool_isPackageMatched", true);
                                    isFirstProceed = true;
                                    editor.apply();
                                }
                            }
                            // isPackageMatched is static, so a match from an earlier click also
                            // lets this block run.
                            if (isPackageMatched) {
                                // Each known api key sets its flag and link. Keys that match none
                                // are ignored, and a key listed twice leaves the link of its last
                                // occurrence.
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (dataList.get(i).getApi_key().equals("Cre_Aws_Waifu2x_Model")) {
                                        isWaifu2xBoolAvailable = true;
                                        editor.putBoolean("locked_bool_isWaifu2xBoolAvailable", true);
                                        waifu2xApiLink = dataList.get(i).getApi_ip_link();
                                        editor.putString("locked_string_waifu2xApiLink", dataList.get(i).getApi_ip_link());
                                        editor.apply();
                                    }
                                    if (dataList.get(i).getApi_key().equals("Cre_Aws_Colorization_Model")) {
                                        isColorizationBoolAvailable = true;
                                        editor.putBoolean("locked_bool_isColorizationBoolAvailable", true);
                                        colorizationApiLink = dataList.get(i).getApi_ip_link();
                                        editor.putString("locked_string_colorizationApiLink", dataList.get(i).getApi_ip_link());
                                        editor.apply();
                                    }
                                    // The DeepAi entries update only the static fields and are not
                                    // written to preferences.
                                    if (dataList.get(i).getApi_key().equals("Cre_DeepAi_Waifu2x")) {
                                        isDeepAiWaifu2xBoolAvailable = true;
                                        deepAiWaifu2xApiLink = dataList.get(i).getApi_ip_link();
                                    }
                                    if (dataList.get(i).getApi_key().equals("Cre_DeepAi_Colorizer")) {
                                        isDeepAiColorizerBoolAvailable = true;
                                        deepAiColorizerApiLink = dataList.get(i).getApi_ip_link();
                                    }
                                    if (dataList.get(i).getApi_key().equals("Cre_Aws_Old_Photo_Restore_Model")) {
                                        isOldPhotoBool = true;
                                        editor.putBoolean("locked_bool_isOldPhotoBool", true);
                                        oldPhotoApiLink = dataList.get(i).getApi_ip_link();
                                        editor.putString("locked_string_oldPhotoApiLink", dataList.get(i).getApi_ip_link());
                                        editor.apply();
                                    }
                                    if (dataList.get(i).getApi_key().equals("Cre_Aws_Lama_Cleaner_Model")) {
                                        isInpaintBool = true;
                                        editor.putBoolean("locked_bool_isInpaintBool", true);
                                        inpaintApiLink = dataList.get(i).getApi_ip_link();
                                        editor.putString("locked_string_inpaintApiLink", dataList.get(i).getApi_ip_link());
                                        editor.apply();
                                    }
                                    if (dataList.get(i).getApi_key().equals("Cre_Aws_Background_Remover_Model")) {
                                        isBackgroundRemoverAvailable = true;
                                        editor.putBoolean("locked_bool_isBackgroundRemoverBoolAvailable", true);
                                        backgroundRemoverApiLink = dataList.get(i).getApi_ip_link();
                                        editor.putString("locked_string_backgroundRemoverApiLink", dataList.get(i).getApi_ip_link());
                                        editor.apply();
                                    }
                                    // These three keys are stored only in preferences; this class
                                    // has no static fields for them.
                                    if (dataList.get(i).getApi_key().equals("Stable_Diffusion_Text_To_Image_Model")) {
                                        editor.putBoolean("locked_bool_isTextToImageBoolAvailable", true);
                                        editor.putString("locked_string_textToImage_ApiLink", dataList.get(i).getApi_ip_link());
                                        editor.apply();
                                    }
                                    if (dataList.get(i).getApi_key().equals("Stable_Diffusion_Outpainting")) {
                                        editor.putBoolean("StableDiffusionPainting", true);
                                        editor.putString("locked_string_StableDiffusionPainting", dataList.get(i).getApi_ip_link());
                                        editor.apply();
                                    }
                                    if (dataList.get(i).getApi_key().equals("Face_Coordinates")) {
                                        editor.putBoolean("face_coordinate", true);
                                        editor.putString("locked_string_FaceCoordinate", dataList.get(i).getApi_ip_link());
                                        editor.apply();
                                    }
                                }
                                // Lowered once per matched click, however many keys were found, so
                                // from 1 it reaches 0 and lets checkAndProceed act. Without a
                                // match it stays unchanged.
                                apiCallCounter--;
                            }

                            // Called in both outcomes; it opens the next screen only if the
                            // counter is now zero.
                            checkAndProceed();

                        }
                    }
                } else {
                    // When offline, the dialog shown at the top of this method is dismissed here.
                    Toast.makeText(HomeActivity.this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                    if (waitDialog_x != null && waitDialog_x.isShowing()) {
                        waitDialog_x.dismiss();
                    }
                }


            }


        }
    }

    /**
     * Loads one interstitial into the interstitialAd field. The reference is set only after a
     * successful load and is cleared when the ad closes, fails to show or fails to load.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.interAds), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // Closing the ad opens the same screen checkAndProceed would pick,
                                // and then a new ad is loaded for the next time.
                                if (abTestingPrefInApp.getBoolean("NewHomePage", false)) {
                                    startActivity(new Intent(HomeActivity.this, NewUiActivity.class));
                                } else {
                                    startActivity(new Intent(HomeActivity.this, ChooseEffectActivity.class));
                                }
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd = null;
                        String error = String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(),
                                loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    /**
     * Downloads the overlay json off the main thread and turns it into CategoryNamelist in
     * onPostExecute, which AsyncTask runs on the main thread.
     */
    class FSADataManager extends AsyncTask<String, Void, String> {
        /** Set on the task for Controller's address, whose failure ends the tries. */
        boolean isFallback;

        @Override
        protected void onPreExecute() {
            // show the wait dialog
            super.onPreExecute();
            // The dialog is shown before the download, and onPostExecute dismisses it whether or
            // not the download worked.
            if (waitDialog_x != null) {
                waitDialog_x.show();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Any IOException, including a malformed URL or an error status that makes
                // getInputStream throw, becomes the failure string that onPostExecute checks for.
                String json = downloadFromURL(params[0]);
                return json;
            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        /**
         * Reads the whole response body into one string. Lines are joined without separators,
         * which json parsing does not need.
         */
        private String downloadFromURL(String urlStr) throws IOException {
            URL url = new URL(urlStr);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            BufferedInputStream in = null;

            try {
                // getLastModified returns 0 when the header is absent, so the printed date is then
                // the epoch.
                long time = connection.getLastModified();
                Date date = new Date(time);
                System.out.println(date + "");

                in = new BufferedInputStream(
                        connection.getInputStream());

                BufferedReader r = new BufferedReader(new InputStreamReader(in));
                StringBuilder total = new StringBuilder();

                for (String line; (line = r.readLine()) != null; ) {
                    total.append(line);
                }

                return total.toString();
            } finally {
                if (in != null) {
                    in.close();
                }
                connection.disconnect();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            System.out.println(s);

            // Read every overlay category from the json
            CategoryNamelist = new ArrayList<ArrayList<ThumbMainName>>();

            if (!s.equalsIgnoreCase("This didn't work yo.")) {
                resultjson = s;
                // The full json text is parsed again for each category, and readJsonFile adds one
                // list for each category that exists.
                for (String categoryName : overuCatt) {
                    readJsonFile(resultjson, categoryName);
                }
            } else if (!isFallback) {
                // A failed overlay download starts a new task once, with the URL from Controller.
                FSADataManager objF = new FSADataManager();
                objF.isFallback = true;
                objF.execute(Controller.getInstance().getAvalueOverMatch());
            }

            if (waitDialog_x != null && waitDialog_x.isShowing()) {
                waitDialog_x.dismiss();
            }

        }

    }

    /**
     * Parses one category array from the overlay json and appends its items to CategoryNamelist as
     * a single list. A missing id, thumburl or mainurl field becomes an empty string through
     * optString. If the category array is missing or the text is not json, the exception is logged
     * and nothing is added, so later categories move up one index; for example, without "Paper",
     * "WaterColor" ends up at index 2 instead of 3.
     */
    public void readJsonFile(String s, String category) {

        ArrayList<ThumbMainName> namelistsAll = new ArrayList<ThumbMainName>();
        namelistsAll.clear();

        try {

            // Create a JSONObject of the json text
            JSONObject jsonObject = new JSONObject(s);

            // Get the JSONArray of this overlay category
            JSONArray allAnimalSmiley = jsonObject.getJSONArray(category);

            for (int i = 0; i < allAnimalSmiley.length(); i++) {

                // Get each overlay item from the array
                JSONObject itemobject = allAnimalSmiley.getJSONObject(i);
                String id = itemobject.optString("id");

                String thumburl = itemobject.optString("thumburl");
                String url = itemobject.optString("mainurl");

                namelistsAll.add(new ThumbMainName(id, thumburl, url));
            }

            CategoryNamelist.add(namelistsAll);

            Log.e("arrayListsAll", "Added" + CategoryNamelist.size());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Back first closes an open drawer. Otherwise the first press arms the exit, and a second
     * press within 2000 ms clears the BgRemover folder and ends the process.
     */
    @Override
    public void onBackPressed() {
        if (activityMainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (doubleBackToExitPressedOnce) {
                isFirstProceed = false;
                // Only plain files directly in the BgRemover folder are removed; File.delete
                // returns false for a non-empty subfolder, and the results are not checked.
                File directoryList = new File(Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "BgRemover");
                if (directoryList.isDirectory()) {
                    String[] children = directoryList.list();
                    // list() can return null on an I/O error, and the loop then runs zero times.
                    for (int i = 0; i < (children != null ? children.length : 0); i++) {
                        new File(directoryList, children[i]).delete();
                    }
                }


                // System.exit ends the whole process, so static state such as firstTime and the
                // api flags starts fresh on the next launch.
                System.exit(0);
                return;

            }

            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // The no-argument Handler binds to the current thread's looper, here the main thread,
            // so the reset runs there after 2000 ms.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);

        }
    }

    /**
     * Each return to this screen rescans both folders and rebuilds the image grid, so files saved
     * by other screens appear without a restart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (prefs_for_json_api.getBoolean("PermissionAllowed", false)) {
            getSavedImagesFromGallry();
            getSavedVideoFromGallry();
            StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            activityMainBinding.layoutHome.rvMyFolder.setLayoutManager(mLayoutManager);
            HomeAdapter mAdapter = new HomeAdapter(HomeActivity.this);

            activityMainBinding.layoutHome.rvMyFolder.setAdapter(mAdapter);

        }
    }

    // For Api Starts Here  ----------------- >
    class ApiCaller extends AsyncTask<String, Void, String> {
        /**
         * Downloads the credentials json off the main thread; an IOException becomes the failure
         * string checked in onPostExecute.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                String json = downloadFromURL(params[0]);
                return json;
            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        /**
         * Works the same way as FSADataManager's downloadFromURL: the whole body becomes one
         * string, and the stream and connection are released in finally.
         */
        private String downloadFromURL(String urlStr) throws IOException {
            URL url = new URL(urlStr);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            BufferedInputStream in = null;

            try {
                long time = connection.getLastModified();
                Date date = new Date(time);
                System.out.println(date + "");

                in = new BufferedInputStream(
                        connection.getInputStream());

                BufferedReader r = new BufferedReader(new InputStreamReader(in));
                StringBuilder total = new StringBuilder();

                for (String line; (line = r.readLine()) != null; ) {
                    total.append(line);
                }
                return total.toString();

            } finally {
                if (in != null) {
                    in.close();
                }
                connection.disconnect();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            // A failed download starts another ApiCaller for the backup address, and a failure of
            // that task takes this same branch again. Any other result goes to jsonChecker.
            if (s != null && s.equalsIgnoreCase("This didn't work yo.")) {
                ApiCaller obj = new ApiCaller();
                // here URL for getting api credentials
                obj.execute("https://backup.example/AIModel/IP_Key/credentials.json");


            } else {
                // resultjson is shared with FSADataManager, so it holds whichever response arrived
                // last.
                resultjson = s;
                jsonChecker(resultjson);

            }


        }
    }

    /**
     * Parses the credentials response into dataList and packageList. Entries are appended, so each
     * successful response adds to what earlier ones left. A missing "data" or
     * "android_package_name" array, or a missing field, throws a JSONException, which is logged
     * and ends the parse.
     */
    public void jsonChecker(String json) {

        try {
            root_1 = new JSONObject(json);
            data = root_1.getJSONArray("data");

            root_2 = new JSONObject(json);
            android_package_name = root_2.getJSONArray("android_package_name");

            // Collect every api key with its link
            for (int i = 0; i < data.length(); i++) {
                // getString throws when either field is missing. Entries parsed before that stay
                // in dataList while the package loop is skipped, so packageList can stay empty,
                // which clickStart treats as not yet loaded.
                data_x = data.getJSONObject(i);
                api_key = data_x.getString("api_key");
                api_ip_link = data_x.getString("api_ip_link");
                data_model_class dataClass = new data_model_class(api_key, api_ip_link);
                // Add this object to our list
                dataList.add(dataClass);
            }
            // package here
            for (int i = 0; i < android_package_name.length(); i++) {
                package_x = android_package_name.getJSONObject(i);
                package_name = package_x.getString("package_name");

                // Add this object to our list
                packageList.add(package_name);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both are static, so they survive new instances of this activity. isFirstProceed is set by a
     * package match in clickStart and cleared on exit; firstTime is cleared after the purchase
     * screen opens once.
     */
    private static boolean isFirstProceed = false;
    private static boolean firstTime = true;
    /**
     * Counts credential downloads still to be processed. checkAndProceed opens the next screen
     * only when this is zero. It is raised in onCreate, set to one by each retry in clickStart,
     * and lowered once after a successful package match there.
     */
    private int apiCallCounter = 0;

    /**
     * Opens the next screen 2000 ms later when no credential download is pending; otherwise it
     * does nothing and the dialog stays shown. The lock covers only the counter check and the
     * posting, since the posted Runnable runs later on the main looper.
     */
    private void checkAndProceed() {
        synchronized (lock) {
            if (apiCallCounter == 0) {
                // No api call pending, open the next screen after a short delay
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (waitDialog_x != null && waitDialog_x.isShowing()) {
                            waitDialog_x.dismiss();
                        }
                        // The same "NewHomePage" flag used in onCreate and after the ad picks
                        // between the two editing screens.
                        if (abTestingPrefInApp.getBoolean("NewHomePage", false)) {
                            startActivity(new Intent(HomeActivity.this, NewUiActivity.class));
                        } else {
                            startActivity(new Intent(HomeActivity.this, ChooseEffectActivity.class));
                        }

                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }, 2000);
            }
        }
    }

    // For Gallery images from folder


    public void getSavedImagesFromGallry() {
        // A new list is built on each call, so deleted files drop out of the grid after the next
        // rescan.
        ArrayList<ListviewItem> listviewItemArrayList = new ArrayList<>();
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Enhance Photo Quality");
        // isDirectory is false when the folder does not exist yet, which gives an empty list and
        // shows the placeholder.
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            // listFiles returns null when the folder cannot be read, and the loop then runs over
            // an empty array.
            for (File file : files != null ? files : new File[0]) {
                ListviewItem listviewItem = new ListviewItem();
                listviewItem.setOriginalImagePath(file.getAbsolutePath());
                listviewItemArrayList.add(listviewItem);
            }
        }
        // File.listFiles guarantees no order, so the result is that order reversed, not a sort by
        // date.
        Collections.reverse(listviewItemArrayList);
        myFolderFiles = listviewItemArrayList;


        // INVISIBLE hides the placeholder text and image but keeps their layout space.
        if (myFolderFiles != null && myFolderFiles.size() > 0) {
            activityMainBinding.layoutHome.txtNoImage.setVisibility(View.INVISIBLE);
            activityMainBinding.layoutHome.noImage.setVisibility(View.INVISIBLE);
        } else {
            activityMainBinding.layoutHome.txtNoImage.setVisibility(View.VISIBLE);
            activityMainBinding.layoutHome.noImage.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Collects every file in the EnhanceQualityVideo folder under Movies, in listing order, into
     * myFolderVidFiles. An absent folder gives an empty list, and no filter is applied, so files
     * of any type are included.
     */
    public void getSavedVideoFromGallry() {
        ArrayList<File> vidFilesB = new ArrayList<>();
        File directoryB = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + File.separator + "EnhanceQualityVideo");

        if (directoryB.isDirectory()) {
            File[] filesB = directoryB.listFiles();
            for (File fileB : filesB != null ? filesB : new File[0]) {
                vidFilesB.add(fileB);
            }
        }

        myFolderVidFiles = vidFilesB;
    }

    // this is on activity to get permission.

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 2296, access to all files is checked with isExternalStorageManager on
        // API 30 and above; on lower API levels nothing happens.
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= 30) {
                if (!Environment.isExternalStorageManager()) {
                    // Without access, requestPermission runs, and it only acts when the
                    // "PermissionAllowed" flag is already set.
                    requestPermission();
                    Toast.makeText(HomeActivity.this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();

                } else {
                    if (prefs_for_json_api.getBoolean("PermissionAllowed", false)) {
                        getSavedImagesFromGallry();
                        getSavedVideoFromGallry();

                        GridLayoutManager mLayoutManager = new GridLayoutManager(HomeActivity.this, 3);
                        activityMainBinding.layoutHome.rvMyFolder.setLayoutManager(mLayoutManager);


                        HomeAdapter mAdapter = new HomeAdapter(HomeActivity.this);
                        activityMainBinding.layoutHome.rvMyFolder.setAdapter(mAdapter);

                    }
                }
            }
        } else if (requestCode == 100) {
            // For request code 100, the dialog is dismissed, both folders are rescanned, and the
            // current adapter is told its data changed instead of being replaced.
            if (waitDialog_x != null && waitDialog_x.isShowing()) {
                waitDialog_x.dismiss();
            }
            getSavedImagesFromGallry();
            getSavedVideoFromGallry();

            if (activityMainBinding.layoutHome.rvMyFolder.getAdapter() != null) {
                activityMainBinding.layoutHome.rvMyFolder.getAdapter().notifyDataSetChanged();
            }
        }
    }

    // for getting video and images
    public void callImages(View view) {
        // Yellow marks the selected tab. The images tab uses a two-column staggered grid with a
        // new HomeAdapter.
        sTv.setTextColor(Color.YELLOW);
        vTv.setTextColor(Color.WHITE);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        activityMainBinding.layoutHome.rvMyFolder.setLayoutManager(mLayoutManager);
        HomeAdapter mAdapter = new HomeAdapter(HomeActivity.this);
        activityMainBinding.layoutHome.rvMyFolder.setAdapter(mAdapter);

    }

    /**
     * Switches to the videos tab: it highlights that label and shows a new HomeVideoAdapter in a
     * fixed two-column grid. No folder is rescanned here.
     */
    public void callVideos(View view) {
        sTv.setTextColor(Color.WHITE);
        vTv.setTextColor(Color.YELLOW);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        activityMainBinding.layoutHome.rvMyFolder.setLayoutManager(mLayoutManager);
        HomeVideoAdapter mAdapter = new HomeVideoAdapter(HomeActivity.this);
        activityMainBinding.layoutHome.rvMyFolder.setAdapter(mAdapter);
    }
}
