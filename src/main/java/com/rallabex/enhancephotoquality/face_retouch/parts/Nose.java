/*
 * Maps nose landmarks to pixel rectangles and passes each one, with the slider progress, to a
 * single BitmapOperations warp. Normalized x values are scaled by the bitmap width and y values by
 * its height, then truncated by the int cast. The two shift methods use one shared box and the two
 * stretch methods another, so the same region is warped whichever direction is chosen.
 */
package com.rallabex.enhancephotoquality.face_retouch.parts;

import android.graphics.Bitmap;

import com.rallabex.enhancephotoquality.face_retouch.internal_operations.BitmapOperations;
import com.rallabex.enhancephotoquality.face_retouch.models.NormalizedLandmark;

import java.util.List;

/**
 * Every method indexes the landmark list directly, up to index 344, so the list needs at least 345
 * entries.
 */
public class Nose {
    public static Bitmap getMagnified(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        float t = coors.get(4).x() * mainImage.getWidth();
        float r = coors.get(4).y() * mainImage.getHeight();
        float u = coors.get(195).x() * mainImage.getWidth();
        float v = coors.get(195).y() * mainImage.getHeight();
        // Half the side of a square centred on landmark 4 is its straight-line distance to
        // landmark 195. With landmark 4 at (500, 600) px and 195 at (500, 520), the distance is 80
        // and the box runs from (420, 520) to (580, 680). Nothing here clamps the box to the
        // image.
        float distance = (float) Math.sqrt(
                Math.pow(Math.abs(t - u), 2) +
                Math.pow(Math.abs(r - v), 2));
        return BitmapOperations.getMagnifiedBitmap(mainImage, (int) (t - distance), (int) (r - distance), (int) (t + distance), (int) (r + distance), progress);
    }
    /**
     * Uses the same box as getShiftedRightLeft: landmarks 115 to 344 across and 195 to 164 down.
     */
    public static Bitmap getShiftedUpDown(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        return BitmapOperations.getShiftedUpDown(mainImage,
                (int)(coors.get(115).x() * mainImage.getWidth()),
                (int)(coors.get(195).y() * mainImage.getHeight()),
                (int)(coors.get(344).x() * mainImage.getWidth()),
                (int)(coors.get(164).y() * mainImage.getHeight()),
                progress);
    }
    public static Bitmap getShiftedRightLeft(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        return BitmapOperations.getShiftedRightLeft(mainImage,
                (int)(coors.get(115).x() * mainImage.getWidth()),
                (int)(coors.get(195).y() * mainImage.getHeight()),
                (int)(coors.get(344).x() * mainImage.getWidth()),
                (int)(coors.get(164).y() * mainImage.getHeight()),
                progress);
    }
    public static Bitmap getCentralSlimmed(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        return BitmapOperations.getCentralSlimmed(mainImage,
                (int)(coors.get( 55).x() * mainImage.getWidth()),
                (int)(coors.get( 8).y() * mainImage.getHeight()),
                (int)(coors.get(285).x() * mainImage.getWidth()),
                (int)(coors.get( 1).y() * mainImage.getHeight()),
                progress);
    }

    /**
     * Shares its box with getVerticalStretch; only the warp direction differs.
     */
    public static Bitmap getHorizontalStretch(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        return BitmapOperations.getHorizontalStretch(mainImage,
                (int)(coors.get( 36).x() * mainImage.getWidth()),
                (int)(coors.get(195).y() * mainImage.getHeight()),
                (int)(coors.get(266).x() * mainImage.getWidth()),
                (int)(coors.get(164).y() * mainImage.getHeight()),
                progress);
    }
    public static Bitmap getVerticalStretch(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        return BitmapOperations.getVerticalStretch(mainImage,
                (int)(coors.get( 36).x() * mainImage.getWidth()),
                (int)(coors.get(195).y() * mainImage.getHeight()),
                (int)(coors.get(266).x() * mainImage.getWidth()),
                (int)(coors.get(164).y() * mainImage.getHeight()),
                progress);
    }
}
