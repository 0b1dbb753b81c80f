package ly.img.android.pesdk.assets.filter.basic;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the img.ly video editor SDK's basic filter pack (the SDK is commercial and not
 * served). The stand-in editor edits nothing, so the pack holds no filters.
 */
public class FilterPackBasic {

    public static List<String> getFilterPack() {
        return new ArrayList<>();
    }
}
