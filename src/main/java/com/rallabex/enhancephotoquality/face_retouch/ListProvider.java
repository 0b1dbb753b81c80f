/*
 * Builds the catalogue of retouch options: five face regions (face, nose, lips, eyes, brows), each
 * with an icon, a label and an ordered list of effects. Each Effect pairs a drawable, a display
 * label and a method reference to a static method of a part class, which serves as the effect's
 * callback. Each Region starts with its first effect selected and exposes a mutable selected field
 * for the current choice.
 */
package com.rallabex.enhancephotoquality.face_retouch;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.face_retouch.models.Effect;
import com.rallabex.enhancephotoquality.face_retouch.parts.Brows;
import com.rallabex.enhancephotoquality.face_retouch.parts.Eyes;
import com.rallabex.enhancephotoquality.face_retouch.parts.Face;
import com.rallabex.enhancephotoquality.face_retouch.parts.Lips;
import com.rallabex.enhancephotoquality.face_retouch.parts.Nose;

import java.util.Arrays;
import java.util.List;

/**
 * Holds no state; all content comes from the static getList.
 */
public class ListProvider {


    /**
     * Builds new Region and Effect objects on every call, so the selected state of one returned
     * list is not shared with lists from other calls. The outer and inner lists come from
     * Arrays.asList, so they are fixed-size: elements can be replaced, but adding or removing
     * throws UnsupportedOperationException.
     */
    static public List<Region> getList(){

        // Region order and effect order here are the order callers receive, and the first effect
        // listed in each region becomes that region's default selection.
        return Arrays.asList(
                new Region(R.drawable.ic_face,"Face",
                        Arrays.asList(
                                new Effect(
                                        R.drawable.ic_face_cheek_temple,
                                        "Face Broaden Temple Cheek",
                                        Face::getBroadenTempleCheek
                                ),
                                new Effect(
                                        R.drawable.ic_face_chin,
                                        "Face Broaden Chin Cheek",
                                        Face::getBroadenChinCheek
                                ),
                                new Effect(
                                        R.drawable.ic_face_chin_cheek,
                                        "Face Increased Chin",
                                        Face::getIncreasedChin
                                ),
                                new Effect(
                                        R.drawable.ic_face_broaden_forehead,
                                        "Face Broaden Forehead",
                                        Face::getBroadenForehead
                                )
                        )),
                new Region(R.drawable.ic_nose,"Nose",
                        Arrays.asList(
                                new Effect(
                                        R.drawable.ic_nose_tip,
                                        "Nose tip",
                                        Nose::getMagnified
                                ),
                                new Effect(
                                        R.drawable.ic_nose_verticalshift,
                                        "Nose up down",
                                        Nose::getShiftedUpDown
                                ),
                                new Effect(
                                        R.drawable.ic_nose_stem,
                                        "Nose stem",
                                        Nose::getCentralSlimmed
                                ),
                                new Effect(
                                        R.drawable.ic_nose_magnify,
                                        "Nose broaden",
                                        Nose::getHorizontalStretch
                                ),
                                new Effect(
                                        R.drawable.ic_nose_horizontal_stretch,
                                        "Nose vertical stretch",
                                        Nose::getVerticalStretch
                                )
                        )),
                new Region(R.drawable.ic_lips,"Lips",
                        Arrays.asList(
                                new Effect(
                                        R.drawable.ic_lips_magnify,
                                        "Lip Magnified",
                                        Lips::getMagnified
                                ),
                                new Effect(
                                        R.drawable.ic_lips_vertical_stretch,
                                        "Lip Vertical Stretch",
                                        Lips::getVerticalStretch
                                ),
                                new Effect(
                                        R.drawable.ic_lips_horizontal_stretch,
                                        "Lip Horizontal Stretch",
                                        Lips::getHorizontalStretch
                                ),
                                new Effect(
                                        R.drawable.ic_lips_vertical_shift,
                                        "Lip Vertical Shift",
                                        Lips::getVerticalShift
                                )
                        )),
                new Region(R.drawable.ic_eyes,"Eyes",
                        Arrays.asList(
                                new Effect(
                                        R.drawable.ic_eyes_magnify,
                                        "Eyes Magnified",
                                        Eyes::getMagnified
                                ),
                                new Effect(
                                        R.drawable.ic_eyes_horizontal_shift,
                                        "Eyes Horizontal Shift",
                                        Eyes::getShiftedRightLeft
                                ),
                                new Effect(
                                        R.drawable.ic_eyes_vertical_stretch,
                                        "Eyes Vertical Stretch",
                                        Eyes::getVerticalStretch
                                ),
                                new Effect(
                                        R.drawable.ic_eyes_vertical_shift,
                                        "Eyes Vertical Shift",
                                        Eyes::getShiftedUpDown
                                ),
                                new Effect(
                                        R.drawable.ic_eyes_horizontal_stretch,
                                        "Eyes Horizontal Stretch",
                                        Eyes::getHorizontalStretch
                                ),
                                new Effect(
                                        R.drawable.ic_eyes_twist,
                                        "Eyes Twisted",
                                        Eyes::getTwisted
                                )
                        )),
                new Region(R.drawable.ic_brows,"Brows",
                        Arrays.asList(
                                new Effect(
                                        R.drawable.ic_brows_twist,
                                        "Brows Vertical Shift",
                                        Brows::getShiftedUpDown
                                ),
                                new Effect(
                                        R.drawable.ic_brows_vertical_shift,
                                        "Brows Vertical Stretch",
                                        Brows::getVerticalStretch
                                ),
                                new Effect(
                                        R.drawable.ic_brows_horizontal_stretch,
                                        "Brows Vertical Alter Shift",
                                        Brows::getVerticalAlterShift
                                ),
                                new Effect(
                                        R.drawable.ic_brows_vertical_stretch,
                                        "Brows Horizontal Shift",
                                        Brows::getShiftedRightLeft
                                ),
                                new Effect(
                                        R.drawable.ic_brows_twist2,
                                        "Brows Twisted",
                                        Brows::getTwisted
                                )
                        ))
        );

    }

    /**
     * A named group of effects with an icon; only selected changes after construction.
     */
    public static class Region {
        /**
         * Drawable resource id used as the region's icon.
         */
        public final int resId;
        /**
         * Display label for the region.
         */
        public final String name;
        /**
         * The effects offered for this region, kept in the order they were supplied; the same list
         * instance is stored, not copied.
         */
        public final List<Effect> effects;
        /**
         * The effect currently chosen in this region; public and writable, so callers update it
         * directly when the user picks another effect.
         */
        public  Effect selected;

        /**
         * Requires a non-empty, non-null effects list, because the default selection reads index
         * 0.
         */
        public Region(int resId, String name, List<Effect> effects) {
            this.resId = resId;
            this.name = name;
            this.effects = effects;
            // Defaults to the first effect; an empty list throws IndexOutOfBoundsException here.
            selected=effects.get(0);
        }


    }
}
