package com.google.android.ump;

/** Stand-in for UMP's ConsentForm; the app uses only its dismissal listener. */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
