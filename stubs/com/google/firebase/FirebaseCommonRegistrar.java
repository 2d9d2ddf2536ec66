// Stand-in for firebase-common's FirebaseCommonRegistrar (R8 name a = safeValue).
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
