// Stand-in for Firebase's FirebaseCommonRegistrar: only what the app's merged classes call.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value;
    }
}
