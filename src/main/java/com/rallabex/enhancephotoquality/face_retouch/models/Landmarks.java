package com.rallabex.enhancephotoquality.face_retouch.models;

import android.graphics.Bitmap;

import com.rallabex.enhancephotoquality.face_retouch.internal_operations.BitmapOperations;

import java.util.ArrayList;

public class Landmarks {
    public final FaceCoordinates faceCoordinates;
    public final double angle;
    public final ArrayList<NormalizedLandmark> normalizedLandmarks;
    private Bitmap faceClipped;
    private float faceScaleRatio = 1;
    private ArrayList<AppliedEffect> appliedEffects;
    private ArrayList<AppliedEffect> redo;

    public Landmarks(float angle, FaceCoordinates faceCoordinates, ArrayList<NormalizedLandmark> normalizedLandmarks) {
        this.angle = angle;
        this.faceCoordinates = faceCoordinates;
        this.normalizedLandmarks = normalizedLandmarks;
    }

    @Override
    public String toString() {
        return "{\n" +
                "faceCoordinates : " + this.faceCoordinates +
                "\nangle : " + this.angle +
                "\nnormalizedLandmarks : " + this.normalizedLandmarks.toString() +
                "\n}";
    }

    /**
     * Clips only once. Later calls keep the first clipped and scaled face, even when given a
     * different image.
     */
    public void setClippedRotatedFace(Bitmap mainImage){
        if(faceClipped != null)
            return;
        faceClipped = BitmapOperations.getClipBitmap(
                mainImage,
                faceCoordinates.left,
                faceCoordinates.top,
                faceCoordinates.right,
                faceCoordinates.bottom
        );

        // normalize the clipped face to 720px, by width first, else by height
        int width = faceClipped.getWidth();
        int height = faceClipped.getHeight();
        if(width < 720f || width > 720f){
            // e.g. width 360 gives ratio 2.0, so a 360x480 clip becomes 720x960.
            faceScaleRatio = 720f / (float) width;
            faceClipped = Bitmap.createScaledBitmap(faceClipped, Math.round(width * faceScaleRatio), Math.round(height * faceScaleRatio), true);
        }
        else if(height < 720f || height > 720f){
            faceScaleRatio = 720f / (float) height;
            faceClipped = Bitmap.createScaledBitmap(faceClipped, Math.round(width * faceScaleRatio), Math.round(height * faceScaleRatio), true);
        }
    }

    /**
     * Applies the current operating effect on the face only:
     *
     * 1. Rotates the clipped face upright and applies all the previous effects
     *      i.e: {@link Landmarks#appliedEffects}, skipping the current one.
     * 2. Applies the current effect.
     * 3. Rotates the image back to its original angle and scales it back
     *      to the original face size.
     *
     * @param  effect  the current effect that happened on current adjust bar
     * @param progress progress of the current adjust bar
     * @return bitmap image with all the previous effects & current effect applied on it
     */
    public Bitmap applyEffect(Effect.CallbackFunction effect, int progress){
        // Every call starts again from faceClipped and replays the saved effects, so results never
        // compound across calls.
        Bitmap operatedBitmap = BitmapOperations.rotateBitmap(faceClipped, angle * -1);
        if(appliedEffects == null || appliedEffects.isEmpty()){
            if(effect != null)
                operatedBitmap = effect.apply(normalizedLandmarks, operatedBitmap, progress);
        }
        else {
            AppliedEffect appliedEffect;
            for(int i = 0; i < appliedEffects.size(); i++){
                appliedEffect = appliedEffects.get(i);
                // With a null effect every saved effect is replayed. Otherwise the saved entry for
                // the current effect is skipped, so its old progress is not applied under the new
                // one.
                if(appliedEffect.effect != effect || effect == null)
                    operatedBitmap = appliedEffect.effect.apply(normalizedLandmarks, operatedBitmap, appliedEffect.progress);
            }
            if(effect != null)
                operatedBitmap = effect.apply(normalizedLandmarks, operatedBitmap, progress);
        }
        Bitmap operatedRotatedBitmap = BitmapOperations.rotateBitmap(faceClipped.getWidth(), faceClipped.getHeight(), operatedBitmap, angle);
        operatedBitmap.recycle();
        if(faceScaleRatio != 1f) {
            // Undoes the normalization: at ratio 2.0 a 720-wide result goes back to 360.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(operatedRotatedBitmap, Math.round(operatedRotatedBitmap.getWidth() / faceScaleRatio), Math.round(operatedRotatedBitmap.getHeight() / faceScaleRatio), false);
            operatedRotatedBitmap.recycle();
            return scaledBitmap;
        }
        else
            return operatedRotatedBitmap;
    }

    /**
     * finds the value of the current effect applied before
     * @param  effect  the effect done earlier
     * @return last value of that effect applied or 0 if none
     */
    public int getCurrentEffectValue(Effect.CallbackFunction effect){
        if(appliedEffects == null)
            return 0;
        // saveAppliedEffect keeps at most one entry per effect, so the first match is the only
        // one.
        for(int i = 0; i < appliedEffects.size(); i++) {
            if (appliedEffects.get(i).effect == effect)
                return appliedEffects.get(i).progress;
        }
        return 0;
    }

    public void saveAppliedEffect(Effect.CallbackFunction effect, int progress){
        if(appliedEffects != null) {
            // Any earlier entry for the same effect is dropped and the new one appended, so list
            // order follows the latest save.
            for(int i = 0; i < appliedEffects.size(); i++){
                if(appliedEffects.get(i).effect == effect){
                    appliedEffects.remove(i);
                    break;
                }
            }
            appliedEffects.add(new AppliedEffect(effect, progress));
        }
        else {
            appliedEffects = new ArrayList<AppliedEffect>(1){{add(new AppliedEffect(effect, progress));}};
        }
    }

    /**
     * Moves the most recently saved entry onto the redo stack. Each effect has one entry, so this
     * removes that effect entirely rather than restoring its earlier progress.
     */
    public void undo() {
        if(appliedEffects == null)
            return;
        if(appliedEffects.isEmpty())
            return;
        if(redo == null)
            redo = new ArrayList<AppliedEffect>(1) {
                {add(appliedEffects.remove(appliedEffects.size() - 1));}};
        else
            redo.add(appliedEffects.remove(appliedEffects.size() - 1));
    }

    public void redo() {
        if(redo == null)
            return;
        if(redo.isEmpty())
            return;
        // appliedEffects is non-null here, since redo is only filled by undo after that list
        // exists.
        AppliedEffect removed = redo.remove(redo.size() - 1);
        for (int i = 0; i < appliedEffects.size(); i++) {
            // Replaces any entry of the same effect, keeping one entry per effect and putting the
            // redone one last.
            if(appliedEffects.get(i).effect == removed.effect){
                appliedEffects.remove(i);
                appliedEffects.add(removed);
                return;
            }
        }
        appliedEffects.add(removed);
    }
}
