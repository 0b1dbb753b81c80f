package ly.img.android.pesdk.ui.model.state;

import java.util.List;

/** Stand-in for the img.ly video editor SDK's filter tool settings (commercial, not served): the filters offered. */
public class UiConfigFilter {

    /** The stand-in editor applies no filters, so the list is not kept. */
    public void setFilterList(List<String> filterList) {
    }
}
