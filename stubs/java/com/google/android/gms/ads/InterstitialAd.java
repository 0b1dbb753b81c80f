package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the older Google Mobile Ads interstitial (`new InterstitialAd(Context)`). Its
 * request fails like every ad request here (see AdNetwork), so it never becomes loaded and
 * show() only warns, as the SDK does for an ad that has not loaded.
 */
public final class InterstitialAd {

    private String adUnitId;
    private LoadAdError lastError;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        AdNetwork.request(adUnitId, adRequest, error -> lastError = error);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.w("Ads", "The interstitial has not loaded: " + lastError);
    }
}
