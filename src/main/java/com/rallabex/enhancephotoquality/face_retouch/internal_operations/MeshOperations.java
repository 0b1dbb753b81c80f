package com.rallabex.enhancephotoquality.face_retouch.internal_operations;

import android.util.Pair;

/**
 * Every method works on a grid indexed [row][column] of (x, y) pairs. It overwrites entries of the
 * passed array and returns that same array, so a caller that needs the old vertexes must copy them
 * first. android.util.Pair is immutable, which is why each moved vertex gets a new Pair. "Top" in
 * these comments means smaller y, as on an Android canvas where y grows downward.
 */
public class MeshOperations {

    public static final String TAG = "test->meshOp";


    /**
     * This functions returns the deformed mesh magnified vertexes
     *
     * @param mVertexes        array of old vertexex of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after magnification
     */
    public static Pair<Float, Float>[][] getMagnifiedPairVertex(Pair<Float, Float>[][] mVertexes, float percentageSelect) {

        // Step sizes come only from the top-left cell: the x gap from [0][0] to [0][1] and the y
        // gap from [0][0] to [1][0]. The grid is therefore taken to be evenly spaced. With a 30 px
        // cell and percentageSelect 0.5, wInt is 30 / 1.5 * 0.5 = 10 px. A negative
        // percentageSelect reverses every move, and zero leaves all coordinates as they were. No
        // vertex read here may be null, since its Float fields are unboxed.
        float wInt = (Math.abs(mVertexes[0][0].first - mVertexes[0][1].first) / 1.5f) * percentageSelect;//divide by less(e.g 1.5f) for more deformation of face(e.g in z axis)

        float hInt = (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / 1.5f) * percentageSelect;

        //move the 4 mid vertexes away from each other
        mVertexes[1][1] = new Pair<>(mVertexes[1][1].first - wInt, mVertexes[1][1].second - hInt);//top left
        mVertexes[1][2] = new Pair<>(mVertexes[1][2].first + wInt, mVertexes[1][2].second - hInt);//top right
        mVertexes[2][1] = new Pair<>(mVertexes[2][1].first - wInt, mVertexes[2][1].second + hInt);//bottom left
        mVertexes[2][2] = new Pair<>(mVertexes[2][2].first + wInt, mVertexes[2][2].second + hInt);//bottom right

        return mVertexes;
    }//fun getMagnifiedPairVertex


    /**
     * This functions returns the deformed mesh magnified vertexes
     *
     * @param mVertexes        array of old vertexex of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after magnification
     */
    public static Pair<Float, Float>[][] getMagnifiedPairVertex2(Pair<Float, Float>[][] mVertexes, float percentageSelect) {


        // The divisor 1.75 gives a smaller step than the 1.5 used elsewhere: a 35 px cell at
        // percentageSelect 1 moves 20 px here instead of about 23.3 px. Centre [2][2] stays put
        // while its four neighbours and four diagonals move outward, so the grid needs at least 4
        // rows and 4 columns.
        float wInt = (Math.abs(mVertexes[0][0].first - mVertexes[0][1].first) / 1.75f)
                * percentageSelect;//divide by less(e.g 1.75f) for more deformation of face(e.g in z axis)

        float hInt = (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / 1.75f)
                * percentageSelect;


        // The angle is read before any vertex below is moved. Computing it after the moves would
        // pick up the shifted y of [1][3].
        double bottomRightDist = Math.abs(mVertexes[2][3].second - mVertexes[1][3].second);
        double bottomRightDistX = Math.abs(mVertexes[2][2].first - mVertexes[2][3].first);

        // Both arguments are absolute values, so the angle lies between 0 and 90 degrees, and its
        // cosine and sine are never negative. The direction of each diagonal move is then set only
        // by its sign. If both distances are 0, atan2 gives 0 and the diagonals move in x only.
        double angle = Math.atan2((bottomRightDist), (bottomRightDistX));


        //Effect up down
        mVertexes[1][2] = new Pair<>(mVertexes[1][2].first, mVertexes[1][2].second - hInt);
        mVertexes[3][2] = new Pair<>(mVertexes[3][2].first, mVertexes[3][2].second + hInt);

        //Effect right left
        mVertexes[2][1] = new Pair<>(mVertexes[2][1].first - wInt, mVertexes[2][1].second);
        mVertexes[2][3] = new Pair<>(mVertexes[2][3].first + wInt, mVertexes[2][3].second);


        //Effect Diagonals
        //top left corner
        mVertexes[1][1] = new Pair<>(
                mVertexes[1][1].first - wInt * (float) Math.cos(angle), mVertexes[1][1].second - hInt * (float) Math.sin(angle));

        //bottom right corner
        mVertexes[3][3] = new Pair<>(
                mVertexes[3][3].first + wInt * (float) Math.cos(angle), mVertexes[3][3].second + hInt * (float) Math.sin(angle));

        //top right corner
        mVertexes[1][3] = new Pair<>(
                mVertexes[1][3].first + wInt * (float) Math.cos(angle), mVertexes[1][3].second - hInt * (float) Math.sin(angle));

        //bottom left corner
        mVertexes[3][1] = new Pair<>(
                mVertexes[3][1].first - wInt * (float) Math.cos(angle), mVertexes[3][1].second + hInt * (float) Math.sin(angle));

        return mVertexes;
    }//fun getMagnifiedPairVertex2


