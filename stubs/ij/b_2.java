// Stand-in for Retrofit's Call: o = enqueue, a GET over HttpURLConnection on a worker thread, answered on the callback executor.
package ij;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class b_2<T> {
    private final c0_2 retrofit;
    private final String url;

    b_2(c0_2 retrofit, String url) {
        this.retrofit = retrofit;
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public void o(d_2<T> callback) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(retrofit.client.connectTimeout);
                connection.setReadTimeout(retrofit.client.readTimeout);
                int code = connection.getResponseCode();
                ti.a0_2 body = null;
                if (code >= 200 && code < 300) {
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                        body = new ti.a0_2(connection.getContentType(), out.toByteArray());
                    }
                }
                connection.disconnect();
                a0_2<T> response = new a0_2<>((T) body);
                retrofit.callbackExecutor.execute(() -> callback.a(this, response));
            } catch (IOException e) {
                retrofit.callbackExecutor.execute(() -> callback.b(this, e));
            }
        }, "retrofit-call").start();
    }
}
