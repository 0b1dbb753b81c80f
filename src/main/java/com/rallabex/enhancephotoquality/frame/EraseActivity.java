/*
 * Lets the user cut a person out of a photo in three ways: on-device segmentation, a remote
 * background-removal service, or manual brush edits over the detected mask. The cut-out edge can
 * then be feathered before the result is passed on. The source photo comes from the static
 * BitmapWork.takeBitmap, which must be set before this screen starts. Results are cached in
 * BitmapWork.userDetected, storeBitmap and finalBitmap so that switching modes reuses earlier
 * work. At startup a config download is parsed by jsonChecker and serverChecker, which store the
 * service link in preferences for uploadImagesToServer.
 */
package com.rallabex.enhancephotoquality.frame;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.WaitDialogue_x;
import com.bumptech.glide.Glide;
import com.example.matchblur.MatchBlur;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.rallabex.checkForMLmodels.ApiServiceAnother;
import com.rallabex.checkForMLmodels.checkChangedKey.data_model_class;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.Utils;
import com.rallabex.enhancephotoquality.custom.BgEraserView;
import com.rallabex.enhancephotoquality.databinding.ActivityEraseDripBinding;
import com.rallabex.enhancephotoquality.utils.ZoomView;
import com.rallabex.enhancephotoquality.inpaint.InternetConnection;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.task.vision.segmenter.ImageSegmenter;
import org.tensorflow.lite.task.vision.segmenter.OutputType;
import org.tensorflow.lite.task.vision.segmenter.Segmentation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements BgEraserView.TouchListener so that pan and zoom gestures on the eraser overlay are
 * copied to the ZoomView drawn beneath it.
 */
public class EraseActivity extends AppCompatActivity implements BgEraserView.TouchListener {


    private ActivityEraseDripBinding binding;
    private BgEraserView eraserView;
    private ZoomView zoomView;
    /**
     * Set only by clickDone from the manual editor's output. The feather bar prefers it over
     * BitmapWork.userDetected, so feathering applies to the hand-edited mask once one exists.
     */
    private Bitmap finalBitmap;
    private SharedPreferences sharedpreferences;
    private SharedPreferences sharedpreferences1;
    private SharedPreferences sharedpreferences2;

    /**
     * Both positions come from the launching intent and are forwarded unchanged to
     * PhotoFrameActivity in clickNext.
     */
    private int currentposition;
    private int catPosition;
    public static boolean isSelected;
    String last = "auto";
    /**
     * These first-time flags are reloaded from preferences just before each help dialog decision,
     * and the dialog methods clear them and persist false.
     */
    private boolean isFirstTime = true;
    private boolean isDrawFirstTime = true;
    private boolean isEraseFirstTime = true;


    /**
     * Points to the copy of the source photo saved under Pictures/AutoPro. It stays null when
     * saving fails, and uploadImagesToServer then skips the request.
     */
    public static Uri orgImageUri;
    /**
     * Caches the server cut-out so that a later AutoPro tap shows it at once instead of uploading
     * again.
     */
    Bitmap storeBitmap = null;


    //--------------- ******************* ---------------
    SharedPreferences prefs_for_json_api;
    /**
     * Filled by serverChecker from the parsed config; the link is also written to preferences,
     * which is where uploadImagesToServer reads it.
     */
    String PKG_NAME;
    String cartoonApiLink;
    boolean isPackageMatched;
    boolean isCartoonBoolAvailable;
    /**
     * Static, so the failure mark outlives this activity instance; it is set in the upload
     * onFailure callback.
     */
    public static  Boolean isResponseFailed = false;
    //--------------- ******************* ---------------

    JSONObject root_1 = null;
    JSONObject root_2 = null;
    JSONArray data = null;
    JSONArray android_package_name = null;
    JSONObject data_x = null;
    JSONObject package_x = null;

    //variable for json values
    String api_key = null;
    String api_ip_link = null;
    String package_name = null;

    /**
     * Appended to by jsonChecker for each valid config entry and then scanned by serverChecker.
     */
    List<data_model_class> dataList = new ArrayList<>();
    List<String> packageList = new ArrayList<>();
    //--------------- ******************* ---------------

    int originalWidth;
    int originalHeight;
    /**
     * Shown by clickAutoPro and dismissed on every exit path of uploadImagesToServer, including
     * its asynchronous callbacks.
     */
    Dialog waitDialog_x;

    //--------------- Call json ---------------
    String resultjson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, which is why this comes
        // before the binding is inflated.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_erase_drip);
        // The layout's click attributes call into this handler through data binding.
        binding.setClick(new ClickHandler(this));


        // Each missing key defaults to 0.
        catPosition = getIntent().getExtras().getInt("catPosition", 0);
        currentposition = getIntent().getExtras().getInt("currentposition", 0);