    /**
     * This functions returns the deformed mesh shift up down vertexes
     *
     * @param mVertexes        array of old vertexex of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after shifting
     */
    public static Pair<Float, Float>[][] getShiftedUpDown(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        // All four inner vertexes get the same y offset. The inner 2 by 2 block slides down for a
        // positive percentageSelect and up for a negative one without changing shape. The border
        // stays fixed, so the cells around the block stretch or shrink.
        float hInt =
                (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / 1.5f) * percentageSelect;

        //chnage y coordinate
        mVertexes[1][1] = new Pair<>(mVertexes[1][1].first, mVertexes[1][1].second + hInt);
        mVertexes[1][2] = new Pair<>(mVertexes[1][2].first, mVertexes[1][2].second + hInt);

        mVertexes[2][1] = new Pair<>(mVertexes[2][1].first, mVertexes[2][1].second + hInt);
        mVertexes[2][2] = new Pair<>(mVertexes[2][2].first, mVertexes[2][2].second + hInt);

        return mVertexes;
    }//fun getShiftedUpDown


    /**
     * This functions returns the deformed mesh shifted alter up down vertexes
     *
     * @param mVertexes        array of old vertexex of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after shifting
     */
    public static Pair<Float, Float>[][] getAlterShiftedUpDown(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        // Column 1 moves down and column 2 moves up by the same amount, shearing the inner block
        // in opposite directions per column.
        float hInt =
                (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / 1.5f) * percentageSelect;

        //chnage y coordinate
        mVertexes[1][1] = new Pair<>(mVertexes[1][1].first, mVertexes[1][1].second + hInt);
        mVertexes[1][2] = new Pair<>(mVertexes[1][2].first, mVertexes[1][2].second - hInt);

        mVertexes[2][1] = new Pair<>(mVertexes[2][1].first, mVertexes[2][1].second + hInt);
        mVertexes[2][2] = new Pair<>(mVertexes[2][2].first, mVertexes[2][2].second - hInt);

        return mVertexes;
    }//fun getAlterShiftedUpDown


