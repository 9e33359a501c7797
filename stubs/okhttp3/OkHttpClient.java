// Stand-in for OkHttp's OkHttpClient: keeps the timeouts the app sets; calls go through HttpURLConnection.
package okhttp3;

import java.util.ArrayList;
import java.util.List;

public final class OkHttpClient {
    public final int connectTimeout;
    public final int readTimeout;

    public OkHttpClient(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
    }

    public static final class Builder {
        public final List<Object> c = new ArrayList<>();
        public boolean f;
        public int connectTimeout = 10000;
        public int readTimeout = 10000;
    }
}
