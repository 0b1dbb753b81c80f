package com.rallabex.enhancephotoquality.ov;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rallabex.enhancephotoquality.activity.BorderActivity;
import com.rallabex.enhancephotoquality.databinding.BLayoutOverlayBinding;

/** BorderActivity's border editor: shows the photo; Done hands it to the screen. */
public class OvFL extends FrameLayout {

    private final BLayoutOverlayBinding binding;
    private Bitmap bitmap;

    public OvFL(Context context) {
        super(context);
        binding = BLayoutOverlayBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnFix.setOnClickListener(v -> ((BorderActivity) getContext()).applyChanges(bitmap));
        binding.ivBackbutton.setOnClickListener(v -> ((BorderActivity) getContext()).onBackPressed());
    }

    /** Starts over on the given photo. */
    public void callReset(Bitmap bitmap) {
        this.bitmap = bitmap;
        binding.ivUser.setImageBitmap(bitmap);
    }
}
