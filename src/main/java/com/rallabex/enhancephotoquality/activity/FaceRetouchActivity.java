/*
 * Applies retouch effects to faces in a picture. The caller sets the static mainImage and the face
 * landmarks in coordinates before starting the activity. onCreate checks both, wires listeners and
 * adapters, then copies the image into resultBitmap and selects the first face after a short
 * delay. Picking a region loads its effects, and picking an effect or face loads that face's
 * stored value into the seek bar. Moving the bar reapplies the effect through OperateBitmap, and
 * the value is saved on the face when the drag ends. Apply hands resultBitmap to SaveActivity
 * through TransferBitmap, while cancel and back recycle the bitmaps and clear the static state.
 */
package com.rallabex.enhancephotoquality.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.inappPurchase.InAppMainActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.adapters.face_retouch.EffectRecyclerAdapter;
import com.rallabex.enhancephotoquality.adapters.face_retouch.FaceRecyclerAdapter;
import com.rallabex.enhancephotoquality.adapters.face_retouch.RegionRecyclerAdapter;
import com.rallabex.enhancephotoquality.databinding.ActivityFaceRetouchBinding;
import com.rallabex.enhancephotoquality.face_retouch.ListProvider;
import com.rallabex.enhancephotoquality.face_retouch.OperateBitmap;
import com.rallabex.enhancephotoquality.face_retouch.SearchFace;
import com.rallabex.enhancephotoquality.face_retouch.listeners.AnimationListeners;
import com.rallabex.enhancephotoquality.face_retouch.listeners.SeekBarChangeListener;
import com.rallabex.enhancephotoquality.face_retouch.models.Effect;
import com.rallabex.enhancephotoquality.face_retouch.models.Landmarks;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.FaceRetouchUtils;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import java.util.List;

public class FaceRetouchActivity extends AppCompatActivity {
    private static final String TAG = "test->FcRtAct";

    /**
     * Set by the caller before launch; cancel and back recycle it and set it to null, so each
     * launch needs a new image.
     */
    public static Bitmap   mainImage;
    public static List<Landmarks> coordinates;
    /**
     * Mutable working copy that each effect, undo or redo step replaces; mainImage stays unedited
     * for the before/after button.
     */
    private    Bitmap resultBitmap;

    private RegionRecyclerAdapter regionAdapter;
    private FaceRecyclerAdapter   faceAdapter;
    private EffectRecyclerAdapter effectAdapter;

    private Landmarks selectedFace;
    private ListProvider.Region  selectedRegion;
    /**
     * Set when a region is chosen (to the region's selected effect), when an effect is picked, or
     * on a seek bar move with no effect chosen (to the first listed effect). onSelectedFace, undo,
     * redo and onSeekBarChangeEnd expect it to be set.
     */
    private Effect selectedEffect;

    private SeekBarChangeListener seekBarChangeListener;

    private Animation showControllersAnim;
    private Animation hideControllersAnim;

    private ActivityFaceRetouchBinding binding;

    public FaceRetouchActivity(){
        selectedFace = null;
        selectedRegion = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // FLAG_SECURE keeps the window out of screenshots and shows it blank in the recent-apps
        // view.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        binding = ActivityFaceRetouchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // If a check fails, cancel finishes the activity but onCreate keeps running.
        // onImageLoadFromGallery then returns early because back handling has set mainImage and
        // coordinates to null.
        validateStart();
        initListeners();
        initAnimations();
        initAdapters();

        // performClick runs the tutorial listener, so this must come after initListeners.
        if (FaceRetouchUtils.doShowTutorial(this))
            binding.icInfo.performClick();

        onImageLoadFromGallery(mainImage);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so premium status is read again after returning from the in-app
        // purchase screen.
        initApplyButton();
    }

//================================ INITIALIZER METHODS ================================

    private void validateStart(){
        if (mainImage == null) {
            Toast.makeText(this, "Error : Image not found.", Toast.LENGTH_LONG).show();
            cancel(null);
        }
        if (coordinates == null) {
            Toast.makeText(this, "Error : Coordinates not found.", Toast.LENGTH_LONG).show();
            cancel(null);
        }
    }

