/*
 * Static eye edits that treat each eye as a circle and warp a box around it with a
 * BitmapOperations call, left eye first and then the right eye on the left eye's output. Each
 * method repeats the same setup: a center landmark and an edge landmark per eye are scaled from
 * normalized coordinates to pixels, and the radius is the distance between them. The methods
 * differ in which warp they call, how far the box reaches past the center, how bounds are
 * converted to integers, and whether progress is negated for the right eye.
 */
package com.rallabex.enhancephotoquality.face_retouch.parts;

import static java.lang.Math.abs;
import static java.lang.Math.pow;
import static java.lang.Math.round;
import static java.lang.Math.sqrt;

import android.graphics.Bitmap;

import com.rallabex.enhancephotoquality.face_retouch.internal_operations.BitmapOperations;
import com.rallabex.enhancephotoquality.face_retouch.models.NormalizedLandmark;

import java.util.List;

public class Eyes {

    /**
     * The box is a square reaching one radius each way from the eye center, and both eyes use the
     * same progress. Bounds are rounded to the nearest pixel here, while the other methods
     * truncate with an int cast.
     */
    public static Bitmap getMagnified(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        //left eye :- center and radius
        float centerX1 = (coors.get(468).x()) * mainImage.getWidth();
        float centerY1 = (coors.get(468).y()) * mainImage.getHeight();
        float edgeX1 = (coors.get(65).x()) * mainImage.getWidth();
        float edgeY1 = (coors.get(65).y()) * mainImage.getHeight();
        // Taking abs before squaring leaves the result unchanged; this is the plain straight-line
        // distance. Example: center (300, 400) and edge (330, 440) give sqrt(900 + 1600) = 50
        // pixels.
        float radius1 = (float) sqrt(pow(abs(centerX1 - edgeX1), 2) + pow(abs(centerY1 - edgeY1), 2));

        //right eye :- center and radius
        float centerX2 = (coors.get(473).x()) * mainImage.getWidth();
        float centerY2 = (coors.get(473).y()) * mainImage.getHeight();
        float edgeX2 = (coors.get(295).x()) * mainImage.getWidth();
        float edgeY2 = (coors.get(295).y()) * mainImage.getHeight();
        // The right eye uses its own center and edge landmarks, so its radius can differ from the
        // left eye's.
        float radius2 = (float) sqrt(pow(abs(centerX2 - edgeX2), 2) + pow(abs(centerY2 - edgeY2), 2));

        // abs reflects a negative bound back to a positive value instead of clamping it at 0. For
        // example, center x 30 with radius 50 gives a left edge of 20, not -20.
        Bitmap leftAlter = BitmapOperations.getMagnifiedBitmap(mainImage, round(abs(centerX1 - radius1)), round(abs(centerY1 - radius1)),
                round(abs(centerX1 + radius1)), round(abs(centerY1 + radius1)), progress);
        // The right eye is warped on the bitmap returned for the left eye, so one result carries
        // both edits. Its bounds come from mainImage's size, which relies on the warp returning a
        // bitmap of the same dimensions.
        Bitmap rightAlter = BitmapOperations.getMagnifiedBitmap(leftAlter, round(abs(centerX2 - radius2)), round(abs(centerY2 - radius2)),
                round(abs(centerX2 + radius2)), round(abs(centerY2 + radius2)), progress);
        return rightAlter;
    }

