/*
 * Maps lip landmarks to pixel rectangles and forwards each one, with the slider value, to the
 * matching BitmapOperations warp. Each method makes a single call and shares no state. Normalized
 * x values are multiplied by the bitmap width and y values by its height before the int cast
 * truncates them.
 */
package com.rallabex.enhancephotoquality.face_retouch.parts;

import android.graphics.Bitmap;

import com.rallabex.enhancephotoquality.face_retouch.internal_operations.BitmapOperations;
import com.rallabex.enhancephotoquality.face_retouch.models.NormalizedLandmark;

import java.util.List;

public class Lips {
    /**
     * The highest index read is 434, so the list needs at least 435 entries or get throws
     * IndexOutOfBoundsException.
     */
    public static Bitmap getMagnified(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        // Strength is halved before magnifying, rounding half up: progress 5 becomes 3 and
        // progress 4 becomes 2.
        return BitmapOperations.getMagnifiedBitmap(
                mainImage,
                (int) (coors.get(214).x() * mainImage.getWidth()),
                (int) (coors.get(19).y() * mainImage.getHeight()),
                (int) (coors.get(434).x() * mainImage.getWidth()),
                (int) (coors.get(200).y() * mainImage.getHeight()),
                Math.round(progress/2f)
        );
    }
    public static Bitmap getVerticalStretch(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        return BitmapOperations.getVerticalStretch(
                mainImage,
                (int)(coors.get( 57).x() * mainImage.getWidth()),
                (int)(coors.get( 1).y() * mainImage.getHeight()),
                (int)(coors.get(287).x() * mainImage.getWidth()),
                (int)(coors.get(200).y() * mainImage.getHeight()),
                progress
        );
    }
    public static Bitmap getHorizontalStretch(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        return BitmapOperations.getHorizontalStretch(
                mainImage,
                (int)(coors.get(214).x() * mainImage.getWidth()),
                (int)(coors.get(164).y() * mainImage.getHeight()),
                (int)(coors.get(434).x() * mainImage.getWidth()),
                (int)(coors.get( 18).y() * mainImage.getHeight()),
                progress
        );
    }
    /**
     * Moves the lips with the same up-down shift routine the nose uses, over the box from
     * landmarks 214 to 434 across and 1 to 200 down.
     */
    public static Bitmap getVerticalShift(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        return BitmapOperations.getShiftedUpDown(
                mainImage,
                (int)(coors.get(214).x() * mainImage.getWidth()),
                (int)(coors.get( 1).y() * mainImage.getHeight()),
                (int)(coors.get(434).x() * mainImage.getWidth()),
                (int)(coors.get(200).y() * mainImage.getHeight()),
                progress
        );
    }
}
