package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' InitializationStatus (the app reads nothing from it). */
public interface InitializationStatus {
}