    /**
     * This functions returns the deformed mesh shifted vertexes
     *
     * @param mVertexes        array of old vertexex of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after shifting
     */
    public static Pair<Float, Float>[][] getShiftedRightLeft(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        // The same idea as getShiftedUpDown along x: the whole inner block moves right for a
        // positive percentageSelect.
        float wInt =
                (Math.abs(mVertexes[0][0].first - mVertexes[0][1].first) / 1.5f) * percentageSelect;

        //chnage x coordinate
        mVertexes[1][1] = new Pair<>(mVertexes[1][1].first + wInt, mVertexes[1][1].second);
        mVertexes[1][2] = new Pair<>(mVertexes[1][2].first + wInt, mVertexes[1][2].second);

        mVertexes[2][1] = new Pair<>(mVertexes[2][1].first + wInt, mVertexes[2][1].second);
        mVertexes[2][2] = new Pair<>(mVertexes[2][2].first + wInt, mVertexes[2][2].second);

        return mVertexes;
    }//fun getShiftedRightLeft


    /**
     * This functions returns the deformed mesh central slimmer vertexes
     *
     * @param mVertexes        array of old vertexex of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after slimming
     */
    public static Pair<Float, Float>[][] getCentralSlimmer(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        // Inner x values move toward each other while y values move apart. With a 30 px cell at
        // 0.3, wInt and hInt are both 6 px, so the top-left vertex goes 6 px right and 6 px up.
        float wInt =
                (Math.abs(mVertexes[0][0].first - mVertexes[0][1].first) / 1.5f) * percentageSelect;


        float hInt =
                (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / (1.5f))
                        * percentageSelect;


        //Effect mid vertexes
        mVertexes[1][1] = new Pair<>(mVertexes[1][1].first + wInt, mVertexes[1][1].second - hInt);
        mVertexes[1][2] = new Pair<>(mVertexes[1][2].first - wInt, mVertexes[1][2].second - hInt);
        mVertexes[2][1] = new Pair<>(mVertexes[2][1].first + wInt, mVertexes[2][1].second + hInt);
        mVertexes[2][2] = new Pair<>(mVertexes[2][2].first - wInt, mVertexes[2][2].second + hInt);


        return mVertexes;
    }//fun getCentralSlimmer


    /**
     * This functions returns the deformed mesh horizontal stretched vertexes
     *
     * @param mVertexes        array of old vertexe of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after stretching
     */
    public static Pair<Float, Float>[][] getHorizontalStretch(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        // Columns 1 and 3 move outward while column 2 stays, so the grid needs at least 4 columns.
        // Only x changes.
        float wInt =
                (Math.abs(mVertexes[0][0].first - mVertexes[0][1].first) / 1.5f) * percentageSelect;

        //Effect mid vertexes
        mVertexes[1][1] = new Pair<>(mVertexes[1][1].first - wInt, mVertexes[1][1].second);
        mVertexes[1][3] = new Pair<>(mVertexes[1][3].first + wInt, mVertexes[1][3].second);
        mVertexes[2][1] = new Pair<>(mVertexes[2][1].first - wInt, mVertexes[2][1].second);
        mVertexes[2][3] = new Pair<>(mVertexes[2][3].first + wInt, mVertexes[2][3].second);


        return mVertexes;
    }//fun getHorizontalStretch


    /**
     * This functions returns the deformed mesh vertical stretched vertexes
     *
     * @param mVertexes        array of old vertexex of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after stretching
     */
    public static Pair<Float, Float>[][] getVerticalStretch(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        // Rows 1 and 3 move apart while row 2 stays, so the grid needs at least 4 rows. Only y
        // changes.
        float hInt =
                (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / 1.5f) * percentageSelect;


        //chnage y coordinate of mid vertexes
        mVertexes[1][1] = new Pair<>(mVertexes[1][1].first, mVertexes[1][1].second - hInt);
        mVertexes[3][1] = new Pair<>(mVertexes[3][1].first, mVertexes[3][1].second + hInt);

        mVertexes[1][2] = new Pair<>(mVertexes[1][2].first, mVertexes[1][2].second - hInt);
        mVertexes[3][2] = new Pair<>(mVertexes[3][2].first, mVertexes[3][2].second + hInt);

        return mVertexes;
    }//fun getVerticalStretch


