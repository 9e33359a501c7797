// Stand-in for AppLovin's bundled ExoPlayer (AnalyticsCollector event lambdas): only what the app's merged classes call.
package com.applovin.exoplayer2.a;

public final class a_2 {
    public static void c0(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void p(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void w(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    public static void n(b_2.a_2 eventTime, int value, b_2 listener) {
    }
}
