package ly.img.android.pesdk.backend.decoder;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ly.img.android.IMGLY;
import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.model.ImageSize;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.constant.DrawableState;
import ly.img.android.pesdk.utils.BitmapFactoryUtils;
import ly.img.android.pesdk.utils.ExifUtils;
import ly.img.android.pesdk.utils.UriHelper;

/**
 * Base for decoders of generated, resource or URI sources. Only URI decoders created while
 * ENABLE_HARD_CACHE is set read through the file cache.
 */
public abstract class Decoder {

    public enum SOURCE {
        GENERATIVE, RESOURCE, URI, NONE
    }

    /**
     * URI decoders copy this flag into useCache when they are constructed, but the static
     * getInputStream reads it on every call.
     */
    public static boolean ENABLE_HARD_CACHE = false;
    /**
     * Created when the class loads, so the PESDK app context must already be available.
     */
    private static CacheFileHandler cacheFileHandler = new CacheFileHandler();

    private ImageSize imageSize = null;
    protected int resourceId = 0;
    protected final SOURCE sourceType;
    private Resources resources;
    private Uri uri = null;

    private boolean useCache;
    public Decoder() {
        sourceType = SOURCE.GENERATIVE;
        useCache = false;
    }

    public Decoder(Resources resources, int resourceId) {
        // A resource id of 0 marks the decoder as having no source.
        sourceType = resourceId == 0 ? SOURCE.NONE : SOURCE.RESOURCE;
        this.resourceId = resourceId;
        this.resources = resources;
        useCache = false;
    }

    public Decoder(Resources resources, Uri uri) {
        this.uri = uri;
        this.resources = resources;
        sourceType = SOURCE.URI;
        useCache = ENABLE_HARD_CACHE;
    }

    private static ContentResolver getContentResolver() {
        return PESDK.getAppContext().getContentResolver();
    }

    /**
     * Returns raw unchanged when either argument is null or when the rounded crop already covers
     * the whole bitmap.
     */
    protected static Bitmap fallbackCrop(Bitmap raw, RectF cropRect, int sampleRate) {
        if (cropRect != null && raw != null) {
            MultiRect tmpRect = MultiRect.obtain(cropRect);
            Rect crop = tmpRect.sampleSize(sampleRate).obtainRounded();
            // Only the MultiRect is released here. The rounded Rect goes back to RectRecycler
            // below, on both paths.
            tmpRect.recycle();
            if (crop.left != 0 || crop.top != 0 || crop.width() != raw.getWidth() || crop.height() != raw.getHeight()) {
                final int imgWidth = raw.getWidth();
                final int imgHeight = raw.getHeight();

                if (crop.right > imgWidth)
                    crop.right = imgWidth;

                if (crop.bottom > imgHeight)
                    crop.bottom = imgHeight;

                if (crop.left < 0)
                    crop.left = 0;

                if (crop.top < 0)
                    crop.top = 0;

                int cropX = crop.left;
                int cropY = crop.top;
                int width = crop.width();
                int height = crop.height();

                // Clamping can leave an empty rect. For example, left 120 and right 150 on a
                // 100-wide bitmap gives right 100 and width -20, which yields NOTHING_BITMAP.
                if (width <= 0 || height <= 0)
                    raw = BitmapFactoryUtils.NOTHING_BITMAP;
                else
                    raw = Bitmap.createBitmap(raw, cropX, cropY, width, height);
            }
            RectRecycler.recycle(crop);
        }
        return raw;
    }