    /**
     * This functions returns the deformed mesh vertexes
     *
     * @param mVertexes        array of old vertexex of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after twisting
     */
    public static Pair<Float, Float>[][] getTwisted(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        // Dividing by 2 gives a smaller step than 1.5: a 30 px cell at percentageSelect 1 gives 15
        // px instead of 20. The four moves turn the block clockwise on screen (top-left right,
        // top-right down, bottom-right left, bottom-left up) while each corner also pushes
        // outward.
        float wInt = (Math.abs(mVertexes[0][0].first - mVertexes[0][1].first) / 2f) * percentageSelect;//take less effect(e.g 2f)

        float hInt =
                (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / 2f) * percentageSelect;//take less effect(e.g 2f)

        //Effect mid vertexes--- twisting 1/4 circle
        mVertexes[1][1] =
                new Pair<>(mVertexes[1][1].first + wInt, mVertexes[1][1].second - hInt);//top left corner

        mVertexes[1][2] =
                new Pair<>(mVertexes[1][2].first + wInt, mVertexes[1][2].second + hInt); //top right corner

        mVertexes[2][1] =
                new Pair<>(mVertexes[2][1].first - wInt, mVertexes[2][1].second - hInt); //bottom left corner
        mVertexes[2][2] =
                new Pair<>(mVertexes[2][2].first - wInt, mVertexes[2][2].second + hInt); //bottom right corner


        return mVertexes;
    }//fun getTwisted


    /**
     * This functions returns the deformed mesh twisted vertexes 2
     *
     * @param mVertexes        array of old vertexes of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after twisting
     */
    public static Pair<Float, Float>[][] getTwisted2(Pair<Float, Float>[][] mVertexes, float percentageSelect) {

        // Only [1][1] is moved by this method; the other vertexes are only read.
        float midRow1 = Math.abs(mVertexes[1][1].first - mVertexes[1][2].first) / 2;//half distance (x) of row 1
        float midCol1 = Math.abs(mVertexes[1][1].second - mVertexes[2][1].second) / 2;//half distance (y) of col 1



        float d = Math.abs(midRow1 - mVertexes[1][1].first);//half row distance (x) and current (x)
        float b = Math.abs(midCol1 - mVertexes[1][1].second);//half col distance (y) and current (y)
        // diagonal is the length of the (d, b) pair; for example, d 3 and b 4 give 5. newDia and
        // newDia2 are that length's two legs at the new angle.
        float diagonal = (float) Math.sqrt(Math.pow(d, 2) + Math.pow(b, 2));

        // atan2 returns radians, which are converted to degrees so the 80-per-unit offset can be
        // added, then back to radians for sin and cos. A start of 45 degrees at percentageSelect
        // 0.5 becomes 85 degrees.
        float angle = (float) Math.toDegrees(Math.atan2(d, b)) + (percentageSelect * 80);//percentage value added to the angle

        //get new obtained diagonal value like an arc point
        float newDia = (float) (diagonal * Math.sin(Math.toRadians(angle)));
        //get new obtained diagonal value like an arc point
        float newDia2 = (float) (diagonal * Math.cos(Math.toRadians(angle)));


        float newX = mVertexes[1][1].first - newDia;
        float newY = mVertexes[1][1].second - newDia2;


        //Effect mid vertexes--- twisting 1/4 circle
        mVertexes[1][1] = new Pair<>(newX, newY);


        return mVertexes;
    }//fun getTwisted2


