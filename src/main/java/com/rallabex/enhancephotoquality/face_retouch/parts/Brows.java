/*
 * Static brow edits, each matching the CallbackFunction signature, that run one BitmapOperations
 * warp twice. The first warp works on a rectangle built from one group of landmarks, and the
 * second works on that result using a rectangle from another group. Landmark coordinates are
 * fractions of the image size, so each is multiplied by the width or height of mainImage and
 * truncated to a pixel. The second rectangle is also sized from mainImage, which relies on the
 * first warp keeping the bitmap's dimensions.
 */
package com.rallabex.enhancephotoquality.face_retouch.parts;

import android.graphics.Bitmap;

import com.rallabex.enhancephotoquality.face_retouch.internal_operations.BitmapOperations;
import com.rallabex.enhancephotoquality.face_retouch.models.NormalizedLandmark;

import java.util.List;

public class Brows {

    /**
     * Both regions get the same progress, so they move the same way. Each rectangle takes its left
     * and right from landmark x values and its top and bottom from landmark y values. For example,
     * x 0.25 on a 720-wide bitmap gives a left edge of (int)(0.25 * 720) = 180.
     */
    public static Bitmap getShiftedUpDown(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        // first brow region, then the second one on the result
        return BitmapOperations.getShiftedUpDown(BitmapOperations.getShiftedUpDown(mainImage, (int) (coors.get(71).x() * mainImage.getWidth()), (int) (coors.get(69).y() * mainImage.getHeight()),
                (int) (coors.get(55).x() * mainImage.getWidth()), (int) (coors.get(470).y() * mainImage.getHeight()), progress),
                (int) (coors.get(285).x() * mainImage.getWidth()), (int) (coors.get(299).y() * mainImage.getHeight()),
                (int) (coors.get(301).x() * mainImage.getWidth()), (int) (coors.get(475).y() * mainImage.getHeight()), progress);
    }

    /**
     * Uses the alternate up-down shift and negates progress for the second region, so the two
     * sides move in opposite directions. Both rectangles take the same landmark for their shared
     * inner x edge and for their bottom y.
     */
    public static Bitmap getTwisted(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        return BitmapOperations.getAlterShiftedUpDown(BitmapOperations.getAlterShiftedUpDown(mainImage, (int) (coors.get(71).x() * mainImage.getWidth()), (int) (coors.get(104).y() * mainImage.getHeight()),
                (int) (coors.get(8).x() * mainImage.getWidth()), (int) (coors.get(8).y() * mainImage.getHeight()), progress),
                (int) (coors.get(8).x() * mainImage.getWidth()), (int) (coors.get(333).y() * mainImage.getHeight()),
                (int) (coors.get(301).x() * mainImage.getWidth()), (int) (coors.get(8).y() * mainImage.getHeight()), progress * -1);
    }

    public static Bitmap getShiftedRightLeft(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        // the second brow is shifted in the opposite direction
        return BitmapOperations.getShiftedRightLeft(BitmapOperations.getShiftedRightLeft(mainImage, (int) (coors.get(71).x() * mainImage.getWidth()), (int) (coors.get(69).y() * mainImage.getHeight()),
                (int) (coors.get(55).x() * mainImage.getWidth()), (int) (coors.get(470).y() * mainImage.getHeight()), progress),
                (int) (coors.get(285).x() * mainImage.getWidth()), (int) (coors.get(299).y() * mainImage.getHeight()),
                (int) (coors.get(301).x() * mainImage.getWidth()), (int) (coors.get(475).y() * mainImage.getHeight()), progress * -1);
    }

    /**
     * Stretches both regions vertically with the same progress. On each side, the bottom edge
     * comes from the y of the same landmark that supplies that side's inner x bound.
     */
    public static Bitmap getVerticalStretch(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        return BitmapOperations.getVerticalStretch(BitmapOperations.getVerticalStretch(mainImage, (int) (coors.get(71).x() * mainImage.getWidth()), (int) (coors.get(68).y() * mainImage.getHeight()),
                (int) (coors.get(55).x() * mainImage.getWidth()), (int) (coors.get(55).y() * mainImage.getHeight()), progress),
                (int) (coors.get(285).x() * mainImage.getWidth()), (int) (coors.get(298).y() * mainImage.getHeight()),
                (int) (coors.get(301).x() * mainImage.getWidth()), (int) (coors.get(285).y() * mainImage.getHeight()), progress);
    }

    /**
     * Same rectangles as getTwisted, but with the plain up-down shift, again negating progress for
     * the second region so the two sides move opposite ways.
     */
    public static Bitmap getVerticalAlterShift(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        return BitmapOperations.getShiftedUpDown(BitmapOperations.getShiftedUpDown(mainImage, (int) (coors.get(71).x() * mainImage.getWidth()), (int) (coors.get(104).y() * mainImage.getHeight()),
                (int) (coors.get(8).x() * mainImage.getWidth()), (int) (coors.get(8).y() * mainImage.getHeight()), progress),
                (int) (coors.get(8).x() * mainImage.getWidth()), (int) (coors.get(333).y() * mainImage.getHeight()),
                (int) (coors.get(301).x() * mainImage.getWidth()), (int) (coors.get(8).y() * mainImage.getHeight()), progress * -1);
    }
}