    private void initListeners(){
        seekBarChangeListener = new SeekBarChangeListener(
                this::onSeekbarChange,
                this::onSeekBarChangeEnd
        );
        binding.amountSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);

        // onSelectedFace ignores a null search result, so a tap outside every face keeps the
        // current selection.
        binding.bitmapZoomDragCustomView.setOnClickListener(
                (v, x, y) -> onSelectedFace(SearchFace.search(coordinates, x, y))
        );

        binding.icInfo.setOnClickListener(this::tutorial);

        // While pressed or moved the unedited image shows, and any other action restores the
        // result. Returning true consumes every event, so the button gets no click. Nothing
        // happens before both bitmaps exist.
        binding.icAb.setOnTouchListener((v, event) -> {
            if (mainImage != null && resultBitmap != null) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        binding.bitmapZoomDragCustomView.updateImageBitmap(mainImage); //Show original image
                        break;
                    default:
                        binding.bitmapZoomDragCustomView.updateImageBitmap(resultBitmap); //Show operated image
                        break;
                }
            }
            return true;
        });
    }

    private void initAnimations(){
        showControllersAnim = AnimationUtils.loadAnimation(this, R.anim.slideup);
        hideControllersAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);

        showControllersAnim.setAnimationListener(new AnimationListeners(
                animation -> binding.controllerContainer.setVisibility(View.VISIBLE),
                null,
                null
        ));
        // The container ends up GONE after hiding, and the region handler reads that state to
        // decide whether to show or hide.
        hideControllersAnim.setAnimationListener(new AnimationListeners(
            animation -> binding.controllerContainer.setVisibility(View.VISIBLE),
            animation -> binding.controllerContainer.setVisibility(View.GONE),
                animation -> Log.i(TAG, "hide animation ended")
        ));
    }

    private void initAdapters(){
        effectAdapter = new EffectRecyclerAdapter(
                this::onEffectSelect
        );
        faceAdapter = new FaceRecyclerAdapter(
                this::onSelectedFace
        );
        regionAdapter = new RegionRecyclerAdapter(
                (region) -> {
                    // selectedEffect takes the region's remembered effect, so the next seek bar
                    // move applies that effect.
                    if (selectedRegion != null && selectedRegion == region) {   //Selected region is same as the previously selected...
                        if (binding.controllerContainer.getVisibility() == View.GONE)    //Show controllers if it is not visible
                            showControllers();
                        else
                            hideControllers();

                    } else {

                        if (binding.controllerContainer.getVisibility() == View.GONE)   //If controller is showing, no need to re-animate
                            showControllers();

                        selectedRegion = region;
                        effectAdapter.submitRegion(region);
                        selectedEffect = region.selected;

                    }
                }
        );

        binding.recyclerViewFaces.setAdapter(faceAdapter);
        binding.effectRecyclerView.setAdapter(effectAdapter);
        binding.recyclerViewRegions.setAdapter(regionAdapter);
    }

    private void initApplyButton(){
        // Premium users see the apply icon and not the premium layout; others see the reverse, and
        // applyPremium checks the status again on click.
        final boolean IS_USER_PREMIUM = FaceRetouchUtils.getIsUserPremium(this);

        binding.premiumLayout.setVisibility(IS_USER_PREMIUM ? View.GONE : View.VISIBLE);
        binding.icApply.setVisibility(IS_USER_PREMIUM ? View.VISIBLE : View.GONE);
    }

