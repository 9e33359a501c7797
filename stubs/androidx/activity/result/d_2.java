// Stand-in for AndroidX ActivityResultLauncher (shrunken name): a(input) launches.
package androidx.activity.result;

public abstract class d_2<I> {
    public abstract void a(I input);
}
