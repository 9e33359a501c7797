// Stand-in for Retrofit's CompletableFuture call adapter factory (unused by the app's calls).
package retrofit2;

public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {
    public static final CompletableFutureCallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();
}
