package com.rallabex.enhancephotoquality;

import android.app.Application;

import org.robolectric.Shadows;

/**
 * The test host's Application (robolectric.properties): a phone without the Play Store. Robolectric
 * would otherwise bind any service intent with a null binder, which leaves Play review's request
 * waiting forever; on a phone without the store the bind fails and so does the review request.
 * It also names the phone's VM, which Retrofit reads when it loads, so that its callbacks run on
 * the main thread as on a phone.
 */
public class NoPlayStoreApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        System.setProperty("java.vm.name", "Dalvik");
        Shadows.shadowOf(this).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
    }
}