    /**
     * This functions returns the deformed mesh increased chin vertexes
     *
     * @param mVertexes        array of old vertexe of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after deformation
     */
    public static Pair<Float, Float>[][] getIncreasedChin(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        // Divisor 1.25 gives the largest step in this file: a 40 px cell at percentageSelect 0.5
        // gives 16 px. Indexes reach row 5 and column 6, so the grid needs at least 6 rows and 7
        // columns.
        float wInt =
                (Math.abs(mVertexes[0][0].first - mVertexes[0][1].first) / 1.25f) * percentageSelect;


        float hInt =
                (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / (1.25f)) * percentageSelect;


        //Effect mid vertexes
        mVertexes[5][3] = new Pair<>(mVertexes[5][3].first, mVertexes[5][3].second + hInt); //chnage only y coordinate (5,3)
        mVertexes[4][3] = new Pair<>(mVertexes[4][3].first, mVertexes[4][3].second + hInt); //chnage only y coordinate (4,3)

        // Column 3 gets only the full hInt shift above. The loops below start at column 3 but step
        // c before its first use, so they never touch it.
        int maxRow;
        int maxCol;
        int r = 3;//static row and column value
        int c = 3;//static row and column value
        // With the 16 px steps above, the flanks move 16 px down and 4 px sideways.
        float newHInt = hInt * 1f;//full effect (100% 1f) for increase chin deformation
        float newWInt = wInt * 0.25f;//take less effect(e.g. 25% 0.25f) for increase chin deformation

        //Top flank of increased chin
        maxRow = 0;
        maxCol = 0;
        // The condition pre-decrements, so the first pass uses i = 4 and c = 2. The loop visits
        // (4,2), (3,1), (2,0) and stops when c would reach -1. Because && stops at the first false
        // test, i has already been decremented when c ends the loop. The column bound always ends
        // it; row 0 is never reached. These vertexes move right, toward column 3.
        for (int i = r + 2; --i >= maxRow && --c >= maxCol; ) {
            mVertexes[i][c] = new Pair<>(mVertexes[i][c].first + newWInt, mVertexes[i][c].second + newHInt);
        }

        c = 3;//static row and column value; reset
        r = 3;//static row and column value; reset
        maxCol = 6;
        maxRow = 0;
        // Mirror on the right: it visits (4,4), (3,5), (2,6) and stops when c would reach 7. These
        // vertexes move left, toward column 3.
        for (int i = r + 2; --i >= maxRow && ++c <= maxCol; ) {
            mVertexes[i][c] = new Pair<>(mVertexes[i][c].first - newWInt, mVertexes[i][c].second + newHInt);
        }


        //Bottom flank of increased chin
        c = 3;//static row and column value; reset
        r = 3;//static row and column value; reset
        maxRow = 0;
        maxCol = 0;
        // Starting one row higher gives a parallel diagonal: (3,2), (2,1), (1,0).
        for (int i = r + 1; --i >= maxRow && --c >= maxCol; ) {
            mVertexes[i][c] = new Pair<>(mVertexes[i][c].first + newWInt, mVertexes[i][c].second + newHInt);
        }

        c = 3;//static row and column value; reset
        r = 3;//static row and column value; reset
        maxCol = 6;
        maxRow = 0;
        // Mirror of the loop above: (3,4), (2,5), (1,6).
        for (int i = r + 1; --i >= maxRow && ++c <= maxCol; ) {
            mVertexes[i][c] = new Pair<>(mVertexes[i][c].first - newWInt, mVertexes[i][c].second + newHInt);
        }


        return mVertexes;
    }//fun getIncreasedChin


