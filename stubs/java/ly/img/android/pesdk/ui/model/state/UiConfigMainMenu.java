package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.ui.panels.item.ToolItem;

/** Stand-in for the img.ly video editor SDK's main menu settings (commercial, not served): the tools offered. */
public class UiConfigMainMenu {

    /** The stand-in editor has no menu, so the tools are not kept. */
    public void setToolList(ToolItem... tools) {
    }
}
