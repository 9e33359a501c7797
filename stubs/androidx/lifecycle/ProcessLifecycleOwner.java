// Stand-in for AndroidX ProcessLifecycleOwner: the same process owner as v_2.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    public static m_2 get() {
        return v_2.k;
    }
}
