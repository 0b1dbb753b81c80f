package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' banner AdView. Its request fails like every ad request here
 * (see AdNetwork), so the view stays empty and has no refresh to pause or resume, nor anything to
 * release on destroy.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        AdNetwork.request("banner", adRequest, error -> Log.i("Ads", "Banner stays empty: " + error.getMessage()));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
