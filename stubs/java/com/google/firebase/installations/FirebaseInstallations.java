package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Stand-in for Firebase Installations. The served firebase-installations 17.0.1 was tried under
 * Robolectric: getInstance() throws IllegalStateException ("Default FirebaseApp is not
 * initialized"), since the app has no google-services settings to start a FirebaseApp with, and
 * its token request goes to Google's servers, which are out of reach. Here the token request
 * fails as it does offline.
 */
public class FirebaseInstallations {

    private static FirebaseInstallations instance;

    private FirebaseInstallations() {
    }

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) {
            instance = new FirebaseInstallations();
        }
        return instance;
    }

    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        return Tasks.forException(new IOException("Firebase Installations Service is unavailable. Please try again later."));
    }
}
