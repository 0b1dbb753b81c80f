package com.rallabex.enhancephotoquality.standin;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.Locale;

/**
 * Stand-in for the AI image models behind the app's image services. Each answer is computed from
 * the upload with plain pixel work: upscale (bilinear), colorize (a tint of the grey levels),
 * old-photo restore (contrast stretch), background cut-out (pixels close to the border colour
 * become transparent), text to image (a gradient from the prompt's hash), inpaint (masked pixels
 * filled from their unmasked neighbours), outpaint (edge pixels extended into the masked border)
 * and face landmarks (one face centred on the image, a fixed landmark template inside it).
 */
final class ImageModels {
    /** Masks: a pixel this bright or brighter is to be filled. */
    private static final int MASK_FILL_LEVEL = 128;
    /** Cut-out: squared RGB distance up to which a pixel counts as the border colour. */
    private static final int BACKGROUND_DISTANCE2 = 48 * 48;
    private static final int LANDMARKS = 478;
    private static final float[][] LANDMARK_TEMPLATE = landmarkTemplate();

    private ImageModels() {
    }

    static BufferedImage argb(BufferedImage src) {
        return src.getType() == BufferedImage.TYPE_INT_ARGB ? src : scaled(src, src.getWidth(), src.getHeight());
    }

    static BufferedImage upscale(BufferedImage src, double factor) {
        int w = (int) Math.round(src.getWidth() * factor);
        int h = (int) Math.round(src.getHeight() * factor);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    private static int grey(int rgb) {
        return (((rgb >> 16) & 0xFF) * 299 + ((rgb >> 8) & 0xFF) * 587 + (rgb & 0xFF) * 114) / 1000;
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }

    /** Warm tint of each pixel's grey level. */
    static BufferedImage colorize(BufferedImage src) {
        BufferedImage img = argb(src);
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y);
                int g = grey(p);
                int r = clamp(g * 1.07 + 20);
                int gr = clamp(g * 0.95 + 8);
                int b = clamp(g * 0.78);
                out.setRGB(x, y, (p & 0xFF000000) | (r << 16) | (gr << 8) | b);
            }
        }
        return out;
    }

    /** Stretches each colour channel to the full 0..255 range. */
    static BufferedImage restore(BufferedImage src) {
        BufferedImage img = argb(src);
        int w = img.getWidth(), h = img.getHeight();
        int[] px = img.getRGB(0, 0, w, h, null, 0, w);
        int[] min = {255, 255, 255};
        int[] max = {0, 0, 0};
        for (int p : px) {
            for (int c = 0; c < 3; c++) {
                int v = (p >> (16 - 8 * c)) & 0xFF;
                min[c] = Math.min(min[c], v);
                max[c] = Math.max(max[c], v);
            }
        }
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int q = p & 0xFF000000;
            for (int c = 0; c < 3; c++) {
                int v = (p >> (16 - 8 * c)) & 0xFF;
                int range = max[c] - min[c];
                int s = range == 0 ? v : (v - min[c]) * 255 / range;
                q |= s << (16 - 8 * c);
            }
            px[i] = q;
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        return out;
    }

    /** The subject on a transparent background: pixels close to the mean border colour are cleared. */
    static BufferedImage cutOut(BufferedImage src) {
        BufferedImage img = argb(src);
        int w = img.getWidth(), h = img.getHeight();
        int[] px = img.getRGB(0, 0, w, h, null, 0, w);
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < h; y++) {
            // the first and last row whole, of the rows between only their first and last pixel
            int step = y == 0 || y == h - 1 || w == 1 ? 1 : w - 1;
            for (int x = 0; x < w; x += step) {
                int p = px[y * w + x];
                r += (p >> 16) & 0xFF;
                g += (p >> 8) & 0xFF;
                b += p & 0xFF;
                n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int dr = ((p >> 16) & 0xFF) - br, dg = ((p >> 8) & 0xFF) - bg, db = (p & 0xFF) - bb;
            boolean background = dr * dr + dg * dg + db * db <= BACKGROUND_DISTANCE2;
            px[i] = background ? 0 : p | 0xFF000000;
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        return out;
    }

    /** A vertical gradient between two colours taken from the prompt's hash. */
    static BufferedImage textToImage(String prompt, int w, int h) {
        int hash = prompt == null ? 0 : prompt.trim().toLowerCase(Locale.ROOT).hashCode();
        int top = hash & 0xFFFFFF;
        int bottom = Integer.rotateLeft(hash, 13) & 0xFFFFFF;
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            double t = h == 1 ? 0 : y / (double) (h - 1);
            int rgb = 0xFF000000;
            for (int c = 0; c < 3; c++) {
                int shift = 16 - 8 * c;
                int a = (top >> shift) & 0xFF, z = (bottom >> shift) & 0xFF;
                rgb |= clamp(a + (z - a) * t) << shift;
            }
            for (int x = 0; x < w; x++) {
                out.setRGB(x, y, rgb);
            }
        }
        return out;
    }

    private static boolean[] toFill(BufferedImage mask, int w, int h) {
        BufferedImage m = mask.getWidth() == w && mask.getHeight() == h ? mask : scaled(mask, w, h);
        boolean[] fill = new boolean[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                fill[y * w + x] = grey(m.getRGB(x, y)) >= MASK_FILL_LEVEL;
            }
        }
        return fill;
    }

    private static BufferedImage scaled(BufferedImage src, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    /** Fills the masked pixels ring by ring, each from the mean of its already known 4-neighbours. */
    static BufferedImage inpaint(BufferedImage src, BufferedImage mask) {
        BufferedImage img = argb(src);
        int w = img.getWidth(), h = img.getHeight();
        boolean[] unknown = toFill(mask, w, h);
        int[] px = img.getRGB(0, 0, w, h, null, 0, w);
        int[] dx = {1, -1, 0, 0}, dy = {0, 0, 1, -1};
        boolean[] queued = new boolean[w * h];
        ArrayDeque<Integer> ring = new ArrayDeque<>();
        for (int i = 0; i < w * h; i++) {
            if (!unknown[i]) {
                continue;
            }
            for (int d = 0; d < 4; d++) {
                int x = i % w + dx[d], y = i / w + dy[d];
                if (x >= 0 && y >= 0 && x < w && y < h && !unknown[y * w + x]) {
                    queued[i] = true;
                    ring.add(i);
                    break;
                }
            }
        }
        while (!ring.isEmpty()) {
            ArrayDeque<Integer> next = new ArrayDeque<>();
            int[] values = new int[ring.size()];
            int k = 0;
            for (int i : ring) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int d = 0; d < 4; d++) {
                    int x = i % w + dx[d], y = i / w + dy[d];
                    if (x < 0 || y < 0 || x >= w || y >= h) {
                        continue;
                    }
                    int j = y * w + x;
                    if (!unknown[j]) {
                        int p = px[j];
                        a += p >>> 24;
                        r += (p >> 16) & 0xFF;
                        g += (p >> 8) & 0xFF;
                        b += p & 0xFF;
                        n++;
                    } else if (!queued[j]) {
                        queued[j] = true;
                        next.add(j);
                    }
                }
                values[k++] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
            k = 0;
            for (int i : ring) {
                px[i] = values[k++];
                unknown[i] = false;
            }
            ring = next;
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        return out;
    }

    /** Extends the pixels at the edge of the unmasked area outwards over the masked border. */
    static BufferedImage outpaint(BufferedImage src, BufferedImage mask) {
        BufferedImage img = argb(src);
        int w = img.getWidth(), h = img.getHeight();
        boolean[] fill = toFill(mask, w, h);
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (!fill[y * w + x]) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return img;
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sx = x, sy = y;
                if (fill[y * w + x]) {
                    sx = Math.max(left, Math.min(right, x));
                    sy = Math.max(top, Math.min(bottom, y));
                }
                out.setRGB(x, y, img.getRGB(sx, sy));
            }
        }
        return out;
    }

    /**
     * One face: a square box centred on the image, 60% of its shorter side, and the landmark
     * template, whose points are relative to the box (0..1). JSON as the app's Landmarks reads it.
     */
    static String faceLandmarks(int w, int h) {
        int side = (int) (Math.min(w, h) * 0.6);
        int left = (w - side) / 2, top = (h - side) / 2;
        StringBuilder j = new StringBuilder();
        j.append("[{\"faceCoordinates\":{\"left\":").append(left).append(",\"top\":").append(top)
                .append(",\"right\":").append(left + side).append(",\"bottom\":").append(top + side)
                .append("},\"angle\":0.0,\"normalizedLandmarks\":[");
        for (int i = 0; i < LANDMARK_TEMPLATE.length; i++) {
            j.append(i == 0 ? "" : ",").append(String.format(Locale.ROOT, "{\"x\":%.4f,\"y\":%.4f}", LANDMARK_TEMPLATE[i][0], LANDMARK_TEMPLATE[i][1]));
        }
        return j.append("]}]").toString();
    }

    /** Points on a face oval, with the features the retouch tools read placed where they lie on a face. */
    private static float[][] landmarkTemplate() {
        float[][] t = new float[LANDMARKS][];
        for (int i = 0; i < LANDMARKS; i++) {
            double a = 2 * Math.PI * i / LANDMARKS;
            t[i] = new float[]{(float) (0.5 + 0.42 * Math.cos(a)), (float) (0.52 + 0.45 * Math.sin(a))};
        }
        float[][] features = {
                // index, x, y: forehead and brow line
                {10, 0.50f, 0.12f}, {151, 0.50f, 0.17f}, {9, 0.50f, 0.22f}, {8, 0.50f, 0.29f},
                {104, 0.30f, 0.22f}, {333, 0.70f, 0.22f}, {68, 0.22f, 0.24f}, {298, 0.78f, 0.24f},
                {69, 0.28f, 0.26f}, {299, 0.72f, 0.26f}, {71, 0.16f, 0.30f}, {301, 0.84f, 0.30f},
                {55, 0.42f, 0.30f}, {285, 0.58f, 0.30f},
                // eyes: corners, the edge above each centre, iris centres and tops
                {130, 0.22f, 0.40f}, {359, 0.78f, 0.40f}, {65, 0.34f, 0.32f}, {295, 0.66f, 0.32f},
                {468, 0.34f, 0.40f}, {473, 0.66f, 0.40f}, {470, 0.34f, 0.37f}, {475, 0.66f, 0.37f},
                // nose
                {195, 0.50f, 0.45f}, {4, 0.50f, 0.58f}, {1, 0.50f, 0.60f}, {19, 0.50f, 0.64f},
                {164, 0.50f, 0.68f}, {115, 0.38f, 0.55f}, {344, 0.62f, 0.55f}, {36, 0.40f, 0.58f},
                {266, 0.60f, 0.58f},
                // mouth, chin and face sides
                {57, 0.36f, 0.74f}, {287, 0.64f, 0.74f}, {214, 0.32f, 0.74f}, {434, 0.68f, 0.74f},
                {18, 0.50f, 0.83f}, {200, 0.50f, 0.86f}, {152, 0.50f, 0.90f},
                {215, 0.25f, 0.80f}, {435, 0.75f, 0.80f}, {212, 0.30f, 0.80f}, {432, 0.70f, 0.80f},
                {234, 0.12f, 0.45f}, {454, 0.88f, 0.45f},
        };
        for (float[] f : features) {
            t[(int) f[0]] = new float[]{f[1], f[2]};
        }
        return t;
    }
}
