// Stand-in for Retrofit: resolves a service method's @GET path against the base URL.
package retrofit2;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.http.GET;

public final class Retrofit {
    public final OkHttpClient client;
    public final HttpUrl baseUrl;
    public final Executor callbackExecutor;
    public boolean g;

    /**
     * Converters and call adapter factories are ignored in this stub, unlike Retrofit, which keeps
     * them to convert bodies and adapt calls.
     */
    public Retrofit(OkHttpClient client, HttpUrl baseUrl, List converters, List adapterFactories, Executor callbackExecutor) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.callbackExecutor = callbackExecutor;
    }

    public String b(Method method) {
        GET get = method.getAnnotation(GET.class);
        if (get == null) {
            throw new IllegalArgumentException("HTTP method annotation is required (e.g., @GET, @POST, etc.). for method " + method.getName());
        }
        return baseUrl.resolve(get.value());
    }
}
