package ly.img.android.pesdk.ui.panels.item;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/** Stand-in for the img.ly video editor SDK's menu entry (commercial, not served): a tool's id, title and icon. */
public class ToolItem {

    /** The stand-in editor has no menu, so the entry is not kept. */
    public ToolItem(String id, int titleRes, ImageSource icon) {
    }
}
