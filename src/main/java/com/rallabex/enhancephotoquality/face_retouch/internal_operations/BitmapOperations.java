/*
 * Applies local geometric warps to an Android bitmap by cutting out a rectangular region,
 * deforming a regular grid of points over it, and drawing the region back through a canvas bitmap
 * mesh. Each warp method follows the same path: getClipBitmap copies the region into its own
 * bitmap, and getMeshPairVertexArray builds an evenly spaced grid in the region's local
 * coordinates. A MeshOperations routine then moves the grid points, taking percentage/100 as a
 * fraction. getVertexes flattens the grid, and the mesh overload of getMergeClippedBitmap paints
 * the original image plus the warped region into a new bitmap. Rotation helpers and a plain
 * overlay merge sit alongside, and all methods are static with no shared state.
 */
package com.rallabex.enhancephotoquality.face_retouch.internal_operations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Pair;

import java.lang.reflect.Array;

public class BitmapOperations {
    public static final String TAG = "test->BmpOp";

    /**
     * Returns a new ARGB_8888 bitmap holding the region, or null when either span is zero, which
     * every warp method below treats as a request to leave the image unchanged. Spans use absolute
     * differences, but the source rectangle is always anchored at (startX, startY) and extends
     * right and down, so passing endX < startX selects pixels to the right of startX.
     */
    public static Bitmap getClipBitmap(Bitmap inputFile, int startX, int startY, int endX, int endY) {
        int bitmapWidth = Math.abs(endX - startX);
        int bitmapHeight = Math.abs(endY - startY);

        if (bitmapHeight <= 0 || bitmapWidth <= 0) return null;

        Bitmap output = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas g = new Canvas(output);

        // Source rectangle in inputFile; the second rectangle covers the whole output at the same
        // size, so the copy is one to one with no scaling.
        Rect quadrantRect = new Rect(
                startX,
                startY,
                startX + output.getWidth(),
                startY + output.getHeight()
        );
        Rect sourceFileRect = new Rect(0, 0, output.getWidth(), output.getHeight());
        g.drawBitmap(inputFile, quadrantRect, sourceFileRect, null);
        return output;
    }

