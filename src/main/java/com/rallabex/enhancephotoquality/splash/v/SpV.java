package com.rallabex.enhancephotoquality.splash.v;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.rallabex.enhancephotoquality.BlurBuilder;
import com.rallabex.enhancephotoquality.draw.DrawView;

/**
 * Colour splash: the picture turns grey, and the brush paints its colours back where it goes.
 * The eraser makes those places grey again.
 */
public class SpV extends DrawView {

    private BitmapShader colours;

    public SpV(Context context) {
        this(context, null);
    }

    public SpV(Context context, AttributeSet attrs) {
        super(context, attrs);
        brushSize = 24 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        super.setBitmap(new BlurBuilder().grayImage(bitmap));
        colours = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        setBrush();
    }

    /** The brush that brings the colours back. */
    public void setBrush() {
        setColor(0xFFFFFFFF);
        paint.setShader(colours);
    }

    @Override
    public void setEraser(int size) {
        super.setEraser(size);
        paint.setShader(null);
    }
}
