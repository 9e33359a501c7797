// Stand-in for the Adjust SDK: events go nowhere.
package com.adjust.sdk;

public final class Adjust {
    public static void onCreate(AdjustConfig config) {
    }
}