    /**
     * Draws inputFile unchanged into a fresh ARGB_8888 bitmap of the same size, then draws
     * clippedBitmap stretched over the mesh in newVertex. newVertex must hold at least
     * (xNumOfQuadrants + 1) * (yNumOfQuadrants + 1) * 2 floats as interleaved x, y pairs in row
     * order, in the clip's own coordinates starting at (0, 0); drawBitmapMesh throws if the array
     * is too short. With an undeformed grid, the region lands exactly where it was clipped from.
     */
    public static Bitmap getMergeClippedBitmap(Bitmap inputFile, Bitmap clippedBitmap, int startX, int startY, int xNumOfQuadrants, int yNumOfQuadrants, float[] newVertex) {
        Matrix matrix = new Matrix();
        // Moves mesh vertices from clip-local coordinates to the region's place in the full image;
        // with startX 40 and startY 60, a vertex at (0, 0) is drawn at (40, 60).
        matrix.postTranslate(startX, startY);

        Bitmap bitmap = Bitmap.createBitmap(inputFile.getWidth(), inputFile.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bitmap filtering smooths the resampling where mesh cells are stretched or squeezed.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(inputFile, 0, 0, paint);

        // The translation is applied only after the base image is drawn, so inputFile itself stays
        // at the origin.
        canvas.concat(matrix);
        canvas.drawBitmapMesh(clippedBitmap, xNumOfQuadrants, yNumOfQuadrants, newVertex, 0, null, 0, paint);
        return bitmap;
    }

    /**
     * Pastes clippedBitmap unscaled with its top-left corner at (startX, startY) over a mutable
     * copy of inputFile, leaving inputFile untouched.
     */
    public static Bitmap getMergeClippedBitmap(Bitmap inputFile, Bitmap clippedBitmap, int startX, int startY) {
        // Create a mutable copy of the input bitmap and a canvas to draw its new bitmap
        Bitmap bitmap = inputFile.copy(inputFile.getConfig(), true);
        Canvas canvas = new Canvas(bitmap);

        // Draw the bitmap on the canvas
        canvas.drawBitmap(clippedBitmap, startX, startY, null);
        return bitmap;
    }

    /**
     * Rotates the whole image about its center; createBitmap enlarges the result to the rotated
     * bounding box, so a 100 x 50 image at 90 degrees comes back as 50 x 100, and the filter flag
     * smooths the resampling.
     */
    public static Bitmap rotateBitmap(Bitmap inputFile, double angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) angle, inputFile.getWidth() / 2, inputFile.getHeight() / 2);
        return Bitmap.createBitmap(inputFile, 0, 0, inputFile.getWidth(), inputFile.getHeight(), matrix, true);
    }

    /**
     * Rotates like the method above, then cuts a newBitmapWidth x newBitmapHeight window from the
     * middle of the enlarged result. Example: a 100 x 100 image at 45 degrees gives a bounding box
     * of about 141 x 141; with a 100 x 100 target, cropX = round(|100 - 141| / 2) = 21, so source
     * columns 21 to 121 are copied.
     */
    public static Bitmap rotateBitmap(int newBitmapWidth, int newBitmapHeight, Bitmap inputFile, double angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) angle, inputFile.getWidth() / 2, inputFile.getHeight() / 2);
        Bitmap rotatedBitmap = Bitmap.createBitmap(inputFile, 0, 0, inputFile.getWidth(), inputFile.getHeight(), matrix, true);

        // The absolute value keeps the offset non-negative whichever of the two widths is larger.
        int cropX = Math.round(Math.abs((newBitmapWidth - rotatedBitmap.getWidth()) / 2.0f));
        int cropY = Math.round(Math.abs((newBitmapHeight - rotatedBitmap.getHeight()) / 2.0f));

        Bitmap croppedBitmap = Bitmap.createBitmap(newBitmapWidth, newBitmapHeight, rotatedBitmap.getConfig());
        Canvas canvas = new Canvas(croppedBitmap);
        canvas.drawBitmap(rotatedBitmap,
                new Rect(cropX, cropY, cropX + newBitmapWidth, cropY + newBitmapHeight),
                new Rect(0, 0, newBitmapWidth, newBitmapHeight), null);

        return croppedBitmap;
    }

    /**
     * Translates the input by half the size difference between target and input, rotates about the
     * input's center, and paints onto a canvas the size of the input, so anything moved past its
     * edges is cut off. Example: a 100 x 80 input with a 120 x 100 target is shifted by (10, 10)
     * before the rotation.
     */
    public static Bitmap rotateBitmapCropped(int newBitmapWidth, int newBitmapHeight, Bitmap inputFile, double angle) {
        // Create a transformation matrix
        Matrix matrix = new Matrix();
        // Calculate the new center of rotation
        float x = (newBitmapWidth - inputFile.getWidth()) / 2.0f;
        float y = (newBitmapHeight - inputFile.getHeight()) / 2.0f;
        // Translate the bitmap so its center moves to the new center
        matrix.postTranslate(x, y);
        // Rotate the bitmap around its center point
        matrix.postRotate((float) angle, inputFile.getWidth()/2.0f, inputFile.getHeight()/2.0f);
        // Create a new bitmap with the size of the input bitmap
        Bitmap newBitmap = Bitmap.createBitmap(inputFile.getWidth(), inputFile.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        // Draw the rotated and translated bitmap onto the new canvas
        canvas.drawBitmap(inputFile, matrix, null);

        return newBitmap;
    }

    // Builds a (rows + 1) x (cols + 1) grid of evenly spaced (x, y) mesh points
    public static Pair <Float, Float>[][] getMeshPairVertexArray(int yNumOfQuadrants, int xNumOfQuadrants, float height, float width){

        // Generic arrays cannot be created directly, so reflection builds a Pair[rows + 1][cols +
        // 1] and the cast restores the element type.
        @SuppressWarnings("unchecked")
        Pair<Float, Float>[][] meshPairVertex = (Pair<Float, Float>[][]) Array.newInstance(Pair.class, yNumOfQuadrants + 1, xNumOfQuadrants + 1);
        // Float division: with a height of 90 and 3 rows, grid rows lie at y = 0, 30, 60 and 90,
        // so the last row sits on the region's bottom edge. A count of zero does not throw; it
        // yields non-finite coordinates.
        float qHeight = height / yNumOfQuadrants;
        float qWidth = width / xNumOfQuadrants;


        for (int row = 0; row <= yNumOfQuadrants; row++) {
            for (int col = 0; col <= xNumOfQuadrants; col++) {
                // Each Pair is (x, y), with the column index driving x and the row index driving
                // y.
                meshPairVertex[row][col] = new Pair<>(col * qWidth, row * qHeight);
            }
        }
        return meshPairVertex;
    }
    /**
     * Flattens a rectangular grid row by row into interleaved x, y floats, the layout
     * drawBitmapMesh reads. Every row must be as long as row 0, and an empty outer array throws on
     * meshPairVertex[0]. Example: a 5 x 5 grid gives 50 floats, with the point at row 1, column 0
     * stored at indices 10 and 11.
     */
    public static float[] getVertexes(Pair <Float, Float>[][] meshPairVertex){
        int yNumOfPoints = meshPairVertex.length;
        int xNumOfPoints = meshPairVertex[0].length;
        float[] output = new float[yNumOfPoints * xNumOfPoints * 2];
        int i = 0;
        for(int y = 0; y < yNumOfPoints; y++){
            for(int x = 0; x < xNumOfPoints; x++){
                // Unboxing a null coordinate here throws NullPointerException.
                output[i++] = meshPairVertex[y][x].first; //x
                output[i++] = meshPairVertex[y][x].second; //y
            }
        }
        return output;
    }
    /**
     * Runs MeshOperations.getMagnifiedPairVertex2 on a 4 x 4 cell grid (25 points, 50 floats),
     * passing percentage as a fraction, so 30 becomes 0.3f. inputFile is only read, and a new
     * bitmap is returned unless the region is empty.
     */
    public static Bitmap getMagnifiedBitmap(Bitmap inputFile, int startX, int startY, int endX, int endY, int percentage) {
        // The region is clipped from a mutable copy of the input rather than from the input
        // itself.
        Bitmap copy = inputFile.copy(inputFile.getConfig(), true);
        Bitmap clippedBitmap = getClipBitmap(copy, startX, startY, endX, endY);
        // A zero-size region returns inputFile itself, not a copy, so a caller that recycles the
        // result also recycles the input.
        if (clippedBitmap == null) return inputFile;

        Pair <Float, Float>[][] meshPairVertex1 = getMeshPairVertexArray(4, 4,  Math.abs(endY - startY), Math.abs(endX - startX));
        Pair <Float, Float>[][] meshPairVertex2 = MeshOperations.getMagnifiedPairVertex2(meshPairVertex1, percentage/100f);
        float[] newVertex = getVertexes(meshPairVertex2);
        // These counts must match the ones given to getMeshPairVertexArray, or drawBitmapMesh
        // reads the vertex array with the wrong row length.
        Bitmap modifiedBitmap = getMergeClippedBitmap(inputFile, clippedBitmap, startX, startY, 4, 4, newVertex);
        // The clip is recycled once its pixels have been drawn into the new bitmap.
        clippedBitmap.recycle();
        return modifiedBitmap;
    }

    /**
     * Same pipeline on a 3 x 3 cell grid (16 points, 32 floats), with the points moved by
     * MeshOperations.getCentralSlimmer.
     */
    public static Bitmap getCentralSlimmed(Bitmap inputFile, int startX, int startY, int endX, int endY, int percentage) {
        Bitmap copy = inputFile.copy(inputFile.getConfig(), true);
        Bitmap clippedBitmap = getClipBitmap(copy, startX, startY, endX, endY);
        if (clippedBitmap == null) return inputFile;
        Pair <Float, Float>[][] meshPairVertex1 = getMeshPairVertexArray(3, 3,  Math.abs(endY - startY), Math.abs(endX - startX));
        Pair <Float, Float>[][] meshPairVertex2 = MeshOperations.getCentralSlimmer(meshPairVertex1, percentage/100f);
        float[] newVertex = getVertexes(meshPairVertex2);
        Bitmap modifiedBitmap = getMergeClippedBitmap(inputFile, clippedBitmap, startX, startY, 3, 3, newVertex);
        clippedBitmap.recycle();
        return modifiedBitmap;
    }

    /**
     * Builds 3 rows by 4 columns; getMeshPairVertexArray takes rows first and the mesh overload
     * takes columns first, so the counts appear swapped between the two calls, giving meshWidth 4,
     * meshHeight 3 and 20 points.
     */
    public static Bitmap getHorizontalStretch(Bitmap inputFile, int startX, int startY, int endX, int endY, int percentage) {
        Bitmap copy = inputFile.copy(inputFile.getConfig(), true);
        Bitmap clippedBitmap = getClipBitmap(copy, startX, startY, endX, endY);
        if (clippedBitmap == null) return inputFile;
        Pair <Float, Float>[][] meshPairVertex1 = getMeshPairVertexArray(3, 4,  Math.abs(endY - startY), Math.abs(endX - startX));
        Pair <Float, Float>[][] meshPairVertex2 = MeshOperations.getHorizontalStretch(meshPairVertex1, percentage/100f);
        float[] newVertex = getVertexes(meshPairVertex2);
        Bitmap modifiedBitmap = getMergeClippedBitmap(inputFile, clippedBitmap, startX, startY, 4, 3, newVertex);
        clippedBitmap.recycle();
        return modifiedBitmap;
    }

    /**
     * Builds 4 rows by 3 columns, so the mesh call receives meshWidth 3 and meshHeight 4, the
     * mirror of getHorizontalStretch.
     */
    public static Bitmap getVerticalStretch(Bitmap inputFile, int startX, int startY, int endX, int endY, int percentage) {
        Bitmap copy = inputFile.copy(inputFile.getConfig(), true);
        Bitmap clippedBitmap = getClipBitmap(copy, startX, startY, endX, endY);
        if (clippedBitmap == null) return inputFile;
        Pair <Float, Float>[][] meshPairVertex1 = getMeshPairVertexArray(4, 3,  Math.abs(endY - startY), Math.abs(endX - startX));
        Pair <Float, Float>[][] meshPairVertex2 = MeshOperations.getVerticalStretch(meshPairVertex1, percentage/100f);
        float[] newVertex = getVertexes(meshPairVertex2);
        Bitmap modifiedBitmap = getMergeClippedBitmap(inputFile, clippedBitmap, startX, startY, 3, 4, newVertex);
        clippedBitmap.recycle();
        return modifiedBitmap;
    }

    /**
     * 3 x 3 cell grid moved by MeshOperations.getShiftedRightLeft; the result has the same size as
     * inputFile.
     */
    public static Bitmap getShiftedRightLeft(Bitmap inputFile, int startX, int startY, int endX, int endY, int percentage) {
        Bitmap copy = inputFile.copy(inputFile.getConfig(), true);
        Bitmap clippedBitmap = getClipBitmap(copy, startX, startY, endX, endY);
        if (clippedBitmap == null) return inputFile;
        Pair <Float, Float>[][] meshPairVertex1 = getMeshPairVertexArray(3, 3,  Math.abs(endY - startY), Math.abs(endX - startX));
        Pair <Float, Float>[][] meshPairVertex2 = MeshOperations.getShiftedRightLeft(meshPairVertex1, percentage/100f);
        float[] newVertex = getVertexes(meshPairVertex2);
        Bitmap modifiedBitmap = getMergeClippedBitmap(inputFile, clippedBitmap, startX, startY, 3, 3, newVertex);
        clippedBitmap.recycle();
        return modifiedBitmap;
    }

    /**
     * 3 x 3 cell grid moved by MeshOperations.getShiftedUpDown, following the same clip, warp,
     * merge and recycle order.
     */
    public static Bitmap getShiftedUpDown(Bitmap inputFile, int startX, int startY, int endX, int endY, int percentage) {
        Bitmap copy = inputFile.copy(inputFile.getConfig(), true);
        Bitmap clippedBitmap = getClipBitmap(copy, startX, startY, endX, endY);
        if (clippedBitmap == null) return inputFile;
        Pair <Float, Float>[][] meshPairVertex1 = getMeshPairVertexArray(3, 3,  Math.abs(endY - startY), Math.abs(endX - startX));
        Pair <Float, Float>[][] meshPairVertex2 = MeshOperations.getShiftedUpDown(meshPairVertex1, percentage/100f);
        float[] newVertex = getVertexes(meshPairVertex2);
        Bitmap modifiedBitmap = getMergeClippedBitmap(inputFile, clippedBitmap, startX, startY, 3, 3, newVertex);
        clippedBitmap.recycle();
        return modifiedBitmap;
    }

    /**
     * Uses the 4-row, 3-column layout of getVerticalStretch, with the points moved by
     * MeshOperations.getTwisted.
     */
    public static Bitmap getTwisted(Bitmap inputFile, int startX, int startY, int endX, int endY, int percentage) {
        Bitmap copy = inputFile.copy(inputFile.getConfig(), true);
        Bitmap clippedBitmap = getClipBitmap(copy, startX, startY, endX, endY);
        if (clippedBitmap == null) return inputFile;
        Pair <Float, Float>[][] meshPairVertex1 = getMeshPairVertexArray(4, 3,  Math.abs(endY - startY), Math.abs(endX - startX));
        Pair <Float, Float>[][] meshPairVertex2 = MeshOperations.getTwisted(meshPairVertex1, percentage/100f);
        float[] newVertex = getVertexes(meshPairVertex2);
        Bitmap modifiedBitmap = getMergeClippedBitmap(inputFile, clippedBitmap, startX, startY, 3, 4, newVertex);
        clippedBitmap.recycle();
        return modifiedBitmap;
    }
    /**
     * 3 x 3 cell grid moved by MeshOperations.getAlterShiftedUpDown; an empty region again returns
     * inputFile unchanged.
     */
    public static Bitmap getAlterShiftedUpDown(Bitmap inputFile, int startX, int startY, int endX, int endY, int percentage) {
        Bitmap copy = inputFile.copy(inputFile.getConfig(), true);
        Bitmap clippedBitmap = getClipBitmap(copy, startX, startY, endX, endY);
        if (clippedBitmap == null) return inputFile;
        Pair <Float, Float>[][] meshPairVertex1 = getMeshPairVertexArray(3, 3,  Math.abs(endY - startY), Math.abs(endX - startX));
        Pair <Float, Float>[][] meshPairVertex2 = MeshOperations.getAlterShiftedUpDown(meshPairVertex1, percentage/100f);
        float[] newVertex = getVertexes(meshPairVertex2);
        Bitmap modifiedBitmap = getMergeClippedBitmap(inputFile, clippedBitmap, startX, startY, 3, 3, newVertex);
        clippedBitmap.recycle();
        return modifiedBitmap;
    }

    /**
     * A finer 6 x 6 cell grid (49 points, 98 floats) gives MeshOperations.getIncreasedChin more
     * points to move than the 3 x 3 warps.
     */
    public static Bitmap getIncreasedChin(Bitmap inputFile, int startX, int startY, int endX, int endY, int percentage) {
        Bitmap copy = inputFile.copy(inputFile.getConfig(), true);
        Bitmap clippedBitmap = getClipBitmap(copy, startX, startY, endX, endY);
        if (clippedBitmap == null) return inputFile;
        Pair <Float, Float>[][] meshPairVertex1 = getMeshPairVertexArray(6, 6,  Math.abs(endY - startY), Math.abs(endX - startX));
        Pair <Float, Float>[][] meshPairVertex2 = MeshOperations.getIncreasedChin(meshPairVertex1, percentage/100f);
        float[] newVertex = getVertexes(meshPairVertex2);
        Bitmap modifiedBitmap = getMergeClippedBitmap(inputFile, clippedBitmap, startX, startY, 6, 6, newVertex);
        clippedBitmap.recycle();
        return modifiedBitmap;
    }

    /**
     * Same 6 x 6 grid as getIncreasedChin, deformed by MeshOperations.getBroadenChinCheek.
     */
    public static Bitmap getBroadenChinCheek(Bitmap inputFile, int startX, int startY, int endX, int endY, int percentage) {
        Bitmap copy = inputFile.copy(inputFile.getConfig(), true);
        Bitmap clippedBitmap = getClipBitmap(copy, startX, startY, endX, endY);
        if (clippedBitmap == null) return inputFile;
        Pair <Float, Float>[][] meshPairVertex1 = getMeshPairVertexArray(6, 6,  Math.abs(endY - startY), Math.abs(endX - startX));
        Pair <Float, Float>[][] meshPairVertex2 = MeshOperations.getBroadenChinCheek(meshPairVertex1, percentage/100f);
        float[] newVertex = getVertexes(meshPairVertex2);
        Bitmap modifiedBitmap = getMergeClippedBitmap(inputFile, clippedBitmap, startX, startY, 6, 6, newVertex);
        clippedBitmap.recycle();
        return modifiedBitmap;
    }

    /**
     * 3 x 3 cell grid deformed by MeshOperations.getBroadenTempleCheeksLeft.
     */
    public static Bitmap getBroadenTempleCheeksLeft(Bitmap inputFile, int startX, int startY, int endX, int endY, int percentage) {
        Bitmap copy = inputFile.copy(inputFile.getConfig(), true);
        Bitmap clippedBitmap = getClipBitmap(copy, startX, startY, endX, endY);
        if (clippedBitmap == null) return inputFile;
        Pair <Float, Float>[][] meshPairVertex1 = getMeshPairVertexArray(3, 3,  Math.abs(endY - startY), Math.abs(endX - startX));
        Pair <Float, Float>[][] meshPairVertex2 = MeshOperations.getBroadenTempleCheeksLeft(meshPairVertex1, percentage/100f);
        float[] newVertex = getVertexes(meshPairVertex2);
        Bitmap modifiedBitmap = getMergeClippedBitmap(inputFile, clippedBitmap, startX, startY, 3, 3, newVertex);
        clippedBitmap.recycle();
        return modifiedBitmap;
    }
    /**
     * Counterpart of getBroadenTempleCheeksLeft that calls
     * MeshOperations.getBroadenTempleCheeksRight on the same 3 x 3 grid.
     */
    public static Bitmap getBroadenTempleCheeksRight(Bitmap inputFile, int startX, int startY, int endX, int endY, int percentage) {
        Bitmap copy = inputFile.copy(inputFile.getConfig(), true);
        Bitmap clippedBitmap = getClipBitmap(copy, startX, startY, endX, endY);
        if (clippedBitmap == null) return inputFile;
        Pair <Float, Float>[][] meshPairVertex1 = getMeshPairVertexArray(3, 3,  Math.abs(endY - startY), Math.abs(endX - startX));
        Pair <Float, Float>[][] meshPairVertex2 = MeshOperations.getBroadenTempleCheeksRight(meshPairVertex1, percentage/100f);
        float[] newVertex = getVertexes(meshPairVertex2);
        Bitmap modifiedBitmap = getMergeClippedBitmap(inputFile, clippedBitmap, startX, startY, 3, 3, newVertex);
        clippedBitmap.recycle();
        return modifiedBitmap;
    }

    /**
     * Calls the getBroadenForeheadLeft2 routine of MeshOperations; clipping, grid size and merging
     * match the other 3 x 3 warps.
     */
    public static Bitmap getBroadenForeheadLeft(Bitmap inputFile, int startX, int startY, int endX, int endY, int percentage) {
        Bitmap copy = inputFile.copy(inputFile.getConfig(), true);
        Bitmap clippedBitmap = getClipBitmap(copy, startX, startY, endX, endY);
        if (clippedBitmap == null) return inputFile;
        Pair <Float, Float>[][] meshPairVertex1 = getMeshPairVertexArray(3, 3,  Math.abs(endY - startY), Math.abs(endX - startX));
        Pair <Float, Float>[][] meshPairVertex2 = MeshOperations.getBroadenForeheadLeft2(meshPairVertex1, percentage/100f) ;
        float[] newVertex = getVertexes(meshPairVertex2);
        Bitmap modifiedBitmap = getMergeClippedBitmap(inputFile, clippedBitmap, startX, startY, 3, 3, newVertex);
        clippedBitmap.recycle();
        return modifiedBitmap;
    }
    /**
     * Counterpart of getBroadenForeheadLeft that calls MeshOperations.getBroadenForeheadRight2 on
     * the same 3 x 3 grid.
     */
    public static Bitmap getBroadenForeheadRight(Bitmap inputFile, int startX, int startY, int endX, int endY, int percentage) {
        Bitmap copy = inputFile.copy(inputFile.getConfig(), true);
        Bitmap clippedBitmap = getClipBitmap(copy, startX, startY, endX, endY);
        if (clippedBitmap == null) return inputFile;
        Pair <Float, Float>[][] meshPairVertex1 = getMeshPairVertexArray(3, 3,  Math.abs(endY - startY), Math.abs(endX - startX));
        Pair <Float, Float>[][] meshPairVertex2 = MeshOperations.getBroadenForeheadRight2(meshPairVertex1, percentage/100f) ;
        float[] newVertex = getVertexes(meshPairVertex2);
        Bitmap modifiedBitmap = getMergeClippedBitmap(inputFile, clippedBitmap, startX, startY, 3, 3, newVertex);
        clippedBitmap.recycle();
        return modifiedBitmap;
    }
}
