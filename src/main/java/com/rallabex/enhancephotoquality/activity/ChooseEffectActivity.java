/*
 * Lets the user pick a tool from a vertical list, take an image from the gallery, and hand the
 * decoded bitmap to that tool's screen. A list tap stores the static position and catName and
 * counts an ad-tracker preference. fetchFirebaseRemoteConfigAdsData then shows a one-time
 * tutorial, opens an ImagePicker after a short delay, or starts a screen directly. The picked
 * image returns through onActivityResult, which saves a PNG copy, records its size and routes on
 * catName. Images are handed over through static fields here and on the target activities, so
 * those fields are set before each startActivity. Separately, a background task downloads the
 * frames JSON, retries once with a second address, and readJsonFile fills frameImagedetailList;
 * recentClick reuses saved images and routes on the stored position instead of the name.
 */
package com.rallabex.enhancephotoquality.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.RenteLix.RenteLixActivity;
import com.example.PerformanceEvaluator;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.inappPurchase.InAppMainActivity;
import com.rallabex.checkForMLmodels.MainActivity;
import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.adapters.ChooseEffectAdapter;
import com.rallabex.enhancephotoquality.adapters.RecentAdapter;
import com.rallabex.enhancephotoquality.frame.BGApiActivity;
import com.rallabex.enhancephotoquality.frame.BitmapWork;
import com.rallabex.enhancephotoquality.frame.PhotoFrameActivity;
import com.rallabex.enhancephotoquality.stickerapihhitter.Controller;
import com.rallabex.enhancephotoquality.utils.ListviewItem;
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
import java.util.Collections;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives two callbacks: onRecycleItemClick for the tool list and recentClick for previously
 * saved images.
 */
public class ChooseEffectActivity extends AppCompatActivity implements ChooseEffectAdapter.OnRecyclerItemClickListener, RecentAdapter.RecenctListner {
    private RecyclerView rv_choose;
    private ChooseEffectAdapter chooseFx_adapter;
    /**
     * Static, so later callbacks and other screens read the last tapped row; recentClick branches
     * on it, and every launch forwards it as the "posi" extra.
     */
    public static int position;
    /**
     * Category name of the last click; onActivityResult routes on it. A null or empty name from a
     * click leaves the previous value, and it starts as AUTO ENHANCER.
     */
    public static String catName = "AUTO ENHANCER";
    /**
     * Static hand-off bitmaps: bmpForMainActivity gets a mutable ARGB_8888 copy of each picked or
     * recent image, and original_bitmap_from_choose_effect_act gets a copy on the ML and
     * tool-editor routes.
     */
    public static Bitmap bmpForMainActivity, original_bitmap_from_choose_effect_act;
    /**
     * Holds the picker's URI at first, then the URI of the PNG copy saved under PhotoChangeddd; it
     * keeps the picker's URI if that save throws.
     */
    public static Uri urx_from_choose_effect_act;
    /**
     * URI of the 800-pixel PNG saved for the BG REMOVER route, published before that screen
     * starts.
     */
    public static Uri BgRemoveUri;
    private ImageView tutoView;
    SpinKitView spinKitView;

    /**
     * Pixel size of the last picked image, written in onActivityResult before any routing so every
     * tool sees the gallery dimensions.
     */
    public static int originalGalleryBitmapWidth = 0;
    public static int originalGalleryBitmapHeight = 0;
    /**
     * Rises by one for each OBJECT REMOVER launch from a picked image and is never reset in this
     * class, so it counts for the whole process.
     */
    public static int inpaintActivityCounter = 0;
    /**
     * prefs_for_json_api holds the per-tool availability flags read in onActivityResult and the
     * PermissionAllowed flag; global_billing_lock_bool_pref's global_billing_lock_bool being true
     * hides the upgrade overlay.
     */
    SharedPreferences prefs_for_json_api, global_billing_lock_bool_pref;
    /**
     * A/B store: abTestingInAppBool turns the upgrade overlay on, NewHomePage picks which purchase
     * screen opens, and BannerPosition is passed to the list adapter.
     */
    SharedPreferences abTestingPrefInApp;
    View overlayLayout;
    /**
     * Dismissed in onResume when the user returns after a recent-image click while it is still
     * showing.
     */
    private BottomSheetDialog currentDilog;
    ConstraintLayout btnUnlock;
    ImageView closeIcon;
    ConstraintLayout csMainL;
    FirebaseRemoteConfig firebaseRemoteConfig;

    public static Bitmap previousBmp;
    public InterstitialAd interstitialAd;
    /**
     * Frames parsed from the downloaded JSON; readJsonFile replaces it with a new list on every
     * call, and it stays null until the first parse.
     */
    public static ArrayList<SingleFrameItem> frameImagedetailList;
    boolean isfromClickAd;
    boolean isfromClick1;
    boolean isfromClick2;
    int adTrackerChecker;
    boolean isFromAiActivities;
    Boolean interstitial_ads_on_enhancer_banner_click = false;
    Boolean interstitial_ad_boolean_on_colorizer_banner_click = false;
    Boolean interstitial_ad_boolean_on_oldPhoto_banner_click = false;
    /**
     * Request code 2 tags showChooser's picker. onActivityResult ignores request codes, so its
     * result is handled like an ImagePicker result.
     */
    private final int REQUEST_CODE_PERMISSIONS = 1;
    private final int REQUEST_CODE_READ_STORAGE = 2;
    Boolean checkKeyBool = false;
    /**
     * The overlay comes back on each downward scroll until its close icon is tapped; after that it
     * stays hidden for this activity instance.
     */
    boolean isOnceShownInAppDialogue = true;


