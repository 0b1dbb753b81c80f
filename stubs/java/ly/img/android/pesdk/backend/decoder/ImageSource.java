package ly.img.android.pesdk.backend.decoder;

/**
 * Stand-in for the img.ly SDK's image source (the SDK is commercial and not served): an icon
 * given by its drawable resource.
 */
public class ImageSource {

    private ImageSource() {
    }

    /** The stand-in editor draws no icons, so the resource is not kept. */
    public static ImageSource create(int resourceId) {
        return new ImageSource();
    }
}