    /**
     * The box reaches 1.5 radii to the right and below the center but only one radius to the left
     * and above, so it is offset toward the lower right. Example: center (300, 400) with radius 50
     * gives left 250, top 350, right 375, bottom 475.
     */
    public static Bitmap getShiftedRightLeft(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        //left eye :- center and radius
        float centerX1 = (coors.get(468).x()) * mainImage.getWidth();
        float centerY1 = (coors.get(468).y()) * mainImage.getHeight();
        float edgeX1 = (coors.get(65).x()) * mainImage.getWidth();
        float edgeY1 = (coors.get(65).y()) * mainImage.getHeight();
        float radius1 = (float) sqrt(pow(abs(centerX1 - edgeX1), 2) + pow(abs(centerY1 - edgeY1), 2));

        //right eye :- center and radius
        float centerX2 = (coors.get(473).x()) * mainImage.getWidth();
        float centerY2 = (coors.get(473).y()) * mainImage.getHeight();
        float edgeX2 = (coors.get(295).x()) * mainImage.getWidth();
        float edgeY2 = (coors.get(295).y()) * mainImage.getHeight();
        float radius2 = (float) sqrt(pow(abs(centerX2 - edgeX2), 2) + pow(abs(centerY2 - edgeY2), 2));

        Bitmap leftAlter = BitmapOperations.getShiftedRightLeft(mainImage,
                (int) abs(centerX1 - radius1), (int) abs(centerY1 - radius1),
                (int) abs(centerX1 + (radius1 * 1.5f)), (int) abs(centerY1 + (radius1 * 1.5f)), progress);

        //right eye is shifted in the opposite direction
        Bitmap rightAlter = BitmapOperations.getShiftedRightLeft(leftAlter,
                (int) abs(centerX2 - radius2), (int) abs(centerY2 - radius2),
                (int) abs(centerX2 + (radius2 * 1.5f)), (int) abs(centerY2 + (radius2 * 1.5f)), progress * -1);

        return rightAlter;
    }

    /**
     * Only the bottom edge reaches 1.5 radii, so the region extends further below the eye center
     * than above it. Both eyes take the same progress, so they move in the same vertical
     * direction.
     */
    public static Bitmap getShiftedUpDown(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        //left eye :- center and radius
        float centerX1 = (coors.get(468).x()) * mainImage.getWidth();
        float centerY1 = (coors.get(468).y()) * mainImage.getHeight();
        float edgeX1 = (coors.get(65).x()) * mainImage.getWidth();
        float edgeY1 = (coors.get(65).y()) * mainImage.getHeight();
        float radius1 = (float) sqrt(pow(abs(centerX1 - edgeX1), 2) + pow(abs(centerY1 - edgeY1), 2));

        //right eye :- center and radius
        float centerX2 = (coors.get(473).x()) * mainImage.getWidth();
        float centerY2 = (coors.get(473).y()) * mainImage.getHeight();
        float edgeX2 = (coors.get(295).x()) * mainImage.getWidth();
        float edgeY2 = (coors.get(295).y()) * mainImage.getHeight();
        float radius2 = (float) sqrt(pow(abs(centerX2 - edgeX2), 2) + pow(abs(centerY2 - edgeY2), 2));


        Bitmap leftAlter = BitmapOperations.getShiftedUpDown(mainImage,
                (int)abs(centerX1 - radius1), (int)abs(centerY1 - radius1),
                (int)abs(centerX1 + radius1), (int)abs(centerY1 + (radius1 * 1.5f)), progress);

        Bitmap rightAlter = BitmapOperations.getShiftedUpDown(leftAlter,
                (int)abs(centerX2 - radius2), (int)abs(centerY2 - radius2),
                (int)abs(centerX2 + radius2), (int)abs(centerY2 + (radius2 * 1.5f)), progress);

        return rightAlter;
    }
    /**
     * Uses the same offset box as getShiftedRightLeft, reaching 1.5 radii right and down and one
     * radius left and up, with the same progress for both eyes.
     */
    public static Bitmap getVerticalStretch(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        //left eye :- center and radius
        float centerX1 = (coors.get(468).x()) * mainImage.getWidth();
        float centerY1 = (coors.get(468).y()) * mainImage.getHeight();
        float edgeX1 = (coors.get(65).x()) * mainImage.getWidth();
        float edgeY1 = (coors.get(65).y()) * mainImage.getHeight();
        float radius1 = (float) sqrt(pow(abs(centerX1 - edgeX1), 2) + pow(abs(centerY1 - edgeY1), 2));

        //right eye :- center and radius
        float centerX2 = (coors.get(473).x()) * mainImage.getWidth();
        float centerY2 = (coors.get(473).y()) * mainImage.getHeight();
        float edgeX2 = (coors.get(295).x()) * mainImage.getWidth();
        float edgeY2 = (coors.get(295).y()) * mainImage.getHeight();
        float radius2 = (float) sqrt(pow(abs(centerX2 - edgeX2), 2) + pow(abs(centerY2 - edgeY2), 2));

        Bitmap leftAlter = BitmapOperations.getVerticalStretch(mainImage, (int)abs(centerX1 - radius1), (int)abs(centerY1 - radius1),
                (int)abs(centerX1 + (radius1*1.5f)), (int)abs(centerY1 + (radius1*1.5f)), progress);

        Bitmap rightAlter = BitmapOperations.getVerticalStretch(leftAlter, (int)abs(centerX2 - radius2), (int)abs(centerY2 - radius2),
                (int)abs(centerX2 + (radius2*1.5f)), (int)abs(centerY2 + (radius2*1.5f)), progress);

        return rightAlter;
    }