    /**
     * Builds the full-screen tool list and sets up the upgrade overlay when the A/B flag is on and
     * nothing has been bought. It starts the frames download only when a connection is reported.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can't be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_choose_effect);


        // Reads a static failure flag on MainActivity without clearing it, so the toast shows on
        // every creation while the flag stays true.
        if (MainActivity.isResponseFailed) {
            Toast.makeText(this, "Response failed ! Try Again", Toast.LENGTH_SHORT).show();
        }

        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE);
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE);
        abTestingPrefInApp = getSharedPreferences("FirebaseInApp", Context.MODE_PRIVATE);
        // False when the key is absent; the adapter receives it at construction, so a later change
        // needs a new adapter.
        boolean saveNegativeClick = abTestingPrefInApp.getBoolean("BannerPosition", false);


        // Clears the flag so the first click of this instance counts toward the PREFERENCE_AD
        // tracker in onRecycleItemClick.
        adTrackerChecker = 0;
        isfromClickAd = false;

        rv_choose = findViewById(R.id.rv_choose);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_choose.setLayoutManager(manager);
        chooseFx_adapter = new ChooseEffectAdapter(this, saveNegativeClick );
        rv_choose.setAdapter(chooseFx_adapter);


        // Both conditions must hold: the A/B flag is on and the billing lock flag is false.
        // Otherwise no listeners are attached here and the overlay keeps the visibility it has in
        // the layout.
        if (abTestingPrefInApp.getBoolean("abTestingInAppBool", false)) {
            if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                overlayLayout = findViewById(R.id.yourIncludedLayout);
                btnUnlock = overlayLayout.findViewById(R.id.btnUnlock);
                closeIcon = overlayLayout.findViewById(R.id.closeIcon);
                csMainL = overlayLayout.findViewById(R.id.csMainL);


                // Only a downward scroll (dy > 0) shows the overlay; upward and zero scrolls leave
                // it as it is.
                rv_choose.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        System.out.println("Dyyyyyyyyyyy--->> " + dy);
                        if (dy > 0) {
                            // Scrolling down
                            if (isOnceShownInAppDialogue) {
                                overlayLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

                // Hiding through the close icon also clears isOnceShownInAppDialogue, which stops
                // the scroll listener from showing the overlay again.
                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        overlayLayout.setVisibility(View.GONE);
                        isOnceShownInAppDialogue = false;
                    }
                });

                // Tapping the overlay body opens the purchase screen chosen by NewHomePage, a
                // missing key meaning InAppMainActivity; the overlay itself stays visible.
                csMainL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (abTestingPrefInApp != null && abTestingPrefInApp.getBoolean("NewHomePage", false)) {
                            startActivity(new Intent(ChooseEffectActivity.this, NewInAppActivity.class));
                        } else {
                            startActivity(new Intent(ChooseEffectActivity.this, InAppMainActivity.class));
                        }
                    }
                });
            }
        }


        tutoView = findViewById(R.id.tut_view);
        // Any touch hides the tutorial image; returning false lets the same touch go on to the
        // views beneath it.
        tutoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tutoView.setVisibility(View.GONE);
                return false;
            }
        });

        // INVISIBLE keeps the spinner's layout space, unlike GONE.
        spinKitView = findViewById(R.id.spin_kit);
        spinKitView.setVisibility(View.INVISIBLE);

        // The fetch runs only when ToolEditActivityS reports a network; offline,
        // frameImagedetailList keeps its old value, which is null on a first launch.
        if (ToolEditActivityS.isNetworkAvailable(this)) {

            try {
                FSADataManager frameSelectScreenFSADataManager = new FSADataManager();
                // Runs in the background; onPostExecute then gets the text on the main thread,
                // where readJsonFile is called.
                frameSelectScreenFSADataManager.execute(new String[]{"https://appdata.example/Data/JsonFilesAll/photoframes/AllFramesJson/frames.json"});
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(ChooseEffectActivity.this, "No, Internet Connection", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Downloads the text at one address in the background. On IOException it returns a fixed
     * sentinel string instead of the body, so that onPostExecute can tell failure from data.
     */
    class FSADataManager extends AsyncTask<String, Void, String> {
        /** Set on the task for Controller's address, whose failure ends the tries. */
        boolean isFallback;

        @Override
        protected String doInBackground(String... params) {
            // Replaced by the body or by the sentinel; the empty string is returned only if
            // downloadFromURL returns it.
            String ret = "";
            try {
                // Any IOException becomes the sentinel, including the one
                // HttpURLConnection.getInputStream throws for an HTTP error status such as 404.
                ret = downloadFromURL(params[0]);
            } catch (IOException e) {
                return "This didn't work yo.";
            }
            return ret;
        }

        /**
         * Reads the whole body line by line and joins the lines with no separators, so line breaks
         * are dropped. JSON still parses because whitespace between tokens is optional.
         */
        private String downloadFromURL(String address) throws IOException {
            URL url = new URL(address);
            //create the new connection
            HttpURLConnection httpCon = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            BufferedInputStream in = null;
            String data = null;
            String result = null;

            try {

                // getLastModified returns 0 when the header is missing, which prints as the start
                // of the epoch; the value is only printed.
                Date date = new Date(httpCon.getLastModified());
                System.out.println(String.valueOf(date));

                //read the result from the server
                in = new BufferedInputStream(httpCon.getInputStream());
                // Decodes with the platform default charset; on Android that is UTF-8.
                BufferedReader bReader = new BufferedReader(new InputStreamReader(in));
                StringBuilder builder = new StringBuilder();

                while ((data = bReader.readLine()) != null) {
                    builder.append(data);
                }
                result = builder.toString();

            } finally {
                // Runs whether reading succeeded or threw, so the stream and connection are
                // released before any exception reaches doInBackground.
                if (in != null) {
                    in.close();
                }
                httpCon.disconnect();
            }
            return result;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {

            // A null result is ignored, and nothing is parsed.
            if (result != null) {
                // On the sentinel, a new task is started once against the address from Controller.
                // Any other non-null text is parsed as the frames list.
                if (result.equalsIgnoreCase("This didn't work yo.")) {
                    // The retry task has isFallback set, so its own failure stops here; a download
                    // makes at most two requests.
                    if (isFallback) {
                        return;
                    }
                    FSADataManager frameSelectScreenFSADataManager = null;
                    try {
                        frameSelectScreenFSADataManager = new FSADataManager();
                        frameSelectScreenFSADataManager.isFallback = true;
                        frameSelectScreenFSADataManager.execute(new String[]{Controller.getInstance().getRequstdata()});
                    } catch (UnsupportedEncodingException e) {
                        // The address call declares UnsupportedEncodingException; it is rethrown
                        // unchecked on the main thread rather than handled.
                        throw new RuntimeException(e);
                    }
                } else {
                    readJsonFile(result);
                }
            }
        }
    }

    /**
     * Expects an object holding an ImageArray array and turns each element into a SingleFrameItem
     * from its id, thumburl, frontlayerurl, cordinateurl and inapp strings. optString turns a
     * missing key into an empty string. A JSONException is logged and keeps the items read so far:
     * a bad third element leaves two items, and a missing ImageArray leaves an empty list.
     */
    public void readJsonFile(String result) {

        // New list per call, so a second parse replaces rather than extends the previous frames.
        frameImagedetailList = new ArrayList<SingleFrameItem>();
        try {
            JSONObject obj = new JSONObject(result);
            JSONArray jsonArray = obj.getJSONArray("ImageArray");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String id = jsonObject.optString("id");
                String thumburl = jsonObject.optString("thumburl");
                String frontlayerurl = jsonObject.optString("frontlayerurl");
                String cordinateurl = jsonObject.optString("cordinateurl");

                String inapp = jsonObject.optString("inapp");

                SingleFrameItem be = new SingleFrameItem(thumburl, id,
                        frontlayerurl, cordinateurl, inapp);
                frameImagedetailList.add(be);

                // A null placeholder is appended for each frame, so thumbnails can later be set by
                // index. The shared list isn't cleared here, so each call grows it by one entry
                // per frame.
                TransferBitmap.allframethumb.add(null);
            }
        } catch (JSONException e) {
            // Parsing stops at the first error, and the items already added stay in the list.
            e.printStackTrace();
        }