    /**
     * This functions returns the deformed mesh broaden chin or cheeks vertexes
     *
     * @param mVertexes        array of old vertexe of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after deformation
     */
    public static Pair<Float, Float>[][] getBroadenChinCheek(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        // Same layout and step sizes as getIncreasedChin, but the flanks move outward, away from
        // column 3. The grid again needs at least 6 rows and 7 columns.
        float wInt =
                (Math.abs(mVertexes[0][0].first - mVertexes[0][1].first) / 1.25f) * percentageSelect;


        float hInt =
                (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / (1.25f)) * percentageSelect;


        //Effect mid vertexes
        mVertexes[5][3] = new Pair<>(mVertexes[5][3].first, mVertexes[5][3].second + hInt); //chnage only y coordinate (5,3)
        mVertexes[4][3] = new Pair<>(mVertexes[4][3].first, mVertexes[4][3].second + hInt); //chnage only y coordinate (4,3)


        int maxRow;
        int maxCol;
        int r = 3;//static row and column value
        int c = 3;//static row and column value
        int i;
        // With a 40 px cell at percentageSelect 1, hInt is 32 px, so the flanks move 8 px down and
        // 4 px sideways.
        float newHInt = hInt * 0.25f;//take less effect(e.g. 25% 0.25f) for increase chin deformation
        float newWInt = wInt * 0.125f;//take less effect(e.g. 12.5% 0.125f) for increase chin deformation

        //Top flank of increased chin cheek
        maxRow = 0;
        maxCol = 0;
        i = r + 2;
        // Visits (4,2), (3,1), (2,0), moving each left.
        for (; --i >= maxRow && --c >= maxCol; ) {
            mVertexes[i][c] = new Pair<>(mVertexes[i][c].first - newWInt, mVertexes[i][c].second + newHInt);
        }
        // The failed loop test has moved c one step past the border column, while i already names
        // the next row up, so the border run starts from that row.
        if (++c == 0) {
            //continue upwards along the border column
            for (; i >= 0; i--) {
                mVertexes[i][c] = new Pair<>(mVertexes[i][c].first - newWInt, mVertexes[i][c].second);
            }
        }

        c = 3;//static row and column value; reset
        r = 3;//static row and column value; reset
        maxCol = 6;
        maxRow = 0;
        i = r + 2;
        // Visits (4,4), (3,5), (2,6), moving each right.
        for (; --i >= maxRow && ++c <= maxCol; ) {
            mVertexes[i][c] = new Pair<>(mVertexes[i][c].first + newWInt, mVertexes[i][c].second + newHInt);
        }
        if (--c == 6) {
            for (; i >= 0; i--) {
                mVertexes[i][c] = new Pair<>(mVertexes[i][c].first + newWInt, mVertexes[i][c].second);
            }
        }


        //Bottom flank of increased chin cheek
        c = 3;//static row and column value; reset
        r = 3;//static row and column value; reset
        maxRow = 0;
        maxCol = 0;
        i = r + 1;
        // Visits (3,2), (2,1), (1,0).
        for (; --i >= maxRow && --c >= maxCol; ) {
            mVertexes[i][c] = new Pair<>(mVertexes[i][c].first - newWInt, mVertexes[i][c].second + newHInt);
        }
        if (++c == 0) {
            for (; i >= 0; i--) {
                mVertexes[i][c] = new Pair<>(mVertexes[i][c].first - newWInt, mVertexes[i][c].second);
            }
        }

        c = 3;//static row and column value; reset
        r = 3;//static row and column value; reset
        maxCol = 6;
        maxRow = 0;
        i = r + 1;
        // Visits (3,4), (2,5), (1,6).
        for (; --i >= maxRow && ++c <= maxCol; ) {
            mVertexes[i][c] = new Pair<>(mVertexes[i][c].first + newWInt, mVertexes[i][c].second + newHInt);
        }
        if (--c == 6) {
            for (; i >= 0; i--) {
                mVertexes[i][c] = new Pair<>(mVertexes[i][c].first + newWInt, mVertexes[i][c].second);
            }
        }


        return mVertexes;
    }//fun getBroadenChinCheek


    /**
     * This functions returns the deformed mesh broaden temple cheeks vertexes
     *
     * @param mVertexes        array of old vertexes of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after deformation
     */
    public static Pair<Float, Float>[][] getBroadenTempleCheeksLeft(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        // [1][1], [1][2] and [2][2] move left by the same wInt while [2][1] stays, so only x
        // changes.
        float wInt =
                (Math.abs(mVertexes[0][0].first - mVertexes[0][1].first) / 1.5f) * percentageSelect;

        float hInt =
                (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / (1.5f))
                        * percentageSelect;


        //Effect mid vertexes
        mVertexes[1][1] = new Pair<>(mVertexes[1][1].first - wInt, mVertexes[1][1].second);
        mVertexes[1][2] = new Pair<>(mVertexes[1][2].first - wInt, mVertexes[1][2].second);
        mVertexes[2][2] = new Pair<>(mVertexes[2][2].first - wInt, mVertexes[2][2].second);


        return mVertexes;
    }//fun getBroadenTempleCheeksLeft


