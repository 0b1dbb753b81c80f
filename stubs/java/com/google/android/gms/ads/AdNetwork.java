package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK's request path (not a class of the SDK): the ad network
 * can't be reached from here, so every ad request ends as the SDK reports an unreachable network,
 * with a LoadAdError (code 2, network error) delivered on the main thread.
 */
public final class AdNetwork {

    public interface FailureListener {
        void onFailed(LoadAdError error);
    }

    private static final String TAG = "Ads";
    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdNetwork() {
    }

    public static void request(String adUnitId, AdRequest adRequest, FailureListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = new LoadAdError(ERROR_CODE_NETWORK_ERROR, "Network error.", MobileAds.ERROR_DOMAIN);
            Log.w(TAG, "Ad failed to load for " + adUnitId + ": " + error);
            listener.onFailed(error);
        });
    }
}
