// Stand-in for Retrofit's default call adapter factory (the calls answer on Retrofit's callback executor).
package retrofit2;

import java.util.concurrent.Executor;

public final class DefaultCallAdapterFactory extends CallAdapter.Factory {
    public DefaultCallAdapterFactory(Executor callbackExecutor) {
    }
}
