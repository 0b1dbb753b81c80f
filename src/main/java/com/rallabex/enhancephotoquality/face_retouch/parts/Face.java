/*
 * Turns face landmarks into pixel rectangles and hands each, with the slider progress, to a
 * BitmapOperations warp. Normalized x values are scaled by the bitmap width and y values by its
 * height, then truncated by the int casts. Two-sided effects run a left pass and then a right pass
 * on its result, so the right pass sees pixels the left one already moved.
 */
package com.rallabex.enhancephotoquality.face_retouch.parts;

import android.graphics.Bitmap;

import com.rallabex.enhancephotoquality.face_retouch.internal_operations.BitmapOperations;
import com.rallabex.enhancephotoquality.face_retouch.models.NormalizedLandmark;

import java.util.List;

public class Face {
    public static Bitmap getIncreasedChin(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        float left=coors.get(215).x()*mainImage.getWidth();
        float top=coors.get( 57).y()*mainImage.getHeight();
        float right=coors.get(435).x()*mainImage.getWidth();
        float bottom = coors.get(152).y()*mainImage.getHeight();
        // Pushes the bottom edge down by the vertical gap between landmarks 152 and 18; in a 1000
        // px tall image, y values 0.8 and 0.7 give 800 + 100 = 900.
        bottom+=Math.abs(bottom -coors.get(18).y()*mainImage.getHeight());

        return BitmapOperations.getIncreasedChin(mainImage, (int)left,(int)top, (int)right,(int)bottom,progress);
    }

    public static Bitmap getBroadenChinCheek(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        float left=coors.get(215).x()*mainImage.getWidth();
        float top=coors.get( 57).y()*mainImage.getHeight();
        float right=coors.get(435).x()*mainImage.getWidth();
        float bottom = coors.get(152).y()*mainImage.getHeight();
        // Only a third of that gap is added here: 800 + 100/3 is 833.33, which the cast turns into
        // 833.
        bottom+=Math.abs(bottom -coors.get(18).y()*mainImage.getHeight())/3;
        // Abs moves each side edge outward by its gap to landmark 212 or 432, whichever side of
        // the edge that landmark lies on.
        left -= Math.abs(left - coors.get(212).x() * mainImage.getWidth());
        right +=Math.abs(right - coors.get(432).x() * mainImage.getWidth());

        return BitmapOperations.getBroadenChinCheek(mainImage, (int)left,(int)top, (int)right,(int)bottom,progress);
    }

    public static Bitmap getBroadenForehead(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        float top=coors.get(10).y() * mainImage.getHeight();
        float offset = Math.abs(top-coors.get(9).y() * mainImage.getHeight());
        // Raises the top by the gap between landmarks 10 and 9: y values of 200 and 260 px give a
        // top of 140.
        top-=offset;

        Bitmap image = BitmapOperations.getBroadenForeheadLeft(mainImage,
                (int)(coors.get(234).x() * mainImage.getWidth()),
                (int)top,
                (int)(coors.get(151).x() * mainImage.getWidth()),
                (int)(coors.get(151).y() * mainImage.getHeight()),
                progress);

        image = BitmapOperations.getBroadenForeheadRight(image,
                (int)(coors.get( 10).x() * mainImage.getWidth()),
                (int)top,
                (int)(coors.get( 454).x() * mainImage.getWidth()),
                (int)(coors.get(151).y() * mainImage.getHeight()),
                progress);

        return image;
    }
    public static Bitmap getBroadenTempleCheek(List<NormalizedLandmark> coors, Bitmap mainImage, int progress){
        float left = coors.get(234).x() * mainImage .getWidth();
        float right = coors.get(454).x() * mainImage .getWidth();
        // Each outer edge moves outward by its gap to landmark 130 or 359, and those landmarks
        // become the inner edges of the two passes.
        left-= Math.abs(left - coors.get(130).x() * mainImage .getWidth());
        right+= Math.abs(right - coors.get(359).x() * mainImage .getWidth());

        Bitmap image = BitmapOperations.getBroadenTempleCheeksLeft(mainImage,
                (int)(left),
                (int)(coors.get(10).y() * mainImage.getHeight()),
                (int)(coors.get(130).x() * mainImage.getWidth()),
                (int)(coors.get(152).y() * mainImage.getHeight()),
                progress);

        image = BitmapOperations.getBroadenTempleCheeksRight(image,
                (int)(coors.get(359).x() * mainImage.getWidth()),
                (int)(coors.get(10).y() * mainImage.getHeight()),
                (int)(right),
                (int)(coors.get(152).y() * mainImage.getHeight()),
                progress);

        return image;
    }
}