        //--------------- ******************* ---------------
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A named preferences file shared with serverChecker (writer) and uploadImagesToServer
        // (reader) for the remote service link.
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE);
        //--------------- ******************* ---------------


        //--------------- ******************* ---------------
        if (isNetworkAvailable(EraseActivity.this)) {
            ApiCaller getJSON = new ApiCaller();
            getJSON.execute("https://config.example/AIModel/IP_Key/credentials.json");

        } else {
            Toast.makeText(getApplicationContext(), "No internet is available", Toast.LENGTH_SHORT).show();
        }
        //--------------- ******************* ---------------

        BitmapWork.userDetected = null;

        // Without a source bitmap the screen only shows a toast, and neither seek bar gets a
        // listener.
        if (null != BitmapWork.takeBitmap) {
            originalWidth = BitmapWork.takeBitmap.getWidth();
            originalHeight = BitmapWork.takeBitmap.getHeight();

            binding.ivUserImage.setUserImage(BitmapWork.takeBitmap);

            //------
            binding.tvAutoPro.setVisibility(View.VISIBLE);
            //------
            binding.iconRedo.setVisibility(View.GONE);
            binding.iconUndo.setVisibility(View.GONE);
            // Progress goes straight to the brush width. Before manual mode eraserView is null, so
            // moving the bar does nothing.
            binding.seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    if (eraserView != null) {
                        eraserView.setNewStrokeWidth(i);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            binding.seekBarFeather.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                    // Seek bar callbacks already arrive on the UI thread, so the block runs
                    // immediately.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Divides progress by 7 to get the blur radius: progress 0 to 6 gives
                            // 0, which is replaced by 2 below, 7 to 13 gives 1, and 35 gives 5.
                            int v = progress / 7;
                            Bitmap bmp = null;

                            // If neither bitmap exists, bmp is null; getFeaterBitmap then fails on
                            // the null input, catches the exception and returns null, and the
                            // check below skips the update.
                            if (finalBitmap != null)
                                bmp = finalBitmap;
                            else
                                bmp = BitmapWork.userDetected;

                            Bitmap tempBitmap = null;

                            if (v <= 0) {
                                tempBitmap = getFeaterBitmap(bmp, 2);
                            } else {
                                tempBitmap = getFeaterBitmap(bmp, v);
                            }
                            if (tempBitmap != null) {
                                binding.ivUserImage.setUserImage(tempBitmap);
                                binding.ivUserImage.invalidate();
                            }
                        }
                    });
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } else {
            Toast.makeText(this, "Bitmap is null !", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onTouchMoveListener(Matrix matrix) {
        // zoomView is created together with eraserView in callManualDetectUser, so it exists
        // whenever the eraser can send this callback.
        zoomView.setUserMatrix(matrix);
    }

    /**
     * Runs a DeepLab TensorFlow Lite model from the assets in category-mask mode, so each output
     * pixel holds a class label. MatchBlur turns those labels into a bitmap, which is stretched to
     * the input size. A null input returns BitmapWork.takeBitmap unchanged. BackgroundDetector
     * calls this on its worker thread.
     */
    public Bitmap cropPersonFromPhoto(Bitmap bitmap) {
        if (bitmap != null) {
            ImageSegmenter.ImageSegmenterOptions segment_option =
                    ImageSegmenter.ImageSegmenterOptions.builder()
                            .setOutputType(OutputType.CATEGORY_MASK)
                            .build();
            ImageSegmenter imageSegmenter = null;
            try {
                // The model is loaded again on every call and closed once the labels have been
                // read.
                imageSegmenter = ImageSegmenter.createFromFileAndOptions(this, "lite-model_deeplabv3_1_metadata_2.tflite", segment_option);
            } catch (IOException e) {
                e.printStackTrace();
            }


            List<Segmentation> segmentations = imageSegmenter.segment(TensorImage.fromBitmap(bitmap));
            Log.i("LIST", "" + segmentations.get(0).toString());


            // Only the first segmentation's first mask is used; it is at the model's resolution,
            // not the photo's.
            TensorImage category_mask_obj = segmentations.get(0).getMasks().get(0);
            int[] coloredLabels = category_mask_obj.getTensorBuffer().getIntArray();
            imageSegmenter.close();

            MatchBlur mb = new MatchBlur();
            // getRawPixelToBmp takes the height before the width.
            Bitmap final_process_bmp = mb.getRawPixelToBmp(coloredLabels, category_mask_obj.getHeight(), category_mask_obj.getWidth());

            int finalW = bitmap.getWidth();
            int finalH = bitmap.getHeight();
            // Stretched with filtering to the source size so that the mask aligns pixel for pixel
            // with takeBitmap for Utils.srcOutBitmap.
            final_process_bmp = Bitmap.createScaledBitmap(final_process_bmp, finalW, finalH, true);
            Log.e("autoStart", "Stop");


            return final_process_bmp;
        } else {
            return BitmapWork.takeBitmap;
        }


    }

    /**
     * Shows the auto result and reveals the feather controls, which operate on
     * BitmapWork.userDetected until a manual result exists.
     */
    private void callAutoDetectUser(Bitmap bitmap) {
        binding.ivUserImage.setUserImage(bitmap);
        binding.ivUserImage.invalidate();
        binding.featherLayout.setVisibility(View.VISIBLE);

    }

    private void callManualDetectUser(Bitmap bitmap) {
        if (bitmap != null) {
            if (BitmapWork.takeBitmap != null) {
                // Both inputs are mutable copies, so brush edits never alter takeBitmap or the
                // cached userDetected mask.
                eraserView = new BgEraserView(this, BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true), bitmap.copy(Bitmap.Config.ARGB_8888, true));
                final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                eraserView.setLayoutParams(params);
                // Half opacity lets the photo in the ZoomView underneath show through the mask
                // being edited.
                eraserView.setAlpha(0.5f);
                // Clears views from any earlier manual session, so entering manual mode again
                // replaces the old eraser instead of stacking a second one.
                binding.rlManual.removeAllViews();
                zoomView = new ZoomView(EraseActivity.this);
                zoomView.setLayoutParams(params);
                zoomView.setUserImage(BitmapWork.takeBitmap.copy(Bitmap.Config.ARGB_8888, true));
                // Order matters: the ZoomView is added first so it sits below the eraser, which
                // receives the touches.
                binding.rlManual.addView(zoomView);
                binding.rlManual.addView(eraserView);
                binding.ivUserImage.setVisibility(View.INVISIBLE);
                binding.rlManual.setVisibility(View.VISIBLE);
                binding.clManualOption.setVisibility(View.VISIBLE);
                // Draw and Erase both start unselected each time the editor opens.
                binding.tvDraw.setTextColor(getResources().getColor(R.color.black));
                binding.tvDraw.setBackgroundColor(getResources().getColor(R.color.white));
                binding.tvEraser.setTextColor(getResources().getColor(R.color.black));
                binding.tvEraser.setBackgroundColor(getResources().getColor(R.color.white));
                binding.clFooter.setVisibility(View.INVISIBLE);
                binding.iconCross.setVisibility(View.VISIBLE);
                binding.iconDone.setVisibility(View.VISIBLE);
            }
        }


    }


    /**
     * Inner class so that the layout's click methods can reach the activity's binding and cached
     * bitmaps directly.
     */
    public class ClickHandler {

        private Context context;

        public ClickHandler(Context context) {
            this.context = context;
        }

        public void clickAutoPro(View view) {

            // The AutoPro button stays disabled until one of the paths below re-enables it: a
            // cache hit, every upload callback branch, a missing file or no connection.
            binding.tvAutoPro.setClickable(false);
            last = "autopro";
            waitDialog_x = WaitDialogue_x.show(EraseActivity.this, "Loading...");
            waitDialog_x.show();
            binding.featherLayout.setVisibility(View.GONE);

            binding.tvManualErase.setTextColor(getResources().getColor(R.color.black));
            binding.tvManualErase.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvAutoErase.setTextColor(getResources().getColor(R.color.black));
            binding.tvAutoErase.setBackgroundColor(getResources().getColor(R.color.white));

            binding.tvAutoPro.setTextColor(getResources().getColor(R.color.white));
            binding.tvAutoPro.setBackgroundColor(getResources().getColor(R.color.black));


            // A cached server result skips the save and upload entirely.
            if (storeBitmap != null) {
                binding.ivUserImage.setUserImage(storeBitmap);
                binding.ivUserImage.invalidate();
                waitDialog_x.dismiss();

                binding.tvAutoPro.setClickable(true);
            } else {
                try {
                    // The photo is written to Pictures/AutoPro to obtain a Uri for the multipart
                    // upload. On failure the Uri is null, and the upload method just dismisses the
                    // dialog.
                    orgImageUri = saveImageQ(getApplicationContext(), BitmapWork.takeBitmap, "AutoPro");
                } catch (IOException e) {
                    e.printStackTrace();
                    orgImageUri = null;
                }
                // Returns at once; the image view is updated later in the Retrofit callback.
                uploadImagesToServer();
                binding.ivUserImage.invalidate();

            }
        }

        public void clickAuto(View view) {

            last = "auto";
            binding.tvManualErase.setTextColor(getResources().getColor(R.color.black));
            binding.tvManualErase.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvAutoErase.setTextColor(getResources().getColor(R.color.white));
            binding.tvAutoErase.setBackgroundColor(getResources().getColor(R.color.black));

            binding.tvAutoPro.setTextColor(getResources().getColor(R.color.black));
            binding.tvAutoPro.setBackgroundColor(getResources().getColor(R.color.white));


            // Detection runs at most once per visit, because BackgroundDetector stores its result
            // in BitmapWork.userDetected.
            if (BitmapWork.userDetected == null) {


                // Passing true makes onPostExecute show the result through callAutoDetectUser
                // instead of opening the editor.
                new BackgroundDetector(context, true).execute();
                binding.ivUserImage.invalidate();

            } else {
                callAutoDetectUser(BitmapWork.userDetected);
                binding.ivUserImage.invalidate();
            }
        }

        public void clickManual(View view) {
            // The flag is reread here because showGifDialog persists false after its first
            // display.
            sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            isFirstTime = sharedpreferences.getBoolean("ShowFirstTime", true);
            binding.iconHelp.setVisibility(View.VISIBLE);
            binding.iconRedo.setVisibility(View.VISIBLE);
            binding.iconUndo.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.GONE);
            binding.textView.setVisibility(View.INVISIBLE);


            last = "manual";
            binding.featherLayout.setVisibility(View.GONE);

            binding.tvManualErase.setTextColor(getResources().getColor(R.color.black));
            binding.tvManualErase.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvAutoErase.setTextColor(getResources().getColor(R.color.black));
            binding.tvAutoErase.setBackgroundColor(getResources().getColor(R.color.white));

            binding.tvAutoPro.setTextColor(getResources().getColor(R.color.black));
            binding.tvAutoPro.setBackgroundColor(getResources().getColor(R.color.white));


            // Passing false makes the detector open the manual editor once the mask is ready.
            if (BitmapWork.userDetected == null) {
                new BackgroundDetector(context, false).execute();
                binding.ivUserImage.invalidate();
            } else {
                callManualDetectUser(BitmapWork.userDetected);
                binding.ivUserImage.invalidate();
            }
            if (isFirstTime) {
                showGifDialog();
            }
        }

        public void clickHelp(View view) {
            showGifDialog();
        }

        public void clickUndo(View view) {
            if (eraserView != null) {
                eraserView.Undo();
                // Undo acts on the eraser overlay, not on ivUserImage, which is hidden in manual
                // mode.
                binding.ivUserImage.postInvalidate();

            }
        }

        public void clickRedo(View view) {
            if (eraserView != null) {
                eraserView.Redo();
            }
        }

        public void clickBack(View view) {
            binding.iconHelp.setVisibility(View.GONE);
            binding.iconUndo.setVisibility(View.GONE);
            binding.iconRedo.setVisibility(View.GONE);
            // Either closes the manual editor or leaves the screen, depending on onBackPressed's
            // visibility check.
            onBackPressed();
        }

        public void clickNext(View view) {
            // The result travels to the next screen through static fields; only the two positions
            // go as intent extras. The view is rendered once for each field.
            BitmapWork.erasedBitmap = Utils.getFinalBitmap(binding.ivUserImage);
            PhotoFrameActivity.crpbitmap = Utils.getFinalBitmap(binding.ivUserImage);
            Intent intent = new Intent(EraseActivity.this, PhotoFrameActivity.class);
            intent.putExtra("catPosition", catPosition);
            intent.putExtra("currentposition", currentposition);
            startActivity(intent);
        }

        public void clickDone(View view) {
            binding.iconHelp.setVisibility(View.GONE);
            binding.iconUndo.setVisibility(View.GONE);
            binding.iconRedo.setVisibility(View.GONE);
            // Only acts while the manual editor is showing; otherwise the tap is ignored.
            if (binding.rlManual.getVisibility() == View.VISIBLE) {
                if (eraserView != null) {
                    finalBitmap = eraserView.getFinalBitmap();
                    // A separate copy goes to the shared BitmapWork field, while the field kept
                    // here feeds the feather seek bar.
                    BitmapWork.finalBitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    binding.ivUserImage.setUserImage(finalBitmap);
                    binding.rlManual.setVisibility(View.INVISIBLE);
                    binding.ivUserImage.setVisibility(View.VISIBLE);
                    binding.clManualOption.setVisibility(View.INVISIBLE);
                    binding.clFooter.setVisibility(View.VISIBLE);
                    binding.iconCross.setVisibility(View.GONE);
                    binding.iconDone.setVisibility(View.GONE);
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.textView.setVisibility(View.VISIBLE);
                    // The feather bar becomes available again, now working on the hand-edited
                    // mask.
                    binding.featherLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        public void clickDraw(View view) {
            sharedpreferences1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            isDrawFirstTime = sharedpreferences1.getBoolean("DrawFirstTime", true);
            binding.tvDraw.setTextColor(getResources().getColor(R.color.white));
            binding.tvDraw.setBackgroundColor(getResources().getColor(R.color.black));
            binding.tvEraser.setTextColor(getResources().getColor(R.color.black));
            binding.tvEraser.setBackgroundColor(getResources().getColor(R.color.white));
            // eraserView is assumed to exist here; the panel with these buttons is made visible in
            // callManualDetectUser right after the eraser is created.
            eraserView.setDrawMode(true);
            if (isDrawFirstTime) {
                showGifDrawDialog();
            }

        }

        public void clickErase(View view) {
            // sharedpreferences2 is assigned here, before showGifEraseDialog uses it to persist
            // the flag, so this order must be kept.
            sharedpreferences2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            isEraseFirstTime = sharedpreferences2.getBoolean("EraseFirstTime", true);
            binding.tvDraw.setTextColor(getResources().getColor(R.color.black));
            binding.tvDraw.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvEraser.setTextColor(getResources().getColor(R.color.white));
            binding.tvEraser.setBackgroundColor(getResources().getColor(R.color.black));
            eraserView.setEraseMode(true);
            if (isEraseFirstTime) {
                showGifEraseDialog();
            }
        }

    }

    @Override
    public void onBackPressed() {

        // Back works in two stages: first it closes the manual editor without applying its edits,
        // and a second press leaves the screen.
        if (binding.rlManual.getVisibility() == View.VISIBLE) {
            binding.rlManual.setVisibility(View.INVISIBLE);
            binding.ivUserImage.setVisibility(View.VISIBLE);
            binding.clManualOption.setVisibility(View.INVISIBLE);
            binding.clFooter.setVisibility(View.VISIBLE);
            binding.iconCross.setVisibility(View.GONE);
            binding.iconRedo.setVisibility(View.GONE);
            binding.iconUndo.setVisibility(View.GONE);
            binding.iconDone.setVisibility(View.INVISIBLE);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.VISIBLE);


        } else {
            // Drops the cached mask so that a new visit detects again on whatever photo is
            // supplied then.
            BitmapWork.userDetected = null;
            super.onBackPressed();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen as well when a child screen returns with both the request code and
        // the result code equal to 999.
        if (requestCode == 999 && resultCode == 999) {
            finish();
        }

    }


    /**
     * Softens the cut-out's edge. The alpha channel is blurred by radius and turned into an
     * enlarged copy and a shrunken copy. The photo is clipped to the enlarged alpha and then to
     * the shrunken one, so the alphas multiply. Example, 1000 by 800 at radius 5: one mask is
     * scaled to 1010 by 810 and offset by minus 5, the other to 990 by 790 and offset by plus 5.
     * Any exception or out-of-memory error returns null, which callers check.
     */
    public Bitmap getFeaterBitmap(Bitmap input, int radius) {
        Bitmap bitmap = null;
        Canvas canvas = null;
        Paint paint = null;
        Bitmap src = null;
        try {
            bitmap = Bitmap.createBitmap(input.getWidth(), input.getHeight(), input.getConfig());
            // Same size with no filtering, so this is a plain pixel copy of the input used as the
            // colour source.
            src = Bitmap.createScaledBitmap(input, input.getWidth(), input.getHeight(), false);

            Bitmap[] results = getBlurAlphaOI(input, radius);

            canvas = new Canvas();
            canvas.setBitmap(bitmap);
            paint = new Paint();
            paint.setAntiAlias(true);
            // results[1] is the enlarged alpha from getresizedAlphaInner. SRC_IN then keeps the
            // photo's colour only where that alpha is present.
            canvas.drawBitmap(results[1], 0, 0, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(src, 0, 0, paint);
            src = Bitmap.createBitmap(input.getWidth(), input.getHeight(), input.getConfig());
            canvas = new Canvas();
            canvas.setBitmap(src);
            paint = new Paint();
            paint.setAntiAlias(true);
            // Second pass on a fresh canvas: the shrunken alpha becomes the destination, and the
            // once-clipped photo is clipped again by it.
            canvas.drawBitmap(results[0], 0, 0, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, 0, 0, paint);

            results[0].recycle();
            results[1].recycle();
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
        return src;
    }

    /**
     * Returns the blurred alpha shape as a pair {shrunken, enlarged}. extractAlpha keeps only
     * transparency, and the blur mask filter spreads its edge by radius. The feather listener
     * never passes a radius below 1.
     */
    public Bitmap[] getBlurAlphaOI(Bitmap src, int radius) {
        Bitmap bitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Bitmap extractAlpha = src.extractAlpha();
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        canvas.drawBitmap(extractAlpha, 0, 0, paint);

        Bitmap outer = getresizedAlphaOuter(bitmap, radius);
        Bitmap inner = getresizedAlphaInner(bitmap, radius);
        return new Bitmap[]{outer, inner};
    }

    /**
     * Scales the content down by 2 times radius and centres it, pulling the shape inward about the
     * image centre. Width and height must exceed 2 times radius, or the scaled size is not
     * positive and createScaledBitmap throws, which getFeaterBitmap catches.
     */
    public Bitmap getresizedAlphaOuter(Bitmap original, int radius) {
        Bitmap outputBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());
        int W = original.getWidth() - (2 * radius);
        int H = original.getHeight() - (2 * radius);

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(original, W, H, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(outputBitmap);
        canvas.drawBitmap(scaledBitmap, radius, radius, null);
        return outputBitmap;
    }

    /**
     * Scales the content up by 2 times radius and draws it at minus radius, so the shape grows
     * about the centre and radius pixels are cropped from every side.
     */
    public Bitmap getresizedAlphaInner(Bitmap original, int radius) {
        Bitmap outputBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());

        int W = original.getWidth() + (2 * radius);
        int H = original.getHeight() + (2 * radius);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(original, W, H, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(outputBitmap);
        canvas.drawBitmap(scaledBitmap, -radius, -radius, null);
        return outputBitmap;
    }

    /**
     * Full-screen help overlay with three animated guides. A touch on any of them, or a click on
     * the root layout, dismisses it, while the back key cannot.
     */
    private void showGifDialog() {
        final Dialog alert = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.dialog_help_drip);
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(true);
        final ImageView help_webView = alert.findViewById(R.id.help_webView);
        final ImageView draw_webView = alert.findViewById(R.id.draw_webView);
        final ImageView erase_webView = alert.findViewById(R.id.erase_webView);


        Glide.with(EraseActivity.this).load(R.raw.gif_top).into(help_webView);
        help_webView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                alert.dismiss();
                return true;
            }
        });

        Glide.with(EraseActivity.this).load(R.raw.draw_gif).into(draw_webView);
        draw_webView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                alert.dismiss();
                return true;
            }
        });

        Glide.with(EraseActivity.this).load(R.raw.eraser_gif).into(erase_webView);
        erase_webView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                alert.dismiss();
                return true;
            }
        });

        alert.findViewById(R.id.main_ralative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });


        // A colour value of 0 is fully transparent, so only the dialog's own layout shows.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = alert.getWindow();
        params.copyFrom(window.getAttributes());
        window.setAttributes(params);


        alert.show();

        // commit writes synchronously, so the next clickManual reads false and the guide appears
        // automatically only once per install; the help icon can still open it.
        if (isFirstTime) {
            sharedpreferences.edit().putBoolean("ShowFirstTime", false).commit();
            isFirstTime = false;
        }

    }


    /**
     * Runs person segmentation off the main thread behind a progress dialog. onPostExecute then
     * caches the result and routes it to the auto display or the manual editor, depending on the
     * flag given to the constructor.
     */
    class BackgroundDetector extends AsyncTask<Void, Void, Bitmap> {

        private ProgressDialog pd;
        private boolean isAutoDetection;
        private Bitmap alphaMask;
        private Context context;

        public BackgroundDetector(Context context, boolean isAutoDetection) {
            this.context = context;
            this.isAutoDetection = isAutoDetection;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(EraseActivity.this);
            pd.setMessage(getString(R.string.person_detection));
            pd.show();
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {

            // takeBitmap is read on the worker thread; the model output is passed to
            // Utils.srcOutBitmap, which produces the bitmap handed to onPostExecute.
            alphaMask = cropPersonFromPhoto(BitmapWork.takeBitmap);
            if (alphaMask != null)
                return Utils.srcOutBitmap(alphaMask, EraseActivity.this);
            else
                return Utils.srcOutBitmap(BitmapWork.takeBitmap, EraseActivity.this);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                // The cached copy stays separate from the bitmap handed to the display or editor
                // below.
                BitmapWork.userDetected = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                if (isAutoDetection) {
                    callAutoDetectUser(bitmap);
                } else {
                    callManualDetectUser(bitmap);
                }
            } else {


                // userDetected stays null here, so the next Auto or Manual tap runs detection
                // again.
                Toast.makeText(EraseActivity.this, "Not Selected! Try again later", Toast.LENGTH_SHORT).show();


            }
        }
    }


    /**
     * Single-guide version of the help overlay for draw mode. It relies on clickDraw having
     * assigned sharedpreferences1 before calling it.
     */
    private void showGifDrawDialog() {
        final Dialog alert = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.draw_help_dilog);
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(true);
        final ImageView draw_webView = alert.findViewById(R.id.draw_help);

        Glide.with(EraseActivity.this).load(R.raw.draw_gif).into(draw_webView);
        draw_webView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                alert.dismiss();
                return true;
            }
        });


        alert.findViewById(R.id.main_ralative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });


        alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = alert.getWindow();
        params.copyFrom(window.getAttributes());
        window.setAttributes(params);


        alert.show();

        if (isDrawFirstTime) {
            sharedpreferences1.edit().putBoolean("DrawFirstTime", false).commit();
            isDrawFirstTime = false;
        }

    }

    private void showGifEraseDialog() {
        final Dialog alert = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Reuses the draw help layout with the eraser animation loaded into the same image view.
        alert.setContentView(R.layout.draw_help_dilog);
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(true);
        final ImageView draw_webView = alert.findViewById(R.id.draw_help);

        Glide.with(EraseActivity.this).load(R.raw.eraser_gif).into(draw_webView);
        draw_webView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                alert.dismiss();
                return true;
            }
        });


        alert.findViewById(R.id.main_ralative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });


        alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = alert.getWindow();
        params.copyFrom(window.getAttributes());
        window.setAttributes(params);


        alert.show();

        if (isEraseFirstTime) {
            sharedpreferences2.edit().putBoolean("EraseFirstTime", false).commit();
            isEraseFirstTime = false;
        }

    }

    /**
     * Sends the saved photo as multipart part "image0" with text parts for scale 2.0 and quality
     * 100. OkHttp waits up to 100 seconds to connect and to read. The base URL comes from the
     * preference written by serverChecker, with a built-in fallback. On Android, Retrofit delivers
     * enqueue callbacks on the main thread, which lets them update views directly.
     */
    private void uploadImagesToServer() {
        if (InternetConnection.checkConnection(this)) {
            // create list of file parts (photo, video, ...)
            List<MultipartBody.Part> parts = new ArrayList<>();
            if (orgImageUri != null) {
                // create part for file (photo, video, ...)
                //------------------------------------------
                parts.add(prepareFilePart("image0", orgImageUri));
                RequestBody scale = createPartFromString("2.0");
                RequestBody quality = createPartFromString("100");
                //------------------------------------------

                //time out for server
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(100, TimeUnit.SECONDS)
                        .readTimeout(100, TimeUnit.SECONDS)
                        .build();


                Retrofit retrofit = new Retrofit.Builder()

                        .baseUrl(prefs_for_json_api.getString("locked_string_AutoSelectionApiLink", "http://203.0.113.10/background_remover_p3m/"))
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                ApiServiceAnother serviceAnother = retrofit.create(ApiServiceAnother.class);
                Call<ResponseBody> call = serviceAnother.uploadMultiple(scale, quality, parts);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // An undecodable body yields null; the dialog is dismissed and the
                            // button re-enabled without changing the image.
                            Bitmap responseBitmap = BitmapFactory.decodeStream(response.body().byteStream());
                            response.body().close();
                            if (responseBitmap == null) {
                                waitDialog_x.dismiss();
                                binding.tvAutoPro.setClickable(true);
                                return;
                            }

                            System.out.println("Ok Click");
                            // The reply is scaled to one pixel larger than the source, and also to
                            // the source's exact size; for a 1000 by 800 photo that means 1001 by
                            // 801 and 1000 by 800.
                            Bitmap scaledToFill = Bitmap.createScaledBitmap(responseBitmap, originalWidth + 1, originalHeight + 1, true);
                            Bitmap scaledToOriginal = Bitmap.createScaledBitmap(scaledToFill, originalWidth, originalHeight, true);


                            // SRC_OVER lays the exact-size copy over the larger one, giving a 1001
                            // by 801 image whose last row and column come from the larger copy.
                            // SRC_IN then paints the original photo's colours only where that
                            // image has alpha.
                            Bitmap src_output_bitmap = maskImage(scaledToFill, scaledToOriginal, PorterDuff.Mode.SRC_OVER);
                            src_output_bitmap = maskImage(src_output_bitmap, BitmapWork.takeBitmap, PorterDuff.Mode.SRC_IN);
                            storeBitmap = src_output_bitmap.copy(Bitmap.Config.ARGB_8888, true);
                            binding.ivUserImage.setUserImage(src_output_bitmap);
                            binding.ivUserImage.invalidate();

                            waitDialog_x.dismiss();
                            binding.tvAutoPro.setClickable(true);
                            // After a successful reply, every file in Pictures/AutoPro is deleted
                            // through the File API, including the photo saved for upload where it
                            // was written as a plain file.
                            File folder = new File(Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES) + File.separator + "AutoPro");


                            if (folder.isDirectory()) {
                                String[] children = folder.list();
                                // folder.list may return null, which is treated as an empty
                                // folder.
                                for (int i = 0; i < (children != null ? children.length : 0); i++) {
                                    new File(folder, children[i]).delete();
                                }

                            }


                        } else {
                            waitDialog_x.dismiss();
                            binding.tvAutoPro.setClickable(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // On a network failure the screen falls back to auto mode: the button
                        // states are reset and on-device detection runs, or the cached mask is
                        // shown.
                        isResponseFailed = true;

                        waitDialog_x.dismiss();
                        Toast.makeText(EraseActivity.this, "Failed to get response...", Toast.LENGTH_SHORT).show();
                        last = "auto";
                        binding.tvManualErase.setTextColor(getResources().getColor(R.color.black));
                        binding.tvManualErase.setBackgroundColor(getResources().getColor(R.color.white));
                        binding.tvAutoErase.setTextColor(getResources().getColor(R.color.white));
                        binding.tvAutoErase.setBackgroundColor(getResources().getColor(R.color.black));

                        binding.tvAutoPro.setTextColor(getResources().getColor(R.color.black));
                        binding.tvAutoPro.setBackgroundColor(getResources().getColor(R.color.white));
                        binding.tvAutoPro.setClickable(true);

                        if (BitmapWork.userDetected == null) {
                            new BackgroundDetector(EraseActivity.this, true).execute();
                            binding.ivUserImage.invalidate();

                        } else {
                            callAutoDetectUser(BitmapWork.userDetected);
                            binding.ivUserImage.invalidate();
                        }

                    }
                });

            } else {
                // No file could be saved, so nothing is sent; the button just becomes usable
                // again.
                waitDialog_x.dismiss();
                binding.tvAutoPro.setClickable(true);
            }

        } else {
            Toast.makeText(this, "internet_connection_not_available", Toast.LENGTH_SHORT).show();
            waitDialog_x.dismiss();
            binding.tvAutoPro.setClickable(true);
        }
    }

    private RequestBody createPartFromString(String descriptionString) {
        // Wraps a plain string as a text part for the multipart request.
        return RequestBody.create(MediaType.parse("text/*"), descriptionString);
    }

    /**
     * Resolves the Uri to a File via FileUtils and builds an image part. The file name is
     * URL-encoded as UTF-8. Java always supports UTF-8, so the raw-name fallback below is reached
     * only if encoding fails.
     */
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        // use the FileUtils to get the actual file by uri
        File file = com.rallabex.enhancephotoquality.inpaint.FileUtils.getFile(EraseActivity.this, fileUri);

        // create RequestBody instance from file
        System.out.println("kkkkkkkk___>" + fileUri);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody.Part body = null;
        try {
            body = MultipartBody.Part.createFormData(
                    partName, URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (body != null) return body;

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }


    //**************************************************************************************

    public void serverChecker() {

        // Runs after jsonChecker has filled both lists. Only when this app's package name appears
        // in packageList does it search dataList for the background remover key. The matching link
        // goes to the preference read by uploadImagesToServer, and if several entries match, the
        // last one written wins.
        if (isNetworkAvailable(getApplicationContext())) {

            //if network is available then only following code works
            SharedPreferences.Editor editor = prefs_for_json_api.edit();
            PKG_NAME = getApplicationContext().getPackageName();

            for (int i = 0; i < packageList.size(); i++) {

                if (packageList.get(i).equals(PKG_NAME)) {
                    isPackageMatched = true;

                    // apply writes asynchronously; the in-memory flag is set at once for the check
                    // below.
                    editor.putBoolean("locked_bool_isPackageMatched", true);
                    editor.apply();

                }
            }

            if (isPackageMatched) {
                for (int j = 0; j < dataList.size(); j++) {

                    if (dataList.get(j).getApi_key().equals("Cre_Aws_Background_Remover_Model")) {
                        isCartoonBoolAvailable = true;
                        editor.putBoolean("locked_bool_isAutoSelectionAvailable", true);
                        cartoonApiLink = dataList.get(j).getApi_ip_link();
                        editor.putString("locked_string_AutoSelectionApiLink", dataList.get(j).getApi_ip_link());
                        editor.apply();
                    }
                }
            }

        } else {
            Toast.makeText(this, "Please connect to internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses the config text, and needs both the data array and the android_package_name array; if
     * either is missing the method returns with the lists unchanged. An entry lacking a field is
     * skipped on its own while the rest are still added. The method ends by calling serverChecker.
     */
    public void jsonChecker(String str_result) {

        try {
            root_1 = new JSONObject(str_result);
            data = root_1.getJSONArray("data");

            root_2 = new JSONObject(str_result);
            android_package_name = root_2.getJSONArray("android_package_name");

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        for (int i = 0; i < data.length(); i++) {

            try {
                data_x = data.getJSONObject(i);

                api_key = data_x.getString("api_key");
                api_ip_link = data_x.getString("api_ip_link");

                data_model_class dataModelClass = new data_model_class(api_key, api_ip_link);
                dataList.add(dataModelClass);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        for (int i = 0; i < android_package_name.length(); i++) {

            try {
                package_x = android_package_name.getJSONObject(i);

                package_name = package_x.getString("package_name");
                packageList.add(package_name);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        //after json parsing we are checking for package name and model validations
        serverChecker();
    }

    /**
     * Downloads the config text on a worker thread. An IOException becomes the sentinel string
     * that onPostExecute checks, so failures never reach the parser.
     */
    class ApiCaller extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... arg0) {
            try {

                return (downloadFromURL(arg0[0]));

            } catch (IOException e) {
                return "This didn't work yo.";
            }
        }

        private String downloadFromURL(String URL) throws IOException {

            // The connection is wrapped by Firebase Performance monitoring before use.
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(URL).openConnection());
            BufferedInputStream bis = null;
            try {
                // getLastModified returns 0 when the header is absent, which prints as the epoch.
                Date d = new Date(conn.getLastModified());
                System.out.println(String.valueOf(d));

                bis = new BufferedInputStream(conn.getInputStream());
                BufferedReader br = new BufferedReader(new InputStreamReader(bis));
                StringBuilder out = new StringBuilder();
                String line;
                // Lines are joined without separators; that is harmless for JSON, whose line
                // breaks are only whitespace.
                while ((line = br.readLine()) != null) {
                    out.append(line);
                }
                return out.toString();
            } finally {
                if (bis != null) {
                    bis.close();
                }
                conn.disconnect();
            }

        }

        @Override
        protected void onProgressUpdate(Void... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String resultJson) {
            // Compared case-insensitively against the exact sentinel from doInBackground.
            if (resultJson.equalsIgnoreCase("This didn't work yo.")) {


                Toast.makeText(EraseActivity.this, "Net connectivity issue! Try again!", Toast.LENGTH_SHORT).show();


            } else {
                resultjson = resultJson;
                jsonChecker(resultjson);

            }
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    //----------------- method to save images -----------------

    private Uri saveImageQ(Context context, Bitmap bitmap, String folderName) throws IOException {
        // Saves bitmap as a PNG named with the current time to the nearest second, in
        // Pictures/folderName. From Android Q on, it inserts a MediaStore record and returns its
        // content Uri. Earlier versions write the file directly, ask the media scanner to index it
        // and return a file Uri. A failed insert or compress throws IOException after the stream
        // is closed.
        OutputStream fos = null;
        File image = null;
        Uri imageUri = null;
        String fileName = null;
        try {
            // If formatting fails, fileName stays null.
            fileName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()) + ".png";
        } catch (Exception e) {

        }
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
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
                File imagesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName);
                // mkdir creates only the last directory level; the public Pictures directory is
                // expected to exist already.
                if (!imagesDir.exists())
                    imagesDir.mkdir();

                image = new File(imagesDir, fileName);
                fos = new FileOutputStream(image);
            }

            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("Failed to save bitmap.");
            }
            fos.flush();
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
        if (image != null) {
            MediaScannerConnection.scanFile(context, new String[]{image.toString()}, null, null);
            imageUri = Uri.fromFile(image);
        }

        return imageUri;
    }
//-------------------------------------------------------------------------------------

    public Bitmap maskImage(Bitmap bitmapImage, Bitmap bitmapMask, PorterDuff.Mode src_in) {

        // The output takes the first bitmap's size. The first bitmap is drawn plainly as the
        // destination, then the second is drawn with the given mode, which can be any PorterDuff
        // mode despite the parameter name. With SRC_IN, the result has the second bitmap's colours
        // and the first bitmap's alpha.
        Bitmap outputBitmap = Bitmap.createBitmap(bitmapImage.getWidth(), bitmapImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(src_in));
        canvas.drawBitmap(bitmapImage, 0, 0, null);
        canvas.drawBitmap(bitmapMask, 0, 0, paint);

        return outputBitmap;
    }

}
