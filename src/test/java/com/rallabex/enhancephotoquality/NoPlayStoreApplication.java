package com.rallabex.enhancephotoquality;

import android.app.Application;

import org.robolectric.Shadows;

/**
 * The test host's Application (robolectric.properties): a phone without the Play Store. Robolectric
 * would otherwise bind any service intent with a null binder, which leaves Play review's request
 * waiting forever; on a phone without the store the bind fails and so does the review request.
 */
public class NoPlayStoreApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Shadows.shadowOf(this).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
    }
}
