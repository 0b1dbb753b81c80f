package com.google.firebase.perf.network;

import java.io.IOException;

/**
 * Stand-in for Firebase Performance's URL instrumentation: connections pass through unmeasured.
 * The served firebase-perf 22.0.5 was not used: every instrumented call builds its network metric
 * through its config layer, which is the real firebase-config (stood in for here, and needing a
 * FirebaseApp the app has no google-services settings for), and its POM asks for AndroidX,
 * OkHttp 4 and Kotlin 2 versions above this build's set.
 */
public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
