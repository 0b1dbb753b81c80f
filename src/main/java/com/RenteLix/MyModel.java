package com.RenteLix;

/** An expander size preset: its icon, name, target size and the border drawn on the preview. */
public class MyModel {
    private final int iconRes;
    private final String name;
    private final int width;
    private final int height;
    private final int borderRes;

    public MyModel(int iconRes, String name, int width, int height, int borderRes) {
        this.iconRes = iconRes;
        this.name = name;
        this.width = width;
        this.height = height;
        this.borderRes = borderRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBorderRes() {
        return borderRes;
    }
}
