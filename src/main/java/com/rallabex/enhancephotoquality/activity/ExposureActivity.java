/*
 * Downloads a JSON list of exposure entries in the background, fills the shared static
 * DoubleExpouser list from it, then initializes and shows the BlendLayout. onCreate first checks
 * connectivity and either starts FSADataManager or shows a no-network dialog. The task's
 * onPostExecute runs on the main thread. It either retries once with a second URL from Controller,
 * or parses the JSON and calls showBlend. A picture returned through onActivityResult is decoded
 * and handed to the blend view, and blendDone passes the view's finished bitmap to the next screen
 * through TransferBitmap.
 */
package com.rallabex.enhancephotoquality.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.ToolsActivity;
import com.rallabex.enhancephotoquality.blend.BlendLayout;
import com.rallabex.enhancephotoquality.model.DoubleExpouser;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.stickerapihhitter.Controller;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExposureActivity extends AppCompatActivity {


   public static Bitmap bitmap;
   private Uri destinationUri;

   private BlendLayout blendview;

   /**
    * Shared static list that onCreate replaces with an empty one each time the activity is
    * created; readJsonFile only appends to it.
    */
   public static ArrayList<DoubleExpouser> expouserImageList;
   private String resultjson;
   /**
    * Set by the first failed download and never reset, so each activity instance makes at most one
    * retry.
    */
   private boolean retried;


   Button low_btn, mid_btn, high_btn;

   //-------for blend---------------------->
   private Bitmap blend_userBitmap;
   private Bitmap savedBmp, finalBitmap;
   int quality = 1;
   private String filename;


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
              WindowManager.LayoutParams.FLAG_FULLSCREEN);


      setContentView(R.layout.activity_exposure);

      // Must exist before the download finishes, since readJsonFile adds to it; a fresh list also
      // drops entries left by an earlier instance.
      expouserImageList = new ArrayList<DoubleExpouser>();

      blendview = findViewById(R.id.blend_view);





      destinationUri = Uri.parse(Environment.getExternalStorageDirectory() + "/2131820639");
      // With no connected network no download starts, so showBlend is never reached from onCreate.
      if (isNetworkAvailable(this)) {
         new FSADataManager().execute("http://data.example/Data/JsonFilesAll/Android/app/EnhancePhotoQuality/ExposureEffect/exposure.json");

      } else {
         showNetworkDialog(this);
      }
   }

   /**
    * getActiveNetworkInfo returns null when no network is active, which counts as unavailable.
    */
   public boolean isNetworkAvailable(Context context) {
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo ni = cm.getActiveNetworkInfo();
      return ni != null && ni.isConnected();
   }

   /**
    * Fetches one URL as text off the main thread; an IOException becomes a fixed marker string,
    * which onPostExecute compares against to tell failure from content.
    */
   class FSADataManager extends AsyncTask<String, Void, String> {

      @Override
      protected String doInBackground(String... urls) {
         try {
            return downloadFromURL(urls[0]);
         } catch (IOException e) {
            return "This didn't work yo.";
         }

      }

      /**
       * Joins the response lines without separators, so line breaks are dropped, which JSON
       * parsing tolerates between tokens. The finally block closes the stream and disconnects even
       * when reading throws. The connection is wrapped by Firebase Performance instrumentation.
       */
      private String downloadFromURL(String url) throws IOException {

         InputStream is = null;
         String webPage = null;

         HttpURLConnection conn= (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());


         try {

            // getLastModified returns 0 when the header is absent, so this then prints the epoch;
            // the value is only logged.
            Date lastModDate = new Date(conn.getLastModified());
            System.out.println(String.valueOf(lastModDate));


            is = new BufferedInputStream(conn.getInputStream());

            BufferedReader r = new BufferedReader(new InputStreamReader(is));
            StringBuilder total = new StringBuilder();

            for (String line; (line = r.readLine()) != null; ) {
               total.append(line);
            }

            webPage = total.toString();

         } finally {
            if (is != null) {
               is.close();
            }
            conn.disconnect();
         }
         return webPage;
      }

      @Override
      protected void onProgressUpdate(Void... values) {
         super.onProgressUpdate(values);
      }

      @Override
      protected void onPostExecute(String result) {
         if (result != null) {
            if (result.equalsIgnoreCase("This didn't work yo.")) {
               if (retried) {
                  return;
               }
               retried = true;
               try {
                  // A failed retry returns the same marker, so only one retry is made.
                  new FSADataManager().execute(Controller.getInstance().getAvalueExpoMatch());
               } catch (Exception e) {
                  // Any exception while starting the retry, for example from Controller, is
                  // rethrown unchecked on the main thread.
                  throw new RuntimeException(e);
               }
            } else {
               ///call on post method and add result to Static list
               resultjson = result;
               // Parsing runs before showBlend so the list is already filled when the blend view
               // is initialized.
               readJsonFile(resultjson);

               showBlend();
            }
         }
      }


   }

   //Method for reading json file and inserting in list
   public void readJsonFile(String result) {
      // Expects an object holding an ExposureArray array; each element's thumburl and mainurl
      // become one DoubleExpouser, and optString yields an empty string for a missing key. A JSON
      // error is caught and logged, keeping any entries added before it. For example, a
      // two-element array on a fresh list adds two entries and logs Added2.
      try {
         JSONObject jsonObject = new JSONObject(result);
         JSONArray jsonArray = jsonObject.getJSONArray("ExposureArray");
         for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject expObject = jsonArray.getJSONObject(i);


            String id = expObject.optString("id");
            String thumburl = expObject.optString("thumburl");
            String mainurl = expObject.optString("mainurl");

            DoubleExpouser expouser = new DoubleExpouser(thumburl, mainurl);
            expouserImageList.add(expouser);
         }
         Log.e("arrayListsAll", "Added" + expouserImageList.size());
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   /**
    * The dialog is not cancelable, so only the OK button closes it; the activity stays open with
    * nothing loaded.
    */
   public void showNetworkDialog(final Activity mContext) {


      final Dialog dialog = new Dialog(mContext);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.dialog_network);
      dialog.setCancelable(false);

      Window window = dialog.getWindow();
      dialog.getWindow().setBackgroundDrawable(
              new ColorDrawable(android.graphics.Color.TRANSPARENT));
      WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

      wlp.copyFrom(window.getAttributes());
      window.setAttributes(wlp);

      // createFromAsset throws if the font asset is missing, before the dialog is shown.
      final Typeface face = Typeface.createFromAsset(mContext.getAssets(), "fonts/LEAGUEGOTHIC-REGULAR_1.OTF");


      TextView text = (TextView) dialog.findViewById(R.id.nonetworktext);
      Button ok = (Button) dialog.findViewById(R.id.okButton);
      text.setTypeface(face);
      ok.setTypeface(face);

      ok.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) {
            dialog.dismiss();
         }
      });


      dialog.show();


   }

   //*************************************blend wala code**************************************
   public void blendDone() {
      // Does nothing when the blend view returns no bitmap. Otherwise the bitmap travels through
      // the static TransferBitmap.finalbitmap rather than the intent, and
      // HomeActivity.abTestingKey picks the save screen or the tools screen.
      finalBitmap = blendview.getBitmap();

      if (finalBitmap != null) {
         TransferBitmap.finalbitmap = finalBitmap;
         if (HomeActivity.abTestingKey) {
            Intent i = new Intent(ExposureActivity.this, SaveActivity.class);
            startActivity(i);
         } else {
            Intent i = new Intent(ExposureActivity.this, ToolsActivity.class);
            startActivity(i);
         }
      }
   }

   public void blendback() {
      onBackPressed();
   }

   public void showBlend() {
      // init runs before the view becomes visible; this is reached only after a successful
      // download and parse.
      blendview.init();
      blendview.setVisibility(View.VISIBLE);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Accepts any requestCode. A decode failure leaves blend_userBitmap at its previous value,
      // null the first time, and nothing is passed to setImportBlend.
      if (resultCode == RESULT_OK && data != null) {
         // A result without a data URI shows a toast instead of touching the blend view.
         if (data.getData() != null) {
            Uri selectedImageUri = data.getData();
            ContentResolver contentResolver = getContentResolver();

            try {
               // Below API 28 (P) the MediaStore call decodes the image; from 28 on ImageDecoder
               // does.
               if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

                  blend_userBitmap = MediaStore.Images.Media
                          .getBitmap(contentResolver, selectedImageUri);
               } else {
                  ImageDecoder.Source source = ImageDecoder
                          .createSource(contentResolver, selectedImageUri);
                  blend_userBitmap = ImageDecoder.decodeBitmap(source);
               }

            } catch (Exception e) {
               e.printStackTrace();
               return;
            }
            Log.e("ToolsActivity", "ToolsActivity" + blend_userBitmap);
            blendview.setVisibility(View.VISIBLE);
            blendview.setImportBlend(blend_userBitmap);
            blendview.invalidate();
            Log.e("ToolsActivity", "onActivityResult: isImportBlend");
         } else {
            // display error
            Toast.makeText(this, "File not found!", Toast.LENGTH_SHORT)
                    .show();
         }

      }


   }
}