    /**
     * Sources are tried in this order: network schemes, app assets, the original MediaStore data
     * when location EXIF was redacted, then the content resolver. Network and asset failures are
     * printed and fall through to the later steps.
     */
    public static InputStream getUncachedInputStream(Uri uri) throws FileNotFoundException {
        if (uri == null || uri.getScheme() == null)
            throw new FileNotFoundException();
        if (uri.getScheme().equals("http") || uri.getScheme().equals("https") || uri.getScheme().equals("ftp")) {
            try {
                return FirebasePerfUrlConnection.openStream((new URI(uri.toString())).toURL());
            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //check if the uri comes from the assets
        String uriAssetPath = UriHelper.getAssetResourcePath(uri);
        if (uriAssetPath != null)
            try {
                return IMGLY.getAppContext().getAssets().open(uriAssetPath);
            } catch (IOException e) {
                e.printStackTrace();
            }

        // request the original data if the exif location tags were redacted
        if (ExifUtils.isExifRedacted(uri) && ExifUtils.canReadLocationExifTags()) {
            // A URI not hosted by the MediaStore throws UnsupportedOperationException here, and
            // the plain URI is opened below.
            Uri originalUri = MediaStore.setRequireOriginal(uri);
            try {
                return getContentResolver().openInputStream(originalUri);
            } catch (UnsupportedOperationException e) {
                // In case the file is not hosted by the MediaStore we need to fallback to the default implementation
            }
        }
        return getContentResolver().openInputStream(uri);
    }

    public static Uri resourceToUri(Resources res, int resourceID) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + res.getResourcePackageName(resourceID)
                + '/' + res.getResourceTypeName(resourceID)
                + '/' + res.getResourceEntryName(resourceID));
    }

    /**
     * Assets are never cached. With caching off, a null URI reaches getUncachedInputStream, which
     * throws FileNotFoundException.
     */
    public static InputStream getInputStream(Uri uri) throws FileNotFoundException {
        if (!ENABLE_HARD_CACHE || uri != null && UriHelper.isAssetResource(uri)) {
            return getUncachedInputStream(uri);
        }
        if (uri == null)
            throw new FileNotFoundException();

        File cacheFile = cacheFileHandler.get(uri.toString());
        if (cacheFile != null) {
            try {
                synchronized (Decoder.class) {
                    if (!cacheFile.exists()) {
                        createCache(uri);
                    }
                }
                // wait until the cache file is completely written
                while (cacheFile.exists() && !cacheFile.canRead()) {
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return new FileInputStream(cacheFile);
            } catch (FileNotFoundException e) {
                // fall back to the uncached stream
            }
        } else {
            // When no cache file can be named, the uncached stream is tried, and a
            // FileNotFoundException gets one more attempt below.
            try {
                return getUncachedInputStream(uri);
            } catch (FileNotFoundException ignored) {
                // retry once below
            }
        }
        return getUncachedInputStream(uri);
    }

    /**
     * Synchronized so that only one cache file is written at a time across threads.
     */
    public static synchronized void createCache(Uri uri) {
        File cacheFile = cacheFileHandler.get(uri.toString());
        if (cacheFile == null)
            return;
        try {
            // Readability is the signal getInputStream waits on. It is set back to true only after
            // the full copy is flushed and closed.
            cacheFile.setReadable(false);

            // create the cache input stream
            InputStream inputStream = getUncachedInputStream(uri);
            try {
                OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(cacheFile));
                try {
                    // Data is copied in 16 KiB chunks.
                    byte[] buffer = new byte[16 * 1024];
                    int read;

                    while ((read = inputStream.read(buffer, 0, buffer.length)) != -1)
                        outputStream.write(buffer, 0, read);

                    outputStream.flush();
                } finally {
                    outputStream.close();
                }
            } finally {
                inputStream.close();
            }

            cacheFile.setReadable(true);
        } catch (IOException e) {
            e.printStackTrace();
            cacheFile.delete();
        }
    }

    /**
     * Recycle all used data (called if this object will not used later)
     */
    public void recycle() {
        // use this to clean up your resources
    }

    /**
     * Clears the cached image size
     */
    public final void invalidateSize() {
        imageSize = null;
    }

    /**
     * Decoding or restore the size of image.
     *
     * @return size of decoded image
     */
    public final ImageSize getSize() {
        // Decoded once and reused until invalidateSize clears it.
        if (imageSize == null)
            imageSize = decodeSize();
        return imageSize;
    }

    protected abstract ImageSize decodeSize();

    /**
     * @return Check is this a stateful drawable is used for io simulation (just for states)
     */
    public boolean isStateful() {
        return false;
    }

    /**
     * @return Check is this is a vector drawable
     */
    public abstract boolean isVector();

    /**
     * Create a or get a stream with in input data.
     */
    public InputStream getInputStream() throws FileNotFoundException {
        return useCache ? getInputStream(getUri()) : getUncachedInputStream(getUri());
    }

