// Stand-in for AndroidX ActivityResultCallback (shrunken name): b(result).
package androidx.activity.result;

public interface b_2<O> {
    void b(O result);
}
