/*
 * Walks the video flow end to end. VideoEditorDemoActivity asks for a video pick, and the test
 * answers with a MediaStore entry holding raw-resource bytes. The demo starts VideoEditorActivity,
 * and the editor's result is fed back to the demo. The demo has to save one byte-identical file
 * under Movies/EnhanceQualityVideo, store its Uri in Utils.resultVidURI, start SaveVidActivity and
 * finish. Last, SaveVidActivity's share button has to send the same bytes through the app's
 * FileProvider.
 */
package com.rallabex.enhancephotoquality.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.Utils;
import com.rallabex.enhancephotoquality.save.SaveVidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import ly.img.android.pesdk.ui.activity.VideoEditorActivity;

/** The video editor flow: gallery pick → editor (the img.ly stand-in) → Movies/EnhanceQualityVideo → save screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorDemoTest {

    @Test
    public void pickedVideoIsSavedToTheVideoFolderAndHandedToTheSaveScreen() throws Exception {
        // The first statement makes Environment's public folders resolve under shared storage, so
        // Movies is created inside the emulated external storage.
        Application app = RuntimeEnvironment.getApplication();
        // As on a phone, the public folders (Movies, ...) lie in the shared storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Registers a gallery for the video ACTION_PICK, so the intent resolves to an activity in
        // the shadow package manager.
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, gallery);

        // These bytes serve as the video and are later compared byte for byte with the saved file
        // and the shared stream.
        byte[] video = readAll(app.getResources().openRawResource(R.raw.iimg1));
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DISPLAY_NAME, "clip.mp4");
        row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // Inserts a row into Robolectric's MediaStore; its Uri is what the pick hands back.
        Uri picked = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = app.getContentResolver().openOutputStream(picked)) {
            out.write(video);
        }

        VideoEditorDemoActivity demo = Robolectric.buildActivity(VideoEditorDemoActivity.class).setup().get();
        // The demo starts the pick for a result as it is created.
        Intent asked = shadowOf(demo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        assertEquals("video/*", asked.getType());

        shadowOf(demo).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picked));
        Intent toEditor = shadowOf(demo).getNextStartedActivityForResult().intent;
        assertEquals(VideoEditorActivity.class.getName(), toEditor.getComponent().getClassName());

        VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class, toEditor).setup().get();
        // Polls for up to 10 seconds until the editor finishes itself.
        for (long end = System.currentTimeMillis() + 10000; !editor.isFinishing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowActivity editorShadow = shadowOf(editor);
        assertEquals(Activity.RESULT_OK, editorShadow.getResultCode());
        // Hands the editor's result code and intent back to the demo as its activity result.
        shadowOf(demo).receiveResult(toEditor, editorShadow.getResultCode(), editorShadow.getResultIntent());

        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                "EnhanceQualityVideo").listFiles();
        // Exactly one file in the folder, with the same bytes as the picked video.
        assertEquals(1, saved.length);
        assertArrayEquals(video, Files.readAllBytes(saved[0].toPath()));
        assertEquals(Uri.fromFile(saved[0]), Utils.resultVidURI);
        assertEquals(SaveVidActivity.class.getName(), shadowOf(demo).getNextStartedActivity().getComponent().getClassName());
        // The demo closes itself after starting the save screen.
        assertTrue(demo.isFinishing());

        // The save screen shares the saved file through the app's FileProvider.
        SaveVidActivity save = Robolectric.buildActivity(SaveVidActivity.class).setup().get();
        save.findViewById(R.id.tshare).performClick();
        // The started intent is a chooser, and the ACTION_SEND it wraps sits in EXTRA_INTENT.
        Intent send = shadowOf(save).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getString(R.string.file_provider_authority), shared.getAuthority());
        // Reading the shared Uri back through the content resolver has to give the original bytes.
        assertArrayEquals(video, readAll(app.getContentResolver().openInputStream(shared)));
    }

    /**
     * Reads in 4096-byte chunks until read returns -1, and closes the stream even when reading
     * fails.
     */
    private static byte[] readAll(InputStream in) throws Exception {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }
}