    /**
     * This functions returns the deformed mesh broaden temple cheeks vertexes
     *
     * @param mVertexes        array of old vertexes of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after deformation
     */
    public static Pair<Float, Float>[][] getBroadenTempleCheeksRight(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        // Mirror of getBroadenTempleCheeksLeft: the same three vertexes move right.
        float wInt =
                (Math.abs(mVertexes[0][0].first - mVertexes[0][1].first) / 1.5f) * percentageSelect;

        float hInt =
                (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / (1.5f))
                        * percentageSelect;


        //Effect mid vertexes
        mVertexes[1][1] = new Pair<>(mVertexes[1][1].first + wInt, mVertexes[1][1].second);
        mVertexes[1][2] = new Pair<>(mVertexes[1][2].first + wInt, mVertexes[1][2].second);
        mVertexes[2][2] = new Pair<>(mVertexes[2][2].first + wInt, mVertexes[2][2].second);


        return mVertexes;
    }//fun getBroadenTempleCheeksRight


    /**
     * This functions returns the deformed mesh broaden forehead vertexes
     *
     * @param mVertexes        array of old vertexe of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after deformation
     */
    public static Pair<Float, Float>[][] getBroadenForeheadLeft(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        // [1][1] moves left and up, [1][2] only up, and [2][1] left by half as much. A 30 px cell
        // at percentageSelect 0.6 gives 12 px and 6 px.
        float wInt =
                (Math.abs(mVertexes[0][0].first - mVertexes[0][1].first) / 1.5f) * percentageSelect;

        float hInt =
                (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / (1.5f))
                        * percentageSelect;


        //Effect mid vertexes
        mVertexes[1][1] = new Pair<>(mVertexes[1][1].first - wInt, mVertexes[1][1].second - hInt);//left corner

        mVertexes[1][2] = new Pair<>(mVertexes[1][2].first, mVertexes[1][2].second - hInt);//right corner--mid top

        mVertexes[2][1] = new Pair<>(mVertexes[2][1].first - wInt * 0.5f, mVertexes[2][1].second);//left corner


        return mVertexes;
    }//fun getBroadenForeheadLeft


    /**
     * This functions returns the deformed mesh broaden forehead vertexes 1
     *
     * @param mVertexes        array of old vertexe of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after deformation
     */
    public static Pair<Float, Float>[][] getBroadenForeheadLeft2(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        float wInt =
                (Math.abs(mVertexes[0][0].first - mVertexes[0][1].first) / 1.5f) * percentageSelect;

        float hInt =
                (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / (1.5f))
                        * percentageSelect;


        float midRow = Math.abs(mVertexes[1][1].first - mVertexes[1][2].first) / 2;//half distance (x) of row 1
        float midCol = Math.abs(mVertexes[1][1].second - mVertexes[2][1].second) / 2;//half distance (y) of col 1

        float d = Math.abs(midRow - mVertexes[1][1].first);//half row distance (x) and current (x)
        float b = Math.abs(midCol - mVertexes[1][1].second);//half col distance (y) and current (y)

        // d and b are absolute values, so cos and sin both lie in [0, 1] and their squares sum to
        // 1. The corner's shift is split between x and y, never flipped. With d equal to b each is
        // about 0.707, so a 12 px wInt becomes about 8.5 px.
        float cos = (float) Math.cos(Math.atan2(d, b));
        float sin = (float) Math.sin(Math.atan2(d, b));


        //Effect mid vertexes
        mVertexes[1][1] = new Pair<>(mVertexes[1][1].first - wInt * cos, mVertexes[1][1].second - hInt * sin);//left corner

        // This needs at least 4 columns; border vertex [0][3] also moves up.
        mVertexes[0][3] = new Pair<>(mVertexes[0][3].first, mVertexes[0][3].second - hInt);//right corner--top

        mVertexes[1][2] = new Pair<>(mVertexes[1][2].first, mVertexes[1][2].second - hInt);//right corner--mid top

        mVertexes[2][1] = new Pair<>(mVertexes[2][1].first - wInt * 0.5f, mVertexes[2][1].second);//left corner


        return mVertexes;
    }//fun getBroadenForeheadLeft2