        Log.e("freeFrame Size", "" + frameImagedetailList.size());
    }

    /**
     * Static, so the cap of three interstitials counts across instances for the whole process, not
     * per visit to this screen.
     */
    private static int adCount = 0;
    /**
     * Each flag is cleared once an interstitial has been shown for the matching tool code in
     * showInterstitialAd.
     */
    private boolean isAutoColorAd = true;
    private boolean isColorizeAd = true;
    private boolean isCustomFxAd = true;
    private boolean isMemeAd = true;
    private boolean isSplashAd = true;
    private boolean isBDResizeAd = true;
    private boolean isADDAd = true;
    private boolean isOverlayAd = true;
    private boolean isExposureAd = true;
    private boolean isDraw = true;
    private boolean isText = true;
    private boolean isSticker = true;
    private boolean isBorder = true;

    /**
     * Tool codes 1 to 13 passed to showInterstitialAd, where each selects which flag to clear.
     */
    private final int AUTO_COLOR = 1;
    private final int COLORIZER = 2;
    private final int CUSTOMFX = 3;
    private final int MEME = 4;
    private final int SPLASH = 5;
    private final int BODYRESIZE = 6;
    private final int ADD = 7;
    private final int OVERLAY = 8;
    private final int EXPOSURE = 9;
    private final int DRAW = 10;
    private final int TEXT = 11;
    private final int STICKER = 12;
    private final int BORDER = 13;

    /**
     * Shows the loaded interstitial only while fewer than three have been shown in this process
     * and an ad object exists. Example: with adCount at 2 and an ad loaded, a SPLASH call shows
     * it, clears isSplashAd and raises adCount to 3, after which every call does nothing.
     */
    private void showInterstitialAd(boolean isShow, int CODE) {

        if (adCount < 3) {

            // With no loaded ad nothing is shown and nothing is counted, so the call can succeed
            // later.
            if(interstitialAd!=null){
                interstitialAd.show(this);
                switch (CODE) {
                    case AUTO_COLOR:
                        isAutoColorAd = false;
                        adCount++;
                        break;
                    case COLORIZER:
                        isColorizeAd = false;
                        adCount++;
                        break;
                    case CUSTOMFX:
                        isCustomFxAd = false;
                        adCount++;
                        break;
                    case MEME:
                        isMemeAd = false;
                        adCount++;
                        break;
                    case SPLASH:
                        isSplashAd = false;
                        adCount++;
                        break;
                    case BODYRESIZE:
                        isBDResizeAd = false;
                        adCount++;
                        break;
                    case ADD:
                        isADDAd = false;
                        adCount++;
                        break;
                    case OVERLAY:
                        isOverlayAd = false;
                        adCount++;
                        break;
                    case EXPOSURE:
                        isExposureAd = false;
                        adCount++;
                        break;
                    case DRAW:
                        isDraw = false;
                        adCount++;
                        break;
                    case TEXT:
                        isText = false;
                        adCount++;
                        break;
                    case STICKER:
                        isSticker = false;
                        adCount++;
                        break;
                    case BORDER:
                        isBorder = false;
                        adCount++;
                        break;
                }
            }

        }
    }

    /**
     * Set by recentClick; onResume uses it to close the open bottom sheet once the user comes
     * back.
     */
    public boolean isRecentClick = false;
    private boolean showRecentRecycler = false;


