package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance's URL-connection instrumentation (firebase-perf is not served
 * by the registry): gives the connection back unchanged, as nothing is measured.
 */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
