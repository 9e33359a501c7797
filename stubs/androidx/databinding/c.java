// Stand-in for AndroidX DataBindingUtil under its shrunken name: the same class.
package androidx.databinding;

public final class c extends DataBindingUtil {
}
