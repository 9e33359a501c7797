// Stand-in for Retrofit's CompletableFuture call adapter factory (unused by the app's calls).
package ij;

public final class e_2 extends c.a_2 {
    public static final e_2 a = new e_2();
}
