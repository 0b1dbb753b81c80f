/*
 * Fixes the pixel behaviour of the editors' filters on small bitmaps whose every pixel is known.
 * It covers ColorFilter's flips, quarter turns and brightness; RenderScriptLutColorFilter with a
 * generated identity LUT and the app's LUT drawables; the BlurBuilder and Snippet blurs; and the
 * imagefilter library's soft glow and sharpen. Helpers build the inputs (sixPixels, edge,
 * identityLut) and measure results (red, localContrast), so each assertion compares against values
 * worked out by hand.
 */
package com.rallabex.enhancephotoquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import net.alhazmy13.imagefilter.ImageFilter;
import net.alhazmy13.imagefilter.SharpenFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The pixel rules the editors' tools rest on, on small bitmaps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageProcessingRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** 3 wide, 2 high: red green blue / white grey black. */
    private static Bitmap sixPixels() {
        Bitmap b = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        // Row-major with stride 3: red, green, blue in row 0 and white, grey, black in row 1.
        b.setPixels(new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.GRAY, Color.BLACK}, 0, 3, 0, 0, 3, 2);
        return b;
    }

    /** Left half one grey, right half another. */
    private static Bitmap edge(int w, int h, int dark, int light) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // For a width of 100, columns 0..49 are dark and 50..99 light.
                int v = x < w / 2 ? dark : light;
                b.setPixel(x, y, Color.rgb(v, v, v));
            }
        }
        return b;
    }

    private static int red(Bitmap b, int x, int y) {
        return Color.red(b.getPixel(x, y));
    }

    @Test
    public void flipsAndQuarterTurnsMovePixelsWhereTheToolsSay() {
        Bitmap src = sixPixels();
        // Mode 2 mirrors left to right, so (0,0) takes blue from (2,0) and (0,1) takes black. Mode
        // 1 flips top to bottom, so (0,0) takes white from (0,1).
        Bitmap mirrored = ColorFilter.flipImage(3, 2, src, 2);
        assertEquals(Color.BLUE, mirrored.getPixel(0, 0));
        assertEquals(Color.RED, mirrored.getPixel(2, 0));
        assertEquals(Color.BLACK, mirrored.getPixel(0, 1));
        Bitmap upsideDown = ColorFilter.flipImage(3, 2, src, 1);
        assertEquals(Color.WHITE, upsideDown.getPixel(0, 0));
        assertEquals(Color.BLUE, upsideDown.getPixel(2, 1));

        // Turned left, the 3x2 image becomes 2x3: source column 2 (blue over black) becomes row 0,
        // and red ends up at the bottom left. Turned right, white moves from the bottom left to
        // (0,0). The 100x100 box is larger than either result, so nothing is scaled.
        Bitmap left = ColorFilter.rotateImage(100, 100, src, true);
        assertEquals(2, left.getWidth());
        assertEquals(3, left.getHeight());
        assertEquals(Color.BLUE, left.getPixel(0, 0));
        assertEquals(Color.BLACK, left.getPixel(1, 0));
        assertEquals(Color.RED, left.getPixel(0, 2));
        Bitmap right = ColorFilter.rotateImage(100, 100, src, false);
        assertEquals(Color.WHITE, right.getPixel(0, 0));
        assertEquals(Color.RED, right.getPixel(1, 0));
        assertEquals(Color.BLUE, right.getPixel(1, 2));

        // A turned image taller than the box is shrunk to fit inside it.
        Bitmap big = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // Turned, 40x20 becomes 20x40, twice the box height of 20, so it is halved to 10x20.
        Bitmap fitted = ColorFilter.rotateImage(40, 20, big, true);
        assertEquals(10, fitted.getWidth());
        assertEquals(20, fitted.getHeight());
    }

    @Test
    public void brightnessShiftsChannelsAroundItsNeutralValueAndClips() {
        Bitmap src = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        src.setPixel(0, 0, Color.rgb(100, 150, 200));
        // 128 is neutral: each channel moves by value - 128 and is clipped to 0..255. 178 adds 50.
        // 228 adds 100, so blue's 300 clips to 255. 0 subtracts 128, so red's -28 clips to 0 and
        // the result is (0, 22, 72).
        assertEquals(Color.rgb(100, 150, 200), ColorFilter.SET_BRIGHTNESS(src, 128).getPixel(0, 0));
        assertEquals(Color.rgb(150, 200, 250), ColorFilter.SET_BRIGHTNESS(src, 178).getPixel(0, 0));
        assertEquals(Color.rgb(200, 250, 255), ColorFilter.SET_BRIGHTNESS(src, 228).getPixel(0, 0));
        assertEquals(Color.rgb(0, 22, 72), ColorFilter.SET_BRIGHTNESS(src, 0).getPixel(0, 0));
    }

    /** The identity grading as a 512 x 512 image of 8 x 8 tiles of 64 x 64. */
    private static Bitmap identityLut() {
        // Tile b holds blue level b, at tile column b % 8 and tile row b / 8. Inside a tile, x
        // gives the red level and y the green level. Each of the 64 levels is spread over 0..255
        // by r * 255 / 63, so level 63 gives 255 and level 32 gives 130.
        Bitmap lut = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        for (int b = 0; b < 64; b++) {
            for (int g = 0; g < 64; g++) {
                for (int r = 0; r < 64; r++) {
                    lut.setPixel((b % 8) * 64 + r, (b / 8) * 64 + g,
                            Color.rgb(Math.round(r * 255 / 63f), Math.round(g * 255 / 63f), Math.round(b * 255 / 63f)));
                }
            }
        }
        return lut;
    }

    @Test
    public void identityLutLeavesTheImageAsItIs() {
        Bitmap src = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888);
        src.setPixels(new int[]{Color.rgb(10, 128, 250), Color.rgb(0, 0, 0), Color.rgb(255, 255, 255),
                Color.rgb(77, 3, 190)}, 0, 4, 0, 0, 4, 1);
        // Each channel may differ by 1 to allow for rounding in the lookup.
        Bitmap out = new RenderScriptLutColorFilter(context).renderImage(src, identityLut());
        for (int x = 0; x < 4; x++) {
            int in = src.getPixel(x, 0), got = out.getPixel(x, 0);
            assertTrue("pixel " + x, Math.abs(Color.red(in) - Color.red(got)) <= 1
                    && Math.abs(Color.green(in) - Color.green(got)) <= 1
                    && Math.abs(Color.blue(in) - Color.blue(got)) <= 1);
        }
    }

    /** On a dense screen a scaled LUT image would no longer be a LUT: the app's ones are not scaled. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void theAppsTintedLutsShiftTheImage() {
        Bitmap src = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        src.setPixel(0, 0, Color.rgb(128, 128, 128));
        RenderScriptLutColorFilter filter = new RenderScriptLutColorFilter(context);
        // cre_lut_lenin is a grey grading, cre_lut_kdynamic a teal one.
        Bitmap grey = BitmapFactory.decodeResource(context.getResources(), R.drawable.cre_lut_lenin);
        // Still 512 wide on an xxhdpi screen, so the resource was decoded at its own size.
        assertEquals(512, grey.getWidth());
        // Mid grey 128 stays neutral through the grey grading: all three channels come out equal.
        int g = filter.renderImage(src, grey).getPixel(0, 0);
        assertEquals(Color.red(g), Color.green(g));
        assertEquals(Color.green(g), Color.blue(g));
        int teal = filter.renderImage(src, BitmapFactory.decodeResource(context.getResources(), R.drawable.cre_lut_kdynamic)).getPixel(0, 0);
        // Under the teal grading, grey 128 comes out with red below 120 and blue above 130.
        assertTrue(Color.red(teal) < 120);
        assertTrue(Color.blue(teal) > 130);
    }

    /** Sum of squared differences between horizontal neighbours. */
    private static long localContrast(Bitmap b) {
        // For the 24x8 stripes: 23 * 8 = 184 neighbour pairs, each 255² = 65025, which makes
        // 11,964,600 in all.
        long sum = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 1; x < b.getWidth(); x++) {
                int d = red(b, x, y) - red(b, x - 1, y);
                sum += (long) d * d;
            }
        }
        return sum;
    }

    @Test
    public void blurLowersLocalContrast() {
        Bitmap stripes = Bitmap.createBitmap(24, 8, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 24; x++) {
            for (int y = 0; y < 8; y++) {
                // Alternating black and white columns, so every neighbour pair differs by the full
                // 255.
                stripes.setPixel(x, y, x % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        long before = localContrast(stripes);
        Bitmap blurred = new BlurBuilder().blur(context, stripes, 5);
        // BlurBuilder, with 5 as its last argument, must cut contrast to under a tenth; Snippet's
        // blur with 1 only has to lower it. BlurBuilder's result keeps the 24x8 size.
        assertTrue(localContrast(blurred) * 10 < before);
        assertTrue(localContrast(Snippet.GetBlurredBitmap(stripes, 1)) < before);
        assertEquals(24, blurred.getWidth());
        assertEquals(8, blurred.getHeight());
    }

    @Test
    public void softGlowSpreadsLightOverTheEdgeAndSharpenSteepensIt() {
        // Dark 60 in columns 0..49 and light 180 in 50..99, over 20 rows.
        Bitmap src = edge(100, 20, 60, 180);
        Bitmap glow = ImageFilter.applyFilter(src, ImageFilter.Filter.SOFT_GLOW);
        // Both are gains over the dark grey 60: column 49 touches the edge, and column 5 is far
        // from it.
        int nearEdge = red(glow, 49, 10) - 60, farFromEdge = red(glow, 5, 10) - 60;
        assertTrue("glow brightens", farFromEdge > 0);
        assertTrue("light spreads over the edge", nearEdge > farFromEdge + 10);

        // Sharpening overshoots on both sides of the edge: darker than 60 at column 49 and
        // brighter than 180 at column 50. Flat areas far from the edge, columns 20 and 80, keep
        // their values exactly.
        Bitmap sharp = SharpenFilter.applyShapening(src, 3);
        assertTrue(red(sharp, 49, 10) < 60);
        assertTrue(red(sharp, 50, 10) > 180);
        assertEquals(60, red(sharp, 20, 10));
        assertEquals(180, red(sharp, 80, 10));
    }
}
