package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.content.Intent;

import ly.img.android.pesdk.VideoEditorSettingsList;
import ly.img.android.pesdk.backend.model.state.LoadSettings;
import ly.img.android.pesdk.backend.model.state.VideoEditorSaveSettings;

/**
 * Stand-in for the img.ly video editor SDK's editor launcher (commercial, not served): starts the
 * stand-in editor, VideoEditorActivity, with the source video and the gallery folder of the
 * settings list.
 */
public class VideoEditorBuilder {

    private final Activity activity;
    private VideoEditorSettingsList settingsList = new VideoEditorSettingsList();

    public VideoEditorBuilder(Activity activity) {
        this.activity = activity;
    }

    public VideoEditorBuilder setSettingsList(VideoEditorSettingsList settingsList) {
        this.settingsList = settingsList;
        return this;
    }

    public void startActivityForResult(Activity caller, int requestCode) {
        Intent intent = new Intent(activity, VideoEditorActivity.class);
        intent.putExtra(VideoEditorActivity.EXTRA_SOURCE, settingsList.getSettingsModel(LoadSettings.class).getSource());
        intent.putExtra(VideoEditorActivity.EXTRA_GALLERY_FOLDER,
                settingsList.getSettingsModel(VideoEditorSaveSettings.class).getOutputToGallery());
        caller.startActivityForResult(intent, requestCode);
    }
}
