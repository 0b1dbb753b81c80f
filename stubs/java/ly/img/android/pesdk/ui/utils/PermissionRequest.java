package ly.img.android.pesdk.ui.utils;

/**
 * Stand-in for the img.ly SDK's permission helper (commercial, not served). Hosts pass their
 * permission results here for requests the editor started; the stand-in editor asks for no
 * permission, so no request waits for an answer.
 */
public class PermissionRequest {

    public interface Response {
        void permissionGranted();

        void permissionDenied();
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