    /**
     * Checks storage permission first. With permission it records PermissionAllowed and then, per
     * category, shows a tutorial, opens a picker after a delay, or starts a screen directly.
     * Without permission only Permission_Utility.anaylyze runs, and the user must tap again
     * afterwards.
     */
    public void fetchFirebaseRemoteConfigAdsData(int position, final String recycle_catname) {
        if (com.rallabex.enhancephotoquality.utils.Permission_Utility.checkPermission(this)) {
            // apply writes in the background; the flag only marks that permission was granted at
            // least once.
            SharedPreferences.Editor editor = prefs_for_json_api.edit();
            editor.putBoolean("PermissionAllowed", true);
            editor.apply();
            // Switches on the raw argument, not on catName, so it must be non-null; a switch on a
            // null String throws NullPointerException.
            switch (recycle_catname) {
                case "AUTO ENHANCER":
                    // Makes the next showPictureDialog1 use the 1500-pixel AI picker; that method
                    // clears the flag after one use.
                    isFromAiActivities = true;
                    showRecentRecycler = false;
                    // While HomeActivity.isOnceShow is true the tutorial image is shown instead of
                    // the picker, and the flag is cleared, so the user taps the tool again to
                    // pick. Setting isfromClickAd keeps the next click from counting toward the ad
                    // tracker.
                    if (HomeActivity.isOnceShow) {
                        HomeActivity.isOnceShow = false;
                        tutoView.setImageResource(R.drawable.tuto1);
                        tutoView.setVisibility(View.VISIBLE);
                        isfromClickAd = true;
                    } else {
                        isfromClickAd = false;
                        // Delayed 100 ms and guarded by isFinishing, so a screen that is closing
                        // doesn't open the picker.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    showPictureDialog1();
                                }
                            }
                        }, 100);

                    }

                    break;
                case "COLORIZER":
                    showRecentRecycler = true;
                    isFromAiActivities = true;
                    // Same one-time tutorial through its own HomeActivity flag, but isfromClickAd
                    // is left as it was.
                    if (HomeActivity.isOnceShow1) {
                        HomeActivity.isOnceShow1 = false;
                        tutoView.setImageResource(R.drawable.tuto2);
                        tutoView.setVisibility(View.VISIBLE);

                    } else {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    showPictureDialog1();
                                }
                            }
                        }, 100);
                    }

                    break;
                case "OLD PHOTO RESTORE":
                    showRecentRecycler = true;
                    isFromAiActivities = true;
                    if (HomeActivity.isOnceShow2) {
                        HomeActivity.isOnceShow2 = false;
                        tutoView.setImageResource(R.drawable.old_photo_restore_tips);
                        tutoView.setVisibility(View.VISIBLE);
                    } else {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    showPictureDialog1();
                                }
                            }
                        }, 100);

                    }

                    break;
                // No tutorial for this tool, so the picker always opens after the delay.
                case "OBJECT REMOVER":
                    showRecentRecycler = true;
                    isFromAiActivities = true;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                showPictureDialog1();
                            }
                        }
                    }, 100);

                    break;
                case "IMAGE EXPANDER":

                    // Uses its own 950-pixel picker and leaves isFromAiActivities untouched; the
                    // result returns to onActivityResult under IMAGE EXPANDER.
                    openDialogForExpander();

                    break;
                case "PHOTO FRAMES":

                    // The frame screen opens straight away, without an image being picked here.
                    startActivity(new Intent(this, BGApiActivity.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    break;
                case "PIC COMPRESSOR":

                    // Opens the compressor gallery with the row position; no picker runs from this
                    // screen.
                    Intent intent = new Intent(this, CustomShapeGalleryActivity.class);
                    intent.putExtra("posi", position);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    break;

                default:
                    // Other tools don't set isFromAiActivities, so showPictureDialog1 caps the
                    // picker by device score. If an earlier AI tap showed only a tutorial, the
                    // flag is still set and the 1500-pixel cap is used.
                    showRecentRecycler = false;

                    // A longer 1000 ms delay than the AI branches, with the same isFinishing
                    // guard.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                showPictureDialog1();
                            }
                        }
                    }, 1000);

                    break;
            }

        } else {
            com.rallabex.enhancephotoquality.utils.Permission_Utility.anaylyze(ChooseEffectActivity.this);

        }

    }

    /**
     * Gallery-only picker with cropping, capped at 950 pixels per side; the result comes back
     * through onActivityResult.
     */
    private void openDialogForExpander() {
        ImagePicker.with(this)
                .galleryOnly()  //User can only select image from Gallery
                .crop()
                .maxResultSize(950, 950)//Final image resolution will be at most 950 x 950
                .start();
    }

    /**
     * Entry point for a list tap. FACE RETOUCH opens its loader at once; any other name first
     * updates the ad-tracker count and then goes to fetchFirebaseRemoteConfigAdsData.
     */
    @Override
    public void onRecycleItemClick(int position, String recycle_catname) {
        // Writes the static field through this, so recentClick and later launches see the new row.
        this.position = position;

        // A null or empty name leaves catName at its previous value, so the FACE RETOUCH test
        // below and later routing use that older name.
        if (recycle_catname != null && !recycle_catname.equalsIgnoreCase("")) {
            catName = recycle_catname;
        }
        if (catName.equalsIgnoreCase("FACE RETOUCH")) {
            startActivity(new Intent(this, FaceRetouchLoader.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        } else {

            // Coming back by back press from either tool clears their flags and isfromClickAd, so
            // this click counts toward the tracker again.
            if (ToolEditActivityS.isFromBackPressedToolEditActivityS || CustomShapeGalleryActivity.isFromBackPressedCustomShapeGalleryActivity) {
                isfromClickAd = false;
                ToolEditActivityS.isFromBackPressedToolEditActivityS = false;
                CustomShapeGalleryActivity.isFromBackPressedCustomShapeGalleryActivity = false;
            }

            // The PREFERENCE_AD counter rises by one per counted click until it reaches 3 (0, 1,
            // 2, then 3) and then stays. commit writes synchronously, so the next read sees the
            // new value.
            if (getSharedPreferences("PREFERENCE_AD", MODE_PRIVATE).getInt("adTrackerChooseEffectActivity", 0) < 3) {
                if (!isfromClickAd) {
                    int prevAdCount = getSharedPreferences("PREFERENCE_AD", MODE_PRIVATE).getInt("adTrackerChooseEffectActivity", 0);
                    getSharedPreferences("PREFERENCE_AD", Context.MODE_PRIVATE).edit().putInt("adTrackerChooseEffectActivity", prevAdCount + 1).commit();
                }
            }
            // Gets the raw name: an empty name falls to the default branch there, while catName
            // keeps the older value.
            fetchFirebaseRemoteConfigAdsData(position, recycle_catname);

        }
    }

    /**
     * Closes the recent-images sheet after a recent click, then repeats the overlay setup. A
     * purchase or A/B change made on another screen therefore takes effect when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Both checks are needed: the sheet may never have been created, or may already be closed.
        if (isRecentClick && currentDilog != null && currentDilog.isShowing()) {
            currentDilog.dismiss();
        }

        // When the A/B flag is off this block does nothing, and the overlay keeps whatever
        // visibility it had.
        if (abTestingPrefInApp.getBoolean("abTestingInAppBool", false)) {
            if (!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                overlayLayout = findViewById(R.id.yourIncludedLayout);
                btnUnlock = overlayLayout.findViewById(R.id.btnUnlock);
                closeIcon = overlayLayout.findViewById(R.id.closeIcon);
                csMainL = overlayLayout.findViewById(R.id.csMainL);


                rv_choose.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        System.out.println("Dyyyyyyyyyyy--->> " + dy);
                        if (dy > 0) {
                            // Scrolling down
                            if (isOnceShownInAppDialogue) {
                                overlayLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        overlayLayout.setVisibility(View.GONE);
                        isOnceShownInAppDialogue = false;
                    }
                });

                csMainL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (abTestingPrefInApp != null && abTestingPrefInApp.getBoolean("NewHomePage", false)) {
                            startActivity(new Intent(ChooseEffectActivity.this, NewInAppActivity.class));
                        } else {
                            startActivity(new Intent(ChooseEffectActivity.this, InAppMainActivity.class));
                        }
                    }
                });
            } else {
                // Nothing has been bought unlocked, so the overlay is looked up again and hidden
                // without attaching listeners.
                overlayLayout = findViewById(R.id.yourIncludedLayout);
                btnUnlock = overlayLayout.findViewById(R.id.btnUnlock);
                closeIcon = overlayLayout.findViewById(R.id.closeIcon);
                csMainL = overlayLayout.findViewById(R.id.csMainL);
                overlayLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Click handler taking a View; it behaves exactly like the back key.
     */
    public void clickToHome(View view) {
        onBackPressed();
    }

    /**
     * Opens a gallery crop picker whose size cap depends on the caller: 1500 pixels for AI tools,
     * otherwise 3000, 2500 or 2000 by device score. Each path returns through onActivityResult.
     */
    private void showPictureDialog1() {
        if (isFinishing()) {
            return;
        }
        // Cleared after one use, so the next non-AI tool gets the score-based cap instead of 1500.
        if (isFromAiActivities) {
            ImagePicker.with(this)
                    .galleryOnly()  //User can only select image from Gallery
                    .crop()
                    .maxResultSize(1500, 1500)//Final image resolution will be at most 1500 x 1500
                    .start();
            isFromAiActivities = false;
            return;

        }


        // Example: a clock of 1804800 kHz gives 1.8048, which PerformanceEvaluator combines with
        // getRamSize's figure into the score.
        double cpuClockSpeedGHz = getCpuClockSpeed();
        double ramSizeGB = getRamSize();

        int performanceScore = PerformanceEvaluator.calculatePerformanceScore(cpuClockSpeedGHz, ramSizeGB);
        System.out.println("Performanceeeeeeeeeeee---> " + performanceScore);


        // Faster devices may pick larger images
        if (performanceScore >= 4) {

            // A score of 4 or more gives 3000; exactly 3 gives 2500; anything lower, including 0
            // from unreadable inputs, gives 2000.
            ImagePicker.with(this)
                    .galleryOnly()  //User can only select image from Gallery
                    .crop()
                    .maxResultSize(3000, 3000)//Final image resolution will be at most 3000 x 3000
                    .start();
        } else if (performanceScore == 3) {

            ImagePicker.with(this)
                    .galleryOnly()  //User can only select image from Gallery
                    .crop()
                    .maxResultSize(2500, 2500)//Final image resolution will be at most 2500 x 2500
                    .start();
        } else {

            ImagePicker.with(this)
                    .galleryOnly()  //User can only select image from Gallery
                    .crop()
                    .maxResultSize(2000, 2000)//Final image resolution will be at most 2000 x 2000
                    .start();
        }


    }

    /**
     * Reads cpu0's maximum frequency from Linux cpufreq sysfs, which reports kHz, and divides by
     * 1,000,000 to get GHz. A missing file or an IOException returns 0.0.
     */
    private double getCpuClockSpeed() {
        double cpuClockSpeedGHz = 0.0;
        try {
            FileReader fileReader = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line = bufferedReader.readLine();
            // An empty file gives a null line, so the result stays 0.0.
            if (line != null) {
                cpuClockSpeedGHz = Double.parseDouble(line) / 1000000.0;
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cpuClockSpeedGHz;
    }

    private double getRamSize() {
        // Multiplies block size by block count for the file system that holds
        // Environment.getRootDirectory() and divides by 1024³. Example: 4096-byte blocks × 786,432
        // blocks = 3,221,225,472 bytes, which gives 3.0.
        StatFs statFs = new StatFs(Environment.getRootDirectory().getPath());
        long bytesAvailable = statFs.getBlockSizeLong() * statFs.getBlockCountLong();
        double ramSizeGB = (double) bytesAvailable / (1024 * 1024 * 1024);
        return ramSizeGB;
    }


    /**
     * System chooser for any image type; the result arrives in onActivityResult with request code
     * 2 and is routed on catName like a picker result.
     */
    private void showChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_READ_STORAGE);
    }

    /**
     * Shows the third tutorial image, which the touch listener from onCreate hides again.
     */
    private void showhelp() {
        tutoView.setImageResource(R.drawable.tuto3);
        tutoView.setVisibility(View.VISIBLE);
    }

    /**
     * Filled by getSavedImagesFromGallry; recentClick indexes into it, so it must be loaded before
     * a recent tap.
     */
    public static ArrayList<ListviewItem> myFolderFiles;

    /**
     * Lists every file in Pictures/Enhance Photo Quality as a ListviewItem holding only its
     * absolute path, in reverse listFiles order, and publishes the list statically. A missing
     * folder gives an empty list.
     */
    public void getSavedImagesFromGallry() {
        ArrayList<ListviewItem> myFolderFiles = new ArrayList<>();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "Enhance Photo Quality");
        // listFiles returns null for a missing or unreadable folder; the loop bound then becomes
        // 0.
        File[] files = file.listFiles();
        if (file.isDirectory()) {

            for (int i = 0; i < (files != null ? files.length : 0); i++) {
                ListviewItem item = new ListviewItem();
                item.setOriginalImagePath(files[i].getAbsolutePath());
                myFolderFiles.add(item);
            }
        }
        Collections.reverse(myFolderFiles);
        // The local list shadows the static field; this assignment replaces the static list as a
        // whole.
        this.myFolderFiles = myFolderFiles;
    }

    /**
     * Handles every result in this screen, whatever the request code. A null intent does nothing,
     * a missing URI shows File not found, and a non-OK result only stores the URI. For OK, the
     * image is decoded, copied, saved as a PNG, measured and routed on catName to a tool screen
     * through that screen's static bitmap field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri selectedImage = null;
        Bitmap bitmap = null;
        // A null intent, for example after cancelling, skips all handling, including the File not
        // found toast.
        if (data != null) {

            if (data.getData() != null) {
                // Stored before the result code is checked, so even a cancelled result with a URI
                // replaces the previous value.
                urx_from_choose_effect_act = data.getData();

                Log.d("TAG", "onActivityResult: check point " + urx_from_choose_effect_act);
                if (resultCode == RESULT_OK) {
                    selectedImage = data.getData();
                    ContentResolver contentResolver = getContentResolver();

                    try {
                        // Both branches decode through MediaStore's getBitmap; any exception is
                        // logged and leaves bitmap null.
                        if (android.os.Build.VERSION.SDK_INT < 28) {
                            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImage);
                        } else {
                            ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, selectedImage);
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A failed decode ends here, before any static field, saved copy or dimension
                    // is updated.
                    if (bitmap == null) {
                        return;
                    }
                    // Copied first so every route, including those that set no other field, leaves
                    // the picked image here.
                    bmpForMainActivity = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                    try {
                        // Saves a PNG copy under Pictures/PhotoChangeddd and publishes its URI; on
                        // IOException the picker's URI stays.
                        urx_from_choose_effect_act = saveImageQ(this, bitmap, "PhotoChangeddd");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    System.out.println("Position from onActivityResult-->" + position);
                    int bitmapHeight = bitmap.getHeight();
                    // Width and height are stored before routing, including for routes that later
                    // reject the image.
                    originalGalleryBitmapHeight = bitmapHeight;
                    int bitmapwidth = bitmap.getWidth();
                    originalGalleryBitmapWidth = bitmapwidth;


                    // Reached only when catName changed between the tap and the result, since a
                    // FACE RETOUCH tap opens its loader directly.
                    if (catName.equalsIgnoreCase("FACE RETOUCH")) {
                        FaceRetouchLoader.mainImage = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        startActivity(new Intent(this, FaceRetouchLoader.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);


                    } else if (catName.equalsIgnoreCase("AUTO ENHANCER") || catName.equalsIgnoreCase("COLORIZER")) {

                        // Size limit for the ML routes: at most 2500 pixels per side and a JPEG at
                        // quality 100 no larger than 10 MiB (10 × 1024 × 1024 = 10,485,760 bytes).
                        // Example: 2400 × 1800 passes if it compresses to 9 MB, while 2600 × 1000
                        // fails on width.
                        int heightttttt = bitmap.getHeight();
                        int widhttttt = bitmap.getWidth();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        byte[] byteArrayImage = baos.toByteArray();
                        long sizeInBytes = byteArrayImage.length;
                        System.out.println("heighttttttttt--->" + heightttttt);
                        System.out.println("heighttttttttt- widthhhhh -->" + widhttttt);
                        System.out.println("heighttttttttt sizeee-->" + sizeInBytes);
                        // The order of tests chooses the route: each tool's stored availability
                        // flag sends a checked image to the ML MainActivity; otherwise
                        // HomeActivity's DeepAi flags send it to ToolEditActivityS without any
                        // size check; if no flag is on, the busy toast shows.
                        if (prefs_for_json_api.getBoolean("locked_bool_isWaifu2xBoolAvailable", false) && catName.equalsIgnoreCase("AUTO ENHANCER")) {

                            // A rejected image only shows a toast; the saved copy and the static
                            // fields set above remain.
                            if (heightttttt <= 2500 && widhttttt <= 2500 && sizeInBytes <= 10 * 1024 * 1024L) {
                                ToolEditActivityS.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                                original_bitmap_from_choose_effect_act = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                                Intent intent1 = new Intent(ChooseEffectActivity.this, MainActivity.class);
                                intent1.putExtra("posi", position);
                                startActivity(intent1);
                            } else {
                                Toast.makeText(this, "Please select a low resolution image ! ", Toast.LENGTH_SHORT).show();

                            }
                        } else if (prefs_for_json_api.getBoolean("locked_bool_isColorizationBoolAvailable", false) && catName.equalsIgnoreCase("COLORIZER")) {

                            if (heightttttt <= 2500 && widhttttt <= 2500 && sizeInBytes <= 10 * 1024 * 1024L) {
                                ToolEditActivityS.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                                original_bitmap_from_choose_effect_act = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                                Intent intent1 = new Intent(ChooseEffectActivity.this, MainActivity.class);
                                intent1.putExtra("posi", position);
                                startActivity(intent1);

                            } else {
                                Toast.makeText(this, "Please select a low resolution image ! ", Toast.LENGTH_SHORT).show();

                            }
                        } else if (HomeActivity.isDeepAiWaifu2xBoolAvailable && catName.equalsIgnoreCase("AUTO ENHANCER")) {

                            // This route skips the size check, so images larger than 2500 pixels
                            // reach ToolEditActivityS.
                            ToolEditActivityS.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                            original_bitmap_from_choose_effect_act = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                            Intent intent1 = new Intent(ChooseEffectActivity.this, ToolEditActivityS.class);
                            intent1.putExtra("posi", position);
                            startActivity(intent1);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);


                        } else if (HomeActivity.isDeepAiColorizerBoolAvailable && catName.equalsIgnoreCase("COLORIZER")) {

                            ToolEditActivityS.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                            original_bitmap_from_choose_effect_act = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                            Intent intent1 = new Intent(ChooseEffectActivity.this, ToolEditActivityS.class);
                            intent1.putExtra("posi", position);
                            startActivity(intent1);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);


                        } else {

                            // Shown for AUTO ENHANCER or COLORIZER when neither the stored flag
                            // nor the HomeActivity flag for that tool is on.
                            Toast.makeText(this, "Api Services Are Busy.. Please Restart The App", Toast.LENGTH_SHORT).show();


                        }
                    } else if (catName.equalsIgnoreCase("SKIN SMOOTHER")) {

                        SmothenActivity.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                        Intent intent5 = new Intent(this, SmothenActivity.class);
                        intent5.putExtra("posi", position);
                        startActivity(intent5);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);


                    } else if (catName.equalsIgnoreCase("OBJECT REMOVER") && prefs_for_json_api.getBoolean("locked_bool_isInpaintBool", false)) {

                        // Only taken when the inpaint flag is stored. Without it, OBJECT REMOVER
                        // matches no later test and ends at the busy toast.
                        inpaintActivityCounter++;

                        bmpForMainActivity = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        original_bitmap_from_choose_effect_act = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                        // Fully qualified, because MainActivity in this class refers to the
                        // ML-models screen.
                        Intent intent = new Intent(this, com.rallabex.enhancephotoquality.inpaint.MainActivity.class);
                        intent.putExtra("posi", position);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);


                    } else if (catName.equalsIgnoreCase("CUSTOM FX")) {

                        ToolEditActivityS.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        original_bitmap_from_choose_effect_act = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        Intent intent1 = new Intent(ChooseEffectActivity.this, ToolEditActivityS.class);
                        intent1.putExtra("posi", position);
                        startActivity(intent1);


                    } else if (catName.equalsIgnoreCase("PHOTO FRAMES")) {

                        // Both frame classes get their own copy; the frame screen starts without
                        // extras.
                        BitmapWork.takeBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        PhotoFrameActivity.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                        startActivity(new Intent(this, BGApiActivity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else if (catName.equalsIgnoreCase("PIC COMPRESSOR")) {

                        // The compressor screen gets only the row position; the picked bitmap
                        // isn't passed on this route.
                        Intent intent6 = new Intent(this, CustomShapeGalleryActivity.class);
                        intent6.putExtra("posi", position);


                        startActivity(intent6);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else if (catName.equalsIgnoreCase("MEME")) {
                        MeemActivity.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Intent intent6 = new Intent(this, MeemActivity.class);
                        intent6.putExtra("posi", position);
                        startActivity(intent6);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);


                    } else if (catName.equalsIgnoreCase("SPLASH")) {
                        splashActivity.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Intent intent6 = new Intent(this, splashActivity.class);
                        intent6.putExtra("posi", position);
                        startActivity(intent6);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else if (catName.equalsIgnoreCase("BODY RESIZER")) {
                        BodyResizeActivity.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Intent intent6 = new Intent(this, BodyResizeActivity.class);
                        intent6.putExtra("posi", position);
                        startActivity(intent6);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else if (catName.equalsIgnoreCase("ADD")) {
                        AddActivity.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Intent intent6 = new Intent(this, AddActivity.class);
                        intent6.putExtra("posi", position);
                        startActivity(intent6);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else if (catName.equalsIgnoreCase("OVERLAY")) {
                        OverlayActivity.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Intent intent6 = new Intent(this, OverlayActivity.class);
                        intent6.putExtra("posi", position);
                        startActivity(intent6);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else if (catName.equalsIgnoreCase("EXPOSURE")) {
                        ExposureActivity.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Intent intent6 = new Intent(this, ExposureActivity.class);
                        intent6.putExtra("posi", position);
                        startActivity(intent6);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else if (catName.equalsIgnoreCase("DRAW")) {
                        DrawActivity.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Intent intent6 = new Intent(this, DrawActivity.class);
                        intent6.putExtra("posi", position);
                        startActivity(intent6);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else if (catName.equalsIgnoreCase("TEXT")) {
                        TextActivity.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Intent intent6 = new Intent(this, TextActivity.class);
                        intent6.putExtra("posi", position);
                        startActivity(intent6);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else if (catName.equalsIgnoreCase("STICKER")) {
                        StickerActivity.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Intent intent6 = new Intent(this, StickerActivity.class);
                        intent6.putExtra("posi", position);
                        startActivity(intent6);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else if (catName.equalsIgnoreCase("BORDER")) {
                        BorderActivity.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Intent intent6 = new Intent(this, BorderActivity.class);
                        intent6.putExtra("posi", position);
                        startActivity(intent6);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else if (catName.equalsIgnoreCase("BG REMOVER")) {

                        // Both sides are 800; scaleBitmap takes height before width, so the
                        // argument order makes no difference here.
                        int newWidth = 800;
                        int newHeight = 800;
                        Bitmap scaledBitmap = scaleBitmap(bitmap, newWidth, newHeight);
                        try {
                            // Only the 800 px copy is saved and exposed as BgRemoveUri, while
                            // BgRemoverActivity receives the full-size bitmap. A failed save
                            // stops here.
                            BgRemoveUri = saveImageQ(this, scaledBitmap, "BgRemover");
                        } catch (IOException e) {
                            Toast.makeText(this, "Could not save image", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        BgRemoverActivity.mainBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        startActivity(new Intent(this, BgRemoverActivity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else if (catName.equalsIgnoreCase("OLD PHOTO RESTORE")) {

                        int heightttttt = bitmap.getHeight();
                        int widhttttt = bitmap.getWidth();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        byte[] byteArrayImage = baos.toByteArray();
                        long sizeInBytes = byteArrayImage.length;

                        // When locked_bool_isOldPhotoBool is false nothing happens for this tool:
                        // no toast and no screen.
                        if (prefs_for_json_api.getBoolean("locked_bool_isOldPhotoBool", false) && catName.equalsIgnoreCase("OLD PHOTO RESTORE")) {

                            if (heightttttt <= 2500 && widhttttt <= 2500 && sizeInBytes <= 10 * 1024 * 1024L) {

                                ToolEditActivityS.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                                original_bitmap_from_choose_effect_act = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                                Intent intent1 = new Intent(ChooseEffectActivity.this, MainActivity.class);
                                intent1.putExtra("posi", position);
                                startActivity(intent1);
                            } else {
                                Toast.makeText(this, "Please select a low resolution image ! ", Toast.LENGTH_SHORT).show();

                            }

                        }

                    } else if (catName.equalsIgnoreCase("IMAGE EXPANDER")) {

                        // The expander screen reads its image from this static field and starts
                        // without extras.
                        RenteLixActivity.originalImageBmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                        startActivity(new Intent(this, RenteLixActivity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else {
                        // Reached by names that match no branch, and by OBJECT REMOVER without its
                        // flag.
                        Toast.makeText(this, "Api Services Are Busy.. Please Restart The App", Toast.LENGTH_SHORT).show();


                    }
                }

            } else {
                // The intent came back without a URI, so nothing is decoded or stored.
                Toast.makeText(this, "File not found!", Toast.LENGTH_SHORT).show();

            }


        }
    }

    /**
     * Scales to fit the given box while keeping the aspect ratio; the longer side becomes the box
     * side, and smaller images are enlarged. Example with 800 × 800: 1600 × 1200 gives 800 × 600,
     * 1000 × 2000 gives 400 × 800, and 500 × 500 gives 800 × 800.
     */
    public Bitmap scaleBitmap(Bitmap bm, int maxHeight, int maxWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        Log.v("Pictures", "Width and height are " + width + "--" + height);

        // Landscape example: 1600 / 800 gives a ratio of 2.0, so the height becomes 1200 / 2.0 =
        // 600. A square image takes neither branch and gets both box sides.
        if (width > height) {
            // landscape
            float ratio = (float) width / maxWidth;
            maxHeight = (int) (height / ratio);
        } else if (height > width) {
            // portrait
            float ratio = (float) height / maxHeight;
            maxWidth = (int) (width / ratio);
        }

        Log.v("Pictures", "after scaling Width and height are " + maxWidth + "--" + maxHeight);

        // Filtering is on for smoother resampling; the returned bitmap is the scaled one, not the
        // argument.
        bm = Bitmap.createScaledBitmap(bm, maxWidth, maxHeight, true);
        return bm;
    }

    /**
     * Writes the bitmap as a PNG into Pictures/<folderName> and returns its URI: a MediaStore
     * content URI on Android 10 and later, a file URI below that. Throws IOException when the
     * record can't be created or compress fails, and closes the stream either way.
     */
    private Uri saveImageQ(Context context, Bitmap bitmap, String folderName) throws IOException {
        boolean success = false;
        ContentResolver resolver = null;
        ContentValues contentValues = null;
        OutputStream stream = null;
        String time = null;
        Uri imageUri = null;
        try {


            // The name has the form year_month_day_hour_minute_second.png, so it changes once per
            // second.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            Date now = new Date();
            time = formatter.format(now) + ".png";

        } catch (Exception e) {

        }
        try {
            // From Android 10 the file goes through MediaStore with a relative path, so no direct
            // path to shared storage is used.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                resolver = context.getContentResolver();
                contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, time);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                // Inserting creates the record first; its URI is then opened for writing below.
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A null URI means MediaStore refused the record, and it is reported as an
                // IOException to the caller.
                if (imageUri == null)
                    throw new IOException("Failed to create new MediaStore record.");
                stream = resolver.openOutputStream(imageUri);
            } else {
                File imagesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator
                        + folderName);
                // mkdir creates only the last folder, so Pictures must already exist; any failure
                // shows up when FileOutputStream opens the file.
                if (!imagesDir.exists()) {
                    imagesDir.mkdir();
                }
                File image = new File(imagesDir, time);
                // From here time holds the absolute path, which the scan and the returned file URI
                // use below.
                time = image.toString();//absolute path of the file.
                stream = new FileOutputStream(image);
                imageUri = null;
            }

            // PNG is lossless, so the quality value is ignored; a false return becomes an
            // IOException.
            success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            if (!success)
                throw new IOException("Failed to save bitmap.");

            stream.flush();
        } finally {
            // Closed on success and on failure, before any exception leaves the method.
            if (stream != null) {
                stream.close();
            }
        }
        if (imageUri == null) {//This is for api below 29
            File output = new File(time);
            sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, FileProvider.getUriForFile(ChooseEffectActivity.this, getString(R.string.file_provider_authority), new File(time))));
            MediaScannerConnection.scanFile(context, new String[]{output.toString()}, null, null);
            imageUri = Uri.fromFile(output);
        }
        return imageUri;
    }

    /**
     * Reuses a saved image: the argument indexes myFolderFiles, while this.position, the last tool
     * row tapped, picks the screen. Rows 0 and 1 need HomeActivity's Waifu2x or colorization flag,
     * and row 2 needs isOldPhotoBool plus the size limit. Rows 4, 5 and any row above 18 do
     * nothing, and the rest launch their tool directly.
     */
    @Override
    public void recentClick(int position) {

        System.out.println("positionnnnn-->" + position);

//to handle recycler clicks properly
        isRecentClick = true;

        // Cleared first, so a branch that doesn't set it leaves no older image for
        // ToolEditActivityS.
        ToolEditActivityS.bitmap = null;
        Bitmap bitmapToPass = BitmapFactory.decodeFile(myFolderFiles.get(position).getOriginalImagePath());
        // A file that fails to decode ends here, after isRecentClick has already been set.
        if (bitmapToPass == null) {
            return;
        }
        // Set for every recent click, even when the row then does nothing.
        bmpForMainActivity = bitmapToPass.copy(Bitmap.Config.ARGB_8888, true);

        // Rows 0 and 1 are handled together; with neither flag on, nothing launches.
        if (this.position <= 1) {
            // && binds tighter than ||, so this reads (Waifu2x and row 0) or (colorization and row
            // 1).
            if (HomeActivity.isWaifu2xBoolAvailable && this.position == 0 || HomeActivity.isColorizationBoolAvailable && this.position == 1) {
                try {
                    urx_from_choose_effect_act = saveImageQ(this, bitmapToPass, "PhotoChangeddd");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ToolEditActivityS.bitmap = bitmapToPass.copy(Bitmap.Config.ARGB_8888, true);
                original_bitmap_from_choose_effect_act = bitmapToPass.copy(Bitmap.Config.ARGB_8888, true);

                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("posi", this.position);
                startActivity(intent);
            }

        } else if (this.position == 4) {


        } else if (this.position == 3) {
            // Decodes the same path again instead of reusing bitmapToPass, so the tool gets an
            // immutable bitmap.
            SmothenActivity.bitmap = BitmapFactory.decodeFile(myFolderFiles.get(position).getOriginalImagePath());

            Intent intent5 = new Intent(this, SmothenActivity.class);
            intent5.putExtra("posi", this.position);
            startActivity(intent5);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (this.position == 5) {


        } else if (this.position == 6) {
            ToolEditActivityS.bitmap = bitmapToPass.copy(Bitmap.Config.ARGB_8888, true);
            original_bitmap_from_choose_effect_act = bitmapToPass.copy(Bitmap.Config.ARGB_8888, true);

            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            Intent intent = new Intent(this, ToolEditActivityS.class);
            intent.putExtra("posi", this.position);
            startActivity(intent);
        } else if (this.position == 7) {
            // The image is decoded again here before the two frame copies are made.
            bitmapToPass = BitmapFactory.decodeFile(myFolderFiles.get(position).getOriginalImagePath());

            BitmapWork.takeBitmap = bitmapToPass.copy(Bitmap.Config.ARGB_8888, true);
            PhotoFrameActivity.bitmap = bitmapToPass.copy(Bitmap.Config.ARGB_8888, true);
            startActivity(new Intent(this, BGApiActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        } else if (this.position == 8) {
            // Opens the compressor gallery with the row only; the chosen saved image isn't passed.
            Intent intent6 = new Intent(this, CustomShapeGalleryActivity.class);
            intent6.putExtra("posi", this.position);
            startActivity(intent6);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        } else if (this.position == 9) {
            MeemActivity.bitmap = BitmapFactory.decodeFile(myFolderFiles.get(position).getOriginalImagePath());

            Intent intent5 = new Intent(this, MeemActivity.class);
            intent5.putExtra("posi", this.position);
            startActivity(intent5);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (this.position == 10) {
            splashActivity.bitmap = BitmapFactory.decodeFile(myFolderFiles.get(position).getOriginalImagePath());

            Intent intent5 = new Intent(this, splashActivity.class);
            intent5.putExtra("posi", this.position);
            startActivity(intent5);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (this.position == 11) {
            BodyResizeActivity.bitmap = BitmapFactory.decodeFile(myFolderFiles.get(position).getOriginalImagePath());

            Intent intent5 = new Intent(this, BodyResizeActivity.class);
            intent5.putExtra("posi", this.position);
            startActivity(intent5);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (this.position == 12) {
            AddActivity.bitmap = BitmapFactory.decodeFile(myFolderFiles.get(position).getOriginalImagePath());

            Intent intent5 = new Intent(this, AddActivity.class);
            intent5.putExtra("posi", this.position);
            startActivity(intent5);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (this.position == 13) {
            OverlayActivity.bitmap = BitmapFactory.decodeFile(myFolderFiles.get(position).getOriginalImagePath());

            Intent intent5 = new Intent(this, OverlayActivity.class);
            intent5.putExtra("posi", this.position);
            startActivity(intent5);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (this.position == 14) {
            ExposureActivity.bitmap = BitmapFactory.decodeFile(myFolderFiles.get(position).getOriginalImagePath());

            Intent intent5 = new Intent(this, ExposureActivity.class);
            intent5.putExtra("posi", this.position);
            startActivity(intent5);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (this.position == 15) {
            DrawActivity.bitmap = BitmapFactory.decodeFile(myFolderFiles.get(position).getOriginalImagePath());

            Intent intent5 = new Intent(this, DrawActivity.class);
            intent5.putExtra("posi", this.position);
            startActivity(intent5);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (this.position == 16) {
            TextActivity.bitmap = BitmapFactory.decodeFile(myFolderFiles.get(position).getOriginalImagePath());

            Intent intent5 = new Intent(this, TextActivity.class);
            intent5.putExtra("posi", this.position);
            startActivity(intent5);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (HomeActivity.isOldPhotoBool && this.position == 2) {
            Bitmap bitmap = null;

            bitmap = BitmapFactory.decodeFile(myFolderFiles.get(position).getOriginalImagePath());

            // Checked after rows 3 to 16 because none of them match 2; an image that fails to
            // decode, or has a zero size, ends here.
            if (bitmap == null || bitmap.getHeight() <= 0 || bitmap.getWidth() <= 0)
                return;
            int heightttttt = bitmap.getHeight();
            int widhttttt = bitmap.getWidth();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] byteArrayImage = baos.toByteArray();
            long sizeInBytes = byteArrayImage.length;

            // Same limit as in onActivityResult: at most 2500 pixels per side and at most 10 MiB
            // as a quality-100 JPEG.
            if (heightttttt <= 2500 && widhttttt <= 2500 && sizeInBytes <= 10 * 1024 * 1024L) {

                ToolEditActivityS.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                original_bitmap_from_choose_effect_act = ToolEditActivityS.bitmap.copy(Bitmap.Config.ARGB_8888, true);

                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                Intent intent1 = new Intent(ChooseEffectActivity.this, MainActivity.class);
                intent1.putExtra("posi", this.position);
                startActivity(intent1);
            } else {
                Toast.makeText(this, "Please select a low resolution image ! ", Toast.LENGTH_SHORT).show();
            }


        } else if (this.position == 17) {
            // Rows 17 and 18 come after the row-2 test, which never matches them, so they are
            // reached normally.
            StickerActivity.bitmap = BitmapFactory.decodeFile(myFolderFiles.get(position).getOriginalImagePath());

            Intent intent5 = new Intent(this, StickerActivity.class);
            intent5.putExtra("posi", this.position);
            startActivity(intent5);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (this.position == 18) {
            BorderActivity.bitmap = BitmapFactory.decodeFile(myFolderFiles.get(position).getOriginalImagePath());

            Intent intent5 = new Intent(this, BorderActivity.class);
            intent5.putExtra("posi", this.position);
            startActivity(intent5);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }

    }
}
