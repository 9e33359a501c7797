// Stand-in for the Facebook feature manager (shrunken): a the instance, b_2 the features, a_2 the check callback.
package com.facebook.internal;

public final class l_2 {
    public static final l_2 a = new l_2();

    public enum b_2 {
        CrashReport, ErrorReport, AnrReport
    }

    public interface a_2 {
        void h(boolean enabled);
    }
}
