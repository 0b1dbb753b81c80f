/*
 * Presents the finished picture for saving and sharing. It shows it either at its own size or
 * inside an aspect-ratio box over a blurred copy of itself. On create, the bitmap is taken from
 * TransferBitmap.finalbitmap; TaskCreateWidthHeight waits for the layout to be measured, fits the
 * chosen ratio into it with increaseRatioWidthAndHeight, and applies the result through
 * callAfterGetWH. Saving either runs SaveImage, which upscales the picture and writes a
 * full-quality JPEG, or opens a bottom sheet. That sheet lists installed share targets and leads
 * to a second sheet, where width, height and JPEG quality are chosen before saveImageQ or
 * saveImageQPNG writes the file. Several flags in this class and static flags in other activities
 * steer which bitmap is saved and how far it is scaled, so the order of clicks matters.
 */
package com.rallabex.enhancephotoquality.save;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WaitDialogue_x;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.rallabex.enhancephotoquality.BlurBuilder;
import com.rallabex.enhancephotoquality.EnhanceEditActivity;
import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.NewUi.NewUiActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.ToolsActivity;
import com.rallabex.enhancephotoquality.activity.ChooseEffectActivity;
import com.rallabex.enhancephotoquality.activity.ToolEditActivityS;
import com.rallabex.enhancephotoquality.adapters.SocialMediaAdapter;
import com.rallabex.enhancephotoquality.inpaint.BlendingActivity;
import com.rallabex.enhancephotoquality.inpaint.EnhanceInpaintActivity;
import com.rallabex.enhancephotoquality.inpaint.MainActivity;
import com.rallabex.enhancephotoquality.save.adapter.FitImageAdapter;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class SaveActivity extends AppCompatActivity implements FitImageAdapter.OnFitImageItemClick, SeekBar.OnSeekBarChangeListener , SocialMediaAdapter.ClickSocialItem {
    private ImageView iconCross;
    private ImageView ivUser, ivUserBlur;
    private RecyclerView rvFit, rvFilter;
    private SeekBar seekBarFilter, seekBarBlur;
    private ShimmerFrameLayout shimmerFrameLayout;
    private RelativeLayout rlParent;
    private String value;
    /**
     * Rows are width:height pairs. Row pos - 1 is used for fit-adapter position pos, because
     * position 0 means the original picture. Each pair is multiplied by 10 before it is fitted
     * into the parent, so the numbers only need the right proportion.
     */
    int[][] fitRatioList = {
            {1, 1},  /*square*/
            {16, 9}, /*landscape*/
            {2, 1},
            {1, 1},  /*square*/
            {9, 16}, /*portrait*/
            {2, 1},
            {3, 1},
            {1, 1},
            {1, 1},  /*square*/
            {2, 3},
            {1, 1},
            {16, 9}, /*landscape*/
            {7, 10},
            {5, 8},
            {1, 2},
            {5, 4},
            {3, 4},
            {4, 3},
    };
    private ConstraintLayout clFilterOption;
    private TextView tvApply;
    private RelativeLayout clRatio;
    private File image;
    private BorderMoveView ivUserBorder;
    /**
     * Set once any non-original ratio has been picked; it is not cleared when the original is
     * chosen again.
     */
    boolean isFromRatio = false;
    SocialMediaAdapter adapter;
    /**
     * Mutable working copy of the incoming picture, or the launcher icon when none was handed
     * over. Original-mode saves and shares, and the border view, all read it.
     */
    private Bitmap userBitmap;
    private TextView editImage1;
    /**
     * Bitmap chosen by clickSaveAndShare. The save sheet sizes it and the social-share path saves
     * it; the sheet's save button replaces it with the scaled result.
     */
    private Bitmap savepicbmp;
    boolean isblend=false;

    /**
     * True while no ratio box is active. Share and save then use userBitmap rather than a capture
     * of clRatio.
     */
    private boolean isOrignal = true;

    /**
     * Pixel size of savepicbmp when the save sheet opens. The width and height fields fall back to
     * these values, and an entry above them is rejected.
     */
    public static int img_width, img_height;

    public BottomSheetDialog bottomSheetDialog, bottomSheetDialogJPG;

    /**
     * These three lists run in parallel, so index i in each describes the same share target.
     * SocialMediaAdapter shows the first two, and clickSocialData reads packageName by the same
     * position.
     */
    ArrayList<Bitmap> iconsList = new ArrayList<>();
    ArrayList<String> iconsListName = new ArrayList<>();
    ArrayList<String> packageName = new ArrayList<>();

    /**
     * Exactly one is true once a format row has been tapped. clickPNG alone decides the save
     * sheet's layout and which writer is used.
     */
    boolean clickPNG = false, clickJPG = false;
    /**
     * Zero means no quality has been picked yet. The save button turns zero into 100, and any
     * width or height edit resets it to zero.
     */
    int compressQuality;
    /**
     * Estimated output size in kilobytes, as returned by updateBitmapSize or updateBitmapSizePNG.
     */
    float txtValue;
    /**
     * Last width parsed by the width watcher. The editor-action handlers reuse it to recompute
     * height when clamping to 50.
     */
    int enteredValue = 0;
    ConstraintLayout cl_oldSave, cl_newSave;
    SharedPreferences ab_testing_shared_prefs;

    Uri fUri;
    SpinKitView pd;
    Dialog waitDialog_x;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_save);

        // The "ab_test_newSave_boolean" key selects which save footer is visible, and it defaults
        // to the new footer when unset. "NewHomePage" is read from the same file in clickHome.
        ab_testing_shared_prefs = getSharedPreferences("FirebaseInApp", 0);
        ivUser = findViewById(R.id.ivUser);
        ivUserBorder = findViewById(R.id.ivUserBorder);
        ivUserBlur = findViewById(R.id.ivUserBlur);
        rvFit = findViewById(R.id.rvFit);
        rvFilter = findViewById(R.id.rvFilter);

        seekBarFilter = findViewById(R.id.seekBarFilter);
        seekBarBlur = findViewById(R.id.seekBarBlur);
        rlParent = findViewById(R.id.rlParent);
        clRatio = findViewById(R.id.clRatio);
        clFilterOption = findViewById(R.id.clFilterOption);
        iconCross = findViewById(R.id.iconCross);
        tvApply = findViewById(R.id.tvApply);
        editImage1 = findViewById(R.id.edit_image1);
        shimmerFrameLayout = findViewById(R.id.shimmer);
        cl_oldSave = findViewById(R.id.clFooter);
        cl_newSave = findViewById(R.id.clFooter1);

        if ((ab_testing_shared_prefs.getBoolean("ab_test_newSave_boolean", true))) {

            cl_oldSave.setVisibility(View.INVISIBLE);
            cl_newSave.setVisibility(View.VISIBLE);

        } else {
            cl_oldSave.setVisibility(View.VISIBLE);
            cl_newSave.setVisibility(View.GONE);
        }

        // The dialog is created once here and reused. Both async tasks and the network delay show
        // and dismiss this same instance.
        waitDialog_x = WaitDialogue_x.show(SaveActivity.this, "Loading...");

        if (HomeActivity.abTestingKey) {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmerAnimation();

        } else {
            shimmerFrameLayout.setVisibility(View.GONE);
        }

        try {
            // set image...
            if (TransferBitmap.finalbitmap == null) {
                // With no handed-over bitmap, the launcher icon is used, so the rest of setup
                // still has a bitmap to work with.
                userBitmap = BitmapFactory.decodeResource(SaveActivity.this.getResources(), R.drawable.ic_launcher);
            } else {

                // The copy is mutable and is separate from the shared static. Later changes here
                // do not alter TransferBitmap.finalbitmap.
                userBitmap = TransferBitmap.finalbitmap.copy(Bitmap.Config.ARGB_8888, true);

            }

            ivUser.setImageBitmap(userBitmap);
            Bitmap blurredTestBitmap;
            BlurBuilder blurBuilder = new BlurBuilder();
            // The blur works on its own copy, so userBitmap stays sharp for ivUser and for saving.
            blurredTestBitmap = userBitmap.copy(Bitmap.Config.ARGB_8888, true);
            //Blur Bitmap

            ivUserBlur.setImageBitmap(blurBuilder.blur(SaveActivity.this, blurredTestBitmap));
            // Fit RV...
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(SaveActivity.this, LinearLayoutManager.HORIZONTAL, false);
            rvFit.setLayoutManager(mLayoutManager);
            rvFit.setAdapter(new FitImageAdapter(SaveActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("ErrorMyS", e.toString());
        }

        // Filter Seek bar listener...
        seekBarFilter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw 0–max progress value is passed straight to the border view's alpha.
                ivUserBorder.setAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Blur seek bar
        seekBarBlur.setOnSeekBarChangeListener(this);

        // Setting original by default...
        isOrignal = true;
        // Both arguments are the first element of row 0, giving a 10 by 10 square. It is fitted to
        // the parent while the blur and foreground views stay hidden, which is the
        // original-picture state.
        new TaskCreateWidthHeight(rlParent, fitRatioList[0][0] * 10, fitRatioList[0][0] * 10, SaveActivity.this).execute();
        ivUserBlur.setVisibility(View.INVISIBLE);
        ivUser.setVisibility(View.INVISIBLE);
        seekBarBlur.setVisibility(View.INVISIBLE);
        // The wait dialog is kept up for 4000 ms only when a network is connected; offline, the
        // activity shows at once.
        if (isNetworkAvailable(SaveActivity.this)) {

            waitDialog_x.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    waitDialog_x.dismiss();
                }
            }, 4000);

        }


        editImage1.setOnClickListener(view -> {

            // The editor is opened only when a handed-over bitmap exists. This activity is then
            // finished, so going back from the editor does not return here.
            if (TransferBitmap.finalbitmap != null) {
                Intent intent = new Intent(SaveActivity.this, ToolsActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }


    /**
     * Asks the Play in-app review API for a review flow and launches it only if the request
     * succeeds. Any exception in the callback is swallowed, so a failed review never interrupts
     * saving.
     */
    public void showRateApp() {
        ReviewManager manager = ReviewManagerFactory.create(SaveActivity.this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            try {
                if (task.isSuccessful()) {
                    // We can get the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(SaveActivity.this, reviewInfo);
                    flow.addOnCompleteListener(task1 -> {
                    });
                }
            } catch (Exception e) {

            }
        });
    }
    /**
     * Returns true only when an active network exists and reports itself connected. A null active
     * network gives false.
     */
    public boolean isNetworkAvailable(Context maContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) maContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("mCameraFileName", value);
        super.onSaveInstanceState(outState);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onFitImageRatioClick(int pos) {
        if (pos == 0) {
            // FOr Original ratio
            isOrignal = true;
            new TaskCreateWidthHeight(rlParent, fitRatioList[0][0] * 10, fitRatioList[0][0] * 10, SaveActivity.this).execute();
            ivUserBlur.setVisibility(View.INVISIBLE);
            ivUser.setVisibility(View.INVISIBLE);
            seekBarBlur.setVisibility(View.INVISIBLE);

        } else {
            isFromRatio = true;
            isOrignal = false;
            // The blurred copy fills the space around the ratio box, and its opacity follows
            // seekBarBlur.
            ivUserBlur.setVisibility(View.VISIBLE);
            ivUser.setVisibility(View.VISIBLE);
            seekBarBlur.setVisibility(View.VISIBLE);
            new TaskCreateWidthHeight(rlParent, fitRatioList[pos - 1][0] * 10, fitRatioList[pos - 1][1] * 10, SaveActivity.this).execute();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is read as a percentage, so 50 gives an alpha of 0.5.
        ivUserBlur.setAlpha((float) progress / 100);
    }


    /**
     * Captures a view as it is currently drawn; see getFinalBitmap.
     */
    public Bitmap getCache(View screen) {
        return getFinalBitmap(screen);
    }

    /**
     * The bitmap matches the view's current on-screen pixel size, so the view must already be laid
     * out. Bitmap.createBitmap throws on a zero width or height.
     */
    private Bitmap getFinalBitmap(View myView) {

        int getHeight = myView.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(
                myView.getWidth(),
                getHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        myView.draw(canvas);
        return bitmap;
    }


    /**
     * Saves the framed image as JPEG, then sends it to the chosen app. A failed save shows a
     * message and sends nothing.
     */
    @SuppressLint("NewApi")
    @Override
    public void clickSocialData(int position) {

        try {
            // The image goes into a fixed Pictures subfolder at JPEG quality 100. On Android 10
            // and later the returned Uri is a MediaStore content Uri; before that it is a file
            // Uri.
            fUri = saveImageQ(this, savepicbmp, "PhotoToSilhouette", 100);
        } catch (IOException e) {
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }

        String sharePackageName = packageName.get(position);

        // The single-space package marks the trailing "More" entry, which goes to the generic
        // chooser instead of a specific app.
        if (!Objects.equals(sharePackageName, " ")) {

            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.setPackage(sharePackageName);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "The text you wanted to share");
                shareIntent.putExtra(Intent.EXTRA_STREAM, fUri);
                // This second setType replaces the "text/plain" set above, so the intent is sent
                // as a JPEG image.
                shareIntent.setType("image/jpeg");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(shareIntent);
            } catch (ActivityNotFoundException anfe) {
                Toast.makeText(SaveActivity.this, "App have not been installed.", Toast.LENGTH_SHORT).show();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setData(Uri.parse("market://details?id=" + sharePackageName));
                startActivity(i);
            }

        } else {
            toShare(savepicbmp);
        }
    }

    // Async Task Create Width Height...
    class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {

        RelativeLayout baseLayout;
        /**
         * The ratio from fitRatioList already multiplied by 10. Only its proportion matters to the
         * fit.
         */
        int posterHeight, posterWidth; /*value by which ratio had to set*/

        private int viewWidth;
        private int viewHeight;


        public TaskCreateWidthHeight(RelativeLayout baseLayout, int posterWidth, int posterHeight, Context mContext) {
            this.baseLayout = baseLayout;
            this.posterWidth = posterWidth;
            this.posterHeight = posterHeight;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            waitDialog_x.show();
            this.baseLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself on its first call, so the size is recorded once
                    // for each task.
                    baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    viewWidth = baseLayout.getMeasuredWidth();
                    viewHeight = baseLayout.getMeasuredHeight();
                    return true;
                }
            });
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The box is computed after the next layout pass. If the pre-draw callback has not run
            // yet, the measured size of baseLayout is read directly.
            baseLayout.post(() -> {
                // A zero in either dimension means the pre-draw callback has not fired yet, so the
                // size is read straight from the layout.
                if (viewWidth == 0 || viewHeight == 0) {
                    viewWidth = baseLayout.getMeasuredWidth();
                    viewHeight = baseLayout.getMeasuredHeight();
                }
                int increasedWH[] = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);
                // The dialog is dismissed only after the box is applied, so the wait dialog covers
                // the resize.
                callAfterGetWH(increasedWH[0], increasedWH[1]);
                waitDialog_x.dismiss();
            });
        }


    }

    // call after width height has been set....
    public void callAfterGetWH(int childWidth, int childHeight) {
        //Set child width and height...
        RelativeLayout.LayoutParams childLp = (RelativeLayout.LayoutParams) clRatio.getLayoutParams();
        // Sizing clRatio is what makes the ratio visible. getCache(clRatio) later captures exactly
        // this box.
        childLp.width = childWidth;
        childLp.height = childHeight;
        clRatio.setLayoutParams(childLp);
        // The border view gets the working bitmap along with the box size, so its guide fits the
        // same area.
        ivUserBorder.setBitmap(userBitmap, childWidth, childHeight); /*Border guide line...*/
    }

    public void clickBack(View view) {
        onBackPressed();
    }

    public void clickSave(View view) {
        waitDialog_x.show();
        // SaveImage picks and scales the bitmap on the UI thread, writes it in the background and
        // dismisses this dialog when it finishes.
        new SaveImage(SaveActivity.this).execute();

    }

    public void clickShare(View view) {
        // The original picture is shared as it is, while a ratio box is shared as a screen capture
        // at its on-screen size.
        if (isOrignal) {
            toShare(userBitmap);
        } else {
            toShare(getCache(clRatio));
        }
    }

    public void clickSaveAndShare(View view) {
        // The lists are cleared first because showBottomSheetDialog appends to them. Without this,
        // opening the sheet twice would repeat every entry and shift positions.
        iconsList.clear();
        iconsListName.clear();
        packageName.clear();

        // The original picture, or clRatio captured at its on-screen pixel size. Its width and
        // height become the maximum dimensions offered in the save sheet.
        if (isOrignal) {
            savepicbmp = userBitmap;
        } else {
            savepicbmp = getCache(clRatio);
        }

        // These become the upper bounds in the save sheet. For example, a 1080 by 1080 capture
        // caps both fields at 1080.
        img_width = savepicbmp.getWidth();
        img_height = savepicbmp.getHeight();

        showBottomSheetDialog(SaveActivity.this, savepicbmp);
    }

    public void clickHome(View view) {
        // These static flags in other activities are reset before leaving, so the next pass
        // through those screens starts clean.
        EnhanceInpaintActivity.enhanceCheckBoxBool = false;
        MainActivity.saveActivityChecker = false;
        BlendingActivity.isFromInpaintActivity = false;

        Intent intent;
        // The "NewHomePage" preference, default false, picks the home screen. CLEAR_TOP removes
        // the activities above it if it is already on the stack.
        if (ab_testing_shared_prefs != null && ab_testing_shared_prefs.getBoolean("NewHomePage", false)) {

            intent = new Intent(SaveActivity.this, NewUiActivity.class);
        } else {
            intent = new Intent(SaveActivity.this, ChooseEffectActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void clickFilter(View view) {
        clFilterOption.setVisibility(View.VISIBLE);
        iconCross.setVisibility(View.VISIBLE);
        tvApply.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        EnhanceInpaintActivity.enhanceCheckBoxBool = false;
        MainActivity.saveActivityChecker = false;
        BlendingActivity.isFromInpaintActivity = false;

        // A first back press only closes the filter panel. A later press leaves the activity.
        if (clFilterOption.getVisibility() == View.VISIBLE) {
            clFilterOption.setVisibility(View.INVISIBLE);
            iconCross.setVisibility(View.INVISIBLE);
            tvApply.setVisibility(View.INVISIBLE);
        } else {
            // The file held in image, if any, is deleted before leaving.
            if (image != null) {   /*Delete file if back is pressed*/
                image.delete();
            }
            super.onBackPressed();
            finish();
        }
    }

    // save bitmap by Q factor or Scoped storage...
    private Uri saveImageQ(Context context, Bitmap finalBitmap, String folderName, int quality_value) throws IOException {
        String fileName = null;
        File file = null;
        try {
            // The name has one-second resolution, so two saves within the same second get the same
            // display name.
            fileName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()) + ".jpeg";
        } catch (Exception e) {
            //nothing
        }
        OutputStream fos = null;
        Uri imageUri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (imageUri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                fos = resolver.openOutputStream(imageUri);

            } else {
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName;
                File image = new File(imagesDir);
                if (!image.exists()) {
                    // Only one directory level is created; the public Pictures directory is
                    // expected to exist already.
                    image.mkdir();
                }
                file = new File(image, fileName);
                fos = new FileOutputStream(file);
            }

            // Bitmap.compress returns false when encoding fails. This is turned into an
            // IOException so callers can report it.
            if (!finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality_value, fos)) {
                throw new IOException("Failed to save bitmap.");
            }
            if (fos != null) {
                fos.flush();
            }
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
        // file is set only on the pre-Android 10 path. There the new file is scanned so galleries
        // list it, and a file Uri is returned in place of the MediaStore one.
        if (file != null) {
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }


    //Share Intent...
    public void toShare(Bitmap bitmap) {
        // Encodes the bitmap into a new MediaStore image row and opens the system chooser with
        // that Uri attached. If writing fails, the row is deleted, a toast is shown and nothing is
        // shared.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_TEXT, "I love Enhance Photo Quality App. Try it \nhttp://play.google.com/store/apps/details?id=" + getPackageName());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outstream;
            outstream = getContentResolver().openOutputStream(uri);
            // Compression uses an immutable copy, so the caller's bitmap is not touched.
            Bitmap shareBit = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            // The bytes are written as PNG at 100 while the intent and row are labelled
            // image/jpeg.
            boolean written = shareBit.compress(Bitmap.CompressFormat.PNG, 100, outstream);
            outstream.close();
            if (!written) {
                throw new IOException("Failed to save bitmap.");
            }
        } catch (Exception e) {
            System.err.println(e.toString());
            if (uri != null) {
                // The half-written row is removed so a failed share leaves no empty entry in the
                // gallery.
                getContentResolver().delete(uri, null, null);
            }
            Toast.makeText(SaveActivity.this, "Unable to share image", Toast.LENGTH_SHORT).show();
            return;
        }

        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    /**
     * Same flow as saveImageQ, but writes PNG with a ".png" name. Bitmap.compress ignores the
     * quality value for PNG, which is lossless, so quality_value has no effect on the output.
     */
    private Uri saveImageQPNG(Context context, Bitmap finalBitmap, String folderName, int quality_value) throws IOException {
        String fileName = null;
        File file = null;
        try {
            fileName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()) + ".png";
        } catch (Exception e) {
            //nothing
        }
        OutputStream fos = null;
        Uri imageUri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (imageUri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                fos = resolver.openOutputStream(imageUri);

            } else {
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName;
                File image = new File(imagesDir);
                if (!image.exists()) {
                    image.mkdir();
                }
                file = new File(image, fileName);
                // fileName now holds the full path, which lets the broadcast below build a File
                // for the saved image.
                fileName = String.valueOf(file);
                fos = new FileOutputStream(file);
            }

            if (!finalBitmap.compress(Bitmap.CompressFormat.PNG, quality_value, fos)) {
                throw new IOException("Failed to save bitmap.");
            }
            if (fos != null) {
                fos.flush();
            }
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
        if (file != null) {
            // On the pre-Android 10 path, a scan broadcast is sent with a FileProvider Uri for the
            // new file in addition to the direct media-scanner call. The provider authority comes
            // from the file_provider_authority string resource.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, FileProvider.getUriForFile(SaveActivity.this, getString(R.string.file_provider_authority), new File(fileName))));
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
            imageUri = Uri.fromFile(file);
        }

        return imageUri;
    }


    // Bottom sheet with save and share options

    private void showBottomSheetDialog(Context context, Bitmap savepicbmp) {


        // Builds the first sheet: save-as-JPG, save-as-PNG, close, and a five-column grid of share
        // targets. Each installed app from a fixed list is added in a set order, and the "More"
        // entry always comes last, so adapter positions line up with the three parallel lists.
        bottomSheetDialog = new BottomSheetDialog(SaveActivity.this, R.style.SheetDialog);
        bottomSheetDialog.setContentView(R.layout.bottomsheeter_download);
        Objects.requireNonNull(bottomSheetDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        LinearLayout ll_save_jpg = bottomSheetDialog.findViewById(R.id.ll_save_jpg);
        LinearLayout ll_save_png = bottomSheetDialog.findViewById(R.id.ll_save_png);
        LinearLayout ll_close = bottomSheetDialog.findViewById(R.id.ll_close);
        RecyclerView icons_recyclerView = bottomSheetDialog.findViewById(R.id.social_items);
        // The assert is a development check only; on a device a missing view still fails at the
        // first call on it.
        assert icons_recyclerView != null;

        PackageManager packageManager = context.getPackageManager();
        boolean isWhatsappInstalled = isPackageInstalled("com.whatsapp", packageManager);
        boolean isInstagramInstalled = isPackageInstalled("com.instagram.android", packageManager);
        boolean isFacebookInstalled = isPackageInstalled("com.facebook.katana", packageManager);
        boolean isSnapchatInstalled = isPackageInstalled("com.snapchat.android", packageManager);
        boolean isPinterestInstalled = isPackageInstalled("com.pinterest", packageManager);
        boolean isLinkedInInstalled = isPackageInstalled("com.linkedin.android", packageManager);
        boolean isRedditInstalled = isPackageInstalled("com.reddit.frontpage", packageManager);
        boolean isVibrInstalled = isPackageInstalled("com.viber.voip", packageManager);
        if (isWhatsappInstalled)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.whatsapp_icon);
            iconsList.add(bitmap);
            iconsListName.add("WhatsApp");
            packageName.add("com.whatsapp");
        }
        if (isInstagramInstalled)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.instagram_icon);
            iconsList.add(bitmap);
            iconsListName.add("Instagram");
            packageName.add("com.instagram.android");
        }
        if (isFacebookInstalled)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook1);
            iconsList.add(bitmap);
            iconsListName.add("Facebook");
            packageName.add("com.facebook.katana");
        }
        if (isSnapchatInstalled)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.snapchat_icon);
            iconsList.add(bitmap);
            iconsListName.add("Snapchat");
            packageName.add("com.snapchat.android");
        }
        if (isPinterestInstalled)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pinterest_icon);
            iconsList.add(bitmap);
            iconsListName.add("Pinterest");
            packageName.add("com.pinterest");
        }
        if (isLinkedInInstalled)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.linkdin_icon);
            iconsList.add(bitmap);
            iconsListName.add("Linkedin");
            packageName.add("com.linkedin.android");
        }
        if (isRedditInstalled)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.reddit_icon);
            iconsList.add(bitmap);
            iconsListName.add("Reddit");
            packageName.add("com.reddit.frontpage");
        }
        if (isVibrInstalled)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.viber_icon);
            iconsList.add(bitmap);
            iconsListName.add("Viber");
            packageName.add("com.viber.voip");
        }

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.more_icon);
        iconsList.add(bitmap);
        iconsListName.add("More");
        // A single space marks the generic-chooser entry in clickSocialData.
        packageName.add(" ");

        icons_recyclerView.setLayoutManager(new GridLayoutManager(SaveActivity.this, 5, GridLayoutManager.VERTICAL, false));
        adapter = new SocialMediaAdapter(SaveActivity.this, iconsList, iconsListName);
        icons_recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Both format rows reset compressQuality to 0 and open the same size sheet; only clickPNG
        // and clickJPG differ. The first sheet is dismissed, and the size sheet's back arrow
        // reopens it.
        ll_save_jpg.setOnClickListener(view -> {
            clickPNG = false;
            clickJPG = true;
            compressQuality = 0;
            showBottomSheetSaveAsJPG(SaveActivity.this);
            bottomSheetDialog.dismiss();


        });

        ll_save_png.setOnClickListener(view -> {
            clickPNG = true;
            clickJPG = false;
            compressQuality = 0;
            showBottomSheetSaveAsJPG(SaveActivity.this);
            bottomSheetDialog.dismiss();
        });

        ll_close.setOnClickListener(v -> bottomSheetDialog.dismiss());


        bottomSheetDialog.show();


    }


    /**
     * Reports whether the package is visible to this app. A NameNotFoundException means it is not
     * installed or not visible.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    /**
     * Builds the size and quality sheet for savepicbmp. Width and height start at the captured
     * size and stay in proportion through a pair of watchers that detach each other while they
     * write. The quality bar updates a size estimate. The save button scales the bitmap to the
     * entered size and writes it in the chosen format.
     */
    private void showBottomSheetSaveAsJPG(Context context) {
        bottomSheetDialogJPG = new BottomSheetDialog(SaveActivity.this, R.style.SheetDialog);
        bottomSheetDialogJPG.setContentView(R.layout.bottomsheeter_save_jpg);
        Objects.requireNonNull(bottomSheetDialogJPG.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        SeekBar seek_qualityValue = bottomSheetDialogJPG.findViewById(R.id.sb_quality);
        TextView txt_seek = bottomSheetDialogJPG.findViewById(R.id.tv_seekbar_value);
        TextView txt_seek_kb = bottomSheetDialogJPG.findViewById(R.id.tv_file_size);
        ImageView jpg_back = bottomSheetDialogJPG.findViewById(R.id.jpg_back);
        EditText et_height = bottomSheetDialogJPG.findViewById(R.id.et_height);
        EditText et_width = bottomSheetDialogJPG.findViewById(R.id.et_width);
        LinearLayout ll_quality = bottomSheetDialogJPG.findViewById(R.id.ll_quality);
        TextView tv_quality = bottomSheetDialogJPG.findViewById(R.id.tv_quality);
        TextView recent_text = bottomSheetDialogJPG.findViewById(R.id.recent_text);
        LinearLayout ll_save = bottomSheetDialogJPG.findViewById(R.id.ll_saveButton);




        if (clickPNG) {
            assert ll_quality != null;

            // The quality controls are hidden for PNG, since PNG output does not depend on
            // quality.
            ll_quality.setVisibility(View.INVISIBLE);
            tv_quality.setVisibility(View.INVISIBLE);
            assert recent_text != null;
            recent_text.setText("Save as PNG");
            // The first estimate encodes the whole bitmap at full size, so opening the sheet costs
            // one full compression pass.
            txtValue = updateBitmapSizePNG(100, savepicbmp, savepicbmp.getWidth(), savepicbmp.getHeight());
            assert txt_seek_kb != null;
            txt_seek_kb.setText(getString(R.string.file_size, txtValue));
        } else {
            assert ll_quality != null;
            ll_quality.setVisibility(View.VISIBLE);
            tv_quality.setVisibility(View.VISIBLE);
            assert recent_text != null;
            recent_text.setText("Save as JPG");
            txtValue = updateBitmapSize(100, savepicbmp, savepicbmp.getWidth(), savepicbmp.getHeight());
            assert txt_seek_kb != null;
            txt_seek_kb.setText(getString(R.string.file_size, txtValue));
        }

        assert et_width != null;
        et_width.setText(String.valueOf(img_width));
        assert et_height != null;
        et_height.setText(String.valueOf(img_height));
        watcher_Width = new TextWatcher() {
            int cursorpos;
            // Captured when the sheet opens. Proportional height is computed against this starting
            // width and img_height.
            int temp_width = img_width;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The height watcher is detached before this field changes, so setting the height
                // below does not start the reverse update and loop back.
                if (et_width.getText().length() > 0) {
                    et_height.removeTextChangedListener(watcher_Height);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                compressQuality = 0;
                try {

                    enteredValue = Integer.parseInt(s.toString());
                    // An entry no larger than img_width scales the height in proportion. For
                    // example, with a 1080 by 1350 source, typing 540 gives (540 / 1080) × 1350 =
                    // 675. A larger entry resets both fields to the full size and shows a toast.
                    if (!(enteredValue > img_width)) {
                        if (et_width.getText().length() > 0) {
                            if (enteredValue > 0) {
                                cursorpos = et_width.getSelectionStart();
                                int height = (int) (((float) enteredValue / temp_width) * img_height);
                                et_height.setText(String.valueOf(height));
                                // Rewriting the height can move focus state, so the cursor is put
                                // back where the user was typing in the width field.
                                et_width.setSelection(cursorpos);
                            }
                        }
                    } else {
                        if (img_width != Integer.parseInt(et_width.getText().toString())) {
                            et_width.setText(String.valueOf(img_width));
                            et_height.setText(String.valueOf(img_height));
                            et_width.setCursorVisible(false);
                            Toast.makeText(context, "Image cannot be larger than " + img_width + " * " + img_height, Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (NumberFormatException ignored) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The height watcher is reattached after the edit, provided the width field is not
                // empty.
                if (et_width.getText().length() > 0) {
                    et_height.addTextChangedListener(watcher_Height);
                }
            }
        };

        assert et_width != null;
        EditText finalEt_height = et_height;
        assert et_height != null;
        EditText finalEt_width = et_width;
        assert txt_seek_kb != null;
        TextView finalTxt_seek_kb = txt_seek_kb;
        et_width.setOnEditorActionListener((v, actionId, event) -> {
            compressQuality = 0;
            // Runs on the Enter key or the IME Done action. Other editor actions fall through, and
            // false lets the default handling continue.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                if ((finalEt_height.getText().length() > 0) &&
                        (finalEt_width.getText().length() > 0)) {
                    int width = Integer.parseInt(finalEt_width.getText().toString());
                    // Widths of 50 or less are clamped to 50. Height is recomputed from the last
                    // watched width over the entered width, then the width text is set, which also
                    // triggers the width watcher.
                    if (width <= 50) {
                        Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                        int height = (int) (((float) enteredValue / width) * img_height);
                        finalEt_height.setText(String.valueOf(height));
                        finalEt_width.setText("50");
                    }
                    // file size is estimated at quality 100...

                    if (clickPNG) {
                        txtValue = updateBitmapSizePNG(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                        finalTxt_seek_kb.setText(getString(R.string.file_size, txtValue));
                    } else {
                        txtValue = updateBitmapSize(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                        finalTxt_seek_kb.setText(getString(R.string.file_size, txtValue));
                    }

                } else {
                    Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                    int height = (int) (((float) enteredValue / 50.0f) * img_height);
                    finalEt_height.setText(String.valueOf(height));
                    finalEt_width.setText("50");
                } // hide cursor
                finalEt_width.setCursorVisible(false);
            }
            return false;
        });

        watcher_Height = new TextWatcher() {
            int curpos;
            // Captured when the sheet opens. Proportional width is computed against this starting
            // height and img_width.
            int temp_height = img_height;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This mirrors the width watcher: the width watcher is detached while this field
                // drives the width, then reattached in afterTextChanged.
                if (et_height.getText().length() > 0) {
                    et_width.removeTextChangedListener(watcher_Width);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                compressQuality = 0;

                try {
                    int expectedValue = Integer.parseInt(s.toString());

                    // A valid height no larger than img_height sets width to (height / starting
                    // height) × img_width. For example, a 1350-tall source typed as 675 with a
                    // 1080 width gives 540. A larger height resets both fields and shows a toast.
                    if (!(expectedValue > img_height)) {
                        if (et_height.getText().length() > 0) {
                            if (expectedValue > 0) {
                                curpos = et_height.getSelectionStart();
                                int width = (int) (((float) expectedValue / temp_height) * img_width);
                                et_width.setText(String.valueOf(width));
                                et_height.setSelection(curpos);
                            }
                        }
                    } else {
                        if (img_height != Integer.parseInt(et_height.getText().toString())) {
                            et_height.setText(String.valueOf(img_height));
                            et_width.setText(String.valueOf(img_width));
                            et_height.setCursorVisible(false);
                            Toast.makeText(context, "Image cannot be larger than " + img_width + " * " + img_height, Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (NumberFormatException ignored) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_height.getText().length() > 0) {
                    et_width.addTextChangedListener(watcher_Width);
                }
            }
        };
        assert et_height != null;
        // Touching a field shows its cursor again after an editor action hid it. Returning false
        // lets the touch still move focus and the cursor.
        et_height.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finalEt_height.setCursorVisible(true);
                return false;
            }
        });
        assert et_width != null;
        et_width.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finalEt_width.setCursorVisible(true);
                return false;
            }
        });


        et_height.setOnEditorActionListener((v, actionId, event) -> {
            compressQuality = 0;
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                if (finalEt_height.getText().length() > 0 &&
                        finalEt_width.getText().length() > 0) {
                    int width = Integer.parseInt(finalEt_width.getText().toString());
                    int height = Integer.parseInt(finalEt_height.getText().toString());
                    // This also catches heights of 0 or less, then applies the same clamp to width
                    // 50 as the width field's handler.
                    if ((width <= 50) || (height <= 0)) {
                        Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                        height = (int) (((float) enteredValue / width) * img_height);
                        finalEt_height.setText(String.valueOf(height));
                        finalEt_width.setText("50");
                    }
                    // file size is estimated at quality 100...
                    if (clickPNG) {
                        txtValue = updateBitmapSizePNG(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                        finalTxt_seek_kb.setText(getString(R.string.file_size, txtValue));
                    } else {
                        txtValue = updateBitmapSize(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                        finalTxt_seek_kb.setText(getString(R.string.file_size, txtValue));
                    }

                } else {
                    Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                    int height = (int) (((float) enteredValue / 50f) * img_height);
                    finalEt_height.setText(String.valueOf(height));
                    finalEt_width.setText("50");
                }
                // hide cursor
                finalEt_height.setCursorVisible(false);
            }
            return false;
        });
        assert et_width != null;
        // The watchers are attached only after both fields hold their starting values, so the
        // initial setText calls do not trigger proportional updates.
        et_width.addTextChangedListener(watcher_Width);
        et_height.addTextChangedListener(watcher_Height);

        assert jpg_back != null;
        // Going back closes this sheet and shows the first sheet again. That sheet was dismissed,
        // not destroyed, so it reopens with its list intact.
        jpg_back.setOnClickListener(view -> {
            bottomSheetDialogJPG.dismiss();
            bottomSheetDialog.show();
        });
        assert seek_qualityValue != null;
        seek_qualityValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // The bar allows no quality below 30. A lower position snaps back to 30, and
                    // the estimate and compressQuality use 30; for example, dragging to 10 shows
                    // "30%".
                    if (progress >= 30) {
                        // The estimate uses the current field values, so unparsable text skips the
                        // update through the NumberFormatException catch.
                        txtValue = updateBitmapSize(progress, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                        compressQuality = progress;
                        seek_qualityValue.setProgress(progress);
                        txt_seek.setText(progress + "%");
                        finalTxt_seek_kb.setText(getString(R.string.file_size, txtValue));
                        txt_seek.setX(seekBar.getX());
                    } else {
                        txtValue = updateBitmapSize(30, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                        compressQuality = 30;
                        seek_qualityValue.setProgress(30);
                        txt_seek.setText("30%");
                        finalTxt_seek_kb.setText(getString(R.string.file_size, txtValue));
                    }
                } catch (NumberFormatException ignored) {

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        assert ll_save != null;
        ll_save.setOnClickListener(view -> {

            int width;
            int height;
            try {
                width = Integer.parseInt(et_width.getText().toString());
                height = Integer.parseInt(et_height.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(context, "Enter width and height", Toast.LENGTH_SHORT).show();
                return;
            }

            // Arguments go in height, width order to match scaleBitmap's signature. Only the
            // larger source side follows the entered value; see scaleBitmap.
            savepicbmp = scaleBitmap(savepicbmp, height, width);


            // No quality chosen means full quality 100. A width or height edit after moving the
            // bar also lands here, because those edits reset the value to 0.
            if (compressQuality == 0) {
                compressQuality = 100;
            }

            try {
                // The save runs on the UI thread here, unlike clickSave, which uses SaveImage.
                if (clickPNG)
                    saveImageQPNG(SaveActivity.this, savepicbmp, "Enhance Photo Quality", compressQuality);
                else
                    saveImageQ(SaveActivity.this, savepicbmp, "Enhance Photo Quality", compressQuality);
                Toast.makeText(context, "Image Saved", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "Image not saved", Toast.LENGTH_SHORT).show();
            }

            // When TransferBitmap.isShowCount is set, a successful or failed save is followed by
            // the review prompt.
            if (TransferBitmap.isShowCount) {
                showRateApp();
            }
            bottomSheetDialog.dismiss();
            bottomSheetDialogJPG.dismiss();
        });
        bottomSheetDialogJPG.show();
    }

    /**
     * Keeps the source proportions by trusting only the side that matches the source's longer
     * side. Landscape keeps width and derives height: for example, 2000 by 1000 with width 1000
     * gives ratio 2 and height 500. Portrait keeps height and derives width. A square source uses
     * both values as given, so it can be stretched.
     */
    public Bitmap scaleBitmap(Bitmap bm, int height, int width) {
        int bmWidth = bm.getWidth();
        int bmHeight = bm.getHeight();
        Log.v("Pictures", "Width and height are " + bmWidth + "--" + bmHeight);

        if (bmWidth > bmHeight) {
            // landscape
            float ratio = (float) bmWidth / width;
            height = (int) (bmHeight / ratio);
        } else if (bmHeight > bmWidth) {
            // portrait
            float ratio = (float) bmHeight / height;
            width = (int) (bmWidth / ratio);
        }

        Log.v("Pictures", "after scaling Width and height are " + width + "--" + height);

        return Bitmap.createScaledBitmap(bm, width, height, true);

    }


    /**
     * Held as fields so each watcher can remove and re-add the other by reference.
     */
    TextWatcher watcher_Width, watcher_Height;

    /**
     * Estimates output size by actually scaling and JPEG-encoding in memory at quality flag, then
     * dividing the byte count by 1024. For example, 204800 bytes gives 200.0 KB.
     */
    public float updateBitmapSize(int flag, Bitmap sampleBitmap, int width, int height) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap newBitmap = Bitmap.createScaledBitmap(sampleBitmap, width, height, true);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, flag, stream);
        float size = stream.size() / 1024f;
        return size;
    }

    /**
     * The PNG version of updateBitmapSize. flag has no effect on PNG output, so only width and
     * height change the estimate.
     */
    public float updateBitmapSizePNG(int flag, Bitmap sampleBitmap, int width, int height) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap newBitmap = Bitmap.createScaledBitmap(sampleBitmap, width, height, true);
        newBitmap.compress(Bitmap.CompressFormat.PNG, flag, stream);
        float size = stream.size() / 1024f;
        return size;
    }

    /**
     * Scales the poster size by min(currWidth / postWidth, currHeight / postHeight), so the box
     * fills one side of the parent and fits inside the other. Each side ratio is written as 1 -
     * (post - curr) / post; the larger of the two negative-offset terms gives the smaller scale.
     * For example, a parent of 1080 by 1500 with a 160 by 90 poster gives -5.75 and -15.67, so the
     * scale is 6.75 and the box is 1080 by 607.
     */
    public int[] increaseRatioWidthAndHeight(float currWidth, float currHeight, float postWidth, float postHeight) {

        int[] widthHeightAfterRatio = new int[2];

        float widthRatio = (postWidth - currWidth) / postWidth;

        float heightRatio = (postHeight - currHeight) / postHeight;

        float ratio = (widthRatio > heightRatio) ? widthRatio : heightRatio;

        ratio *= -1;

        // After negation, adding 1 turns the offset back into curr / post, the factor that maps
        // the poster onto the parent.
        ratio += 1; // Reduce that by current area to apply ratio to perfect....


        postHeight *= ratio;

        postWidth *= ratio;

        // Casting truncates, so the box can be up to one pixel smaller than the exact fit.
        widthHeightAfterRatio[0] = (int) postWidth;
        widthHeightAfterRatio[1] = (int) postHeight;

        return widthHeightAfterRatio;


    }

    /**
     * Saves through three steps of an AsyncTask. The bitmap is chosen and upscaled on the UI
     * thread, encoded to a JPEG at quality 100 in the background, and the result is reported back
     * on the UI thread with a toast and the wait dialog shown by clickSave dismissed.
     */
    class SaveImage extends AsyncTask<Void, Void, Void> {

        Context context;
        boolean isSaved = false;
        /**
         * This field hides the activity's savepicbmp, so this task's choice does not change what
         * the save sheet uses.
         */
        Bitmap savepicbmp = null;
        String fileName = null;


        public SaveImage(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {
                // In original mode the scale factor depends on where the picture came from. For
                // example, a 1000 by 800 image from the enhance editor, below 2500 on both sides,
                // is saved at 2500 by 2000, while a larger one gets 1.2×.
                if (isOrignal) {
                    savepicbmp = userBitmap;

                    if (MainActivity.saveActivityChecker) {
                        savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (savepicbmp.getWidth() * 2.5f), (int) (savepicbmp.getHeight() * 2.5f), true);
                    } else if (EnhanceEditActivity.isFromEnhanceEditActivity) {
                        // The flag is cleared so the enhance-editor scaling applies to one save
                        // only.
                        EnhanceEditActivity.isFromEnhanceEditActivity = false;
                        int heightAndWidth = 2500;
                        if (savepicbmp.getWidth() < heightAndWidth && savepicbmp.getHeight() < heightAndWidth) {
                            System.out.println("Issss Frommm " + heightAndWidth);
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (savepicbmp.getWidth() * 2.5f), (int) (savepicbmp.getHeight() * 2.5f), true);
                        } else {
                            System.out.println("Issss Not Frommm " + heightAndWidth);
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (savepicbmp.getWidth() * 1.2f), (int) (savepicbmp.getHeight() * 1.2f), true);
                        }
                    } else {

                        // Explicit target dimensions from ToolEditActivityS win when both are
                        // non-zero; otherwise the picture is doubled.
                        if (!(ToolEditActivityS.position_height == 0 || ToolEditActivityS.position_width == 0)) {
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp, ToolEditActivityS.position_width, ToolEditActivityS.position_height, true);

                        } else {
                            savepicbmp = Bitmap.createScaledBitmap(savepicbmp, savepicbmp.getWidth() * 2, savepicbmp.getHeight() * 2, true);
                        }
                    }

                } else {
                    // A ratio box is captured at its on-screen size and doubled, so the saved file
                    // is twice the screen pixels of clRatio.
                    savepicbmp = getCache(clRatio);
                    savepicbmp = Bitmap.createScaledBitmap(savepicbmp, savepicbmp.getWidth() * 2, savepicbmp.getHeight() * 2, true);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A null or recycled bitmap is skipped, leaving isSaved false.
            if (savepicbmp != null && !savepicbmp.isRecycled()) {
                try {
                    saveImageQ(SaveActivity.this, savepicbmp, "Enhance Photo Quality", 100);
                    isSaved = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


            // isSaved is set only after saveImageQ returns without throwing.
            if (isSaved) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.image_saved), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
            }
            waitDialog_x.dismiss();
            if (TransferBitmap.isShowCount) {
                showRateApp();
            }
        }

        /**
         * Asks the media scanner to index the given path, so galleries pick up a file written
         * there.
         */
        void updateMedia(String filepath) {
            MediaScannerConnection.scanFile(context, new String[]{filepath}, null, null);


        }
    }


}
