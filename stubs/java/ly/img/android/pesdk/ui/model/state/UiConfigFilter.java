package ly.img.android.pesdk.ui.model.state;

import java.util.List;

/** Stand-in for the img.ly video editor SDK's filter tool settings (commercial, not served): the filters offered. */
public class UiConfigFilter {

    private List<String> filterList;

    public void setFilterList(List<String> filterList) {
        this.filterList = filterList;
    }
}
