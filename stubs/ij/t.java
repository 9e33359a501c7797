// Stand-in for Retrofit's Optional converter factory (unused by the app's calls).
package ij;

public final class t {
    public static final t a = new t();
}
