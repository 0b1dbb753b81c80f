/*
 * Lets the user extend a picture past its borders. The input bitmap sits centred on a larger black
 * canvas, or on a fixed-size preset canvas, inside a crop view. The user enlarges the crop or
 * picks a preset, and the crop button then builds the picture plus a matching mask: a white canvas
 * holding a black rectangle slightly smaller than the picture. Both are saved as PNGs under
 * Pictures/trial and posted in one multipart request by MyAsyncTask_sd, whose decoded reply
 * replaces the cropper image and becomes what the next button hands to ToolsActivity. The helpers
 * share state through fields: mergeBitmaps writes centX/centY for getBitmapRect, mainCalculator
 * records the canvas size for createMask, and onItemClick sets itemPos, defaultPos and
 * mergedBitmap for the crop button. The crop runs only when the time manager reports the feature
 * available or the billing preference is set; otherwise a purchase screen opens.
 */
package com.RenteLix;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WaitDialogue_x;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.inappPurchase.InAppMainActivity;
import com.rallabex.enhancephotoquality.ExpanderCropper.ExpanderCropper;
import com.rallabex.enhancephotoquality.ExpanderCropper.ExpanderOverlay;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.ToolsActivity;
import com.rallabex.enhancephotoquality.activity.NewInAppActivity;
import com.rallabex.enhancephotoquality.inpaint.FileUtils;
import com.rallabex.enhancephotoquality.utils.TimeManager;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;
import com.rallabex.enhancephotoquality.utils.ZoomView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Registered as the CropperAdapter click listener, so preset taps arrive in onItemClick. Every
 * bitmap is built on the main thread; only the network call runs in MyAsyncTask_sd.
 */
public class RenteLixActivity extends AppCompatActivity implements CropperAdapter.ItemClickListener {
    private ConstraintLayout premiumButton;
    private ImageView backButton;
    ImageView abBtn;

    /**
     * Shown only while the compare button is held down. It receives the same padded or preset
     * bitmap as the cropper.
     */
    ZoomView mainImageView;

    private ImageView nextButton;
    /**
     * Main editing surface. Its image switches between the padded original, the mask (briefly,
     * inside the crop handler), a preset canvas and the service result.
     */
    ExpanderCropper cropImageView;
    private SharedPreferences global_billing_lock_bool_pref;

    /**
     * Input picture that most methods read. It is static so it can be set before this activity
     * starts; the code here only reads it.
     */
    public static Bitmap originalImageBmp;
    Bitmap extendedBlackBmp;
    ExpanderOverlay cp;

    /**
     * Rectangle the original occupies inside the padded canvas, refreshed on every call to
     * setBitmapOnView.
     */
    public static Rect initRect;


    private TextView cropImageBtn;
    RecyclerView rec_v;
    CropperAdapter adapter;
    Dialog waitDialogue_x;
    TimeManager manager;

    private SharedPreferences prefs_for_json_api;
    /**
     * Last rectangle computed by getBitmapRect, in padded-canvas coordinates.
     */
    int globalLeft, globalRight, globalTop, globalBottom;
    /**
     * blackBitmapWidth/Height hold the padded canvas size from mainCalculator, which createMask
     * reuses so the mask lines up pixel for pixel with the padded image. centX/centY are written
     * by every mergeBitmaps call, so their value depends on which merge ran last.
     */
    int blackBitmapWidth, blackBitmapHeight, centX, centY;
    /**
     * Preset list whose index matches the adapter position. onItemClick hard-codes the same sizes
     * per position, so both places must change together.
     */
    private List<MyModel> data;
    private static final long BLOCK_PERIOD = 24 * 60 * 60 * 1000; // 24 hours in milliseconds

