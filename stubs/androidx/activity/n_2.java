// Stand-in for AndroidX OnBackPressedDispatcherOwner (shrunken name).
package androidx.activity;

public interface n_2 {
    OnBackPressedDispatcher g();
}
