// Stand-in for Retrofit's default call adapter factory (the calls answer on Retrofit's callback executor).
package ij;

import java.util.concurrent.Executor;

public final class h_2 extends c.a_2 {
    public h_2(Executor callbackExecutor) {
    }
}
