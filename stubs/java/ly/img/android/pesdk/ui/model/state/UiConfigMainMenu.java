package ly.img.android.pesdk.ui.model.state;

import java.util.Arrays;
import java.util.List;

import ly.img.android.pesdk.ui.panels.item.ToolItem;

/** Stand-in for the img.ly video editor SDK's main menu settings (commercial, not served): the tools offered. */
public class UiConfigMainMenu {

    private List<ToolItem> toolList;

    public void setToolList(ToolItem... tools) {
        toolList = Arrays.asList(tools);
    }
}
