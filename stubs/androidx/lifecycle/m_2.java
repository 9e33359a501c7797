// Stand-in for AndroidX LifecycleOwner (shrunken name).
package androidx.lifecycle;

public interface m_2 {
    h_2 getLifecycle();
}
