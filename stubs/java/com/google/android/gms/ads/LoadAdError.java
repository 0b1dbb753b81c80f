package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError: why an ad request brought no ad (see AdNetwork). */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
