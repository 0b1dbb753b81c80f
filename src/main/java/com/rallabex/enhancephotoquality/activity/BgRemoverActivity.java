package com.rallabex.enhancephotoquality.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WaitDialogue_x;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.inappPurchase.InAppMainActivity;
import com.skydoves.colorpickerview.listeners.ColorListener;
import com.rallabex.enhancephotoquality.BlurBuilder;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.adapters.AiImageAdapter;
import com.rallabex.enhancephotoquality.adapters.CategoryName_Adapter;
import com.rallabex.enhancephotoquality.adapters.ColorAdapter;
import com.rallabex.enhancephotoquality.adapters.FragmentAdapter;
import com.rallabex.enhancephotoquality.apiinterface.DataService;
import com.rallabex.enhancephotoquality.custom.BgEraserView;
import com.rallabex.enhancephotoquality.databinding.BgRemoverActivityBinding;
import com.rallabex.enhancephotoquality.databinding.GenerateBackgroundBinding;
import com.rallabex.enhancephotoquality.frame.ApplyHue;
import com.rallabex.checkForMLmodels.ApiServiceAnother;
import com.rallabex.enhancephotoquality.inpaint.FileUtils;
import com.rallabex.enhancephotoquality.inpaint.InternetConnection;
import com.rallabex.enhancephotoquality.model.BgDataModel;
import com.rallabex.enhancephotoquality.model.BgMainModel;
import com.rallabex.enhancephotoquality.model.LocalPojoStableDefusion;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BgRemoverActivity extends AppCompatActivity implements FragmentAdapter.ClickDataItem, View.OnClickListener, ColorAdapter.ColorItemClick, BgEraserView.TouchListener, AiImageAdapter.SelectAiImage, CategoryName_Adapter.lightCategoryOnclick {
    BgRemoverActivityBinding binding;
    /**
     * Set by the launching screen before this activity starts. onCreate skips all setup when it is
     * null, and SetDetectedBitmap scales server results to its width and height.
     */
    public static Bitmap mainBitmap;
    /**
     * Cut-out from the first successful upload. The autoPro_layout button reuses it to rebuild the
     * eraser without another request, and onBackPressed clears it.
     */
    private Bitmap autoProBitmap = null;
    /**
     * Records that the last automatic result came from the upload. btnFix reads this flag,
     * together with auto, only when no eraser view exists, to choose between autoBitmap and
     * autoProBitmap for userImage.
     */
    private boolean autoPro = false;
    /**
     * Image the eraser starts from. SetDetectedBitmap replaces it with the scaled server result,
     * and btnFix replaces it with the eraser's output, so each new edit session continues from the
     * latest cut-out.
     */
    private Bitmap detectedBitmap;
    private boolean auto = false;
    private BgEraserView eraserView;
    private Dialog dialogue_x;
    private Dialog waitDialog_x;
    /**
     * Holds the URI to upload; uploadImagesToServer sends only element 0.
     */
    private ArrayList<Uri> arrayList;
    public Bitmap serverResult;
    /**
     * Static result read by UpdateView. onBackPressed clears it so the value does not carry over
     * to the next instance of this screen.
     */
    public static Bitmap autoBitmap;
    /**
     * Unfiltered source of the current image background. The blur slider always blurs a copy of
     * it, so moving the slider back down starts again from the sharp picture. It stays null until
     * a gallery, catalogue or generated background is chosen.
     */
    private Bitmap backBitmap=null;
    private BlurBuilder blurBuilder;
    /**
     * True while backImage shows a bitmap, false while a solid colour is painted as its background
     * drawable. applyHue reads it to decide which of the two receives the hue filter.
     */
    private boolean bg=false;
    private FragmentAdapter adapter;
    private ColorFilter filter;
    private LinearLayoutManager colorLayoutManager, bgDataLayoutManager,catNameLayoutManager;

    private ArrayList<BgDataModel> backgroundList;

    /**
     * Static, and resized in CalculateEraserView to the photo's size; the capture drawable is
     * decoded into it only when it is still null.
     */
    public static Bitmap background;
    /**
     * Transparent scratch bitmap of the photo's size. The draw and eraser buttons build a new
     * eraser view only once this is non-null.
     */
    private Bitmap tempBitmap;
    /**
     * Generated images shown in the two preview tiles. They are used only while mainUrl1 and
     * mainUrl2 are null, because preset loading and generation each clear the other source.
     */
    private Bitmap localBg1;
    private Bitmap localBg2;
    SharedPreferences prefs_for_json_api;
    private SharedPreferences global_billing_lock_bool_pref;
    private SharedPreferences abTestingPrefInApp;
    /**
     * Full-size URLs of the preset chosen in LoadLocalImages. Tapping a preview tile loads these
     * URLs instead of the thumbnails.
     */
    private String mainUrl1;
    private String mainUrl2;
    /**
     * Sent as the key part of each text-to-image request. applyRemoteConfigValues overwrites it
     * with the remote value once the fetch succeeds.
     */
    String secretKey = "abcdef";
    /**
     * Mirrors the prompt field through the text watcher. It is null until the user types and is
     * set back to null after a generated or preset image is applied.
     */
    String userPrompt = null;

    /**
     * Index into localData of the preset prompt currently shown. At -1 no preset has been chosen
     * yet, so the first magic tap moves to 0.
     */
    int count = -1;

    /**
     * Last value colorItem received. The value "nocolor" makes btnSave export the bare cut-out;
     * every bitmap background choice resets it to null.
     */
    private String noColor =null;
    /**
     * The untouched photo, passed as the first image to every new eraser view.
     */
    private Bitmap initialBitmap;
    /**
     * The current cut-out. It is exported when noColor is "nocolor" and serves as the
     * colour-picker palette.
     */
    private Bitmap userBitmap;

    /**
     * Preset prompts and image URLs parsed from Remote Config by getLocalData.
     */
    private ArrayList<LocalPojoStableDefusion> localData = new ArrayList<>();

    private boolean firsttime = true;
    private SharedPreferences sharedPreferences;

    /**
     * Generated backgrounds, with the newest pair at the front; GenerateBg and generateBg insert
     * at indices 0 and 1.
     */
    private ArrayList<Bitmap>AiImageList = new ArrayList<>();

    private ArrayList<BgDataModel.Data>data = new ArrayList<>();
/**
 * Catalogue base URLs. onCreate requests the next field first; this one is used only after that
 * request fails or returns an error status.
 */
private static String aws_BASE_URL = "https://cdn-one.example/Android/BgChanger/";
    private static String goDaddy_BASE_URL = "http://cdn-two.example/Android/BgChanger/";

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Runs full screen. FLAG_SECURE keeps the window's contents out of screenshots and off
    // non-secure displays.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

    binding=BgRemoverActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());


        // Every later step needs the photo. When mainBitmap is null, the layout is shown with no
        // data and no slider or picker listeners.
        if (mainBitmap!=null) {
            // All three fields start as the same object. Later steps replace detectedBitmap and
            // userBitmap, while initialBitmap keeps the original photo.
            initialBitmap=mainBitmap;
            userBitmap=mainBitmap;
            detectedBitmap=mainBitmap;
            blurBuilder = new BlurBuilder();

            prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", MODE_PRIVATE);
            global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);
            abTestingPrefInApp = getSharedPreferences("FirebaseInApp", MODE_PRIVATE);
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BgRemoverActivity.this);
            // Defaults to true, so the tutorial video plays until one of its dismiss handlers
            // stores false.
            firsttime = sharedPreferences.getBoolean("videoTutorial", true);

            binding.userImage.setUserImage(userBitmap);
            // Creates the scratch bitmaps, then either starts the automatic upload or opens the
            // eraser in draw mode.
            CalculateEraserView(detectedBitmap);

            // The catalogue is requested only here, so going offline at launch leaves the
            // background list empty for this instance.
            if (InternetConnection.checkConnection(BgRemoverActivity.this)) {
                try {
                    GetAllBackgrounds(goDaddy_BASE_URL);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection!", Toast.LENGTH_SHORT).show();
            }

            // The layout managers created here must exist before colorItem, clickItem and the
            // category callback read their visible positions.
            SetColorAdapter();
            // Fetches asynchronously; the secret key and presets keep their defaults until the
            // fetch completes.
            RemoteConfiguration();

            binding.seekbarHue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // 180 is the neutral point, because applyHue passes progress minus 180. At 180
                    // the zero-offset filter is set directly; other values go through applyHue, so
                    // 200 gives +20 and 150 gives -30.
                    if (progress == 180) {
                        filter = ApplyHue.adjustColor(7, 0);
                        binding.backImage.setColorFilter(filter);
                        binding.backImage.invalidate();
                    } else {
                        // The worker thread only posts applyHue back through runOnUiThread, so the
                        // filter is still built and set on the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        applyHue(progress);
                                    }
                                });
                            }
                        }).start();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            binding.seekbarBlur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Blur needs a bitmap source. A solid colour, or no background at all, only
                    // produces the toast.
                    if (backBitmap != null) {
                        if (progress == 0) {
                            binding.backImage.setImageBitmap(backBitmap.copy(Bitmap.Config.ARGB_8888, true));
                        } else {
                            // blurBuilder.blur receives a fresh mutable copy plus the slider
                            // value, so backBitmap never accumulates blur between moves.
                            binding.backImage.setImageBitmap(blurBuilder.blur(BgRemoverActivity.this, backBitmap.copy(Bitmap.Config.ARGB_8888, true), seekBar.getProgress()));
                        }
                    } else {
                        Toast.makeText(BgRemoverActivity.this, "Select Background first!!!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            binding.seekTwo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The label and the brush width both follow the slider. Without an eraser
                    // view, only the label changes.
                    binding.tvSizeValue.setText(Integer.toString(progress));
                    if (eraserView != null) {
                        eraserView.setNewStrokeWidth(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    if (eraserView != null) {
                        // Turns on the eraser's size circle while the user drags the slider.
                        eraserView.setShowCircle(true);
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // the picker's selector is only shown while the finger is down
            binding.colorPicker.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            binding.colorPicker.getSelector().setVisibility(View.VISIBLE);
                            // Returning false in every case lets the picker still receive the
                            // touch and pick a colour.
                            return false;
                        case MotionEvent.ACTION_UP:
                            binding.colorPicker.getSelector().setVisibility(View.INVISIBLE);
                            return false;
                        default:
                            return false;
                    }
                }
            });

            binding.colorPicker.setColorListener(new ColorListener() {
                @Override
                public void onColorSelected(int color, boolean fromUser) {
                    // The solid bitmap takes backImage's current size, so the picked colour fills
                    // the visible area.
                    int width = binding.backImage.getWidth();
                    int height = binding.backImage.getHeight();
                    Bitmap bitmap = createBitmapFromColor(color, width, height);
                    binding.backImage.setImageBitmap(bitmap);
                }
            });

            binding.seekbarZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Maps progress to scale: 0 gives 1.0, 50 gives 1.5, and 100 gives 2.0.
                    // Scaling is applied to the view, not to the bitmap.
                    float scale = progress / 100f + 1f;
                    binding.backImage.setScaleX(scale);
                    binding.backImage.setScaleY(scale);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            if (firsttime) {
                tutorial();
            }

        }

}

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the activity-result API requires.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if ((result.getResultCode() == Activity.RESULT_OK)) {
                    Bitmap mBitmap = null;
                    Intent data = result.getData();
                    // A cancelled pick or an intent without a URI leaves the current background
                    // unchanged.
                    if (data==null){return;}
                    Uri filePath = data.getData();
                    if (filePath == null){return;}
                    ContentResolver cr = getContentResolver();
                    // Below API 28, the MediaStore helper decodes the image; from API 28 on,
                    // ImageDecoder does.
                    if (Build.VERSION.SDK_INT < 28) {
                        try {
                            mBitmap = MediaStore.Images.Media.getBitmap(cr, filePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        try {
                            ImageDecoder.Source source = ImageDecoder.createSource(cr, filePath);
                            mBitmap = ImageDecoder.decodeBitmap(source);

                            // ImageDecoder may return a hardware bitmap. A software ARGB_8888 copy
                            // can be drawn by getFinalBitmap's Canvas and copied by the blur
                            // slider.
                            mBitmap = mBitmap.copy(Bitmap.Config.ARGB_8888, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (mBitmap==null){
                        Toast.makeText(BgRemoverActivity.this, "Somthing went wrong!!", Toast.LENGTH_SHORT).show();
                    }
                    // Becomes the new blur source, and clearing noColor makes btnSave render the
                    // composite.
                    backBitmap=mBitmap;
                    noColor=null;
                    binding.backImage.setImageBitmap(mBitmap);
                }
            });

    /**
     * Creates the three horizontal layout managers. Only the colour list gets its adapter here;
     * the category and background adapters are attached in bg_layout once the catalogue has
     * arrived.
     */
    private void SetColorAdapter() {

        colorLayoutManager = new LinearLayoutManager(BgRemoverActivity.this, RecyclerView.HORIZONTAL, false);
        bgDataLayoutManager = new LinearLayoutManager(BgRemoverActivity.this, RecyclerView.HORIZONTAL, false);
        catNameLayoutManager = new LinearLayoutManager(BgRemoverActivity.this, RecyclerView.HORIZONTAL, false);
        binding.colorRecycler.setLayoutManager(colorLayoutManager);
        ColorAdapter colorAdapter = new ColorAdapter(BgRemoverActivity.this);
        binding.colorRecycler.setAdapter(colorAdapter);

        binding.catNameRecycler.setLayoutManager(catNameLayoutManager);
        binding.bgRecycler.setLayoutManager(bgDataLayoutManager);

    }

    /**
     * Returns a bitmap of the given size filled with one colour. Both sizes must be positive for
     * Bitmap.createBitmap.
     */
    private Bitmap createBitmapFromColor(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        return bitmap;
    }

    /**
     * Fetches the background catalogue asynchronously into backgroundList. An error status or a
     * failure on the first URL retries once with the other URL, and a failure there ends the chain
     * because the URL no longer matches the first one.
     */
    private void GetAllBackgrounds(String BASE_URL) {
        if (backgroundList != null) {
            // Cleared before the request, so an empty or failed response leaves no categories and
            // bg_layout attaches no adapters.
            backgroundList.clear();
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        DataService service = retrofit.create(DataService.class);
        Call<BgMainModel> call = service.getAllBackgrounds();
        call.enqueue(new Callback<BgMainModel>() {
            @Override
            public void onResponse(Call<BgMainModel> call, Response<BgMainModel> response) {

                if (response.isSuccessful()) {
                    BgMainModel cats = response.body();
                    // Only a non-empty list replaces backgroundList. A null body or zero
                    // categories leaves it empty.
                    if (cats != null && cats.getBackgrounds().size() > 0 ) {
                        backgroundList=cats.getBackgrounds();

                    }
                }else {
                    if (BASE_URL.equals(goDaddy_BASE_URL)){
                        GetAllBackgrounds(aws_BASE_URL);
                    }
                }
            }

            @Override
            public void onFailure(Call<BgMainModel> call, Throwable t) {
                if (BASE_URL.equals(goDaddy_BASE_URL)){
                    GetAllBackgrounds(aws_BASE_URL);
                    Toast.makeText(BgRemoverActivity.this, "Aws", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Runs right after enqueuing, not when the response arrives. Moving seekTwo to 5 runs its
        // listener when the value changes, which shows 5 and sets the brush width of any existing
        // eraser.
        binding.seekTwo.setProgress(5);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        autoBitmap=null;
        autoProBitmap=null;
            // Generated images are held only in memory and are dropped when leaving the screen.
            AiImageList.clear();


    }

    @Override
    public void clickItem(String url, LinearLayoutManager layoutManager, RecyclerView rvData, int pos) {
        // A null or empty URL is ignored.
        if (url!=null) {
            if (!url.equalsIgnoreCase("")) {
                binding.spinDialog.setVisibility(View.VISIBLE);
                // Removes any solid-colour background so the downloaded bitmap is not tinted over
                // a colour.
                binding.backImage.setBackgroundColor(Color.TRANSPARENT);
                Glide.with(BgRemoverActivity.this)
                        .asBitmap()
                        .load(url)
                        .into(new CustomTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                backBitmap = resource;
                                noColor=null;
                                binding.backImage.setImageBitmap(resource);
                                binding.spinDialog.setVisibility(View.INVISIBLE);
                                // Resets hue to neutral and blur and zoom to 0 for the new
                                // picture. Each setProgress runs its listener only when the value
                                // actually changes.
                                binding.seekbarHue.setProgress(180);
                                binding.seekbarBlur.setProgress(0);
                                binding.seekbarZoom.setProgress(0);
                                // From now on, applyHue tints the image rather than the background
                                // drawable.
                                bg = true;

                                // Tapping an edge item scrolls one step to reveal its neighbour.
                                // With items 4 to 9 visible, tapping 4 scrolls to 3 and tapping 9
                                // scrolls to 10.
                                if (pos == layoutManager.findFirstVisibleItemPosition()) {
                                    if (layoutManager.findFirstVisibleItemPosition() > 0) {
                                        rvData.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() - 1);
                                    } else {
                                        rvData.smoothScrollToPosition(0);
                                    }
                                } else if (pos == layoutManager.findLastVisibleItemPosition()) {
                                    rvData.smoothScrollToPosition(layoutManager.findLastVisibleItemPosition() + 1);
                                }

                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        }

    }

    /**
     * Builds a new BgEraserView from mutable copies of both bitmaps, so strokes never modify the
     * caller's bitmaps. It puts the view alone in rlManual and hides the composite while editing.
     */
    private void callManualDetectUser(Bitmap initialBitmap,Bitmap detectedBitmap) {
        eraserView = new BgEraserView(BgRemoverActivity.this, initialBitmap.copy(Bitmap.Config.ARGB_8888, true), detectedBitmap.copy(Bitmap.Config.ARGB_8888, true));
        RelativeLayout.LayoutParams layCom = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layCom.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        eraserView.setLayoutParams(layCom);
        eraserView.setAlpha(1.0f);
        // Removing old children first keeps exactly one eraser in the container.
        binding.rlManual.removeAllViews();
        binding.rlManual.addView(eraserView);
        binding.rlManual.invalidate();
        binding.layoutHolder.setVisibility(View.GONE);
        binding.userImage.setVisibility(View.GONE);
        binding.rlManual.setVisibility(View.VISIBLE);

        if (eraserView != null) {
            // Moves the size slider back to 5, and the listener applies that width to the new view
            // when the value changes.
            binding.seekTwo.setProgress(5);
            eraserView.invalidate();
        }

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backbutton:
            onBackPressed();
                    break;
            case R.id.import_layout:

                CallGallery();

                break;
            case R.id.original_layout:
                BottomSheetDialog();
                break;
            case R.id.autoPro_layout:

                // CheckVisibility first resets all three tool icons, so only the icon set next
                // shows as selected.
                CheckVisibility();
                binding.autoproSelect.setVisibility(View.VISIBLE);
                binding.autoPro.setVisibility(View.GONE);
                binding.seekbarSize.setVisibility(View.GONE);

                // Reuses the cached upload result and skips the network request.
                if (autoProBitmap != null) {
                    userBitmap = autoProBitmap;
                    detectedBitmap = autoProBitmap;
                    callManualDetectUser(initialBitmap,detectedBitmap);
                    autoPro = true;
                    auto = false;
                    break;
                }
                arrayList = new ArrayList<>();

                    // Without a URI the button only changes the icons. With one, the upload ends
                    // in SetDetectedBitmap, which rebuilds the eraser and sets autoPro.
                    if (ChooseEffectActivity.BgRemoveUri != null) {

                        arrayList.add(ChooseEffectActivity.BgRemoveUri);
                        uploadImagesToServer();

                    }

                break;
            case R.id.color_layout:
                // Resets all tab labels and icons before this tab highlights itself.
                ChangeHoverColor();
                binding.colorUnselected.setVisibility(View.GONE);
                binding.colorSelected.setVisibility(View.VISIBLE);
                binding.colorText.setTextColor(getResources().getColor(R.color.hovercolor));
                binding.colorRecycler.setVisibility(View.VISIBLE);
                Animation animation1 = AnimationUtils.loadAnimation(BgRemoverActivity.this, R.anim.animatin_down_to_up);
                binding.colorRecycler.setAnimation(animation1);
                binding.bgHolder.setVisibility(View.GONE);
                binding.seekbarShinelayout.setVisibility(View.VISIBLE);
                binding.seekbarHuelayout.setVisibility(View.GONE);
                binding.seekbarZoom.setProgress(0);
                break;
            case R.id.bg_layout:
                ChangeHoverColor();
                binding.bgLayoutHolder.setVisibility(View.VISIBLE);
                binding.colorRecycler.setVisibility(View.GONE);
                binding.bgHolder.setVisibility(View.VISIBLE);

                // The catalogue arrives asynchronously, so the adapters are rebuilt on each tap
                // once it has data, showing the first category's backgrounds by default.
                if (backgroundList != null && backgroundList.size() > 0) {
                    CategoryName_Adapter catName_adapter = new CategoryName_Adapter(BgRemoverActivity.this, backgroundList);
                    binding.catNameRecycler.setAdapter(catName_adapter);

                    data = backgroundList.get(0).getDataList();
                    adapter = new FragmentAdapter(BgRemoverActivity.this, data, bgDataLayoutManager, binding.bgRecycler);
                    binding.bgRecycler.setAdapter(adapter);

                }
                binding.colorPickerZoom.setVisibility(View.GONE);
                binding.userImage.setVisibility(View.VISIBLE);
                binding.origBack.setVisibility(View.GONE);
                binding.selectedBack.setVisibility(View.VISIBLE);
                binding.bgText.setTextColor(getResources().getColor(R.color.hovercolor));
                Animation animation2 = AnimationUtils.loadAnimation(BgRemoverActivity.this, R.anim.animatin_down_to_up);
                binding.bgHolder.setAnimation(animation2);
                binding.seekbarShinelayout.setVisibility(View.VISIBLE);
                binding.seekbarHuelayout.setVisibility(View.VISIBLE);
                binding.seekbarZoom.setProgress(0);
                break;
            case R.id.draw_layout:
                CheckVisibility();
                binding.selectedDraw.setVisibility(View.VISIBLE);
                binding.draw.setVisibility(View.GONE);
                binding.seekbarSize.setVisibility(View.VISIBLE);

                // Shows the editor if the composite was visible, so the tool can be used straight
                // away.
                if (binding.rlManual.getVisibility() != View.VISIBLE) {
                    binding.rlManual.setVisibility(View.VISIBLE);
                    binding.layoutHolder.setVisibility(View.GONE);
                }

                    // An existing eraser only changes mode. A new one is built only after
                    // CalculateEraserView has set tempBitmap.
                    if (eraserView!=null){
                        eraserView.setDrawMode(true);
                    }else if ( initialBitmap != null && tempBitmap!= null) {

                        callManualDetectUser(initialBitmap,detectedBitmap);

                    }
                break;
            case R.id.earser_layout:
                CheckVisibility();
                binding.selectedEraser.setVisibility(View.VISIBLE);
                binding.eraser.setVisibility(View.GONE);
                binding.seekbarSize.setVisibility(View.VISIBLE);

                if (binding.rlManual.getVisibility() != View.VISIBLE) {
                    binding.rlManual.setVisibility(View.VISIBLE);
                    binding.layoutHolder.setVisibility(View.GONE);
                }

                // Mirrors draw_layout, but puts the eraser in erase mode.
                if (eraserView!=null){
                    eraserView.setEraseMode(true);
                }else if (initialBitmap != null && tempBitmap!= null) {

                    callManualDetectUser(initialBitmap,detectedBitmap);

                }

                break;
            case R.id.btnFix:
                // Leaves editing: hides the eraser, then restores the composite together with the
                // category, background and slider panels.
                if (binding.rlManual.getVisibility() == View.VISIBLE) {
                    binding.rlManual.setVisibility(View.GONE);
                    binding.userImage.setVisibility(View.VISIBLE);
                    binding.layoutHolder.setVisibility(View.VISIBLE);
                }

        Animation animation=AnimationUtils.loadAnimation(this,R.anim.up_to_down);
        binding.eraserMainLayout.setAnimation(animation);
        binding.eraserMainLayout.setVisibility(View.GONE);
        Animation animation3 = AnimationUtils.loadAnimation(BgRemoverActivity.this, R.anim.animatin_down_to_up);
        binding.categoryHolder.setAnimation(animation3);
        binding.bgLayoutHolder.setAnimation(animation3);
        binding.seekHolder.setAnimation(animation3);
        binding.categoryHolder.setVisibility(View.VISIBLE);
        binding.bgLayoutHolder.setVisibility(View.VISIBLE);
        binding.seekHolder.setVisibility(View.VISIBLE);
        binding.seekbarHuelayout.setVisibility(View.GONE);
        binding.editClick.setVisibility(View.VISIBLE);
        binding.btnHelp.setVisibility(View.GONE);
        binding.undoRedoLayout.setVisibility(View.GONE);
                if (eraserView != null) {
                    // The eraser's output becomes both detectedBitmap and userBitmap. The next
                    // edit_click then starts from the edited cut-out, and a "nocolor" save exports
                    // it.
                    detectedBitmap = eraserView.getFinalBitmap();
                    userBitmap=detectedBitmap;
                    binding.userImage.setUserImage(detectedBitmap);

                }else if (auto&&autoBitmap!=null){
                    binding.userImage.setUserImage(autoBitmap);
                }else if (autoPro&&autoProBitmap!=null){
                    binding.userImage.setUserImage(autoProBitmap);
                }

                    // Only under the A/B flag does leaving the editor choose between Save and the
                    // premium button, based on the billing flag. With the flag off, the buttons
                    // keep their current visibility.
                    if (abTestingPrefInApp.getBoolean("abTestingInAppBool", false)) {
                        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                            binding.btnFix.setVisibility(View.GONE);
                            binding.btnSave.setVisibility(View.VISIBLE);
                            binding.premiumLayout.setVisibility(View.GONE);
                        } else {
                            binding.btnFix.setVisibility(View.GONE);
                            binding.btnSave.setVisibility(View.GONE);
                            binding.premiumLayout.setVisibility(View.VISIBLE);
                        }
                    }
                break;
            case R.id.btnSave:
                // When the choice is "nocolor" and a cut-out exists, that bitmap is exported
                // rather than the rendered layoutHolder, which would include the capture drawable
                // painted behind it. Every other case renders layoutHolder as displayed.
                if (noColor!=null){
                    if (noColor.equalsIgnoreCase("nocolor")){
                        if (userBitmap!=null){
                            TransferBitmap.finalbitmap=userBitmap;
                        }else {
                            TransferBitmap.finalbitmap=getFinalBitmap(binding.layoutHolder);
                        }
                    }else{
                        TransferBitmap.finalbitmap=getFinalBitmap(binding.layoutHolder);
                    }
                }else {
                    TransferBitmap.finalbitmap=getFinalBitmap(binding.layoutHolder);
                }
                // SaveActivity reads the result from the static TransferBitmap.finalbitmap set
                // just above.
                Intent intent=new Intent(BgRemoverActivity.this, SaveActivity.class);
                startActivity(intent);

                break;
            case R.id.premium_layout:

                // The NewHomePage flag picks which purchase screen opens; the same choice recurs
                // in the generate button.
                if (abTestingPrefInApp != null && abTestingPrefInApp.getBoolean("NewHomePage", false)) {
                    startActivity(new Intent(BgRemoverActivity.this, NewInAppActivity.class));
                } else {
                    Intent intent1 = new Intent(BgRemoverActivity.this, InAppMainActivity.class);
                    startActivity(intent1);
                }

                break;
            case R.id.btnHelp:
                tutorial();
                break;
            case R.id.undo_btn:
                if (eraserView!=null) {
                    eraserView.Undo();
                }
                break;
            case R.id.redo_btn:
                if (eraserView!=null) {
                    eraserView.Redo();
                }
                break;
            // Enters editing: swaps the panels, clears the colour filter, and builds a fresh
            // eraser in draw mode from the original photo and the current detectedBitmap.
            case R.id.edit_click:
                CheckVisibility();
                binding.selectedDraw.setVisibility(View.VISIBLE);
                binding.draw.setVisibility(View.GONE);
                Animation animation4=AnimationUtils.loadAnimation(this,R.anim.up_to_down);
                binding.categoryHolder.setAnimation(animation4);
                binding.bgLayoutHolder.setAnimation(animation4);
                binding.seekHolder.setAnimation(animation4);

              Animation animation5 = AnimationUtils.loadAnimation(this, R.anim.animatin_down_to_up);
              binding.eraserMainLayout.setAnimation(animation5);
              binding.eraserMainLayout.setVisibility(View.VISIBLE);
              binding.categoryHolder.setVisibility(View.GONE);
              binding.bgLayoutHolder.setVisibility(View.GONE);
              binding.seekHolder.setVisibility(View.GONE);
                binding.btnFix.setVisibility(View.VISIBLE);
                binding.premiumLayout.setVisibility(View.GONE);
                    binding.btnSave.setVisibility(View.GONE);
              binding.seekbarHuelayout.setVisibility(View.GONE);
              binding.editClick.setVisibility(View.GONE);
              binding.layoutHolder.setVisibility(View.GONE);
              binding.btnHelp.setVisibility(View.VISIBLE);
              binding.undoRedoLayout.setVisibility(View.VISIBLE);
              binding.seekbarHuelayout.setVisibility(View.VISIBLE);
                binding.backImage.clearColorFilter();
                if (initialBitmap != null && detectedBitmap!= null) {
                    binding.rlManual.setVisibility(View.VISIBLE);
                    callManualDetectUser(initialBitmap, detectedBitmap);
                    // eraserView is non-null here because callManualDetectUser assigned it on the
                    // line above.
                    eraserView.setDrawMode(true);
                    binding.seekbarSize.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_zoomReset:
                // The scale is set directly because setProgress(0) runs the zoom listener only
                // when progress was not already 0.
                binding.backImage.setScaleX(1f);
                binding.backImage.setScaleY(1f);
                binding.seekbarZoom.setProgress(0);
                break;
            case R.id.iv_blurReset:
                binding.seekbarBlur.setProgress(0);
                break;
            case R.id.iv_hueReset:
                binding.seekbarHue.setProgress(180);
                break;

        }
    }

    @Override
    public void colorItem(String colorHexa, Bitmap bitmap, int posss) {
        binding.seekbarZoomlayout.setVisibility(View.VISIBLE);
        noColor=colorHexa;
        // The capture drawable becomes the background, and noColor keeps "nocolor" so btnSave
        // exports userBitmap.
        if (colorHexa.equalsIgnoreCase("nocolor")){
            binding.colorPickerZoom.setVisibility(View.GONE);
            binding.userImage.setVisibility(View.VISIBLE);
            binding.backImage.setImageBitmap(null);
            binding.backImage.setBackground(getResources().getDrawable(R.drawable.capture));
        } else if (posss == 0) {
            if (userBitmap != null) {
                showSnackbar();
                binding.userImage.setVisibility(View.GONE);
                binding.colorPickerZoom.setVisibility(View.VISIBLE);
                binding.backImage.setImageBitmap(null);
                binding.backImage.clearColorFilter();
                // The palette is userBitmap, so picking samples colours from the current cut-out.
                // userImage is hidden while the picker overlays it.
                final BitmapDrawable drawable = new BitmapDrawable(getResources(), userBitmap);
                binding.colorPicker.setPaletteDrawable(drawable);
                binding.seekbarHue.setProgress(180);
               binding.colorPicker.invalidate();
            }
        } else {
            if (bitmap == null && !colorHexa.equalsIgnoreCase("")) {
                bg=false;
                binding.colorPickerZoom.setVisibility(View.GONE);
                binding.userImage.setVisibility(View.VISIBLE);
                binding.backImage.setImageBitmap(null);
                binding.backImage.setBackground(getResources().getDrawable(R.drawable.capture));
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException otherwise. bg is false so applyHue tints this
                // background drawable.
                binding.backImage.setBackgroundColor(Color.parseColor(colorHexa));
                binding.seekbarHue.setProgress(180);
            } else {
                // Also reached when the bitmap is null and the hex string is empty, which leaves
                // backImage with no image.
                bg=true;
                binding.colorPickerZoom.setVisibility(View.GONE);
                binding.userImage.setVisibility(View.VISIBLE);
                binding.backImage.setImageBitmap(bitmap);
                binding.seekbarHue.setProgress(180);
            }

        }
        binding.seekbarZoom.setProgress(0);
        // Same edge-scroll rule as clickItem: a tap on the first or last visible item scrolls one
        // step outward.
        if (posss == colorLayoutManager.findFirstVisibleItemPosition()) {
            if (colorLayoutManager.findFirstVisibleItemPosition() > 0) {
                binding.colorRecycler.smoothScrollToPosition(colorLayoutManager.findFirstVisibleItemPosition() - 1);
            } else {
                binding.colorRecycler.smoothScrollToPosition(0);
            }
        } else if (posss == colorLayoutManager.findLastVisibleItemPosition()) {
            binding.colorRecycler.smoothScrollToPosition(colorLayoutManager.findLastVisibleItemPosition() + 1);
        }
        // Zoom is not offered for the item at position 1, so its slider row is hidden.
        if (posss==1){
            binding.seekbarZoomlayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onTouchMoveListener(Matrix matrix) {

    }

    private void showSnackbar() {
        Snackbar snackbar = Snackbar.make(binding.rootParent, "Touch anywhere on image!", Snackbar.LENGTH_SHORT);
        snackbar.setTextColor(getResources().getColor(R.color.white));
        snackbar.setBackgroundTint(getResources().getColor(R.color.black));
        snackbar.show();
    }

    /**
     * Resets every tab label to white and every tab icon to its unselected form; the caller then
     * highlights its own tab.
     */
    private void ChangeHoverColor() {
        binding.colorText.setTextColor(getResources().getColor(R.color.white));
        binding.bgText.setTextColor(getResources().getColor(R.color.white));
        binding.origText.setTextColor(getResources().getColor(R.color.white));

        binding.origBack.setVisibility(View.VISIBLE);
        binding.colorUnselected.setVisibility(View.VISIBLE);
        binding.origUnselected.setVisibility(View.VISIBLE);
        binding.origSelected.setVisibility(View.GONE);
        binding.colorSelected.setVisibility(View.GONE);
        binding.selectedBack.setVisibility(View.GONE);
    }

    private void applyHue(int progress) {
        // The hue offset is progress minus 180, so the slider's midpoint leaves colours unchanged.
        filter = ApplyHue.adjustColor(7, (progress - 180));
        // A solid colour lives in the background drawable, so it is tinted when bg is false.
        // Otherwise the image is tinted through setColorFilter.
        if (binding.backImage.getBackground() != null &&!bg) {
            binding.backImage.getBackground().setColorFilter(filter);
        } else {
            binding.backImage.setColorFilter(filter);
        }
        binding.backImage.invalidate();
    }

    private void CallGallery() {
        try {
            Intent intent = new Intent();//intent for galary
            intent.setType("image/*");//intent for galary
            intent.setAction(Intent.ACTION_GET_CONTENT);//intent for galary
            someActivityResultLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("exception-------------->" + e);
        }

    }



    /**
     * Loads the static autoBitmap as the cut-out and rebuilds the eraser from the original photo
     * and that result. Setting auto makes btnFix fall back to autoBitmap whenever no eraser view
     * exists.
     */
    public void UpdateView() {
        if (autoBitmap != null) {
                userBitmap = autoBitmap;
                detectedBitmap = autoBitmap;
                eraserView = null;
                auto = true;
                autoPro = false;
                callManualDetectUser(initialBitmap,autoBitmap);
            }
    }


    /**
     * Renders a view, at its current laid-out size, into a new ARGB_8888 bitmap. A 1080x1350 view
     * gives a 1080x1350 bitmap, including backImage's scale and filters as drawn.
     */
    private Bitmap getFinalBitmap(View view) {
        int height = view.getHeight();
        int width = view.getWidth();
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(returnedBitmap);
        Rect bgBounds = new Rect(0, 0, width, height);
        // Clipping to the full size makes the draw cover the whole view.
        view.setClipBounds(bgBounds);
        view.draw(canvas);
        return returnedBitmap;
    }


    /**
     * Puts all three tool icons in their unselected state; each caller then reveals the selected
     * icon for its tool.
     */
    private void CheckVisibility()
    {
binding.draw.setVisibility(View.VISIBLE);
binding.eraser.setVisibility(View.VISIBLE);
binding.autoPro.setVisibility(View.VISIBLE);

binding.selectedDraw.setVisibility(View.GONE);
      binding.selectedEraser.setVisibility(View.GONE);
  binding.autoproSelect.setVisibility(View.GONE);
    }

    /**
     * Builds and opens the prompt sheet. It shows earlier generated images, cycles preset prompts,
     * chooses between preset images and a generation request, and applies a tapped result as the
     * background.
     */
    private void BottomSheetDialog() {
final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        GenerateBackgroundBinding generateBackgroundBinding = GenerateBackgroundBinding.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView(generateBackgroundBinding.getRoot());

String text="Reset Text";
SpannableString content = new SpannableString(text);
// Underlines the whole label as a link-style reset control.
content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
generateBackgroundBinding.clearText.setText(content);

        LinearLayoutManager layoutManager =new LinearLayoutManager(BgRemoverActivity.this, RecyclerView.HORIZONTAL, false);
        generateBackgroundBinding.aiRecycler.setLayoutManager(layoutManager);
        // Reopening the sheet shows the images already generated in this session.
        UpdateAiList(generateBackgroundBinding);

generateBackgroundBinding.edittextContent.setImeOptions(EditorInfo.IME_ACTION_DONE);


generateBackgroundBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        bottomSheetDialog.dismiss();

    }
});

// Clears the prompt and hides both preview tiles. The text watcher then stores the empty string in
// userPrompt, so generate shows its toast.
generateBackgroundBinding.clearText.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        generateBackgroundBinding.edittextContent.setText("");
        generateBackgroundBinding.cleanAll.setVisibility(View.VISIBLE);
        generateBackgroundBinding.clearText.setAlpha(0.4f);
        generateBackgroundBinding.cleanAllS.setVisibility(View.GONE);
        generateBackgroundBinding.cleanAll.setVisibility(View.VISIBLE);
        generateBackgroundBinding.layout1.setVisibility(View.INVISIBLE);
        generateBackgroundBinding.layout2.setVisibility(View.INVISIBLE);

    }
});
generateBackgroundBinding.generateButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Both the key and the prompt must be non-null and non-empty; otherwise the user is asked
        // for a description.
        if (secretKey !=null &&userPrompt !=null) {
            if (!secretKey.equalsIgnoreCase("") && !userPrompt.equalsIgnoreCase("")) {
                // cleanAllS is visible only while the text matches the selected preset, so a
                // preset prompt loads its stored images without any generation request.
                if (generateBackgroundBinding.cleanAllS.getVisibility() == View.VISIBLE) {
                    LoadLocalImages(generateBackgroundBinding);
                }else {
                    // Generation runs only when both the A/B flag and the billing flag are true.
                    // In every other case a purchase screen opens instead.
                    if (abTestingPrefInApp.getBoolean("abTestingInAppBool", false)) {
                        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                            generateBackgroundBinding.layout1.setVisibility(View.INVISIBLE);
                            generateBackgroundBinding.layout2.setVisibility(View.INVISIBLE);
                            GenerateBg(secretKey,userPrompt,generateBackgroundBinding);

                        }else {
                            if (abTestingPrefInApp != null && abTestingPrefInApp.getBoolean("NewHomePage", false)) {
                                startActivity(new Intent(BgRemoverActivity.this, NewInAppActivity.class));
                            } else {
                                Intent intent1 = new Intent(BgRemoverActivity.this, InAppMainActivity.class);
                                startActivity(intent1);
                            }
                        }
                    }else {
                        if (abTestingPrefInApp != null && abTestingPrefInApp.getBoolean("NewHomePage", false)) {
                            startActivity(new Intent(BgRemoverActivity.this, NewInAppActivity.class));
                        } else {
                            Intent intent1 = new Intent(BgRemoverActivity.this, InAppMainActivity.class);
                            startActivity(intent1);
                        }
                    }
                }
            }else {
                Toast.makeText(BgRemoverActivity.this, "Please describe your background!", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(BgRemoverActivity.this, "Please describe your background!", Toast.LENGTH_SHORT).show();
        }
    }
});

generateBackgroundBinding.edittextContent.addTextChangedListener(new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int counts) {
        // The parameter is named counts, so count below is the preset index field. The text is
        // compared with that preset's prompt to decide whether the preset marker stays visible.
        userPrompt = s.toString();
    if (!userPrompt.equalsIgnoreCase("")){
        if (generateBackgroundBinding.cleanAllS.getVisibility() != View.VISIBLE && count == -1){
            generateBackgroundBinding.cleanAllS.setVisibility(View.GONE);
            generateBackgroundBinding.cleanAll.setVisibility(View.VISIBLE);
        } else if (!userPrompt.equalsIgnoreCase(localData.get(count).getPrompt())) {
            generateBackgroundBinding.cleanAllS.setVisibility(View.GONE);
            generateBackgroundBinding.cleanAll.setVisibility(View.VISIBLE);
        } else {
            generateBackgroundBinding.cleanAllS.setVisibility(View.VISIBLE);
            generateBackgroundBinding.cleanAll.setVisibility(View.GONE);
        }
        generateBackgroundBinding.clearText.setAlpha(1f);

    }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
});


   generateBackgroundBinding.image1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A preset's full-size URL takes priority. Otherwise the tile shows the generated
            // localBg1, if there is one.
            if (mainUrl1!=null && !mainUrl1.equalsIgnoreCase("")) {
                    Glide.with(BgRemoverActivity.this)
                            .asBitmap()
                            .load(mainUrl1)
                            .into(new CustomTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The chosen image becomes the blur source and the composite
                                    // background. Clearing userPrompt means the next generation
                                    // needs new text.
                                    backBitmap = resource;
                                    noColor=null;
                                    binding.backImage.setImageBitmap(backBitmap);
                                    binding.backImage.invalidate();
                                    userPrompt =null;
                                    bottomSheetDialog.dismiss();

                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    bottomSheetDialog.dismiss();
                                }
                            });

            }else if (localBg1!=null){
                backBitmap = localBg1;
                noColor=null;
                binding.backImage.setImageBitmap(backBitmap);
                binding.backImage.invalidate();
                userPrompt =null;
                bottomSheetDialog.dismiss();
            }
        }
    });
    generateBackgroundBinding.image2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Mirrors image1 for the second preset image or localBg2.
            if (mainUrl1!=null && !mainUrl1.equalsIgnoreCase("")) {
                    Glide.with(BgRemoverActivity.this)
                            .asBitmap()
                            .load(mainUrl2)
                            .into(new CustomTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    backBitmap = resource;
                                    noColor=null;
                                    binding.backImage.setImageBitmap(backBitmap);
                                    binding.backImage.invalidate();
                                    userPrompt =null;
                                    bottomSheetDialog.dismiss();

                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    bottomSheetDialog.dismiss();
                                }
                            });

            }else if (localBg2!=null){
                backBitmap = localBg2;
                noColor=null;
                binding.backImage.setImageBitmap(backBitmap);
                binding.backImage.invalidate();
                userPrompt =null;
                bottomSheetDialog.dismiss();
            }
        }
    });
    generateBackgroundBinding.magicClick.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (localData!=null) {
                if (localData.size() > 0) {
                    // Advances one preset and wraps at the end. With 3 presets, count -1 moves to
                    // 0 and count 2 wraps back to 0.
                    if (count < localData.size() - 1) {
                        count++;

                        // skip an empty prompt, wrapping around when it was the last one
                        if (localData.get(count).getPrompt().equalsIgnoreCase("")) {
                            count++;
                            if (count >= localData.size()) {
                                count = 0;
                            }
                        }

                    } else {
                        count = 0;

                    }
                    // Setting the text runs onTextChanged, which stores userPrompt. The marker is
                    // then forced on so the next generate tap loads this preset's images.
                    generateBackgroundBinding.edittextContent.setText(localData.get(count).getPrompt());
                    generateBackgroundBinding.cleanAllS.setVisibility(View.VISIBLE);
                    generateBackgroundBinding.cleanAll.setVisibility(View.GONE);
                }
            }
        }
    });

    generateBackgroundBinding.edittextContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // Done only hides the keyboard and consumes the action; generation waits for the
            // button.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(generateBackgroundBinding.edittextContent);
                return true;
            }
            return false;
        }
    });



        bottomSheetDialog.setDismissWithAnimation(true);
        // A peek height equal to the screen height, plus the expanded state, makes the sheet open
        // at full height.
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View) generateBackgroundBinding.getRoot().getParent());
        bottomSheetBehavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();

    }

    private void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); // Hide the keyboard
    }

    /**
     * First of two chained requests, each producing one image. The request sends key and prompt as
     * text parts and the removal image as "image0". An image reply is scaled, stored in localBg1,
     * inserted at the front of AiImageList and followed by generateBg. A JSON reply is treated as
     * a message, and only an NSFW message raises a toast.
     */
    private void GenerateBg(String key, String prompt,GenerateBackgroundBinding generateBackgroundBinding) {
        if (ChooseEffectActivity.BgRemoveUri==null ||key==null ||prompt==null){return;}
        if (key.equalsIgnoreCase("") ||prompt.equalsIgnoreCase("")){return;}
        List<MultipartBody.Part> parts = new ArrayList<>();

        // The wait dialog stays open across both requests; generateBg dismisses it.
        dialogue_x= WaitDialogue_x.show(BgRemoverActivity.this, "Please wait...");
        dialogue_x.show();

        OkHttpClient okHttpClient=new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20,TimeUnit.SECONDS)
                .build();
        // The base URL comes from SharedPreferences, so it can differ from the catalogue and
        // removal hosts.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(prefs_for_json_api.getString("locked_string_textToImage_ApiLink", ""))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServiceAnother service = retrofit.create(ApiServiceAnother.class);
        parts.add(prepareFilePart("image0", ChooseEffectActivity.BgRemoveUri));
        service.postRequest(createPartFromString(key),createPartFromString(prompt), parts).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String jsonText=null;

                    MediaType mediaType = response.body().contentType();

                    if (mediaType != null && mediaType.equals(MediaType.parse("application/json"))) {
                        try {
                            jsonText = response.body().string();
                            // Keeps the text after the first colon and strips quotes and braces. A
                            // body such as {"message": "NSFW Content"} becomes " NSFW Content"
                            // with a leading space, which the check below expects.
                            jsonText =jsonText.split(":")[1];
                            jsonText = jsonText.replaceAll("[\"{}]", "");
                            System.out.println("JSON Text: " + jsonText);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (jsonText !=null) {
                            if (jsonText.equalsIgnoreCase(" NSFW Content")){
                                Toast.makeText(BgRemoverActivity.this, "Nsfw content! Please change your prompt", Toast.LENGTH_SHORT).show();
                            }
                        }
                        dialogue_x.dismiss();
                    } else {

                        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                        response.body().close();
                        if (bitmap != null) {
                            // Always 1500x1500, whatever the aspect ratio of the reply.
                            bitmap=Bitmap.createScaledBitmap(bitmap,1500,1500,true);
                        }
                        localBg1=bitmap;
                        if (localBg1!=null) {
                            // Clearing the preset URLs makes the preview tiles use the generated
                            // bitmaps.
                            mainUrl1 = null;
                            mainUrl2 = null;
                            // Insertion at index 0 puts this result first, and generateBg inserts
                            // its result at index 1.
                            AiImageList.add(0,localBg1);
                            generateBg(key,prompt, generateBackgroundBinding);
                        }else {
                            Toast.makeText(BgRemoverActivity.this, "Server response failed! Try again", Toast.LENGTH_SHORT).show();
                            dialogue_x.dismiss();
                        }



                    }




                }else {
                    Toast.makeText(BgRemoverActivity.this, "Server response failed!Try again", Toast.LENGTH_SHORT).show();
                    dialogue_x.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(BgRemoverActivity.this, "Server response failed!Try again", Toast.LENGTH_SHORT).show();
                dialogue_x.dismiss();
            }
        });
    }

    /**
     * Second request of the chain, with the same parameters as GenerateBg. It closes the wait
     * dialog, adds a successful image at index 1 of AiImageList and refreshes the sheet's list on
     * every outcome except a non-NSFW JSON message.
     */
    private void generateBg(String key, String prompt,GenerateBackgroundBinding generateBackgroundBinding) {
        if (ChooseEffectActivity.BgRemoveUri==null ||key==null ||prompt==null){return;}
        if (key.equalsIgnoreCase("") ||prompt.equalsIgnoreCase("")){return;}
        List<MultipartBody.Part> parts = new ArrayList<>();

        OkHttpClient okHttpClient=new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20,TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(prefs_for_json_api.getString("locked_string_textToImage_ApiLink", ""))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServiceAnother service = retrofit.create(ApiServiceAnother.class);
        parts.add(prepareFilePart("image0", ChooseEffectActivity.BgRemoveUri));
        service.postRequest(createPartFromString(key),createPartFromString(prompt), parts).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String jsonText=null;
                    // Closed as soon as any successful response arrives, before the body is read.
                    dialogue_x.dismiss();
                    MediaType mediaType = response.body().contentType();

                    if (mediaType != null && mediaType.equals(MediaType.parse("application/json"))) {
                        try {
                            jsonText = response.body().string();
                            jsonText =jsonText.split(":")[1];
                            jsonText = jsonText.replaceAll("[\"{}]", "");
                            System.out.println("JSON Text: " + jsonText);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (jsonText!=null) {
                            if (jsonText.equalsIgnoreCase(" NSFW Content")) {
                                Toast.makeText(BgRemoverActivity.this, "Nsfw content! Please change your prompt", Toast.LENGTH_SHORT).show();
                                UpdateAiList(generateBackgroundBinding);
                                dialogue_x.dismiss();

                            }
                        }
                    } else {

                        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                        response.body().close();
                        if (bitmap != null) {
                            bitmap = Bitmap.createScaledBitmap(bitmap, 1500, 1500, true);
                            localBg2=bitmap;
                            // Index 1 keeps each pair together at the front. After rounds B and C
                            // the list reads C1, C2, B1, B2; if C2 fails, it reads C1, B1, B2.
                            AiImageList.add(1,localBg2);
                        } else {
                            Toast.makeText(BgRemoverActivity.this, "Server response failed!Try again", Toast.LENGTH_SHORT).show();
                        }
                        UpdateAiList(generateBackgroundBinding);

                    }




                }else {
                    Toast.makeText(BgRemoverActivity.this, "Server response failed!Try again", Toast.LENGTH_SHORT).show();
                    UpdateAiList(generateBackgroundBinding);
                    dialogue_x.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                UpdateAiList(generateBackgroundBinding);
                Toast.makeText(BgRemoverActivity.this, "Server response failed!Try again", Toast.LENGTH_SHORT).show();
                dialogue_x.dismiss();
            }
        });
    }

    /**create partmap for data*/
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MediaType.parse("text/*"), descriptionString);
    }
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        File file = FileUtils.getFile(this, fileUri);
        System.out.println("kkkkkkkk___>"+fileUri);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body =null;

        try {

            body = MultipartBody.Part.createFormData(
                    partName,
                    URLEncoder.encode(file.getName(), "UTF-8"),
                    requestBody
            );

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (body!=null){
            return body;
        }

        body = MultipartBody.Part.createFormData(
                partName,
                file.getName(),
                requestBody
        );

        return body;

    }

    /**uploads the selected image to the background remover api*/
    private void uploadImagesToServer() {
        if (!InternetConnection.checkConnection(this)) {
            Toast.makeText(this, "internet_connection_not_available", Toast.LENGTH_SHORT).show();
            return;
        }

        waitDialog_x = WaitDialogue_x.show(BgRemoverActivity.this, "Loading...");
        waitDialog_x.show();
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (arrayList!=null) {
            if (ChooseEffectActivity.BgRemoveUri!=null) {
                // Only the first URI is sent, although the method is only entered after
                // BgRemoveUri has been added.
                parts.add(prepareFilePart("image0", arrayList.get(0)));
                // Four fixed text parameters are sent with the image, exactly as written.
                RequestBody mode = createPartFromString("2.0");
                RequestBody similarity_threshold = createPartFromString("100");
                RequestBody sensitivity = createPartFromString("cartoon");
                RequestBody edge_intensity = createPartFromString("28");
                OkHttpClient okHttpClient=new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(20,TimeUnit.SECONDS)
                        .build();
                // Uses the base URL from SharedPreferences, or the built-in default when none is
                // stored.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(prefs_for_json_api.getString("locked_string_backgroundRemoverApiLink", "http://203.0.113.10/background_remover_p3m/"))
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                ApiServiceAnother service = retrofit.create(ApiServiceAnother.class);

                service.uploadMultipleBg(mode, similarity_threshold, sensitivity, edge_intensity, parts).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                        if (response.isSuccessful()) {

                            ResponseBody body = response.body();
                            Bitmap bitmap = null;
                            if (body != null) {
                                bitmap = BitmapFactory.decodeStream(body.byteStream());
                                body.close();
                            }
                            // An undecodable or empty body counts as a detection failure.
                            if (bitmap == null) {
                                Toast.makeText(BgRemoverActivity.this, "Failed to detect..", Toast.LENGTH_SHORT).show();
                                waitDialog_x.dismiss();
                                return;
                            }
                            // The reply is first scaled to one pixel larger than the gallery image
                            // in each direction, then a second copy is scaled to the exact size.
                            // SRC_OVER draws the exact copy over the larger one, so both masks
                            // together cover the result.
                            bitmap = Bitmap.createScaledBitmap(bitmap, ChooseEffectActivity.originalGalleryBitmapWidth+1, ChooseEffectActivity.originalGalleryBitmapHeight+1, true);
                            Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, ChooseEffectActivity.originalGalleryBitmapWidth, ChooseEffectActivity.originalGalleryBitmapHeight, true);

                            Bitmap bmap = BgRemoverActivity.this.maskImage(bitmap, bitmap1, PorterDuff.Mode.SRC_OVER);
                            Bitmap bitmap3=ChooseEffectActivity.bmpForMainActivity;
                            // SRC_IN keeps the colours of bmpForMainActivity only where the mask
                            // has alpha. A mask pixel with alpha 0 becomes transparent, and one
                            // with alpha 255 keeps the original pixel.
                            Bitmap bmap2 = BgRemoverActivity.this.maskImage(bmap,bitmap3, PorterDuff.Mode.SRC_IN);

                            if (bmap2 != null) {
                                serverResult=bmap2;
                                SetDetectedBitmap();
                                waitDialog_x.dismiss();
                            }

                        } else {
                            Toast.makeText(BgRemoverActivity.this, "Failed to detect..", Toast.LENGTH_SHORT).show();
                            waitDialog_x.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Toast.makeText(BgRemoverActivity.this, "Failed to detect..", Toast.LENGTH_SHORT).show();
                        // Falls back to any serverResult left by an earlier success. When there is
                        // none, SetDetectedBitmap does nothing and the photo stays as it was.
                        SetDetectedBitmap();
                        waitDialog_x.dismiss();
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from a purchase screen with both flags true, the premium button is
        // hidden. Fix shows unless Save was already visible, in which case Save stays.
        if (abTestingPrefInApp.getBoolean("abTestingInAppBool", false)) {
            if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                if (binding.btnSave.getVisibility()!= View.VISIBLE) {
                    binding.btnFix.setVisibility(View.VISIBLE);
                    binding.btnSave.setVisibility(View.GONE);
                    binding.premiumLayout.setVisibility(View.GONE);
                }else {
                    binding.btnFix.setVisibility(View.GONE);
                    binding.btnSave.setVisibility(View.VISIBLE);
                    binding.premiumLayout.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("Exceptionsss-------------------------->");
    }
    /**
     * Scans every pixel and keeps the smallest and largest x and y of non-transparent pixels;
     * width and height double as the minimums. If opaque pixels appear only at (2,3) and (5,7),
     * the crop starts at (2,3) and is 3 by 4.
     */
    public Bitmap cropTransparentArea(Bitmap source) {

        int width = source.getWidth();
        int height = source.getHeight();

        int bigX = 0;
        int bigY = 0;

        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                if (source.getPixel(x, y) != Color.TRANSPARENT) {
                    if (height > y)
                        height = y;

                    if (bigY < y)
                        bigY = y;

                    if (width > x)
                        width = x;

                    if (bigX < x)
                        bigX = x;
                }
            }
        }


        // A fully transparent bitmap, or one whose extent is zero in either direction, is returned
        // uncropped.
        if ((bigX - width) > 0 && (bigY - height)>0 ) {
            source = Bitmap.createBitmap(source, width, height, bigX - width, bigY - height);

        }
        return source;
    }

    /**
     * Returns a new bitmap the size of the base. The base is drawn plainly, then the mask is drawn
     * at the origin with the given Porter-Duff mode. In that mode the mask is the source and the
     * base is the destination, so SRC_IN keeps mask pixels where the base has alpha.
     */
    public Bitmap maskImage(Bitmap baseImageResId, Bitmap maskImageResId, PorterDuff.Mode mode) {

        Bitmap resultBitmap = Bitmap.createBitmap(baseImageResId.getWidth(), baseImageResId.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas mCanvas = new Canvas(resultBitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(mode));
        mCanvas.drawBitmap(baseImageResId, 0, 0, null);
        mCanvas.drawBitmap(maskImageResId, 0, 0, paint);

        return resultBitmap;

    }

    private void tutorial() {
        final Dialog alert = new Dialog(BgRemoverActivity.this, android.R.style.Theme_Light);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.video_help_view);

        VideoView vidView = alert.findViewById(R.id.help2_vidView);
        // Builds an android.resource URI so VideoView can play the bundled raw video.
        String uriPath = "android.resource://" + getPackageName() + "/" + R.raw.bg_changer;
        Uri uri = Uri.parse(uriPath);
        vidView.setVideoURI(uri);
        vidView.start();
        // The video loops until the user touches it or the surrounding layout.
        vidView.setOnPreparedListener((MediaPlayer mp) -> mp.setLooping(true));
        vidView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Writes videoTutorial as false with commit, which writes synchronously before the
                // dialog closes.
                firsttime = sharedPreferences.edit().putBoolean("videoTutorial", false).commit();
                alert.dismiss();
                return true;
            }
        });
        alert.findViewById(R.id.main_ralative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firsttime = sharedPreferences.edit().putBoolean("videoTutorial", false).commit();
                alert.dismiss();
            }
        });
        // The transparent window background lets the layout, not the Light theme, define what is
        // visible.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = alert.getWindow();
        wmlp.copyFrom(window.getAttributes());
        window.setAttributes(wmlp);
        alert.show();

    }

    /**
     * Turns serverResult into the current cut-out. It caches the unscaled result for the autoPro
     * button, scales it to mainBitmap's size, and stores two separate mutable copies in
     * detectedBitmap and userBitmap. It then rebuilds the eraser and marks the automatic result as
     * the upload's. It does nothing while either bitmap is null.
     */
    private void SetDetectedBitmap() {
        if (serverResult!=null){
            if (mainBitmap!=null) {
                int height=mainBitmap.getHeight();
                int width=mainBitmap.getWidth();
                autoProBitmap =serverResult;
                Bitmap scaledBitmap=Bitmap.createScaledBitmap(autoProBitmap,width, height, true);
                detectedBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888,true);
                 userBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
                 callManualDetectUser(initialBitmap,detectedBitmap);
                  auto = false;
                autoPro = true;
            }
        }
    }

    /**
     * Fetches and activates Remote Config, with cached values reused for up to 3600 seconds.
     * Values are applied only when the task succeeds.
     */
    public void RemoteConfiguration() {

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.fetchAndActivate()
        .addOnCompleteListener(BgRemoverActivity.this, new OnCompleteListener<Boolean>() {
          @Override
          public void onComplete(@NonNull Task<Boolean> task) {
            if (task.isSuccessful()) {

                applyRemoteConfigValues(mFirebaseRemoteConfig);
            }
          }
        });
    }

    private void applyRemoteConfigValues(FirebaseRemoteConfig mFirebaseRemoteConfig) {
 // Replaces the default key with the remote value, then rebuilds the preset list from its JSON
 // string.
 secretKey =mFirebaseRemoteConfig.getString("Ai_Security_Keys_Demo");
        getLocalData(mFirebaseRemoteConfig.getString("Ai_Text_To_Bg_Defualt"));

    }


    /**
     * Clears localData, then parses the "Data" array, where each object needs six string fields. A
     * missing field or malformed JSON throws JSONException, which stops parsing and keeps the
     * entries added before it.
     */
    private void getLocalData(String jsonData) {
        localData.clear();

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArray = jsonObject.getJSONArray("Data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataObject = jsonArray.getJSONObject(i);
                String id = dataObject.getString("id");
                String thumburl1 = dataObject.getString("thumburl1");
                String thumburl2 = dataObject.getString("thumburl2");
                String mainurl1 = dataObject.getString("mainurl1");
                String mainurl2 = dataObject.getString("mainurl2");
                String prompt = dataObject.getString("prompt");

                LocalPojoStableDefusion data = new LocalPojoStableDefusion(id,thumburl1, thumburl2, mainurl1, mainurl2, prompt);
                localData.add(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the current preset's two thumbnails in the preview tiles and records its full-size
     * URLs for the tile clicks. Each load clears the matching generated bitmap so the tiles use
     * the URLs.
     */
    private void LoadLocalImages(GenerateBackgroundBinding generateBackgroundBinding) {

        if (localData!=null) {
            if (localData.size() > 0) {
                if (count<localData.size()) {
                    String url1 = localData.get(count).getThumburl1();
                    String url2 = localData.get(count).getThumburl2();
                    mainUrl1 = localData.get(count).getMainurl1();
                    mainUrl2 = localData.get(count).getMainurl2();
                    generateBackgroundBinding.aiRecycler.setVisibility(View.GONE);

                    Glide.with(BgRemoverActivity.this).asBitmap().load(url1).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            generateBackgroundBinding.layout1.setVisibility(View.VISIBLE);
                            generateBackgroundBinding.image1.setImageBitmap(resource);
                            localBg1=null;
                            // The second thumbnail starts loading only after the first is ready,
                            // so the tiles always appear in order.
                            Glide.with(BgRemoverActivity.this).asBitmap().load(url2).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    generateBackgroundBinding.layout2.setVisibility(View.VISIBLE);
                                    generateBackgroundBinding.image2.setImageBitmap(resource);
                                    localBg2=null;
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

                }
            }
        }

    }


    /**
     * Adapter callback for a tapped generated image. It becomes the blur source, and the hue and
     * zoom sliders are not reset.
     */
    @Override
    public void SelectedAiImage(Bitmap bitmap) {

        backBitmap = bitmap;
        noColor=null;
        binding.backImage.setImageBitmap(backBitmap);
        binding.backImage.invalidate();
    }

    /**
     * When the list is non-empty, swaps the two preview tiles for the generated-image list and
     * attaches a new adapter each call. An empty list leaves the sheet unchanged.
     */
    private void UpdateAiList(GenerateBackgroundBinding generateBackgroundBinding) {

        if (AiImageList!=null){
            if (AiImageList.size()>0){

                generateBackgroundBinding.layout1.setVisibility(View.GONE);
                generateBackgroundBinding.layout2.setVisibility(View.GONE);
                generateBackgroundBinding.aiRecycler.setVisibility(View.VISIBLE);
                AiImageAdapter aiAdapter=new AiImageAdapter(BgRemoverActivity.this,AiImageList);
                generateBackgroundBinding.aiRecycler.setAdapter(aiAdapter);
                aiAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Prepares a transparent scratch bitmap and sizes the static background to the detected image.
     * Then, with a removal URI, it starts the automatic upload; without one, it opens the eraser
     * in draw mode on the photo. A null input returns without doing anything.
     */
    private void CalculateEraserView(Bitmap detectedBitmap) {
        if (detectedBitmap == null) {
            return;
        } else {
            Bitmap tempBitmapTestLeaked = Bitmap.createBitmap(detectedBitmap.getWidth(), detectedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            tempBitmapTestLeaked.eraseColor(Color.TRANSPARENT);
            tempBitmap = Bitmap.createScaledBitmap(tempBitmapTestLeaked, detectedBitmap.getWidth(), detectedBitmap.getHeight(), true);
            tempBitmap.eraseColor(Color.TRANSPARENT);

            // The capture drawable is decoded only once per process, while the static field is
            // null; later calls only resize it to the current photo.
            if (background == null) {
                background = BitmapFactory.decodeResource(getResources(), R.drawable.capture);
                background = Bitmap.createScaledBitmap(background, detectedBitmap.getWidth(), detectedBitmap.getHeight(), true);
            } else {
                background = Bitmap.createScaledBitmap(background, detectedBitmap.getWidth(), detectedBitmap.getHeight(), true);
            }

            arrayList = new ArrayList<>();


                if (ChooseEffectActivity.BgRemoveUri != null) {
                    arrayList.add(ChooseEffectActivity.BgRemoveUri);
                    uploadImagesToServer();

                }else if (initialBitmap!= null ){

                    callManualDetectUser(initialBitmap,detectedBitmap);
                    if (eraserView != null) {
                        CheckVisibility();
                        binding.selectedDraw.setVisibility(View.VISIBLE);
                        binding.draw.setVisibility(View.GONE);
                        binding.seekbarSize.setVisibility(View.VISIBLE);
                        eraserView.setDrawMode(true);
                    }
                }

        }
    }

    @Override
    public void onLightCtaegoryitemClick(int posit) {
        if (backgroundList!=null){
            if (backgroundList.size()>0){
                data = backgroundList.get(posit).getDataList();
                if (adapter!=null){
                    adapter.updateData(data);
                }else {
                    adapter = new FragmentAdapter(BgRemoverActivity.this, data, bgDataLayoutManager, binding.bgRecycler);
                    binding.bgRecycler.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
        }

        if (posit == catNameLayoutManager.findFirstVisibleItemPosition()) {
            if (catNameLayoutManager.findFirstVisibleItemPosition() > 0) {
                binding.catNameRecycler.smoothScrollToPosition(catNameLayoutManager.findFirstVisibleItemPosition() - 1);
            } else {
                binding.catNameRecycler.smoothScrollToPosition(0);
            }
        } else if (posit == catNameLayoutManager.findLastVisibleItemPosition()) {
            binding.catNameRecycler.smoothScrollToPosition(catNameLayoutManager.findLastVisibleItemPosition() + 1);
        }

    }
}
