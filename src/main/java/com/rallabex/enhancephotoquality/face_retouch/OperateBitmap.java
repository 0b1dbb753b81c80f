package com.rallabex.enhancephotoquality.face_retouch;

import android.graphics.Bitmap;

import com.rallabex.enhancephotoquality.face_retouch.internal_operations.BitmapOperations;
import com.rallabex.enhancephotoquality.face_retouch.models.Effect;
import com.rallabex.enhancephotoquality.face_retouch.models.Landmarks;

/**
 * All three methods follow the same steps: clip and rotate the face, render it, merge it back at
 * the face's left/top, then recycle the face bitmap. They differ only in how the face state
 * changes before rendering.
 */
public class OperateBitmap {
    /**
     * Returns the bitmap built by getMergeClippedBitmap. operableImage is not recycled here.
     */
    public static Bitmap operateBitmap(Bitmap operableImage, Landmarks selectedFace,Effect.CallbackFunction callbackF,int progress) {

        // setClippedRotatedFace must come before applyEffect. The face bitmap is recycled only
        // after the merge has read it.
        Bitmap updatedFaceClippedRotated;
        //creating, rotating and clipping the bitmap of selected face
        selectedFace.setClippedRotatedFace(operableImage);
        //applying the effect on the clipped rotated bitmap
        updatedFaceClippedRotated = selectedFace.applyEffect(callbackF, progress);
        //merging the new clipped rotated bitmap back into the image
        Bitmap tempO= BitmapOperations.getMergeClippedBitmap(operableImage,
                updatedFaceClippedRotated,
                selectedFace.faceCoordinates.left,
                selectedFace.faceCoordinates.top);
        //releasing the clippedRotatedBitmap bitmap
        updatedFaceClippedRotated.recycle();

        return tempO;
    }

    public static Bitmap operateUndoBitmap(Bitmap operableImage, Landmarks selectedFace) {

        Bitmap updatedFaceClippedRotated;
        //creating, rotating and clipping the bitmap of selected face
        selectedFace.setClippedRotatedFace(operableImage);
        //stepping back and rendering the face again
        selectedFace.undo();
        // Rendering must follow undo(), so the output shows the stepped-back state with no new
        // effect applied.
        updatedFaceClippedRotated = selectedFace.applyEffect(null,0);
        //merging the new clipped rotated bitmap back into the image
        Bitmap tempO= BitmapOperations.getMergeClippedBitmap(operableImage,
                updatedFaceClippedRotated,
                selectedFace.faceCoordinates.left,
                selectedFace.faceCoordinates.top);
        //releasing the clippedRotatedBitmap bitmap
        updatedFaceClippedRotated.recycle();

        return tempO;
    }

    public static Bitmap operateRedoBitmap(Bitmap operableImage, Landmarks selectedFace) {

        Bitmap updatedFaceClippedRotated;
        //creating, rotating and clipping the bitmap of selected face
        selectedFace.setClippedRotatedFace(operableImage);
        //stepping forward and rendering the face again
        selectedFace.redo();
        // Rendering must follow redo(), so the output shows the stepped-forward state with no new
        // effect applied.
        updatedFaceClippedRotated = selectedFace.applyEffect(null,0);
        //merging the new clipped rotated bitmap back into the image

        Bitmap tempO= BitmapOperations.getMergeClippedBitmap(operableImage,
                updatedFaceClippedRotated,
                selectedFace.faceCoordinates.left,
                selectedFace.faceCoordinates.top);
        //releasing the clippedRotatedBitmap bitmap
        updatedFaceClippedRotated.recycle();

        return tempO;
    }
}
