package ly.img.android.pesdk.backend.model.state;

/**
 * Stand-in for the img.ly video editor SDK's save settings (commercial, not served): the gallery
 * folder, relative to the shared storage (e.g. "Movies/EnhanceQualityVideo"), that takes the result.
 */
public class VideoEditorSaveSettings {

    private String galleryFolder;

    public void setOutputToGallery(String galleryFolder) {
        this.galleryFolder = galleryFolder;
    }

    public String getOutputToGallery() {
        return galleryFolder;
    }
}