//================================ LOGIC METHODS ================================

    private void onImageLoadFromGallery(Bitmap img) {
        // Without a bitmap and face list nothing is loaded and no face is ever selected.
        if (img == null || coordinates == null)
            return;

        // A mutable copy in the same config, so effects never draw onto mainImage.
        resultBitmap = img.copy(img.getConfig(), true);
        binding.amountSeekbar.setProgress(0);
        binding.bitmapZoomDragCustomView.setImageBitmap(resultBitmap);
        // The face list is cleared first; it is filled again after the delay only when there is
        // more than one face.
        faceAdapter.submitList(null, faceAdapter::notifyDataSetChanged);    //Clear faces

        //After a short delay, select the first face; if coordinates size > 1 (more than one face is in the image),
        //      submit the faces to adapter --> show it in face selector recyclerview
        new Handler(getMainLooper()).postDelayed(() -> {

            // coordinates must hold at least one face at this point.
            selectedFace = coordinates.get(0);
            binding.bitmapZoomDragCustomView.drawArcs(coordinates);
            onSelectedFace(selectedFace);   //Perform onFaceSelected to initialize selected face too

            if (coordinates.size() <= 1) return;

            faceAdapter.submitList(
                    coordinates,
                    faceAdapter::notifyDataSetChanged
            );

        }, 100);

    }

    /**
     * Called for each progress change. Each call passes the current resultBitmap, the selected
     * face, the effect's callback and the absolute progress to OperateBitmap and replaces
     * resultBitmap with what it returns. The value is stored on the face only in
     * onSeekBarChangeEnd. Reaching 0 vibrates.
     */
    private void onSeekbarChange(int progress) {
        if (progress == 0)
            vibrate();

        binding.seekValue.setText("" + progress);

        if (selectedFace == null)
            return;

        // Falls back to the first effect in the adapter's current list, which must then be
        // non-empty.
        if (selectedEffect == null)
            selectedEffect = effectAdapter.getCurrentList().get(0);


        resultBitmap = OperateBitmap.operateBitmap(
                resultBitmap,
                selectedFace,
                selectedEffect.callbackFunction,
                progress
        );

        binding.bitmapZoomDragCustomView.updateImageBitmap(resultBitmap);

    }

    /**
     * A 50 ms pulse; from API 26 the amplitude is 5 on the 1 to 255 scale, while older APIs take
     * the duration only.
     */
    private void vibrate() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(50, 5));
        } else {
            v.vibrate(50);
        }
    }

    /**
     * Ignored until a face is selected. Otherwise the seek bar shows the value this face already
     * has stored for the chosen effect before the effect becomes current.
     */
    public void onEffectSelect(Effect effect) {
        if(selectedFace == null) return;

        int value = selectedFace.getCurrentEffectValue(effect.callbackFunction);

        binding.amountSeekbar.setProgress(value);
        selectedEffect = effect;
        binding.seekValue.setText("" + value);
    }

    /**
     * A null landmark is ignored. The new face's stored value for the current effect goes to the
     * seek bar, and both the face list and the image view mark the face.
     */
    public void onSelectedFace(Landmarks landmark) {
        if (landmark == null) return;

        selectedFace = landmark;

        int value = selectedFace.getCurrentEffectValue(selectedEffect.callbackFunction);

        binding.amountSeekbar.setProgress(value);
        binding.seekValue.setText("" + value);

        faceAdapter.setSelectedFace(selectedFace);

        binding.bitmapZoomDragCustomView.setSelectedFace(selectedFace);
    }

    /**
     * Storing the final value per face and effect lets onSelectedFace and onEffectSelect restore
     * it when the user switches back.
     */
    private void onSeekBarChangeEnd(int progress) {
        if (selectedFace == null) return;

        selectedFace.saveAppliedEffect(selectedEffect.callbackFunction, progress);
    }

    private void showControllers(){
        binding.controllerContainer.startAnimation(showControllersAnim);
        // Face arcs are drawn while the controllers show and removed when they hide.
        binding.bitmapZoomDragCustomView.drawArcs();
    }

    private void hideControllers(){
        binding.controllerContainer.startAnimation(hideControllersAnim);
        binding.bitmapZoomDragCustomView.removeArcs();
    }

