// Stand-in for OkHttp's OkHttpClient: keeps the timeouts the app sets; calls go through HttpURLConnection.
package ti;

import java.util.ArrayList;
import java.util.List;

public final class v_2 {
    public final int connectTimeout;
    public final int readTimeout;

    public v_2(a_2 builder) {
        this.connectTimeout = builder.y;
        this.readTimeout = builder.z;
    }

    public static final class a_2 {
        public final List<Object> c = new ArrayList<>();
        public boolean f;
        public int y = 10000;
        public int z = 10000;
    }
}
