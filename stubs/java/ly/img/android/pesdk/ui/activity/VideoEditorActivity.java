package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ly.img.android.pesdk.backend.model.EditorSDKResult;

/**
 * Stand-in for the img.ly video editor screen (commercial, not served). It edits nothing: it
 * copies the source video into the gallery folder the save settings name (under the shared
 * storage, e.g. Movies/EnhanceQualityVideo), lets the media scanner know, and returns RESULT_OK
 * with the result and source Uris. When the copy fails it returns RESULT_CANCELED with the source.
 */
public class VideoEditorActivity extends Activity {

    static final String EXTRA_SOURCE = "ly.img.android.pesdk.SOURCE";
    static final String EXTRA_GALLERY_FOLDER = "ly.img.android.pesdk.GALLERY_FOLDER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        final Uri source = getIntent().getParcelableExtra(EXTRA_SOURCE);
        final String folder = getIntent().getStringExtra(EXTRA_GALLERY_FOLDER);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File saved = copyToGallery(source, folder);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent result = new Intent();
                        result.putExtra(EditorSDKResult.EXTRA_SOURCE_URI, source);
                        if (saved != null) {
                            result.putExtra(EditorSDKResult.EXTRA_RESULT_URI, Uri.fromFile(saved));
                            setResult(RESULT_OK, result);
                        } else {
                            setResult(RESULT_CANCELED, result);
                        }
                        finish();
                    }
                });
            }
        }).start();
    }

    /** Null when there is no source or it can't be read or written. */
    private File copyToGallery(Uri source, String folder) {
        if (source == null) {
            return null;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), folder == null ? Environment.DIRECTORY_MOVIES : folder);
        File out = null;
        try {
            String type = getContentResolver().getType(source);
            String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            out = new File(dir, "VID_" + System.currentTimeMillis() + "." + (extension == null ? "mp4" : extension));
            try (InputStream in = getContentResolver().openInputStream(source)) {
                if (in == null || !(dir.isDirectory() || dir.mkdirs())) {
                    return null;
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            if (out != null) {
                out.delete();
            }
            return null;
        }
        MediaScannerConnection.scanFile(this, new String[]{out.getAbsolutePath()}, null, null);
        return out;
    }
}