// ================================== ONSCREEN BUTTON HANDLERS ==================================

    //Undo functionality
    public void undo(View v) {
        // Undo and redo act on selectedFace through OperateBitmap, then reload the seek bar from
        // the face's stored value for the current effect. Both expect selectedFace and
        // selectedEffect to be set.
        if (resultBitmap == null) return;

        resultBitmap = OperateBitmap.operateUndoBitmap(resultBitmap, selectedFace);

        binding.bitmapZoomDragCustomView.updateImageBitmap(resultBitmap);
        int progress = selectedFace.getCurrentEffectValue(selectedEffect.callbackFunction);
        binding.amountSeekbar.setProgress(progress);
        binding.seekValue.setText(String.valueOf(progress));


    }

    //Redo functionality
    public void redo(View v) {
        if (resultBitmap == null) return;

        // Mirrors undo, stepping forward in the same face's history.
        resultBitmap = OperateBitmap.operateRedoBitmap(resultBitmap, selectedFace);

        binding.bitmapZoomDragCustomView.updateImageBitmap(resultBitmap);
        int progress = selectedFace.getCurrentEffectValue(selectedEffect.callbackFunction);

        binding.amountSeekbar.setProgress(progress);
        binding.seekValue.setText(String.valueOf(progress));

    }
    public void apply(View v)
    {
        // The bitmap passes through the static TransferBitmap.finalbitmap; the intent carries no
        // extras.
        final Intent intent = new Intent(FaceRetouchActivity.this, SaveActivity.class);
        TransferBitmap.finalbitmap = resultBitmap;
        startActivity(intent);
    }

    public void applyPremium(View v)
    {
        if(FaceRetouchUtils.getIsUserPremium(this)){
            apply(binding.icApply);
        }
        else {
            showInApp();
        }
    }

    public void showInApp(){
        // A stored flag chooses which purchase screen opens.
        if(FaceRetouchUtils.getIsNewInApp(this))
            startActivity(new Intent(this, NewInAppActivity.class));
        else
            startActivity(new Intent(this, InAppMainActivity.class));
    }
    public void cancel(View v)
    {
        // Recycling here means the onBackPressed call below finds both bitmaps null and only
        // clears coordinates and the selection.
        if(mainImage != null) mainImage.recycle();
        mainImage = null;
        if(resultBitmap != null) resultBitmap.recycle();
        resultBitmap = null;

        onBackPressed();
        finish();
    }

    private void tutorial(View v){
        // A full-screen light dialog plays a looping help video from a raw resource. A touch on
        // the video or a click on its container dismisses it.
        final Dialog tutorialDialog = new Dialog(this,
                android.R.style.Theme_Light);
        tutorialDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tutorialDialog.setContentView(R.layout.video_help_view);

        VideoView vv = tutorialDialog.findViewById(R.id.help2_vidView);
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131755015");
        vv.setVideoURI(uri);
        vv.start();
        vv.setOnPreparedListener(mp -> mp.setLooping(true));

        vv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tutorialDialog.dismiss();
                return true;
            }
        });

        View main_ralative = tutorialDialog.findViewById(R.id.main_ralative);
        main_ralative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tutorialDialog.dismiss();
            }
        });

        tutorialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = tutorialDialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        window.setAttributes(wlp);
        tutorialDialog.show();
    }

// ================================== LIFECYCLE ==================================

    @Override
    public void onBackPressed() {
        // super runs first and finishes the activity; the static fields are cleared afterwards so
        // a later launch cannot reuse a recycled bitmap or stale landmarks.
        super.onBackPressed();

        if(mainImage != null) {
            mainImage.recycle();
            mainImage = null;
        }

        if(resultBitmap != null) {
            resultBitmap.recycle();
            resultBitmap = null;
        }

        // The try lets this run when coordinates is already null, as after a failed start.
        try {
            coordinates.clear();
        } catch (Exception ignored){}

        coordinates = null;

        selectedRegion = null;
        selectedFace = null;
        selectedEffect = null;

        // System.gc only requests a collection after the bitmaps are released.
        System.gc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the view references once the activity is destroyed.
        binding = null;
    }

    @Override
    public void startActivity(Intent intent) {
        // coordinates keeps the loader's face list: the face adapter holds it only for more than
        // one face.
        super.startActivity(intent);
    }
}
