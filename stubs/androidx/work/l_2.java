// Stand-in for AndroidX WorkManager's ListenableWorker (shrunken name) and its Result a_2 (a_3 failure, b_2 retry).
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class l_2 {
    /**
     * Only failure and retry results exist here, while ListenableWorker.Result also offers a
     * success result.
     */
    public abstract static class a_2 {
        public static final class a_3 extends a_2 {
        }

        public static final class b_2 extends a_2 {
        }
    }

    // Input data: b reads a string value.
    public static final class Data {
        private final java.util.Map<String, Object> values;

        public Data(java.util.Map<String, Object> values) {
            this.values = values;
        }

        public String b(String key) {
            Object value = values.get(key);
            return value instanceof String ? (String) value : null;
        }
    }

    // Worker factory: a creates the named worker.
    public interface Factory {
        l_2 a(Context context, String className, Params params);
    }

    // Worker parameters.
    public static final class Params {
        public final UUID id;
        public final Data input;
        public final Executor background;
        public final Factory factory;

        public Params(UUID id, Data input, Executor background, Factory factory) {
            this.id = id;
            this.input = input;
            this.background = background;
            this.factory = factory;
        }
    }

    private final Context context;
    public final Params c;

    public l_2(Context context, Params params) {
        this.context = context;
        this.c = params;
    }

    public final Context getApplicationContext() {
        return context;
    }

    public final UUID getId() {
        return c.id;
    }

    public final Data getInputData() {
        return c.input;
    }

    public Factory getWorkerFactory() {
        return c.factory;
    }

    public Executor getBackgroundExecutor() {
        return c.background;
    }

    public abstract qb.c<a_2> startWork();
}
