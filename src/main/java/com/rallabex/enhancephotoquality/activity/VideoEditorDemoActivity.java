package com.rallabex.enhancephotoquality.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.Utils;
import com.rallabex.enhancephotoquality.save.SaveVidActivity;

import ly.img.android.pesdk.VideoEditorSettingsList;
import ly.img.android.pesdk.assets.filter.basic.FilterPackBasic;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.EditorSDKResult;
import ly.img.android.pesdk.backend.model.state.LoadSettings;
import ly.img.android.pesdk.backend.model.state.VideoEditorSaveSettings;
import ly.img.android.pesdk.ui.activity.VideoEditorBuilder;
import ly.img.android.pesdk.ui.model.state.UiConfigFilter;
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu;
import ly.img.android.pesdk.ui.panels.item.ToolItem;
import ly.img.android.pesdk.ui.utils.PermissionRequest;

/**
 * Has no layout of its own. On creation it opens the gallery, passes the picked video to the video
 * editor, and hands the saved result on to SaveVidActivity.
 */
public class VideoEditorDemoActivity extends Activity implements PermissionRequest.Response {
    public static int GALLERY_RESULT = 2;
    public static int VESDK_RESULT = 1;

    @Override
    public void permissionGranted() {
    }

    @Override
    public void permissionDenied() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go to the SDK's PermissionRequest first, so permission requests the editor
        // started can complete.
        PermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Each call returns a fresh list with only the basic filter pack set. openEditor adds the
     * menu, source and output settings on top.
     */
    private VideoEditorSettingsList createVesdkSettingsList() {

        // Create Settings List
        final VideoEditorSettingsList settingsList = new VideoEditorSettingsList();

        // Set Filter
        settingsList.getSettingsModel(UiConfigFilter.class)
                .setFilterList(FilterPackBasic.getFilterPack());
        return settingsList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Now we open the select video activity
        openSystemGalleryToSelectAnVideo();
    }

    /**
     * This opens the system gallery to select a video
     */
    private void openSystemGalleryToSelectAnVideo() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        // Without this check, startActivityForResult throws ActivityNotFoundException when no app
        // handles ACTION_PICK for videos.
        if (photoPickerIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(photoPickerIntent, GALLERY_RESULT);
        } else {
            Toast.makeText(VideoEditorDemoActivity.this,
                    "No Gallery APP installed",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This open the editor with a preset
     *
     * @param uri of the video that should be edited
     */
    private void openEditor(Uri uri) {
        // Before using the Video Editor we check the used android version and if the video editor is not supported for this android version
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The editor needs API 18. This returns without finishing, so the empty activity stays
            // open behind the toast.
            Toast.makeText(VideoEditorDemoActivity.this,
                    "Video support needs Android 4.3",
                    Toast.LENGTH_LONG).show();
            return;
        }

        final VideoEditorSettingsList settingsList = createVesdkSettingsList();

        // Limit the main menu to the filter and adjustment tools
        settingsList.getSettingsModel(UiConfigMainMenu.class)
                .setToolList(
                        new ToolItem
                                ("imgly_tool_filter",
                                        R.string.pesdk_filter_title_name,
                                        ImageSource.create(R.drawable.imgly_icon_tool_filters)),
                        new ToolItem
                                ("imgly_tool_adjustment",
                                        R.string.pesdk_adjustments_title_name,
                                        ImageSource.create(R.drawable.imgly_icon_tool_adjust)));

        // Set the source that the Video Editor should load
        settingsList.getSettingsModel(LoadSettings.class).setSource(uri);

        // Set the output directory for the result video.
        settingsList.getSettingsModel(VideoEditorSaveSettings.class)
                .setOutputToGallery(
                        Environment.DIRECTORY_MOVIES + "/EnhanceQualityVideo");

        // Open editor
        new VideoEditorBuilder(this)
                .setSettingsList(settingsList)
                .startActivityForResult(this, VESDK_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        Uri sourceUri, resultUri;

        // This is the Pick Video Result Code from the gallery
        if (resultCode == RESULT_OK && requestCode == GALLERY_RESULT) {
            // We have a request so we open the editor by using the result URI
            openEditor(result.getData());
        }

        // Right now the user should have pressed on save so we got the data for the new video
        else if (resultCode == RESULT_OK && requestCode == VESDK_RESULT) {
            EditorSDKResult data = new EditorSDKResult(result);

            // Get the Result URI
            resultUri = data.getResultUri();

            // Get the Source URI
            sourceUri = data.getSourceUri();

            // The result URI is passed through a static field rather than the intent, so it is set
            // before SaveVidActivity starts.
            Utils.resultVidURI = resultUri;
            startActivity(new Intent(this, SaveVidActivity.class));
            // Finishing removes this activity from the back stack, so going back from the save
            // screen does not reopen the editor.
            finish();
            Log.i("PESDK", "Source video is located here " + sourceUri);
            Log.i("PESDK", "Result video is located here " + resultUri);
        }

        // Right the user has press the close button on the Editor.
        else if (resultCode == RESULT_CANCELED && requestCode == VESDK_RESULT) {

            final EditorSDKResult data = new EditorSDKResult(result);

            // Get the Source URI
            sourceUri = data.getSourceUri();
            finish();
        } else {
            // Any other outcome, such as a cancelled gallery pick, closes this activity because it
            // shows nothing by itself.
            finish();
        }
    }
}
