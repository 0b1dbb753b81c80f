package ly.img.android.pesdk.ui.panels.item;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/** Stand-in for the img.ly video editor SDK's menu entry (commercial, not served): a tool's id, title and icon. */
public class ToolItem {

    private final String id;
    private final int titleRes;
    private final ImageSource icon;

    public ToolItem(String id, int titleRes, ImageSource icon) {
        this.id = id;
        this.titleRes = titleRes;
        this.icon = icon;
    }
}
