// Stand-in for firebase-perf's URL connection instrumentation: passes the connection through.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
