/*
 * Lets the user paint a mask over a photo, then hands the unmasked image and the mask on to the
 * next step. onCreate wires the views and picks between a tutorial mode, shown while
 * ChooseEffectActivity.inpaintActivityCounter is 1, and normal mode, which shows a loading dialog
 * and calls startProcess after a 3000 ms delay. startProcess shows either
 * ChooseEffectActivity.bmpForMainActivity or TransferBitmap.finalbitmap, depending on the static
 * BlendingActivity.isFromInpaintActivity flag, and sizes the overlay to the image. The capture
 * button takes two snapshots of the image container, scales both and saves both as PNGs. It then
 * puts the Uris and bitmaps in public static fields and opens BlendingActivity. Static flags
 * shared with other activities carry state between screens and are cleared when this screen is
 * left.
 */
package com.rallabex.enhancephotoquality.inpaint;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.WaitDialogue_x;
import com.rallabex.enhancephotoquality.utils.ZoomView;
import com.bumptech.glide.Glide;
import com.inappPurchase.InAppMainActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.activity.ChooseEffectActivity;
import com.rallabex.enhancephotoquality.activity.NewInAppActivity;
import com.rallabex.enhancephotoquality.utils.TimeManager;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds the mask overlay (drawingView) stacked over the image view (img) inside the container cs;
 * the snapshots of cs are what get saved.
 */
public class MainActivity extends AppCompatActivity {

    private DrawingView drawingView;
    ConstraintLayout captureButton, premiumButton;
    SeekBar sk;
    private ImageView backBtnInpaint;
    ImageView img;

    RelativeLayout cs;
    private ImageView eraseBtn;
    private ImageView drawBtn;
    private SharedPreferences inAppSharedPreference;
    ZoomView zoomView;
    ViewGroup.LayoutParams newParams;
    ViewGroup.LayoutParams originalParams;
    /**
     * Set from ChooseEffectActivity.bmpForMainActivity in startProcess; scalerNewMet reads its
     * size even when TransferBitmap.finalbitmap is the shown image, so it must be non-null before
     * that call.
     */
    Bitmap finalbitmap;
    /**
     * Stays 0 until the first startProcess runs firstTimeCall; after that, later startProcess
     * calls restore originalParams instead of measuring again.
     */
    int counter;
    TextView SaveBtnInpaint;
    private ImageView gifImageView;
    private ImageView infoBtnInpaint;
    private TextView sizeTextInpaint,selectTextInpaint,eraseTextInpaint,seekbarPercentInpaint,headerInpaint,subHeaderInpaint;
    private ImageView abBtnInpaint;

    public MainActivity() {
        this.finalbitmap = null;
        this.counter = 0;
    }

    /**
     * The image view's measured size, recorded once by firstTimeCall and used by scalerNewMet once
     * counter is above 0.
     */
    int glWid_img;
    int glHeight_img;
    TimeManager timeManager;

    Dialog waitDialogue_x;

    /**
     * Snapshot of cs taken after the mask bitmap has been put into img, so it holds the painted
     * area rather than the photo.
     */
    Bitmap coloredAreaScreenshot;

    /**
     * Snapshot of cs taken with the overlay hidden; finalResultantBitmaps reads it, so
     * originalImageScreenshot must run first.
     */
    Bitmap originalBitmapScreenshot;
    ImageView undoImg;
    ImageView redoImg;

