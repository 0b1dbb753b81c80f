package ly.img.android.pesdk.backend.model.state;

import android.net.Uri;

/** Stand-in for the img.ly video editor SDK's load settings (commercial, not served): the video to edit. */
public class LoadSettings {

    private Uri source;

    public void setSource(Uri source) {
        this.source = source;
    }

    public Uri getSource() {
        return source;
    }
}
