// Stand-in for AndroidX ActivityResultLauncher: launch(input) is a(input).
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> extends d_2<I> {
    public void launch(I input) {
        a(input);
    }
}