    /**
     * Latest image returned by the service; the next button prefers it over the original.
     */
    Bitmap globalResultBmp;
    /**
     * Sent as a form field with each upload. It is replaced by the Remote Config value once the
     * fetch completes, so any upload sent earlier carries the built-in default.
     */
    private String secretKey = "abcdef";
    private SharedPreferences homePagePreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image_expander);
        // FLAG_SECURE makes the system block screenshots of this window and block showing it on
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The billing file holds the unlock flag, the API file holds the endpoint and its on/off
        // switch, and FirebaseInApp chooses which purchase screen opens.
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", 0);
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", 0);
        homePagePreference = getSharedPreferences("FirebaseInApp", Context.MODE_PRIVATE);

        // The dialog is created once and hidden at once, so later handlers can reuse it with
        // show() and dismiss().
        waitDialogue_x = WaitDialogue_x.show(RenteLixActivity.this, "Loading...");
        waitDialogue_x.dismiss();

        // Must run before setBitmapOnView and the listener setup below, since both use the views
        // looked up here.
        init();


        setBitmapOnView();

        cropImageBtn.setOnClickListener(view -> {

            waitDialogue_x.show();
            // itemPos is -1 before any tap and 0 for Custom; both choose the free-form default
            // path, while 1 to 13 choose a preset.
            defaultPos = itemPos > 0 ? false : true;
            // Either a free use from the time manager or the billing flag unlocks the action.
            // Without one, the dialog is hidden and a purchase screen opens instead.
            if (CheckTimeinMiliSec("RenteLix") || global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                if (defaultPos || data == null) {
                    // The order matters: the picture is cropped first and the crop rect is
                    // captured, then the cropper is switched to the mask and given the same rect,
                    // so both crops cover exactly the same area.
                    Bitmap originalBitmap = cropImageView.getCroppedImage();
                    Rect rrr = cropImageView.getCropRect();
                    Bitmap blacked = createMask();

                    cropImageView.setImageBitmap(blacked);
                    cropImageView.setCropRect(rrr);
                    Bitmap blackedCropped = cropImageView.getCroppedImage();

                    // Both crops are scaled so the longer side is 950 and the aspect is kept. For
                    // example, a 1300x1100 crop becomes 950x803.
                    Bitmap originalBitmap_ = scaleBitmap(originalBitmap, 950, 950);
                    Bitmap blackedCropped_ = scaleBitmap(blackedCropped, 950, 950);

                    Uri originalImageUri, blackImageUri;
                    // If either save throws, the dialog closes and nothing is sent.
                    try {
                        originalImageUri = saveImageQ(RenteLixActivity.this, originalBitmap_, "trial", "image_");
                    } catch (IOException e) {
                        waitDialogue_x.dismiss();
                        Toast.makeText(RenteLixActivity.this, "Could not save image", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        blackImageUri = saveImageQ(RenteLixActivity.this, blackedCropped_, "trial", "mask_");
                    } catch (IOException e) {
                        waitDialogue_x.dismiss();
                        Toast.makeText(RenteLixActivity.this, "Could not save image", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The scaled picture's size is sent as the width and height form fields.
                    int originalBitmapHeight = originalBitmap_.getHeight();//height
                    int originalBitmapWidth = originalBitmap_.getWidth();//Width

                    if (originalImageBmp != null) {
                        // A crop of the same size as the original means the rect was not enlarged,
                        // so there is nothing to fill. setBitmapOnView then restores the padded
                        // picture, because the cropper is still showing the mask.
                        if (originalImageBmp.getHeight() == blackedCropped.getHeight() && originalImageBmp.getWidth() == blackedCropped.getWidth()) {
                            Toast.makeText(RenteLixActivity.this, "Please expand your image first!", Toast.LENGTH_SHORT).show();
                            if (waitDialogue_x != null && waitDialogue_x.isShowing()) {
                                waitDialogue_x.dismiss();
                            }
                            setBitmapOnView();
                        } else {
                            new MyAsyncTask_sd(originalImageUri, RenteLixActivity.this, blackImageUri, originalBitmapWidth, originalBitmapHeight, "F3").execute();
                        }
                    }
                } else if (data.size() > 0 && itemPos < data.size() && mergedBitmap != null) {
                    callToExpandImage(data.get(itemPos).getWidth(), data.get(itemPos).getHeight(), mergedBitmap);
                }
            } else {
                if (waitDialogue_x != null && waitDialogue_x.isShowing()) {
                    waitDialogue_x.dismiss();
                }
                // The NewHomePage flag chooses between the two purchase screens; the premium
                // button below uses the same rule.
                if (homePagePreference != null && homePagePreference.getBoolean("NewHomePage", false)) {
                    startActivity(new Intent(RenteLixActivity.this, NewInAppActivity.class));
                } else {
                    startActivity(new Intent(RenteLixActivity.this, InAppMainActivity.class));
                }
            }

        });

        abBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Holding the button shows the compare view in place of the cropper; releasing or
                // cancelling switches back.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mainImageView.setVisibility(View.VISIBLE);
                        cropImageView.setVisibility(View.GONE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mainImageView.setVisibility(View.GONE);
                        cropImageView.setVisibility(View.VISIBLE);
                        break;
                }
                // Returning true on ACTION_DOWN is what makes the later ACTION_UP and
                // ACTION_CANCEL events reach this listener.
                return true;
            }
        });


        setRecyclerView();

        premiumButton.setOnClickListener(view -> {
            if (homePagePreference != null && homePagePreference.getBoolean("NewHomePage", false)) {
                startActivity(new Intent(RenteLixActivity.this, NewInAppActivity.class));
            } else {
                startActivity(new Intent(RenteLixActivity.this, InAppMainActivity.class));
            }
        });

        backButton.setOnClickListener(v -> onBackPressed());

        nextButton.setOnClickListener(v -> {

            Bitmap finalbitmap = null;

            // The service result is preferred, with the original as a fallback; a recycled bitmap
            // is skipped, because reading its pixels would throw.
            if (globalResultBmp != null && !globalResultBmp.isRecycled()) {
                finalbitmap = cropTransparentArea(globalResultBmp);
            } else if (originalImageBmp != null && !originalImageBmp.isRecycled()) {
                finalbitmap = cropTransparentArea(originalImageBmp);
            }

            if (finalbitmap != null) {
                // A mutable ARGB_8888 copy is handed to ToolsActivity through the static
                // TransferBitmap field rather than through the Intent.
                TransferBitmap.finalbitmap = finalbitmap.copy(Bitmap.Config.ARGB_8888, true);
                startActivity(new Intent(RenteLixActivity.this, ToolsActivity.class));
            }
        });


        // Starts an asynchronous fetch; secretKey changes only when it completes.
        RemoteConfiguration();

    }


    /**
     * Pads the original on a black canvas and shows it in both views. Crop rect and minimum crop
     * size both equal the original, so the user can only grow the area.
     */
    private void setBitmapOnView() {
        if (originalImageBmp != null) {
            Bitmap mainBitmap = mainCalculator(originalImageBmp);
            extendedBlackBmp = mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
            cropImageView.setImageBitmap(mainBitmap);
            mainImageView.setUserImage(mainBitmap);
            // getBitmapRect reads centX/centY, so it has to come right after mainCalculator, whose
            // merge set them, with no other merge in between.
            cropImageView.setCropRect(getBitmapRect(originalImageBmp));
            initRect = getBitmapRect(originalImageBmp);
            cropImageView.setMinCropResultSize(originalImageBmp.getWidth(), originalImageBmp.getHeight());

        } else {
            Toast.makeText(this, "Bitmap not found!Try again", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fits the longer side to the limit and scales the other side by the same ratio. Square inputs
     * become exactly maxWidth x maxHeight, and smaller bitmaps are enlarged. For example, a
     * 608x1080 portrait at 950 becomes 534x950.
     */
    public Bitmap scaleBitmap(Bitmap bm, int maxHeight, int maxWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        Log.v("Pictures", "Width and height are " + width + "--" + height);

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

        bm = Bitmap.createScaledBitmap(bm, maxWidth, maxHeight, true);
        return bm;
    }


    /**
     * Draws a black rectangle 90% of the original's size, centred on a white canvas the size of
     * the padded image. For an 800x600 original padded to 1300x1100, the rectangle is 720x540 at
     * (290,280). The picture itself sits at (250,250), so a 40px strip on each side and a 30px
     * strip top and bottom of the picture also fall in the white area. This call also overwrites
     * centX/centY.
     */
    public Bitmap createMask() {
        int horizontalMargin = (int) (originalImageBmp.getHeight() * .1);
        int verticalMargin = (int) (originalImageBmp.getWidth() * .1);
        int cropMargin = originalImageBmp.getHeight() - horizontalMargin;
        Bitmap bitmap = createGradientBitmap(this, originalImageBmp.getWidth() - verticalMargin, cropMargin);
        Bitmap backgroundBitmap = createWhiteGradientBitmap(this, blackBitmapWidth, blackBitmapHeight);
        return mergeBitmaps(backgroundBitmap, bitmap);
    }


    /**
     * Position 0 is Custom (free-form); positions 1 to 13 are fixed output sizes in pixels.
     */
    public void setRecyclerView() {
        data = new ArrayList<>();
        data.add(new MyModel(R.drawable.custom, "Custom", 1080, 1080, R.drawable.border_crop));

        data.add(new MyModel(R.drawable.instagram1, "Insta Square", 1080, 1080, R.drawable.instagram_border));
        data.add(new MyModel(R.drawable.instagram1, "Insta Landscape", 1080, 566, R.drawable.instagram_border));
        data.add(new MyModel(R.drawable.instagram1, "Insta Portrait", 864, 1080, R.drawable.instagram_border));
        data.add(new MyModel(R.drawable.instagram1, "Insta Stories", 608, 1080, R.drawable.instagram_border));

        data.add(new MyModel(R.drawable.facebook1, "Fb Landscape", 1080, 567, R.drawable.facebook_border));
        data.add(new MyModel(R.drawable.facebook1, "Fb Portrait", 567, 1080, R.drawable.facebook_border));
        data.add(new MyModel(R.drawable.facebook1, "Fb Stories", 608, 1080, R.drawable.facebook_border));

        data.add(new MyModel(R.drawable.twitter, "Twitter Landscape", 1080, 608, R.drawable.linkedin_border));
        data.add(new MyModel(R.drawable.twitter, "Twitter Portrait", 864, 1080, R.drawable.linkedin_border));

        data.add(new MyModel(R.drawable.linkdin, "LinkedIn Landscape", 1080, 564, R.drawable.linkedin_border));
        data.add(new MyModel(R.drawable.linkdin, "LinkedIn Portrait", 564, 1080, R.drawable.linkedin_border));

        data.add(new MyModel(R.drawable.tiktok1, "Tik Tok Landscape", 1080, 608, R.drawable.tiktok_border));
        data.add(new MyModel(R.drawable.tiktok1, "Tik Tok Portrait", 608, 1080, R.drawable.tiktok_border));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rec_v.setLayoutManager(linearLayoutManager);
        adapter = new CropperAdapter(this, data);
        adapter.setClickListener(this);
        rec_v.setAdapter(adapter);
    }


    /**
     * The file name is namePrefix and a timestamp to the second, so the picture and its mask
     * saved in the same second keep apart. On Q and later it is inserted through MediaStore under
     * Pictures/<folderName> and a content Uri is returned. Earlier versions write the file
     * directly, scan it and return a file Uri. The stream is closed even when compress fails.
     */
    private Uri saveImageQ(Context context, Bitmap bitmap, @NonNull String folderName, String namePrefix) throws IOException {
        OutputStream fos = null;
        String filename = null;
        try {
            // The file name has second precision. If formatting threw, the name would stay null.
            filename = namePrefix + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()) + ".png";
        } catch (Exception e) {
        }
        Uri imageUri = null;
        File imageFile = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // insert returns null when the provider cannot create the row; throwing lets
                // callers show their toast.
                if (imageUri == null) throw new IOException("Failed to create new MediaStore record.");
                fos = resolver.openOutputStream(imageUri);
            } else {
                String imagesDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName;

                File fileDir = new File(imagesDir);

                if (!fileDir.exists()) {
                    // mkdir creates only the last folder level and its result is not checked. A
                    // missing folder makes the FileOutputStream below throw FileNotFoundException,
                    // which is an IOException.
                    fileDir.mkdir();
                }

                imageFile = new File(imagesDir, filename);
                fos = new FileOutputStream(imageFile);
            }
            // The PNG is lossless, so the quality value 100 has no effect. A false return from
            // compress is turned into an IOException.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos))
                throw new IOException("Failed to save bitmap.");
            fos.flush();
        } finally {
            if (fos != null) fos.close();
        }
        if (imageFile != null) {
            MediaScannerConnection.scanFile(context, new String[]{imageFile.toString()}, null, null);
            imageUri = Uri.fromFile(imageFile);
        }
        return imageUri;
    }


    /**
     * Builds the rectangle from the offsets of the last mergeBitmaps call and originalImageBmp's
     * size. For 800x600 padded to 1300x1100, that gives (250,250,1050,850).
     */
    public Rect getBitmapRect(Bitmap bitmap) {
        globalLeft = centX;
        globalTop = centY;
        globalRight = originalImageBmp.getWidth() + centX;
        globalBottom = originalImageBmp.getHeight() + centY;

        Rect rr = new Rect(globalLeft, globalTop, globalRight, globalBottom);

        return rr;
    }


    /**
     * When either side exceeds 400, both sides grow by half the longer side plus 100: 800x600
     * becomes 1300x1100. Otherwise both grow by 50: 300x200 becomes 350x250. The picture is
     * centred on a black canvas of that size.
     */
    public Bitmap mainCalculator(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        System.out.println("hhhhhhhhhh org height---> " + height);
        System.out.println("hhhhhhhhhh org width---> " + width);


        if (height > 400 || width > 400) {
            int maxim = height > width ? height : width;
            int hhh = (int) (maxim * 0.50);
            height = height + hhh + 100;
            width = width + hhh + 100;
        } else {
            height = height + 50;
            width = width + 50;
        }

        System.out.println("hhhhhhhhhh height---> " + height);
        System.out.println("hhhhhhhhhh width---> " + width);
        blackBitmapHeight = height;
        blackBitmapWidth = width;
        Bitmap backgroundBitmap = createGradientBitmap(this, width, height);

        return mergeBitmaps(backgroundBitmap, bitmap);
    }


    /**
     * Both gradient stops are black, so the shader fills the whole bitmap with opaque black.
     */
    public static Bitmap createGradientBitmap(Context context, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        LinearGradient gradient = new LinearGradient(0, 0, 0, (float) height, Color.BLACK, Color.BLACK, LinearGradient.TileMode.CLAMP);

        Paint paint = new Paint();
        paint.setShader(gradient);

        canvas.drawRect(0, 0, width, (float) height, paint);

        return bitmap;
    }

    /**
     * The same fill as createGradientBitmap, but in opaque white.
     */
    public static Bitmap createWhiteGradientBitmap(Context context, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        LinearGradient gradient = new LinearGradient(0, 0, 0, (float) height, Color.WHITE, Color.WHITE, LinearGradient.TileMode.CLAMP);

        Paint paint = new Paint();
        paint.setShader(gradient);

        canvas.drawRect(0, 0, width, (float) height, paint);

        return bitmap;
    }


    /**
     * The result takes the background's size and config, with the overlay centred on it.
     */
    public Bitmap mergeBitmaps(Bitmap background, Bitmap overlay) {
        Bitmap mergedBitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());
        Canvas canvas = new Canvas(mergedBitmap);

        // Draw the background
        canvas.drawBitmap(background, 0, 0, null);

        // Calculate the center position for the overlay
        centX = (background.getWidth() - overlay.getWidth()) / 2;
        centY = (background.getHeight() - overlay.getHeight()) / 2;

        // Draw the overlay at the calculated center position
        canvas.drawBitmap(overlay, centX, centY, null);

        return mergedBitmap;
    }


    /**
     * Selection state read by the crop button: defaultPos marks the free-form path, itemPos is the
     * last tapped index, and mergedBitmap is the last preset canvas built.
     */
    private boolean defaultPos = true;
    private int itemPos = -1;
    private Bitmap mergedBitmap;

    @Override
    public void onItemClick(View view, int position) {
        itemPos = position;
        // Custom returns to the padded free-form view. mergedBitmap is left as it was, but the
        // crop button ignores it on this path.
        if (position == 0) {
            defaultPos = true;
            cropImageView.setMinCropResultSize(originalImageBmp.getWidth(), originalImageBmp.getHeight());
            setBitmapOnView();
        } else if (position == 1) {
            // Positions 1 to 13 repeat the same steps, using the size from the matching data
            // entry. A black canvas of the preset size is made, the original is resized into it,
            // and the result goes to both views.
            waitDialogue_x.show();
            Bitmap backgroundBlackBitmap_ = createGradientBitmap(this, 1080, 1080);
            // A mutable ARGB_8888 copy is passed rather than originalImageBmp itself.
            Bitmap resizedBitmap = ImageUtils.resizeBitmap(originalImageBmp.copy(Bitmap.Config.ARGB_8888, true), backgroundBlackBitmap_.getWidth(), backgroundBlackBitmap_.getHeight());
            mergedBitmap = ImageUtils.mergeBitmaps(backgroundBlackBitmap_, resizedBitmap);

            cropImageView.setImageBitmap(mergedBitmap);

            // The crop covers the whole canvas and the minimum equals the canvas, so the preset's
            // output size stays fixed.
            Rect rr = new Rect(0, 0, mergedBitmap.getWidth(), mergedBitmap.getHeight());
            cropImageView.setCropRect(rr);
            cropImageView.setMinCropResultSize(mergedBitmap.getWidth(), mergedBitmap.getHeight());

            mainImageView.setUserImage(mergedBitmap);
            waitDialogue_x.dismiss();
        } else if (position == 2) {
            waitDialogue_x.show();
            Bitmap backgroundBlackBitmap_ = createGradientBitmap(this, 1080, 566);
            Bitmap resizedBitmap = ImageUtils.resizeBitmap(originalImageBmp.copy(Bitmap.Config.ARGB_8888, true), backgroundBlackBitmap_.getWidth(), backgroundBlackBitmap_.getHeight());
            mergedBitmap = ImageUtils.mergeBitmaps(backgroundBlackBitmap_, resizedBitmap);

            cropImageView.setImageBitmap(mergedBitmap);

            Rect rr = new Rect(0, 0, mergedBitmap.getWidth(), mergedBitmap.getHeight());
            cropImageView.setCropRect(rr);
            cropImageView.setMinCropResultSize(mergedBitmap.getWidth(), mergedBitmap.getHeight());

            mainImageView.setUserImage(mergedBitmap);
            waitDialogue_x.dismiss();
        } else if (position == 3) {
            waitDialogue_x.show();
            Bitmap backgroundBlackBitmap_ = createGradientBitmap(this, 864, 1080);
            Bitmap resizedBitmap = ImageUtils.resizeBitmap(originalImageBmp.copy(Bitmap.Config.ARGB_8888, true), backgroundBlackBitmap_.getWidth(), backgroundBlackBitmap_.getHeight());
            mergedBitmap = ImageUtils.mergeBitmaps(backgroundBlackBitmap_, resizedBitmap);

            cropImageView.setImageBitmap(mergedBitmap);

            Rect rr = new Rect(0, 0, mergedBitmap.getWidth(), mergedBitmap.getHeight());
            cropImageView.setCropRect(rr);
            cropImageView.setMinCropResultSize(mergedBitmap.getWidth(), mergedBitmap.getHeight());

            mainImageView.setUserImage(mergedBitmap);
            waitDialogue_x.dismiss();
        } else if (position == 4) {
            waitDialogue_x.show();
            Bitmap backgroundBlackBitmap_ = createGradientBitmap(this, 608, 1080);
            Bitmap resizedBitmap = ImageUtils.resizeBitmap(originalImageBmp.copy(Bitmap.Config.ARGB_8888, true), backgroundBlackBitmap_.getWidth(), backgroundBlackBitmap_.getHeight());
            mergedBitmap = ImageUtils.mergeBitmaps(backgroundBlackBitmap_, resizedBitmap);

            cropImageView.setImageBitmap(mergedBitmap);

            Rect rr = new Rect(0, 0, mergedBitmap.getWidth(), mergedBitmap.getHeight());
            cropImageView.setCropRect(rr);
            cropImageView.setMinCropResultSize(mergedBitmap.getWidth(), mergedBitmap.getHeight());

            mainImageView.setUserImage(mergedBitmap);
            waitDialogue_x.dismiss();
        } else if (position == 5) {
            waitDialogue_x.show();
            Bitmap backgroundBlackBitmap_ = createGradientBitmap(this, 1080, 567);
            Bitmap resizedBitmap = ImageUtils.resizeBitmap(originalImageBmp.copy(Bitmap.Config.ARGB_8888, true), backgroundBlackBitmap_.getWidth(), backgroundBlackBitmap_.getHeight());
            mergedBitmap = ImageUtils.mergeBitmaps(backgroundBlackBitmap_, resizedBitmap);

            cropImageView.setImageBitmap(mergedBitmap);

            Rect rr = new Rect(0, 0, mergedBitmap.getWidth(), mergedBitmap.getHeight());
            cropImageView.setCropRect(rr);
            cropImageView.setMinCropResultSize(mergedBitmap.getWidth(), mergedBitmap.getHeight());

            mainImageView.setUserImage(mergedBitmap);
            waitDialogue_x.dismiss();
        } else if (position == 6) {
            waitDialogue_x.show();
            Bitmap backgroundBlackBitmap_ = createGradientBitmap(this, 567, 1080);
            Bitmap resizedBitmap = ImageUtils.resizeBitmap(originalImageBmp.copy(Bitmap.Config.ARGB_8888, true), backgroundBlackBitmap_.getWidth(), backgroundBlackBitmap_.getHeight());
            mergedBitmap = ImageUtils.mergeBitmaps(backgroundBlackBitmap_, resizedBitmap);

            cropImageView.setImageBitmap(mergedBitmap);

            Rect rr = new Rect(0, 0, mergedBitmap.getWidth(), mergedBitmap.getHeight());
            cropImageView.setCropRect(rr);
            cropImageView.setMinCropResultSize(mergedBitmap.getWidth(), mergedBitmap.getHeight());

            mainImageView.setUserImage(mergedBitmap);
            waitDialogue_x.dismiss();
        } else if (position == 7) {
            waitDialogue_x.show();
            Bitmap backgroundBlackBitmap_ = createGradientBitmap(this, 608, 1080);
            Bitmap resizedBitmap = ImageUtils.resizeBitmap(originalImageBmp.copy(Bitmap.Config.ARGB_8888, true), backgroundBlackBitmap_.getWidth(), backgroundBlackBitmap_.getHeight());
            mergedBitmap = ImageUtils.mergeBitmaps(backgroundBlackBitmap_, resizedBitmap);

            cropImageView.setImageBitmap(mergedBitmap);

            Rect rr = new Rect(0, 0, mergedBitmap.getWidth(), mergedBitmap.getHeight());
            cropImageView.setCropRect(rr);
            cropImageView.setMinCropResultSize(mergedBitmap.getWidth(), mergedBitmap.getHeight());

            mainImageView.setUserImage(mergedBitmap);
            waitDialogue_x.dismiss();
        } else if (position == 8) {
            waitDialogue_x.show();
            Bitmap backgroundBlackBitmap_ = createGradientBitmap(this, 1080, 608);
            Bitmap resizedBitmap = ImageUtils.resizeBitmap(originalImageBmp.copy(Bitmap.Config.ARGB_8888, true), backgroundBlackBitmap_.getWidth(), backgroundBlackBitmap_.getHeight());
            mergedBitmap = ImageUtils.mergeBitmaps(backgroundBlackBitmap_, resizedBitmap);

            cropImageView.setImageBitmap(mergedBitmap);

            Rect rr = new Rect(0, 0, mergedBitmap.getWidth(), mergedBitmap.getHeight());
            cropImageView.setCropRect(rr);
            cropImageView.setMinCropResultSize(mergedBitmap.getWidth(), mergedBitmap.getHeight());

            mainImageView.setUserImage(mergedBitmap);
            waitDialogue_x.dismiss();
        } else if (position == 9) {
            waitDialogue_x.show();
            Bitmap backgroundBlackBitmap_ = createGradientBitmap(this, 864, 1080);
            Bitmap resizedBitmap = ImageUtils.resizeBitmap(originalImageBmp.copy(Bitmap.Config.ARGB_8888, true), backgroundBlackBitmap_.getWidth(), backgroundBlackBitmap_.getHeight());
            mergedBitmap = ImageUtils.mergeBitmaps(backgroundBlackBitmap_, resizedBitmap);

            cropImageView.setImageBitmap(mergedBitmap);

            Rect rr = new Rect(0, 0, mergedBitmap.getWidth(), mergedBitmap.getHeight());
            cropImageView.setCropRect(rr);
            cropImageView.setMinCropResultSize(mergedBitmap.getWidth(), mergedBitmap.getHeight());

            mainImageView.setUserImage(mergedBitmap);
            waitDialogue_x.dismiss();
        } else if (position == 10) {
            waitDialogue_x.show();
            Bitmap backgroundBlackBitmap_ = createGradientBitmap(this, 1080, 564);
            Bitmap resizedBitmap = ImageUtils.resizeBitmap(originalImageBmp.copy(Bitmap.Config.ARGB_8888, true), backgroundBlackBitmap_.getWidth(), backgroundBlackBitmap_.getHeight());
            mergedBitmap = ImageUtils.mergeBitmaps(backgroundBlackBitmap_, resizedBitmap);

            cropImageView.setImageBitmap(mergedBitmap);

            Rect rr = new Rect(0, 0, mergedBitmap.getWidth(), mergedBitmap.getHeight());
            cropImageView.setCropRect(rr);
            cropImageView.setMinCropResultSize(mergedBitmap.getWidth(), mergedBitmap.getHeight());

            mainImageView.setUserImage(mergedBitmap);
            waitDialogue_x.dismiss();
        } else if (position == 11) {
            waitDialogue_x.show();
            Bitmap backgroundBlackBitmap_ = createGradientBitmap(this, 564, 1080);
            Bitmap resizedBitmap = ImageUtils.resizeBitmap(originalImageBmp.copy(Bitmap.Config.ARGB_8888, true), backgroundBlackBitmap_.getWidth(), backgroundBlackBitmap_.getHeight());
            mergedBitmap = ImageUtils.mergeBitmaps(backgroundBlackBitmap_, resizedBitmap);

            cropImageView.setImageBitmap(mergedBitmap);

            Rect rr = new Rect(0, 0, mergedBitmap.getWidth(), mergedBitmap.getHeight());
            cropImageView.setCropRect(rr);
            cropImageView.setMinCropResultSize(mergedBitmap.getWidth(), mergedBitmap.getHeight());

            mainImageView.setUserImage(mergedBitmap);
            waitDialogue_x.dismiss();
        } else if (position == 12) {
            waitDialogue_x.show();
            Bitmap backgroundBlackBitmap_ = createGradientBitmap(this, 1080, 608);
            Bitmap resizedBitmap = ImageUtils.resizeBitmap(originalImageBmp.copy(Bitmap.Config.ARGB_8888, true), backgroundBlackBitmap_.getWidth(), backgroundBlackBitmap_.getHeight());
            mergedBitmap = ImageUtils.mergeBitmaps(backgroundBlackBitmap_, resizedBitmap);

            cropImageView.setImageBitmap(mergedBitmap);

            Rect rr = new Rect(0, 0, mergedBitmap.getWidth(), mergedBitmap.getHeight());
            cropImageView.setCropRect(rr);
            cropImageView.setMinCropResultSize(mergedBitmap.getWidth(), mergedBitmap.getHeight());

            mainImageView.setUserImage(mergedBitmap);
            waitDialogue_x.dismiss();
        } else if (position == 13) {
            waitDialogue_x.show();
            Bitmap backgroundBlackBitmap_ = createGradientBitmap(this, 608, 1080);
            Bitmap resizedBitmap = ImageUtils.resizeBitmap(originalImageBmp.copy(Bitmap.Config.ARGB_8888, true), backgroundBlackBitmap_.getWidth(), backgroundBlackBitmap_.getHeight());
            mergedBitmap = ImageUtils.mergeBitmaps(backgroundBlackBitmap_, resizedBitmap);

            cropImageView.setImageBitmap(mergedBitmap);

            Rect rr = new Rect(0, 0, mergedBitmap.getWidth(), mergedBitmap.getHeight());
            cropImageView.setCropRect(rr);
            cropImageView.setMinCropResultSize(mergedBitmap.getWidth(), mergedBitmap.getHeight());

            mainImageView.setUserImage(mergedBitmap);
            waitDialogue_x.dismiss();
        }
    }

    /**
     * Only subscribers see the next button; everyone else sees the premium button in its place.
     */
    private void checkPremium() {
        if (global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
            premiumButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            premiumButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
        }
    }

    private void init() {

        mainImageView = findViewById(R.id.mainImageView);
        abBtn = findViewById(R.id.abBtn);
        rec_v = findViewById(R.id.rec_v);
        cropImageView = findViewById(R.id.cropImageView);
        cropImageBtn = findViewById(R.id.cropImageBtn);
        premiumButton = findViewById(R.id.premium_button);
        nextButton = findViewById(R.id.btnNext);
        backButton = findViewById(R.id.iv_backbutton);
        // Created here so CheckTimeinMiliSec and onPostExecute find it ready.
        manager = new TimeManager(this);
    }

    /**
     * Runs on every return to the screen, so a purchase made in another screen shows up at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkPremium();
    }

    /**
     * The view must already be laid out: with a width or height of zero, Bitmap.createBitmap
     * throws IllegalArgumentException.
     */
    private Bitmap getFinalBitmap(View myView) {
        int height = myView.getHeight();
        int width = myView.getWidth();
        Bitmap myBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas myCanvas = new Canvas(myBitmap);
        myView.setClipBounds(new Rect(0, 0, width, height));
        myView.draw(myCanvas);
        return myBitmap;
    }

    /**
     * Scans every pixel with getPixel and keeps the bounding box of those that are not
     * transparent. For a 100x100 bitmap with content only in x 10..19 and y 5..54, it returns a
     * 10x50 bitmap taken from (10,5).
     */
    private Bitmap cropTransparentArea(Bitmap bitmap) {
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;

        // Find the bounds of the non-transparent area
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // The test compares the whole ARGB value with 0, so a pixel with zero alpha but
                // non-zero colour still counts as content.
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (minY > y) minY = y;
                    if (maxY < y) maxY = y;
                    if (minX > x) minX = x;
                    if (maxX < x) maxX = x;
                }
            }
        }

        // Calculate the width and height of the non-transparent area
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;

        // Check if the dimensions are valid
        if (cropWidth > 0 && cropHeight > 0) {
            // Create a new bitmap with the size of the non-transparent area
            return Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight);
        } else {
            // If the bitmap is completely transparent, return it as is
            return bitmap;
        }
    }

    public void RemoteConfiguration() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Fetches are throttled to at most one per hour; between fetches the cached values are
        // activated.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            secretKey = mFirebaseRemoteConfig.getString("Ai_Security_Keys_Demo");
                        } else {
                            secretKey = "abcdef";
                        }
                    }
                });
    }


    /**
     * The feature key is passed to TimeManager.isFeatureAvailable as is. The manager is recreated
     * first if it is missing.
     */
    private boolean CheckTimeinMiliSec(String featureKey) {
        if (manager == null) {
            manager = new TimeManager(this);
        }

        return manager.isFeatureAvailable(featureKey);
    }


    /**
     * For a 1080x567 preset, the mask is a white 1080x567 canvas. If the resized original is also
     * 1080x567, it holds a black 972x511 rectangle at (54,28). The user bitmap (the preset canvas)
     * and the mask are both scaled to 950x498 before saving.
     */
    private void callToExpandImage(int widthh, int heightt, Bitmap userbitmap) {
        Bitmap blackBitmap_ = createWhiteGradientBitmap(this, widthh, heightt);

        Bitmap _16_9_org = ImageUtils.resizeBitmap(originalImageBmp, widthh, heightt);
        int horizontalMargin = (int) (_16_9_org.getHeight() * .1);
        int verticalMargin = (int) (_16_9_org.getWidth() * .1);
        int cropMargin = _16_9_org.getHeight() - horizontalMargin;
        Bitmap cropBitmap = createGradientBitmap(this, _16_9_org.getWidth() - verticalMargin, cropMargin);
        Bitmap blackedEdges = mergeBitmaps(blackBitmap_, cropBitmap);
        Bitmap userBitmap = scaleBitmap(userbitmap, 950, 950);

        Bitmap blackedEdges_ = scaleBitmap(blackedEdges, 950, 950);
        Uri userImageUri, blackImageUri;
        try {
            userImageUri = saveImageQ(RenteLixActivity.this, userBitmap, "trial", "image_");
        } catch (IOException e) {
            waitDialogue_x.dismiss();
            Toast.makeText(RenteLixActivity.this, "Could not save image", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            blackImageUri = saveImageQ(RenteLixActivity.this, blackedEdges_, "trial", "mask_");
        } catch (IOException e) {
            waitDialogue_x.dismiss();
            Toast.makeText(RenteLixActivity.this, "Could not save image", Toast.LENGTH_SHORT).show();
            return;
        }
        // The size of the scaled user bitmap is sent, which matches the scaled mask whenever both
        // canvases share the preset size.
        new MyAsyncTask_sd(userImageUri, RenteLixActivity.this, blackImageUri, userBitmap.getWidth(), userBitmap.getHeight(), "F3").execute();

    }


    /**
     * An inner class, so it reads the activity's secretKey, prefs and views directly.
     * doInBackground uploads on a worker thread, and onPostExecute applies the result on the main
     * thread.
     */
    public class MyAsyncTask_sd extends AsyncTask<Void, Void, Bitmap> {
        String effectId = "";
        Bitmap userbitmap;
        Uri userImageUri;
        String pose = "standing";
        Context context;
        int width, height, position;

        Uri blackImageUri;

        /**
         * The arguments are the two saved PNG Uris, the size of the scaled picture and the effect
         * id sent in the form.
         */
        public MyAsyncTask_sd(Uri userImageUri, Context context, Uri blackImageUri, int originalBitmapWidth, int originalBitmapHeight, String effectIdd) {
            this.userImageUri = userImageUri;
            this.context = context;
            this.width = originalBitmapWidth;
            this.height = originalBitmapHeight;
            this.effectId = effectIdd;
            this.blackImageUri = blackImageUri;
            this.pose = "standing";
            position = position;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            try {

                // Both Uris returned by saveImageQ are resolved to files, so the request streams
                // them from disk.
                File file = FileUtils.getFile(context, userImageUri);
                File file2 = FileUtils.getFile(context, blackImageUri);

                // Five-minute timeouts on connect, read and write leave room for a slow
                // server-side render.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(5, TimeUnit.MINUTES)
                        .readTimeout(5, TimeUnit.MINUTES)
                        .writeTimeout(5, TimeUnit.MINUTES)
                        .build();

                // The form carries five fields: image0 (picture), mask, width, height and
                // effectId, plus the secret key.
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("image0", file.getName(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), file))
                        .addFormDataPart("mask", file2.getName(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), file2))
                        .addFormDataPart("width", String.valueOf(width))
                        .addFormDataPart("height", String.valueOf(height))
                        .addFormDataPart("effectId", effectId)
                        .addFormDataPart("secretKey", secretKey)
                        .build();


                // The endpoint comes from prefs, with a built-in fallback when the key is absent;
                // the path image/ is always appended.
                String baseUrl = prefs_for_json_api.getString("locked_string_StableDiffusionPainting", "https://outpainting-service.example" +
                        "/stable_diffusion_outpainting/");
                String url = baseUrl + "image/";
                // While the switch is off, no request is made and null is returned, which shows
                // the failure toast.
                boolean enabled = prefs_for_json_api.getBoolean("StableDiffusionPainting", false);

                if (enabled) {
                    Request request = new Request.Builder()
                            .url(url)
                            .method("POST", requestBody)
                            .build();
                    Response response = null;
                    try {
                        // FirebasePerfOkHttpClient.execute runs the call synchronously and records
                        // it for Firebase Performance Monitoring.
                        response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                    } catch (Exception e) {
                        System.out.println("Exceptionnnnn-----> " + e);
                    }
                    // decodeStream returns null when the body is not an image, and that leads to
                    // the failure path. Any exception inside the outer try also ends in null.
                    Bitmap bmp = BitmapFactory.decodeStream(response.body().byteStream());
                    response.close();
                    return bmp;

                } else {
                    return null;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // Success path: the result is shown with a full-size crop rect and kept as the image
            // the next button will use.
            if (result != null) {
                cropImageView.setImageBitmap(result);
                Rect rr = new Rect(0, 0, result.getWidth(), result.getHeight());
                cropImageView.setCropRect(rr);


                if (waitDialogue_x != null && waitDialogue_x.isShowing()) {
                    waitDialogue_x.dismiss();
                }
                globalResultBmp = result.copy(Bitmap.Config.ARGB_8888, true);
                // The free-use timestamp is updated only after a successful result, so a failed
                // attempt does not use up the time window.
                if (manager.isFeatureAvailable("RenteLix")) {
                    manager.updateLastUsedTimestamp("RenteLix");
                }

                // Deletes each file listed in Pictures/trial, the folder where the picture and
                // mask were saved.
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "trial");
                if (dir.isDirectory()) {
                    String[] children = dir.list();
                    for (int i = 0; i < (children != null ? children.length : 0); i++) {
                        new File(dir, children[i]).delete();
                    }
                }

            } else {
                if (waitDialogue_x != null && waitDialogue_x.isShowing()) {
                    waitDialogue_x.dismiss();
                }
                // On the default path the cropper still shows the mask, so the padded picture is
                // restored; the preset path never replaced the cropper image.
                if (defaultPos) {
                    setBitmapOnView();
                }
                Toast.makeText(RenteLixActivity.this, "Failed to detect background ", Toast.LENGTH_SHORT).show();
            }

        }
    }

}
