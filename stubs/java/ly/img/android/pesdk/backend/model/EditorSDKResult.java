package ly.img.android.pesdk.backend.model;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the img.ly video editor SDK's result reader (the SDK is commercial and not served):
 * reads the source and result Uris the stand-in editor puts into its result Intent. A result
 * without an Intent (the editor left with back) has neither.
 */
public class EditorSDKResult {

    public static final String EXTRA_SOURCE_URI = "ly.img.android.pesdk.SOURCE_URI";
    public static final String EXTRA_RESULT_URI = "ly.img.android.pesdk.RESULT_URI";

    private final Intent intent;

    public EditorSDKResult(Intent intent) {
        this.intent = intent;
    }

    public Uri getResultUri() {
        return intent == null ? null : (Uri) intent.getParcelableExtra(EXTRA_RESULT_URI);
    }

    public Uri getSourceUri() {
        return intent == null ? null : (Uri) intent.getParcelableExtra(EXTRA_SOURCE_URI);
    }
}
