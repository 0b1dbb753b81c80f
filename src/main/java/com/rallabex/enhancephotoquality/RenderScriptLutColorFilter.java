package com.rallabex.enhancephotoquality;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Grades a bitmap with a 3D colour look-up table stored as a square image (plain Java; the host
 * has no RenderScript). The LUT image holds N blue slices of N x N cells, tiled left to right and
 * top to bottom; within a slice red runs along x and green along y. The usual 512 x 512 image is
 * N = 64 in 8 x 8 tiles. Colours between cells are interpolated in all three axes.
 */
public class RenderScriptLutColorFilter {

    public RenderScriptLutColorFilter(Context context) {
    }

    public Bitmap renderImage(Bitmap src, Bitmap lut) {
        int size = lut.getWidth();
        int n = (int) Math.round(Math.cbrt((double) size * size));
        if (lut.getHeight() != size || n * n * n != size * size) {
            throw new IllegalArgumentException("not a square LUT image: " + size + "x" + lut.getHeight());
        }
        int tiles = size / n;
        int[] table = new int[size * size];
        lut.getPixels(table, 0, size, 0, 0, size, size);
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        float unit = (n - 1) / 255f;
        float[] mixed = new float[3];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = (c >> 16 & 0xff) * unit, g = (c >> 8 & 0xff) * unit, b = (c & 0xff) * unit;
            int r0 = Math.min((int) r, n - 2), g0 = Math.min((int) g, n - 2), b0 = Math.min((int) b, n - 2);
            float fr = r - r0, fg = g - g0, fb = b - b0;
            mixed[0] = mixed[1] = mixed[2] = 0;
            for (int corner = 0; corner < 8; corner++) {
                int dr = corner & 1, dg = corner >> 1 & 1, db = corner >> 2;
                float weight = (dr == 1 ? fr : 1 - fr) * (dg == 1 ? fg : 1 - fg) * (db == 1 ? fb : 1 - fb);
                int slice = b0 + db;
                int x = (slice % tiles) * n + r0 + dr, y = (slice / tiles) * n + g0 + dg;
                int cell = table[y * size + x];
                mixed[0] += weight * (cell >> 16 & 0xff);
                mixed[1] += weight * (cell >> 8 & 0xff);
                mixed[2] += weight * (cell & 0xff);
            }
            px[i] = (c & 0xff000000) | Math.round(mixed[0]) << 16 | Math.round(mixed[1]) << 8 | Math.round(mixed[2]);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }
}