    SharedPreferences global_billing_lock_bool_pref;
    SharedPreferences prefs_for_json_api;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // FLAG_SECURE keeps the window out of system screenshots and off non-secure displays; the
        // in-app drawing-cache snapshots below are not affected by it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        inAppSharedPreference = getSharedPreferences("FirebaseInApp", MODE_PRIVATE);
        global_billing_lock_bool_pref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);


        drawingView = findViewById(R.id.drawing_view);
        captureButton = findViewById(R.id.Capture);

        sk = (SeekBar) findViewById(R.id.seekbarSizeInpaint);
        backBtnInpaint = findViewById(R.id.backBtnInpaint);
        img = (ImageView) findViewById(R.id.imgView);
        cs = (RelativeLayout) findViewById(R.id.consLayout);


        eraseBtn = findViewById(R.id.eraseBtn);
        drawBtn = findViewById(R.id.drawBtn);

        cs.setVisibility(View.VISIBLE);
        zoomView = (ZoomView) findViewById(R.id.zmV);

        img.setVisibility(View.VISIBLE);

        drawingView.setVisibility(View.VISIBLE);

        undoImg = (ImageView) findViewById(R.id.undoBtnInpaint);
        redoImg = (ImageView) findViewById(R.id.redoBtnInpaint);
        premiumButton = findViewById(R.id.premium_button);

        SaveBtnInpaint = findViewById(R.id.SaveBtnInpaint);
        seekbarPercentInpaint = findViewById(R.id.seekbarPercentInpaint);
        gifImageView = findViewById(R.id.gifViewInpaint);
        infoBtnInpaint =  findViewById(R.id.infoBtnInpaint);
        sizeTextInpaint = findViewById(R.id.sizeTextInpaint);
        selectTextInpaint = findViewById(R.id.selectTextInpaint);
        eraseTextInpaint = findViewById(R.id.eraseTextInpaint);
        headerInpaint = findViewById(R.id.headerInpaint);
        subHeaderInpaint = findViewById(R.id.subHeaderInpaint);
        abBtnInpaint = findViewById(R.id.abBtnInpaint);
        prefs_for_json_api = getSharedPreferences("MainSharedPrefsForApiData", MODE_PRIVATE);



        // The compare button only appears when this screen is reached again after
        // BlendingActivity; its touch listener below swaps between the previous and current
        // images.
        if (BlendingActivity.isFromInpaintActivity){
            abBtnInpaint.setVisibility(View.VISIBLE);
        }else{
            abBtnInpaint.setVisibility(View.INVISIBLE);
        }






        // Save is shown when TimeManager reports the ObjectRemover feature as available or the
        // global billing lock preference is true; the premium button is shown only when neither
        // holds; onResume repeats the same check.
        timeManager = new TimeManager(MainActivity.this);
        if (timeManager.isFeatureAvailable("ObjectRemover")) {
            SaveBtnInpaint.setVisibility(View.VISIBLE);
            premiumButton.setVisibility(View.GONE);
        }else if(!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false)){
            SaveBtnInpaint.setVisibility(View.GONE);
            premiumButton.setVisibility(View.VISIBLE);
        }
        else {
            SaveBtnInpaint.setVisibility(View.VISIBLE);
            premiumButton.setVisibility(View.GONE);
        }



        // Tutorial mode: every editing control and the image are hidden and the animated guide is
        // shown; tapping the guide restores the controls and starts loading, because the delayed
        // startProcess at the end of onCreate is skipped while the counter is 1.
        if(ChooseEffectActivity.inpaintActivityCounter==1){
            backBtnInpaint.setVisibility(View.GONE);
            undoImg.setVisibility(View.GONE);
            redoImg.setVisibility(View.GONE);
            infoBtnInpaint.setVisibility(View.GONE);
            SaveBtnInpaint.setVisibility(View.GONE);
            sk.setVisibility(View.GONE);
            sizeTextInpaint.setVisibility(View.GONE);
            seekbarPercentInpaint.setVisibility(View.GONE);
            selectTextInpaint.setVisibility(View.GONE);
            eraseTextInpaint.setVisibility(View.GONE);
            eraseBtn.setVisibility(View.GONE);
            drawBtn.setVisibility(View.GONE);
            cs.setVisibility(View.GONE);
            captureButton.setVisibility(View.GONE);
            headerInpaint.setVisibility(View.VISIBLE);
            gifImageView.setVisibility(View.VISIBLE);
            subHeaderInpaint.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
            Glide.with(MainActivity.this).load(R.raw.gif_inpaint).into(gifImageView);
        }

        premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The NewHomePage preference chooses which purchase screen opens; a null
                // preference object falls back to InAppMainActivity.
                if (inAppSharedPreference != null) {
                    if (inAppSharedPreference.getBoolean("NewHomePage",false)){
                        startActivity(new Intent(MainActivity.this, NewInAppActivity.class));
                    }else {
                        startActivity(new Intent(MainActivity.this, InAppMainActivity.class));
                    }
                } else {
                    startActivity(new Intent(MainActivity.this, InAppMainActivity.class));
                }
            }
        });

        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A drawn size of 0 means no mask has been painted, so there is nothing to send
                // on.
                if (drawingView.getDrawnSize() == 0) {
                    Toast.makeText(MainActivity.this, "Please draw something first..", Toast.LENGTH_SHORT).show();
                } else {
                    // Order matters: the unmasked snapshot is taken first, and only then is the
                    // mask bitmap put into img, so that the second cs snapshot shows the painted
                    // area.
                    originalImageScreenshot();
                    Bitmap clrSc = drawingView.getDrawnAreaBitmap();

                    img.setImageBitmap(clrSc);

                    cs.setDrawingCacheEnabled(true);
                    coloredAreaScreenshot = Bitmap.createBitmap(cs.getDrawingCache());
                    cs.setDrawingCacheEnabled(false);


                    // Index 0 is the scaled unmasked snapshot and index 1 is the scaled mask; both
                    // are kept in the static b1 and b2 for the next screen.
                    Bitmap[] twoBit = finalResultantBitmaps(clrSc);

                    b1 = twoBit[0];
                    b2 = twoBit[1];


                    try {
                        // A failed save shows a message and stops here, so the screen never
                        // continues with a missing Uri.
                        orgImageUri = saveImageQ(MainActivity.this, b1, "OrgImage");
                    } catch (IOException e) {
                        Toast.makeText(MainActivity.this, "Could not save image", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Both images go into the same Pictures/OrgImage folder with a name stamped to
                    // the second; below Android Q a clash with the first file's name adds a
                    // numeric suffix.
                    try {
                        coloredImgUri = saveImageQ(MainActivity.this, b2, "OrgImage");
                    } catch (IOException e) {
                        Toast.makeText(MainActivity.this, "Could not save image", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // previousBmp keeps a mutable ARGB_8888 copy of whichever image startProcess
                    // showed, so the compare button can show the state before this removal on the
                    // next visit.
                    if (BlendingActivity.isFromInpaintActivity){
                        ChooseEffectActivity.previousBmp=TransferBitmap.finalbitmap.copy(Bitmap.Config.ARGB_8888, true);
                    }else{
                        ChooseEffectActivity.previousBmp=ChooseEffectActivity.bmpForMainActivity.copy(Bitmap.Config.ARGB_8888, true);
                    }


                    // A non-null stored link leads on to BlendingActivity; the flag is cleared
                    // first, so the next screen starts without the returning-from-inpaint state.
                    String oldBillingPrefs= prefs_for_json_api.getString("locked_string_inpaintApiLink", "http://203.0.113.10/lamaCleaner/");
                    if(oldBillingPrefs!=null){
                        BlendingActivity.isFromInpaintActivity=false;
                        Intent intent = new Intent(MainActivity.this, BlendingActivity.class);

                        startActivity(intent);
                        finish();
                    }else{
                        // Otherwise the screen goes back through onBackPressed, which also resets
                        // the shared flags, and then finishes.
                        onBackPressed();
                        finish();
                    }

                }
            }
        });


        SaveBtnInpaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Saving only proceeds once a removal has already run, which is marked by
                // isFromInpaintActivity being true; saveActivityChecker tells
                // EnhanceInpaintActivity that it was opened from here.
                if (BlendingActivity.isFromInpaintActivity){
                    BlendingActivity.isFromInpaintActivity=false;
                    saveActivityChecker=true;
                    Intent intent = new Intent(MainActivity.this, EnhanceInpaintActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    Toast.makeText(MainActivity.this, "Please draw something first and click remove", Toast.LENGTH_SHORT).show();
                }
            }
        });

        eraseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Eraser mode: the icons swap so that the eraser shows its selected image, the
                // yellow label marks the active tool, and the overlay is told to erase.
                int btn1 = getResources().getIdentifier("@drawable/select_in", null, getPackageName());

                Drawable res = getResources().getDrawable(btn1);
                drawBtn.setImageDrawable(res);

                int btn2 = getResources().getIdentifier("@drawable/eraser_s_in", null, getPackageName());

                Drawable dres = getResources().getDrawable(btn2);
                eraseBtn.setImageDrawable(dres);

                selectTextInpaint.setTextColor(Color.WHITE);
                eraseTextInpaint.setTextColor(Color.YELLOW);

                drawingView.setErasing(true);
            }
        });
        drawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draw mode mirrors the eraser handler: the select icon gets its selected image,
                // its label turns yellow, and erasing is switched off.
                int btn1 = getResources().getIdentifier("@drawable/select_s_in", null, getPackageName());

                Drawable res = getResources().getDrawable(btn1);
                drawBtn.setImageDrawable(res);

                int btn2 = getResources().getIdentifier("@drawable/eraser_in", null, getPackageName());

                Drawable dres = getResources().getDrawable(btn2);
                eraseBtn.setImageDrawable(dres);

                selectTextInpaint.setTextColor(Color.YELLOW);
                eraseTextInpaint.setTextColor(Color.WHITE);

                drawingView.setErasing(false);
            }
        });

        // In normal mode, startProcess runs on the main looper 3000 ms later, behind the loading
        // dialog it dismisses; it reads img's measured size, which is zero until layout has run.
        if(ChooseEffectActivity.inpaintActivityCounter!=1){
            waitDialogue_x = WaitDialogue_x.show(MainActivity.this, "Loading...");
            waitDialogue_x.show();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                public void run() {
                    startProcess();
                }
            }, 3000);
        }

        undoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo and redo are handled entirely inside DrawingView.
                drawingView.undo();
            }
        });

        redoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingView.redo();
            }
        });



        sk.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                // The raw progress sets the brush size, while the label is shifted by 30: progress
                // 80 reads "50%" and progress 0 reads "-30%".
                drawingView.setSeekBarSizePaint(progress);

                String str=Integer.toString(progress-30);
                seekbarPercentInpaint.setText(new StringBuilder(str).append("%"));


            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {

            }
        });


       backBtnInpaint.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
             // Routed through the overridden onBackPressed so the static flags are reset.
             onBackPressed();
          }
      });

        infoBtnInpaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-enters the tutorial view from normal mode, also hiding the compare button;
                // tapping the guide brings everything back.
                backBtnInpaint.setVisibility(View.GONE);
                undoImg.setVisibility(View.GONE);
                redoImg.setVisibility(View.GONE);
                infoBtnInpaint.setVisibility(View.GONE);
                SaveBtnInpaint.setVisibility(View.GONE);
                sk.setVisibility(View.GONE);
                sizeTextInpaint.setVisibility(View.GONE);
                seekbarPercentInpaint.setVisibility(View.GONE);
                selectTextInpaint.setVisibility(View.GONE);
                eraseTextInpaint.setVisibility(View.GONE);
                eraseBtn.setVisibility(View.GONE);
                drawBtn.setVisibility(View.GONE);
                cs.setVisibility(View.GONE);
                abBtnInpaint.setVisibility(View.GONE);

                captureButton.setVisibility(View.GONE);
                gifImageView.setVisibility(View.VISIBLE);
                subHeaderInpaint.setVisibility(View.VISIBLE);
                headerInpaint.setVisibility(View.VISIBLE);

                Glide.with(MainActivity.this).load(R.raw.gif_inpaint).into(gifImageView);
            }
        });

        gifImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save button comes back under the same unlock rule used in onCreate; the
                // premium button's visibility is not changed here.
                if (timeManager.isFeatureAvailable("ObjectRemover") || global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool", false)) {
                    SaveBtnInpaint.setVisibility(View.VISIBLE);
                }
                gifImageView.setVisibility(View.GONE);
                headerInpaint.setVisibility(View.GONE);
                subHeaderInpaint.setVisibility(View.GONE);

                backBtnInpaint.setVisibility(View.VISIBLE);
                undoImg.setVisibility(View.VISIBLE);
                redoImg.setVisibility(View.VISIBLE);
                infoBtnInpaint.setVisibility(View.VISIBLE);
                sk.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);

                sizeTextInpaint.setVisibility(View.VISIBLE);
                seekbarPercentInpaint.setVisibility(View.VISIBLE);
                selectTextInpaint.setVisibility(View.VISIBLE);
                eraseTextInpaint.setVisibility(View.VISIBLE);
                eraseBtn.setVisibility(View.VISIBLE);
                drawBtn.setVisibility(View.VISIBLE);
                cs.setVisibility(View.VISIBLE);
                captureButton.setVisibility(View.VISIBLE);
                // The compare button is only restored when returning from BlendingActivity,
                // matching the rule in onCreate.
                if (BlendingActivity.isFromInpaintActivity){
                    abBtnInpaint.setVisibility(View.VISIBLE);
                }
                // On the first-visit path, raising the counter to 2 keeps later taps from
                // reloading, and the image is loaded now because onCreate skipped the delayed
                // load.
                if(ChooseEffectActivity.inpaintActivityCounter==1){
                    ChooseEffectActivity.inpaintActivityCounter=ChooseEffectActivity.inpaintActivityCounter+1;
                    waitDialogue_x = WaitDialogue_x.show(MainActivity.this, "Loading...");
                    waitDialogue_x.show();
                    callerFunction();
                }
            }
        });


        abBtnInpaint.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Pressing shows previousBmp with the mask overlay hidden; releasing restores the
                // overlay and TransferBitmap.finalbitmap, which is the current result.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        drawingView.setVisibility(View.GONE);
                        img.setImageBitmap(ChooseEffectActivity.previousBmp);

                        break;

                    case MotionEvent.ACTION_UP:
                        drawingView.setVisibility(View.VISIBLE);
                        img.setImageBitmap(TransferBitmap.finalbitmap);

                        break;
                }
                // Returning true consumes ACTION_DOWN, which is needed for the matching ACTION_UP
                // to reach this listener.
                return true;
            }
        });

    }

    /**
     * Same delayed startProcess as in onCreate; callers must have shown waitDialogue_x first,
     * because startProcess dismisses it.
     */
    public void callerFunction(){

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                startProcess();
            }
        }, 3000);

    }








    /**
     * Writes the bitmap as a PNG under Pictures/folderName and returns a content Uri on Android Q
     * and above, or a file Uri below that. It throws IOException if the MediaStore insert returns
     * null or compression fails, and the stream is closed in either case.
     */
    private Uri saveImageQ(Context context, Bitmap bitmap, String folderName) throws IOException {

        String fileName = null;
        try {
            // The name comes from the pattern yyyy_MM_dd_HH_mm_ss plus ".png", so two saves within
            // the same second start from the same name.
            fileName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()) + ".png";
        } catch (Exception e) {

        }

        File file = null;
        OutputStream imageOutStream = null;
        Uri uri = null;

        try {
            // On Q and above, RELATIVE_PATH places the entry under Pictures/folderName and no File
            // is created, so file stays null and the scan step below is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                if (uri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }

                imageOutStream = resolver.openOutputStream(uri);
            } else {
                // Below Q the public Pictures directory is written directly; mkdir creates only
                // the last path segment.
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName;

                file = new File(imagesDir);

                if (!file.exists()) {
                    file.mkdir();
                }

                file = new File(imagesDir, fileName);
                // Searches for a free name: name.png, then name_1.png, name_2.png and so on until
                // no file exists.
                for (int i = 1; file.exists(); i++) {
                    file = new File(imagesDir, fileName.replace(".png", "_" + i + ".png"));
                }
                // fileName now holds the full path, which the FileProvider call below resolves.
                fileName = String.valueOf(file);
                imageOutStream = new FileOutputStream(file);
            }

            // PNG is lossless, so the quality argument of 100 has no effect; a false return is
            // turned into an IOException.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageOutStream)) {
                throw new IOException("Failed to save bitmap.");
            }

            imageOutStream.flush();
        } finally {
            if (imageOutStream != null) {
                imageOutStream.close();
            }
        }

        // Only the below-Q branch sets file, so only legacy saves are announced to the media
        // scanner and returned as file Uris.
        if (file != null) {
            String authority = getString(R.string.file_provider_authority);

            // Ask the media scanner to index the saved file
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = FileProvider.getUriForFile(this, authority, new File(fileName));
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
            // The file is also scanned by its plain path through MediaScannerConnection, in
            // addition to the broadcast.
            MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, null);

            uri = Uri.fromFile(file);

        }

        return uri;
    }


    /**
     * Scales the unmasked snapshot and the mask bitmap passed in as uri each on its own, so the
     * longer side becomes 720 and small images are enlarged.
     */
    public Bitmap[] finalResultantBitmaps(Bitmap uri) {
        int origWidth = originalBitmapScreenshot.getWidth();
        int origHeight = originalBitmapScreenshot.getHeight();

        // Both bitmaps are scaled to fit inside 720x720, keeping their aspect ratio
        float desiredSize = 720;

        // Example: 1080x1440 gives min(0.667, 0.5) = 0.5, so 540x720; 360x480 gives min(2, 1.5) =
        // 1.5, so again 540x720.
        float scale = Math.min(desiredSize / origWidth, desiredSize / origHeight);
        int targetWidth = Math.round(origWidth * scale);
        int targetHeight = Math.round(origHeight * scale);

        Bitmap screenshotWLBitmap = Bitmap.createScaledBitmap(originalBitmapScreenshot, targetWidth, targetHeight, true);


        int widthcolBit = uri.getWidth();
        int heightcolBit = uri.getHeight();

        float scaleCol = Math.min(desiredSize / widthcolBit, desiredSize / heightcolBit);
        int targetWidth_col = Math.round(widthcolBit * scaleCol);
        int targetHeight_col = Math.round(heightcolBit * scaleCol);

        Bitmap colBit = Bitmap.createScaledBitmap(uri, targetWidth_col, targetHeight_col, true);

        return new Bitmap[]{screenshotWLBitmap, colBit};
    }


    /**
     * Centres cs with wrap-content size, then writes the fitted width and height into img's own
     * params object and sets that object on drawingView, so the overlay takes the image's fitted
     * size.
     */
    public void callAfterGetWH(int imagewid, int imageheight) {

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;


        cs.setLayoutParams(params);


        RelativeLayout.LayoutParams rel_Params = (RelativeLayout.LayoutParams) img.getLayoutParams();
        rel_Params.width = imagewid;
        rel_Params.height = imageheight;


        drawingView.setLayoutParams(rel_Params);

    }

    @Override
    public void onBackPressed() {
        // Clears the shared static flags so the next visit starts from the ChooseEffectActivity
        // image rather than a previous result.
        BlendingActivity.isFromInpaintActivity=false;
        EnhanceInpaintActivity.enhanceCheckBoxBool=false;
        super.onBackPressed();
    }

    public void startProcess() {

        // Both sources are read on every call, and the flag decides which one is shown and
        // measured.
        finalbitmap =ChooseEffectActivity.bmpForMainActivity;
        if (BlendingActivity.isFromInpaintActivity){
            img.setImageBitmap(TransferBitmap.finalbitmap);
        }else{
            img.setImageBitmap(finalbitmap);
        }

        // Links the overlay to the image view it paints over.
        drawingView.setBackgroundImageView((AppCompatImageView) img);

        // On the first call the image size and zoomView params are recorded before counter becomes
        // 1; later calls put originalParams back on cs, img and drawingView.
        if (counter == 0) {
            firstTimeCall();
            counter++;
        } else {

            ViewGroup parent = (ViewGroup) cs.getParent();
            int index = parent.indexOfChild(cs);
            cs.setLayoutParams(originalParams);
            img.setLayoutParams(originalParams);
            drawingView.setLayoutParams(originalParams);

        }
        if (BlendingActivity.isFromInpaintActivity){
            img.setImageBitmap(TransferBitmap.finalbitmap);
        }else{
            img.setImageBitmap(finalbitmap);
        }
        // waitDialogue_x must have been shown before this call, by onCreate or the guide tap.
        waitDialogue_x.dismiss();
        System.out.println("goinggggggggggg out");
        // The fitted size is worked out from the stored view size and the bitmap, then applied to
        // the container and the overlay.
        int[] newWidHeight = scalerNewMet();


        callAfterGetWH(newWidHeight[0], newWidHeight[1]);

    }

    /**
     * Records img's current size for later scaling; these values are 0 if img has not been laid
     * out yet. It also keeps zoomView's params and builds a fixed 720x1021 params object.
     */
    public void firstTimeCall() {

        glWid_img = img.getWidth();
        glHeight_img = img.getHeight();

        originalParams = zoomView.getLayoutParams();


        newParams = (ViewGroup.LayoutParams) new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        newParams.width = 720;
        newParams.height = 1021;


    }


    public void originalImageScreenshot(){
        // The overlay is hidden only for the snapshot, so the picture holds the image alone;
        // createBitmap copies the drawing cache before caching is turned off.
        drawingView.setVisibility(View.INVISIBLE);
        cs.setDrawingCacheEnabled(true);
        originalBitmapScreenshot = Bitmap.createBitmap(cs.getDrawingCache());
        cs.setDrawingCacheEnabled(false);
        drawingView.setVisibility(View.VISIBLE);
    }



    /**
     * Returns the width and height that fit the shown bitmap inside the image view while keeping
     * its aspect ratio.
     */
    public int[] scalerNewMet() {

        int d_width = finalbitmap.getWidth();


        if (BlendingActivity.isFromInpaintActivity){
            d_width = TransferBitmap.finalbitmap.getWidth();
        }else{
            d_width = finalbitmap.getWidth();
        }

        int screenWidth;
        int screenHeight;


        // The live size is used on the first call; afterwards the size recorded by firstTimeCall
        // is used, even though the view's params may have changed since.
        if (counter == 0) {
            screenWidth = img.getWidth();
            screenHeight = img.getHeight();
        } else {
            screenWidth = glWid_img;
            screenHeight = glHeight_img;
        }


        int d_height = finalbitmap.getHeight();
        if (BlendingActivity.isFromInpaintActivity){
            d_height = TransferBitmap.finalbitmap.getHeight();
        }else{
            d_height = finalbitmap.getHeight();
        }



        // Fit the bitmap inside the view while keeping its aspect ratio
        float viewRatio = (float) screenWidth / screenHeight;
        float bitmapRatio = (float) d_width / d_height;

        float scale;
        // A view wider in ratio than the bitmap is limited by height. Example: for a 1080x1600
        // view (0.675), a 1000x2000 bitmap (0.5) gets scale 1600/2000 = 0.8, giving 800x1600,
        // while a 3000x2000 bitmap (1.5) gets 1080/3000 = 0.36, giving 1080x720.
        if (viewRatio > bitmapRatio) {
            scale = screenHeight / (float) d_height;
        } else {
            scale = screenWidth / (float) d_width;

        }

        int scaledWidth = Math.round(d_width * scale);
        int scaledHeight = Math.round(d_height * scale);

        int[] ar = new int[2];
        System.out.println("sccccccc wid---> " + scaledWidth);

        System.out.println("sccccccc height---> " + scaledHeight);

        ar[0] = scaledWidth;
        ar[1] = scaledHeight;


        return ar;
    }



    /**
     * Pinch zoom is kept within 0.1 to 5: for example, 4 times a gesture factor of 1.5 would be 6
     * and is clamped to 5.
     */
    private float scaleFactor = 1.f;
    /**
     * Applies one factor to both img and drawingView so that the mask stays aligned with the image
     * while zooming.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scaleFactor *= detector.getScaleFactor();
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 5.0f));

            img.setScaleX(scaleFactor);
            img.setScaleY(scaleFactor);

            drawingView.setScaleX(scaleFactor);
            drawingView.setScaleY(scaleFactor);
            return true;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Repeats the unlock check from onCreate so that the buttons update after returning from a
        // purchase screen.
        if (timeManager.isFeatureAvailable("ObjectRemover")) {
            SaveBtnInpaint.setVisibility(View.VISIBLE);
            premiumButton.setVisibility(View.GONE);
        }else if(!global_billing_lock_bool_pref.getBoolean("global_billing_lock_bool",false)){
            SaveBtnInpaint.setVisibility(View.GONE);
            premiumButton.setVisibility(View.VISIBLE);
        }
        else {
            SaveBtnInpaint.setVisibility(View.VISIBLE);
            premiumButton.setVisibility(View.GONE);
        }
    }

    /**
     * Set just before EnhanceInpaintActivity is opened from the save button.
     */
    public static boolean saveActivityChecker=false;

    /**
     * Uris of the two PNGs saved by the capture button; below Q they are file Uris, otherwise
     * MediaStore content Uris.
     */
    public static Uri orgImageUri;
    public static Uri coloredImgUri;

    /**
     * The scaled unmasked snapshot (b1) and the scaled mask (b2), kept for the next screen.
     */
    public static Bitmap b1;
    public static Bitmap b2;
}