    /**
     * Uses the square of one radius on each side of the center, with the same progress for both
     * eyes, so both stretch alike.
     */
    public static Bitmap getHorizontalStretch(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        //left eye :- center and radius
        float centerX1 = (coors.get(468).x()) * mainImage.getWidth();
        float centerY1 = (coors.get(468).y()) * mainImage.getHeight();
        float edgeX1 = (coors.get(65).x()) * mainImage.getWidth();
        float edgeY1 = (coors.get(65).y()) * mainImage.getHeight();
        float radius1 = (float) sqrt(pow(abs(centerX1 - edgeX1), 2) + pow(abs(centerY1 - edgeY1), 2));

        //right eye :- center and radius
        float centerX2 = (coors.get(473).x()) * mainImage.getWidth();
        float centerY2 = (coors.get(473).y()) * mainImage.getHeight();
        float edgeX2 = (coors.get(295).x()) * mainImage.getWidth();
        float edgeY2 = (coors.get(295).y()) * mainImage.getHeight();
        float radius2 = (float) sqrt(pow(abs(centerX2 - edgeX2), 2) + pow(abs(centerY2 - edgeY2), 2));

        Bitmap leftAlter = BitmapOperations.getHorizontalStretch(mainImage, (int)abs(centerX1 - radius1), (int)abs(centerY1 - radius1),
                (int)abs(centerX1 + radius1), (int)abs(centerY1 + radius1), progress);

        Bitmap rightAlter = BitmapOperations.getHorizontalStretch(leftAlter, (int)abs(centerX2 - radius2), (int)abs(centerY2 - radius2),
                (int)abs(centerX2 + radius2), (int)abs(centerY2 + radius2), progress);

        return rightAlter;
    }

    /**
     * Uses the same square as getMagnified, one radius around each eye center, but sends it to the
     * twist warp.
     */
    public static Bitmap getTwisted(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        //left eye :- center and radius
        float centerX1 = (coors.get(468).x()) * mainImage.getWidth();
        float centerY1 = (coors.get(468).y()) * mainImage.getHeight();
        float edgeX1 = (coors.get(65).x()) * mainImage.getWidth();
        float edgeY1 = (coors.get(65).y()) * mainImage.getHeight();
        float radius1 = (float) sqrt(pow(abs(centerX1 - edgeX1), 2) + pow(abs(centerY1 - edgeY1), 2));

        //right eye :- center and radius
        float centerX2 = (coors.get(473).x()) * mainImage.getWidth();
        float centerY2 = (coors.get(473).y()) * mainImage.getHeight();
        float edgeX2 = (coors.get(295).x()) * mainImage.getWidth();
        float edgeY2 = (coors.get(295).y()) * mainImage.getHeight();
        float radius2 = (float) sqrt(pow(abs(centerX2 - edgeX2), 2) + pow(abs(centerY2 - edgeY2), 2));

        // Bounds here are cast without abs, so a circle crossing the left or top edge passes a
        // negative coordinate through. The cast truncates toward zero, so -20.7 becomes -20.
        Bitmap leftAlter = BitmapOperations.getTwisted(mainImage,
                (int) (centerX1 - radius1), (int) (centerY1 - radius1),
                (int) (centerX1 + radius1), (int) (centerY1 + radius1), progress);

        //right eye is twisted in the opposite direction
        Bitmap rightAlter = BitmapOperations.getTwisted(leftAlter,
                (int) (centerX2 - radius2), (int) (centerY2 - radius2),
                (int) (centerX2 + radius2), (int) (centerY2 + radius2), progress * -1);

        return rightAlter;
    }
}