    /**
     * This functions returns the deformed mesh broaden forehead vertexes
     *
     * @param mVertexes        array of old vertexe of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after deformation
     */
    public static Pair<Float, Float>[][] getBroadenForeheadRight(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        // Mirror of getBroadenForeheadLeft: [1][2] moves right and up, [1][1] only up, and [2][2]
        // right by half as much.
        float wInt =
                (Math.abs(mVertexes[0][0].first - mVertexes[0][1].first) / 1.5f) * percentageSelect;

        float hInt =
                (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / (1.5f))
                        * percentageSelect;


        //Effect mid vertexes
        mVertexes[1][1] = new Pair<>(mVertexes[1][1].first, mVertexes[1][1].second - hInt);//left corner--mid top

        mVertexes[1][2] = new Pair<>(mVertexes[1][2].first + wInt, mVertexes[1][2].second - hInt);//right corner

        mVertexes[2][2] = new Pair<>(mVertexes[2][2].first + wInt * 0.5f, mVertexes[2][2].second);//right corner


        return mVertexes;
    }//fun getBroadenForeheadRight


    /**
     * This functions returns the deformed mesh broaden forehead vertexes 1
     *
     * @param mVertexes        array of old vertexes of mesh
     * @param percentageSelect percentage selected for stretch
     * @return new vertexes after deformation
     */
    public static Pair<Float, Float>[][] getBroadenForeheadRight2(Pair<Float, Float>[][] mVertexes, float percentageSelect) {
        // This method also moves [0][0], which every method here uses to measure its step size. A
        // later call on the returned grid sees the y gap to [1][0] shrunk by hInt.
        float wInt =
                (Math.abs(mVertexes[0][0].first - mVertexes[0][1].first) / 1.5f) * percentageSelect;

        float hInt =
                (Math.abs(mVertexes[0][0].second - mVertexes[1][0].second) / (1.5f))
                        * percentageSelect;


        float midRow = Math.abs(mVertexes[1][1].first - mVertexes[1][2].first) / 2;//half distance (x) of row 1
        float midCol = Math.abs(mVertexes[1][1].second - mVertexes[2][1].second) / 2;//half distance (y) of col 1

        float d = Math.abs(midRow - mVertexes[1][1].first);//half row distance (x) and current (x)
        float b = Math.abs(midCol - mVertexes[1][1].second);//half col distance (y) and current (y)

        // The same cos and sin split as in getBroadenForeheadLeft2, applied here to [1][2].
        float cos = (float) Math.cos(Math.atan2(d, b));
        float sin = (float) Math.sin(Math.atan2(d, b));


        //Effect mid vertexes
        mVertexes[0][0] = new Pair<>(mVertexes[0][0].first, mVertexes[0][0].second - hInt);//top left corner

        mVertexes[1][1] = new Pair<>(mVertexes[1][1].first, mVertexes[1][1].second - hInt);//left corner--mid top

        mVertexes[1][2] = new Pair<>(mVertexes[1][2].first + wInt * cos, mVertexes[1][2].second - hInt * sin);//right corner

        mVertexes[2][2] = new Pair<>(mVertexes[2][2].first + wInt * 0.5f, mVertexes[2][2].second);//right corner

        return mVertexes;
    }//fun getBroadenForeheadRight2


}
