// Stand-in for AndroidX Lifecycle (shrunken name) with its Event enum a_2.
package androidx.lifecycle;

public abstract class h_2 extends Lifecycle {
    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
}
