/*
 * Shows an OvFL view, seeded with a copy of the static bitmap, inside a full-screen layout, and
 * receives an edited bitmap back through applyChanges, which stores it and opens one of two next
 * screens. A save flow is also held here. The save dialog collects a file name, format and quality
 * level, then finds a name not already taken in the app's external-storage folder. SaveImage then
 * compresses finalBitmap off the main thread, asks the media scanner to index the file and offers
 * to share a copy. The dialog, the task and the share handler pass data only through activity
 * fields (finalBitmap, filename, quality, savedBmp), so finalBitmap must be set before a save
 * runs.
 */
package com.rallabex.enhancephotoquality.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.HorizontalView;
import com.rallabex.enhancephotoquality.ImageViewCrop;
import com.rallabex.enhancephotoquality.ToolsActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.ov.OvFL;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;
import com.rallabex.enhancephotoquality.utils.ZoomableLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BorderActivity extends AppCompatActivity {

    private ImageViewCrop imageView;
    private FrameLayout toolLayout;
    private ImageViewCrop imageViewover;
    private RelativeLayout mainstickerLayout;
    private RelativeLayout layoutRl;
    private int height, width;
    private Bitmap bitmap2;
    private ZoomableLayout zoomView;
    private ImageView mainuserimg;
    private HorizontalView Listborders;
    /**
     * Static, so it is set from outside before this activity starts; onCreate reads it, and when
     * it is null nothing is shown but a toast.
     */
    public static Bitmap bitmap;
    private Bitmap finalBitmap;
    private Bitmap savedBmp;
    private String filename;
    private ProgressDialog dialog;
    Button high_btn, low_btn, mid_btn;
    /**
     * Quality levels are 0 for low, 1 for mid and 2 for high; in SaveImage only 0 changes the
     * output, by scaling it down.
     */
    int quality = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this order matters.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_border);

        toolLayout = (FrameLayout) findViewById(R.id.toolLayout);
        // Runs after toolLayout is looked up, since toolOverlays adds the overlay view into it.
        toolOverlays();
    }

    private void toolOverlays() {
        if (bitmap != null) {
            OvFL ovFL = new OvFL(this);
            toolLayout.addView(ovFL);
            // The overlay gets a mutable ARGB_8888 copy, so its edits do not touch the shared
            // static bitmap.
            ovFL.callReset(bitmap.copy(Bitmap.Config.ARGB_8888, true));

            // The Handler is created on the main thread here, so the layout is shown on that
            // thread about 200 ms after the overlay is added.
            new Handler().postDelayed(() -> toolLayout.setVisibility(View.VISIBLE), 200);
        } else {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Snapshots mainstickerLayout through its drawing cache; the copy is taken before the cache is
     * disabled because disabling it may release the cached bitmap.
     */
    public Bitmap getBitmap() {

        mainstickerLayout.setDrawingCacheEnabled(true);
        mainstickerLayout.buildDrawingCache();
        Bitmap bm = mainstickerLayout.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
        mainstickerLayout.setDrawingCacheEnabled(false);
        return bm;
    }

    private void showSavingDialog() {
        // Each time the dialog opens, quality restarts at 2 (high) until one of the three buttons
        // is tapped.
        quality = 2;
        final Dialog dialog = new Dialog(BorderActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.save);

        high_btn = (Button) dialog.findViewById(R.id.high_btn);
        low_btn = (Button) dialog.findViewById(R.id.low_btn);
        mid_btn = (Button) dialog.findViewById(R.id.mid_btn);

        // One listener serves all three buttons. It highlights the tapped one with orange_box2,
        // clears the others' backgrounds with resource 0, and sets quality to 1 for mid, 2 for
        // high or 0 for low.
        final View.OnClickListener qualityListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.mid_btn:
                        high_btn.setBackgroundResource(0);
                        low_btn.setBackgroundResource(0);
                        mid_btn.setBackgroundResource(R.drawable.orange_box2);
                        quality = 1;
                        break;
                    case R.id.high_btn:
                        high_btn.setBackgroundResource(R.drawable.orange_box2);
                        low_btn.setBackgroundResource(0);
                        mid_btn.setBackgroundResource(0);
                        quality = 2;
                        break;
                    case R.id.low_btn:
                        high_btn.setBackgroundResource(0);
                        low_btn.setBackgroundResource(R.drawable.orange_box2);
                        mid_btn.setBackgroundResource(0);
                        quality = 0;
                        break;
                }

            }
        };
        high_btn.setOnClickListener(qualityListener);
        low_btn.setOnClickListener(qualityListener);
        mid_btn.setOnClickListener(qualityListener);

        final EditText editText = (EditText) dialog.findViewById(R.id.save_text);
        // The default name ends in a timestamp down to the second, so saves made in different
        // seconds get different default names.
        String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")
                .format(new Date());
        final RadioGroup mGroup = (RadioGroup) dialog.findViewById(R.id.radio_select);
        editText.setText("Photo_Editor_Effects" + timeStamp);

        final Button okButton = (Button) dialog.findViewById(R.id.ok_txt_save);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any checked id other than radioButton2, including -1 when nothing is checked,
                // leaves the extension as ".jpg".
                int checkedId = mGroup.getCheckedRadioButtonId();
                String extension = ".jpg";
                switch (checkedId) {
                    case R.id.radioButton2:
                        extension = ".png";
                        break;
                }

                // Concatenating with "" turns the Editable into a String; the typed name is used
                // as is, without trimming.
                filename = "" + editText.getText();
                // Look in the folder SaveImage writes to, so an existing file gets a numbered name
                File f = new File(Environment.getExternalStorageDirectory().toString() + "/Enhance Photo Quality/" + filename + extension);
                // When the name is taken, numbers are appended before the extension until a free
                // one is found. For example, if pic.jpg and pic1.jpg both exist, the loop stops at
                // i = 2, and filename becomes "pic2.jpg", extension included, which SaveImage
                // relies on.
                if (f.exists()) {
                    int i = 0;
                    do {
                        i++;
                        f = new File(Environment.getExternalStorageDirectory().toString() + "/Enhance Photo Quality/" + filename + i + extension);
                    } while (f.exists());
                    filename = filename + i + extension;
                    // The SaveImage constructor already shows the progress dialog on the main
                    // thread, before the background work starts.
                    new SaveImage(true).execute();
                    dialog.dismiss();
                } else {
                    filename = filename + extension;
                    new SaveImage(true).execute();
                    dialog.dismiss();
                }

            }
        });
        dialog.show();
    }

    public void backClick(View view) {
        onBackPressed();
    }

    class SaveImage extends AsyncTask<Void, Void, Void> {
        boolean isSaved = false;
        Bitmap bmp = null;
        boolean isShare = false;
        String fileName = null;

        public SaveImage(boolean isshare) {
            this.isShare = isshare;

            // Stored in the activity's dialog field so onPostExecute can cancel it; the true
            // argument makes it an indeterminate spinner.
            dialog = ProgressDialog.show(BorderActivity.this, getApplicationContext().getString(R.string.saving_title), getApplicationContext().getString(R.string.saving_to_sd), true);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Works on finalBitmap itself unless the quality is low. Low quality scales it to 70%
            // per side, truncated by the int cast: 1000x800 becomes 700x560, and a width of 1001
            // gives 700.
            bmp = finalBitmap;
            if (quality == 0) {
                bmp = bmp.copy(Bitmap.Config.ARGB_8888, true);
                bmp = Bitmap.createScaledBitmap(bmp, (int) (bmp.getWidth() * 0.7), (int) (bmp.getHeight() * 0.7), true);
            }
            File pictureFileDir = new File(Environment.getExternalStorageDirectory().toString() + "/Enhance Photo Quality");
            if (!pictureFileDir.exists()) {
                pictureFileDir.mkdirs();
            }
            try {
                // Builds the full path from the folder and the filename field, which already
                // carries its extension.
                fileName = pictureFileDir.getAbsolutePath() + "/" + filename;
            } catch (Exception e) {

            }
            boolean saved = false;
            FileOutputStream output = null;
            try {
                output = new FileOutputStream(fileName);

                // The format is picked from the file name's extension, so a name ending in
                // ".png" is written as PNG and every other name as JPEG, both at quality
                // 100.
                if (filename.endsWith(".png")) {
                    saved = bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
                } else {
                    saved = bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    output.close();
                } catch (Throwable ignore) {
                    // do nothing
                }
            }
            // isSaved is true only when compress reported success; any exception leaves it false.
            isSaved = saved;
            // Keeps a copy of exactly what was written, scaled when the quality is low, for the
            // share handler to use later.
            savedBmp = bmp.copy(Bitmap.Config.ARGB_8888, true);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread. The media scan is requested whether or not the save
            // succeeded.
            dialog.cancel();
            updateMedia(fileName);
            // The share prompt appears only after a successful save and cannot be dismissed by
            // tapping outside; choosing No closes the activity.
            if (isSaved) {
                final AlertDialog.Builder alert = new AlertDialog.Builder(BorderActivity.this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_DARK);
                alert.setTitle("Share Picture");
                alert.setMessage("Your Picture has been saved in Gallery. Do you want to share this image?").setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                sharingIntent.setType("image/jpeg");
                                sharingIntent.putExtra(Intent.EXTRA_TEXT, "I love " + getApplicationContext().getString(R.string.app_name) + " App. Try it " + "\n https://play.google.com/store/apps/details?id=" + getPackageName());
                                // Inserts a new MediaStore image entry with a fixed title and JPEG
                                // type. savedBmp is written into it as JPEG even when the saved
                                // file was PNG, and its uri becomes the shared stream.
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.TITLE, "title");
                                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                try {
                                    OutputStream outstream = getContentResolver().openOutputStream(uri);
                                    Bitmap bnt = savedBmp.copy(Bitmap.Config.ARGB_8888, false);
                                    bnt.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                                    outstream.close();
                                } catch (Exception e) {
                                    System.err.println(e.toString());
                                }
                                sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                startActivity(Intent.createChooser(sharingIntent, "Share Image"));
                            }
                        })
                        .setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            final DialogInterface dialog,
                                            final int id) {
                                        finish();
                                    }
                                });
                alert.show();
            }
        }

        /**
         * Asks the system media scanner to index the saved path; the MIME types are null and there
         * is no callback, so the type is worked out from the file and nothing waits for the scan.
         */
        private void updateMedia(final String pathName) {
            MediaScannerConnection.scanFile(
                    BorderActivity.this,
                    new String[]{pathName}, null, null);
        }
    }

    /**
     * A null bitmap is ignored. Otherwise the bitmap is kept in finalBitmap and in the static
     * TransferBitmap.finalbitmap, and HomeActivity.abTestingKey chooses between SaveActivity and
     * ToolsActivity; this activity is not finished and stays on the back stack.
     */
    public void applyChanges(Bitmap bitmap) {
        if (bitmap != null) {
            finalBitmap = bitmap;
            TransferBitmap.finalbitmap = bitmap;
            if (HomeActivity.abTestingKey) {
                startActivity(new Intent(BorderActivity.this, SaveActivity.class));
            } else {
                startActivity(new Intent(BorderActivity.this, ToolsActivity.class));
            }
        }
    }
}