    /**
     * Get the drawable bitmap normally from you source and if this decoder support states apply
     * simulated state for this core
     *
     * @return the drawable that is from your source bitmap
     */
    public abstract Drawable getDrawable();

    /**
     * Decode a bitmap that is match your rules.
     *
     * @param maxSize  The max dimensions this bitmap size may have
     * @param minSize  The min dimensions this bitmap size may have
     * @param optimal  if true you can decode nice bitmap that not exactly fits to your rect but is
     *                 max times smaller than the your rect size [1;1 - 2;2 - 4;4 - 8;8 - 16;16]
     *                 else to a exact section
     * @param drawable used if the source is a bitmap or state(and stateful)
     * @return a new created bitmap that represent your rules
     */
    public abstract Bitmap getBitmap(int maxSize, int minSize, boolean optimal, DrawableState drawable);

    /**
     * Decoding bitmap of a crop
     *
     * @param target the area you want to decode
     * @param bounds the bounds the target refers to
     * @return the decoded bitmap
     */
    public abstract Bitmap getBitmap(RectF target, RectF bounds);

    /**
     * Decoding a bitmap with a sample of the given rect dimensions
     *
     * @param rectSize the rect you want to bitmap dimension samples
     * @param sample   count of samples
     * @return the decoded bitmap
     */
    public abstract Bitmap getBitmap(MultiRect rectSize, int sample);

    public Uri getUri() {
        // Resource decoders build an android.resource URI on first use and keep it.
        if (uri == null)
            uri = resourceToUri(getResources(), resourceId);
        return uri;
    }

    protected Resources getResources() {
        return resources;
    }

    /**
     * Fix the rotation by exif if exist. Does nothing by default.
     */
    public void fixExifRotation() {
    }

    /**
     * @return always 0
     */
    public int getRotation() {
        return 0;
    }

    public DrawableState[] getStateList() {
        return null;
    }

    /**
     * Fast stub for normal bitmap bounds and  long bitmap bounds
     *
     * @return currently the ratio
     */
    protected float calculateExactSample(float minDim, float maxDim, boolean sceneMode) {
        // Example: minDim 1080 and maxDim 1920 give aspectFullscreen 0.5625. A 4000x3000 image has
        // aspect 1.333. In scene mode the ratio is 4000/1080, about 3.70; otherwise it is
        // 3000/1920, which is 1.5625. An empty size gives 1.
        final float ratio;
        final ImageSize size = getSize();
        if (size.width < 1 || size.height < 1)
            ratio = 1;
        else {
            final float aspectFullscreen = minDim / maxDim;
            final float aspectBitmap = (float) size.width / size.height;
            ratio = ((sceneMode && aspectBitmap > aspectFullscreen)
                    || (!sceneMode && aspectBitmap < aspectFullscreen)) ?
                    size.width / minDim : size.height / maxDim;
        }
        return ratio;
    }

    /**
     * Maps a URI string to a ".tmp" file in "image_source_cache", using the external cache dir
     * when it exists and the internal one otherwise. If MD5 is unavailable, get returns null and
     * callers skip caching.
     */
    private static final class CacheFileHandler {
        private File cacheDir;
        private MessageDigest messageDigest;

        private CacheFileHandler() {
            cacheDir = PESDK.getAppContext().getExternalCacheDir();
            if (cacheDir == null || !cacheDir.exists())
                cacheDir = PESDK.getAppContext().getCacheDir();
            try {
                messageDigest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        public File getCacheDir() {
            File folder = new File(cacheDir, "image_source_cache");
            if (!folder.exists())
                folder.mkdirs();
            return folder;
        }

        public File get(String name) {
            if (messageDigest != null) {
                // digest() resets the shared digest, so each call hashes only its own name.
                // BigInteger drops leading zeros, so names can be shorter than 32 hex characters.
                synchronized (messageDigest) {
                    messageDigest.update(name.getBytes());
                    name = new BigInteger(1, messageDigest.digest()).toString(16);
                }
                return new File(getCacheDir(), name + ".tmp");
            }
            return null;
        }
    }
}
